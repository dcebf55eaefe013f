/*
 * Validates the four sign-up fields as focus leaves them, writing a string resource id into the
 * matching error LiveData of the view model, and clears that error when the field gains focus
 * again. One class serves all fields: the constructor's type picks first name (0), last name (1),
 * email (2) or, for any other value, mobile number. Error values are resource ids or null.
 */
package unnamed

import android.view.View
import com.dravador.namola.R
import com.dravador.namola.core.common.helpers.validateEmailAddress
import com.dravador.namola.core.common.helpers.validateMobileNumber
import com.dravador.namola.features.onboarding.signup.normal.NormalSignupViewModel

class NormalSignupFocusListener(val viewModel: NormalSignupViewModel, val type: Int): View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // The required-field message every branch sets when the value is null or empty.
        val errorMessage = R.string.error_field_required
        when (type) {
            0 -> {
                // Only an empty or invalid value sets an error on blur; a valid value leaves the
                // error untouched, which is null because gaining focus already cleared it.
                if (!hasFocus) {
                    if (viewModel.firstName.value.isNullOrEmpty()) {
                        viewModel.firstNameError.value = errorMessage
                    }
                } else {
                    viewModel.firstNameError.value = null
                }
            }
            1 -> {
                if (!hasFocus) {
                    if (viewModel.lastName.value.isNullOrEmpty()) {
                        viewModel.lastNameError.value = errorMessage
                    }
                } else {
                    viewModel.lastNameError.value = null
                }
            }
            2 -> {
                if (!hasFocus) {
                    if (viewModel.emailAddress.value.isNullOrEmpty()) {
                        viewModel.emailAddressError.value = errorMessage
                    } else if (!validateEmailAddress(viewModel.emailAddress.value!!)) {
                        viewModel.emailAddressError.value = R.string.error_invalid_email_address
                    }
                } else {
                    viewModel.emailAddressError.value = null
                }
            }
            else -> {
                if (!hasFocus) {
                    if (viewModel.mobileNumber.value.isNullOrEmpty()) {
                        viewModel.mobileNumberError.value = errorMessage
                    } else {
                        val mobileNumber = viewModel.mobileNumber.value
                        // Reached only with a non-empty value, but a whitespace-only number skips
                        // validation and falls through to the invalid-number error.
                        if (!mobileNumber.isNullOrBlank()) {
                            try {
                                // A valid number returns early and leaves the error null; a false
                                // result and an exception from the validator both end at the
                                // invalid-number error below.
                                if (validateMobileNumber(mobileNumber)) {
                                    return
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        viewModel.mobileNumberError.value = R.string.error_invalid_mobile_number
                    }
                } else {
                    viewModel.mobileNumberError.value = null
                }
            }
        }
    }
}
