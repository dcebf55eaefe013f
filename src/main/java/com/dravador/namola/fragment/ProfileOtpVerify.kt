/*
 * Collects a four-digit code typed into four single-character boxes to confirm a phone number, and
 * lets the user ask for a callback carrying the code. Text watchers move focus forward as each box
 * gets one character, and key listeners move it back on delete in an empty box. Filling the last
 * box hides the keyboard and asks ProfileFragment.instance to run processStep. performTask later
 * reads the boxes, flags empty ones and hands the joined code to a SignUpTask2Listener, while
 * parseSmsMessage can fill the boxes from a received message.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.helper.Str
import com.dravador.namola.listener.signup.SignUpTask2Listener
import com.dravador.namola.service.API
import com.dravador.namola.service.ApiError
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import java.util.ArrayList
import org.json.JSONObject

class ProfileOtpVerify : FullScreenFragment() {
    /**
     * The four boxes are null until onCreateView runs; most methods below use !! on them, so only
     * clearInputs and performTask, which check otpPin1 first, are fit to call before the view
     * exists.
     */
    var otpPin1: EditText? = null
    var otpPin2: EditText? = null
    var otpPin3: EditText? = null
    var otpPin4: EditText? = null
    var mainActivity: MainActivity? = null
    /**
     * Read from the "msisdn" argument, empty when that key is absent and null when there are no
     * arguments; it fills the prompt and is sent with the callback request.
     */
    private var phoneNumber: String? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Held as MainActivity so its keyboard helpers can be called; a host activity of another
        // type makes this cast throw.
        this.mainActivity = this.activity as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            this.phoneNumber = arguments.getString("msisdn", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_profile_otp_verify, container, false)
        val otpPinText = rootView.findViewById<View>(R.id.profile_otp_pin_text) as TextView
        // The number is inserted into the prompt by the format string and also passed on its own
        // to Str.makeSectionOfTextBold.
        otpPinText.text = Str.makeSectionOfTextBold(
            String.format(getString(R.string.sign_up_verify_mobile_number), this.phoneNumber),
            this.phoneNumber
        )
        this.otpPin1 = rootView.findViewById<View>(R.id.profile_otp_pin1) as EditText
        this.otpPin2 = rootView.findViewById<View>(R.id.profile_otp_pin2) as EditText
        this.otpPin3 = rootView.findViewById<View>(R.id.profile_otp_pin3) as EditText
        this.otpPin4 = rootView.findViewById<View>(R.id.profile_otp_pin4) as EditText
        // Tapping the resend control calls requestOtpCallback through onSingleClick.
        rootView.findViewById<TextView>(R.id.resend_pin_button)
            .setOnClickListener { onSingleClick(it) { requestOtpCallback(it) } }

        // Focus starts on the first box, and the keyboard is shown only if the box actually took
        // focus.
        if (this.otpPin1!!.requestFocus()) {
            this.mainActivity!!.showKeyboard(this.otpPin1)
        }

        // The watcher fires on every edit; a length of exactly 1 means the box now holds a digit,
        // so focus jumps to the next box, while clearing a box gives length 0 and leaves focus
        // where it is.
        otpPin1!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                if (s.length == 1) {
                    if (otpPin2!!.requestFocus()) {
                        mainActivity!!.showKeyboard(otpPin2)
                    }
                }
            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun afterTextChanged(arg0: Editable) {}
        })
        otpPin2!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                if (s.length == 1) {
                    if (otpPin3!!.requestFocus()) {
                        mainActivity!!.showKeyboard(otpPin3)
                    }
                }
            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun afterTextChanged(arg0: Editable) {}
        })
        // Only boxes two to four get delete handling, since the first box has no box before it.
        otpPin2!!.setOnKeyListener { view: View?, keyCode: Int, event: KeyEvent? ->
            onSingleKeyDown(
                view,
                keyCode,
                event
            ) { view: View?, keyCode: Int, event: KeyEvent? -> this.onProfileOtp2KeyDown(view, keyCode, event) }
        }

        otpPin3!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                if (s.length == 1) {
                    if (otpPin4!!.requestFocus()) {
                        mainActivity!!.showKeyboard(otpPin4)
                    }
                }
            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun afterTextChanged(arg0: Editable) {}
        })
        otpPin3!!.setOnKeyListener { view: View?, keyCode: Int, event: KeyEvent? ->
            onSingleKeyDown(
                view,
                keyCode,
                event
            ) { view: View?, keyCode: Int, event: KeyEvent? -> this.onProfileOtp3KeyDown(view, keyCode, event) }
        }

        // Filling the last box closes the keyboard and asks the shared ProfileFragment instance,
        // if there is one, to advance with processStep(null).
        otpPin4!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                if (s.length == 1) {
                    mainActivity!!.hideKeyboard()
                    val profileFragment = ProfileFragment.instance
                    profileFragment?.processStep(null)
                }
            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun afterTextChanged(arg0: Editable) {}
        })
        otpPin4!!.setOnKeyListener { view: View?, keyCode: Int, event: KeyEvent? ->
            onSingleKeyDown(
                view,
                keyCode,
                event
            ) { view: View?, keyCode: Int, event: KeyEvent? -> this.onProfileOtp4KeyDown(view, keyCode, event) }
        }

        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so this fragment holds no activity reference; code using
        // mainActivity!! after this point throws.
        this.mainActivity = null
    }

    override fun onKeyboardVisible(keyboardHeight: Int) {
    }

    override fun onKeyboardHidden() {
    }

    public override fun onResume() {
        super.onResume()
        // Refocuses the first box every time the fragment resumes, whichever box had focus before.
        this.otpPin1!!.requestFocus()
        this.mainActivity!!.showKeyboard(this.otpPin1)
    }

    fun clearInputs() {
        // Returns early when the boxes are not inflated or the fragment has no activity.
        if (otpPin1 == null || activity == null) {
            return
        }

        // Emptying each box fires its watcher with length 0, so no forward focus jumps happen
        // while clearing.
        this.otpPin1!!.setText("")
        this.otpPin2!!.setText("")
        this.otpPin3!!.setText("")
        this.otpPin4!!.setText("")
        if (this.otpPin1!!.requestFocus()) {
            this.mainActivity!!.showKeyboard(this.otpPin1)
        }
    }

    fun parseSmsMessage(message: String) {
        // Only a message of exactly four digits is accepted, e.g. "4821"; "Your code is 4821" is
        // ignored. Each one-character setText fires that box's watcher, so filling box four ends
        // in processStep just as typing does.
        if ("^\\d{4}$".toRegex().matches(message)) {
            if (message != null) {
                val smsLength = message.length
                if (smsLength > 0) {
                    this.otpPin1!!.setText(message.substring(0, 1))
                }
                if (smsLength > 1) {
                    this.otpPin2!!.setText(message.substring(1, 2))
                }
                if (smsLength > 2) {
                    this.otpPin3!!.setText(message.substring(2, 3))
                }
                if (smsLength > 3) {
                    this.otpPin4!!.setText(message.substring(3, 4))
                }
            }
        }
    }

    fun performTask(signUpTaskListener: SignUpTask2Listener) {
        // Returns without calling the listener when the view is gone or the fragment is not added,
        // so the caller then gets no callback at all.
        if (this.otpPin1 == null || !isAdded) {
            return
        }

        // Old errors are cleared first so only boxes empty on this call show the required message.
        this.otpPin1!!.error = null
        this.otpPin2!!.error = null
        this.otpPin3!!.error = null
        this.otpPin4!!.error = null

        val otp1 = this.otpPin1!!.text.toString()
        val otp2 = this.otpPin2!!.text.toString()
        val otp3 = this.otpPin3!!.text.toString()
        val otp4 = this.otpPin4!!.text.toString()

        // All four boxes are checked before deciding, so every empty box gets its own error rather
        // than stopping at the first.
        var isRequired = false

        if (TextUtils.isEmpty(otp1)) {
            this.otpPin1!!.error = getString(R.string.error_field_required)
            isRequired = true
        }

        if (TextUtils.isEmpty(otp2)) {
            this.otpPin2!!.error = getString(R.string.error_field_required)
            isRequired = true
        }

        if (TextUtils.isEmpty(otp3)) {
            this.otpPin3!!.error = getString(R.string.error_field_required)
            isRequired = true
        }

        if (TextUtils.isEmpty(otp4)) {
            this.otpPin4!!.error = getString(R.string.error_field_required)
            isRequired = true
        }

        if (!isRequired) {
            // Digits are joined in box order, e.g. boxes 4, 8, 2, 1 give "4821".
            signUpTaskListener.success("$otp1$otp2$otp3$otp4")
        }
    }

    fun requestOtpCallback(view: View?) {
        // The activity is captured before the request so every callback can hide the loading
        // dialog even after detach; the isAdded checks then skip any toast.
        val hostActivity = requireActivity()
        LoadingDialog.show(hostActivity)

        API.requestOtpCallbackWithContactNumber(requireContext(), this.phoneNumber,
            object : JsonHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    LoadingDialog.hide(hostActivity)
                    if (!isAdded) return
                    try {
                        val data = response.getJSONObject("data")
                        // The success text comes from data.text in the response; if either field
                        // is missing the exception is caught and no toast appears.
                        ErrorToast.showSuccess(requireActivity(),"CALLBACK REQUESTED", data.getString("text"))
                    } catch (e: Exception) {
                    }
                }

                override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
                    LoadingDialog.hide(hostActivity)
                    if (!isAdded) return
                    // A failure body equal to the no-connection message is shown as it is; any
                    // other text is replaced by a generic message.
                    if (string == getString(R.string.error_no_connection)) {
                        ErrorToast.showError(requireActivity(), getString(R.string.error_title), string)
                    } else {
                        ErrorToast.showError(requireActivity(), getString(R.string.error_title), getString(R.string.error_something_went_wrong))
                    }
                }

                override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                    LoadingDialog.hide(hostActivity)
                    if (!isAdded) return
                    try {
                        // Each entry in data becomes an ApiError with its own type and the shared
                        // top-level reason, so two entries give two errors with one reason. A null
                        // errorResponse shows nothing; a missing reason, data or type lands in the
                        // catch and shows the generic message.
                        val reason = errorResponse?.getString("reason")
                        val data = errorResponse?.getJSONArray("data")
                        val errorList = ArrayList<ApiError>()
                        if (data != null) {
                            for (i in 0 until data.length()) {
                                val type = data.getJSONObject(i).getString("type")
                                val error = ApiError(type, reason)
                                errorList.add(error)
                            }

                            if (errorList.size > 0) {
                                ErrorToast.showErrors(requireActivity(), getString(R.string.error_title), errorList)
                            } else {
                                ErrorToast.showError(requireActivity(), getString(R.string.error_title), getString(R.string.error_something_went_wrong))
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        ErrorToast.showError(requireActivity(), getString(R.string.error_title), getString(R.string.error_something_went_wrong))
                    }
                }
            })
    }

    // Delete on an empty second box moves focus back to the first
    private fun onProfileOtp2KeyDown(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false for other keys, and for delete in a non-empty box, lets the box handle
        // them normally; returning true consumes the delete.
        if (keyCode != KeyEvent.KEYCODE_DEL) {
            return false
        } else if (this.otpPin2?.text?.isEmpty()!!) {
            // The focus change is posted so it runs after the current key event is finished rather
            // than inside it.
            this.otpPin2!!.post(Runnable {
                if (this.otpPin1!!.requestFocus()) {
                    this.mainActivity!!.showKeyboard(this.otpPin1)
                }
            })
        } else return false

        return true
    }

    // Delete on an empty third box moves focus back to the second
    private fun onProfileOtp3KeyDown(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL) {
            return false
        } else if (this.otpPin3?.text?.isEmpty()!!) {
            this.otpPin3!!.post(Runnable {
                if (this.otpPin2!!.requestFocus()) {
                    this.mainActivity!!.showKeyboard(this.otpPin2)
                }
            })
        } else return false

        return true
    }

    // Delete on an empty fourth box moves focus back to the third
    private fun onProfileOtp4KeyDown(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL) {
            return false
        } else if (this.otpPin4?.text?.isEmpty()!!) {
            this.otpPin4!!.post(Runnable {
                if (this.otpPin3!!.requestFocus()) {
                    this.mainActivity!!.showKeyboard(this.otpPin3)
                }
            })
        } else return false

        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
