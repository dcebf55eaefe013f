/*
 * Supplies view outlines from an owner object, with type choosing how the owner is read: a
 * RoundedCornerLayout, a Chip, a ShapeRectState, a ShapePathHolder or a CircleImageView. Each case
 * casts owner to the class it expects, so type and owner must be paired, or a ClassCastException
 * follows. The two convenience constructors fix that pairing for layouts (0) and circle image
 * views (4). Every type outside 0 to 3 falls to the circle case.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import co.ceryle.radiorealbutton.RoundedCornerLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.shape.ShapeableDelegate;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final Object owner;
    public int type;

    public ClipOutlineProvider(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int i = this.type;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // Covers the view's full measured width and height, passing the layout's a field
                // as the corner radius.
                outline.setRoundRect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight(), ((RoundedCornerLayout) obj).a);
                return;
            case 1:
                ChipDrawable drawable = ((Chip) obj).chipDrawable;
                if (drawable != null) {
                    drawable.getOutline(outline);
                    return;
                } else {
                    // With no chip drawable, the outline is made fully transparent, so it casts no
                    // shadow.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 2:
                ShapeRectState shapeRectState = (ShapeRectState) obj;
                // The outline is set only when a shape model exists and the mask bounds are
                // non-empty; otherwise it is left as it was passed in.
                boolean z = shapeRectState.shapeAppearanceModel != null && !shapeRectState.maskBounds.isEmpty();
                if (z) {
                    RectF bounds = shapeRectState.maskBounds;
                    // Casting truncates the float bounds, e.g. a left edge of 10.7 becomes 10.
                    outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, shapeRectState.cornerRadius);
                    return;
                }
                return;
            case 3:
                ShapeableDelegate delegate = (ShapePathHolder) obj;
                // An empty path leaves the outline unchanged.
                if (!delegate.shapePath.isEmpty()) {
                    outline.setPath(delegate.shapePath);
                    return;
                }
                return;
            default:
                CircleImageView circleImageView = (CircleImageView) obj;
                if (circleImageView.mDisableCircularTransformation) {
                    // With the circular transformation disabled, the view falls back to the
                    // standard background outline.
                    BACKGROUND.getOutline(view, outline);
                    return;
                }
                Rect rect = new Rect();
                // roundOut widens the border rect to whole pixels, e.g. 0.4..99.6 becomes 0..100.
                circleImageView.mBorderRect.roundOut(rect);
                // A radius of half the width makes the rounded rect a circle, e.g. width 100 gives
                // radius 50.
                outline.setRoundRect(rect, ((float) rect.width()) / 2.0f);
                return;
        }
    }

    public ClipOutlineProvider(RoundedCornerLayout layout) {
        this(layout, 0);
    }

    public ClipOutlineProvider(CircleImageView view) {
        this(view, 4);
    }
}
