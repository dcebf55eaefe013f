package com.dravador.namola.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dravador.namola.Main
import com.dravador.namola.R
import com.dravador.namola.activity.MainActivity
import com.dravador.namola.contactspicker.ContactPicker
import com.dravador.namola.contactspicker.models.Contact
import com.dravador.namola.testing.AppHost
import com.dravador.namola.testing.AppHost.dialogTexts
import com.dravador.namola.testing.AppHost.idleUntil
import com.dravador.namola.testing.AppHost.shown
import com.dravador.namola.testing.AppHost.tapInDialog
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Manage subscriptions (jobs B59, B60): the Plus tab of a Plus subscriber lists the server's
 * subscriptions, and each place on the plan is assigned, removed or cancelled from its sheet.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsFragmentTest {
    private val server = BackendServer()

    @After
    fun stopServer() {
        server.shutdown()
        Main.clearSettings() // the app's settings and screens live on in the test JVM, as in no process
        SubscriptionsFragment.instance = null
    }

    /**
     * The Plus tab from the app's start, for a citizen signed in by e-mail or, with dstv, a DStv member
     * signed in with DStv.
     */
    private fun subscriptions(plan: String, paymentMethod: Int, places: Int = 5, dstv: Boolean = false): Pair<MainActivity, SubscriptionsFragment> {
        val uniqueId = AppHost.signIn(server, paywallDone = true)
        if (dstv) {
            Main.signInMethod = "DSTV"
            Main.writeSettings(true)
        }
        server.subscribe(uniqueId, plan, paymentMethod)
        val main = AppHost.mainActivity(server)
        AppHost.idleUntilRequestsAnswered(server)
        AppHost.tap(main.viewBinding.sosNavigation.sosMenuItemNamolaPlus)
        idleUntil("the subscriptions") { main.shown(SubscriptionsFragment::class.java)?.digitalList?.adapter?.itemCount == places }
        return main to main.shown(SubscriptionsFragment::class.java)!!
    }

    /** The list's row at position, as the screen lays it out. */
    private fun row(fragment: SubscriptionsFragment, position: Int): View {
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        return (fragment.digitalList as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The holder's name the list shows on the row at position. */
    private fun shownHolder(fragment: SubscriptionsFragment, position: Int): String =
        row(fragment, position).findViewById<TextView>(R.id.subscription_profile_name).text.toString()

    private fun places(): List<JsonObject> =
        server.subscriptions(Main.user!!.userId).getAsJsonObject("subscriptions").getAsJsonArray("plus").map { it.asJsonObject }

    private fun holder(place: JsonObject): String =
        if (place.get("user").isJsonNull) "" else place.getAsJsonObject("user").get("fullName").asString

    /** Answers the contact picker the sheet opened with one picked contact. */
    private fun pickContact(main: MainActivity, name: String, number: String) {
        val picker = shadowOf(main).nextStartedActivityForResult
        val data = Intent().putParcelableArrayListExtra(ContactPicker.EXTRA_SELECTED_CONTACTS, arrayListOf(Contact(1, name, number)))
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, data)
    }

    // Each step waits for the server's state and for the app's handling of the answer, which clears the selected row.
    @Test
    fun listsThePlacesAssignsThemToAContactAndToSelfAndCancelsOne() {
        val (main, fragment) = subscriptions("plus_family_monthly", 0)

        AppHost.tap(row(fragment, 1))
        idleUntil("Assign to someone else") { dialogTexts().contains("Assign to someone else") }
        tapInDialog("Assign to someone else")
        pickContact(main, "Sipho Khumalo", "082 555 0202")
        idleUntil("the contact's place") { holder(places()[1]) == "Sipho Khumalo" && fragment.selectedSubscription == null }

        AppHost.tap(row(fragment, 1))
        idleUntil("Assign to me") { dialogTexts().contains("Assign to me") }
        tapInDialog("Assign to me")
        idleUntil("the own place") { holder(places()[1]) == "Lerato Dube" && fragment.selectedSubscription == null }
        assertEquals(places().take(2).map { holder(it).ifEmpty { "Not assigned" } }, listOf(shownHolder(fragment, 0), shownHolder(fragment, 1)))

        AppHost.tap(row(fragment, 0))
        idleUntil("Cancel Subscription") { dialogTexts().contains("Cancel Subscription") }
        tapInDialog("Cancel Subscription")
        idleUntil("the cancelled place") { places()[0].get("status").asInt == 3 && fragment.selectedSubscription == null }
    }

    @Test
    fun aPlaceAssignedJustBeforeTheTabIsLeftIsSavedWithoutACrash() {
        val (main, fragment) = subscriptions("plus_family_monthly", 0)
        AppHost.tap(row(fragment, 1))
        idleUntil("Assign to someone else") { dialogTexts().contains("Assign to someone else") }
        tapInDialog("Assign to someone else")
        pickContact(main, "Sipho Khumalo", "082 555 0202")
        // The Profile tab replaces the screen before the answer is handled.
        main.viewBinding.sosNavigation.sosMenuItemProfile.performClick()
        main.supportFragmentManager.executePendingTransactions()
        assertNull(fragment.activity)
        idleUntil("the contact's place") { holder(places()[1]) == "Sipho Khumalo" }
        repeat(50) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    @Test
    fun removesSomeoneFromAStorePlan() {
        val (main, fragment) = subscriptions("plus_family_monthly", 2)
        AppHost.tap(row(fragment, 1))
        idleUntil("Assign to someone else") { dialogTexts().contains("Assign to someone else") }
        tapInDialog("Assign to someone else")
        pickContact(main, "Sipho Khumalo", "082 555 0202")
        idleUntil("the contact's place") { holder(places()[1]) == "Sipho Khumalo" && fragment.selectedSubscription == null }

        AppHost.tap(row(fragment, 1))
        idleUntil("Remove Subscription") { dialogTexts().contains("Remove Subscription") }
        tapInDialog("Remove Subscription")
        idleUntil("the freed place") { holder(places()[1]) == "" && fragment.selectedSubscription == null }
        assertEquals("Not assigned", shownHolder(fragment, 1))
    }

    /** Back on the tab, the user leaves it again before the sync that its return started answers. */
    @Test
    fun leavingThePlusTabBeforeItsSyncAnswers() {
        val (main, fragment) = subscriptions("plus_family_monthly", 0)
        val nav = main.viewBinding.sosNavigation
        AppHost.tap(nav.sosMenuItemProfile)
        AppHost.idleUntilRequestsAnswered(server)
        var left = false
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f === fragment) nav.root.post { nav.sosMenuItemFind.performClick(); left = true }
            }
        }, false)
        AppHost.tap(nav.sosMenuItemNamolaPlus)
        idleUntil("the tab left") { left }
        AppHost.idleUntilRequestsAnswered(server)
        assertFalse(fragment.isAdded)
    }

    /** The Profile tab asks for the plan, and the user goes on to Find before the answer. */
    @Test
    fun leavingTheProfileTabBeforeItsPlanAnswers() {
        val (main, _) = subscriptions("plus_family_monthly", 0)
        AppHost.tap(main.viewBinding.sosNavigation.sosMenuItemProfile)
        AppHost.tap(main.viewBinding.sosNavigation.sosMenuItemFind)
        AppHost.idleUntilRequestsAnswered(server)
    }

    @Test
    fun disconnectsAndReconnectsTheDstvAccount() {
        server.addDstvAccount("70012345", "8001015009087", "082 555 0101", "Compact")
        Main.settingsRegisterDstvAccountNumber = "70012345"
        Main.settingsRegisterIdentityNumber = "8001015009087"
        // Payment method -1: the plan is paid through the DStv account.
        val (main, fragment) = subscriptions("plus_individual_monthly", -1, places = 1, dstv = true)
            .also { server.linkDstvAccount("70012345", Main.user!!.userId) }

        AppHost.tap(fragment.mDisconnect!!)
        assertTrue(dialogTexts().contains("Disconnect Namola From Account"))
        tapInDialog("Yes")
        idleUntil("the disconnection") { server.dstvAccount("70012345")!!.get("disconnected").asBoolean }
        assertEquals(Main.user!!.userId, server.dstvAccount("70012345")!!.get("linkedTo").asString)

        idleUntil("the screen left") { !fragment.isAdded }
        AppHost.idleUntilRequestsAnswered(server)
        AppHost.tap(main.viewBinding.sosNavigation.sosMenuItemNamolaPlus)
        idleUntil("the subscriptions") { main.shown(SubscriptionsFragment::class.java) != null }
        AppHost.tap(main.shown(SubscriptionsFragment::class.java)!!.mReconnect!!)
        assertTrue(dialogTexts().contains("Reconnect Namola To Account"))
        tapInDialog("Yes")
        idleUntil("the reconnection") { !server.dstvAccount("70012345")!!.get("disconnected").asBoolean && !fragment.isAdded }
    }
}
