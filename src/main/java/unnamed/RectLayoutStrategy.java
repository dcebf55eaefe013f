/*
 * Declares what a RecyclerView layout needs from a subclass: start and end padding, content and
 * total space, child size, child placement and the creation and mapping of rects. It also stores a
 * mode int that is fixed at construction.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RectLayoutStrategy {
    public final int mode;

    public RectLayoutStrategy(int i) {
        this.mode = i;
    }

    public abstract void applyOffset(float f, float f2, Rect rect, View view);

    public abstract float getChildSize(RecyclerView.LayoutParams layoutParams);

    public abstract int getContentSize();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract void layoutChild(View view, int i, int i2);

    public abstract RectF makeRect(float f, float f2, float f3, float f4);

    public abstract void mapRects(RectF rectF, RectF rectF2, RectF rectF3);

    public abstract void mapRectsBack(RectF rectF, RectF rectF2, RectF rectF3);
}
