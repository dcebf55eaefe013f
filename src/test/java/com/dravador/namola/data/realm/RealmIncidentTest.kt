/*
 * Tests RealmIncident's helpers on a default Realm configuration set before each test, read
 * through the test's own instance. An incident is stored after its type and location, and the test
 * expects its type id and location hashes to link to those stored objects. A second insert with a
 * lower read mark must not lower the stored one. closeAllIncidents is checked to leave every
 * incident closed, with none open afterwards.
 */
package com.dravador.namola.data.realm

import android.app.Application
import com.dravador.namola.data.model.Incident
import com.dravador.namola.data.model.IncidentLocation
import com.dravador.namola.data.model.IncidentType
import io.realm.Realm
import io.realm.RealmConfiguration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * RealmIncident's helpers that the SOS jobs rest on: storing a reported incident with its type and
 * location linked, message marks that only move forward, and closing every open incident when the
 * server reports none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealmIncidentTest {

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
     * typeId 2 and the shared hash match the type and location stored in the first test, and the
     * current and original hash are the same.
     */
    private fun incident(id: Int, status: Int, readMark: Int) = Incident(id).apply {
        typeId = 2
        this.status = status
        uniqueId = "inc-$id"
        currentLocationHash = "kekq6k2u"
        originalLocationHash = "kekq6k2u"
        lastReadMessageId = readMark
    }

    @Test
    fun anIncidentIsStoredWithItsTypeAndLocationAndItsReadMarkOnlyMovesForward() {
        // Stored before the incident, with id 2 and the same hash the incident names.
        IncidentType(JSONObject("""{"id":2,"key":"MEDICAL","name":"Medical","assetName":"sos-medical","clientOrder":2}""")).insertUpdate()
        IncidentLocation(JSONObject("""{"latitude":-26.1076,"longitude":28.0567,"accuracy":8,"modified":1700000000,
            "streetAddress":"Rivonia Rd","suburb":"Sandton","town":"Johannesburg","municipality":"City of Johannesburg",
            "province":"Gauteng","country":"South Africa","hash":"kekq6k2u"}""")).insertUpdate()

        RealmIncident.insertOrUpdate(incident(7, Incident.STATUS_PROCESSING, 12))
        // The second insert carries mark 9, lower than the stored 12, so the mark should stay at
        // 12.
        RealmIncident.insertOrUpdate(incident(7, Incident.STATUS_PROCESSING, 9))

        val stored = RealmIncident.getById(realm, 7)!!
        assertEquals("MEDICAL", stored.type!!.key)
        assertEquals("Sandton", stored.currentLocation!!.suburb)
        // Both links should give back the same object, since both hashes are the same.
        assertSame(stored.currentLocation, stored.originalLocation)
        assertEquals(12, stored.lastReadMessageId)
        // Two inserts with id 7 leave a single row.
        assertEquals(1, realm.where(RealmIncident::class.java).count())
    }

    @Test
    fun closingAllIncidentsClosesEveryOpenOne() {
        RealmIncident.insertOrUpdate(incident(1, Incident.STATUS_PROCESSING, 0))
        RealmIncident.insertOrUpdate(incident(2, Incident.STATUS_ON_SCENE, 0))
        RealmIncident.insertOrUpdate(incident(3, Incident.STATUS_CLOSED, 0))

        // The looper is not idled, so the test expects the closing to be done when the call
        // returns.
        RealmIncident.closeAllIncidents()

        assertEquals(3, realm.where(RealmIncident::class.java).equalTo("status", Incident.STATUS_CLOSED).count())
        // With every incident closed, getLastOpen has nothing to return and gives null.
        assertEquals(null, RealmIncident.getLastOpen(realm))
    }
}
