/*
 * Shows an emergency profile split into five sections: about, medical, vehicle, addresses and home
 * security. Each section has a completion bar on a list screen and a ScrollView editor that slides
 * over that list. Tapping a section row calls loadPersonalInfoItem, which fetches the section
 * through CitizenAPI. handleSectionData then fills the editor with the matching load method, keeps
 * the server JSON in loadedData, swaps the list for the editor and wires the host toolbar button
 * to saveSection. saveSection rebuilds a JSONObject from the widgets and sends it unless it
 * matches loadedData; otherwise it closes the editor through hidePersonalInfoItem, which resets
 * currentSection, loadedData and the toolbar button. Most steps dereference mainActivity with !!,
 * so they assume the fragment is attached between onAttach and onDetach.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.LicenseDisc
import com.dravador.namola.helper.JSONUtils
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.CitizenAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import fr.ganfra.materialspinner.MaterialSpinner
import io.sentry.android.core.SentryLogcatAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

/**
 * Views are looked up once in onCreateView and kept in nullable fields. All five section editors
 * live in the same inflated layout, so switching between list and editor only changes their
 * visibility.
 */
class PersonalInfoFragment : Fragment() {
    /**
     * Progress bar and percentage label for each section, paired up by setPersonalInfoCompletion
     * and refreshed from the host's completion map on every resume.
     */
    private var aboutProgress: ProgressBar? = null
    private var aboutCompletionText: TextView? = null
    private var medicalProgress: ProgressBar? = null
    private var medicalCompletionText: TextView? = null
    private var vehicleProgress: ProgressBar? = null
    private var vehicleCompletionText: TextView? = null
    private var addressesProgress: ProgressBar? = null
    private var addressesCompletionText: TextView? = null
    private var homeProgress: ProgressBar? = null
    private var homeCompletionText: TextView? = null

    /**
     * The list of section rows; it is hidden while an editor is showing and shown again when the
     * editor closes.
     */
    private var personalInfoContainer: ConstraintLayout? = null
    /**
     * One ScrollView editor per section. All are part of the fragment layout and are toggled
     * between VISIBLE and GONE rather than added or removed.
     */
    private var addressesItem: ScrollView? = null
    private var aboutItem: ScrollView? = null
    private var medicalItem: ScrollView? = null
    private var homeItem: ScrollView? = null
    private var vehicleItem: ScrollView? = null
    /**
     * Editor last opened by handleSectionData. hidePersonalInfoItem leaves it set and only makes
     * it GONE at the end of its slide-out, which is why onBackPressed checks visibility and not
     * just null.
     */
    var currentItem: ScrollView? = null

    /**
     * Section key of the open editor, read by the toolbar Save listener at click time; it is null
     * once the editor is closed.
     */
    var currentSection: String? = null
    /**
     * JSON the server returned for the open section. saveSection compares against it to skip a
     * request when nothing changed, and closing the editor clears it.
     */
    private var loadedData: JSONObject? = null
    /**
     * Shared by every spinner so that touching one hides the soft keyboard. It is built in
     * onCreateView, which must run before any load method attaches it.
     */
    private var touchListener: View.OnTouchListener? = null
    /**
     * Host activity, set in onAttach and cleared in onDetach. Most methods dereference it with !!,
     * so they are only valid between those two calls.
     */
    var mainActivity: MainActivity? = null

    /* Fragment lifecycle */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every view is resolved here once. The load and save methods later search inside the
        // stored item ScrollViews, so these fields must be set before any section is opened.
        val layout = inflater.inflate(R.layout.fragment_personal_info, container, false)
        aboutProgress = layout.findViewById(R.id.personal_info_about_progress)
        aboutCompletionText = layout.findViewById(R.id.personal_info_about_completion_text)
        medicalProgress = layout.findViewById(R.id.personal_info_medical_progress)
        medicalCompletionText = layout.findViewById(R.id.personal_info_medical_completion_text)
        vehicleProgress = layout.findViewById(R.id.personal_info_vehicle_progress)
        vehicleCompletionText = layout.findViewById(R.id.personal_info_vehicle_completion_text)
        addressesProgress = layout.findViewById(R.id.personal_info_addresses_progress)
        addressesCompletionText = layout.findViewById(R.id.personal_info_addresses_completion_text)
        homeProgress = layout.findViewById(R.id.personal_info_home_progress)
        homeCompletionText = layout.findViewById(R.id.personal_info_home_completion_text)
        personalInfoContainer = layout.findViewById(R.id.personal_info_container)
        addressesItem = layout.findViewById(R.id.layout_addresses_item)
        val loadAddressesLayout =
            layout.findViewById<ConstraintLayout>(R.id.load_personal_info_addresses_layout)
        // Each row fetches its section from the server before its editor appears. Nothing is shown
        // until the request succeeds.
        loadAddressesLayout.setOnClickListener {
            loadPersonalInfoItem(Companion.PERSONAL_INFO_SECTION_ADDRESSES)
        }

        aboutItem = layout.findViewById(R.id.layout_about_item)
        val loadAboutLayout = layout.findViewById<ConstraintLayout>(R.id.load_personal_info_about_layout)
        loadAboutLayout.setOnClickListener {
            loadPersonalInfoItem(Companion.PERSONAL_INFO_SECTION_ABOUT)
        }

        medicalItem = layout.findViewById(R.id.layout_medical_item)
        val loadMedicalLayout = layout.findViewById<ConstraintLayout>(R.id.load_personal_info_medical_layout)
        loadMedicalLayout.setOnClickListener {
            loadPersonalInfoItem(Companion.PERSONAL_INFO_SECTION_MEDICAL)
        }

        homeItem = layout.findViewById(R.id.layout_home_item)
        val loadHomeLayout = layout.findViewById<ConstraintLayout>(R.id.load_personal_info_home_layout)
        loadHomeLayout.setOnClickListener { loadPersonalInfoItem(PERSONAL_INFO_SECTION_HOME) }

        vehicleItem = layout.findViewById(R.id.layout_vehicle_item)
        val loadVehicleLayout = layout.findViewById<ConstraintLayout>(R.id.load_personal_info_vehicle_layout)
        loadVehicleLayout.setOnClickListener {
            loadPersonalInfoItem(Companion.PERSONAL_INFO_SECTION_VEHICLE)
        }

        // Returning false leaves the touch unconsumed, so the spinner still opens. Only
        // ACTION_DOWN hides the keyboard, so one gesture triggers it once.
        touchListener = View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && mainActivity != null) mainActivity!!.hideKeyboard()
            false
        }

        return layout
    }

    /**
     * Completion is re-read from the host's map on every resume, so a percentage updated while
     * away appears when the user returns.
     */
    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(NamolaApplication.context)
            .setCurrentScreen(mainActivity!!, "emergency_profile", "PersonalInfoFragment")
        setPersonalInfoCompletion(Companion.SECTION_ABOUT)
        setPersonalInfoCompletion(Companion.SECTION_MEDICAL)
        setPersonalInfoCompletion(Companion.SECTION_VEHICLE)
        setPersonalInfoCompletion(Companion.SECTION_ADDRESSES)
        setPersonalInfoCompletion(Companion.SECTION_HOME)
    }

    /**
     * onDestroy runs before onDetach, so mainActivity is still set here and the toolbar button can
     * be unhooked and hidden.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearSaveButton()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host must be a MainActivity; any other non-null activity makes this cast throw.
        mainActivity = this.activity as MainActivity?
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    /* Fragment public methods */

    fun onBackPressed(): Boolean {
        // Returns true only when an editor is visible and the press was used to close it.
        // Otherwise the toolbar button and action bar back arrow are removed, and false lets the
        // host handle the press. A fragment that is not added returns false at once, before
        // touching mainActivity.
        if (!isAdded) return false
        if (currentItem == null) {
            clearSaveButton()
            mainActivity!!.hideActionBarBack()
            return false
        } else if (currentItem!!.visibility == View.VISIBLE) {
            hidePersonalInfoItem()
            return true
        } else {
            clearSaveButton()
            mainActivity!!.hideActionBarBack()
            return false
        }
    }

    /**
     * Fills the vehicle editor from a scanned license disc, but only while that editor is showing;
     * a scan at any other time is ignored. The has-vehicle toggle is not changed, and
     * collectVehicleData only reads these fields when Yes is selected.
     */
    fun onBarcodeCaptured(barcodeValue: String?) {
        if (vehicleItem!!.visibility == View.VISIBLE) {
            // Each field is overwritten with whatever LicenseDisc exposes for it, replacing
            // anything typed or loaded.
            val licenseDisc = LicenseDisc(barcodeValue)
            (vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_make)).setText(licenseDisc.make)
            (vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_model)).setText(licenseDisc.model)
            (vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_description)).setText(
                licenseDisc.description
            )
            (vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_colour)).setText(licenseDisc.colour)
            (vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_license_number)).setText(
                licenseDisc.licenseNumber
            )
            (vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_vin)).setText(licenseDisc.vin)
            (vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_engine_number)).setText(
                licenseDisc.engineNumber
            )
        }
    }

    /**
     * A section missing from the host's completion map counts as 0%. Example: 45 shows "45%
     * complete" with the bar at 45, and a missing entry shows "0% complete".
     */
    fun setPersonalInfoCompletion(section: String) {
        val profileCompletion =
            if (mainActivity!!.mProfileCompletionHashMap!!.containsKey(section))
                mainActivity!!.mProfileCompletionHashMap!![section]
            else
                null

        val percentageCompleted = if (profileCompletion != null) profileCompletion.percentageCompleted
        else 0

        // Section keys map to the view pairs cached in onCreateView. The final else returns, so an
        // unknown key changes no view.
        val completionTextView: TextView?
        val progressView: ProgressBar?
        if (section == SECTION_ABOUT) {
            completionTextView = aboutCompletionText
            progressView = aboutProgress
        } else if (section == SECTION_MEDICAL) {
            completionTextView = medicalCompletionText
            progressView = medicalProgress
        } else if (section == SECTION_VEHICLE) {
            completionTextView = vehicleCompletionText
            progressView = vehicleProgress
        } else if (section == SECTION_ADDRESSES) {
            completionTextView = addressesCompletionText
            progressView = addressesProgress
        } else if (section == SECTION_HOME) {
            completionTextView = homeCompletionText
            progressView = homeProgress
        } else return

        completionTextView!!.text = "$percentageCompleted% complete"
        progressView!!.progress = percentageCompleted
        // Exactly 100 switches the bar to the complete drawable; every other value, including 0
        // and 99, uses the incomplete one.
        if (percentageCompleted == 100)
            progressView.progressDrawable =
                ContextCompat.getDrawable(mainActivity!!, R.drawable.profile_progress_complete)
        else
            progressView.progressDrawable =
                ContextCompat.getDrawable(mainActivity!!, R.drawable.profile_progress_incomplete)
    }

    /**
     * Fetches one section and opens its editor. The loading dialog is shown first and hidden on
     * success and on both failure callbacks, always using the activity captured before the
     * request. On failure only a log entry is written, so the list stays on screen.
     */
    fun loadPersonalInfoItem(section: String) {
        val hostActivity = requireActivity()
        LoadingDialog.show(hostActivity)
        CitizenAPI.getExtendedProfile(mainActivity, section, object : JsonHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                try {
                    // A missing or JSON-null data field becomes an empty object, so the loader
                    // still runs and blanks every field instead of leaving values from a previous
                    // visit.
                    val data = if (response.has("data") && !response.isNull("data"))
                        response.getJSONObject("data")
                    else
                        JSONObject()
                    handleSectionData(this@PersonalInfoFragment, section, data)
                } catch (ex: Exception) {
                    // Any exception from filling or opening the editor is only logged. The dialog
                    // is still hidden below because that call sits outside the try.
                    SentryLogcatAdapter.d(TAG, ex.toString())
                }

                LoadingDialog.hide(hostActivity)
            }

            // There are two failure overloads, one for a string error body and one for a JSON
            // error body; both only log and hide the dialog.
            override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?) {
                SentryLogcatAdapter.d(TAG, "FAIL")
                LoadingDialog.hide(hostActivity)
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                SentryLogcatAdapter.d(TAG, "FAIL")
                LoadingDialog.hide(hostActivity)
            }
        })
    }

    /**
     * Fills the about editor from the section JSON. Every widget is written on each call, with
     * blanks or defaults for absent keys, because the same views are reused across visits.
     */
    private fun loadAboutData(data: JSONObject) {
        val dobContainer = aboutItem!!.findViewById<ConstraintLayout>(R.id.personal_info_dob_layout)
        val dob = aboutItem!!.findViewById<TextView>(R.id.personal_info_about_dob)
        // Example: a dateOfBirth of 86400 becomes 86,400,000 ms, which formats as "02 Jan 1970" in
        // an English locale.
        if (data.has("dateOfBirth") && !data.isNull("dateOfBirth")) {
            val dateFormat = SimpleDateFormat(Companion.DATE_FORMAT)
            // Stored as seconds at midnight UTC, so shown in UTC as well
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            dob.text = dateFormat.format(Date(data.getLong("dateOfBirth") * 1000))
        } else
            dob.text = ""

        // The picker opens on today's date, not the stored one. It only replaces the displayed
        // text; saveSection parses that text back when saving.
        dobContainer.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                mainActivity!!,
                { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    dob.text = SimpleDateFormat(Companion.DATE_FORMAT).format(calendar.time)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        val genderSpinner = aboutItem!!.findViewById<MaterialSpinner>(R.id.personal_info_gender)
        // The gender, language and race spinners follow one pattern: an adapter from a string
        // array, the shared touch listener, and a selection derived from the stored value.
        val genderAdapter = ArrayAdapter.createFromResource(mainActivity!!, R.array.gender_array, R.layout.spinner_item)
        genderSpinner.setOnTouchListener(touchListener)
        genderAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        genderSpinner.adapter = genderAdapter
        // The selection is the value's array index plus one. A value at index 2 selects position
        // 3, and a value not in the array gives indexOf -1 and so position 0.
        if (data.has("gender") && !data.isNull("gender"))
            genderSpinner.setSelection(
                    resources.getStringArray(R.array.gender_array).asList().indexOf(data.getString("gender")) + 1
            )

        val languageSpinner = aboutItem!!.findViewById<MaterialSpinner>(R.id.personal_info_language)
        val languageAdapter = ArrayAdapter.createFromResource(mainActivity!!, R.array.language_array, R.layout.spinner_item)
        languageSpinner.setOnTouchListener(touchListener)
        languageAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        languageSpinner.adapter = languageAdapter
        if (data.has("preferredLanguage") && !data.isNull("preferredLanguage"))
            languageSpinner.setSelection(
                    resources.getStringArray(R.array.language_array).asList().indexOf(data.getString("preferredLanguage")) + 1
            )

        val raceSpinner = aboutItem!!.findViewById<MaterialSpinner>(R.id.personal_info_race)
        val raceAdapter = ArrayAdapter.createFromResource(mainActivity!!, R.array.race_array, R.layout.spinner_item)
        raceSpinner.setOnTouchListener(touchListener)
        raceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        raceSpinner.adapter = raceAdapter
        if (data.has("race") && !data.isNull("race"))
            raceSpinner.setSelection(
                    resources.getStringArray(R.array.race_array).asList().indexOf(data.getString("race")) + 1
            )

        // Each tap on the add row appends another blank number row.
        val addAltContactLayout = aboutItem!!.findViewById<ConstraintLayout>(R.id.load_personal_info_alternative_contact_add_layout)
        addAltContactLayout.setOnClickListener { addDynamicContactNumber(null) }
        val idNumber = aboutItem!!.findViewById<EditText>(R.id.personal_info_about_id_number)
        // Text fields are reset to empty when their key is absent, so values from an earlier visit
        // never remain.
        if (data.has("idNumber") && !data.isNull("idNumber"))
            idNumber.setText(data.getString("idNumber"))
        else
            idNumber.setText("")

        val preferChat = aboutItem!!.findViewById<Switch>(R.id.personal_info_about_hearing_switch)
        // org.json getBoolean also accepts the strings "true" and "false". An absent or null key
        // leaves the switch off.
        if (data.has("preferChat") && !data.isNull("preferChat"))
            preferChat.isChecked = data.getBoolean("preferChat")
        else
            preferChat.isChecked = false

        val userNote = aboutItem!!.findViewById<EditText>(R.id.personal_info_responder_info)
        if (data.has("userNote") && !data.isNull("userNote"))
            userNote.setText(data.getString("userNote"))
        else
            userNote.setText("")

        val alternativeContactContainer = aboutItem!!.findViewById<LinearLayout>(R.id.personal_info_alternative_contact_number_container)
        // Rows from a previous visit are removed first. With the key absent or null, one empty row
        // is added; an empty array adds none.
        alternativeContactContainer.removeAllViews()
        if (data.has("alternativeContactNumbers") && !data.isNull("alternativeContactNumbers")) {
            val altContacts = data.getJSONArray("alternativeContactNumbers")
            val altContactCount = altContacts.length()
            // One row per stored string, in array order.
            for (i in 0 until altContactCount)
                addDynamicContactNumber(altContacts.getString(i))
        } else
            addDynamicContactNumber(null)

        val nextOfKinName = aboutItem!!.findViewById<EditText>(R.id.personal_info_next_of_kin_name)
        if (data.has("nextOfKinName") && !data.isNull("nextOfKinName"))
            nextOfKinName.setText(data.getString("nextOfKinName"))
        else
            nextOfKinName.setText("")

        val nextOfKinNumber = aboutItem!!.findViewById<EditText>(R.id.personal_info_next_of_kin_contact_number)
        if (data.has("nextOfKinContactNumber") && !data.isNull("nextOfKinContactNumber"))
            nextOfKinNumber.setText(data.getString("nextOfKinContactNumber"))
        else
            nextOfKinNumber.setText("")
    }

    /**
     * Fills the medical editor. The aid selector is reset and its details hidden before the stored
     * choice is applied, so a Yes from an earlier visit cannot carry over.
     */
    private fun loadMedicalData(data: JSONObject) {
        val medicalAidSelector = medicalItem!!.findViewById<ToggleButtonLayout>(R.id.personal_info_medical_aid_selector)
        val medicalAidInfoContainer = medicalItem!!.findViewById<ConstraintLayout>(R.id.personal_info_medical_aid_info_layout)
        medicalAidInfoContainer.visibility = View.GONE
        medicalAidSelector.reset()
        medicalAidInfoContainer.visibility = View.GONE
        // The details stay visible only while Yes is selected; choosing No or deselecting hides
        // them.
        medicalAidSelector.setOnToggleSelectedListener { toggle, selected ->
            medicalAidInfoContainer.visibility =
                if (selected && toggle.id == R.id.toggle_yes) View.VISIBLE else View.GONE
        }

        var hasMedicalAid = false
        // Without a stored hasMedicalAid, neither toggle is chosen, the details stay hidden, and
        // the three aid fields are cleared even if the JSON holds values for them.
        if (data.has("hasMedicalAid") && !data.isNull("hasMedicalAid")) {
            hasMedicalAid = data.getBoolean("hasMedicalAid")
            if (hasMedicalAid) {
                // Visibility is also set directly, so showing the details does not depend on
                // setToggled invoking the listener.
                medicalAidSelector.setToggled(R.id.toggle_yes, true)
                medicalAidInfoContainer.visibility = View.VISIBLE
            } else {
                medicalAidSelector.setToggled(R.id.toggle_no, true)
            }
        }

        val bloodSpinner = medicalItem!!.findViewById<MaterialSpinner>(R.id.personal_info_blood_type)
        val bloodAdapter = ArrayAdapter.createFromResource(mainActivity!!, R.array.blood_type_array, R.layout.spinner_item)
        bloodSpinner.setOnTouchListener(touchListener)
        bloodAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        bloodSpinner.adapter = bloodAdapter
        // Same index-plus-one selection as the about spinners; blood type does not depend on the
        // aid toggle.
        if (data.has("bloodType") && !data.isNull("bloodType")) {
            bloodSpinner.setSelection(resources.getStringArray(R.array.blood_type_array).asList().indexOf(data.getString("bloodType")) + 1)
        }

        // The scheme, plan and membership fields are filled only when hasMedicalAid is true;
        // otherwise they are blanked.
        val allergyField = medicalItem!!.findViewById<EditText>(R.id.personal_info_medical_aid_info_scheme)
        if (hasMedicalAid && data.has("medicalAidOrganisation") && !data.isNull("medicalAidOrganisation"))
            allergyField.setText(data.getString("medicalAidOrganisation"))
        else
            allergyField.setText("")

        val conditionsField = medicalItem!!.findViewById<EditText>(R.id.personal_info_medical_aid_info_plan)
        if (hasMedicalAid && data.has("medicalAidPlan") && !data.isNull("medicalAidPlan"))
            conditionsField.setText(data.getString("medicalAidPlan"))
        else
            conditionsField.setText("")

        val medicationField = medicalItem!!.findViewById<EditText>(R.id.personal_info_medical_aid_info_membership_number)
        if (hasMedicalAid && data.has("medicalAidNumber") && !data.isNull("medicalAidNumber"))
            medicationField.setText(data.getString("medicalAidNumber"))
        else
            medicationField.setText("")

        val medicalConditionsField = medicalItem!!.findViewById<EditText>(R.id.personal_info_medical_conditions)
        // Conditions are not tied to the aid toggle and are filled whenever the key holds a value.
        if (data.has("medicalConditions") && !data.isNull("medicalConditions"))
            medicalConditionsField.setText(data.getString("medicalConditions"))
        else
            medicalConditionsField.setText("")
    }

    /**
     * Accepts a nullable object and treats null like an empty one, blanking both address texts.
     */
    private fun loadAddressesData(data: JSONObject?) {
        val homeAddress = addressesItem!!.findViewById<TextView>(R.id.personal_info_addresses_home_detail)
        val workAddress = addressesItem!!.findViewById<TextView>(R.id.personal_info_addresses_work_detail)
        if (data != null && data.has("homeAddress") && !data.isNull("homeAddress"))
            homeAddress.text = data.getString("homeAddress")
        else
            homeAddress.text = ""

        if (data != null && data.has("workAddress") && !data.isNull("workAddress"))
            workAddress.text = data.getString("workAddress")
        else
            workAddress.text = ""
    }

    /**
     * Fills the vehicle editor. All three selectors are reset and their detail containers hidden
     * first. Insurance and tracking are only restored when hasVehicle is true, matching what
     * collectVehicleData sends.
     */
    private fun loadVehicleData(data: JSONObject) {
        val vehicleSelector = vehicleItem!!.findViewById<ToggleButtonLayout>(R.id.personal_info_vehicle_selector)
        val vehicleContainer = vehicleItem!!.findViewById<ConstraintLayout>(R.id.personal_info_vehicle_complete_layout)
        vehicleContainer.visibility = View.GONE
        vehicleSelector.reset()
        vehicleContainer.visibility = View.GONE
        vehicleSelector.setOnToggleSelectedListener { toggle, selected ->
            vehicleContainer.visibility =
                if (selected && toggle.id == R.id.toggle_yes) View.VISIBLE else View.GONE
        }

        val scanDiscLayout = vehicleItem!!.findViewById<ConstraintLayout>(R.id.personal_info_scan_disc_layout)
        // Scanning is handed to the host activity.
        scanDiscLayout.setOnClickListener { mainActivity!!.scanLicenseDisc() }

        val vehicleInsuranceSelector = vehicleItem!!.findViewById<ToggleButtonLayout>(R.id.personal_info_vehicle_insurance_selector)
        val vehicleInsuranceContainer =
            vehicleItem!!.findViewById<ConstraintLayout>(R.id.personal_info_vehicle_insurance_layout)
        vehicleInsuranceContainer.visibility = View.GONE
        // The insurance and tracking selectors follow the same reset-then-listen pattern as the
        // vehicle selector.
        vehicleInsuranceSelector.reset()
        vehicleInsuranceContainer.visibility = View.GONE
        vehicleInsuranceSelector.setOnToggleSelectedListener { toggle, selected ->
            vehicleInsuranceContainer.visibility =
                if (selected && toggle.id == R.id.toggle_yes) View.VISIBLE else View.GONE
        }

        val vehicleTrackingSelector = vehicleItem!!.findViewById<ToggleButtonLayout>(R.id.personal_info_vehicle_tracking_selector)
        val vehicleTrackingContainer =
            vehicleItem!!.findViewById<ConstraintLayout>(R.id.personal_info_vehicle_tracking_layout)
        vehicleTrackingContainer.visibility = View.GONE
        vehicleTrackingSelector.reset()
        vehicleTrackingContainer.visibility = View.GONE
        vehicleTrackingSelector.setOnToggleSelectedListener { toggle, selected ->
            vehicleTrackingContainer.visibility =
                if (selected && toggle.id == R.id.toggle_yes) View.VISIBLE else View.GONE
        }

        var hasVehicle = false
        // If hasVehicle is absent, the selector stays empty, and every vehicle field, insurance
        // value and tracking value below is blanked, because each is gated on hasVehicle.
        if (data.has("hasVehicle") && !data.isNull("hasVehicle")) {
            hasVehicle = data.getBoolean("hasVehicle")
            if (hasVehicle) {
                vehicleSelector.setToggled(R.id.toggle_yes, true)
                vehicleContainer.visibility = View.VISIBLE
            } else {
                vehicleSelector.setToggled(R.id.toggle_no, true)
            }
        }

        // Each text field is filled only when hasVehicle is true and its key holds a value.
        // Example: hasVehicle false with make present still clears make.
        val make = vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_make)
        if (hasVehicle && data.has("make") && !data.isNull("make"))
            make.setText(data.getString("make"))
        else
            make.setText("")

        val model = vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_model)
        if (hasVehicle && data.has("model") && !data.isNull("model"))
            model.setText(data.getString("model"))
        else
            model.setText("")

        val description = vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_description)
        if (hasVehicle && data.has("description") && !data.isNull("description"))
            description.setText(data.getString("description"))
        else
            description.setText("")

        val colour = vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_colour)
        if (hasVehicle && data.has("colour") && !data.isNull("colour"))
            colour.setText(data.getString("colour"))
        else
            colour.setText("")

        val licenseNumber = vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_license_number)
        if (hasVehicle && data.has("licenseNumber") && !data.isNull("licenseNumber"))
            licenseNumber.setText(data.getString("licenseNumber"))
        else
            licenseNumber.setText("")

        val vin = vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_vin)
        if (hasVehicle && data.has("vin") && !data.isNull("vin"))
            vin.setText(data.getString("vin"))
        else
            vin.setText("")

        val engineNumber = vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_engine_number)
        if (hasVehicle && data.has("engineNumber") && !data.isNull("engineNumber"))
            engineNumber.setText(data.getString("engineNumber"))
        else
            engineNumber.setText("")

        var hasInsurance = false
        // Insurance is read only when there is a vehicle; with hasVehicle false the insurance
        // toggle stays unselected.
        if (hasVehicle && data.has("hasInsurance") && !data.isNull("hasInsurance")) {
            hasInsurance = data.getBoolean("hasInsurance")
            if (hasInsurance) {
                vehicleInsuranceSelector.setToggled(R.id.toggle_yes, true)
                vehicleInsuranceContainer.visibility = View.VISIBLE
            } else {
                vehicleInsuranceSelector.setToggled(R.id.toggle_no, true)
            }
        }

        val company = vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_insurance_company)
        // Company and policy number need hasInsurance true, which itself requires hasVehicle.
        if (hasInsurance && data.has("insuranceProvider") && !data.isNull("insuranceProvider"))
            company.setText(data.getString("insuranceProvider"))
        else
            company.setText("")

        val policyNumber = vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_insurance_policy_number)
        if (hasInsurance && data.has("insurancePolicyNumber") && !data.isNull("insurancePolicyNumber"))
            policyNumber.setText(data.getString("insurancePolicyNumber"))
        else
            policyNumber.setText("")

        var hasVehicleTracking = false
        // Tracking follows the same rule as insurance: it needs hasVehicle, and its company needs
        // hasVehicleTracking.
        if (hasVehicle && data.has("hasVehicleTracking") && !data.isNull("hasVehicleTracking")) {
            hasVehicleTracking = data.getBoolean("hasVehicleTracking")
            if (hasVehicleTracking) {
                vehicleTrackingSelector.setToggled(R.id.toggle_yes, true)
                vehicleTrackingContainer.visibility = View.VISIBLE
            } else {
                vehicleTrackingSelector.setToggled(R.id.toggle_no, true)
            }
        }

        val trackingCompany = vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_tracking_company)
        if (hasVehicleTracking && data.has("trackingCompany") && !data.isNull("trackingCompany"))
            trackingCompany.setText(data.getString("trackingCompany"))
        else
            trackingCompany.setText("")
    }

    /**
     * Fills the home-security editor, which has two independent yes/no groups, alarm company and
     * insurance. Each group is reset and hidden before its stored choice is applied.
     */
    private fun loadHomeData(data: JSONObject) {
        val securitySelector = homeItem!!.findViewById<ToggleButtonLayout>(R.id.personal_info_home_alarm_selector)
        val securityContainer = homeItem!!.findViewById<ConstraintLayout>(R.id.personal_info_home_alarm_info_layout)
        securityContainer.visibility = View.GONE
        securitySelector.reset()
        securityContainer.visibility = View.GONE
        securitySelector.setOnToggleSelectedListener { toggle, selected ->
            securityContainer.visibility =
                if (selected && toggle.id == R.id.toggle_yes) View.VISIBLE else View.GONE
        }

        val insuranceSelector = homeItem!!.findViewById<ToggleButtonLayout>(R.id.personal_info_home_insurance_selector)
        val insuranceContainer = homeItem!!.findViewById<ConstraintLayout>(R.id.personal_info_home_insurance_layout)
        insuranceContainer.visibility = View.GONE
        insuranceSelector.reset()
        insuranceContainer.visibility = View.GONE
        insuranceSelector.setOnToggleSelectedListener { toggle, selected ->
            insuranceContainer.visibility =
                if (selected && toggle.id == R.id.toggle_yes) View.VISIBLE else View.GONE
        }

        var hasAlarm = false
        if (data.has("hasAlarmCompany") && !data.isNull("hasAlarmCompany")) {
            hasAlarm = data.getBoolean("hasAlarmCompany")
            if (hasAlarm) {
                securitySelector.setToggled(R.id.toggle_yes, true)
                securityContainer.visibility = View.VISIBLE
            } else {
                securitySelector.setToggled(R.id.toggle_no, true)
            }
        }

        val securityCompany = homeItem!!.findViewById<EditText>(R.id.personal_info_home_alarm_info_company);
        // The alarm company name is shown only when the alarm flag is true.
        if (hasAlarm && data.has("alarmCompany") && !data.isNull("alarmCompany"))
            securityCompany.setText(data.getString("alarmCompany"))
        else
            securityCompany.setText("")

        var hasInsurance = false
        // Home insurance is read regardless of the alarm choice.
        if (data.has("hasInsurance") && !data.isNull("hasInsurance")) {
            hasInsurance = data.getBoolean("hasInsurance")
            if (hasInsurance) {
                insuranceSelector.setToggled(R.id.toggle_yes, true)
                insuranceContainer.visibility = View.VISIBLE
            } else {
                insuranceSelector.setToggled(R.id.toggle_no, true)
            }
        }

        val provider = homeItem!!.findViewById<EditText>(R.id.personal_info_home_insurance_company);
        // Both insurance fields need hasInsurance true; otherwise they are cleared.
        if (hasInsurance && data.has("insuranceProvider") && !data.isNull("insuranceProvider"))
            provider.setText(data.getString("insuranceProvider"))
        else
            provider.setText("")

        val policyNumber = homeItem!!.findViewById<EditText>(R.id.personal_info_home_insurance_policy_number);
        if (hasInsurance && data.has("insurancePolicyNumber") && !data.isNull("insurancePolicyNumber"))
            policyNumber.setText(data.getString("insurancePolicyNumber"))
        else
            policyNumber.setText("")
    }

    /**
     * Closes the open editor. State is cleared and the toolbar button unhooked before the null
     * check, so calling this with no editor open still resets them. The list slides in from the
     * left while the editor slides out to the right.
     */
    fun hidePersonalInfoItem() {
        currentSection = null
        loadedData = null
        clearSaveButton()
        mainActivity!!.hideKeyboard()
        if (currentItem == null) return
        mainActivity!!.title = getString(R.string.activity_title_personal_info)
        personalInfoContainer!!.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.slide_in_left))
        personalInfoContainer!!.visibility = View.VISIBLE
        val slideOut = AnimationUtils.loadAnimation(mainActivity, R.anim.slide_out_right)
        currentItem!!.startAnimation(slideOut)
        slideOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // The editor stays VISIBLE until its slide-out finishes, so the animation is seen;
                // currentItem itself is not cleared.
                currentItem!!.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Removes the Save listener and hides the host toolbar button. It does nothing once
     * mainActivity is null after onDetach.
     */
    private fun clearSaveButton() {
        if (mainActivity == null) return
        val toolbarButton = mainActivity!!.findViewById<Button>(R.id.toolbar_button)
        toolbarButton.setOnClickListener(null)
        toolbarButton.visibility = View.GONE
    }

    /**
     * Appends one alternative-number row to the about editor, prefilled when number is non-null.
     * Each row's remove control deletes only that row, and saveSection later reads every row's
     * number field and skips blank ones.
     */
    fun addDynamicContactNumber(number: String?) {
        val contactContainer = aboutItem!!.findViewById<LinearLayout>(R.id.personal_info_alternative_contact_number_container)
        val inflater = mainActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null root, the layout_ attributes on the row's root element are not applied, and
        // addView gives the row the container's default layout params.
        val rowView: View = inflater.inflate(R.layout.layout_dynamic_contact_number, null)
        rowView.findViewById<TextView>(R.id.personal_info_remove_alternative_contact).setOnClickListener {
            contactContainer.removeView(rowView)
        }

        if (number != null) rowView.findViewById<EditText>(R.id.personal_info_alternative_contact_number).setText(number)

        contactContainer.addView(rowView)
    }


    /* Public static methods and members */

    companion object {

        /**
         * Log tag passed to SentryLogcatAdapter.
         */
        val TAG = "Namola.PersonalInfo"
        /**
         * Public read-only access to the private section keys, so callers can pass them to
         * loadPersonalInfoItem.
         */
        val PERSONAL_INFO_SECTION_ABOUT get() = Companion.SECTION_ABOUT
        val PERSONAL_INFO_SECTION_MEDICAL get() = Companion.SECTION_MEDICAL
        val PERSONAL_INFO_SECTION_VEHICLE get() = Companion.SECTION_VEHICLE
        val PERSONAL_INFO_SECTION_ADDRESSES get() = Companion.SECTION_ADDRESSES
        val PERSONAL_INFO_SECTION_HOME get() = Companion.SECTION_HOME
        /**
         * One pattern is used both to display and to parse the date of birth, for example "02 Jan
         * 1970". Changing it on one side only would make saved dates fail to parse.
         */
        val DATE_FORMAT = "dd MMM yyyy"

        /**
         * Section keys. The same string is sent to CitizenAPI as the section name and is used to
         * pick views, completion entries and analytics screen names.
         */
        private val SECTION_ABOUT = "personal"
        private val SECTION_MEDICAL = "medical"
        private val SECTION_VEHICLE = "primaryVehicle"
        private val SECTION_ADDRESSES = "addresses"
        private val SECTION_HOME = "homeSecurity"

        /**
         * Cached by getInstance. newInstance always builds a new fragment and never touches this
         * cache.
         */
        private var instance: PersonalInfoFragment? = null

        /**
         * Creates the fragment on the first call and returns that same object on every later call.
         */
        fun getInstance(): PersonalInfoFragment? {
            if (instance != null) return instance
            instance = newInstance()
            return instance
        }

        fun newInstance(): PersonalInfoFragment {
            return PersonalInfoFragment()
        }

        /**
         * Builds the section's JSON from the editor widgets. A key is added only when its widget
         * has a value, so cleared text fields drop out of the object. If any step throws, data
         * becomes null and the editor is closed with no request. Otherwise the result is compared
         * with frag.loadedData, and only a matching object closes the editor straight away.
         */
        fun saveSection(frag: PersonalInfoFragment, section: String) {
            var data: JSONObject? = null
            when (section) {
                Companion.SECTION_ABOUT -> {
                    val genderSpinner = frag.aboutItem!!.findViewById<MaterialSpinner>(R.id.personal_info_gender)
                    val idNumberField = frag.aboutItem!!.findViewById<EditText>(R.id.personal_info_about_id_number)
                    val dobField = frag.aboutItem!!.findViewById<TextView>(R.id.personal_info_about_dob)
                    val languageSpinner = frag.aboutItem!!.findViewById<MaterialSpinner>(R.id.personal_info_language)
                    val raceSpinner = frag.aboutItem!!.findViewById<MaterialSpinner>(R.id.personal_info_race)
                    val preferChatSwitch = frag.aboutItem!!.findViewById<Switch>(R.id.personal_info_about_hearing_switch)
                    val responderInfoField = frag.aboutItem!!.findViewById<EditText>(R.id.personal_info_responder_info)
                    val altContactContainer =
                        frag.aboutItem!!.findViewById<LinearLayout>(R.id.personal_info_alternative_contact_number_container)
                    val nokNameField = frag.aboutItem!!.findViewById<EditText>(R.id.personal_info_next_of_kin_name)
                    val nokNumberField =
                        frag.aboutItem!!.findViewById<EditText>(R.id.personal_info_next_of_kin_contact_number)
                    try {
                        data = JSONObject()
                        // selectedItem is null when nothing is selected, and the key is then left
                        // out.
                        val genderValue = genderSpinner.selectedItem
                        // Trimming with it <= ' ' strips spaces and any control characters from
                        // both ends.
                        val idNumber = idNumberField.text.toString().trim { it <= ' ' }
                        val dobValue = dobField.text.toString().trim { it <= ' ' }
                        val languageValue = languageSpinner.selectedItem
                        val raceValue = raceSpinner.selectedItem
                        val userNote = responderInfoField.text.toString().trim { it <= ' ' }
                        val nokName = nokNameField.text.toString().trim { it <= ' ' }
                        val nokNumber = nokNumberField.text.toString().trim { it <= ' ' }
                        if (genderValue != null) data.put("gender", genderValue.toString())
                        if (idNumber.isNotEmpty()) data.put("idNumber", idNumber)
                        // The displayed text is parsed in UTC and reduced to seconds: "02 Jan
                        // 1970" gives 86,400,000 ms and so 86400. Text that does not match
                        // DATE_FORMAT throws, which sets data to null.
                        if (dobValue.isNotEmpty()) {
                            val dateFormat = SimpleDateFormat(Companion.DATE_FORMAT)
                            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                            data.put("dateOfBirth", dateFormat.parse(dobValue).time / 1000)
                        }
                        if (languageValue != null) data.put("preferredLanguage", languageValue.toString())
                        if (raceValue != null) data.put("race", raceValue.toString())
                        if (userNote.isNotEmpty()) data.put("userNote", userNote)
                        if (nokName.isNotEmpty()) data.put("nextOfKinName", nokName)
                        if (nokNumber.isNotEmpty()) data.put("nextOfKinContactNumber", nokNumber)
                        // preferChat is always written, unlike the optional text fields.
                        data.put("preferChat", preferChatSwitch.isChecked)
                        // Blank rows are skipped, and the key is added only if at least one number
                        // remains. Example: rows " 123 " and "" give ["123"], while two blank rows
                        // add no key.
                        if (altContactContainer.childCount > 0) {
                            val altContacts = JSONArray()
                            val altCount = altContactContainer.childCount
                            for (i in 0 until altCount) {
                                val view = altContactContainer.getChildAt(i)
                                val contactNumberView = view.findViewById<EditText>(R.id.personal_info_alternative_contact_number)
                                // Children without the number field are passed over.
                                if (contactNumberView != null) {
                                    val contactNumber = contactNumberView.text.toString().trim { it <= ' ' }
                                    if (contactNumber.isNotEmpty()) altContacts.put(contactNumber)
                                }
                            }
                            if (altContacts.length() > 0) data.put("alternativeContactNumbers", altContacts)
                        }
                    } catch (ex: Exception) {
                        data = null
                    }
                }
                Companion.SECTION_MEDICAL -> {
                    val medicalAidSelector =
                        frag.medicalItem!!.findViewById<ToggleButtonLayout>(R.id.personal_info_medical_aid_selector)
                    val bloodSpinner =
                        frag.medicalItem!!.findViewById<MaterialSpinner>(R.id.personal_info_blood_type)
                    val schemeField = frag.medicalItem!!.findViewById<EditText>(R.id.personal_info_medical_aid_info_scheme)
                    val planField = frag.medicalItem!!.findViewById<EditText>(R.id.personal_info_medical_aid_info_plan)
                    val membershipField =
                        frag.medicalItem!!.findViewById<EditText>(R.id.personal_info_medical_aid_info_membership_number)
                    val conditionsField =
                        frag.medicalItem!!.findViewById<EditText>(R.id.personal_info_medical_conditions)
                    try {
                        data = JSONObject()
                        val bloodValue = bloodSpinner.selectedItem
                        val scheme = schemeField.text.toString().trim { it <= ' ' }
                        val plan = planField.text.toString().trim { it <= ' ' }
                        val membership = membershipField.text.toString().trim { it <= ' ' }
                        val conditions = conditionsField.text.toString().trim { it <= ' ' }
                        // The first selected toggle decides Yes or No. With none selected,
                        // hasMedicalAid is omitted and stays false, so the aid fields are not
                        // sent.
                        val selectedToggles = medicalAidSelector.selectedToggles
                        var hasMedicalAid = false
                        if (!selectedToggles.isEmpty()) {
                            hasMedicalAid = selectedToggles.get(0).id == R.id.toggle_yes
                            data.put("hasMedicalAid", hasMedicalAid)
                        }
                        if (bloodValue != null) data.put("bloodType", bloodValue.toString())
                        if (hasMedicalAid) {
                            if (scheme.isNotEmpty()) data.put("medicalAidOrganisation", scheme)
                            if (plan.isNotEmpty()) data.put("medicalAidPlan", plan)
                            if (membership.isNotEmpty()) data.put("medicalAidNumber", membership)
                        }
                        if (conditions.isNotEmpty()) data.put("medicalConditions", conditions)
                    } catch (ex: Exception) {
                        data = null
                    }
                }
                // Vehicle fields are gathered by collectVehicleData, which returns null on any
                // exception, just like the inline branches.
                Companion.SECTION_VEHICLE -> data = frag.collectVehicleData()
                Companion.SECTION_ADDRESSES -> {
                    val homeAddress =
                        frag.addressesItem!!.findViewById<TextView>(R.id.personal_info_addresses_home_detail)
                    val workAddress =
                        frag.addressesItem!!.findViewById<TextView>(R.id.personal_info_addresses_work_detail)
                    try {
                        data = JSONObject()
                        val homeAddressValue = homeAddress.text.toString().trim { it <= ' ' }
                        val workAddressValue = workAddress.text.toString().trim { it <= ' ' }
                        // Addresses have no toggle; an empty field simply omits its key.
                        if (workAddressValue.isNotEmpty()) data.put("workAddress", workAddressValue)
                        if (homeAddressValue.isNotEmpty()) data.put("homeAddress", homeAddressValue)
                    } catch (ex: Exception) {
                        data = null
                    }
                }
                Companion.SECTION_HOME -> {
                    val homeAlarmSelector =
                        frag.homeItem!!.findViewById<ToggleButtonLayout>(R.id.personal_info_home_alarm_selector)
                    val alarmCompanyField =
                        frag.homeItem!!.findViewById<EditText>(R.id.personal_info_home_alarm_info_company);
                    val homeInsuranceSelector =
                        frag.homeItem!!.findViewById<ToggleButtonLayout>(R.id.personal_info_home_insurance_selector)
                    val insuranceCompanyField =
                        frag.homeItem!!.findViewById<EditText>(R.id.personal_info_home_insurance_company);
                    val insurancePolicyNumberField =
                        frag.homeItem!!.findViewById<EditText>(R.id.personal_info_home_insurance_policy_number);
                    try {
                        data = JSONObject()
                        // Alarm and insurance come from separate selectors. Each flag is added
                        // only when one of its toggles is selected, and its detail fields only
                        // when that toggle is Yes.
                        var selectedToggles = homeAlarmSelector.selectedToggles
                        val alarmCompany = alarmCompanyField.text.toString().trim { it <= ' ' }
                        val insuranceCompany =
                            insuranceCompanyField.text.toString().trim { it <= ' ' }
                        val insurancePolicyNumber =
                            insurancePolicyNumberField.text.toString().trim { it <= ' ' }
                        if (!selectedToggles.isEmpty()) {
                            val hasAlarmCompany = selectedToggles.get(0).id == R.id.toggle_yes
                            data.put("hasAlarmCompany", hasAlarmCompany)
                            if (hasAlarmCompany) {
                                if (alarmCompany.isNotEmpty()) data.put("alarmCompany", alarmCompany)
                            }
                        }
                        selectedToggles = homeInsuranceSelector.selectedToggles
                        if (!selectedToggles.isEmpty()) {
                            val hasInsurance = selectedToggles.get(0).id == R.id.toggle_yes
                            data.put("hasInsurance", hasInsurance)
                            if (hasInsurance) {
                                if (insuranceCompany.isNotEmpty()) data.put(
                                    "insuranceProvider",
                                    insuranceCompany
                                )
                                if (insurancePolicyNumber.isNotEmpty()) {
                                    data.put("insurancePolicyNumber", insurancePolicyNumber)
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        data = null
                    }
                }
            }
            // Only a successfully built object can be compared or sent; a null one falls through
            // to closing the editor.
            if (data != null) {
                val loadedData = frag.loadedData
                // If areEqual throws, unchanged stays false and the section is sent anyway.
                var unchanged = false
                try {
                    unchanged = JSONUtils.areEqual(data, loadedData)
                } catch (ex: Exception) {
                    SentryLogcatAdapter.d(Companion.TAG, ex.message ?: ex.toString())
                }
                // Only send the section when something was changed
                if (!unchanged) {
                    LoadingDialog.show(frag.requireActivity())
                    // On success SaveSectionResponseHandler stores the new completion and closes the
                    // item.
                    CitizenAPI.setExtendedProfile(
                        frag.mainActivity,
                        section,
                        data,
                        SaveSectionResponseHandler(frag, section)
                    )
                    // Returning here keeps the editor open while the request is in flight.
                    return
                }
            }
            // Reached when nothing changed or building failed: the editor closes and no request is
            // made.
            frag.hidePersonalInfoItem()
        }

        /**
         * Maps a section key to the analytics screen suffix used by handleSectionData. For
         * example, "personal" becomes "about_me", giving "ep_about_me"; unknown keys give
         * "undefined".
         */
        fun sectionToScreenName(section: String): String {
            if (section == Companion.SECTION_ABOUT) {
                return "about_me"
            } else if (section == Companion.SECTION_ADDRESSES) {
                return "address"
            } else if (section == Companion.SECTION_MEDICAL) {
                return "medical"
            } else if (section == Companion.SECTION_HOME) {
                return "home_security"
            } else if (section == Companion.SECTION_VEHICLE) {
                return "vehicle"
            }
            return "undefined"
        }

        /**
         * Runs after a successful fetch. It fills the editor, records loadedData, logs the
         * analytics screen, then shows the editor and wires the Save button. An unknown section
         * returns from inside the try before any of this.
         */
        private fun handleSectionData(frag: PersonalInfoFragment,
                                      section: String,
                                      data: JSONObject) {

            try {
                when (section) {
                    Companion.SECTION_MEDICAL -> frag.loadMedicalData(data)
                    Companion.SECTION_ABOUT -> frag.loadAboutData(data)
                    Companion.SECTION_VEHICLE -> frag.loadVehicleData(data)
                    Companion.SECTION_ADDRESSES -> frag.loadAddressesData(data)
                    Companion.SECTION_HOME -> frag.loadHomeData(data)
                    else -> return
                }
                // Set only after the loader finishes without throwing. If the loader throws,
                // loadedData keeps its previous value (null after a close) and the editor still
                // opens.
                frag.loadedData = data
            } catch (ex: Exception) {
                SentryLogcatAdapter.d(Companion.TAG, ex.message ?: ex.toString())
            }

            val screenName = Companion.sectionToScreenName(section)
            // The screen is logged even when the loader threw, as long as the section is known.
            FirebaseAnalytics.getInstance(NamolaApplication.context)
                .setCurrentScreen(
                        frag.mainActivity!!, "ep_$screenName", "PersonalInfoFragment"
                )

            // Only the five known keys yield an item; anything else leaves currentItem null and
            // skips the toolbar and animation.
            frag.currentItem = when (section) {
                Companion.SECTION_ABOUT ->
                    frag.aboutItem
                Companion.SECTION_MEDICAL ->
                    frag.medicalItem
                Companion.SECTION_VEHICLE ->
                    frag.vehicleItem
                Companion.SECTION_ADDRESSES ->
                    frag.addressesItem
                Companion.SECTION_HOME ->
                    frag.homeItem
                else -> null
            }
            if (frag.currentItem != null) {
                frag.currentSection = section
                val toolbarButton = frag.mainActivity!!.findViewById<Button>(R.id.toolbar_button)
                toolbarButton.text = frag.getString(R.string.save)
                toolbarButton.visibility = View.VISIBLE
                // The listener reads currentSection when tapped rather than capturing section.
                // hidePersonalInfoItem nulls it in the same call that removes this listener, so
                // the two must stay paired.
                toolbarButton.setOnClickListener { saveSection(frag, frag.currentSection!!) }

                frag.mainActivity!!.title = when (section) {
                    Companion.SECTION_ABOUT ->
                        frag.getString(R.string.personal_info_about_button)
                    Companion.SECTION_MEDICAL ->
                        frag.getString(R.string.personal_info_medical_button)
                    Companion.SECTION_VEHICLE ->
                        frag.getString(R.string.personal_info_vehicle_button)
                    Companion.SECTION_ADDRESSES ->
                        frag.getString(R.string.personal_info_addresses_button)
                    Companion.SECTION_HOME ->
                        frag.getString(R.string.personal_info_home_button)
                    else ->
                        frag.getString(R.string.activity_title_personal_info)
                }
                // The editor slides in from the right while the list slides out to the left. The
                // list becomes GONE only when its animation ends, mirroring hidePersonalInfoItem.
                frag.currentItem!!.startAnimation(
                        AnimationUtils.loadAnimation(frag.mainActivity, R.anim.slide_in_right)
                )
                frag.currentItem!!.visibility = View.VISIBLE
                val slideOut = AnimationUtils.loadAnimation(frag.mainActivity, R.anim.slide_out_left)
                frag.personalInfoContainer!!.startAnimation(slideOut)
                slideOut.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        frag.personalInfoContainer!!.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }

    }

    /**
     * Reads the vehicle editor into JSON for saveSection, or returns null if anything throws.
     * hasVehicle gates everything: with No or no choice, only hasVehicle (if chosen) is written,
     * and the insurance and tracking selectors are ignored even if set.
     */
    private fun collectVehicleData(): JSONObject? {
        val vehicleSelector = vehicleItem!!.findViewById<ToggleButtonLayout>(R.id.personal_info_vehicle_selector)
        val vehicleInsuranceSelector = vehicleItem!!.findViewById<ToggleButtonLayout>(R.id.personal_info_vehicle_insurance_selector)
        val vehicleTrackingSelector = vehicleItem!!.findViewById<ToggleButtonLayout>(R.id.personal_info_vehicle_tracking_selector)
        val makeField = vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_make)
        val modelField = vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_model)
        val descriptionField =
                vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_description)
        val colourField = vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_colour)
        val licenseNumberField =
                vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_license_number)
        val vinField = vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_vin)
        val engineNumberField =
                vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_info_engine_number)
        val insuranceCompanyField =
                vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_insurance_company)
        val insurancePolicyNumberField =
                vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_insurance_policy_number)
        val trackingCompanyField =
                vehicleItem!!.findViewById<EditText>(R.id.personal_info_vehicle_tracking_company)
        try {
            val data = JSONObject()
            var selectedToggles = vehicleSelector.selectedToggles
            var make: String
            var model: String
            var description: String
            var colour: String
            var licenseNumber: String
            var vin: String
            var engineNumber: String
            var hasVehicle = false
            if (!selectedToggles.isEmpty()) {
                // The first selected toggle decides, and its value is written whether it is Yes or
                // No.
                hasVehicle = selectedToggles[0].id == R.id.toggle_yes
                data.put("hasVehicle", hasVehicle)
                if (hasVehicle) {
                    make = makeField.text.toString().trim { it <= ' ' }
                    if (make.isNotEmpty()) data.put("make", make)
                    model = modelField.text.toString().trim { it <= ' ' }
                    if (model.isNotEmpty()) data.put("model", model)
                    description = descriptionField.text.toString().trim { it <= ' ' }
                    if (description.isNotEmpty()) data.put("description", description)
                    colour = colourField.text.toString().trim { it <= ' ' }
                    if (colour.isNotEmpty()) data.put("colour", colour)
                    licenseNumber = licenseNumberField.text.toString().trim { it <= ' ' }
                    if (licenseNumber.isNotEmpty()) data.put("licenseNumber", licenseNumber)
                    vin = vinField.text.toString().trim { it <= ' ' }
                    if (vin.isNotEmpty()) data.put("vin", vin)
                    engineNumber = engineNumberField.text.toString().trim { it <= ' ' }
                    if (engineNumber.isNotEmpty()) data.put("engineNumber", engineNumber)
                }
            }
            selectedToggles = vehicleInsuranceSelector.selectedToggles
            var hasInsurance = false
            var insuranceCompany: String
            var insurancePolicyNumber: String
            // Insurance keys need a Yes vehicle choice and a selected insurance toggle.
            if (hasVehicle && !selectedToggles.isEmpty()) {
                hasInsurance = selectedToggles[0].id == R.id.toggle_yes
                data.put("hasInsurance", hasInsurance)
                if (hasInsurance) {
                    insuranceCompany = insuranceCompanyField.text.toString().trim { it <= ' ' }
                    if (insuranceCompany.isNotEmpty()) data.put("insuranceProvider", insuranceCompany)
                    insurancePolicyNumber = insurancePolicyNumberField.text.toString().trim { it <= ' ' }
                    if (insurancePolicyNumber.isNotEmpty()) data.put("insurancePolicyNumber", insurancePolicyNumber)
                }
            }
            selectedToggles = vehicleTrackingSelector.selectedToggles
            if (hasVehicle && !selectedToggles.isEmpty()) {
                val hasVehicleTracking = selectedToggles[0].id == R.id.toggle_yes
                data.put("hasVehicleTracking", hasVehicleTracking)
                if (hasVehicleTracking) {
                    val trackingCompany = trackingCompanyField.text.toString().trim { it <= ' ' }
                    // An empty tracking company returns the object without that key, the same
                    // result as skipping the put.
                    if (trackingCompany.isEmpty()) return data
                    data.put("trackingCompany", trackingCompany)
                }
            }
            return data
        } catch (ex: Exception) {
            return null
        }

    }
}
