package com.dravador.namola.testing

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.DeepLinkActivity
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.features.searchlocation.LocationSearchFragment
import com.dravador.namola.service.API
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.lang.reflect.Modifier
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The communities part's test host: the backend replacement from stubs/ started on this machine,
 * the app's server settings pointed at it, a citizen signed in (the session a completed one-time
 * code login leaves in the app's settings) and MainActivity opened as the app's start opens it for
 * a signed-in user. Helpers act as the user does: taps, dialogs, pickers, links.
 */
class CommunitiesTestApp {
    val server = BackendServer()
    lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    /** Starts the server; seed it before launch. */
    fun startServer(): CommunitiesTestApp {
        forgetProcessState()
        val base = server.start()
        Main.settingsApiServerUrl = base
        Main.settingsPushStreamServerUrl = server.pushStreamUrl()
        Main.settingsBackendServerUrl = base
        Main.settingsGooglePlacesApiUrl = server.placesApiUrl()
        return this
    }

    /** Signs the citizen in and opens the app; returns once the start-up sync is stored. */
    fun launch(uniqueId: String): MainActivity {
        val application = RuntimeEnvironment.getApplication()
        application.getSharedPreferences("namola.user", Context.MODE_PRIVATE).edit()
            .putString("settings.profile.user.login.token", server.loginToken(uniqueId))
            .putString("settings.profile.user.id", uniqueId)
            .commit()
        // The phone's battery state, which every sync reports.
        application.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        // The system creates the manifest's content providers as the process starts; Robolectric
        // leaves that to the host.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.dravador.namola.com.squareup.picasso")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        activity.sync(false)
        idleUntil { Main.user!!.id != 0 }
        return activity
    }

    fun stop() = server.shutdown()

    /**
     * Each test is a new process for the app, but the JVM keeps the app's statics: the request
     * queue (an earlier test's last request never got its answer), the link waiting to be opened
     * and the one shared instance each screen keeps.
     */
    private fun forgetProcessState() {
        API.queue.clear()
        API.currentItem = null
        API.processing = false
        Main.notificationTypeSet = 0
        for (name in SCREENS) {
            val type = Class.forName("com.dravador.namola.$name")
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) && field.type == type) {
                    field.isAccessible = true
                    field.set(null, null)
                }
            }
        }
    }

    /** Runs the main looper until the condition holds (replies come from the network threads). */
    fun idleUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // The app's clock moves with the wait, so delayed posts run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /** Lets the screens and the requests in flight settle. */
    fun settle() {
        val end = System.currentTimeMillis() + 300
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** The top pop-up or screen of the type. */
    inline fun <reified T : Fragment> screen(): T =
        activity.supportFragmentManager.fragments.last { it is T } as T

    fun click(fragment: Fragment, id: Int) {
        check(fragment.requireView().findViewById<View>(id).performClick()) { "nothing answers the click" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tapped link: DeepLinkActivity reads it and brings the running MainActivity back. */
    fun openLink(url: String) {
        DeepLinkActivity.determineDeepLink(Uri.parse(url))
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the button with this title on the action sheet on screen. */
    fun chooseAction(title: String) {
        val sheet = activity.supportFragmentManager.findFragmentByTag("actionSheet") as DialogFragment
        val button = findText(sheet.requireDialog().window!!.decorView, title)
            ?: throw AssertionError("no \"$title\" on the action sheet")
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses the positive button of the dialog on screen, after typing text into its field. */
    fun confirmDialog(text: String? = null) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        if (text != null) (shadowOf(dialog).view as EditText).setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the picker or camera the app started last (startActivityForResult). */
    fun answerPicker(data: Intent) {
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A small photo on the phone's storage, as a gallery hands it over. */
    fun photo(): Intent {
        val file = File(activity.cacheDir, "photo.jpg")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(20, 120, 200))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Intent().setData(Uri.fromFile(file))
    }

    /** Picks the first place the open location search finds for the words. */
    fun searchPlace(words: String) {
        val search = screen<LocationSearchFragment>()
        val searchView = search.requireView().findViewById<SearchView>(R.id.location_search_view)
        searchView.setQuery(words, true)
        val field = searchView.findViewById<AutoCompleteTextView>(androidx.appcompat.R.id.search_src_text)
        idleUntil { field.adapter != null && field.adapter.count > 0 }
        field.onItemClickListener.onItemClick(null, null, 0, 0)
        idleUntil { !search.isAdded }
    }

    /** The text a QR code image holds. */
    fun readQrCode(image: ImageView): String {
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /** True while a view on screen shows the text (the error banner among them). */
    fun shows(text: String): Boolean = findText(activity.window.decorView, text)?.isShown == true

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    companion object {
        private val SCREENS = listOf("AddCommunityFragment1", "AddCommunityFragment2", "AddCommunityFragment3",
            "AddCommunityQRCode", "CommunityQRCode", "CommunityEditFragment", "CommunityEditNameFragment",
            "CommunityEditPermissionsFragment", "CommunityEditRulesFragment", "CommunityViewRulesFragment",
            "CommunityEditLocationFragment", "CommunityEditMembersFragment", "CommunityBlockMembersFragment",
            "CommunityEditRequestsFragment", "CommunitySettingsFragment", "CommunitySosShareFragment",
            "CommunitySuggestionsFragment", "JoinCommunityFragment", "CommunityListFragment", "NewsFeedFragment")
            .map { "fragment.$it" } + "features.searchlocation.LocationSearchFragment"
    }
}
