/*
 * Sends onboarding button clicks through the screen's nav controller: action 0 goes to signup and
 * any other action goes to login, both through global actions.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dravador.namola.features.onboarding.OnboardingScreen
import com.dravador.namola.features.onboarding.OnboardingScreenDirections

class OnboardingClickListener(
    private val screen: OnboardingScreen,
    private val action: Int
)  : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> screen.findNavController().navigate(OnboardingScreenDirections.actionGlobalToNormalSignupScreen())
            else -> screen.findNavController().navigate(OnboardingScreenDirections.actionGlobalToNormalLoginScreen())
        }
    }
}
