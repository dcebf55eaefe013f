/*
 * Shows the details of one stored incident in a popup hosted by MainActivity: reporter name and
 * contact, avatar or letter icon, incident type with a tinted icon, description, relative time,
 * address, distance and a map. Callers get the single shared fragment through
 * getInstanceWithContact, which records the incident id and marks a load as pending. The load runs
 * in onResume after a Realm instance has been opened, and reads the incident and its user from
 * that Realm. onStop closes the Realm, so it is held only between resume and stop. The embedded
 * map view gets the fragment's create, resume, pause, stop and destroy calls.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.github.ivbaranov.mli.MaterialLetterIcon
import com.makeramen.roundedimageview.RoundedImageView
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.Citizen
import com.dravador.namola.data.model.IncidentType
import com.dravador.namola.data.model.User
import com.dravador.namola.data.realm.RealmIncident
import com.dravador.namola.data.realm.RealmUser
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.API
import com.dravador.namola.wrapper.maps.MapViewWrapper
import io.realm.Realm
import unnamed.ActionClickListener
import unnamed.ClickDispatcher
import unnamed.MapReadyCallback
import unnamed.RealmProxyUtils
import unnamed.StringTrimmer

class IncidentDetailFragment : Fragment() {
    /**
     * Id of the incident to show, set by getInstanceWithContact; loadIncident ignores any call
     * whose argument differs from it.
     */
    private var incidentId = 0
    /**
     * Set when a new id has been assigned but not yet shown; onResume runs the load once and
     * clears it.
     */
    private var loadPending = false
    var mainActivity: MainActivity? = null
        private set
    /**
     * Opened in onResume and closed and nulled in onStop; loadIncident reads the incident and its
     * user from it.
     */
    private var realm: Realm? = null
    private var userImage: RoundedImageView? = null
    private var letterIcon: MaterialLetterIcon? = null
    private var nameText: TextView? = null
    private var contactText: TextView? = null
    private var typeText: TextView? = null
    private var typeIcon: AppCompatImageView? = null
    private var timeText: TextView? = null
    private var descriptionText: TextView? = null
    private var navigateButton: AppCompatImageButton? = null
    private var addressText: TextView? = null
    private var locationTimeText: TextView? = null
    private var distanceText: TextView? = null
    /**
     * Every lifecycle override dereferences this with !!, so onCreateView must have found the map
     * view before pause, resume, stop or destroy run.
     */
    var mapView: MapViewWrapper? = null
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host must be a MainActivity; any other activity type makes this cast throw
        // ClassCastException.
        mainActivity = getActivity() as MainActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only caches view references and starts the map here; no incident data is bound, since
        // the Realm is not opened until onResume.
        val ret = inflater.inflate(R.layout.fragment_incident_detail, container, false)
        ViewCompat.setElevation(ret, 12f)
        val done = ret.findViewById<Button>(R.id.incident_detail_popup_button_done)
        done?.setOnClickListener(ClickDispatcher(this,28))
        letterIcon = ret.findViewById<MaterialLetterIcon>(R.id.incident_detail_letter_icon)
        userImage = ret.findViewById<RoundedImageView>(R.id.incident_detail_image)
        nameText = ret.findViewById<TextView>(R.id.incident_detail_name)
        contactText = ret.findViewById<TextView>(R.id.incident_detail_msisdn)
        descriptionText = ret.findViewById<TextView>(R.id.incident_detail_description)
        typeIcon = ret.findViewById<AppCompatImageView>(R.id.incident_detail_type_icon)
        typeText = ret.findViewById<TextView>(R.id.incident_detail_type)
        timeText = ret.findViewById<TextView>(R.id.incident_detail_time)
        addressText = ret.findViewById<TextView>(R.id.incident_detail_address)
        locationTimeText = ret.findViewById<TextView>(R.id.incident_detail_location_time)
        navigateButton = ret.findViewById<AppCompatImageButton>(R.id.incident_detail_navigate)
        distanceText = ret.findViewById<TextView>(R.id.device_location_distance)
        mapView = ret.findViewById<MapViewWrapper>(R.id.incident_detail_map)
        // Starts the map's lifecycle with the fragment's saved state; the later overrides forward
        // each step to it.
        mapView?.onCreate(savedInstanceState)
        return ret
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so loadIncident does nothing once the fragment has left its activity.
        mainActivity = null
    }

    override fun onPause() {
        mapView!!.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
        // A new Realm is opened on resume unless one is still held, because onStop closes it. It
        // must be open before loadIncident, which queries it.
        if (realm == null || realm!!.isClosed) realm = Realm.getDefaultInstance()
        // Runs only after getInstanceWithContact. For example, getInstanceWithContact(42) sets
        // incidentId to 42 and the flag, so the next resume calls loadIncident(42), which passes
        // the id check; the loading dialog is then hidden and the flag cleared so later resumes do
        // not reload.
        if (loadPending) {
            loadIncident(incidentId)
            LoadingDialog.hide(requireActivity())
            loadPending = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        mapView!!.onStop()
        if (realm != null) {
            if (!realm!!.isClosed) {
                // The field is nulled only when the Realm was open, so onResume sees either null
                // or a closed instance and opens a new one.
                realm!!.close()
                realm = null
            }
        }
    }

    /**
     * Fills every view from the stored incident. It does nothing unless the fragment is added and
     * attached to MainActivity and the argument equals incidentId, so a call with a stale id is
     * dropped.
     */
    fun loadIncident(incidentId: Int) {
        if (mainActivity != null && this.isAdded) {
            if (this.incidentId != incidentId) {
                return
            }
            val incident: RealmIncident? = RealmIncident.getById(realm, this.incidentId)
            // An incident missing from the Realm closes the popup instead of showing empty fields;
            // the map is paused first.
            if (incident == null) {
                if (mapView != null) mapView!!.onPause()
                mainActivity!!.hidePopUpFragment(this, true)
                return
            }
            var user: User? = null
            // With a reporter id the user comes from the Realm; with an empty one the logged-in
            // citizen is shown. Either lookup can leave user null, and then both texts read
            // "Unknown".
            if (!TextUtils.isEmpty(incident.userUniqueId)) {
                val realmUser: RealmUser? = RealmUser.getByUserId(realm, incident.userUniqueId)
                if (realmUser != null) user = User(realmUser)
            } else {
                val loggedInUser: Citizen? = Main.user
                if (loggedInUser != null) user = User(loggedInUser)
            }
            if (user != null) {
                nameText!!.setText(user.fullName)
                contactText!!.setText(user.contactNumberDisplay)
                // A profile image, requested with width and height 150, is shown in place of the
                // letter icon. Without a URL, the letter icon shows the user's initials in white
                // on the user's icon colour.
                if (!TextUtils.isEmpty(user.profileImageUrl)) {
                    API.loadImageIntoView(
                        userImage,
                        StringTrimmer.concat(user.profileImageUrl, "?width=150&height=150"),
                        R.color.transparent,
                        R.color.transparent
                    )
                    letterIcon!!.setVisibility(View.INVISIBLE)
                    userImage!!.setVisibility(View.VISIBLE)
                } else {
                    letterIcon!!.setShapeColor(user.iconBackgroundColor)
                    letterIcon!!.setLetterColor(
                        NamolaApplication.context
                            .getResources().getColor(R.color.white)
                    )
                    letterIcon!!.setLetter(user.initials)
                    letterIcon!!.setVisibility(View.VISIBLE)
                    userImage!!.setVisibility(View.INVISIBLE)
                }
            } else {
                // Only the texts are set here; the avatar and letter icon keep whatever visibility
                // an earlier load gave them.
                nameText!!.setText("Unknown")
                contactText!!.setText("Unknown")
            }
            val location = incident.currentLocation
            // Without a current location, both texts read "Not available" and the distance row is
            // hidden with GONE, so it takes no space.
            if (location != null) {
                addressText!!.setText(location.getFullAddress(",\n"))
                locationTimeText!!.setText(location.getRelativeModifiedTime())
                distanceText!!.setText(location.getDistanceToUserString())
                distanceText!!.setVisibility(View.VISIBLE)
            } else {
                addressText!!.setText("Not available")
                locationTimeText!!.setText("Not available")
                distanceText!!.setVisibility(View.GONE)
            }
            // The map is drawn asynchronously by a MapReadyCallback given this fragment and the
            // incident.
            mapView!!.getMapAsync(MapReadyCallback(this, incident))
            timeText!!.setText(incident.getRelativeTime())
            if (!TextUtils.isEmpty(incident.categoryDescription)) descriptionText!!.setText(
                incident.categoryDescription
            ) else descriptionText!!.setText("No description specified")
            // A typeId of 0 or less, or a missing type object, falls back to the OTHER colour, the
            // "Other" label and the ic_incident_other drawable.
            val realmIncidentType = if (incident.typeId > 0) incident.type else null
            val color: Int
            if (realmIncidentType != null)
            {
                color = IncidentType.getColorForType(realmIncidentType.key)
                typeText!!.setText(realmIncidentType.name)
                // The drawable is found by name, from RealmProxyUtils.concat of "ic_" and the
                // type's assetName; getIdentifier returns 0 when the package has no drawable by
                // that name.
                val resId: Int = mainActivity!!.getResources().getIdentifier(
                    RealmProxyUtils.concat("ic_", realmIncidentType.assetName),
                    "drawable",
                    mainActivity!!.getPackageName()
                )
                typeIcon!!.setImageResource(resId)
            } else {
                color = IncidentType.getColorForType("OTHER")
                typeText!!.setText("Other")
                val resId: Int = mainActivity!!.getResources().getIdentifier(
                    "ic_incident_other",
                    "drawable",
                    mainActivity!!.getPackageName()
                )
                typeIcon!!.setImageResource(resId)
            }
            // color is a colour resource id from IncidentType.getColorForType; it is resolved to a
            // colour here and applied to the type icon as a single-state tint.
            typeIcon!!.setSupportImageTintList(
                ColorStateList.valueOf(
                    NamolaApplication.context
                        .getResources().getColor(color)
                )
            )
            // The navigate click handler is rebuilt on each load so it acts on the incident just
            // shown.
            navigateButton!!.setOnClickListener(ActionClickListener(6, incident,this))
        }
    }
    companion object {
        /**
         * One fragment object shared by all callers, so its fields, including incidentId, carry
         * over from one showing to the next.
         */
        private var cachedInstance: IncidentDetailFragment? = null

        /**
         * Creates a new instance of this fragment.
         *
         * @return an instance of this fragment.
         */
        fun newInstance(): IncidentDetailFragment {
            return IncidentDetailFragment()
        }

        /**
         * Creates the shared fragment on first access and returns the same object on every later
         * access.
         */
        val instance: IncidentDetailFragment?
            get() {
                if (cachedInstance != null) {
                    return cachedInstance
                }
                cachedInstance = newInstance()
                return cachedInstance
            }

        /**
         * Only stores the id and marks a load as pending, without touching the views. The data
         * appears on the fragment's next onResume, so if the fragment is already resumed, the new
         * incident shows only after a later resume.
         */
        fun getInstanceWithContact(incidentId: Int): IncidentDetailFragment? {
            cachedInstance = instance
            cachedInstance!!.incidentId = incidentId
            cachedInstance!!.loadPending = true
            return cachedInstance
        }
    }
}
