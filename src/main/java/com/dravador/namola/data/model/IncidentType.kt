/*
 * Models an incident type built from server JSON or from a stored RealmIncidentType, saved back
 * through insertUpdate, plus a lookup from a type key to a colour resource. Parsing normalises
 * assetName, while the Realm copy takes the fields as stored.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import com.dravador.namola.R
import com.dravador.namola.data.realm.RealmIncidentType
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import unnamed.MiscHelpers

@Parcelize
data class IncidentType(
    @JvmField
    var name: String? = "",
    @JvmField
    var assetName: String? = "",
    @JvmField
    var id: Int = 0,
    @JvmField
    var clientOrder: Int = 0,
    @JvmField
    var key: String? = ""
) : Parcelable {

    constructor(json: JSONObject) : this() {
        name = json.getString("name")
        // Hyphens become underscores, e.g. "sos-fire" is kept as "sos_fire"; the Realm constructor
        // does not repeat this.
        assetName = json.getString("assetName").replace('-', '_')
        id = json.getInt("id")
        key = json.getString("key")
        // clientOrder is optional: if it is absent or JSON null, it becomes 0.
        clientOrder = if (json.has("clientOrder") && !json.isNull("clientOrder")) json.getInt("clientOrder") else 0
    }

    constructor(incidentType: RealmIncidentType) : this() {
        name = incidentType.name
        assetName = incidentType.assetName
        id = incidentType.id
        key = incidentType.key
        clientOrder = incidentType.clientOrder
    }

    fun insertUpdate() {
        try {
            RealmIncidentType.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.IncidentType")
        }
    }

    companion object {
        @JvmStatic
        fun getColorForType(typeKey: String?): Int {
            return when (typeKey) {
                "MEDICAL" -> R.color.sos_button_medical
                "ACCIDENT" -> R.color.sos_button_accident
                "CRIME" -> R.color.sos_button_crime
                "FIRE" -> R.color.sos_button_fire
                "PRIVATE" -> R.color.sos_button_sensitive
                "TEST" -> R.color.sos_button_test
                "OTHER" -> R.color.sos_button_other
                "UNKNOWN" -> R.color.alert
                else -> 0
            }
        }
    }
}
