/*
 * Tests the RealmUser and RealmEmergencyContact helpers on a default Realm configuration set
 * before each test. The helpers that write take no Realm and go through the default configuration,
 * while reads and counts use the test's own instance from `realm`. Deleting by missing id needs
 * the main looper idled before its result can be checked. The last test checks the query builder's
 * link path, NOT/OR grouping and two-key sort.
 */
package com.dravador.namola.data.realm

import android.app.Application
import android.os.Looper
import com.dravador.namola.data.adapter.RealmEmergencyContact
import com.dravador.namola.data.model.EmergencyContact
import com.dravador.namola.data.model.User
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's Realm helpers against the in-memory Realm stand-in, with a default Realm configured
 * as Main.setupRealm configures it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealmHelpersTest {

    /**
     * Opened before each test and closed after it, so no instance outlives its test.
     */
    private lateinit var realm: Realm

    @Before
    fun openRealm() {
        Realm.init(RuntimeEnvironment.getApplication())
        // Helpers that take no Realm argument open their own instance from this default
        // configuration.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("user-1_v2.realm")
                .schemaVersion(2).deleteRealmIfMigrationNeeded().compactOnLaunch().build())
        // The screen's own instance, as a fragment holds one while it shows.
        realm = Realm.getDefaultInstance()
    }

    @After
    fun closeRealm() {
        realm.close()
    }

    /**
     * Drains the main looper so work posted to it finishes before the assertions.
     */
    private fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun userIsStoredThenUpdated() {
        RealmUser.insertOrUpdate(User("u-1", "Ann", "Lee", "Ann Lee", null))
        // The same userId a second time updates the stored user rather than adding one.
        RealmUser.insertOrUpdate(User("u-1", "Ann", "Smith", "Ann Smith", null))

        val stored = RealmUser.getByUserId(realm, "u-1")!!
        assertEquals("Ann Smith", stored.fullName)
        assertEquals("Smith", stored.lastName)
        assertEquals(1, realm.where(RealmUser::class.java).count())
    }

    @Test
    fun contactsAreReorderedAndFoundThroughTheirUser() {
        for ((i, name) in listOf("a", "b", "c").withIndex()) {
            RealmUser.insertOrUpdate(User("u-$name", name, name, name, null))
            // Contacts 10, 11 and 12 sit at positions 0, 1 and 2, linked to users u-a, u-b and
            // u-c.
            RealmEmergencyContact.insertOrUpdate(EmergencyContact(id = 10 + i, position = i,
                    user = User("u-$name", name, name, name, null)))
        }

        // Moving contact 10 from position 0 to 2 shifts the other two up. The order becomes 11,
        // 12, 10, with positions renumbered 0, 1, 2.
        RealmEmergencyContact.reorder(EmergencyContact(id = 10), 0, 2)

        assertEquals(listOf(11, 12, 10), RealmEmergencyContact.all!!.map { it.id })
        assertEquals(listOf(0, 1, 2), RealmEmergencyContact.all!!.map { it.position })
        // u-c's contact is 12; a userId with no contact gives 0, not null.
        assertEquals(12, RealmEmergencyContact.getIdForUserId("u-c"))
        assertEquals(0, RealmEmergencyContact.getIdForUserId("u-nobody"))
    }

    @Test
    fun contactsNotInTheServersListAreDeleted() {
        for (id in 1..3) RealmEmergencyContact.insertOrUpdate(EmergencyContact(id = id, position = id))

        // Only id 2 is on the list, so ids 1 and 3 are deleted once the looper has been idled.
        RealmEmergencyContact.deleteWithIdNotIn(arrayOf(2))
        idleMainLooper()

        assertEquals(listOf(2), RealmEmergencyContact.all!!.map { it.id })
    }

    @Test
    fun queryWithGroupNotTwoSortsAndLinkPathReturnsTheRightRows() {
        RealmUser.insertOrUpdate(User("u-a", "a", "a", "a", null))
        RealmUser.insertOrUpdate(User("u-b", "b", "b", "b", null))
        val rows = listOf(
                EmergencyContact(id = 1, position = 1, since = 5, user = User(userId = "u-a")),
                EmergencyContact(id = 2, position = 0, since = 5, user = User(userId = "u-a")),
                EmergencyContact(id = 3, position = 1, since = 9, user = User(userId = "u-a")),
                EmergencyContact(id = 4, position = 0, since = 1, user = User(userId = "u-b")),
                EmergencyContact(id = 5, position = 2, since = 1, user = User(userId = "u-a")),
                EmergencyContact(id = 6, position = 1, since = 11, user = User(userId = "u-a")))
        rows.forEach { RealmEmergencyContact.insertOrUpdate(it) }

        // Contact 1 is left out by the NOT, 5 comes back through the OR, 4 belongs to another user.
        val found = realm.where(RealmEmergencyContact::class.java)
                .equalTo("user.userId", "u-a")
                .beginGroup().not().`in`("id", arrayOf(1, 5)).or().equalTo("position", 2).endGroup()
                .sort(arrayOf("position", "since"), arrayOf(Sort.ASCENDING, Sort.DESCENDING))
                .findAll()

        // Of u-a's contacts 1, 2, 3, 5 and 6, the group keeps 2, 3, 6 and 5. Sorting by position
        // ascending, then since descending, gives 2 (position 0), then 6 (since 11) before 3
        // (since 9) at position 1, then 5 (position 2).
        assertEquals(listOf(2, 6, 3, 5), found.map { it.id })
    }
}
