/*
 * Turns a click on the normal login screen into one of three outcomes, picked by the action code
 * fixed at construction. Code 0 sends the login request, code 1 moves to normal signup, and any
 * other value moves to DSTV login.
 */
package com.dravador.namola.features.onboarding.login.normal

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.features.onboarding.OnboardingScreenDirections

class NormalLoginClickListener(private val screen: NormalLoginScreen,
                               private val action: Int) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        when(action)
        {
            // Each click calls login() again and observes the new LiveData with the view lifecycle
            // owner, so the observer is dropped when the view is destroyed.
            0 -> screen.viewModel.login().observe(screen.viewLifecycleOwner, Observer {
                when (it) {
                    is Resource.Success -> {
                        TODO("NOT YET IMPLEMENTED")
                    }
                    else -> {
                    }
                }
            })
            1 -> screen.findNavController().navigate(OnboardingScreenDirections.actionGlobalToNormalSignupScreen())
            else -> screen.findNavController().navigate(OnboardingScreenDirections.actionGlobalToDstvLoginScreen())
        }
    }
}
