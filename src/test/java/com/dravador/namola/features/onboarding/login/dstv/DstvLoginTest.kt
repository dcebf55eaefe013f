/*
 * Follows the log-in that checks an identity number, from the app's start to the main screen,
 * against a server seeded with a subscribed account and its linked account, with location already
 * granted. The local functions screen, view and type resolve the current destination anew on each
 * call. After the code, the test builds the MainActivity that onboarding started, checks its
 * fragment and the signed-in id, then waits for the sync state in Main.
 */
package com.dravador.namola.features.onboarding.login.dstv

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.Start
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.features.onboarding.OnboardingActivity
import com.dravador.namola.features.onboarding.otp.VerifyOtpScreen
import com.dravador.namola.fragment.FindFragment
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.idleUntil
import com.dravador.namola.testing.AppHost.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The DStv log-in from the app's start: intro, Login, "Log in with DStv", the DStv check, the one-time code. */
@RunWith(RobolectricTestRunner::class)
class DstvLoginTest {
    private val server = BackendServer()

    @After
    fun stop() {
        server.shutdown()
        Main.clearSettings()
    }

    @Test
    fun aDstvCustomerLogsInFromTheLogInScreenWithTheCode() {
        val uniqueId = server.addCitizen("Themba", "Zulu", "0825550112", "themba@example.org")
        server.subscribe(uniqueId, "plus_individual_monthly", 0)
        server.addDstvAccount("1029384758", "8001015009089", "0825550112", "Premium")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AppHost.freshProcess()
        val activity = Start.launch(server) as OnboardingActivity
        fun screen(): Fragment = activity.supportFragmentManager
            .findFragmentById(R.id.onboarding_nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!
        fun view(id: Int): View = screen().requireView().findViewById(id)
        fun type(id: Int, text: String) = (view(id) as EditText).setText(text)

        AppHost.tap(view(R.id.action_login))
        AppHost.tap(view(R.id.action_login_dstv))
        // Waits by screen type, since the navigation after the tap completes on a later turn.
        idleUntil("the DStv log-in") { screen() is DstvLoginScreen }
        type(R.id.email_address, "themba@example.org")
        type(R.id.mobile_number, "0825550112")
        type(R.id.identity_number, "8001015009089")
        idleUntil("Login enabled") { view(R.id.action_login).isEnabled }
        AppHost.tap(view(R.id.action_login))

        idleUntil("the code") { screen() is VerifyOtpScreen }
        // The linked account's number is stored while the code screen opens.
        assertEquals("1029384758", Main.settingsRegisterDstvAccountNumber)
        val boxes = listOf(R.id.first_code, R.id.second_code, R.id.third_code, R.id.fourth_code)
        server.lastOtpCode("0825550112")!!.forEachIndexed { i, c -> type(boxes[i], c.toString()) }

        idleUntil("the app") { activity.isFinishing }
        // Built from the intent onboarding recorded, so it carries whatever extras onboarding
        // passed.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertNotNull(main.shown(FindFragment::class.java))
        assertEquals(uniqueId, Main.user?.userId)
        // The main screen's sync is answered only for the session the server handed out with the code.
        idleUntil("the sync") { !Main.syncHashConfig.isNullOrEmpty() }
    }
}
