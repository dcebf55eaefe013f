/*
 * Packs many unrelated deferred actions into one Runnable: the type code chosen at construction
 * selects a branch of run, and target is cast to whatever that branch expects. Callers must pair
 * each code with a target of the right class, because a mismatch throws ClassCastException only
 * when run executes, not when the runnable is built. Branches include the two message loops for
 * RecyclerView's async tile list, drawer settling, auto-scroll animation frames, toolbar menu
 * rebuilding and deferred LiveData delivery. The download and counter branches run inside
 * CrashShieldHandler so a failure is reported to it rather than thrown.
 */
package unnamed

import aglibs.loading.skeleton.drawer.SkeletonDrawer
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.appcompat.graphics.drawable.DrawableContainerCompat
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.widget.AutoScrollHelper
import androidx.customview.widget.ViewDragHelper
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.ThreadUtil
import androidx.recyclerview.widget.TileList
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.RequestManager
import com.facebook.internal.ImageDownloader
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.zaaw
import com.google.android.gms.common.api.internal.zabq
import com.google.android.gms.common.api.internal.zact
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runnable that performs one of several actions on [target], selected by [type].
 */
class TargetRunnable(
    val target: Any?,
    val type: Int
) : Runnable {

    /**
     * A View alone maps to code 9, which re-enables nested scrolling on that view.
     */
    constructor(view: View) : this(view, 9)

    /**
     * A request key maps to code 25, the crash-shielded image download.
     */
    constructor(key: ImageDownloader.RequestKey) : this(key, 25)

    override fun run() {
        when (type) {
            25 -> {
                // Skips the download when CrashShieldHandler already flags this object as
                // crashing; any throwable inside is passed to the handler instead of escaping the
                // thread.
                if (CrashShieldHandler.isObjectCrashing(this)) return
                try {
                    ImageDownloader.`_access$download`(ImageDownloader.INSTANCE, target as ImageDownloader.RequestKey)
                } catch (_t: Throwable) {
                    CrashShieldHandler.handleThrowable(_t, this)
                }
            }
            24 -> {
                target as AsyncRequestQueue
                // Worker loop: take blocks until a request arrives and requests run one at a time
                // until stopped is set. An interrupt only re-sets the thread's interrupt flag and
                // loops again, so stopped is the sole way out.
                while (!target.stopped) {
                    try {
                        target.processRequest(target.requests.take() as QueuedRequest)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            26 -> {
                if (CrashShieldHandler.isObjectCrashing(this)) return
                try {
                    target as RetryCounter
                    // Raises the stored count by one through updateCount, e.g. 2 becomes 3,
                    // shielded the same way as the download.
                    target.updateCount(target.count + 1)
                } catch (_t: Throwable) {
                    CrashShieldHandler.handleThrowable(_t, this)
                }
            }
            27 -> {
                target as zaaw
                target.d.cancelAvailabilityErrorNotifications(target.c)
            }
            28 -> {
                target as zabq
                target.f()
            }
            23 -> {
                target as RequestManager
                target.a.addListener(target)
            }
            22 -> {
                target as FragmentStateAdapter
                target.k = false
                target.b()
            }
            21 -> {
                target as ViewPager
                target.setScrollState(ViewPager.SCROLL_STATE_IDLE)
                target.o()
            }
            20 -> {
                target as StaggeredGridLayoutManager
                target.n()
            }
            19 -> {
                target as RecyclerView
                // Does nothing unless v is set and no layout is already pending; then it either
                // requests layout, only sets x when y is set, or calls m directly.
                if (!target.v || target.isLayoutRequested()) return
                if (!target.t) {
                    target.requestLayout()
                } else if (target.y) {
                    target.x = true
                } else {
                    target.m()
                }
            }
            18 -> {
                while (true) {
                    target as BackgroundMessageLoop
                    // Drains the background queue until next returns null; running is set to false
                    // only after the queue is empty.
                    val msg = (target.queue as MessageQueue).next() ?: break
                    when (msg.what) {
                        // A refresh first removes every other queued refresh, so several pending
                        // refreshes collapse into this one.
                        1 -> {
                            (target.queue as MessageQueue).removeMessages(1)
                            (target.callback as ThreadUtil.BackgroundCallback<Any>).refresh(msg.arg1)
                        }
                        // A range update removes pending range updates and pending tile loads
                        // (what 3), so loads queued before this range change never run.
                        2 -> {
                            (target.queue as MessageQueue).removeMessages(2)
                            (target.queue as MessageQueue).removeMessages(3)
                            (target.callback as ThreadUtil.BackgroundCallback<Any>).updateRange(msg.arg1, msg.arg2, msg.arg3, msg.arg4, msg.arg5)
                        }
                        3 -> {
                            (target.callback as ThreadUtil.BackgroundCallback<Any>).loadTile(msg.arg1, msg.arg2)
                        }
                        4 -> {
                            (target.callback as ThreadUtil.BackgroundCallback<Any>).recycleTile(msg.data as TileList.Tile<Any>)
                        }
                        else -> SentryLogcatAdapter.e(
                            "ThreadUtil",
                            "Unsupported message, what=" + msg.what
                        )
                    }
                }
                ((target as BackgroundMessageLoop).running as AtomicBoolean).set(false)
            }
            17 -> {
                target as MainThreadMessageLoop
                var msg = (target.queue as MessageQueue).next()
                // Unlike the background loop, this one removes nothing: every queued message is
                // dispatched in order until next returns null.
                while (msg != null) {
                    when (msg.what) {
                        1 -> {
                            (target.callback as ThreadUtil.MainThreadCallback<Any>).updateItemCount(msg.arg1, msg.arg2)
                        }
                        2 -> {
                            (target.callback as ThreadUtil.MainThreadCallback<Any>).addTile(msg.arg1, msg.data as TileList.Tile<Any>)
                        }
                        3 -> {
                            (target.callback as ThreadUtil.MainThreadCallback<Any>).removeTile(msg.arg1, msg.arg2)
                        }
                        else -> SentryLogcatAdapter.e(
                            "ThreadUtil",
                            "Unsupported message, what=" + msg.what
                        )
                    }
                    msg = (target.queue as MessageQueue).next()
                }
            }
            16 -> {
                target as androidx.recyclerview.widget.u
                val state = target.A
                val z = target.z
                // Only states 1 and 2 go on: state 1 cancels the running animator first, state 2
                // starts without cancelling, and any other state returns.
                if (state != 1) {
                    if (state != 2)
                        return
                } else
                    z.cancel()
                target.A = 3
                // Starting from the current animatedValue keeps the motion continuous, e.g. a
                // value of 0.6 animates from 0.6 to 0 over 500 ms.
                z.setFloatValues(z.animatedValue as Float, 0F)
                z.setDuration(500)
                z.start()
            }
            15 -> {
                target as androidx.media.e
                target.g.b.remove((target.d as BinderWrapper).messenger.binder)
            }
            14 -> {
                target as LiveData<Any?>
                var n: Any?
                synchronized(target.a) {
                    n = target.f
                    target.f = LiveData.k
                }
                target.setValue(n)
            }
            13 -> {
                Casts.checkCast(target)
                SystemClock.uptimeMillis()
                throw NullPointerException()
            }
            12 -> {
                target as androidx.drawerlayout.widget.b
                val edgeSize = target.b.getEdgeSize()
                val l = target.a == Gravity.LEFT
                val dl = target.d
                val v: View?
                val i = if (l) {
                    v = dl.c(Gravity.LEFT)
                    edgeSize + if (v != null) -v.getWidth() else 0
                } else {
                    v = dl.c(Gravity.RIGHT)
                    dl.getWidth() - edgeSize
                }
                // Slides only when the drawer still sits outside that offset (left of it for a
                // left drawer, right of it for a right drawer) and its lock mode is unlocked.
                if (v != null && (l && v.getLeft() < i
                            || !l && v.getLeft() > i)
                ) if (dl.getDrawerLockMode(v) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                    val lp = v.getLayoutParams() as DrawerLayout.LayoutParams
                    target.b.smoothSlideViewTo(v, i, v.getTop())
                    lp.b = true
                    dl.invalidate()
                    val toClose = if (target.a == Gravity.LEFT)
                        Gravity.RIGHT
                    else
                        Gravity.LEFT
                    val dl2 = target.d
                    // The drawer on the opposite side is closed so both are never open together.
                    val v2 = dl2.c(toClose)
                    if (v2 != null)
                        dl2.closeDrawer(v2)

                    // Children receive the cancel event once; r is set afterwards, so later runs
                    // skip this block.
                    if (!dl.r) {
                        val now = android.os.SystemClock.uptimeMillis()
                        // Cancel all ongoing events thru the different children by disallowing
                        // them from being able to receive/consume touch events that are
                        // either ongoing or yet to occur.
                        val cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                        val childCount = dl.getChildCount()
                        for (i in 0 until childCount)
                            dl.getChildAt(i).dispatchTouchEvent(cancelEvent)
                        cancelEvent.recycle()
                        dl.r = true
                    }
                }
            }
            11 -> {
                target as ViewDragHelper
                target.k(ViewDragHelper.STATE_IDLE)
            }
            10 -> {
                target as AutoScrollHelper
                if (!target.o) return
                // The first frame after m is set resets the ramp: start and delta time become now,
                // and a stopTime of -1 means no stop has been requested.
                if (target.m) {
                    target.m = false
                    val scroller = target.a
                    val now = android.view.animation.AnimationUtils.currentAnimationTimeMillis()
                    scroller.startTime = now
                    scroller.stopTime = -1L
                    scroller.deltaTime = now
                    scroller.stopValue = 0.5f
                }
                val scroller = target.a
                // Continues while no stop is requested (stopTime <= 0) or the ramp-down window
                // after stopTime has not passed, and e() returns true; otherwise o is cleared and
                // no further frame is posted.
                if ((scroller.stopTime <= 0L || android.view.animation.AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) && target.e()) {
                    if (target.n) {
                        target.n = false
                        val now = android.os.SystemClock.uptimeMillis()
                        val e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                        target.c.onTouchEvent(e)
                        e.recycle()
                    }
                    // deltaTime stays 0 only if the ramp was never started, so scrolling refuses
                    // to compute a delta in that case.
                    if (scroller.deltaTime == 0L) {
                        throw RuntimeException("Cannot compute scroll delta before calling start()")
                    }
                    val currentAnimationTimeMillis =
                        android.view.animation.AnimationUtils.currentAnimationTimeMillis()
                    val interpolateScrollX = scroller.getValueAt(currentAnimationTimeMillis)
                    val timePassed: Long = currentAnimationTimeMillis - scroller.deltaTime
                    scroller.deltaTime = currentAnimationTimeMillis
                    // The interpolated value v becomes 4v - 4v², which is 0 at v=0 and v=1 and
                    // peaks at 1 at v=0.5; times elapsed time, 16 ms at v=0.5 gives 16, then
                    // multiplied by each axis velocity and truncated to int.
                    val value = timePassed * (interpolateScrollX * 4.0f + -4.0f * interpolateScrollX * interpolateScrollX)
                    target.scrollTargetBy((scroller.targetVelocityX * value).toInt(), (value * scroller.targetVelocityY).toInt())
                    // Reposts this same runnable for the next animation frame, so the branch runs
                    // once per frame until the condition above fails.
                    ViewCompat.postOnAnimation(target.c, this)
                } else {
                    target.o = false
                }
            }
            9 -> {
                target as View
                target.setNestedScrollingEnabled(true)
            }
            8 -> {
                target as Toolbar
                target.showOverflowMenu()
            }
            7 -> {
                target as DrawableStateView
                target.pendingRunnable = null
                target.drawableStateChanged()
            }
            6 -> {
                target as androidx.appcompat.widget.a_2
                target.showOverflowMenu()
            }
            5 -> {
                target as DrawableContainerCompat
                target.a(true)
                target.invalidateSelf()
            }
            4 -> {
                target as androidx.appcompat.app.f
                val callback = target.b
                // Menu callbacks are installed on the first run only; the flag set afterwards
                // keeps later runs from installing them again.
                if (!target.e) {
                    target.a.setMenuCallbacks(
                        ToolbarMenuCallback(target),
                        ToolbarPanelCallback(target)
                    )
                    target.e = true
                }
                val menu = target.a.menu
                val mb = menu as? MenuBuilder
                // Item-change dispatch is paused while the menu is cleared and refilled, and
                // resumed in finally even if a callback throws.
                mb?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // If either onCreatePanelMenu or onPreparePanel returns false, the menu is
                    // cleared again, leaving it empty rather than half filled.
                    if (!(callback.onCreatePanelMenu(
                            Window.FEATURE_OPTIONS_PANEL,
                            menu
                        ) && callback.onPreparePanel(
                            Window.FEATURE_OPTIONS_PANEL,
                            null,
                            menu
                        ))
                    ) {
                        menu.clear()
                    }
                } finally {
                    mb?.startDispatchingItemsChanged()
                }
            }
            3 -> {
                target as androidx.appcompat.app.d
                // Each set bit in the pending mask triggers n for one feature: bit 0x1 for the
                // options panel and bit 0x1000 for id 108; the mask and Z are then reset so the
                // work is not repeated.
                if ((target.a0 and 1) != 0) {
                    target.n(Window.FEATURE_OPTIONS_PANEL)
                }

                if ((target.a0 and 0x1000) != 0) {
                    target.n(108)
                }

                target.Z = false
                target.a0 = 0
            }
            2 -> {
                try {
                    ComponentActivity.a(target as ComponentActivity)
                } catch (e: IllegalStateException) {
                    // Only an IllegalStateException or NullPointerException with exactly these
                    // messages is swallowed; any other exception, or the same type with another
                    // message, is rethrown.
                    if (!TextUtils.equals(
                            e.message,
                            "Can not perform this action after onSaveInstanceState"
                        )
                    )
                        throw e
                } catch (e: NullPointerException) {
                    if (!TextUtils.equals(
                            e.message,
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                        )
                    ) throw e
                }
            }
            1 -> {
                Casts.checkCast(target)
                throw NullPointerException()
            }
            0 -> {
                target as SkeletonDrawer
                // startLoading is called only when d is true; otherwise the run does nothing.
                if (target.d) target.startLoading()
            }
            else -> {
                (target as zact).g.zae(ConnectionResult(4))
            }
        }
    }
}
