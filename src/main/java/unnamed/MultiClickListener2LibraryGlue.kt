package unnamed

import android.view.View
import com.skydoves.powermenu.AbstractPowerMenu
import com.sothree.slidinguppanel.PanelState
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * The library click handlers that MultiClickListener2's class carried (PowerMenu and the sliding
 * panel). Written against the libraries' obfuscated internals (AbstractPowerMenu.a, the panel's r/w,
 * a fork's top-level PanelState), it is not built (excluded-sources.txt; see the README).
 */
class MultiClickListener2LibraryGlue(
   private val target: Any,
   private val type: Int,
) : View.OnClickListener {
   override fun onClick(view: View?) {
      when (type) {
         4 -> {
            AbstractPowerMenu.a(target as AbstractPowerMenu)
         }

         else -> {
            (target as SlidingUpPanelLayout).apply {
               // Clicks do nothing unless the panel is enabled and accepts touch.
               if (isEnabled && isTouchEnabled) {
                  // EXPANDED and ANCHORED both go to COLLAPSED. Any other state goes to ANCHORED
                  // when w is below 1, otherwise to EXPANDED.
                  if (r !==
                     PanelState.EXPANDED
                  ) {
                     if (r === PanelState.ANCHORED) {
                        r = PanelState.COLLAPSED
                     } else if (w < 1) {
                        r = PanelState.ANCHORED
                     } else {
                        r = PanelState.EXPANDED
                     }
                  } else {
                     r = PanelState.COLLAPSED
                  }
               }
            }
         }
      }
   }
}
