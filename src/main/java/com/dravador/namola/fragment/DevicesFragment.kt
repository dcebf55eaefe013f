/*
 * Shows the signed-in user's devices from Realm in a swipeable list, and lets the user remove a
 * device or add one by QR scan or typed code. onCreateView builds the views and a left-swipe
 * handler that confirms removal, calls DevicesAPI.removeDevice and then deletes the local Realm
 * records. onResume opens Realm, queries the user's devices, builds a fresh adapter and takes over
 * the activity's toolbar button, and onStop undoes all of this and closes Realm. Adding goes from
 * showAddOptions to onOtherButtonClick, then to linkDevice. linkDevice sends a prelink request and
 * opens DeviceSetupFragment when the response carries device data, and the linkInProgress flag
 * keeps a second request from starting while one is running.
 */
package com.dravador.namola.fragment

import android.app.Activity
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baoyz.actionsheet.ActionSheet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.integration.android.IntentIntegrator
import com.dravador.namola.Main
import com.dravador.namola.NamolaApplication
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.activity.QRCodeScannerActivity
import com.dravador.namola.data.adapter.RealmDeviceAdapter
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.model.Device
import com.dravador.namola.data.model.DeviceType
import com.dravador.namola.data.realm.RealmDevice
import com.dravador.namola.handler.AlertInputResponseHandler
import com.dravador.namola.helper.Alert
import com.dravador.namola.helper.ErrorToast
import com.dravador.namola.helper.LoadingDialog
import com.dravador.namola.service.DevicesAPI
import com.dravador.namola.service.api.Header
import com.dravador.namola.service.api.JsonHttpResponseHandler
import io.realm.Realm
import io.realm.Sort
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject
import unnamed.DevicesChangeListener
import unnamed.DevicesClickListener
import unnamed.MiscHelpers

/**
 * The fragment is its own listener for both the action sheet buttons and the adapter's row clicks.
 */
class DevicesFragment : Fragment(), ActionSheet.ActionSheetListener, RealmDeviceAdapter.RecyclerViewClickListener {
    var deviceContainer: NestedScrollView? = null
    var deviceList: RecyclerView? = null

    var emptyListLayout: ConstraintLayout? = null

    var adapter: RealmDeviceAdapter? = null

    var realm: Realm? = null
    /**
     * Set at the start of linkDevice and cleared when the request finishes and in onStop; onResume
     * also reads it to decide whether to keep the current error toast.
     */
    var linkInProgress = false

    var mainActivity: MainActivity? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws if the fragment is attached to any activity other than MainActivity; a
        // null activity is allowed through.
        mainActivity = this.activity as MainActivity?
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that callbacks arriving after detach find null here, which is why the removal
        // success path uses a safe call on it.
        mainActivity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_devices, container, false)
        this.deviceContainer = view.findViewById(R.id.device_container) as NestedScrollView?
        this.deviceList = view.findViewById(R.id.device_list) as RecyclerView?

        this.emptyListLayout = view.findViewById(R.id.device_empty_list) as ConstraintLayout?
        val addBtn = emptyListLayout?.findViewById<TextView>(R.id.device_add_button)
        // The toolbar button in onResume uses the same listener class, with 1 instead of 0 as the
        // second argument.
        addBtn?.setOnClickListener(DevicesClickListener(this@DevicesFragment, 0))

        // Drag directions are 0 and only a left swipe is enabled, so onMove is never reached by a
        // drag.
        val simpleCallback = object : ItemTouchHelper.SimpleCallback(0,  ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return true
            }

            // This override and the three drawing ones below hand only the row's detailView to the
            // default UI helper, so just that child slides while the rest of the row stays put;
            // each one casts and assumes every holder is a RealmDeviceAdapter.ViewHolder.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                val detailView = (viewHolder as RealmDeviceAdapter.ViewHolder).detailView
                ItemTouchHelper.Callback.getDefaultUIUtil().clearView(detailView)
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // The holder is null when the swipe ends and the state goes back to idle, so there
                // is nothing to select.
                if (viewHolder != null) {
                    val detailView = (viewHolder as RealmDeviceAdapter.ViewHolder).detailView
                    ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(detailView)
                }
            }

            override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
                return super.convertToAbsoluteDirection(flags, layoutDirection)
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                val detailView = (viewHolder as RealmDeviceAdapter.ViewHolder).detailView
                ItemTouchHelper.Callback.getDefaultUIUtil()
                    .onDraw(c, recyclerView, detailView, dX, dY, actionState, isCurrentlyActive)
            }

            override fun onChildDrawOver(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                val detailView = (viewHolder as RealmDeviceAdapter.ViewHolder).detailView
                ItemTouchHelper.Callback.getDefaultUIUtil()
                    .onDrawOver(c, recyclerView, detailView, dX, dY, actionState, isCurrentlyActive)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.adapterPosition
                val dev = this@DevicesFragment.adapter!!.getItem(position) as RealmDevice?;
                if(dev != null) {
                    // The row has already slid away at this point; cancelling calls
                    // notifyDataSetChanged so the row is redrawn in place, since the data itself
                    // was never changed.
                    Alert.showYesNo(requireActivity(), "Remove device", MiscHelpers.concatThree("Are you sure you want to remove ", dev.deviceName, "?"), object : AlertInputResponseHandler() {
                        override fun cancelled() {
                            this@DevicesFragment.adapter!!.notifyDataSetChanged()
                        }

                        override fun success(text: String?) {
                            // The device is deleted locally only after the server confirms; a
                            // failed request leaves the Realm records untouched.
                            DevicesAPI.removeDevice(
                                this@DevicesFragment.activity,
                                dev.id,
                                object : JsonHttpResponseHandler() {
                                    override fun onFailure(
                                        statusCode: Int,
                                        headers: Array<Header>,
                                        throwable: Throwable?,
                                        errorResponse: JSONObject?
                                    ) {
                                        // The response can arrive after the fragment has detached,
                                        // so the dialog is hidden through a nullable activity, and
                                        // the toast is shown only while the fragment is added,
                                        // because requireActivity would throw otherwise.
                                        activity?.let { LoadingDialog.hide(it) }
                                        if (isAdded) {
                                            ErrorToast.showApiError(requireActivity(), errorResponse)
                                        }
                                    }

                                    override fun onSuccess(
                                        statusCode: Int,
                                        headers: Array<Header>,
                                        response: JSONObject
                                    ) {
                                        activity?.let { LoadingDialog.hide(it) }

                                        // The emergency contact tied to the device's uniqueId is
                                        // deleted only when the lookup returns an id above 0, and
                                        // then the device itself is deleted. The live results
                                        // registered in onResume see this change through
                                        // DevicesChangeListener, and badgeDevices refreshes the
                                        // activity's badge.
                                        val emId = RealmEmergencyContact.getIdForUserId(dev!!.uniqueId)
                                        if(emId > 0) {
                                            RealmEmergencyContact.delete(emId)
                                        }
                                        RealmDevice.delete(dev.id)

                                        val mainActivity = this@DevicesFragment.mainActivity
                                        mainActivity?.badgeDevices()
                                    }

                                    override fun onFailure(
                                        statusCode: Int,
                                        header: Array<Header?>?,
                                        string: String?,
                                        error: Throwable?
                                    ) {
                                        activity?.let { LoadingDialog.hide(it) }
                                        if (!isAdded) return
                                        // A status of 0 or less means no HTTP status was received,
                                        // so the handler's message text is shown under the error
                                        // title; any real status, such as 500, gets the generic
                                        // message instead.
                                        if (statusCode <= 0) {
                                            ErrorToast.showError(
                                                requireActivity(),
                                                getString(R.string.error_title),
                                                string
                                            )
                                        } else {
                                            ErrorToast.showSomethingWentWrong(requireActivity())
                                        }
                                    }
                                })
                        }
                    })
                }
            }
        }

        val itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(deviceList)

        return view
    }

    /**
     * Uses the total from RealmDevice.getCount() to choose between the empty layout and the list
     * container. It needs the views from onCreateView, otherwise the !! throws.
     */
    fun updateEmptyState() {
        val count = RealmDevice.getCount()
        if(count == 0L) {
            emptyListLayout!!.visibility = View.VISIBLE
            deviceContainer!!.visibility = View.GONE
        } else {
            emptyListLayout!!.visibility = View.GONE
            deviceContainer!!.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(NamolaApplication.context)
        firebaseAnalytics.setCurrentScreen(
            mainActivity!!,
            "device_list",
            DevicesFragment::class.java.simpleName
        )

        // onStop closes Realm and usually nulls it, so a new default instance is opened here
        // whether the field is null or holds a closed instance.
        val r = realm
        if (r != null) {
            if (r.isClosed) {
                realm = Realm.getDefaultInstance()
            }
        } else {
            realm = Realm.getDefaultInstance()
        }

        // The toolbar button belongs to the activity; this fragment sets it up while resumed, and
        // onStop clears its listener and hides it.
        val toolbarButton = mainActivity!!.findViewById(R.id.toolbar_button) as Button
        toolbarButton.text = "Add"
        toolbarButton.visibility = View.VISIBLE
        toolbarButton.setOnClickListener(DevicesClickListener(this@DevicesFragment, 1))

        // The query keeps devices whose linkedUserId matches the current user, sorted by
        // deviceName ascending, and Main.user must be set or the !! throws. The live results get a
        // new change listener and a new adapter on every resume.
        val results = realm!!.where(RealmDevice::class.java)
            .equalTo("linkedUserId", Main.user!!.userId)
            .findAll().sort(arrayOf("deviceName"), arrayOf(Sort.ASCENDING))
        results.addChangeListener(DevicesChangeListener(this@DevicesFragment))
        adapter = RealmDeviceAdapter(results, this)

        val layoutManager = LinearLayoutManager(this.context)
        deviceList!!.layoutManager = (layoutManager)
        deviceList!!.adapter = (adapter)
        // The list sits inside a NestedScrollView, so its own nested scrolling is turned off and
        // the outer container does the scrolling.
        deviceList!!.isNestedScrollingEnabled = (false)

        updateEmptyState()

        // An error toast is kept only while a link request is still running, so its result is not
        // cut off by coming back to this screen.
        if(!linkInProgress) {
            ErrorToast.dismissNow()
        }
    }

    /**
     * The adapter is detached before Realm is closed, because its results come from that Realm
     * instance. realm is set to null only if it was still open; onResume handles a reference to a
     * closed instance.
     */
    override fun onStop() {
        super.onStop()
        val toolbarButton = mainActivity!!.findViewById(R.id.toolbar_button) as Button
        toolbarButton.setOnClickListener(null)
        toolbarButton.visibility = View.GONE

        linkInProgress = false

        if(deviceList != null) {
            deviceList!!.recycledViewPool.clear()
            // Passing true removes and recycles the existing item views along with the adapter.
            deviceList!!.swapAdapter(null, true)
        }
        adapter = null

        if(realm != null) {
            if(!realm!!.isClosed) {
                realm!!.close()
                realm = null
            }
        }
    }

    override fun recyclerViewListClicked(view: View?, position: Int, device: RealmDevice?) {
        SentryLogcatAdapter.d("LOG:", "realm device $device")

        // The setup screen gets a Device built from the clicked Realm record; a null record throws
        // at the !!.
        val df = DeviceSetupFragment()
        df.device = Device(device!!)
        mainActivity!!.pushFragment(df)
    }

    fun showAddOptions() {

        // The two extra buttons arrive in onOtherButtonClick as index 0 (scan) and index 1 (typed
        // code).
        val builder = ActionSheet.createBuilder(requireContext(), this.mainActivity!!.supportFragmentManager)
            .setCancelButtonTitle("Cancel")
            .setCancelableOnTouchOutside(true)
            .setOtherButtonTitles("Scan QR Code", "Enter Code")
            .setListener(this)
        // Set before showing and cleared again in both onDismiss and onOtherButtonClick.
        Main.actionSheetVisible = true
        builder.show()
    }

    override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {
        Main.actionSheetVisible = false
    }

    fun linkDevice(dev: String) {
        // A second call while a request is pending returns at once, so double taps or repeated
        // scans send only one prelink request.
        if (linkInProgress) return
        linkInProgress = true
        LoadingDialog.show(requireActivity())
        DevicesAPI.prelinkDevice(
            activity,
            dev,
            object : JsonHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    LoadingDialog.hide(requireActivity())
                    SentryLogcatAdapter.d("LOG:", "success link device $response")
                    // An exception while building DeviceType or pushing the fragment is caught and
                    // logged, so the flag below is still cleared.
                    try {
                        // For example, a response with "data" set to an object opens the setup
                        // screen; a missing or null "data" only hides the dialog and leaves the
                        // list showing.
                        if (response.has("data") && !response.isNull("data")) {
                            val d = response.getJSONObject("data")
                            val deviceType = DeviceType(dev, d)
                            SentryLogcatAdapter.d("LOG:", "Device type $deviceType")
                            SentryLogcatAdapter.d("LOG:", "Device id $dev")

                            val df = DeviceSetupFragment()
                            df.deviceType = deviceType
                            mainActivity!!.pushFragment(df)
                        }
                    } catch (ex: Exception) {
                        SentryLogcatAdapter.d("TAG", "FAIL")
                    }
                    linkInProgress = false
                }

                override fun onFailure(statusCode: Int, headers: Array<Header>, throwable: Throwable?, errorResponse: JSONObject?) {
                    activity?.let { LoadingDialog.hide(it) }
                    // The flag is cleared before the isAdded check, so a later link can start even
                    // when this response arrived after the fragment left.
                    linkInProgress = false
                    SentryLogcatAdapter.d("LOG:", "failed link device $errorResponse")
                    if (!isAdded) return
                    ErrorToast.showApiError(requireActivity(), errorResponse)
                }

                override fun onFailure(statusCode: Int, header: Array<Header?>?, string: String?, error: Throwable?) {
                    activity?.let { LoadingDialog.hide(it) }
                    linkInProgress = false
                    SentryLogcatAdapter.d("LOG:", "failed link device $error")
                    if (!isAdded) return
                    // Same split as for removal: a status of 0 or less shows the message text, and
                    // any other status shows the generic error.
                    if (statusCode <= 0) {
                        ErrorToast.showError(
                            requireActivity(),
                            getString(R.string.error_title),
                            string
                        )
                    } else {
                        ErrorToast.showSomethingWentWrong(requireActivity())
                    }
                }
            })
    }

    override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
        Main.actionSheetVisible = false
        when(index) {
            0 -> {
                // The scan is started for result from the activity with request code 2, so the
                // scanned value comes back to the activity and not to this fragment.
                val integrator = IntentIntegrator(mainActivity)
                integrator.setCaptureActivity(QRCodeScannerActivity::class.java)
                integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                integrator.setPrompt("Scan Namola device QR code")
                integrator.setBeepEnabled(false)
                integrator.setBarcodeImageEnabled(true)
                integrator.setRequestCode(2)
                integrator.setOrientationLocked(false)
                integrator.initiateScan()
            }
            1 -> {
                // An empty or null entry is ignored; any other text is passed to linkDevice as the
                // device code.
                Alert.showInput(requireActivity(), "Add Device", "Please enter the code of the device you wish to add", object : AlertInputResponseHandler() {
                    override fun cancelled() { }

                    override fun success(text: String?) {
                        if(!TextUtils.isEmpty(text)) {
                            linkDevice(text ?: "")
                        }
                    }
                });
            }
        }
    }

    /**
     * The scan result can arrive while this fragment is not added, and requireActivity inside
     * linkDevice would then throw, so such results are dropped; empty values are ignored as well.
     */
    fun onBarcodeCaptured(barcodeValue: String) {
        if (!isAdded) return
        if (!TextUtils.isEmpty(barcodeValue)) {
            linkDevice(barcodeValue)
        }
    }

    companion object {
        /**
         * The getter creates one fragment on first read and returns the same one after that;
         * setting the field to null makes the next read create a new one.
         */
        var instance: DevicesFragment? = null
            get() {
                if(field != null) {
                    return field
                }
                field = newInstance()
                return field
            }

        fun newInstance(): DevicesFragment {
            return DevicesFragment()
        }
    }
}
