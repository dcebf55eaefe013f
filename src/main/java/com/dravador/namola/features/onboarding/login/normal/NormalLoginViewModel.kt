/*
 * Holds the normal login form's values and turns them into a login request. checkInput decides
 * whether the two values pass validation. login reads the current values, builds a LoginPayload
 * with device details and returns the repository's result as LiveData. login does not run
 * checkInput itself.
 */
package com.dravador.namola.features.onboarding.login.normal

import android.os.Build
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.dravador.namola.core.common.helpers.formatSouthAfricanMobileNumber
import com.dravador.namola.core.common.helpers.validateEmailAddress
import com.dravador.namola.core.common.helpers.validateMobileNumber
import com.dravador.namola.core.data.login.LoginRepository
import com.dravador.namola.core.model.login.LoginData
import com.dravador.namola.core.model.login.LoginPayload
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.LoginFocusListener

@HiltViewModel
class NormalLoginViewModel @Inject constructor(
    private val repository: LoginRepository
) : ViewModel() {
    val mobileNumber = MutableLiveData<String>()
    val emailAddress = MutableLiveData<String>()

    val emailAddressError: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val mobileNumberError: MutableLiveData<Any?> = MutableLiveData<Any?>()


    /**
     * Both focus listeners get this view model and differ only in the code: 0 for the email
     * listener and 1 for the mobile one.
     */
    var onFocusEmail: View.OnFocusChangeListener = LoginFocusListener(this, 0)

    var onFocusMobile: View.OnFocusChangeListener = LoginFocusListener(this, 1)


    /**
     * Returns true only when both values are non-null, the mobile number is not blank,
     * validateMobileNumber does not throw and validateEmailAddress accepts the email. For example,
     * a blank mobile number gives false without the email being checked.
     */
    fun checkInput(emailAddress: String?, mobileNumber: String?): Boolean {
        var validation = false
        if (emailAddress != null && mobileNumber != null) {
            if (!mobileNumber.isBlank()) {
                // An invalid mobile number is reported by an exception
                try {
                    validateMobileNumber(mobileNumber)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // validation is still false here, so a rejected mobile number ends the check
                    // before the email is looked at.
                    return validation
                }
                if (validateEmailAddress(emailAddress)) validation = true
            }
        }
        return validation
    }

    fun login(): LiveData<Resource<out NetworkResponse<LoginData>>> {
        // A null mobile number is sent as an empty string without formatting, and a null email
        // likewise becomes an empty string.
        val mobile = mobileNumber.value?.let { formatSouthAfricanMobileNumber(it) } ?: ""
        // The last field joins the SDK level and the release string. For example, SDK_INT 33 with
        // RELEASE 13 gives "33 (13)".
        return repository.login(
            LoginPayload(
                mobile,
                emailAddress.value ?: "",
                null,
                5,
                "9.8.3.1",
                false,
                Build.MANUFACTURER,
                Build.MODEL,
                Build.DEVICE,
                1,
                Build.VERSION.SDK_INT.toString() + " (" + Build.VERSION.RELEASE + ')'
            )
        ).asLiveData()
    }
}
