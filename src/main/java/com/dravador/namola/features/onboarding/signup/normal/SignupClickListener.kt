/*
 * Handles a click on a signup button according to the mode it was built with. In mode 0 it starts
 * a signup through the screen's view model and passes each emitted result to a SignupResultHandler
 * for that screen. Any other mode navigates to the DStv signup screen instead.
 */
package com.dravador.namola.features.onboarding.signup.normal

import android.view.View
import androidx.navigation.fragment.findNavController
import com.dravador.namola.features.onboarding.OnboardingScreenDirections
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.signup.SignupData
import unnamed.FunctionObserver

class SignupClickListener (
    private val screen: NormalSignupScreen,
    private val mode: Int
) : View.OnClickListener {

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onClick(view: View) {
        when (mode) {
            // The observer is tied to the screen's view lifecycle, so it stops receiving when the
            // view is destroyed. Each click calls signup() again and adds a fresh observer.
            DEFAULT_MODE -> screen.viewModel.signup().observe(screen.viewLifecycleOwner, FunctionObserver(11) {
                // The observed value is cast back to the signup resource type before being handed
                // to a new handler for this screen.
                @Suppress("UNCHECKED_CAST")
                NormalSignupScreen.SignupResultHandler(screen)(it as Resource<out NetworkResponse<SignupData>>)
            })
            else -> screen.findNavController().navigate(OnboardingScreenDirections.actionGlobalToDstvSignupScreen())
        }

    }

}
