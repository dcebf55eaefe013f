/*
 * Shows a bottom sheet listing the user's saved places, then the default place types not yet
 * saved, then a custom-place entry. loadPlaces rebuilds the list from Realm on each resume and
 * again whenever the sync manager reports a deletion, an update or a finished sync. The Realm
 * instance opened in onStart is handed to that sync and closed in onStop. Choosing to add or edit
 * pushes a screen onto MainActivity and dismisses the sheet, and dialog sizing is delegated to a
 * shared helper.
 */
package com.dravador.namola.features.places

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.PlaceDefault
import com.dravador.namola.data.model.UserPlace
import com.dravador.namola.data.realm.RealmUserPlace
import com.dravador.namola.databinding.BottomSheetPlacesBinding
import com.dravador.namola.delegates.BottomSheetDelegate
import com.dravador.namola.delegates.BottomSheetDelegateImpl
import com.dravador.namola.service.sync.UserPlaceSyncManager

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm

import unnamed.NavigationClickListener
import unnamed.PlacePickListener
import unnamed.SheetShowListener

@AndroidEntryPoint
class PlacesBottomSheet : Hilt_PlacesBottomSheet(), BottomSheetDelegate, UserPlaceSyncManager.UserPlaceSyncListener {

    companion object {
        @JvmField val TAG = "PlacesScreen"
    }

    /**
     * Sizing logic lives here; the override at the bottom only forwards to it.
     */
    private val bottomSheetDelegate = BottomSheetDelegateImpl()

    /**
     * Built on first access in onCreateView, with a pick listener that holds this sheet.
     */
    private val placesAdapter by lazy { PlacesAdapter(PlacePickListener(this)) }

    /**
     * Assigned in onCreateView, and realm in onStart; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: BottomSheetPlacesBinding
    lateinit var realm: Realm

    fun gotoAddPlace(placeDefault: PlaceDefault) {
        // A null screen for this type leaves the sheet open and does nothing; the cast below
        // requires the host activity to be MainActivity.
        val addPlaceScreen = AddPlaceScreen.getInstanceWithType(placeDefault.type, this)
        if( addPlaceScreen != null ) {
            (requireActivity() as MainActivity).popUpFragment(addPlaceScreen, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            dismiss()
        }
    }

    fun gotoEditPlace(place: UserPlace) {
        val editPlaceScreen = EditPlaceScreen.getInstanceWithPlace(place)
        if( editPlaceScreen != null ) {
            (requireActivity() as MainActivity).popUpFragment(editPlaceScreen, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            dismiss()
        }
    }

    fun loadPlaces() {
        val arr = arrayListOf<Any>()
        val defaultPlacesAdded = hashMapOf<Int, Boolean>()

        // Saved places come first, in the order the query returns them; their types are recorded
        // so matching defaults are not offered again.
        val userPlaces = RealmUserPlace.getAll()
        if( userPlaces?.isNotEmpty() == true ) {
            for(userPlace in userPlaces) {
                arr.add( UserPlace(userPlace) )
                defaultPlacesAdded[ userPlace.type] = true
            }
        }

        // Example: defaults of types 1 and 2 with one saved place of type 1 give the saved place,
        // then the default of type 2, then the custom entry.
        for( defaultPlace in UserPlace.defaultPlaces) {
            if( !defaultPlacesAdded.containsKey(defaultPlace.second)) {
                // Default types present in the ignore settings are left out as well.
                if( !Main.settingsPlacesDefaultIgnore?.containsKey(defaultPlace.second)!! ) {
                    arr.add(PlaceDefault(getString(defaultPlace.first), UserPlace.getIconResource(defaultPlace.second), defaultPlace.second))
                }
            }
        }
        // Add custom place
        arr.add(
            PlaceDefault(
                getString(UserPlace.customPlace.first),
                UserPlace.getIconResource(UserPlace.customPlace.second),
            UserPlace.customPlace.second)
        )
        // Replaces the adapter's items with the whole rebuilt list on every call.
        placesAdapter.setItems(*arr.toTypedArray())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(SheetShowListener(this, 2))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = BottomSheetPlacesBinding.inflate(inflater, container, false)
        viewBinding.placesList.adapter = placesAdapter
        viewBinding.actionClose.setOnClickListener(NavigationClickListener( this, 1))
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Opened on start and closed in onStop, so a resume after a pause alone opens no second
        // instance. It must be assigned before the sync call in onResume receives it.
        realm = Realm.getDefaultInstance()
    }

    override fun onResume() {
        super.onResume()
        loadPlaces()
        // Loading first shows local data at once; this sheet is the sync listener, and each
        // callback below rebuilds the list.
        UserPlaceSyncManager.syncUserPlaces(requireActivity(), realm, this)
    }

    override fun onStop() {
        super.onStop()
        // Closes only an instance still open, pairing with the open in onStart.
        if( !realm.isClosed ) realm.close()
    }

    override fun onUserPlaceDeleted(placeId: String) {
        loadPlaces()
    }

    override fun onUserPlaceUpdated(userPlace: UserPlace) {
        loadPlaces()
    }

    override fun onUserPlacesSynced() {
        loadPlaces()
    }

    override fun setupBottomSheetDialogRatio(
        activity: Activity,
        bottomSheetDialog: BottomSheetDialog,
        expandedHeightPercentage: Int,
        state: Int,
        skipCollapsed: Boolean
    ) {
        bottomSheetDelegate.setupBottomSheetDialogRatio(activity, bottomSheetDialog, expandedHeightPercentage, state, skipCollapsed)
    }
}
