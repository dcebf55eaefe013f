/*
 * Fragment that shows the coverage area on a map in a WebView, together with a badge and an info
 * dialog that reflect the stored subscription status. onCreateView sets up the badge and starts
 * HMS location updates, and onDestroyView stops them using the same callback object. Each onResume
 * fetches the coverage geometry from CitizenAPI, wraps it in a styled GeoJSON FeatureCollection
 * and picks the map centre from the Google or Huawei location source. The collection, the latitude
 * and longitude fields and zoom are then handed to map.html through a JavaScript interface. The
 * loading dialog is shown before the request and hidden in every response handler.
 */
package com.dravador.namola.features.coverage

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieSyncManager
import com.backbase.deferredresources.DeferredColor
import com.backbase.deferredresources.DeferredDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.databinding.ScreenCoverageBinding
import com.dravador.namola.delegates.ContentLoadingDialogDelegate
import com.dravador.namola.delegates.ContentLoadingDialogDelegateImpl
import com.dravador.namola.features.subscription.SubscriptionStatus
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.MapGeoJsonJavascriptInterface
import com.dravador.namola.service.CitizenAPI
import com.dravador.namola.service.LocationHandler
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CoverageWebViewClient
import unnamed.LocationSuccessListener

@AndroidEntryPoint
class CoverageScreen : Hilt_CoverageScreen(), ContentLoadingDialogDelegate {

    /**
     * Holds the loading dialog that the delegate overrides at the end of the class forward to; its
     * context is registered in onCreateView, before onResume first shows the dialog.
     */
    private val loadingDialogDelegate = ContentLoadingDialogDelegateImpl()

    companion object {
        // Local page loaded into the WebView; it reaches the GeoJSON and coordinates through the
        // object registered as "AndroidInterface".
        const val LOCAL_MAP_URL = "file:///android_res/raw/map.html"
    }

    /**
     * Initial zoom passed to MapGeoJsonJavascriptInterface each time the map is loaded.
     */
    var zoom = 20

    lateinit var viewBinding: ScreenCoverageBinding

    /**
     * Both flags are computed once, when the fragment instance is constructed, so a later change
     * to Main.settingsSubscriptionStatus has no effect until a new instance is created.
     */
    private val isSubscriptionActive: Boolean =
        Main.settingsSubscriptionStatus == SubscriptionStatus.ACTIVE.status
    private val isSubscriptionSuspended: Boolean =
        Main.settingsSubscriptionStatus == SubscriptionStatus.SUSPENDED.status
    /**
     * Both fields start at 0.0 and change only when a location source returns a value, so without
     * a fix the map is centred on 0,0.
     */
    var longitude: Double = 0.0
    var latitude: Double = 0.0

    // HMS
    var fusedLocationProviderClient: FusedLocationProviderClient? = null
    var mLocationRequest: LocationRequest? = null
    var mLocationCallback: LocationCallback? = null


    /**
     * Not cancelable, so the dialog closes only through its Close button.
     */
    private fun showActiveSubscriptionDialog() {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.NamolaTheme_MaterialAlertDialog_CenteredIcon
        )
            .setTitle(getString(R.string.coverage_subscription_active_label))
            .setIcon(
                DeferredDrawable.Resource(R.drawable.ic_namola_logo)
                    .resolve(requireContext())
            )
            .setMessage(getString(R.string.coverage_subscription_active_information))
            .setPositiveButton(getString(R.string.action_close)) { dialog, _ ->
                dialog.dismiss()
            }.setCancelable(false)
            .show()
    }

    /**
     * The positive button finishes the hosting activity instead of dismissing the dialog; the
     * negative button only dismisses it.
     */
    private fun showSuspendedSubscriptionDialog() {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.NamolaTheme_MaterialAlertDialog_CenteredIcon
        )
            .setTitle(getString(R.string.coverage_subscription_suspended_label))
            .setIcon(
                DeferredDrawable.Resource(R.drawable.ic_namola_logo)
                    .resolve(requireContext())
            )
            .setMessage(getString(R.string.coverage_subscription_suspended_information))
            .setPositiveButton(getString(R.string.action_manage_plan)) { dialog, _ ->
                requireActivity().finish()
            }
            .setNegativeButton(getString(R.string.action_close)) { dialog, _ ->
                dialog.dismiss()
            }.setCancelable(false)
            .show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_coverage, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onResume and every later callback read viewBinding, so they depend on this assignment
        // having run first, which the fragment lifecycle ensures.
        viewBinding = ScreenCoverageBinding.inflate(inflater, container, false)
        registerLoadingDialogContext(requireContext())

        // Active shows the badge in color_primary, suspended shows it in color_error, and any
        // other status hides it; active is checked first.
        if (isSubscriptionActive) {
            viewBinding.subscriptionActiveIndicator.visibility = View.VISIBLE
            viewBinding.subscriptionStatus.text =
                getString(R.string.coverage_subscription_active_label)

            viewBinding.subscriptionActiveIndicator.setBackgroundColor(
                DeferredColor.Resource(R.color.color_primary).resolve(requireContext())
            )

        } else if (isSubscriptionSuspended) {
            viewBinding.subscriptionActiveIndicator.visibility = View.VISIBLE
            viewBinding.subscriptionStatus.text =
                getString(R.string.coverage_subscription_suspended_label)

            viewBinding.subscriptionActiveIndicator.setBackgroundColor(
                DeferredColor.Resource(R.color.color_error).resolve(requireContext())
            )
        } else {
            viewBinding.subscriptionActiveIndicator.visibility = View.GONE
        }

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
            requireActivity()
        )

        mLocationRequest = LocationRequest()
        // Interval is in milliseconds, so updates are requested about once per second.
        mLocationRequest!!.interval = 1000
        // Set the location priority.
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        // Kept in a field so that onDestroyView can unregister this exact instance.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
            }

            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation
            }
        }

        // Results are delivered on the main looper; once the request is registered,
        // LocationSuccessListener is given this fragment and 0.
        fusedLocationProviderClient?.requestLocationUpdates(
            mLocationRequest,
            mLocationCallback,
            Looper.getMainLooper()
        )?.addOnSuccessListener(LocationSuccessListener(this, 0))?.addOnFailureListener {
        }


        return viewBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the info action is handled; it returns true even when the status is neither active
        // nor suspended and no dialog is shown, while other items return false so other handlers
        // can take them.
        return when (item.itemId) {
            R.id.action_coverage_info -> {
                if (isSubscriptionActive) {
                    showActiveSubscriptionDialog()
                } else if (isSubscriptionSuspended) {
                    showSuspendedSubscriptionDialog()
                }

                true
            }
            else -> false
        }
    }

    override fun onDestroyView() {
        // Unregisters the callback from onCreateView before the view is destroyed, so updates stop
        // together with the view.
        fusedLocationProviderClient?.removeLocationUpdates(mLocationCallback)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Shown on every resume; each path through the request below ends by hiding it.
        showLoadingDialog()
        // init webView
        viewBinding.coverageWebView.visibility = View.VISIBLE
        // The client is given this fragment and is reassigned on every resume.
        viewBinding.coverageWebView.webViewClient = CoverageWebViewClient(this)
        viewBinding.coverageWebView.settings?.javaScriptEnabled = true

        showLoadingDialog()
        // Issued on every resume, so returning to the screen fetches the coverage map again.
        CitizenAPI.getCoverageMap(requireContext(), object : JsonHttpResponseHandler() {
            override fun onFailure(
                statusCode: Int,
                headers: Array<out Header>,
                throwable: Throwable?,
                errorResponse: JSONObject?
            ) {
                // Both failure overloads only hide the dialog, so a failed request leaves the
                // WebView without a map.
                hideLoadingDialog()
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<out Header>?,
                responseString: String?,
                error: Throwable?
            ) {
                hideLoadingDialog()

            }

            override fun onSuccess(statusCode: Int, headers: Array<out Header>, response: JSONObject) {
                // response = JSONObject GeoJsonObject
                try {

                    val geojson = JSONObject()
                    geojson.put("type", "FeatureCollection")

                    val features = JSONArray()
                    val feature = JSONObject()
                    feature.put("type", "Feature")
                    val properties = JSONObject()
                    // The color resource is read as a string and its first three characters are
                    // dropped: if the string is "#FF1A2B3C", substring(3) gives "1A2B3C" and the
                    // stored value is "#1A2B3C".
                    properties.put("stroke", "#" + NamolaApplication.context.resources.getString(R.color.polygon_stroke).substring(3))
                    properties.put("stroke-width", "2")
                    properties.put("stroke-opacity", "1")
                    properties.put("fill", "#" + NamolaApplication.context.resources.getString(R.color.polygon_fill).substring(3))

                    feature.put("properties", properties)


                    // The whole response object becomes the geometry of the single feature in the
                    // collection.
                    feature.put("geometry", response)

                    features.put(feature)

                    geojson.put("features", features)

                    // The Google path reads the location synchronously before the map loads below;
                    // the Huawei path is asynchronous and only takes effect in its own listener.
                    if (NamolaApplication.usesGooglePlayServices()) {
                        val currentLocation = LocationHandler.getCurrentLocation()

                        // On null the fields keep their previous values, which are 0.0 unless an
                        // earlier resume set them.
                        if(currentLocation !== null) {
                            latitude = currentLocation.latitude
                            longitude = currentLocation.longitude
                        }
                    } else if (NamolaApplication.usesHuaweiServices()) {
                        // A settings request with no location requests added.
                        val builder = LocationSettingsRequest.Builder()
                        val locationSettingsRequest = builder.build()
                        val settingsClient = LocationServices.getSettingsClient(activity)
                        settingsClient.checkLocationSettings(locationSettingsRequest)
                            .addOnSuccessListener {
                                // These listeners can run after the fragment has been detached,
                                // and requireActivity would then throw, so each one returns early
                                // when the fragment is not added.
                                if (!isAdded) return@addOnSuccessListener
                                LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
                                    .addOnSuccessListener {
                                        if (!isAdded) return@addOnSuccessListener
                                        if (it != null) {
                                            latitude = it.latitude
                                            longitude = it.longitude
                                        }

                                        CookieSyncManager.createInstance(requireActivity())
                                        CookieSyncManager.getInstance().startSync()

                                        // On Huawei devices the page is therefore loaded twice:
                                        // first by the code after this block, with the coordinates
                                        // held at that point, and again here with the last known
                                        // location.
                                        val jsi = MapGeoJsonJavascriptInterface(NamolaApplication.context, geojson, latitude, longitude, zoom)
                                        // Set the initial view (latitude/longitude, zoom level)

                                        viewBinding.coverageWebView.settings.javaScriptEnabled = true
                                        viewBinding.coverageWebView.settings.setGeolocationEnabled(true)
                                        // map.html reaches this object through the JavaScript
                                        // global named "AndroidInterface".
                                        viewBinding.coverageWebView.addJavascriptInterface(jsi, "AndroidInterface")
                                        viewBinding.coverageWebView.loadUrl(LOCAL_MAP_URL)

                                    }
                            }
                            .addOnFailureListener {
                            }

                    }

                    // Runs on every service path as soon as the GeoJSON is built, using whatever
                    // latitude and longitude hold at this moment.
                    val jsi = MapGeoJsonJavascriptInterface(NamolaApplication.context, geojson, latitude, longitude, zoom)
                    // Set the initial view (latitude/longitude, zoom level)

                    viewBinding.coverageWebView.settings.javaScriptEnabled = true
                    viewBinding.coverageWebView.settings.setGeolocationEnabled(true)
                    viewBinding.coverageWebView.addJavascriptInterface(jsi, "AndroidInterface")
                    viewBinding.coverageWebView.loadUrl(LOCAL_MAP_URL)


                } catch (e: Exception) {
                    // Any exception from building the GeoJSON or loading the page shows the
                    // exception text in a toast; execution then continues to hide the dialog.
                    ErrorToast.showError(requireActivity(), "Error", "$e Could not load coverage map, please try again later")
                }

                // Runs after the try and after the catch, so the dialog is hidden whether or not
                // the map loaded.
                hideLoadingDialog()
                // The response can arrive after the fragment is detached, and the dialogs below
                // call requireContext, which would then throw.
                if (!isAdded) return
                if (isSubscriptionActive) {
                    // The active dialog appears only while the first-time flag is set, and nothing
                    // here clears that flag; the suspended dialog appears after every successful
                    // load.
                    if (Main.settingsIsFirstTimeCoverage) {
                        showActiveSubscriptionDialog()
                    }
                } else if (isSubscriptionSuspended) {
                    showSuspendedSubscriptionDialog()
                }
            }

        })

    }

    /**
     * This override and the next two only forward to loadingDialogDelegate, which holds the dialog
     * state.
     */
    override fun registerLoadingDialogContext(context: Context) {
        loadingDialogDelegate.registerLoadingDialogContext(context)
    }

    override fun showLoadingDialog(messageRes: Int?) {
        loadingDialogDelegate.showLoadingDialog(messageRes)
    }

    override fun hideLoadingDialog() {
        loadingDialogDelegate.hideLoadingDialog()
    }

}
