/*
 * Routes touch events by type. Type 0 hands events to a DragStartHelper. Type 3 runs the SOS
 * press-and-hold on MainActivity, or opens the active incident's comments. Every other type
 * darkens the SOS button while it is pressed and then defers to its external listener. Both view
 * and event are force-unwrapped, so a null from the caller throws.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.core.view.DragStartHelper
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.fragment.PostCommentFragment
import com.dravador.namola.helper.Colour
import com.dravador.namola.view.SosButton

/**
 * One touch listener shared by several views: type picks the branch and the required class of
 * target. The return value tells the view whether the event was consumed. Kind 4 (the SOS button's
 * own press colour) is also the default; the library's touch cases the same class carried (1, 2
 * and the default) are in MultiTouchListenerLibraryGlue.
 */
class MultiTouchListener(
   private val target: Any,
   private val type: Int,
) : View.OnTouchListener {
   override fun onTouch(view: View?, event: MotionEvent?): Boolean {
      when (type) {
         0 -> {
            // The drag helper's own result decides whether the event is consumed.
            return (target as DragStartHelper).onTouch(view!!, event!!)
         }

         3 -> {
            with(target as MainActivity) {
               // While SOS is already active, touches do nothing here but are still consumed.
               if (!isSosActive) {
                  // With an incident in progress, a press doesn't start SOS; lifting the finger
                  // opens the comment thread instead, and nothing happens if getInstance returns
                  // null.
                  if (activeIncident != null) {
                     if (event!!.action == MotionEvent.ACTION_UP) {
                        PostCommentFragment.getInstance(
                           activeIncident!!.commentThreadId,
                        )?.let {
                           popUpFragment(
                              it,
                              R.anim.slide_in_bottom,
                              R.anim.slide_out_bottom,
                           )
                        }
                     }
                  } else {
                     when (event!!.action) {
                        MotionEvent.ACTION_DOWN -> {
                           // Resets the completion flag on every press, so a hold that finished
                           // earlier can't suppress the cancel below.
                           sosHoldCompleted = false
                           if (!skipSosAnimation) {
                              updateSosProgress(0.0f, null)
                              // Runs a 1500 ms touch animation, with SosAnimationCallback bound to
                              // this activity, after resetting the progress to 0.
                              viewBinding.sosNavigation.sosButton.animateSosTouch(
                                 1500,
                                 SosAnimationCallback(this),
                              )
                           }
                        }

                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL,
                        MotionEvent.ACTION_HOVER_EXIT,
                        -> {
                           // A release or cancel before the hold has completed aborts the SOS.
                           if (!isSosActive && !sosHoldCompleted) {
                              cancelSosTouch()
                           }
                        }
                     }
                  }
               }
            }
            // Always consumes the event for this type, so the view keeps receiving the rest of the
            // gesture.
            return true
         }

         else -> {
            with(target as SosButton) {
               if (!isLocked) {
                  // Captures the base colour before darkening, so the release can restore it
                  // exactly; for example, the press sets darker(x, 0.60f) and the release sets x
                  // again.
                  val x = color
                  val action = event!!.action
                  if (action == MotionEvent.ACTION_DOWN) setForegroundColor(
                     Colour.darker(
                        x,
                        0.60f,
                     ),
                  ) else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_HOVER_EXIT) if (!isLocked) setForegroundColor(
                     x,
                  )
               }
               // The return value comes from the external listener, or false when none is set,
               // even though the colour has already changed.
               return externalTouchListener?.onTouch(view, event) ?: false
            }
         }
      }
   }
}
