/*
 * Opens OTP verification on the signup screen with the signup data from the resource's network
 * response, whichever dialog button was pressed.
 */
package unnamed

import android.content.DialogInterface
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.signup.SignupData
import com.dravador.namola.features.onboarding.signup.dstv.DstvSignupScreen

class SignupOtpDialogClickListener(val screen: DstvSignupScreen, val response: Resource<*>) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Null resource data yields null signup data rather than an exception.
        val networkData = (response.data as NetworkResponse<SignupData>?)?.data
        screen.gotoVerifyOtp(networkData)
    }
}
