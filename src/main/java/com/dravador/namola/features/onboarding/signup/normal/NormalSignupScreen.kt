/*
 * Builds the normal signup screen: it inflates a data-bound layout around a fragment-scoped view
 * model, wires two signup buttons and turns two phrases of the legal declaration into tappable
 * links. A normal signup click first validates the name, email and mobile fields in the view
 * model, then observes the LiveData returned by signup(). That LiveData feeds SignupResultHandler,
 * which drives the loading dialog and routes each outcome to the verify-OTP screen or an alert.
 * The loading dialog and the external links come from the two interface delegates, so
 * registerLoadingDialogContext must run before any result arrives.
 */
package com.dravador.namola.features.onboarding.signup.normal

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.backbase.deferredresources.DeferredColor
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.response.Status
import com.dravador.namola.core.model.signup.SignupData
import com.dravador.namola.databinding.ScreenSignupNormalBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.delegates.CustomChromeTabsDelegate
import com.dravador.namola.delegates.CustomCustomChromeTabsDelegateImpl
import com.dravador.namola.features.onboarding.OnboardingScreenDirections
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DialogDismissListener
import unnamed.NormalSignupDialogListener

@AndroidEntryPoint
class NormalSignupScreen: Hilt_NormalSignupScreen(),
    ContentLoadingDialogDelegate by ContentLoadingDialogDelegateImpl(),
    CustomChromeTabsDelegate by CustomCustomChromeTabsDelegateImpl() {
    /**
     * Lazily created and scoped to this fragment, so the layout binding, the click listeners and
     * the result handler all read and write the same instance.
     */
    val viewModel: NormalSignupViewModel by viewModels()

    /**
     * Assigned only in onCreateView, so reading it before then throws.
     */
    private lateinit var viewBinding: ScreenSignupNormalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        viewBinding = ScreenSignupNormalBinding.inflate(inflater, container, false)
        viewBinding.viewModel = viewModel
        // Setting the view lifecycle owner lets the layout's binding expressions observe the view
        // model's LiveData and stop when the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        // Gives the loading-dialog delegate a context before SignupResultHandler calls
        // showLoadingDialog or hideLoadingDialog on it.
        registerLoadingDialogContext(requireContext())
        viewBinding.actionSignup.setOnClickListener(SignupClickListener(this, DEFAULT_MODE))
        viewBinding.actionGotoDstvSignup.setOnClickListener(SignupClickListener(this, 1))

        val spannableString = SpannableString(viewBinding.privacyAndTermsDeclaration.text)
        spannableString.apply {
            val actionTermsOfUse = getString(R.string.action_terms_of_use)
            val startIndex = viewBinding.privacyAndTermsDeclaration.text.indexOf(actionTermsOfUse)
            val endIndex = startIndex + actionTermsOfUse.length
            // EXCLUSIVE_EXCLUSIVE means text inserted right at either edge of the phrase is not
            // coloured, bolded or made clickable.
            setSpan(ForegroundColorSpan(DeferredColor.Resource(R.color.color_primary).resolve(requireContext())),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(object: ClickableSpan(){
                override fun onClick(widget: View) {
                    // Opens the terms address through the web-link delegate rather than navigating
                    // inside the app.
                    openExternalWeblink(requireContext(), getString(R.string.terms_external_url))
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val actionPrivacyPolicy = getString(R.string.action_privacy_policy)
            val indexStart = viewBinding.privacyAndTermsDeclaration.text.indexOf(actionPrivacyPolicy)
            val indexEnd = indexStart + actionPrivacyPolicy.length
            setSpan(ForegroundColorSpan(DeferredColor.Resource(R.color.color_primary).resolve(requireContext())),
                indexStart,
                indexEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD),
                indexStart,
                indexEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(object: ClickableSpan(){
                override fun onClick(widget: View) {
                    openExternalWeblink(requireContext(), getString(R.string.privacy_policy_external_url))
                }
            }, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The spans exist only on the copy, so they take effect only once it is written back to
        // the view.
        viewBinding.privacyAndTermsDeclaration.text = spannableString
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan handlers.
        viewBinding.privacyAndTermsDeclaration.movementMethod = LinkMovementMethod.getInstance()
        return viewBinding.root
    }

    /**
     * Stores the returned login and registration ids and the sign-in method in the shared
     * settings, writes them, then navigates with the same ids. A null signupData stores empty
     * strings but passes nulls to the navigation arguments.
     */
    fun gotoVerifyOtp(signupData: SignupData?) {
        Main.apply {
            settingsRegisterUserLoginId = signupData?.loginId ?: ""
            settingsRegisterUserRegistrationId = signupData?.registrationId ?: ""
            signInMethod = "EMAIL"
            writeSettings(false)
            findNavController().navigate(
                OnboardingScreenDirections.actionGlobalToVerifyOtpScreen(viewModel.mobileNumber.value.toString(), signupData?.loginId, signupData?.registrationId)
            )
        }
    }

    /**
     * Handles both signup buttons. clickMode 1 goes to the DStv signup screen, and
     * every other value runs the normal signup.
     */
    private class SignupClickListener(
        private val screen: NormalSignupScreen,
        private val clickMode: Int
    ): View.OnClickListener {

        override fun onClick(view: View) {
            when(clickMode){
                // Mode 1 belongs to the DStv signup button
                1 -> {
                    screen.findNavController().navigate(
                        OnboardingScreenDirections.actionGlobalToDstvSignupScreen()
                    )
                }
                else -> {
                    // Validation uses the fields' current LiveData values, and signup is only
                    // requested when checkInput returns true. Because the result is observed with
                    // the view lifecycle owner, updates stop once the fragment's view is
                    // destroyed.
                    if (screen.viewModel.run { checkInput(firstName.value, lastName.value, emailAddress.value, mobileNumber.value) }){
                        screen.viewModel.signup().observe(screen.viewLifecycleOwner, SignupResultHandler(screen))
                    }
                }
            }
        }
    }

    class SignupResultHandler(private val screen: NormalSignupScreen):
        (Resource<out NetworkResponse<SignupData>>) -> Unit {
        /**
         * Loading shows the dialog. Success and Error both hide it before showing anything else,
         * so the dialog never stays up behind a result.
         */
        override fun invoke(result: Resource<out NetworkResponse<SignupData>>) {
            when(result){
                is Resource.Loading -> {
                    screen.showLoadingDialog()
                }

                is Resource.Success -> {
                    screen.hideLoadingDialog()
                    // Success means the request completed, but the response's own status string
                    // still decides the path: OK goes on to OTP verification, DUPLICATE gets its
                    // own dialog and any other status, including null data, is shown as an error.
                    when(result.data?.status){
                        Status.OK.status -> screen.gotoVerifyOtp(result.data?.data)

                        Status.DUPLICATE.status -> {
                            // The positive button receives both the screen and the full result, so
                            // the continue action can act on the duplicate response.
                            MaterialAlertDialogBuilder(screen.requireContext(), R.style.NamolaTheme_MaterialAlertDialog_CenteredIcon).apply {
                                setTitle("Already Exists")
                                setIcon(DeferredDrawable.Resource(R.drawable.ic_namola_logo).resolve(screen.requireContext()))
                                setMessage(result.data?.message)
                                setPositiveButton(
                                    screen.getString(R.string.action_continue),
                                    NormalSignupDialogListener(screen, result)
                                )
                                // The dialog is not cancelable, so back presses and outside taps
                                // do not dismiss it; only the button does.
                                setCancelable(false)
                            }.show()
                        }

                        else -> {
                            MaterialAlertDialogBuilder(screen.requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error).apply {
                                setTitle("Error")
                                setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(screen.requireContext()))
                                // Falls back to the generic error string when the response carries
                                // no message.
                                setMessage(result.data?.message ?: screen.getString(R.string.error_something_went_wrong))
                                setPositiveButton(
                                    screen.getString(R.string.action_continue),
                                    DialogDismissListener(0)
                                )
                                setCancelable(false)
                            }.show()
                        }
                    }
                }

                is Resource.Error -> {
                    // Transport-level failures land here with the error's message, and the button
                    // is labelled close rather than continue.
                    screen.hideLoadingDialog()
                    MaterialAlertDialogBuilder(screen.requireContext(), R.style.NamolaTheme_MaterialAlertDialog_Error).apply {
                        setTitle("Error")
                        setIcon(DeferredDrawable.Resource(R.drawable.ic_warning).resolve(screen.requireContext()))
                        setMessage(result.error?.message ?: screen.getString(R.string.error_something_went_wrong))
                        setPositiveButton(
                            screen.getString(R.string.action_close),
                            DialogDismissListener(1)
                        )
                        setCancelable(false)
                    }.show()
                }
            }
        }
    }

    companion object {
        /**
         * Passed for the main signup button; since only 1 is special-cased, any other value would
         * also run the normal signup.
         */
        const val DEFAULT_MODE = 0
    }
}
