/*
 * Validates the paywall identity number on focus changes. Losing focus with a null or empty value
 * sets the required-field error, and gaining focus clears it.
 */
package unnamed

import com.dravador.namola.R
import com.dravador.namola.features.paywall.PaywallViewModel

class PaywallFocusListener(
        private val viewModel: PaywallViewModel
) : android.view.View.OnFocusChangeListener {

    override fun onFocusChange(v: android.view.View, hasFocus: Boolean) {
        if (!hasFocus) {
            if (viewModel.identityNumber.value == null || viewModel.identityNumber.value!!.isEmpty()) {
                viewModel.identityNumberError.value = R.string.error_field_required
            }
        } else {
            viewModel.identityNumberError.value = null
        }
    }
}
