/*
 * Exercises the onboarding paywall that Start.launch shows for a signed-in citizen whose paywall
 * isn't done. It covers plans loaded from the server and switched between periods, purchases paid
 * or not and confirmed or not, a restore with nothing owned, and the opt-in by ID number.
 * openPlans() brings the activity to PaywallPlansScreen and waits for two rows; planNames() and
 * buyFirstPlan() read and act on those rows. Purchases where the store doesn't pay, or where the
 * server wasn't told the token, end in the failure dialog with no Plus flag. Only a paid,
 * confirmed purchase moves on to MainActivity.
 */
package com.dravador.namola.features.paywall

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.Start
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.features.onboarding.OnboardingActivity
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
import org.robolectric.Shadows.shadowOf
import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl

/**
 * The onboarding paywall (jobs A13-A15), from the app's start with a citizen signed in and set up
 * up to the paywall.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingPaywallTest {
    private val server = BackendServer()

    @After
    fun stopServer() {
        server.shutdown()
        Main.clearSettings() // the app's settings live on in the test JVM, as in no process
    }

    private fun openPlans(): Pair<OnboardingActivity, PaywallPlansScreen> {
        AppHost.signIn(server, paywallDone = false)
        // The cast fails unless paywallDone = false routes the start to OnboardingActivity.
        val activity = Start.launch(server) as OnboardingActivity
        AppHost.tap(activity.shown(PaywallScreen::class.java)!!.requireView().findViewById<TextView>(R.id.action_view_plans))
        // The wait covers both the plans request and the first layout of the list.
        idleUntil("the plans") { activity.shown(PaywallPlansScreen::class.java)?.view?.findViewById<RecyclerView>(R.id.plans)?.adapter?.itemCount == 2 }
        return activity to activity.shown(PaywallPlansScreen::class.java)!!
    }

    private fun planNames(screen: PaywallPlansScreen): List<String> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.plans)
        // Reads the rows the RecyclerView has laid out, not the adapter's items, so a name appears
        // only once its row is bound.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.plan_name).text.toString() }
    }

    private fun buyFirstPlan(screen: PaywallPlansScreen) {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.plans)
        // The plan is selected before Start trial is tapped.
        AppHost.tap(list.getChildAt(0).findViewById<android.view.View>(R.id.plus_plan))
        AppHost.tap(screen.requireView().findViewById<TextView>(R.id.action_start_trial))
    }

    @Test
    fun plansComeFromTheServerAndSwitchBetweenMonthlyAndAnnual() {
        val (_, screen) = openPlans()
        assertEquals(listOf("Namola Individual Plan", "Namola Family Plan"), planNames(screen))
        val first = screen.requireView().findViewById<RecyclerView>(R.id.plans).getChildAt(0)
        // Row 0 is the individual monthly plan, so its price carries the monthly suffix.
        assertEquals("R49,99/monthly", first.findViewById<TextView>(R.id.plan_price).text.toString())

        val period = screen.requireView().findViewById<SegmentedControl>(R.id.plan_period)
        // Child 1 is the control's second segment. Its tap reloads the list, so the new names are
        // waited for rather than read at once.
        AppHost.tap(period.getChildAt(1))
        idleUntil("the annual plans") { planNames(screen) == listOf("Individual Annual", "Family Annual") }
    }

    @Test
    fun buyingWithoutPayingEndsInTheFailedPurchase() {
        // With no payNextPurchase, the store leaves the purchase unpaid.
        PaywallTestHost.playStore()
        val (_, screen) = openPlans()
        buyFirstPlan(screen)

        idleUntil("the purchase's end") { dialogTexts().contains(screen.getString(R.string.screen_paywall_purchase_failure_title)) }
        assertFalse(Main.settingsIsPlusSubscriber)
    }

    @Test
    fun aPaidPurchaseIsCompletedWithTheServerAndMakesThePlusSubscriber() {
        val store = PaywallTestHost.playStore()
        // The token the store pays with is the one the server confirms for the individual monthly
        // product, so the purchase completes on both sides.
        store.payNextPurchase("play-token-1")
        server.confirmStorePurchase("play-token-1", "plus_individual_monthly")
        val (activity, screen) = openPlans()
        buyFirstPlan(screen)

        idleUntil("the success dialog") { dialogTexts().contains(screen.getString(R.string.screen_paywall_subscription_successful)) }
        tapInDialog(screen.getString(R.string.action_done))

        assertTrue(Main.settingsIsPlusSubscriber)
        // Done leaves onboarding: the next activity started is MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val uniqueId = Main.user!!.userId
        val plus = server.subscriptions(uniqueId).getAsJsonObject("subscriptions").getAsJsonArray("plus")
        // The server's first Plus entry names the signed-in user as its owner.
        assertEquals(uniqueId, plus[0].asJsonObject.getAsJsonObject("user").get("uniqueId").asString)
    }

    @Test
    fun aPaidPurchaseTheStoreDidNotConfirmToTheServerEndsInTheFailedPurchase() {
        // Paid in the store, but the server was never told this token, so completion fails and
        // nothing is stored on either side.
        PaywallTestHost.playStore().payNextPurchase("play-token-unconfirmed")
        val (_, screen) = openPlans()
        buyFirstPlan(screen)

        idleUntil("the purchase's end") { dialogTexts().contains(screen.getString(R.string.screen_paywall_purchase_failure_title)) }
        assertFalse(Main.settingsIsPlusSubscriber)
        assertEquals(0, server.subscriptions(Main.user!!.userId).getAsJsonObject("subscriptions").getAsJsonArray("plus").size())
    }

    @Test
    fun restoringWithNothingOwnedSaysSo() {
        PaywallTestHost.playStore()
        AppHost.signIn(server, paywallDone = false)
        val activity = Start.launch(server) as OnboardingActivity
        // Here the restore is tapped on PaywallScreen itself, before the plans are opened.
        val paywall = activity.shown(PaywallScreen::class.java)!!
        AppHost.tap(paywall.requireView().findViewById<TextView>(R.id.action_restore_purchase))

        idleUntil("the restore's answer") { dialogTexts().contains(paywall.getString(R.string.screen_paywall_restore_purchases_failure_description)) }
    }

    @Test
    fun theDstvOptInChecksTheAccountAndLinksThePlan() {
        server.addDstvAccount("70012345", "8001015009087", "082 555 0101", "Compact")
        val (activity, plans) = openPlans()
        // The tick must be set before buying, so that Start trial leads to the opt-in screen
        // instead of the store.
        AppHost.tap(plans.requireView().findViewById<TextView>(R.id.action_check_dstv))
        buyFirstPlan(plans)

        idleUntil("the DStv opt-in") { activity.shown(PaywallDstvOptinScreen::class.java) != null }
        val optIn = activity.shown(PaywallDstvOptinScreen::class.java)!!
        // Subscribe waits for an ID number.
        idleUntil("the opt-in's binding") { !DataBindingUtil.getBinding<ViewDataBinding>(optIn.requireView())!!.hasPendingBindings() }
        assertFalse(optIn.requireView().findViewById<android.view.View>(R.id.action_susbcribe).isEnabled)
        // The ID matches the seeded account's second argument.
        PaywallTestHost.optIn(optIn, "8001015009087")

        idleUntil("the linked plan") { dialogTexts().contains(optIn.getString(R.string.screen_paywall_subscription_successful)) }
        // The app stores the number of the account whose ID matched.
        assertEquals("70012345", Main.settingsRegisterDstvAccountNumber)
        assertEquals(Main.user!!.userId, server.dstvAccount("70012345")!!.get("linkedTo").asString)
    }

    @Test
    fun theDstvOptInWithAnUnknownIdNumberLinksNothing() {
        server.addDstvAccount("70012345", "8001015009087", "082 555 0101", "Compact")
        val (activity, plans) = openPlans()
        AppHost.tap(plans.requireView().findViewById<TextView>(R.id.action_check_dstv))
        buyFirstPlan(plans)

        idleUntil("the DStv opt-in") { activity.shown(PaywallDstvOptinScreen::class.java) != null }
        val optIn = activity.shown(PaywallDstvOptinScreen::class.java)!!
        // This ID matches no seeded account.
        PaywallTestHost.optIn(optIn, "9001015009088")

        // An unknown ID gives a generic Error dialog with Retry, not a server reason like the
        // other-person refusal.
        idleUntil("the refusal") { dialogTexts().containsAll(listOf("Error", optIn.getString(R.string.action_retry))) }
        // Nothing is gained in the app, on the account, or among the server's subscriptions.
        assertFalse(Main.settingsIsPlusSubscriber)
        assertEquals("", server.dstvAccount("70012345")!!.get("linkedTo").asString)
        assertEquals(0, server.subscriptions(Main.user!!.userId).getAsJsonObject("subscriptions").getAsJsonArray("plus").size())
    }
}
