/*
 * Relays a DSTV-membership toggle to one of two paywall screens: mode 0 casts fragment to
 * PaywallPlansHomeScreen, and any other value casts it to PaywallPlansScreen. Either way, the
 * adapter, the view model's checkedDstvMember value and the plan period are updated with the new
 * checked state, in that order.
 */
package unnamed

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.dravador.namola.features.paywall.PaywallPlansHomeScreen
import com.dravador.namola.features.paywall.PaywallPlansScreen

class DstvCheckedListener(
    val fragment: Fragment,
    private val mode: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                val screen = fragment as PaywallPlansHomeScreen
                screen.paywallPlansAdapter.updateDstvMember(isChecked)
                (screen.viewModel.checkedDstvMember.value) = isChecked
                screen.setupPlanPeriod(isChecked)
            }
            else -> {
                val screen = fragment as PaywallPlansScreen
                screen.plansAdapter.updateDstvMember(isChecked)
                (screen.viewModel.checkedDstvMember.value) = isChecked
                screen.setPlanPeriod(isChecked)
            }
        }
    }
}
