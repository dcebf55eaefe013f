// Stand-in for the skeleton-loading library's aglibs.loading.skeleton.layout.SkeletonRecyclerView (no
// artifact on Central): a RecyclerView that, between startLoading and stopLoading, shows rows of grey
// bars in place of its items and takes no touches.
package aglibs.loading.skeleton.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import aglibs.loading.skeleton.drawer.SkeletonDrawer;

public class SkeletonRecyclerView extends RecyclerView {
    private final SkeletonDrawer drawer = new SkeletonDrawer(this);

    public SkeletonRecyclerView(Context context) {
        super(context);
    }

    public SkeletonRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkeletonRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoading() {
        drawer.startLoading();
    }

    public void stopLoading() {
        drawer.stopLoading();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!drawer.isLoading()) {
            super.dispatchDraw(canvas);
            return;
        }
        float rowHeight = 48 * getResources().getDisplayMetrics().density;
        drawer.draw(canvas, getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom(), rowHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drawer.isLoading() || super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return drawer.isLoading() || super.onTouchEvent(event);
    }
}
