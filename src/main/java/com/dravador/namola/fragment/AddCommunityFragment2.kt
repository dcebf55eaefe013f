/*
 * Runs the second step of community creation, with a name field, a photo, a map whose centre picks
 * the location, and a seek bar whose progress, read as a percentage, sets a radius between 250 and
 * 50000. The camera listeners write location into this fragment and call updateRadiusCircle, which
 * redraws the circle, re-zooms the map and resizes the overlay image, while updateNextButton gates
 * the next button on name, location and radius. getInstance hands out one shared fragment and sets
 * mReset, so the next onResume clears the form back to a 5000 radius and the current device
 * location. createCommunity posts the values kept in Main and, on success, moves to the third
 * step.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.baoyz.actionsheet.ActionSheet
import com.makeramen.roundedimageview.RoundedImageView
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.API
import com.dravador.namola.service.CommunityAPI
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import com.dravador.namola.service.sync.CommunitySyncManager
import com.dravador.namola.wrapper.maps.Circle
import com.dravador.namola.wrapper.maps.LatLng
import com.dravador.namola.wrapper.maps.MapViewWrapper
import com.dravador.namola.wrapper.maps.MapWrapper
import io.realm.Realm
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Locale
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.log
import kotlin.math.sin
import org.json.JSONObject
import unnamed.AddCommunityClickListener
import unnamed.MapReadyCallback
import unnamed.MiscHelpers

class AddCommunityFragment2 : Fragment(), ActionSheet.ActionSheetListener {
    var mainActivity: MainActivity? = null

    private var nextButton: Button? = null
    var mapView: MapViewWrapper? = null
    var map: MapWrapper? = null
    private var radiusCircle: Circle? = null
    var nameInput: AppCompatEditText? = null
    var addressView: TextView? = null
    var radiusView: TextView? = null
    var radiusSelector: AppCompatSeekBar? = null
    private var circleOverlay: AppCompatImageView? = null

    var address: String? = null
    var location: LatLng? = null
    private var imageView: RoundedImageView? = null
    /**
     * updateRadiusCircle treats this as metres, dividing it by the earth radius of 6371000; 5000
     * is the default that reset and SuggestedPlaceHandler restore.
     */
    var radius = 5000
    var imagePath: String? = null
    /**
     * Remembers which picker the action sheet chose, so handleExternalPermissions can run the same
     * one again.
     */
    private var pickFromGallery = false
    /**
     * Set by getInstance; onResume clears the form once and then sets it back to false.
     */
    var mReset = false
    /**
     * Set by CameraMoveStartedListener and cleared by CameraIdleListener; the move and idle
     * listeners change location only while it is true.
     */
    var cameraMovedByUser = false

    var realm: Realm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val out = layoutInflater.inflate(R.layout.fragment_add_community_2, container, false)

        val buttonCancel = MiscHelpers.setElevations(
            out,
            12f,
            R.id.add_community_2_popup_container,
            13f,
            R.id.add_community_2_popup_button_cancel
        ) as Button
        buttonCancel.setOnClickListener(AddCommunityClickListener(this, 0))

        nextButton = out.findViewById(R.id.add_community_2_popup_button_next)
        nextButton?.setOnClickListener(AddCommunityClickListener(this, 1))

        mapView = out.findViewById(R.id.add_community_2_map)
        // The map view needs its lifecycle forwarded; onResume, onStop and onDestroy pass on the
        // rest.
        mapView?.onCreate(savedInstanceState)

        radiusView = out.findViewById(R.id.add_community_2_map_radius)
        addressView = out.findViewById(R.id.add_community_2_address)

        nameInput = out.findViewById(R.id.add_community_2_name)
        nameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Re-checks the button on every edit, so clearing the name disables it at once.
                updateNextButton()
            }

        })

        radiusSelector = out.findViewById(R.id.add_community_2_radius_selector)
        radiusSelector?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags change the radius, so setting progress in code, as onResume
                // does, leaves radius alone.
                if (fromUser) {
                    val maxValue = 50000
                    val minValue = 250

                    // Progress is taken as a percentage of the 49750 span above 250, rounded up: 0
                    // gives 250, shown as 0.25 KM²; 50 gives 250 + 24875 = 25125; 100 gives 50000.
                    radius = (minValue + Math.ceil(
                        ((maxValue - minValue) * (progress / 100f)).toDouble()
                    )).toInt()
                    // The English locale keeps the decimal point a dot whatever the device
                    // language.
                    radiusView?.text = String.format(Locale.ENGLISH, "%.2f KM\u00b2", radius / 1000f)
                    updateNextButton()
                    updateRadiusCircle()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })


        imageView = out.findViewById(R.id.add_community_2_image)
        imageView?.setOnClickListener(AddCommunityClickListener(this, 2))


        circleOverlay = out.findViewById(R.id.add_community_2_map_circle)

        val searchButton: AppCompatTextView = out.findViewById(R.id.add_community_2_search_button)
        searchButton.setOnClickListener(AddCommunityClickListener(this, 3))



        return out
    }

    /**
     * Enables next only when the name still has a character after trimming spaces and control
     * characters, a location is set and radius is not negative; onCreateView must have bound
     * nameInput and nextButton first.
     */
    fun updateNextButton() {
        val trimmedTitle = nameInput!!.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(trimmedTitle) || location == null || radius < 0) {
            nextButton!!.isEnabled = false
        } else {
            nextButton!!.isEnabled = true
        }
    }

    fun updateRadiusCircle() {
        // Returns until the map callback has set map, and also when the fragment is not added,
        // because resources is read below.
        if (map == null) {
            return
        }
        if (!isAdded) {
            return
        }

        val target = location

        if (target != null) {
            // The first call creates a transparent, strokeless circle and adds it to the map;
            // later calls only move and resize that same circle.
            if (radiusCircle == null) {
                radiusCircle = Circle()
                radiusCircle?.radius(radius)
                radiusCircle?.center(target)
                radiusCircle?.fillColor(resources.getColor(R.color.transparent))
                radiusCircle?.strokeWidth(0f)
                map?.addCircle(radiusCircle!!)
            } else {
                radiusCircle?.setRadius(radius.toDouble())
                radiusCircle?.setCenter(target)
            }

            // Zoom level at which the circle fits on screen
            val newZoom = if (radiusCircle != null) (16 - log((radiusCircle!!.radius / 500), 2.0) - 0.20).toInt() else 0

            map?.zoomTo(target.latitude, target.longitude, newZoom)

            // The pixel distance from the center to a point one radius east sizes the overlay
            val centerPixels = map?.getMapProjectionPixels(target)
            // An angle of 0 puts the sample point due east, so Py is 0 and only the longitude
            // shifts.
            val angle = (0 * (PI / 180))

            val Px: Double = radius * cos(angle)
            val Py: Double = radius * sin(angle)

            val latitude: Double = target.latitude + ((Py / 6371000) / PI) * 180
            // Converts metres to degrees on a sphere of radius 6371000, with longitude scaled by
            // cos(latitude); 5000 at the equator adds about 0.045 degrees.
            val longitude: Double = target.longitude + (Px / (6371000 * cos(target.latitude / 180 * PI))) / PI * 180

            val pointPixels = map?.getMapProjectionPixels(LatLng(latitude, longitude))

            val params = circleOverlay!!.layoutParams as ConstraintLayout.LayoutParams

            // Twice the eastward pixel offset is the circle's diameter, which becomes both the
            // width and the height of the overlay.
            val circleWidth = (pointPixels!!.x - centerPixels!!.x) * 2

            params.width = circleWidth
            params.height = circleWidth
            circleOverlay!!.layoutParams = params

            // newZoom reaches 15 only when 16 - log2(radius / 500) - 0.2 is at least 15, that is
            // when the radius is at most about 870.
            if (newZoom >= 15) {
                map?.setMapType(4)
            } else {
                map?.setMapType(1)
            }
        }
    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)

        // Keeps the host as MainActivity for the photo pickers, popups and sync below; onDetach
        // clears it.
        mainActivity = activity as MainActivity?
    }

    override fun onStart() {
        super.onStart()
        // Opened on start and closed in onStop, so a resume after a pause alone opens no second
        // instance.
        realm = Realm.getDefaultInstance()
    }

    override fun onResume() {
        super.onResume()

        mapView!!.onResume()

        // Runs once for each getInstance call.
        if (mReset) {
            radius = 5000
            radiusView!!.text = String.format(Locale.ENGLISH, "%.2f KM\u00b2", radius / 1000f)

            val per = 50000f - 250f

            // Moves the seek bar to match 5000: (5000 - 250) / 49750 * 100 = 9.55, rounded to 10.
            val perc = ((radius - 250f) / per) * 100
            radiusSelector!!.progress = Math.round(perc)

            // Location and address come from LocationHandler only when it has them; otherwise the
            // previous values stay.
            if (LocationHandler.currentLocation != null) {
                location = LatLng(LocationHandler.currentLocation!!)
            }
            if (LocationHandler.mUserLocationAddress != null) {
                address = LocationHandler.mUserLocationAddress!!.getPartialAddress(", ")
                addressView!!.text = address
            }
            // Clearing the name also disables next through the text watcher.
            nameInput!!.setText("")
            updateNextButton()
            mReset = false
        }

        // The map is requested on every resume, after any reset above.
        mapView!!.getMapAsync(MapReadyCallback(this, 0))
        updateNextButton()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()

        // Closed here to pair with the open in onStart. createCommunity's success check reads
        // isClosed.
        realm!!.close()
        mapView!!.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()

        mapView!!.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()

        mainActivity = null
    }

    override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {
        // Clears the shared flag on every dismissal, whichever button closed the sheet.
        Main.actionSheetVisible = false
    }

    override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
        Main.actionSheetVisible = false

        // Index 0 takes a photo and 1 opens the gallery; other indexes only clear the flag.
        when (index) {
            0 -> {
                pickFromGallery = false
                mainActivity!!.takePhoto()
            }
            1 -> {
                pickFromGallery = true
                mainActivity!!.pickImageFromGallery()
            }
        }
    }

    fun handleExternalPermissions() {
        if (pickFromGallery) {
            mainActivity!!.pickImageFromGallery()
        } else {
            mainActivity!!.takePhoto()
        }
    }

    /**
     * Stores the path even when it is empty or null; only a non-empty path is loaded,
     * centre-cropped and resized to 300 by 300, and load errors are logged, not thrown.
     */
    fun handleImageObtained(imagePath: String?) {
        this.imagePath = imagePath
        if (!TextUtils.isEmpty(this.imagePath)) {
            try {
                API.loadImageIntoView(
                    imageView,
                    this.imagePath!!,
                    -1,
                    -1,
                    centerCrop = true,
                    resize = true,
                    targetWidth = 300,
                    targetHeight = 300
                )
            } catch (throwable: Exception) {
                MiscHelpers.logDebugException(throwable, "TAG")
            }
        }
    }

    /**
     * Hides the loading dialog, slides in the third step if its instance exists, then hides this
     * step and the first, whose instance must be non-null here.
     */
    private fun viewLinks() {
        LoadingDialog.hide(requireActivity())
        val fragment = AddCommunityFragment3.instance
        if (fragment != null) {
            mainActivity?.popUpFragment(fragment, R.anim.slide_in_right, R.anim.slide_out_right)
        }
        mainActivity?.hidePopUpFragment(this, false)
        mainActivity?.hidePopUpFragment(AddCommunityFragment1.instance!!, false)
    }

    /**
     * Sends the values gathered in Main, so Main.addCommunityLocation must be set before the call;
     * ImageUploadHandler calls this after an upload.
     */
    internal fun createCommunity() {
        CommunityAPI.createCommunity(
            mainActivity,
            Main.addCommunityName,
            Main.addCommunityType,
            Main.addCommunityLocation!!.latitude,
            Main.addCommunityLocation!!.longitude,
            Main.addCommunityRadius,
            Main.addCommunityFileId,
            object : JsonHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    // When the fragment is detached, the activity is gone or onStop has closed
                    // realm, it only hides the dialog.
                    if (!isAdded || mainActivity == null || realm == null || realm!!.isClosed) {
                        activity?.let { LoadingDialog.hide(it) }
                        return
                    }
                    try {
                        // A missing or null data field leaves the link and id as they were.
                        if (response.has("data") && !response.isNull("data")) {
                            val c = CommunitySyncManager.parseCommunity(response.getJSONObject("data"))
                            Main.addCommunityLink = c.joinUrl
                            Main.addCommunityId = c.id
                        }

                        mainActivity?.sync(false)
                    } catch (throwable: Exception) {
                        SentryLogcatAdapter.d("TAG", "FAIL")
                    }

                    LoadingDialog.hide(requireActivity())

                    viewLinks()
                }

                override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                    activity?.let { LoadingDialog.hide(it) }
                    if (!isAdded) {
                        return
                    }

                    ErrorToast.showApiError(requireActivity(), errorResponse)
                }

                override fun onFailure(statusCode: Int, header: Array<Header>?, string: String?, error: Throwable?) {
                    activity?.let { LoadingDialog.hide(it) }
                    if (!isAdded) {
                        return
                    }

                    // A positive status gives the generic message; zero or below shows the
                    // handler's string under the error title.
                    if (statusCode > 0) {
                        ErrorToast.showSomethingWentWrong(requireActivity())
                    }
                    else {
                        ErrorToast.showError(requireActivity(), getString(R.string.error_title), string)
                    }
                }
            })
    }

    companion object {
        private var instance: AddCommunityFragment2? = null

        fun newInstance(): AddCommunityFragment2 = AddCommunityFragment2()

        /**
         * Returns one shared fragment, creating it on first use; each call sets mReset so the next
         * onResume clears the form.
         */
        fun getInstance(): AddCommunityFragment2? {
            if (instance != null) {
                instance!!.mReset = true
                return instance
            }

            instance = newInstance()
            instance!!.mReset = true
            return instance
        }
    }
}
