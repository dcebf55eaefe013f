package com.dravador.namola.testing

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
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
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.DeepLinkActivity
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.realm.RealmCommunity
import com.dravador.namola.features.searchlocation.LocationSearchFragment
import com.dravador.namola.fragment.CommunityEditFragment
import com.dravador.namola.fragment.CommunitySettingsFragment
import com.dravador.namola.testing.AppHost.idleUntil
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import java.lang.reflect.Modifier
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * What only the communities tests need on top of AppHost: the screens' shared instances forgotten
 * between tests, and the user's steps on the community screens (action sheets, dialogs, pickers,
 * the place search, links, QR codes).
 */
class CommunitiesTestHost(val server: BackendServer) {
    lateinit var activity: MainActivity

    /** The app's start for the signed-in citizen; returns once the start-up sync named the user. */
    fun launch(): MainActivity {
        forgetScreens()
        activity = AppHost.mainActivity(server)
        idleUntil("the start-up sync") { Main.user!!.id != 0 }
        return activity
    }

    /** Each test is a new process to the app, but the JVM keeps each screen's one shared instance. */
    private fun forgetScreens() {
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

    /** Lets the screens, their delayed posts and the requests in flight settle. */
    fun settle() {
        val end = System.currentTimeMillis() + 300
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** AppHost.idleUntil, with the app's clock moving along so its delayed posts run too. */
    fun waitFor(what: String, cond: () -> Boolean) = idleUntil(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        cond()
    }

    /** The top pop-up or screen of the type. */
    inline fun <reified T : Fragment> screen(): T =
        activity.supportFragmentManager.fragments.last { it is T } as T

    fun click(fragment: Fragment, id: Int) = tap(fragment.requireView().findViewById(id))

    /** Taps the view as a finger does, once the screen it is on is scrolled to show it. */
    fun tap(view: View) {
        if (!view.getGlobalVisibleRect(Rect())) view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        check(view.getGlobalVisibleRect(Rect())) { "${view.resources.getResourceEntryName(view.id)} is off the screen" }
        AppHost.tap(view)
    }

    /**
     * The communities settings: the feed's settings button, which shows once the citizen belongs to a
     * community; before that, a link to them (as a notification carries).
     */
    fun communitySettings(): RecyclerView {
        if (RealmCommunity.getCount() > 0) {
            AppHost.tap(activity.findViewById(R.id.sos_menu_item_alerts))
            val settings = activity.findViewById<View>(R.id.settings_toolbar_button)
            waitFor("the feed's settings button") { settings.isShown }
            AppHost.tap(settings)
        } else {
            openLink("namola://quick/communities/settings")
        }
        waitFor("the communities settings") { CommunitySettingsFragment.instance?.isResumed == true }
        return CommunitySettingsFragment.instance!!.recyclerView!!
    }

    /** The community's screen, opened from its row in the communities settings. */
    fun openCommunity(name: String): CommunityEditFragment {
        FindTestHost.tapRow(communitySettings(), name)
        settle()
        return screen()
    }

    /**
     * A tapped link: DeepLinkActivity reads it and starts MainActivity, which (single task) is paused,
     * handed the intent and resumed.
     */
    fun openLink(url: String) {
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get()
        val intent = shadowOf(link).nextStartedActivity
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.runOnMainSync {
            instrumentation.callActivityOnPause(activity)
            instrumentation.callActivityOnNewIntent(activity, intent)
            ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performResume",
                ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "link"))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the button with this title on the action sheet on screen. */
    fun chooseAction(title: String) {
        val sheet = activity.supportFragmentManager.findFragmentByTag("actionSheet") as DialogFragment
        val button = findText(sheet.requireDialog().window!!.decorView, title)
            ?: throw AssertionError("no \"$title\" on the action sheet")
        AppHost.tap(button)
    }

    /** Presses the positive button of the dialog on screen, after typing text into its field. */
    fun confirmDialog(text: String? = null) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        if (text != null) (shadowOf(dialog).view as EditText).setText(text)
        AppHost.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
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
        idleUntil("places found") { field.adapter != null && field.adapter.count > 0 }
        field.onItemClickListener.onItemClick(null, null, 0, 0)
        idleUntil("the search closed") { !search.isAdded }
    }

    /** The text a QR code image holds. */
    fun readQrCode(image: ImageView): String {
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // The app draws the code without a quiet zone, which a reader's search for the code can miss.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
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
