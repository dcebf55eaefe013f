/*
 * Keeps the four OTP digit entries and sends the OTP repository's call-back, login verification
 * and registration verification requests. Each method wraps its payload, calls the repository and
 * converts the returned flow to LiveData. That LiveData collects the flow only while it has an
 * active observer.
 */
package com.dravador.namola.features.onboarding.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.dravador.namola.core.data.otp.OtpRepository
import com.dravador.namola.core.model.otp.CallBackData
import com.dravador.namola.core.model.otp.CallBackPayload
import com.dravador.namola.core.model.otp.VerifyLoginPayload
import com.dravador.namola.core.model.otp.VerifyOtpData
import com.dravador.namola.core.model.otp.VerifyRegistrationPayload
import com.dravador.namola.core.model.response.NetworkResponse
import com.dravador.namola.core.model.response.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VerifyOtpViewModel @Inject constructor(
    private val repository: OtpRepository
) : ViewModel() {
    val pin1 = MutableLiveData<String>()
    val pin2 = MutableLiveData<String>()
    val pin3 = MutableLiveData<String>()
    val pin4 = MutableLiveData<String>()

    val otp = MutableLiveData<String>()

    /**
     * Either id may be null. The payload takes both as given, so the caller decides which one is
     * sent.
     */
    fun requestCallBack(
        loginId: String? = null, registrationId: String? = null
    ): LiveData<Resource<out NetworkResponse<CallBackData>>> =
        repository.requestCallBack(CallBackPayload(loginId, registrationId)).asLiveData()

    /**
     * The id and the joined code are passed as named arguments.
     */
    fun verifyLogin(loginId: String? = null): LiveData<Resource<out NetworkResponse<VerifyOtpData>>> =
        repository.verifyLogin(
            VerifyLoginPayload(
                loginId = loginId, code = "" + pin1.value + pin2.value + pin3.value + pin4.value
            )
        ).asLiveData()

    /**
     * The code is joined from the pins in order, as in verifyLogin; for example, 1, 2, 3 and 4
     * give "1234". An unset pin adds the text "null", because Kotlin string concatenation turns a
     * null value into that text.
     */
    fun verifyRegistration(registrationId: String? = null): LiveData<Resource<out NetworkResponse<VerifyOtpData>>> =
        repository.verifyRegistration(
            VerifyRegistrationPayload(
                registrationId = registrationId, code = "" + pin1.value + pin2.value + pin3.value + pin4.value
            )
        ).asLiveData()
}
