/*
 * Runs the opt-in flow from the plans screen twice: once through onboarding (Start.launch with
 * paywallDone = false) and once inside the main activity (paywallDone = true, then
 * navigateTo(13)). Each path ticks the opt-in box, picks the first plan and starts the trial
 * through startTrialWithDstv. It then waits for the opt-in screen and hands it to strangerThenOwn,
 * which does the refusal and the link. Main's settings and SubscriptionsFragment.instance are
 * static and outlive a test in the JVM, so stop() clears them after every test. A separate test
 * checks that isDisconnected survives a write and reload of the settings.
 */
package com.dravador.namola.features.paywall

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.Start
import com.dravador.namola.fragment.SubscriptionsFragment
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.PaywallTestHost
import com.dravador.namola.testing.AppHost.dialogTexts
import com.dravador.namola.testing.AppHost.idleUntil
import com.dravador.namola.testing.AppHost.shown
import com.dravador.namola.testing.AppHost.tapInDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The DStv opt-in, in onboarding and in the app, with another citizen's DStv ID first: refused with
 * the reason, it leaves neither Plus nor the DStv member flag, and the citizen's own ID then links.
 */
@RunWith(RobolectricTestRunner::class)
class DstvOptinJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own backend and
     * accounts added in one test never reach another.
     */
    private val server = BackendServer()

    @After
    fun stop() {
        server.shutdown()
        // Without this, Plus or member flags set true by one test could still be true when the
        // next test asserts them false.
        Main.clearSettings()
        SubscriptionsFragment.instance = null
    }

    /** On the plans screen: the DStv tick, the first plan and Start trial. */
    private fun startTrialWithDstv(plans: Fragment) {
        val view = plans.requireView()
        AppHost.tap(view.findViewById<TextView>(R.id.action_check_dstv))
        // Only row 0 is tapped; both callers wait for the adapter to hold two items first, so that
        // child exists. The tick comes before the plan and Start trial comes last.
        AppHost.tap(view.findViewById<RecyclerView>(R.id.plans).getChildAt(0).findViewById<View>(R.id.plus_plan))
        AppHost.tap(view.findViewById<TextView>(R.id.action_start_trial))
    }

    private fun optIn(optIn: Fragment, identityNumber: String) = PaywallTestHost.optIn(optIn, identityNumber)

    /** Another citizen's ID is refused and leaves nothing; dismiss closes the refusal; the own ID links. */
    private fun strangerThenOwn(optIn: Fragment, dismiss: Int) {
        // Both accounts are seeded before the screen is used. The second argument of each call is
        // the ID that optIn sends below: the first account is the refused one, the second the one
        // that ends linked.
        server.addDstvAccount("70015009", "7001015009083", "082 555 0199", "Premium")
        server.addDstvAccount("70012345", "8001015009087", "082 555 0101", "Compact")
        optIn(optIn, "7001015009083")
        // Waits on the literal server message, so a change to that text breaks both tests.
        idleUntil("the refusal") { "This DStv account belongs to another mobile number." in dialogTexts() }
        assertFalse(Main.settingsIsPlusSubscriber)
        assertFalse(Main.settingsIsDstvMember)
        // On this server an unlinked account shows an empty linkedTo string, not a missing field.
        assertEquals("", server.dstvAccount("70015009")!!.get("linkedTo").asString)
        // The server is checked as well as the app flags: the refused attempt must leave no Plus
        // subscription for the user.
        assertEquals(0, server.subscriptions(Main.user!!.userId).getAsJsonObject("subscriptions").getAsJsonArray("plus").size())

        // dismiss is passed in because the refusal's button differs between the two paths. It must
        // be tapped before the second optIn, so the refusal is out of the way.
        tapInDialog(optIn.getString(dismiss))
        optIn(optIn, "8001015009087")
        idleUntil("the linked plan") { optIn.getString(R.string.screen_paywall_subscription_successful) in dialogTexts() }
        // After success, the server's account points at the signed-in user. The app stores the
        // number of the account whose ID matched, not the refused one.
        assertEquals(Main.user!!.userId, server.dstvAccount("70012345")!!.get("linkedTo").asString)
        assertEquals("70012345", Main.settingsRegisterDstvAccountNumber)
    }

    /** A disconnected DStv account that owes nothing is still disconnected when the settings are read again. */
    @Test
    fun theDisconnectedFlagIsStoredApartFromAwaitingPayment() {
        // The case checked is disconnected but not awaiting payment, so isDisconnected can't be
        // read back through awaitingPayment.
        Main.isDisconnected = true
        Main.awaitingPayment = false
        Main.writeSettings(true)
        Main.loadSettings()
        assertTrue(Main.isDisconnected)
    }

    @Test
    fun onboardingOptIn() {
        AppHost.signIn(server, paywallDone = false)
        val activity = Start.launch(server) as FragmentActivity
        AppHost.tap(activity.shown(PaywallScreen::class.java)!!.requireView().findViewById<TextView>(R.id.action_view_plans))
        // The plans load asynchronously. Two rows is the monthly list, the same two names
        // OnboardingPaywallTest asserts.
        idleUntil("the plans") { activity.shown(PaywallPlansScreen::class.java)?.view?.findViewById<RecyclerView>(R.id.plans)?.adapter?.itemCount == 2 }
        startTrialWithDstv(activity.shown(PaywallPlansScreen::class.java)!!)
        idleUntil("the DStv opt-in") { activity.shown(PaywallDstvOptinScreen::class.java) != null }
        // In onboarding the refusal is closed with Retry.
        strangerThenOwn(activity.shown(PaywallDstvOptinScreen::class.java)!!, R.string.action_retry)
    }

    @Test
    fun inAppOptIn() {
        AppHost.signIn(server, paywallDone = true)
        val main = AppHost.mainActivity(server)
        // Lets the requests sent at startup be answered before navigating.
        AppHost.idleUntilRequestsAnswered(server)
        // The same call InAppPaywallTest uses to reach PaywallHomeScreen.
        main.navigateTo(13)
        idleUntil("the paywall") { main.shown(PaywallHomeScreen::class.java) != null }
        AppHost.tap(main.shown(PaywallHomeScreen::class.java)!!.requireView().findViewById<TextView>(R.id.action_view_plans))
        idleUntil("the plans") { main.shown(PaywallPlansHomeScreen::class.java)?.view?.findViewById<RecyclerView>(R.id.plans)?.adapter?.itemCount == 2 }
        startTrialWithDstv(main.shown(PaywallPlansHomeScreen::class.java)!!)
        idleUntil("the DStv opt-in") { main.shown(PaywallDstvOptinHomeScreen::class.java) != null }
        // Inside the app the refusal is closed with Close.
        strangerThenOwn(main.shown(PaywallDstvOptinHomeScreen::class.java)!!, R.string.action_close)
    }
}
