/*
 * Runs the OTP step of onboarding: it checks a four-digit code sent to the user's mobile number.
 * The code arrives either by typing into four one-character fields or from an SMS read through
 * Google's SMS Retriever or Huawei's ReadSmsManager and passed on by the view model's otp stream.
 * Both paths end in observeVerification, which chooses login or registration from the navigation
 * arguments. It colours the input boxes for loading, success or error, sets up the user through
 * Main, logs analytics and moves on to the accounts or welcome screen. SMS listeners are bound on
 * resume and unbound on pause, and loading-dialog calls are passed to a delegate whose context is
 * registered when the view is created.
 */
package com.dravador.namola.features.onboarding.otp

import android.content.Context
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.textfield.TextInputEditText
import com.huawei.hms.support.sms.ReadSmsManager
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.core.common.helpers.addMobileNumberPrefix
import com.dravador.namola.core.common.helpers.showKeyboard
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.databinding.ScreenOnboardingVerifyOtpBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.features.onboarding.OnboardingScreenDirections
import com.dravador.namola.helper.analytics.AppsFlyerAnalyticsProvider
import com.dravador.namola.helper.analytics.FirebaseAnalyticsProvider
import com.dravador.namola.helper.analytics.LogEventData
import com.dravador.namola.helper.analytics.getCustomerType
import com.dravador.namola.helper.sms.GoogleSmsReceiver
import com.dravador.namola.helper.sms.HuaweiSmsReceiver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.GoogleSmsFailureListener
import unnamed.HuaweiSmsFailureListener
import unnamed.OtpBackspaceListener
import unnamed.OtpSmsSuccessListener
import unnamed.SmsListenerImpl
import unnamed.SuccessListenerAdapter

@AndroidEntryPoint
class VerifyOtpScreen : Hilt_VerifyOtpScreen(), ContentLoadingDialogDelegate {


    /**
     * DEFAULT_VALUE is the integer handed to SmsListenerImpl when the Google SMS listener is bound
     * in onResume.
     */
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScreenOnboardingVerifyOtpBinding
    val args: VerifyOtpScreenArgs by navArgs()
    /**
     * The view model is scoped to this fragment and holds the four pin values, the otp stream and
     * the verification calls.
     */
    val viewModel: VerifyOtpViewModel by viewModels()
    private val loadingDialogDelegate = ContentLoadingDialogDelegateImpl()
    /**
     * Stays empty until onCreateView fills it. The list order is the order focus moves through the
     * fields, and onViewCreated relies on it already being filled.
     */
    var codeInputs = emptyList<TextInputEditText>()

    /**
     * The lookahead regex matches between characters but not at the start, so "4821" splits into
     * "4", "8", "2", "1" plus a trailing empty string that dropLastWhile removes. The message
     * needs at least four characters, and only the first four go into the pins.
     */
    private fun extractOtp(smsMessage: String) {
        // Split the code into single characters
        val code =
            smsMessage.split("(?!^)".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        viewModel.pin1.value =  code[0]
        viewModel.pin2.value = code[1]
        viewModel.pin3.value = code[2]
        viewModel.pin4.value = code[3]
        val text: String = viewModel.pin1.value.toString()
        val emptyPattern = "".toRegex()
        // The empty regex matches only an empty string, so verification starts only when the first
        // pin holds text.
        if (!emptyPattern.matches(text)) observeVerification()
    }

    /**
     * Gives all four box outlines the same colour state list, so the code is shown as one unit in
     * the default, success or error state. The !! throws if the colour resource can't be resolved.
     */
    private fun toggleOtpState(@ColorRes stateColor: Int) {
        val colorList =
        ContextCompat.getColorStateList(
            requireContext(),
            stateColor
        )

        binding.firstCodeInput.setBoxStrokeColorStateList(colorList!!)

        binding.secondCodeInput.setBoxStrokeColorStateList(colorList)

        binding.thirdCodeInput.setBoxStrokeColorStateList(colorList)
        binding.fourthCodeInput.setBoxStrokeColorStateList(colorList)
    }



    /**
     * Builds one bundle with the success flag and the customer type taken from the
     * isDSTVSubscriber argument, and sends it to both AppsFlyer and Firebase as the login event.
     * The try block only covers building the bundle and starting the coroutine. An exception
     * thrown inside the launched logging goes to the coroutine scope, not to this catch.
     */
    private fun sendLoginAnalytics(userId: String?, success: Boolean) {
        try {
            val eventValue = Bundle().apply {
                putBoolean(LogEventData.LogEvent.ATTR_SUCCESS.value, success)
                putString(
                    LogEventData.LogEvent.CUSTOMER_TYPE.value,
                    getCustomerType(args.isDSTVSubscriber)
                )
            }

            // The user id is set with both providers before the events are logged, so the login
            // events carry it. Failed attempts pass null and skip this step.
            userId?.let {
                AppsFlyerLib.getInstance().setCustomerUserId(it)
                FirebaseAnalyticsProvider.initializeWithUserID(userId)
            }

            // Logging runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
            // destroyed first, for example just after navigating away.
            lifecycleScope.launch {
                AppsFlyerAnalyticsProvider.log(

                    name = LogEventData.LogEvent.APPSFLYER_LOGIN.value,
                    value = eventValue
                )

                FirebaseAnalyticsProvider.log(
                    name = LogEventData.LogEvent.FIREBASE_LOGIN.value,
                    value = eventValue
                )
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }

    }

    /**
     * Does the same as sendLoginAnalytics but logs the sign-up event names.
     */
    private fun sendRegistrationAnalytics(userId: String?, success: Boolean) {
        try {
            val eventValue = Bundle().apply {
                putBoolean(LogEventData.LogEvent.ATTR_SUCCESS.value, success)
                putString(
                    LogEventData.LogEvent.CUSTOMER_TYPE.value,
                    getCustomerType(args.isDSTVSubscriber)
                )
            }

            userId?.let {
                AppsFlyerLib.getInstance().setCustomerUserId(it)
                FirebaseAnalyticsProvider.initializeWithUserID(userId)
            }

            lifecycleScope.launch {
                AppsFlyerAnalyticsProvider.log(
                    name = LogEventData.LogEvent.APPSFLYER_SIGN_UP.value,
                    value = eventValue
                )

                FirebaseAnalyticsProvider.log(
                    name = LogEventData.LogEvent.FIREBASE_SIGN_UP.value,
                    value = eventValue
                )
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }

    }

    /**
     * Picks loginId over registrationId when both are set, and does nothing when neither is. Each
     * call starts a new verification and adds a new observer tied to the view's lifecycle, so it
     * is cleared when the view is destroyed.
     */
    private fun observeVerification() {
        if (args.loginId != null) {
            viewModel.verifyLogin(args.loginId!!).observe(viewLifecycleOwner) { action ->
                with(binding) {
                    if (action is Resource.Loading) {
                        toggleOtpState(R.color.input_color_default_state)
                        // isInvisible hides the error text but keeps its space, so the layout
                        // doesn't jump as states change.
                        verificationErrorText.isInvisible = true
                    } else if (action is Resource.Success) {
                        toggleOtpState(R.color.input_color_success_state)
                        verificationErrorText.isInvisible = true

                        // orEmpty turns a missing uniqueId into "", which is not null, so a
                        // success without an id still sets an empty customer id with the analytics
                        // providers.
                        val userId = action.data?.data?.uniqueId.orEmpty()
                        action.data?.data?.let { Main.initUser(it) }
                        Main.writeSettings(false)
                        sendLoginAnalytics(userId, true)

                        // A missing duplicates flag counts as false, which leads to the welcome
                        // screen. Only an explicit true goes to the accounts screen.
                        val hasDuplicates = action.data?.data?.hasDuplicates ?: false

                        if (hasDuplicates) {
                            findNavController().navigate(OnboardingScreenDirections.actionGlobalToAccountsScreen())
                        } else {
                            findNavController().navigate(OnboardingScreenDirections.actionGlobalToWelcomeScreen())
                        }

                    } else if (action is Resource.Error) {
                        toggleOtpState(R.color.input_color_error_state)

                        // A null error message leaves the error text empty, though it is still
                        // made visible.
                        verificationErrorText.text = action.error?.message
                        verificationErrorText.isVisible = true

                        sendLoginAnalytics(null, false)
                    }
                }
            }
        } else if (args.registrationId != null) {

            // Mirrors the login branch. Here, sign-up analytics are sent before
            // Main.writeSettings, while login sends them after it.
            viewModel.verifyRegistration(args.registrationId!!).observe(viewLifecycleOwner) { action ->
                with(binding) {
                    if (action is Resource.Loading) {
                        toggleOtpState(R.color.input_color_default_state)
                        verificationErrorText.isInvisible = true
                    } else if (action is Resource.Success) {

                        toggleOtpState(R.color.input_color_success_state)
                        verificationErrorText.isInvisible = true

                        val userId = action.data?.data?.uniqueId.orEmpty()
                        action.data?.data?.let { Main.initUser(it) }

                        sendRegistrationAnalytics(userId, true)
                        Main.writeSettings(false)

                        val hasDuplicates = action.data?.data?.hasDuplicates ?: false


                        if (hasDuplicates) {
                            findNavController().navigate(OnboardingScreenDirections.actionGlobalToAccountsScreen())
                        } else {
                            findNavController().navigate(OnboardingScreenDirections.actionGlobalToWelcomeScreen())
                        }

                    } else if (action is Resource.Error) {
                        toggleOtpState(R.color.input_color_error_state)

                        verificationErrorText.text = action.error?.message
                        verificationErrorText.isVisible = true
                        sendRegistrationAnalytics(null, false)

                    }


                }


            }
        }
    }

    /**
     * The data-binding view model and lifecycle owner are set here so bound LiveData updates the
     * layout. The loading-dialog context is registered before any call can show the dialog.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenOnboardingVerifyOtpBinding.inflate(inflater, container, false).apply {
            viewModel = this@VerifyOtpScreen.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        registerLoadingDialogContext(requireContext())

        // Filled here, before onViewCreated attaches text watchers to each field.
        codeInputs =
            listOf(binding.firstCode, binding.secondCode, binding.thirdCode, binding.fourthCode)


        binding.actionRequestCallBack.setOnClickListener(
            VerifyOtpRequestCallBackListener(this)
        )

        return binding.root
    }

    /**
     * Unbinds the same receiver that onResume chose, checking Google first and then Huawei, so no
     * SMS reaches this screen while it is paused.
     */
    override fun onPause() {
        super.onPause()
        if (NamolaApplication.usesGooglePlayServices()) {
            GoogleSmsReceiver.unbindListener()
        } else if (NamolaApplication.usesHuaweiServices()) {
            HuaweiSmsReceiver.unbindListener()
        }
    }

    override fun onResume() {

        super.onResume()


        if (NamolaApplication.usesGooglePlayServices()) {
            IntentFilter().apply {
                addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            }

            // The Google listener is bound only after startSmsRetriever succeeds. A failure goes
            // to GoogleSmsFailureListener and leaves no listener bound.
            val client = SmsRetriever.getClient(requireActivity())
            val task = client.startSmsRetriever()

            task
                .addOnSuccessListener(SuccessListenerAdapter {
                    GoogleSmsReceiver.bindListener(SmsListenerImpl(DEFAULT_VALUE, this))
                })
                .addOnFailureListener(
                    GoogleSmsFailureListener()
                )
        } else if (NamolaApplication.usesHuaweiServices()) {
            IntentFilter().apply {
                addAction("com.huawei.hms.auth.api.phone.SMS_RETRIEVED")
            }

            // On Huawei devices, ReadSmsManager starts the SMS read, and its success and failure
            // are handled by their own listeners.
            ReadSmsManager.start(requireContext())
                .addOnSuccessListener(
                    OtpSmsSuccessListener(this)
                )
                .addOnFailureListener(HuaweiSmsFailureListener())
        }

        // Every OTP text pushed by the view model is split into the four pin fields. The observer
        // is added once for the screen's view, so a later resume doesn't add another that checks
        // the same code again.
        if (!viewModel.otp.hasObservers()) {
            viewModel.otp.observe(viewLifecycleOwner) { otp ->
                extractOtp(otp)
            }
        }

    }


    /**
     * Bolds the raw mobile number inside the text that shows the prefixed number. This needs the
     * formatted text to contain args.mobileNumber exactly; otherwise indexOf returns -1 and
     * setSpan throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        

        super.onViewCreated(view, savedInstanceState)

        val recipient = addMobileNumberPrefix(args.mobileNumber)
        val verificationText =
            getString(R.string.screen_verify_otp_sent_verification_code_text, recipient)

        val target = SpannableString(verificationText)
        val targetStartIndex = verificationText.indexOf(args.mobileNumber)
        target.setSpan(
            StyleSpan(Typeface.BOLD),
            targetStartIndex,
            targetStartIndex + args.mobileNumber.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.verificationText.text = target

        // Typing one character moves focus and the keyboard to the next field. On the last field
        // (index 3) it starts verification instead, so index 2 moves to 3, and filling 3 verifies.
        // A text longer than one character does neither.
        codeInputs.forEachIndexed { index, input ->
            input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().length == 1) {
                        if (index < codeInputs.size - 1) {
                            codeInputs[index + 1].requestFocus()
                            showKeyboard(codeInputs[index + 1])
                        } else {
                            observeVerification()
                        }
                    }
                    // When a field other than the first becomes empty, focus moves back and the
                    // previous field is cleared too. The boxes return to the default colour and
                    // the error is hidden, ready for a new code.
                    if (s.toString().isEmpty() && index > 0) {
                        codeInputs[index - 1].requestFocus()
                        codeInputs[index - 1].text?.clear()
                        toggleOtpState(R.color.input_color_default_state)
                        binding.verificationErrorText.isInvisible = true
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            })

            input.setOnEditorActionListener(OtpBackspaceListener(index, this))
        }

    }

    /**
     * The dialog methods only forward to the delegate. RequestCallBackHandler uses them to show
     * the loading dialog while the call-back request runs.
     */
    override fun showLoadingDialog(messageRes: Int?) {
        loadingDialogDelegate.showLoadingDialog(
            messageRes
        )
    }

    override fun hideLoadingDialog() {
        loadingDialogDelegate.hideLoadingDialog()
    }

    override fun registerLoadingDialogContext(context: Context) {
        loadingDialogDelegate.registerLoadingDialogContext(context)
    }
}
