/*
 * On any dialog button, passes the signup data from the resource's network response to the
 * screen's verify-OTP step. Null is passed when the resource or the response holds no data.
 */
package unnamed

import android.content.DialogInterface
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.signup.SignupData
import com.dravador.namola.features.onboarding.signup.normal.NormalSignupScreen

class NormalSignupDialogListener(val screen: NormalSignupScreen, val resource: Resource<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The cast is unchecked, so the type argument of NetworkResponse is not verified at
        // runtime.
        val response = resource.data as NetworkResponse<SignupData>?
        screen.gotoVerifyOtp(response?.data)
    }

}
