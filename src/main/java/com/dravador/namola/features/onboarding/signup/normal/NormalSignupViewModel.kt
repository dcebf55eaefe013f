/*
 * Keeps the state of the normal signup form and submits it. The four input fields and their four
 * error holders are LiveData, and each field gets a focus listener built with this view model and
 * its own index. checkInput decides whether a set of values may be submitted. signup reads the
 * current field values, packs them with device details into a payload and returns the repository's
 * result as LiveData.
 */
package com.dravador.namola.features.onboarding.signup.normal

import android.os.Build
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.dravador.namola.Main
import com.dravador.namola.core.common.helpers.validateEmailAddress
import com.dravador.namola.core.common.helpers.validateMobileNumber
import com.dravador.namola.core.common.helpers.formatSouthAfricanMobileNumber
import com.dravador.namola.core.data.signup.SignupRepository
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.signup.SignupData
import com.dravador.namola.core.model.signup.SignupPayload
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.NormalSignupFocusListener

@HiltViewModel
class NormalSignupViewModel @Inject constructor(
    private val repository: SignupRepository
) : ViewModel() {

    // signup
    val firstName = MutableLiveData<String?>()
    val lastName = MutableLiveData<String?>()
    val mobileNumber = MutableLiveData<String?>()
    val emailAddress = MutableLiveData<String?>()

    // error messages
    val firstNameError = MutableLiveData<Any>()
    val lastNameError = MutableLiveData<Any>()
    val emailAddressError = MutableLiveData<Any>()
    val mobileNumberError = MutableLiveData<Any>()

    /**
     * Each listener receives this view model and a distinct index: 0 for first name, 1 for last
     * name, 2 for email and 3 for mobile.
     */
    var onFocusFirstName: View.OnFocusChangeListener = NormalSignupFocusListener(this, 0)
    var onFocusLastName: View.OnFocusChangeListener = NormalSignupFocusListener(this, 1)
    var onFocusEmail: View.OnFocusChangeListener = NormalSignupFocusListener(this, 2)
    var onFocusMobile: View.OnFocusChangeListener = NormalSignupFocusListener(this, 3)

    /**
     * Returns true only when all four values are non-null, the mobile number is not blank and both
     * the mobile and email validators pass. The names only need to be non-null, so empty names
     * still count as valid.
     */
    fun checkInput(firstName: String?, lastName: String?, emailAddress: String?, mobileNumber: String?): Boolean {
        return if (firstName != null
            && lastName != null
            && emailAddress != null
            && mobileNumber != null
            && mobileNumber.isNotBlank())  {
            // If the mobile validator throws, the input counts as invalid. The return inside the
            // catch leaves checkInput at once with false.
            val validMobileNumber = try {
                mobileNumber.validateMobileNumber()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            // Because && short-circuits, the email is validated only after the mobile number
            // passes.
            validMobileNumber && emailAddress.validateEmailAddress()
        } else {
            false
        }
    }

    /**
     * Field values are read at call time, so call this after the inputs are filled. A null field
     * becomes an empty string, and the mobile number is reformatted before sending. The OS version
     * string combines the SDK level and release, for example "33 (13)".
     */
    fun signup(): LiveData<Resource<out NetworkResponse<SignupData>>> {
        // The repository result is converted with asLiveData, which collects it only while the
        // returned LiveData has an active observer.
        return repository.signup(
            SignupPayload(
                firstName = firstName.value ?: "",
                lastName = lastName.value ?: "",
                contactNumber = mobileNumber.value?.formatSouthAfricanMobileNumber() ?: "",
                emailAddress = emailAddress.value ?: "",
                apiVersion = 5,
                appVersion = "9.8.3.1",
                subscribedSponsor = false,
                deviceMake = Build.MANUFACTURER,
                deviceModel = Build.MODEL,
                deviceName = Build.DEVICE,
                deviceOs = 1,
                deviceOsVersion = "${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})",
                subscribedMailingList = Main.settingsRegisterUserReceiveMailingList,
                isDstvMember = false
            )
        ).asLiveData()
    }

}
