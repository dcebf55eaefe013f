/*
 * Checks one login field of NormalLoginViewModel when focus changes: id 0 selects the email field
 * and any other id selects the mobile field. Losing focus writes a string resource id into that
 * field's error LiveData when the value is empty or invalid, and a valid value leaves the previous
 * error untouched. Gaining focus always clears the error to null.
 */
package unnamed

import android.view.View
import com.dravador.namola.R
import com.dravador.namola.core.common.helpers.validateEmailAddress
import com.dravador.namola.core.common.helpers.validateMobileNumber
import com.dravador.namola.features.onboarding.login.normal.NormalLoginViewModel

// Validates a field when it loses focus and clears its error when it gains focus.
class LoginFocusListener(val viewModel:NormalLoginViewModel, val id : Int) : View.OnFocusChangeListener {
  override fun onFocusChange(view: View, hasFocus: Boolean) {
    val fieldRequired = R.string.error_field_required
    when(id) {
      0 -> { 
        if (!hasFocus) {
          val email = viewModel.emailAddress.getValue()
          val emailError = viewModel.emailAddressError
          if (email == null || email.length == 0) {
            emailError.setValue(fieldRequired)
          } else if (!validateEmailAddress(viewModel.emailAddress.getValue())) {
            emailError.setValue(R.string.error_invalid_email_address)
          }
        } else {
          viewModel.emailAddressError.setValue(null)
        }
      }
      else -> { 
        if (!hasFocus) {
          val mobile = viewModel.mobileNumber.getValue()
          val mobileError = viewModel.mobileNumberError
          if (mobile == null || mobile.length == 0) {
            mobileError.setValue(fieldRequired)
          } else {
            val number = viewModel.mobileNumber.getValue()
            // A value that is non-empty but blank, such as three spaces, skips validation and gets
            // the invalid-number error; otherwise validity depends only on whether
            // validateMobileNumber throws, and a call that does not throw returns before any error
            // is set.
            if (!number.isNullOrBlank()) {
              try {
                validateMobileNumber(number)
                return
              } catch(e: Exception) {
                e.printStackTrace()
              }
            }
            mobileError.setValue(R.string.error_invalid_mobile_number)
          }
        } else {
          viewModel.mobileNumberError.setValue(null)
        }
      }
    }
  }
}
