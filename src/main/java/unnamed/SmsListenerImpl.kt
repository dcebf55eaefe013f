package unnamed

import com.dravador.namola.features.onboarding.otp.VerifyOtpScreen
import com.dravador.namola.helper.sms.SmsListener

/**
 * Hands the code read from an SMS to the OTP screen, which splits it into the four boxes.
 * [source] is 0 for Google's SMS Retriever and 1 for Huawei's ReadSmsManager.
 */
class SmsListenerImpl(private val source: Int, private val screen: VerifyOtpScreen) : SmsListener {
    override fun onMessage(text: String?) {
        text?.let { screen.viewModel.otp.postValue(it) }
    }
}
