/*
 * Once the Huawei SMS task succeeds, binds an SmsListenerImpl tied to the OTP verification screen
 * to HuaweiSmsReceiver.
 */
package unnamed

import com.huawei.hmf.tasks.OnSuccessListener
import com.dravador.namola.features.onboarding.otp.VerifyOtpScreen
import com.dravador.namola.helper.sms.HuaweiSmsReceiver

class OtpSmsSuccessListener(private val verifyOtpScreen: VerifyOtpScreen) :
    OnSuccessListener<Void> {
    override fun onSuccess(void: Void?) {
        HuaweiSmsReceiver.bindListener(SmsListenerImpl(1, verifyOtpScreen))
    }
}
