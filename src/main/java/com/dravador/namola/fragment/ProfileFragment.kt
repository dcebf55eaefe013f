/*
 * Runs the profile editing screen. It fills in and tints the form, checks the input on save, and
 * sends the changes to the API. If the mobile number differs from the stored user's, `submit`
 * first calls `requestVerificationCode(true)`, which pushes a `ProfileOtpVerify` step onto the
 * back stack. `processStep` takes the code from that step, pops it and calls `submit` again, and
 * with `verificationCode` now set the update request goes out. `msisdn`, `verificationCode` and
 * `profileOtpVerify` carry this state between the calls, and the companion keeps one shared
 * instance.
 */
package com.dravador.namola.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch

import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.core.common.helpers.formatSouthAfricanMobileNumber
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.helper.Sanitizer
import com.dravador.namola.listener.signup.SignUpTask2Listener
import com.dravador.namola.service.API
import com.dravador.namola.service.ApiError
import com.dravador.namola.wrapper.Task
import com.dravador.namola.wrapper.account.SmsRetriever
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler

import io.sentry.android.core.SentryLogcatAdapter

import org.json.JSONObject

import unnamed.DispatchRunnable

class ProfileFragment : Fragment() {

    lateinit var emailField: EditText
    lateinit var firstNameField: EditText
    lateinit var lastNameField: EditText
    lateinit var mobileNumberField: EditText
    private lateinit var saveButton: Button
    private lateinit var profileImage: ImageView
    lateinit var mailingListSwitch: Switch
    /**
     * Non-null while an OTP step has been pushed. It is set when a code is requested for display
     * or when the server rejects a code, and it is cleared when `processStep` succeeds. `onResume`
     * and `parseSmsMessage` read it.
     */
    private var profileOtpVerify: ProfileOtpVerify? = null
    /**
     * Stays null until the OTP step succeeds. `submit` skips the verification request only when
     * this is non-null. It is reset after a successful update, after a rejected code, and by
     * `getInstance`.
     */
    private var verificationCode: String? = null
    /**
     * `submit` reads this from the mobile field. The SMS request, the OTP step's "msisdn" argument
     * and the update request all use this stored value, so they agree with each other.
     */
    private var msisdn: String? = null
    /**
     * Set in `onAttach` and cleared in `onDetach`. `onResume` and `submit` dereference it with
     * `!!`, so they assume the fragment is attached to a `MainActivity`.
     */
    private var mainActivity: MainActivity? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // The nullable cast throws `ClassCastException` if the host is some activity other than
        // `MainActivity`, so that is the only host this fragment supports.
        mainActivity = getActivity() as MainActivity?
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the activity reference so none is held after detach. `profileImageClickListener`
        // checks for this null.
        mainActivity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `attachToRoot` is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_profile, container, false)


        emailField = rootView.findViewById(R.id.profile_field_email_address)
        firstNameField = rootView.findViewById(R.id.profile_field_first_name)
        lastNameField = rootView.findViewById(R.id.profile_field_last_name)
        mobileNumberField = rootView.findViewById(R.id.profile_field_mobile_number)
        saveButton = rootView.findViewById(R.id.profile_save_button)
        profileImage = rootView.findViewById(R.id.profile_image)
        mailingListSwitch = rootView.findViewById(R.id.profile_receive_mailing_list)

        val profileImageContainer = rootView.findViewById<FrameLayout>(R.id.profile_image_container)
        // Tapping the image area asks the host activity to open its camera screen.
        profileImageContainer.setOnClickListener { profileImageClickListener() }

        // Each field's background drawable is re-tinted with the primary text color; see
        // `tintWidget`.
        tintWidget(emailField, R.color.text_primary)
        tintWidget(firstNameField, R.color.text_primary)
        tintWidget(lastNameField, R.color.text_primary)
        tintWidget(mobileNumberField, R.color.text_primary)

        saveButton.setOnClickListener { saveButtonClickListener() }

        return rootView

    }

    override fun onResume() {
        super.onResume()
        // Reports this screen to Firebase Analytics. It needs `mainActivity` to be set, so it
        // relies on `onAttach` having run.
        FirebaseAnalytics.getInstance(NamolaApplication.context).setCurrentScreen(mainActivity!!,"basic_profile","ProfileFragment")
        // The runnable is posted only when no OTP step is pending. It goes through `post` on a
        // view, so it runs after the view's current layout pass.
        if (profileOtpVerify == null) {
            firstNameField.post (
                DispatchRunnable(
                    this@ProfileFragment,
                    24
                )
            )
        }

        // Reads `Main.user.profileImageUrl` again on every resume, so a URL that changed while
        // another screen was shown gets loaded.
        reloadProfileImage()
    }

    /**
     * Forwards SMS text to the OTP step while one is active. With no step active the message is
     * ignored.
     */
    fun parseSmsMessage(message: String) {
        if (profileOtpVerify != null) {
            profileOtpVerify?.parseSmsMessage(message)
        }
    }

    /**
     * Shows a loading dialog and asks the API to send an SMS code to `msisdn`. `submit` passes
     * true, which pushes the OTP step on success. `requestCode` passes false, which only resends
     * the code while the step is already on screen.
     */
    private fun requestVerificationCode(showVerificationOnSuccess: Boolean) {
        // The activity is captured now so the dialog can be hidden later, even if the fragment is
        // detached by the time the callback runs.
        val hostActivity = requireActivity()
        LoadingDialog.show(hostActivity)

        API.requestSmsVerification(
            requireContext(),
            msisdn,
            object : JsonHttpResponseHandler() {
                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    response: JSONObject
                ) {
                    LoadingDialog.hide(hostActivity)

                    if (showVerificationOnSuccess) {
                        if (activity != null) {
                            // Starts the SMS retriever so an incoming code can reach
                            // `parseSmsMessage`. The success listener does nothing.
                            var task = SmsRetriever.getClient(activity)?.startSmsRetriever()
                            if(task!=null){
                                task.addOnSuccessListener(
                                    object : Task.OnSuccessListener<Any?> {
                                        override fun onSuccess(o: Any?) {
                                        }

                                    })

                                task.addOnFailureListener(
                                    null
                                )
                            }

                            // The OTP step gets the number as its "msisdn" argument. It replaces
                            // `R.id.container` and is added to the back stack, so
                            // `popBackStackImmediate` in `processStep` returns to this form.
                            val args = Bundle()
                            args.putString("msisdn", msisdn)
                            profileOtpVerify =ProfileOtpVerify()
                            profileOtpVerify!!.setArguments(args)
                            val transaction = fragmentManager!!.beginTransaction()
                            transaction.replace(
                                R.id.container, profileOtpVerify!!
                            )
                                .addToBackStack(null)

                            transaction.commit()
                        }
                    }
                }

                // Handles a failure with no JSON body. A status of 0 or below counts as no
                // connection, while for example 500 shows the generic "something went wrong"
                // message.
                override fun onFailure(statusCode: Int, headers: Array<Header>?, string: String?, error: Throwable?) {
                    LoadingDialog.hide(hostActivity)

                    //do not process if not visible
                    if (!isAdded) {
                        return
                    }

                    if (statusCode <= 0) {
                        ErrorToast.showError(
                            requireActivity(),
                            getString(R.string.error_could_not_update_profile),
                            getString(R.string.error_no_connection)
                        )
                    } else {
                        ErrorToast.showError(
                            requireActivity(),
                            getString(R.string.error_could_not_update_profile),
                            getString(R.string.error_something_went_wrong)
                        )
                    }
                }

                // Handles a failure with a JSON body. Each entry of "data" becomes an `ApiError`
                // that carries its "type" and the shared top-level "reason". For example, reason
                // "r" with types "a" and "b" gives two errors, both with reason "r".
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>,
                    throwable: Throwable?,
                    errorResponse: JSONObject?
                ) {
                    LoadingDialog.hide(hostActivity)

                    //do not process if not visible
                    if (!isAdded) {
                        return
                    }

                    // A missing "reason", "data" or "type" key makes `getString` or `getJSONArray`
                    // throw. The catch below then shows the generic could-not-update message.
                    try {
                        val reason =
                            errorResponse?.getString("reason")
                        val dataArray =
                            errorResponse?.getJSONArray("data")
                        val errors =
                            ArrayList<ApiError>()
                        // A null `errorResponse` leaves `dataArray` null, so no message is shown.
                        if (dataArray != null) {
                            for (i in 0 until dataArray.length()) {
                                val json =
                                    dataArray.getJSONObject(i)
                                val type = json.getString("type")
                                errors.add(
                                    ApiError(
                                        type,
                                        reason
                                    )
                                )
                            }
                            // An empty "data" array produces no `ApiError`s, so a generic error is
                            // shown instead.
                            if (errors.size > 0) {
                                ErrorToast.showErrors(
                                    requireActivity(),
                                    getString(R.string.error_title),
                                    errors
                                )
                            } else {
                                val text =
                                    getString(R.string.error_something_went_wrong)
                                ErrorToast.showError(
                                    requireActivity(),
                                    getString(R.string.error_title),
                                    text
                                )
                            }
                        }
                    } catch (error: Exception) {
                        val text =
                            getString(R.string.error_something_went_wrong)
                        ErrorToast.showError(
                            requireActivity(),
                            getString(R.string.error_could_not_update_profile),
                            text
                        )
                    }
                }
            })

    }

    private fun profileImageClickListener() {
        // Opens the camera only while attached; after `onDetach` the tap does nothing.
        if(mainActivity!=null) {
            mainActivity!!.gotoCamera2Activity()
        }
    }

    /**
     * Clears every field's error marker, so only the current validation results are shown.
     */
    fun clearErrors() {
        emailField.error = null
        firstNameField.error = null
        lastNameField.error = null
        mobileNumberField.error = null
    }

    private fun saveButtonClickListener() {
        submit()
    }


    /**
     * Hides the keyboard, then validates the names, the mobile number and the email. It then
     * either starts mobile verification or sends the update. `processStep` calls it again after a
     * code is verified.
     */
    fun submit() {

        // Hide keyboard
        val v: View? = mainActivity!!.currentFocus
        // Without a focused view there is no window token to close the keyboard with, so this step
        // is skipped.
        if (v != null) {
            val inm = mainActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inm.hideSoftInputFromWindow(
                v.windowToken, 0
            )
        }


        //Grab values
        val firstName = firstNameField.text.toString()
        val lastName = lastNameField.text.toString()
        // The value is stored in the field, not a local variable, because the verification request
        // and the update callbacks read it later.
        msisdn = mobileNumberField.text.toString()
        val email = emailField.text.toString()
        // Every check runs before the outcome is decided, so all field errors show at once rather
        // than only the first.
        var validFormData = true
        clearErrors()

        // Check for a valid first name
        if (TextUtils.isEmpty(firstName)) {
            firstNameField.error = getString(R.string.error_field_required)
            validFormData = false
        }

        // Check for a valid last name
        if (TextUtils.isEmpty(lastName)) {
            lastNameField.error = getString(R.string.error_field_required)
            validFormData = false
        }

        // Check for a valid mobile number. If the user entered a mobile number, we check
        // if it is valid.
        try {
            // The formatter serves only as a validator here and its result is discarded. Any
            // exception it throws puts its message on the mobile field and fails the form.
            if(msisdn != null)formatSouthAfricanMobileNumber(msisdn!!)
        } catch (error: Exception) {
            mobileNumberField.error = error.message
            validFormData = false
        }
        // An empty email is allowed. An invalid non-empty email sets its error and takes this
        // branch, so neither the return nor the update runs, and the submission stops.
        if (!TextUtils.isEmpty(email) && !Sanitizer.isValidEmail(email)) {
            emailField.error = getString(R.string.error_invalid_email_address)
        } else if (!validFormData) {
            return
        } else {
            // Ask the user to verify their mobile number (only if the mobile number has changed)
            if (Main.user!!.msisdn != msisdn && verificationCode == null) {
                requestVerificationCode(true)
                return
            }

            // Send update request to the API
            val hostActivity = requireActivity()
            LoadingDialog.show(hostActivity)
            API.update(
                requireContext(),
                firstName,
                lastName,
                msisdn,
                email,
                verificationCode,
                mailingListSwitch.isChecked,
                false,
                false,
                object : JsonHttpResponseHandler() {
                    // The stored user and the settings are updated before the `isAdded` check.
                    // They therefore match the server even if the fragment has left the screen,
                    // and only the success message is skipped.
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header>,
                        response: JSONObject
                    ) {
                        // Reset the verification code
                        verificationCode = null
                        // The user object and settings take the new values once the server has
                        // accepted them.
                        Main.user!!.email = email
                        Main.user!!.msisdn = msisdn!!
                        Main.user!!.firstName = firstName
                        Main.user!!.lastName = lastName
                        Main.user!!.subscribedMailingList  = mailingListSwitch.isChecked
                        // The full name is the two parts joined by one space; for example, "Jo"
                        // and "Smith" give "Jo Smith".
                        Main.user!!.fullName  = "$firstName $lastName"
                        // Saves the settings that now hold the updated user fields.
                        Main.writeSettings(false)
                        LoadingDialog.hide(hostActivity)
                        //do not process if not visible
                        if (!isAdded) {
                            return
                        }

                        //succes message
                        ErrorToast.showSuccess(requireActivity(), getString(R.string.success_update_profile), getString(R.string.success_update_profile_text))
                        SentryLogcatAdapter.d("LOG:","Sign in method "+Main.signInMethod)

                    }

                    // Same handling of failures with no JSON body as in `requestVerificationCode`:
                    // a status of 0 or below means no connection.
                    override fun onFailure(statusCode: Int, headers: Array<Header>?, string: String?, error: Throwable?) {
                        LoadingDialog.hide(hostActivity)

                        //do not process if not visible
                        if (!isAdded) {
                            return
                        }

                        if (statusCode <= 0) {
                            ErrorToast.showError(
                                requireActivity(),
                                getString(R.string.error_could_not_update_profile),
                                getString(R.string.error_no_connection)
                            )
                        } else {
                            ErrorToast.showError(
                                requireActivity(),
                                getString(R.string.error_could_not_update_profile),
                                getString(R.string.error_something_went_wrong)
                            )
                        }
                    }

                    // Parses the errors the same way as the verification failure handler. It also
                    // handles a rejected SMS code, listed below.
                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>,
                        throwable: Throwable?,
                        errorResponse: JSONObject?
                    ) {
                        LoadingDialog.hide(hostActivity)

                        //do not process if not visible
                        if (!isAdded) {
                            return
                        }

                        try {
                            val reason =
                                errorResponse?.getString("reason")
                            val dataArray =
                                errorResponse?.getJSONArray("data")
                            val errors =
                                ArrayList<ApiError>()
                            if (dataArray != null) {
                                for (i in 0 until dataArray.length()) {
                                    val json =
                                        dataArray.getJSONObject(i)
                                    // A rejected code clears `verificationCode` and pushes a fresh
                                    // OTP step so the user can enter the code again. No new SMS is
                                    // requested here; `requestCode` does that. The entry still
                                    // becomes an `ApiError` below, so the error list is shown as
                                    // well.
                                    if(json.getString("type")=="userSmsVerificationInvalidCode"){
                                        //try again
                                        verificationCode = null
                                        if (activity != null) {
                                            val task = SmsRetriever.getClient(activity)
                                                ?.startSmsRetriever()
                                            if (task != null) {
                                                task.addOnSuccessListener(
                                                    object :
                                                        Task.OnSuccessListener<Any?> {
                                                        override fun onSuccess(o: Any?) {}
                                                    }
                                                )
                                                task.addOnFailureListener(
                                                    null
                                                )
                                            }
                                            val args = Bundle()
                                            args.putString("msisdn", msisdn)
                                            profileOtpVerify =
                                                ProfileOtpVerify()
                                            profileOtpVerify!!.setArguments(
                                                args
                                            )
                                            val transaction =
                                                fragmentManager!!.beginTransaction()
                                            transaction.replace(
                                                R.id.container,
                                                profileOtpVerify!!
                                            )
                                                .addToBackStack(null)
                                            transaction.commit()
                                        }
                                    }
                                    val type = json.getString("type")
                                    errors.add(
                                        ApiError(
                                            type,
                                            reason
                                        )
                                    )
                                }
                                // With a non-empty "data" array the list is shown; an empty array
                                // gives the generic message.
                                if (errors.size > 0) {
                                    ErrorToast.showErrors(
                                        requireActivity(),
                                        getString(R.string.error_title),
                                        errors
                                    )
                                } else {
                                    val text =
                                        getString(R.string.error_something_went_wrong)
                                    ErrorToast.showError(
                                        requireActivity(),
                                        getString(R.string.error_title),
                                        text
                                    )
                                }
                            }
                        } catch (error: Exception) {
                            val text =
                                getString(R.string.error_something_went_wrong)
                            ErrorToast.showError(
                                requireActivity(),
                                getString(R.string.error_could_not_update_profile),
                                text
                            )
                        }
                    }
                })
        }
    }

    /**
     * Does nothing when the fragment is not added. With a null or empty URL the current image is
     * kept. Otherwise the image is requested at 150 by 150 through query parameters, and
     * `profile_default` is used both while it loads and if loading fails.
     */
    fun reloadProfileImage() {
        //do not process if not visible
        if (!isAdded) {
            return
        }

        if (!Main.user!!.profileImageUrl.isNullOrEmpty()) {
            // Load the profile image
            API.loadImageIntoView(
                profileImage,
                Main.user!!.profileImageUrl + "?width=150&height=150",
                R.drawable.profile_default,
                R.drawable.profile_default
            )
        }
    }

    /**
     * The view parameter is not used. This resends the SMS code without pushing a new OTP step.
     */
    fun requestCode(view: View?) {
        //do not process if not visible
        if (!isAdded) {
            return
        }
        requestVerificationCode(false)
    }

    /**
     * Needs an active OTP step; the `!!` throws if `profileOtpVerify` is null. On success the
     * order matters. The code must be stored before `submit` runs so that `submit` skips a new
     * verification request. The step is popped and its reference cleared so that `onResume` and
     * `parseSmsMessage` treat it as finished.
     */
    fun processStep(view: View?) {
        profileOtpVerify!!.performTask(object : SignUpTask2Listener() {
              override fun success(code: String) {
                  super.success()
                  verificationCode = code
                  fragmentManager!!.popBackStackImmediate()
                  profileOtpVerify = null
                  submit()
              }

              override fun fail(errors: ArrayList<ApiError>) {
                  super.fail(errors)
                  // A non-empty list is shown as is. An empty list is replaced with one generic
                  // error, so the user always sees a message.
                  if (errors.size > 0) {
                      ErrorToast.showErrors(
                          requireActivity(),
                          getString(R.string.error_title),
                          errors
                      )
                  } else {
                      errors.clear()
                      errors.add(
                          ApiError(
                              "somethingWentWrong",
                              "Something went wrong"
                          )
                      )
                      ErrorToast.showErrors(
                          requireActivity(), getString(R.string.error_title), errors
                      )
                  }
              }

          })
    }

    /**
     * Wraps the background with `DrawableCompat` and tints it with the given color resource, then
     * sets the wrapped drawable back on the view. A view with no background gets
     * `setBackground(null)`, so it is left with no background.
     */
    fun tintWidget(widget: View?, color: Int) {
        val background = widget?.background
        var wrapDrawable: Drawable? = null
        if(widget!=null && background!=null){
            wrapDrawable = DrawableCompat.wrap(background)
        }
        if (wrapDrawable != null) {
            DrawableCompat.setTint(
                wrapDrawable,
                resources.getColor(color)
            )
        }
        if(widget!=null) {
            widget?.setBackground(wrapDrawable)
        }
    }

    /**
     * Holds one shared fragment in a static field. `getInstance` reuses that fragment and clears
     * its pending verification code, so reopening the screen asks for verification again.
     * `newInstance` builds a new fragment without storing it.
     */
    companion object {
        @JvmField var instance: ProfileFragment? = null

        @SuppressLint("StaticFieldLeak")
        fun getInstance():ProfileFragment?{
            if(instance!=null){
                instance?.verificationCode = null
                return instance
            }
            instance = ProfileFragment.newInstance()
            return instance
        }

        fun newInstance() =
            ProfileFragment()
    }
}
