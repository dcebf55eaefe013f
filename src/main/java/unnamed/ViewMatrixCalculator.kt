/*
 * Fills a float array with a matrix that maps a view's local coordinates into its window's
 * coordinates, reusing one Matrix and one location array between calls.
 */
package unnamed

import android.graphics.Matrix
import android.view.View
import androidx.annotation.DoNotInline
import androidx.compose.ui.graphics.setFrom

internal class ViewMatrixCalculator : ViewMatrixProvider {
    private val matrix = Matrix()
    private val location = IntArray(2)

    @DoNotInline
    override fun computeScreenMatrix(view: View, matrixOut: FloatArray) {
        matrix.reset()
        view.transformMatrixToGlobal(matrix)

        // Walks up the parents until one is not a View, which stops at the top of the view
        // hierarchy.
        var dispatchRoot = view
        var parent = dispatchRoot.parent
        while (parent is View) {
            dispatchRoot = parent
            parent = dispatchRoot.parent
        }
        // Add any offset from android to be relative to the window origin.
        dispatchRoot.getLocationOnScreen(location)
        val screenStartX = location[0]
        val screenStartY = location[1]
        dispatchRoot.getLocationInWindow(location)
        val windowStartX = location[0]
        val windowStartY = location[1]
        // For example, a root at (0, 50) on screen but at (0, 0) in its window shifts the matrix
        // by (0, -50).
        matrix.postTranslate(
            (windowStartX - screenStartX).toFloat(),
            (windowStartY - screenStartY).toFloat(),
        )
        androidx.compose.ui.graphics.Matrix(matrixOut).setFrom(matrix)
    }
}
