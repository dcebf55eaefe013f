/*
 * Tests RealmNewsFeedItem's helpers on a default Realm configuration set before each test. The
 * last id and the maximum timestamp include hidden items, while the count and getAll leave them
 * out. deleteOldItems removes only hidden items once the main looper has run. communityIds comes
 * from the components JSON.
 */
package com.dravador.namola.data.realm

import android.app.Application
import android.os.Looper
import com.dravador.namola.data.model.NewsFeedItem
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** RealmNewsFeedItem's own helpers that the feed and notifications rely on, beyond the job tests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealmNewsFeedItemTest {

    /**
     * Opened before each test and closed after it.
     */
    private lateinit var realm: Realm

    @Before
    fun openRealm() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("user-1_v2.realm")
                .schemaVersion(2).deleteRealmIfMigrationNeeded().compactOnLaunch().build())
        realm = Realm.getDefaultInstance()
    }

    @After
    fun closeRealm() {
        realm.close()
    }

    /**
     * Passes the timestamp in all three timestamp positions, so ordering depends on that one
     * value.
     */
    private fun store(id: Int, timestamp: Long, hidden: Boolean = false, components: String = "[]") =
        NewsFeedItem(id, components, timestamp, "h$id", hidden, timestamp, timestamp).insertUpdate()

    @Test
    fun lastIdAndMaxTimestampCountHiddenItemsAndAreZeroWhenEmpty() {
        // On an empty Realm both helpers give zero rather than null.
        assertEquals(0, RealmNewsFeedItem.getLastId())
        assertEquals(0L, RealmNewsFeedItem.getMaxTimestamp())

        store(4, 1000)
        store(9, 3000, hidden = true)
        store(7, 2000)

        // Hidden item 9 still sets the last id (9) and the maximum timestamp (3000). The count of
        // 2 and getAll leave it out, and getAll orders by timestamp descending: 7 (2000) before 4
        // (1000).
        assertEquals(9, RealmNewsFeedItem.getLastId())
        assertEquals(3000L, RealmNewsFeedItem.getMaxTimestamp())
        assertEquals(2L, RealmNewsFeedItem.getCount(realm))
        assertEquals(listOf(7, 4), RealmNewsFeedItem.getAll(realm).map { it.id })
    }

    @Test
    fun deleteOldItemsRemovesOnlyTheHiddenOnes() {
        store(1, 1000)
        store(2, 2000, hidden = true)
        store(3, 3000)

        RealmNewsFeedItem.deleteOldItems()
        // The deletion completes only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle()

        // Sorted before comparing, so the order of findAll's results does not matter.
        assertEquals(listOf(1, 3), realm.where(RealmNewsFeedItem::class.java).findAll().map { it.id }.sorted())
    }

    @Test
    fun communityIdsComeFromTheFirstUserComponentWithAList() {
        // The first USER component has no list, so the second one's [3, 7] is used.
        store(1, 1000, components = """[{"type":"TEXT","text":"x"},{"type":"USER"},{"type":"USER","communityIds":[3,7]}]""")
        store(2, 1000, components = """[{"type":"TEXT","text":"x"}]""")

        assertArrayEquals(arrayOf(3, 7), RealmNewsFeedItem.getById(realm, 1).communityIds)
        // Item 2 has no USER component, so communityIds is null rather than empty.
        assertNull(RealmNewsFeedItem.getById(realm, 2).communityIds)
    }
}
