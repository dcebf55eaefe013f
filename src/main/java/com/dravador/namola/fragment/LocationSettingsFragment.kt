/*
 * Lets the user pick one of four background location tracking modes, held in
 * Main.settingsBackgroundTracking as 0 to 3, and marks the chosen row with a check. Each row gets
 * a LocationSettingsClickListener carrying its own integer. setBackgroundTracking stores a mode,
 * redraws the checks, saves the settings and restarts LocationHandler. onResume redraws the checks
 * and allows the off row only when no emergency contact shares location, mirroring that in
 * offEnabled.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.service.LocationHandler
import unnamed.LocationSettingsClickListener

class LocationSettingsFragment : Fragment() {
    private var activity: MainActivity? = null
    private var highCheck: View? = null
    private var balancedCheck: View? = null
    private var batteryCheck: View? = null
    private var offCheck: View? = null
    private var offRow: View? = null
    private var offText: TextView? = null
    private var offTitle: TextView? = null
    /**
     * Mirrors offRow.isEnabled as set in onResume, true only when no emergency contact shares
     * location. It stays false until the first resume.
     */
    var offEnabled: Boolean = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_location_settings, container, false)

        highCheck = v.findViewById(R.id.location_setting_high_check)
        balancedCheck = v.findViewById(R.id.location_setting_balanced_check)
        batteryCheck = v.findViewById(R.id.location_setting_battery_check)
        offCheck = v.findViewById(R.id.location_setting_off_check)

        val high = v.findViewById<View>(R.id.location_setting_high)
        val balanced = v.findViewById<View>(R.id.location_setting_balanced)
        val battery = v.findViewById<View>(R.id.location_setting_battery)
        offRow = v.findViewById<View>(R.id.location_setting_off)
        offText = v.findViewById(R.id.location_setting_off_text)
        offTitle = v.findViewById(R.id.location_setting_off_title)

        // These integers follow row order from high to off, the reverse of the mode numbers
        // updateChecks tests, where high shows for mode 3 and off for mode 0.
        high.setOnClickListener(LocationSettingsClickListener(this, 0))
        balanced.setOnClickListener(LocationSettingsClickListener(this, 1))
        battery.setOnClickListener(LocationSettingsClickListener(this, 2))
        // offRow is reached with a safe call here, but onResume dereferences it with !!, so the
        // layout must contain that row for the screen to resume.
        offRow?.setOnClickListener(LocationSettingsClickListener(this, 3))

        return v
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onResume() {
        super.onResume()
        updateChecks()
        // The count is compared as a Long. Even one contact sharing location greys the title and
        // swaps in the disabled text.
        if (RealmEmergencyContact.countSharingLocation == 0L) {
            offEnabled = true
            offRow!!.isEnabled = true
            offText!!.text = activity!!.getString(R.string.location_settings_off_default)
            offTitle!!.setTextColor(activity!!.resources.getColor(R.color.text_primary))
        } else {
            offEnabled = false
            offRow!!.isEnabled = false
            offTitle!!.setTextColor(activity!!.resources.getColor(R.color.text_sub_primary))
            offText!!.text = activity!!.getString(R.string.location_settings_off_disabled)
        }
    }

    /**
     * The mode is stored and the checks are redrawn before the settings are written. Tracking is
     * restarted in the background last, after the new value is saved, so it runs in the new mode.
     */
    fun setBackgroundTracking(mode: Int) {
        Main.settingsBackgroundTracking = mode
        updateChecks()
        Main.writeSettings(true)
        // AsyncTask.execute runs the lambda on AsyncTask's serial executor, so restarts from quick
        // successive choices queue rather than overlap.
        AsyncTask.execute { LocationHandler.restart() }
    }

    fun updateChecks() {
        // Exactly one check becomes visible for each known mode, and INVISIBLE keeps the others'
        // space so rows do not shift. A value outside 0 to 3 matches no branch and leaves the
        // checks as they were.
        when (Main.settingsBackgroundTracking) {
            0 -> {
                highCheck!!.visibility = View.INVISIBLE
                balancedCheck!!.visibility = View.INVISIBLE
                batteryCheck!!.visibility = View.INVISIBLE
                offCheck!!.visibility = View.VISIBLE
            }
            1 -> {
                highCheck!!.visibility = View.INVISIBLE
                balancedCheck!!.visibility = View.INVISIBLE
                batteryCheck!!.visibility = View.VISIBLE
                offCheck!!.visibility = View.INVISIBLE
            }
            2 -> {
                highCheck!!.visibility = View.INVISIBLE
                balancedCheck!!.visibility = View.VISIBLE
                batteryCheck!!.visibility = View.INVISIBLE
                offCheck!!.visibility = View.INVISIBLE
            }
            3 -> {
                highCheck!!.visibility = View.VISIBLE
                balancedCheck!!.visibility = View.INVISIBLE
                batteryCheck!!.visibility = View.INVISIBLE
                offCheck!!.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        private var instance: LocationSettingsFragment? = null

        /**
         * The first fragment created is cached and returned on every later call, even after it has
         * been detached. onCreateView rebinds the view fields each time it runs.
         */
        fun getInstance(): LocationSettingsFragment? {
            if (instance != null) {
                return instance
            }
            instance = newInstance()
            return instance
        }

        fun newInstance(): LocationSettingsFragment {
            return LocationSettingsFragment()
        }
    }
}
