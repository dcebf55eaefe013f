package com.dravador.namola.testing

import android.app.Dialog
import android.content.Intent
import android.os.AsyncTask
import android.os.BatteryManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.Start
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.core.network.SessionManager
import com.dravador.namola.data.model.Citizen
import com.dravador.namola.service.API
import com.dravador.namola.service.NewsFeedAPI
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The host's part for the tests of the main screens: a citizen signed in on the server and in the
 * app's settings, the app's start into MainActivity, and waiting for answers that come from other
 * threads (the server, the push stream, the billing library).
 */
object AppHost {
    init {
        // A request a test leaves in flight ends on that test's main looper before its server stops: its
        // reply, posted after the test, would otherwise run in the next test's start, before it has an app.
        BackendServer.beforeShutdown = Runnable {
            val end = System.currentTimeMillis() + 10_000
            while (synchronized(API) { API.currentItem != null || API.queue.isNotEmpty() } && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(10)
            }
        }
    }

    /**
     * A citizen signed in by one-time code, with onboarding done up to the paywall, or past it when
     * paywallDone. Returns the citizen's uniqueId.
     */
    fun signIn(server: BackendServer, paywallDone: Boolean, number: String = "082 555 0101"): String {
        val uniqueId = server.addCitizen("Lerato", "Dube", number, "lerato@example.org")
        val token = server.loginToken(uniqueId)
        // A fresh app has synced nothing yet: no hashes an earlier test left in Main go to its settings.
        Main.resetSyncHashes()
        Main.user = Citizen(userId = uniqueId, firstName = "Lerato", lastName = "Dube", fullName = "Lerato Dube",
            msisdn = number.replace(" ", ""), email = "lerato@example.org", token = token, signInMethod = "EMAIL")
        Main.signInMethod = "EMAIL"
        Main.settingsOtpVerified = true
        Main.settingsOnboardingComplete = true
        Main.settingsSetupLocationPermissions = true
        Main.settingsSetupEmergencyContact = true
        Main.settingsOnboardingPaywallComplete = paywallDone
        Main.writeCitizenToSettings()
        Main.writeSettings(true)
        SessionManager(RuntimeEnvironment.getApplication()).apply {
            saveAuthId(uniqueId)
            saveAuthToken(token)
        }
        return uniqueId
    }

    /** The app's start for a citizen past onboarding: the main screen the onboarding activity opens. */
    fun mainActivity(server: BackendServer): MainActivity {
        freshProcess()
        val onboarding = Start.launch(server)
        val intent = shadowOf(onboarding).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return main
    }

    /** What a fresh process holds before the app starts (an earlier test's app lives on in the test JVM). */
    fun freshProcess() {
        // Each test is a fresh process to the app: no screen kept once yet, its request queue empty, and
        // Picasso given the context its manifest provider gives it (Robolectric leaves providers to the host).
        for (screen in screensKeptOnce) {
            Class.forName(screen).getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // AsyncTask's serial executor is static: a fresh process has its own, not one an earlier test left busy.
        AsyncTask::class.java.getMethod("setDefaultExecutor", Executor::class.java).invoke(null, Executors.newSingleThreadExecutor())
        // Nor a comment upload an earlier test left running (its lock holds new comments back for 2 minutes).
        NewsFeedAPI::class.java.getDeclaredField("syncInProgress").apply { isAccessible = true }.setBoolean(NewsFeedAPI, false)
        synchronized(API) { // under the queue's lock: a request an earlier test queued may be starting on its own thread
            API.queue.clear()
            API.currentItem = null
            API.processing = false
        }
        // Nor the roots FileProvider keeps from an earlier test's app, whose cache folder was another.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.dravador.namola.com.squareup.picasso")
        // A device always holds the sticky battery broadcast that Device.getBatteryLevel reads.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
    }

    /** The screens the app creates once per process (a companion's instance); a fresh app has none yet. */
    private val screensKeptOnce = listOf(
        "com.dravador.namola.features.places.EditPlaceAlertsScreen",
        "com.dravador.namola.features.searchlocation.LocationSearchFragment",
        "com.dravador.namola.fragment.AddCommunityFragment2",
        "com.dravador.namola.fragment.CommunityBlockMembersFragment",
        "com.dravador.namola.fragment.CommunityEditFragment",
        "com.dravador.namola.fragment.CommunityEditMembersFragment",
        "com.dravador.namola.fragment.CommunityEditNameFragment",
        "com.dravador.namola.fragment.CommunityEditPermissionsFragment",
        "com.dravador.namola.fragment.CommunityEditRequestsFragment",
        "com.dravador.namola.fragment.CommunityEditRulesFragment",
        "com.dravador.namola.fragment.CommunityListFragment",
        "com.dravador.namola.fragment.CommunityPostEditFragment",
        "com.dravador.namola.fragment.CommunityQRCode",
        "com.dravador.namola.fragment.CommunitySettingsFragment",
        "com.dravador.namola.fragment.CommunitySosShareFragment",
        "com.dravador.namola.fragment.CommunitySuggestionsFragment",
        "com.dravador.namola.fragment.CommunityViewRulesFragment",
        "com.dravador.namola.fragment.DevicesFragment",
        "com.dravador.namola.fragment.FindFragment",
        "com.dravador.namola.fragment.GalleryFragment",
        "com.dravador.namola.fragment.HistoryFragment",
        "com.dravador.namola.fragment.JoinCommunityFragment",
        "com.dravador.namola.fragment.LocationSettingsFragment",
        "com.dravador.namola.fragment.MembershipsFragment",
        "com.dravador.namola.fragment.NewsFeedDetailFragment",
        "com.dravador.namola.fragment.NewsFeedFragment",
        "com.dravador.namola.fragment.NotificationFragment",
        "com.dravador.namola.fragment.PersonalInfoFragment",
        "com.dravador.namola.fragment.PostCommentFragment",
        "com.dravador.namola.fragment.ProfileFragment",
        "com.dravador.namola.fragment.SelectLocationFragment",
        "com.dravador.namola.fragment.SubscriptionsFragment",
        "com.dravador.namola.fragment.TravelEventFragment",
        "com.dravador.namola.fragment.WatchFragment"
    )

    /** Runs the main looper until cond holds; the servers and the billing library answer on other threads. */
    fun idleUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000 // a cold first test on a loaded machine takes over 10 s
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Runs the main looper until the app has sent nothing new for a moment and has no request open.
     * A sync queued after the Plus tab's check replaces it in the app's queue, and the check never answers.
     */
    fun idleUntilRequestsAnswered(server: BackendServer) {
        var sent = -1
        var since = 0L
        idleUntil("the app's requests") {
            val now = server.received().size
            if (now != sent) { sent = now; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 300 && synchronized(API) { API.currentItem == null && API.queue.isEmpty() }
        }
    }

    /** The shown fragment of that class, in the activity or any fragment under it. */
    fun <T : Fragment> FragmentActivity.shown(type: Class<T>): T? = find(supportFragmentManager, type)

    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
        for (fragment in manager.fragments) {
            if (type.isInstance(fragment) && fragment.isResumed) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** The texts of the dialog shown last, or "" when none is shown. */
    fun dialogTexts(): List<String> {
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
        if (!dialog.isShowing) return emptyList()
        return texts(dialog.window!!.decorView)
    }

    /**
     * Taps a view as a finger does: only one that is shown, with a width and a height, at least partly on the
     * screen (not clipped out by its parents), and enabled, can be touched.
     */
    fun tap(view: View) {
        val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName
        check(view.isShown && view.width > 0 && view.height > 0) { "can't tap $name: shown=${view.isShown}, ${view.width}x${view.height}" }
        check(view.getGlobalVisibleRect(android.graphics.Rect())) { "can't tap $name: clipped out of the screen" }
        check(view.isEnabled) { "can't tap $name: disabled" }
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the button or row with that text in the dialog shown last, once the dialog is drawn. */
    fun tapInDialog(text: String) {
        ShadowLooper.idleMainLooper()
        tap(views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == text })
    }

    fun texts(root: View): List<String> = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)
}
