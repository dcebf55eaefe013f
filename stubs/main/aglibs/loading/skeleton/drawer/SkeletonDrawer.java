// Stand-in for the skeleton-loading library's aglibs.loading.skeleton.drawer.SkeletonDrawer (no
// artifact on Central). Keeps a view's loading state and, while loading, paints grey rounded bars
// (one per row, the last row shorter) where the view's content would be.
package aglibs.loading.skeleton.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class SkeletonDrawer {
    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loading;

    public SkeletonDrawer(View view) {
        this.view = view;
        paint.setColor(0xFFE0E0E0);
    }

    public boolean isLoading() {
        return loading;
    }

    public void startLoading() {
        loading = true;
        view.invalidate();
    }

    public void stopLoading() {
        loading = false;
        view.invalidate();
    }

    /** Paints rows of height rowHeight from the top of the box down to its bottom. */
    public void draw(Canvas canvas, float left, float top, float right, float bottom, float rowHeight) {
        if (rowHeight <= 0f || right <= left) {
            return;
        }
        int rows = Math.max(1, (int) ((bottom - top) / rowHeight));
        float barHeight = rowHeight * 0.6f;
        float radius = barHeight / 2f;
        for (int i = 0; i < rows; i++) {
            float y = top + i * rowHeight + (rowHeight - barHeight) / 2f;
            float end = rows > 1 && i == rows - 1 ? left + (right - left) * 0.6f : right;
            canvas.drawRoundRect(left, y, end, y + barHeight, radius, radius, paint);
        }
    }
}
