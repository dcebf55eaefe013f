/*
 * Parses an incident category from a server JSON object into a parcelable value and saves it
 * through RealmIncidentCategory, logging rather than throwing if the save fails.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import com.dravador.namola.data.realm.RealmIncidentCategory
import kotlin.jvm.JvmField
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import unnamed.MiscHelpers

@Parcelize
data class IncidentCategory(
    @JvmField
    var name: String? = "",
    @JvmField
    var id: Int = 0,
    @JvmField
    var parentCategoryId: Int = 0,
    @JvmField
    var typeId: Int = 0
) : Parcelable {
    constructor(json: JSONObject) : this() {
        name = json.getString("name")
        id = json.getInt("id")
        // Only this key is optional: a missing, null or non-numeric parentCategoryId becomes 0,
        // while the other keys throw JSONException.
        parentCategoryId = try {
            json.getInt("parentCategoryId")
        } catch (e: Exception) {
            0
        }

        typeId = json.getInt("typeId")
    }


    fun insertUpdate() {
        try {
            RealmIncidentCategory.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.IncidentCategory")
        }
    }
}
