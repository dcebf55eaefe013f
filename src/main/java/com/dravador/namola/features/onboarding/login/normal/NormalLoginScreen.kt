/*
 * Fragment for the email login path that inflates its data-bound layout, hands the layout the view
 * model, and wires up four buttons. The login button observes a fresh LiveData from the view model
 * and passes each state to NormalLoginScreenLoginHandler, which shows the loading dialog,
 * navigates or shows errors. The other buttons navigate to the sign-up screens or hand the click
 * to NormalLoginClickListener.
 */
package com.dravador.namola.features.onboarding.login.normal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dravador.namola.OnboardingNavGraphDirections
import com.dravador.namola.R
import com.dravador.namola.databinding.ScreenLoginNormalBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import dagger.hilt.android.AndroidEntryPoint

/**
 * Login screen for the email path. It wires the login button to the view model and the buttons
 * that move to the sign-up screens and the DStv login.
 */
@AndroidEntryPoint
class NormalLoginScreen : Hilt_NormalLoginScreen(), ContentLoadingDialogDelegate by ContentLoadingDialogDelegateImpl() {
    companion object {
        const val zeroValue = 0
    }
    /**
     * Scoped to this fragment by viewModels, so it survives configuration changes while the screen
     * stays on the back stack.
     */
    internal val viewModel by viewModels<NormalLoginViewModel>()
    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var viewBinding: ScreenLoginNormalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ScreenLoginNormalBinding.inflate(inflater, container, false).apply {
            viewModel = this@NormalLoginScreen.viewModel
            // Uses the view's lifecycle so LiveData bindings in the layout stop updating once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        // Registered before any click listener is set, so the login handler can show the loading
        // dialog on the first tap.
        registerLoadingDialogContext(requireContext())

        viewBinding.run {

            actionLogin.setOnClickListener {
                // Every tap starts a new login request and attaches another observer for the life
                // of the view.
                this@NormalLoginScreen.viewModel.login().observe(viewLifecycleOwner, NormalLoginScreenLoginHandler(screen = this@NormalLoginScreen))
            }

            actionGotoSignUp.setOnClickListener {
                findNavController().navigate(OnboardingNavGraphDirections.actionGlobalToNormalSignupScreen())
            }

            // This button is looked up by id from the root instead of through a binding property.
            root.findViewById<View>(R.id.action_login_dstv).setOnClickListener(NormalLoginClickListener(this@NormalLoginScreen, 2))

            actionGotoDstvSignup.setOnClickListener {
                findNavController().navigate(OnboardingNavGraphDirections.actionGlobalToDstvSignupScreen())
            }
        }

        return viewBinding.root
    }

}
