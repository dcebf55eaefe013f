/*
 * Maps each navigation destination to an onboarding view state. It checks the destination id
 * against four id collections on OnboardingViewModel and sets the matching state on the activity's
 * view model.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.dravador.namola.features.onboarding.OnboardingActivity
import com.dravador.namola.features.onboarding.OnboardingViewModel
import com.dravador.namola.features.onboarding.OnboardingViewState

/**
 * This listener would be used in navigation graph component to update the states
 * of the onboarding activity
 *
 */
class OnboardingNavListener(val activity: OnboardingActivity) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?) {
        // The checks run in order and stop at the first match, so an id found in several
        // collections gets the earliest state. An id found in none leaves the current state
        // unchanged.
        if (OnboardingViewModel.FULLSCREEN.contains(destination.id)) {
            activity.viewModel.onboardingState.setValue(
                OnboardingViewState.Fullscreen)
        } else if (OnboardingViewModel.NORMAL_AUTHENTICATION.contains(
                destination.id)) {
            activity.viewModel.onboardingState.setValue(
                OnboardingViewState.NormalAuthenticationScreen)
        } else if (OnboardingViewModel.DSTV_AUTHENTICATION.contains(
                destination.id)) {
            activity.viewModel.onboardingState.setValue(
                OnboardingViewState.DstvAuthenticationScreen)
        } else if (OnboardingViewModel.SETUP.contains(destination.id)) {
            activity.viewModel.onboardingState.setValue(
                OnboardingViewState.SetupScreen)
        }
    }
}
