/*
 * Runs one posted action on target, picked by selector; each branch casts target to the type that
 * selector expects, so a mismatched pair fails with ClassCastException when run. Selector 3 builds
 * a search bar's fade-in, with an optional center view animating before the main set starts. Other
 * selectors settle a side sheet, show a clear icon, sync a dropdown's popup state, request a
 * layout, run a task once a future is done, write a topic queue to preferences, finish a timed-out
 * messaging intent, send handler messages, or forward to library helpers. Selectors 1, 2 and
 * values above 16 do nothing.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import com.google.android.material.animation.AnimatableView
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.android.material.internal.ToolbarUtils
import com.google.android.material.search.SearchBar
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.Uninterruptibles
import com.google.firebase.installations.FirebaseInstallations
import com.journeyapps.barcodescanner.CameraPreview
import io.sentry.android.core.SentryLogcatAdapter
import java.util.ArrayDeque

/**
 * The library actions that DispatchRunnable's class carried: one of several posted actions on
 * [target], chosen by [selector]. Written against the libraries' obfuscated internals, it is not
 * built (excluded-sources.txt; see the README).
 */
class DispatchRunnableLibraryGlue(val target: Any, val selector: Int) : Runnable {
    override fun run() {
        when (selector) {
            0 -> (target as CarouselLayoutManager).G()
            3 -> {
                val searchBar = target as SearchBar
                val helper = searchBar.b0
                // Every registered load-animation callback hears of the start before any animator
                // is built.
                val it = helper.a.iterator()
                while (it.hasNext()) {
                    (it.next() as SearchBar.OnLoadAnimationCallback).onAnimationStart()
                }
                // The text view is always faded; the center view and the secondary action item may
                // each be null and are then left out.
                val textView: TextView = searchBar.getTextView()
                val centerView: View? = searchBar.getCenterView()
                val secondaryActionMenuItemView: View? =
                    ToolbarUtils.getSecondaryActionMenuItemView(searchBar)
                val animatorSet = AnimatorSet()
                // The main set waits 250 ms, then fades from 0 to 1 over 250 ms with linear
                // timing, so the text is fully shown about 500 ms after the set starts.
                animatorSet.setStartDelay(250)
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                animator.addUpdateListener(MultiViewUpdateListener.alphaListener(textView))
                val linearInterpolator: TimeInterpolator = AnimationUtils.LINEAR_INTERPOLATOR
                animator.setInterpolator(linearInterpolator)
                animator.setDuration(250)
                animatorSet.play(animator)
                // The secondary fade is added with its own play call, so it runs alongside the
                // text fade rather than after it.
                if (secondaryActionMenuItemView != null) {
                    val animator12 = ValueAnimator.ofFloat(0.0f, 1.0f)
                    animator12.addUpdateListener(MultiViewUpdateListener.alphaListener(secondaryActionMenuItemView))
                    animator12.setInterpolator(linearInterpolator)
                    animator12.setDuration(250)
                    animatorSet.play(animator12)
                }
                animatorSet.addListener(com.google.android.material.search.b(helper))
                helper.d = animatorSet
                // Views start fully transparent so nothing shows before the delayed fade reaches
                // them.
                textView.setAlpha(0.0f)
                secondaryActionMenuItemView?.setAlpha(0.0f)
                // An animatable center view runs its own animation and gets an AnimatorStarter for
                // the main set; a plain center view gets the fade sequence below; with no center
                // view the main set starts at once.
                if (centerView is AnimatableView) {
                    (centerView as AnimatableView).startAnimation(AnimatorStarter(animatorSet, 26))
                } else if (centerView != null) {
                    centerView.setAlpha(0.0f)
                    centerView.setVisibility(View.VISIBLE)
                    val animator13 = ValueAnimator.ofFloat(0.0f, 1.0f)
                    animator13.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView))
                    animator13.setInterpolator(linearInterpolator)
                    // With h true the center view fades in over 250 ms after 500 ms, then fades
                    // out over 250 ms after a further 750 ms, ending about 1750 ms in; with h
                    // false the fade-in is instant and the sequence ends about 1000 ms in.
                    animator13.setDuration(if (helper.h) 250L else 0L)
                    animator13.setStartDelay(if (helper.h) 500L else 0L)
                    val animator14 = ValueAnimator.ofFloat(1.0f, 0.0f)
                    animator14.addUpdateListener(MultiViewUpdateListener.alphaListener(centerView))
                    animator14.setInterpolator(linearInterpolator)
                    animator14.setDuration(250)
                    animator14.setStartDelay(750)
                    val animatorSet2 = AnimatorSet()
                    animatorSet2.playSequentially(animator13, animator14)
                    helper.e = animatorSet2
                    // The main set is not started here; it goes to CenterAnimationListener
                    // together with the center view.
                    animatorSet2.addListener(CenterAnimationListener(centerView, animatorSet))
                    animatorSet2.start()
                } else {
                    animatorSet.start()
                }
            }
            4 -> {
                val helper2 = target as SideSheetHelper
                // The settling flag is cleared before continueSettling(true) is asked; the h check
                // is reached only when there is no drag helper or it reports no more movement.
                helper2.isSettling = false
                val sideSheetBehavior = helper2.behavior as SideSheetBehavior<*>
                val viewDragHelper = sideSheetBehavior.j
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    helper2.settle(helper2.sheetView)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.a(helper2.sheetView)
                }
            }
            5 -> (target as ClearableInputHolder).setClearIconVisible(true)
            6 -> {
                val holder2 = target as ActionHandler
                // The popup state is read once, then both applied and stored, so the cached
                // popupShowing matches the dropdown.
                val isPopupShowing = holder2.dropdown.isPopupShowing()
                holder2.applyPopupState(isPopupShowing)
                holder2.popupShowing = isPopupShowing
            }
            7 -> (target as TextInputLayout).d.requestLayout()
            8 -> {
                val futureWaiter = target as FutureWaiter
                val executorService2 = FutureWaiter.executorService
                try {
                    // The wait ignores interrupts and any failure of the future is swallowed, so
                    // the task executes whether the future succeeded, failed or was cancelled.
                    Uninterruptibles.getUninterruptibly(futureWaiter.future)
                } catch (ex2: Throwable) {
                }
                futureWaiter.task.execute()
            }
            9 -> {
                val firebaseInstallations = target as FirebaseInstallations
                val lock3 = FirebaseInstallations.m
                firebaseInstallations.b(false)
            }
            10 -> {
                val topicOperationQueue = target as TopicOperationQueue
                // Flattening and writing happen under the queue's lock, so the stored string
                // cannot interleave with other code that also locks the queue.
                synchronized(topicOperationQueue.queue) {
                    val edit =
                        topicOperationQueue.preferences.edit()
                    // Each entry is followed by the separator, so entries a and b with separator
                    // ',' are stored as 'a,b,', and an empty queue stores an empty string.
                    val sb6 = StringBuilder()
                    val tokens: Iterator<*> = (topicOperationQueue.queue as ArrayDeque<*>).iterator()
                    while (tokens.hasNext()) {
                        sb6.append(tokens.next() as String)
                        sb6.append(topicOperationQueue.separator)
                    }
                    // commit writes synchronously, unlike apply, so the preferences hold the new
                    // queue before the lock is released.
                    edit.putString(topicOperationQueue.queueKey, sb6.toString())
                        .commit()
                }
            }
            11 -> {
                val serviceIntentTask = target as ServiceIntentTask
                // The timeout is logged as a warning; trySetResult then completes the task with
                // null, leaving it as it is if it was already complete.
                SentryLogcatAdapter.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + serviceIntentTask.intent.getAction() + " finishing."
                )
                serviceIntentTask.taskSource.trySetResult(null)
            }
            12 -> {
                val delayedMessageHandler = target as DelayedMessageHandler
                val untrackConnections = DelayedMessageHandler.e
                val mMode = delayedMessageHandler.mode
                if (mMode != 0) {
                    delayedMessageHandler.sendEmptyMessage(1)
                    return
                }
                delayedMessageHandler.sendEmptyMessage(1)
            }
            13 -> {
                val delayedMessageHandler2 = target as DelayedMessageHandler
                val untrackConnections2 = DelayedMessageHandler.e
                val mMode2 = delayedMessageHandler2.mode
                if (mMode2 == 0) {
                    delayedMessageHandler2.sendEmptyMessage(1)
                } else {
                    delayedMessageHandler2.sendEmptyMessage(1)
                }
            }
            14 -> com.huawei.location.nlp.api.yn.b(
                (target as CallbackHolder).token as com.huawei.location.nlp.api.yn,
                false
            )
            15 -> CameraPreview.a((target as CallbackHolder).token as CameraPreview)
            16 -> {
                val manager = target as AutoFocusHolder
                manager.autoFocusManager.b = false
                manager.autoFocusManager.a()
            }
        }
    }
}
