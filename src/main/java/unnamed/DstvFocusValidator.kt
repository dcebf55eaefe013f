/*
 * Validates one sign-up form field whenever its view gains or loses focus, picking the field by
 * case: 0 first name, 1 last name, 2 email, 3 mobile number, and any other value the identity
 * number. Losing focus checks the field's current value in the view model and may post a string
 * resource id to that field's error LiveData. Gaining focus posts null, so an error message shows
 * only until the user returns to the field.
 */
package unnamed

import android.view.View
import com.dravador.namola.R
import com.dravador.namola.core.common.helpers.validateEmailAddress
import com.dravador.namola.core.common.helpers.validateMobileNumber
import com.dravador.namola.features.onboarding.signup.dstv.DstvSignUpViewModel

class DstvFocusValidator(
    val viewModel: DstvSignUpViewModel,
    val case: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Posted whenever a field is null or empty on losing focus.
        val requiredErrorRes = R.string.error_field_required

        if (case == 0) {
            if (!hasFocus) {
                if (viewModel.firstName.value == null || viewModel.firstName.value!!.isEmpty()) {
                    viewModel.firstNameError.setValue(requiredErrorRes)
                }
            } else {
                viewModel.firstNameError.setValue(null)
            }
            return
        }

        if (case == 1) {
            if (!hasFocus) {
                if (viewModel.lastName.value == null || viewModel.lastName.value!!.isEmpty()) {
                    viewModel.lastNameError.setValue(requiredErrorRes)
                }
            } else {
                viewModel.lastNameError.setValue(null)
            }
            return
        }

        if (case == 2) {
            if (!hasFocus) {
                val errorLiveData = viewModel.emailAddressError

                // A null or empty address shows the required message. A non-empty address that
                // fails validateEmailAddress shows the invalid-email message, and a valid one
                // leaves any existing error as it is.
                if (viewModel.emailAddress.value != null && viewModel.emailAddress.value!!.isNotEmpty()) {
                    if (!validateEmailAddress(viewModel.emailAddress.value!!)) {
                        errorLiveData.setValue(R.string.error_invalid_email_address)
                    }
                } else {
                    errorLiveData.setValue(requiredErrorRes)
                }
            } else {
                viewModel.emailAddressError.setValue(null)
            }
            return
        }

        if (case == 3) {
            if (!hasFocus) {
                val errorLiveData = viewModel.mobileNumberError

                if (viewModel.mobileNumber.value != null && viewModel.mobileNumber.value!!.isNotEmpty()) {
                    val mobileNumberStr = viewModel.mobileNumber.value
                    if (!mobileNumberStr.isNullOrBlank()) {
                        // If validateMobileNumber throws, the exception is printed and treated as
                        // a failed check, so the code falls through to the invalid-number message.
                        try {
                            if (validateMobileNumber(
                                    mobileNumberStr
                                )
                            ) {
                                // A valid number returns here, skipping the error below and
                                // leaving the current error value unchanged.
                                return
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    errorLiveData.setValue(R.string.error_invalid_mobile_number)
                } else {
                    errorLiveData.setValue(requiredErrorRes)
                }
            } else {
                viewModel.mobileNumberError.setValue(null)
            }
            return
        }

        // Reached for any case other than 0 to 3, so for example case 4 also validates the
        // identity number.
        if (!hasFocus) {
            if (viewModel.identityNumber.value == null || viewModel.identityNumber.value!!.isEmpty()) {
                viewModel.identityNumberError.setValue(requiredErrorRes)
            }
        } else {
            viewModel.identityNumberError.setValue(null)
        }
    }
}
