// Stand-in for the skeleton-loading library's aglibs.loading.skeleton.view.SkeletonTextView (no
// artifact on Central): a TextView that, between startLoading and stopLoading, shows grey bars in
// place of its text.
package aglibs.loading.skeleton.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import aglibs.loading.skeleton.drawer.SkeletonDrawer;

public class SkeletonTextView extends AppCompatTextView {
    private final SkeletonDrawer drawer = new SkeletonDrawer(this);

    public SkeletonTextView(Context context) {
        super(context);
    }

    public SkeletonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkeletonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoading() {
        drawer.startLoading();
    }

    public void stopLoading() {
        drawer.stopLoading();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!drawer.isLoading()) {
            super.onDraw(canvas);
            return;
        }
        int lines = Math.max(1, getLineCount());
        float top = getPaddingTop();
        drawer.draw(canvas, getPaddingLeft(), top, getWidth() - getPaddingRight(),
                top + lines * getLineHeight(), getLineHeight());
    }
}
