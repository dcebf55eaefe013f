/*
 * Moves focus back one OTP box when the editor reports IME_ACTION_PREVIOUS or a delete key is
 * released, then shows the keyboard again on that box. Each box has its own instance holding its
 * index into otpScreen.codeInputs, and the first box, index 0, has nowhere to go back to.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.dravador.namola.core.common.helpers.showKeyboard
import com.dravador.namola.features.onboarding.otp.VerifyOtpScreen

class OtpBackspaceListener(private val boxIndex: Int, private val otpScreen: VerifyOtpScreen) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // Only the key-up of DEL counts, so one press moves focus once rather than on both down
        // and up.
        if (actionId == EditorInfo.IME_ACTION_PREVIOUS || keyEvent != null && keyEvent.action == KeyEvent.ACTION_UP && keyEvent.keyCode == KeyEvent.KEYCODE_DEL) {

            // Move to the previous text box.
            if (boxIndex > 0) {
                val previousIndex = boxIndex - 1
                (otpScreen.codeInputs[previousIndex] as TextInputEditText).requestFocus()

                // Show keyboard again.
                showKeyboard(otpScreen, otpScreen.codeInputs[previousIndex])
            }
        }

        // Returns true for every action, even unmatched ones, so each event is reported as
        // handled.
        return true
    }
}
