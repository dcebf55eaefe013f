/*
 * Keeps the DStv login form's email, mobile and identity inputs as bindable LiveData and turns
 * them into repository requests. The layout reads and writes the input and error holders, and the
 * three focus listeners are each built with this view model and an index. checkInput is a
 * standalone check on the values passed to it. getDstvAccount and login instead read the current
 * LiveData values, put the mobile number through formatSouthAfricanMobileNumber, and return the
 * repository result as LiveData, which the screen must observe to get loading, success or error
 * states.
 */
package com.dravador.namola.features.onboarding.login.dstv

import android.os.Build
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.dravador.namola.Main
import com.dravador.namola.core.common.helpers.formatSouthAfricanMobileNumber
import com.dravador.namola.core.common.helpers.validateEmailAddress
import com.dravador.namola.core.common.helpers.validateMobileNumber
import com.dravador.namola.core.data.dstv.DstvRepository
import com.dravador.namola.core.data.login.LoginRepository
import com.dravador.namola.core.model.dstv.DstvAccountData
import com.dravador.namola.core.model.login.LoginData
import com.dravador.namola.core.model.login.LoginPayload
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.DstvLoginFocusListener

@HiltViewModel
class DstvLoginViewModel @Inject constructor(
    private val dstvRepository: DstvRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {

    val emailAddress = MutableLiveData<String>()

    val mobileNumber = MutableLiveData<String>()

    val identityNumber = MutableLiveData<String>()

    val emailAddressError = MutableLiveData<Any>()

    val mobileNumberError = MutableLiveData<Any>()

    val identityNumberError = MutableLiveData<Any>()

    // The index tells the listener which input field it belongs to.
    var onFocusEmail: View.OnFocusChangeListener = DstvLoginFocusListener(this, 0)

    var onFocusMobile: View.OnFocusChangeListener = DstvLoginFocusListener(this, 1)

    var onFocusIdentity: View.OnFocusChangeListener = DstvLoginFocusListener(this, 2)

    fun checkInput(
        emailAddress: String?,
        mobileNumber: String?,
        identityNumber: String?
    ): Boolean = when {

        // A null in any field, or a blank mobile number, returns false before any validator runs;
        // the identity number is only checked for null here.
        emailAddress == null || mobileNumber == null || identityNumber == null || mobileNumber.isBlank() -> {
            false
        }

        else -> {
            // An exception thrown by validateMobileNumber is printed and counted as an invalid
            // number, so checkInput itself does not throw from that call.
            val isMobileNumberValid = try {
                mobileNumber.validateMobileNumber()
            } catch (exception: Exception) {
                exception.printStackTrace()
                false
            }

            // Because of the short-circuit, the email validator runs only after the mobile number
            // has passed.
            isMobileNumberValid && emailAddress.validateEmailAddress()
        }
    }

    /**
     * Unset fields are sent as empty strings rather than null, and the repository result is
     * converted with asLiveData, so it is collected only while someone observes it.
     */
    fun getDstvAccount(): LiveData<Resource<NetworkResponse<DstvAccountData>>> =
        dstvRepository.getDstvAccount(
            mobileNumber.value?.formatSouthAfricanMobileNumber() ?: "",
            identityNumber.value ?: ""
        )
            .asLiveData()

    fun login(): LiveData<Resource<out NetworkResponse<LoginData>>> {

        // Arguments are positional, so their order must follow LoginPayload's constructor; the
        // last one joins the SDK level and release name, for example "34 (14)".
        val loginPayload = LoginPayload(
            mobileNumber.value?.formatSouthAfricanMobileNumber() ?: "",
            emailAddress.value ?: "",
            identityNumber.value ?: "",
            5,
            "9.8.3.1",
            Main.settingsIsDstvMember,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.DEVICE,
            1,
            "${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})",
        )

        // Each call builds a new payload from the current field values and returns a new LiveData,
        // so every call starts a separate request.
        return loginRepository.login(loginPayload).asLiveData()
    }
}
