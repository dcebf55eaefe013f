package com.dravador.namola.testing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.data.model.Citizen
import com.dravador.namola.fragment.DevicesFragment
import com.dravador.namola.fragment.ProfileFragment
import com.dravador.namola.service.API
import com.squareup.picasso.PicassoProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Test fixture of the devices and profile part: the backend stand-in with one citizen, signed in
 * and through onboarding on the device; start() launches the app as its launcher does.
 */
class DevicesSignedInApp : ExternalResource() {
    val server = BackendServer()
    lateinit var uniqueId: String
    lateinit var activity: MainActivity
    private val started = ArrayList<ActivityController<out Activity>>()

    override fun before() {
        // The screens the app keeps one instance of, and the request queue, live in the process;
        // each test starts them afresh.
        DevicesFragment.instance = null
        ProfileFragment.instance = null
        API.queue.clear()
        API.currentItem = null
        API.processing = false
        val base = server.start()
        Main.settingsApiServerUrl = base
        Main.settingsBackendServerUrl = base
        Main.settingsPushStreamServerUrl = server.pushStreamUrl()
        Main.settingsGooglePlacesApiUrl = server.placesApiUrl()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The system creates the manifest's content providers at start; Robolectric leaves that
        // to the host. Picasso's keeps the context Picasso.get() needs.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.dravador.namola.com.squareup.picasso")
        // The battery state the system keeps as a sticky broadcast; the sync sends it.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))

        uniqueId = server.addCitizen("Thandi", "Mokoena", "082 555 0199", "thandi@example.org")
        Main.user = Citizen(userId = uniqueId, token = server.loginToken(uniqueId), firstName = "Thandi",
            lastName = "Mokoena", fullName = "Thandi Mokoena", msisdn = "0825550199", email = "thandi@example.org")
        Main.settingsOtpVerified = true
        Main.settingsOnboardingComplete = true
        Main.settingsSetupLocationPermissions = true
        Main.settingsSetupEmergencyContact = true
        Main.settingsOnboardingPaywallComplete = true
        Main.writeSettings(false)
    }

    /** Starts the app from its launcher, which opens MainActivity for this user; seed the server first. */
    fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val first = Robolectric.buildActivity(launcher, launch).setup()
        started.add(first)
        val next = shadowOf(first.get()).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        started.add(main)
        activity = main.get()
        idle()
        return activity
    }

    override fun after() {
        // The screens keep single instances across activities; ending the activities stops them.
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        Main.user = null
        server.shutdown()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (the queue's replies arrive there), or fails. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            idle()
            Thread.sleep(20)
        }
    }

    /** Taps the view and runs what the tap posted. */
    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** The message of the banner on screen (ErrorToast), or "" when none shows. */
    fun banner(): String {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.id == R.id.error_text && v.isShown) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts.lastOrNull { it.isNotEmpty() } ?: ""
    }

    /** The screen in the main container. */
    fun screen() = activity.supportFragmentManager.findFragmentById(R.id.container)
}
