/*
 * Serves as a window-insets listener, a task failure listener and a Realm map change set, picking
 * its behaviour from the kind passed with target. For insets, kinds 0 to 4 cast target to
 * androidx.appcompat.app.d, CoordinatorLayout, AppBarLayout, CollapsingToolbarLayout or
 * ScrimInsetsFrameLayout, and any other kind casts it to BaseTransientBottomBar; each branch
 * updates that view's state from the insets. For failures, kinds 0 and 1 close a ProducerScope
 * with the exception. Other kinds report location as unavailable. The change-set getters read from
 * a wrapped MapChangeSet for kind 0 or an OsMapChangeSet otherwise, so target and kind must match
 * the interface being called.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.R
import androidx.appcompat.widget.ViewUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import io.realm.MapChangeSet
import io.realm.internal.OsMapChangeSet
import kotlinx.coroutines.channels.ProducerScope

class MultiDispatchListener(val target: Any, val kind: Int) :
        OnApplyWindowInsetsListener, OnFailureListener, MapChangeSet<Any?> {

    /**
     * Wraps another instance as kind 0, so the change-set getters return that instance's own
     * insertions, changes and deletions.
     */
    constructor(changeSet: MultiDispatchListener) : this(changeSet, 0)

    /**
     * Returns the insets that dispatch continues with: kinds 3 and 4 consume the system window
     * insets, kind 1 returns what child behaviors left, and kind 0 may zero the top inset.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            0 -> {
                // Kept unchanged so the end of this branch can tell whether the top inset must be
                // rewritten.
                val top = insets.systemWindowInsetTop
                val delegate = target as androidx.appcompat.app.d
                var newTop = insets.systemWindowInsetTop
                var showStatusGuard = false
                // Margins are adjusted only when v exists and has margin layout params; otherwise
                // only the guard visibility is set at the end.
                val marginView = delegate.v
                if (marginView != null && marginView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val mlp = delegate.v.layoutParams as ViewGroup.MarginLayoutParams
                    var mlpChanged = false
                    // While v is shown, its margins follow the fitted insets; when it is hidden, a
                    // nonzero top margin is reset to 0.
                    if (delegate.v.isShown) {
                        // d0 and e0 are allocated together on the first pass and reused
                        // afterwards, so only d0 is checked.
                        if (delegate.d0 == null) {
                            delegate.d0 = Rect()
                            delegate.e0 = Rect()
                        }
                        val insetsRect = delegate.d0
                        val localInsets = delegate.e0
                        insetsRect.set(insets.systemWindowInsetLeft, insets.systemWindowInsetTop,
                                insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
                        // The margins below are read from insetsRect after computeFitSystemWindows
                        // has run on it against delegate.B, not from the raw insets.
                        ViewUtils.computeFitSystemWindows(delegate.B, insetsRect, localInsets)
                        val newTopMargin = insetsRect.top
                        val newLeftMargin = insetsRect.left
                        val newRightMargin = insetsRect.right
                        // Root insets may be null, in which case the guard gets zero side margins.
                        val rootInsets = ViewCompat.getRootWindowInsets(delegate.B)
                        val leftInset = rootInsets?.systemWindowInsetLeft ?: 0
                        val rightInset = rootInsets?.systemWindowInsetRight ?: 0
                        // Params are written only when a margin differs; mlpChanged records
                        // whether v must be given its params again.
                        if (mlp.topMargin != newTopMargin || mlp.leftMargin != newLeftMargin
                                || mlp.rightMargin != newRightMargin) {
                            mlp.topMargin = newTopMargin
                            mlp.leftMargin = newLeftMargin
                            mlp.rightMargin = newRightMargin
                            mlpChanged = true
                        }
                        val context: Context = delegate.k
                        // The guard is created once, when a positive top margin first appears;
                        // later passes resize it. For example, a top margin of 63 gives a
                        // full-width guard 63 pixels tall with side margins equal to the root left
                        // and right insets.
                        if (newTopMargin > 0 && delegate.D == null) {
                            // Create the status guard below the top inset
                            delegate.D = View(context)
                            // Starts GONE; its final visibility is set once at the end of the
                            // branch from showStatusGuard.
                            delegate.D.visibility = View.GONE
                            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    mlp.topMargin, Gravity.LEFT or Gravity.TOP)
                            params.leftMargin = leftInset
                            params.rightMargin = rightInset
                            // Index -1 appends the guard after the existing children of
                            // delegate.B.
                            delegate.B.addView(delegate.D, -1, params)
                        } else {
                            val guard = delegate.D
                            if (guard != null) {
                                val guardParams = guard.layoutParams as ViewGroup.MarginLayoutParams
                                if (guardParams.height != mlp.topMargin || guardParams.leftMargin != leftInset
                                        || guardParams.rightMargin != rightInset) {
                                    guardParams.height = mlp.topMargin
                                    guardParams.leftMargin = leftInset
                                    guardParams.rightMargin = rightInset
                                    delegate.D.layoutParams = guardParams
                                }
                            }
                        }
                        val statusGuard = delegate.D
                        showStatusGuard = statusGuard != null
                        // The colour is chosen only while the guard is not yet visible: the light
                        // resource when bit 0x2000 of the window's system UI visibility is set,
                        // the normal one otherwise.
                        if (showStatusGuard && statusGuard.visibility != View.VISIBLE) {
                            val guard = delegate.D
                            guard.setBackgroundColor(
                                    if ((ViewCompat.getWindowSystemUiVisibility(guard) and 0x2000) != 0)
                                        ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                                    else
                                        ContextCompat.getColor(context, R.color.abc_decor_view_status_guard))
                        }
                        if (!delegate.I && showStatusGuard) {
                            newTop = 0
                        }
                    } else if (mlp.topMargin != 0) {
                        mlp.topMargin = 0
                        mlpChanged = true
                    }
                    // The params are reassigned so that v picks up the changed margins.
                    if (mlpChanged) {
                        delegate.v.layoutParams = mlp
                    }
                }
                // Runs on every path, so a guard from an earlier pass is hidden when v is missing
                // or hidden, or when no guard exists.
                delegate.D?.visibility = if (showStatusGuard) View.VISIBLE else View.GONE
                return ViewCompat.onApplyWindowInsets(view,
                        if (top != newTop) insets.replaceSystemWindowInsets(insets.systemWindowInsetLeft, newTop,
                                insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
                        else insets)
            }
            1 -> {
                var result = insets
                (target as CoordinatorLayout).run {
                    // Nothing happens when equal insets arrive again; otherwise o is set to them
                    // and p records whether the top inset is positive.
                    if (!ObjectsCompat.equals(o, insets)) {
                        o = insets
                        p = insets != null && insets.systemWindowInsetTop > 0
                        // Drawing stays enabled only if p is true or the layout has a background.
                        setWillNotDraw(!p && background == null)
                        // Make sure we dispatch the insets to all applicable children
                        // (e.g. Layouts, Views)
                        if (!insets.isConsumed) {
                            // Only children that fit system windows and have a behavior receive
                            // insets; each gets the previous behavior's result, and a consumed
                            // result stops the loop.
                            for (i in 0 until childCount) {
                                val child = getChildAt(i)
                                if (ViewCompat.getFitsSystemWindows(child)) {
                                    val cblp = child.layoutParams as CoordinatorLayout.LayoutParams
                                    val b = cblp.behavior
                                    if (b != null) {
                                        result = b.onApplyWindowInsets(this, child, result)
                                        // A layout behavior requests not to be applied
                                        // more insets...
                                        if (result.isConsumed) {
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        requestLayout()
                    }
                }

                // The input insets come back unchanged when they repeat or no behavior ran.
                return result
            }
            2 -> {
                (target as AppBarLayout).run {
                    // Insets are kept only when the bar fits system windows; otherwise g is set to
                    // null.
                    val inset: WindowInsetsCompat? = if (ViewCompat.getFitsSystemWindows(this@run)) {
                        insets
                    } else {
                        null
                    }
                    if (!ObjectsCompat.equals(g, inset)) {
                        g = inset
                        // Drawing is enabled only when v is non-null and topInset is positive.
                        setWillNotDraw(!(v != null && topInset > 0))
                        requestLayout()
                    }
                }

                // Returned unconsumed, so dispatch continues with the full insets.
                return insets
            }
            3 -> {
                (target as CollapsingToolbarLayout).run {
                    // A keeps the insets only when the layout fits system windows, and layout is
                    // requested only when A changes.
                    val newInsets = if (ViewCompat.getFitsSystemWindows(this@run)) insets else null
                    if (!ObjectsCompat.equals(A, newInsets)) {
                        A = newInsets
                        requestLayout()
                    }
                }

                // Unlike the app bar branch, this one returns the insets with their system window
                // part consumed.
                return insets.consumeSystemWindowInsets()
            }
            4 -> {
                (target as ScrimInsetsFrameLayout).run {
                    // b is allocated once and refilled on every pass.
                    if (b == null) {
                        b = Rect()
                    }
                    // Remember the current system window insets
                    b.set(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)

                    onInsetsChanged(insets)
                    // Drawing is disabled when there are no system window insets or a is null.
                    setWillNotDraw(!insets.hasSystemWindowInsets() || a == null)
                    // The redraw is posted for the next animation frame rather than run
                    // immediately.
                    ViewCompat.postInvalidateOnAnimation(this@run)
                }

                return insets.consumeSystemWindowInsets()
            }
            else -> {
                (target as BaseTransientBottomBar<*>).run {
                    // Store the window insets, then update the bar
                    o = insets.systemWindowInsetBottom
                    // o, p and q receive the bottom, left and right insets before g is called, so
                    // g sees all three new values.
                    p = insets.systemWindowInsetLeft
                    q = insets.systemWindowInsetRight

                    g()
                }

                return insets
            }
        }
    }

    /**
     * Kinds 0 and 1 both close the producer scope with the exception; any other kind tells the
     * owner's location callback that location is unavailable.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> {
                (target as ProducerScope<*>).close(exception)
            }
            1 -> {
                (target as ProducerScope<*>).close(exception)
            }
            else -> {
                (target as LocationUpdatesRequest).owner.locationCallback.locationAvailabilityChanged(false)
            }
        }
    }

    /**
     * Kind 0 reads from the wrapped change set, any other kind from the OsMapChangeSet's
     * string-key arrays; getChanges, getDeletions and isEmpty follow the same split.
     */
    @Suppress("RedundantNullableReturnType")
    override fun getInsertions(): Array<out Any?>? {
        return when (kind) {
            0 -> (target as MapChangeSet<*>).insertions
            else -> (target as OsMapChangeSet).stringKeyInsertions
        }
    }

    @Suppress("RedundantNullableReturnType")
    override fun getChanges(): Array<out Any?>? {
        return when (kind) {
            0 -> (target as MapChangeSet<*>).changes
            else -> (target as OsMapChangeSet).stringKeyModifications
        }
    }

    @Suppress("RedundantNullableReturnType")
    override fun getDeletions(): Array<out Any?>? {
        return when (kind) {
            0 -> (target as MapChangeSet<*>).deletions
            else -> (target as OsMapChangeSet).stringKeyDeletions
        }
    }

    /**
     * Emptiness comes straight from the wrapped set, not from the arrays returned above.
     */
    override fun isEmpty(): Boolean {
        return when (kind) {
            0 -> (target as MapChangeSet<*>).isEmpty()
            else -> (target as OsMapChangeSet).isEmpty()
        }
    }

    /**
     * Builds a kind 1 instance over a native change-set pointer, so the getters return string-key
     * insertions, modifications and deletions.
     */
    constructor(nativePtr: Long) : this(OsMapChangeSet(nativePtr), 1)
}
