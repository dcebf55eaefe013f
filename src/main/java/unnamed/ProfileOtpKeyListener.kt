/*
 * Key listener that steps back through OTP digit fields on delete: when the watched field is
 * empty, the field before it is cleared and focused. mode chooses the pair: 0 checks otpPin2 and
 * steps to otpPin1, 1 checks otpPin3 and steps to otpPin2, and any other value checks otpPin4 and
 * steps to otpPin3.
 */
package unnamed

import android.view.KeyEvent
import android.view.View

import com.dravador.namola.fragment.ProfileOtpVerify

class ProfileOtpKeyListener(private val fragment: ProfileOtpVerify, private val mode: Int) :
    View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        when (mode) {
            // Acting only on ACTION_UP makes one press of the key step back once, rather than once
            // for the down event and again for the up.
            0 -> if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
                if (fragment.otpPin2!!.text.toString().length == 0) {
                    fragment.otpPin1!!.setText("")
                    // The keyboard is shown only if focus really moved to that field.
                    if (fragment.otpPin1!!.requestFocus()) {
                        fragment.mainActivity!!.showKeyboard(fragment.otpPin1)
                    }
                }
            }
            1 -> if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
                if (fragment.otpPin3!!.text.toString().length == 0) {
                    fragment.otpPin2!!.setText("")
                    if (fragment.otpPin2!!.requestFocus()) {
                        fragment.mainActivity!!.showKeyboard(fragment.otpPin2)
                    }
                }
            }
            else -> if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
                if (fragment.otpPin4!!.text.toString().length == 0) {
                    fragment.otpPin3!!.setText("")
                    if (fragment.otpPin3!!.requestFocus()) {
                        fragment.mainActivity!!.showKeyboard(fragment.otpPin3)
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view still gets its normal key
        // handling.
        return false
    }
}
