/*
 * Checks one login field when it loses focus and clears that field's error when it gains focus,
 * writing string resource ids into the view model's error LiveData. The constructor's fieldIndex
 * picks the field: 0 is the email address, 1 is the mobile number, and any other value is the
 * identity number. Errors are set only on focus loss, so each field gets its own listener
 * instance.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dravador.namola.R
import com.dravador.namola.core.common.helpers.validateEmailAddress
import com.dravador.namola.core.common.helpers.validateMobileNumber
import com.dravador.namola.features.onboarding.login.dstv.DstvLoginViewModel

class DstvLoginFocusListener constructor(
    private val viewModel: DstvLoginViewModel,
    private val fieldIndex: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // All three branches reuse this resource id when the input is null or empty.
        val requiredFieldError = R.string.error_field_required
        when (fieldIndex) {
            0 -> {
                if (hasFocus) {
                    viewModel.emailAddressError.value = null
                } else {
                    val userInput = viewModel.emailAddress.value
                    val errorData: MutableLiveData<Any> = viewModel.emailAddressError

                    if (userInput == null || userInput.isEmpty()) {
                        errorData.value = requiredFieldError
                    } else if (!validateEmailAddress(viewModel.emailAddress.value!!)) {
                        errorData.value = R.string.error_invalid_email_address
                    }
                }
            }

            1 -> {
                if (hasFocus) {
                    viewModel.mobileNumberError.value = null
                } else {
                    val userInput = viewModel.mobileNumber.value

                    if (userInput == null || userInput.isEmpty()) {
                        viewModel.mobileNumberError.value = requiredFieldError
                    } else {
                        // Whitespace-only input such as "  " is not empty, so it passes the check
                        // above. It then skips validation here and falls through to the
                        // invalid-number error.
                        if (!userInput.isBlank()) {
                            try {
                                if (validateMobileNumber(userInput)) {
                                    // Returning here is the only way non-empty input leaves
                                    // mobileNumberError unset. Any exception from
                                    // validateMobileNumber is printed and treated as invalid.
                                    return
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Blank, invalid or unparseable numbers all report the same error.
                        viewModel.mobileNumberError.value =
                            R.string.error_invalid_mobile_number
                    }
                }
            }

            else -> {
                if (hasFocus) {
                    viewModel.identityNumberError.value = null
                } else {
                    val userInput = viewModel.identityNumber.value

                    // The identity number is only checked for presence, so any non-empty text
                    // leaves the error untouched.
                    if (userInput == null || userInput.isEmpty()) {
                        viewModel.identityNumberError.value = requiredFieldError
                    }
                }
            }
        }
    }
}
