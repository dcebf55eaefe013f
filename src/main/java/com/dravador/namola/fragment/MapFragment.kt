/*
 * Shows a map for one incident, whose id arrives through the fragment arguments, and lets the user
 * start navigation to that incident's current location. Each lifecycle callback is forwarded to
 * the MapViewWrapper found in the inflated layout. The navigate button belongs to the host
 * activity's toolbar: it is wired here and hidden again in onStop. A Realm instance is opened in
 * onResume and closed in onStop, and navigateIncident reads the incident through it. The lifecycle
 * forwards assume onCreateView has already set mapView and navigateButton.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.realm.RealmIncident
import com.dravador.namola.wrapper.maps.MapViewWrapper
import io.realm.Realm

class MapFragment : Fragment() {

    private var incidentId: Int = 0
    private var navigateButton: Button?=null
    private var activity: MainActivity? = null
    private var realm: Realm? = null
    private var mapView: MapViewWrapper?=null

    companion object {
        /**
         * Stores the id under "id", the key onCreateView reads back with requireArguments, so the
         * fragment needs to be built through this method.
         */
        fun newInstance(id: Int): MapFragment {
            val args = Bundle()
            args.putInt("id", id)
            val fragment = MapFragment()
            fragment.arguments = args
            return fragment
        }
    }

    open override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = getActivity() as MainActivity?
    }

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    open override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        incidentId = requireArguments().getInt("id")
        val v: View = inflater.inflate(R.layout.fragment_map, container, false)
        mapView = v.findViewById<View>(R.id.map) as MapViewWrapper?
        if (mapView != null)
        {
            mapView!!.onCreate(savedInstanceState)
        }

        // The button is looked up in the activity rather than in this fragment's layout, so each
        // new view replaces its click listener.
        navigateButton = requireActivity().findViewById<View>(R.id.navigate_toolbar_button) as Button
        navigateButton!!.setOnClickListener { navigateIncident() }
        return v
    }

    /** Starts navigation to the incident's current location, as the incident detail's button does. */
    fun navigateIncident() {
        // Uses the Realm held between onResume and onStop; an incident with no currentLocation
        // makes the call do nothing.
        val incident = RealmIncident.getById(realm, incidentId)
        if (incident?.currentLocation != null) {
            activity?.navigateToLocation(incident.currentLocation!!.location)
        }
    }

    open override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
    }

    open override fun onDetach() {
        super.onDetach()
        activity = null
    }

    open override fun onPause() {
        mapView!!.onPause()
        super.onPause()
    }

    open override fun onResume() {
        super.onResume()
        mapView!!.onResume()
        // A new instance is opened only when none is held or the held one was closed, so repeated
        // resumes reuse a single instance.
        if (this.realm != null) {
            if ((this.realm)!!.isClosed) {
                this.realm = Realm.getDefaultInstance()
            }
        } else {
            this.realm = Realm.getDefaultInstance()
        }
    }

    open override fun onStop() {
        mapView!!.onStop()
        super.onStop()
        // Hides the shared toolbar button, which lives on in the activity after this fragment
        // stops.
        navigateButton!!.visibility = View.GONE
        if ((this.realm != null)) {
            if (!(this.realm)!!.isClosed) {
                (this.realm)!!.close()
                this.realm = null
            }
        }
    }
}
