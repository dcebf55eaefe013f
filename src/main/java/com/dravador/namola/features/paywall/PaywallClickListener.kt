/*
 * Routes one click to one of four paywall screens, picked by the type code given at construction.
 * Types 0 and 1 start the account lookup on the two opt-in screens, and 2 or any other value runs
 * the subscribe decision on a plans screen. Each branch casts the fragment, so a type that does
 * not match the screen throws ClassCastException.
 */
package com.dravador.namola.features.paywall

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity

class PaywallClickListener(private val screen: Fragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> (screen as PaywallDstvOptinHomeScreen).getDstvAccount()
            1 -> (screen as PaywallDstvOptinScreen).getDstvAccount()
            2 -> with(screen as PaywallPlansHomeScreen) {
                // The order of the checks matters. A registered member subscribes at once. A
                // non-member whose checkedDstvMember is true gets the opt-in screen. Anyone else
                // buys the selected plan, and nothing happens if no plan is set.
                if (Main.settingsIsDstvMember) {
                    subscribeDstvPlan()
                } else if (viewModel.checkedDstvMember.value == true) {
                    (requireActivity() as MainActivity).popUpFragment(
                        PaywallDstvOptinHomeScreen(),
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_bottom
                    )
                } else {
                    viewModel.plan.value?.let { initiateIAP(it) }
                }
            }
            else -> with(screen as PaywallPlansScreen) {
                // This is the same decision as type 2, but the opt-in screen is reached through
                // the navigation graph instead of a pop-up fragment.
                if (Main.settingsIsDstvMember) {
                    subscribeDstvPlan()
                } else if (viewModel.checkedDstvMember.value == true) {
                    findNavController().navigate(
                        PaywallPlansScreenDirections.actionPaywallPlansScreenToPaywallDstvOptinScreen()
                    )
                } else {
                    viewModel.plan.value?.let { initiateIAP(it) }
                }
            }
        }
    }
}
