package unnamed

import android.view.MotionEvent
import android.view.View
import com.google.android.material.search.SearchView
import com.skydoves.powermenu.AbstractPowerMenu

/**
 * The library touch cases that MultiTouchListener's class carried: type picks the branch and the
 * required class of target. Written against the libraries' obfuscated internals, it is not built
 * (excluded-sources.txt; see the README).
 */
class MultiTouchListenerLibraryGlue(
   private val target: Any,
   private val type: Int,
) : View.OnTouchListener {
   override fun onTouch(view: View?, event: MotionEvent?): Boolean {
      when (type) {
         1 -> {
            if ((target as SearchView).b()) {
               this@MultiTouchListenerLibraryGlue.target?.clearFocusAndHideKeyboard()
            }
            // Returning false lets the search view still handle the touch.
            return false
         }

         2 -> {
            with(target as ActionHandler) {
               if (event!!.action == MotionEvent.ACTION_UP) {
                  val currentTime = System.currentTimeMillis()
                  // A release more than 300 ms after the previous one, or one stamped earlier,
                  // clears isLongPress before handleTouchUp. For example, releases 200 ms apart
                  // keep it true.
                  if ((currentTime - lastPressTime) !in 0L..300L) {
                     isLongPress = false
                  }
                  handleTouchUp()
                  isLongPress = true
                  lastPressTime = System.currentTimeMillis()
               }
               return false
            }
         }

         else -> {
            return AbstractPowerMenu.c(target as AbstractPowerMenu, event)
         }
      }
   }
}
