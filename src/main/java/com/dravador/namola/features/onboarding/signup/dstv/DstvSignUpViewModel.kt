/*
 * Holds the form state for a DSTV-linked sign-up screen and turns it into two network calls. Five
 * input LiveData fields each have a matching error LiveData and a focus listener built around this
 * view model. checkInput gates the form; getDstvAccount and signup read the current field values
 * at call time and return repository flows as LiveData.
 */
package com.dravador.namola.features.onboarding.signup.dstv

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
import com.dravador.namola.core.data.signup.SignupRepository
import com.dravador.namola.core.model.dstv.DstvAccountData
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import com.dravador.namola.core.model.signup.SignupData
import com.dravador.namola.core.model.signup.SignupPayload
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.DstvFocusValidator

@HiltViewModel
class DstvSignUpViewModel @Inject constructor(
    private val dstvRepository: DstvRepository,
    private val signupRepository: SignupRepository
) : ViewModel() {

    //bindings
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val emailAddress = MutableLiveData<String>()
    val mobileNumber = MutableLiveData<String>()
    val identityNumber = MutableLiveData<String>()

    val firstNameError = MutableLiveData<Any>()
    val lastNameError = MutableLiveData<Any>()
    val emailAddressError = MutableLiveData<Any>()
    val mobileNumberError = MutableLiveData<Any>()
    val identityNumberError = MutableLiveData<Any>()

    /*
     * Field validators
     */
    var onFocusFirstName: View.OnFocusChangeListener = DstvFocusValidator(this, 0)

    /**
     * Each listener gets this view model and an index from 0 to 4 that follows the field order,
     * first name 0 through identity number 4.
     */
    var onFocusLastName: View.OnFocusChangeListener = DstvFocusValidator(this, 1)

    var onFocusEmail: View.OnFocusChangeListener = DstvFocusValidator(this, 2)

    var onFocusMobile: View.OnFocusChangeListener = DstvFocusValidator(this, 3)

    var onFocusIdentity: View.OnFocusChangeListener = DstvFocusValidator(this, 4)

    fun checkInput(
        firstName: String?,
        lastName: String?,
        emailAddress: String?,
        mobileNumber: String?,
        identityNumber: String?
    ): Boolean {
        // First name, last name and identity number only need to be non-null, so empty strings
        // pass. Evaluation short-circuits: a blank mobile such as "" returns false before
        // validateMobileNumber runs, and email is checked only after the mobile passes.
        return firstName != null && lastName != null && emailAddress != null && mobileNumber != null && identityNumber != null && mobileNumber.isNotBlank() && try {
            validateMobileNumber(mobileNumber)
        } catch (e: Exception) {
            // A throwing mobile validator counts as invalid input rather than crashing; the trace
            // is printed.
            e.printStackTrace()
            false
        } && validateEmailAddress(emailAddress)
    }

    /**
     * Missing values are sent as empty strings, and the mobile is reformatted first. The flow is
     * collected only while the returned LiveData is observed.
     */
    fun getDstvAccount(): LiveData<Resource<NetworkResponse<DstvAccountData>>> {
        return dstvRepository.getDstvAccount(
            mobileNumber = mobileNumber.value?.formatSouthAfricanMobileNumber() ?: "",
            identityNumber = identityNumber.value ?: ""
        ).asLiveData()
    }

    /*
     * Signup
     */
    fun signup(): LiveData<Resource<out NetworkResponse<SignupData>>> {
        // Positional order is first name, last name, mobile, email, identity number.
        // deviceOsVersion reads like "33 (13)" for SDK 33 on release 13, and both Main flags are
        // read at call time.
        val payload = SignupPayload(
            firstName.value ?: "",
            lastName.value ?: "",
            mobileNumber.value?.formatSouthAfricanMobileNumber() ?: "",
            emailAddress.value ?: "",
            identityNumber.value ?: "",
            apiVersion = 5,
            appVersion = "9.8.3.1",
            isDstvMember = Main.settingsIsDstvMember,
            deviceMake = Build.MANUFACTURER,
            deviceModel = Build.MODEL,
            deviceName = Build.DEVICE,
            deviceOs = 1,
            deviceOsVersion = "${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})",
            subscribedMailingList = Main.settingsRegisterUserReceiveMailingList,
            subscribedSponsor = false
        )
        return signupRepository.signup(payload).asLiveData()
    }
}
