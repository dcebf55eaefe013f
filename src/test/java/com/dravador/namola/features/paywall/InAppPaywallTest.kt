/*
 * Drives the paywall reached from the main activity after onboarding is done. It covers a store
 * purchase that is paid and confirmed, one that is never paid, a restore with nothing owned, and
 * the opt-in that links one account or refuses another. paywall() signs in, waits for the startup
 * requests, navigates and returns the activity with its PaywallHomeScreen. pickPlan() then opens
 * the plans and selects row 0. The store's behaviour and the server's confirmations are set before
 * paywall() runs. After each test the server stops and the static settings and
 * SubscriptionsFragment.instance are cleared.
 */
package com.dravador.namola.features.paywall

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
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
 * Plus bought in the app (jobs B61-B63): the Plus tab of a citizen without Plus shows the paywall.
 */
@RunWith(RobolectricTestRunner::class)
class InAppPaywallTest {
    private val server = BackendServer()

    @After
    fun stopServer() {
        server.shutdown()
        Main.clearSettings() // the app's settings and screens live on in the test JVM, as in no process
        // The static instance would otherwise keep this test's fragment into the next test.
        SubscriptionsFragment.instance = null
    }

    private fun paywall(): Pair<MainActivity, PaywallHomeScreen> {
        AppHost.signIn(server, paywallDone = true)
        val main = AppHost.mainActivity(server)
        // Startup requests are answered before navigating away from the first tab.
        AppHost.idleUntilRequestsAnswered(server)
        main.navigateTo(13)
        idleUntil("the paywall") { main.shown(PaywallHomeScreen::class.java) != null }
        return main to main.shown(PaywallHomeScreen::class.java)!!
    }

    /** Opens the plans and picks the first monthly one. */
    private fun pickPlan(main: MainActivity, home: PaywallHomeScreen): PaywallPlansHomeScreen {
        AppHost.tap(home.requireView().findViewById<TextView>(R.id.action_view_plans))
        // Waits for the two monthly rows, the list OnboardingPaywallTest checks by name.
        idleUntil("the plans") { main.shown(PaywallPlansHomeScreen::class.java)?.view?.findViewById<RecyclerView>(R.id.plans)?.adapter?.itemCount == 2 }
        val plans = main.shown(PaywallPlansHomeScreen::class.java)!!
        // Only selects the plan; tapping Start trial is left to each caller.
        AppHost.tap(plans.requireView().findViewById<RecyclerView>(R.id.plans).getChildAt(0).findViewById<android.view.View>(R.id.plus_plan))
        return plans
    }

    @Test
    fun aPaidUpsellPurchaseIsCompletedAndOpensTheSubscriptions() {
        // The store pays the next purchase with this token, and the server is told that the token
        // confirms the individual monthly product. OnboardingPaywallTest shows that a token the
        // server wasn't told of ends in failure.
        PaywallTestHost.playStore().payNextPurchase("play-token-2")
        server.confirmStorePurchase("play-token-2", "plus_individual_monthly")
        val (main, home) = paywall()
        val plans = pickPlan(main, home)
        AppHost.tap(plans.requireView().findViewById<TextView>(R.id.action_start_trial))

        idleUntil("the success dialog") { dialogTexts().contains(plans.getString(R.string.screen_paywall_subscription_successful)) }
        // Done on the success dialog opens the subscriptions screen, where the Plus flag is then
        // set.
        tapInDialog(plans.getString(R.string.action_done))
        idleUntil("the subscriptions") { main.shown(SubscriptionsFragment::class.java) != null }
        assertTrue(Main.settingsIsPlusSubscriber)
    }

    @Test
    fun anUnpaidUpsellPurchaseEndsInTheFailedPurchase() {
        // With no payNextPurchase, the store leaves the purchase unpaid.
        PaywallTestHost.playStore()
        val (main, home) = paywall()
        val plans = pickPlan(main, home)
        AppHost.tap(plans.requireView().findViewById<TextView>(R.id.action_start_trial))

        idleUntil("the purchase's end") { dialogTexts().contains(plans.getString(R.string.screen_paywall_purchase_failure_title)) }
        assertFalse(Main.settingsIsPlusSubscriber)
    }

    @Test
    fun restoringWithNothingOwnedSaysSo() {
        // Nothing was paid before, so the restore finds nothing.
        PaywallTestHost.playStore()
        val (_, home) = paywall()
        AppHost.tap(home.requireView().findViewById<TextView>(R.id.action_restore_purchase))

        idleUntil("the restore's answer") { dialogTexts().contains(home.getString(R.string.screen_paywall_restore_purchases_failure_description)) }
    }

    @Test
    fun theDstvOptInChecksTheAccountAndLinksThePlan() {
        // The ID that optIn sends below is this account's second argument, so the server finds the
        // account and links it.
        server.addDstvAccount("70054321", "8505055009081", "082 555 0101", "Premium")
        val (main, home) = paywall()
        val plans = pickPlan(main, home)
        // pickPlan already selected the plan. After the tick it is selected again and Start trial
        // is tapped, the order startTrialWithDstv uses.
        AppHost.tap(plans.requireView().findViewById<TextView>(R.id.action_check_dstv))
        AppHost.tap(plans.requireView().findViewById<RecyclerView>(R.id.plans).getChildAt(0).findViewById<android.view.View>(R.id.plus_plan))
        AppHost.tap(plans.requireView().findViewById<TextView>(R.id.action_start_trial))

        // With the tick set, Start trial leads to the opt-in screen.
        idleUntil("the DStv opt-in") { main.shown(PaywallDstvOptinHomeScreen::class.java) != null }
        val optIn = main.shown(PaywallDstvOptinHomeScreen::class.java)!!
        PaywallTestHost.optIn(optIn, "8505055009081")

        idleUntil("the linked plan") { dialogTexts().contains(optIn.getString(R.string.screen_paywall_subscription_successful)) }
        assertEquals(Main.user!!.userId, server.dstvAccount("70054321")!!.get("linkedTo").asString)
        // Linking leaves exactly one Plus subscription for the user on the server.
        assertTrue(server.subscriptions(Main.user!!.userId).getAsJsonObject("subscriptions").getAsJsonArray("plus").size() == 1)
    }

    @Test
    fun theDstvOptInRefusesAnotherPersonsAccountWithTheReason() {
        server.addDstvAccount("70015009", "7001015009083", "082 555 0199", "Premium")
        val (main, home) = paywall()
        val plans = pickPlan(main, home)
        // Same steps as the test above; tap infers the view type, so findViewById needs no type
        // argument here.
        AppHost.tap(plans.requireView().findViewById(R.id.action_check_dstv))
        AppHost.tap(plans.requireView().findViewById<RecyclerView>(R.id.plans).getChildAt(0).findViewById(R.id.plus_plan))
        AppHost.tap(plans.requireView().findViewById(R.id.action_start_trial))

        idleUntil("the DStv opt-in") { main.shown(PaywallDstvOptinHomeScreen::class.java) != null }
        val optIn = main.shown(PaywallDstvOptinHomeScreen::class.java)!!
        PaywallTestHost.optIn(optIn, "7001015009083")

        // The same server message DstvOptinJobsTest waits for.
        idleUntil("the refusal") { dialogTexts().contains("This DStv account belongs to another mobile number.") }
        // The refused account stays unlinked, and no Plus subscription is created.
        assertEquals("", server.dstvAccount("70015009")!!.get("linkedTo").asString)
        assertEquals(0, server.subscriptions(Main.user!!.userId).getAsJsonObject("subscriptions").getAsJsonArray("plus").size())
    }
}
