/*
 * Describes a membership that can be sent through a Parcelable, built from defaults or from a JSON
 * object. The caller supplies the type, one of the TYPE_ constants.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject

@Parcelize
data class Membership(
    @JvmField var id: Int = 0,
    @JvmField var name: String? = null,
    @JvmField var shortDescription: String? = null,
    @JvmField var logoImageUrl: String? = null,
    @JvmField var joinUrl: String? = null,
    @JvmField var type: Int = 0,
    @JvmField var isEmpty: Boolean = false,
) : Parcelable {

    @Throws(JSONException::class)
    constructor(json: JSONObject, type: Int) : this() {
        id = json.getInt("id")
        name = json.getString("name")
        if (json.has("shortDescription") && !json.isNull("shortDescription")) {
            shortDescription = json.getString("shortDescription")
        }
        joinUrl = json.getString("joinUrl")
        logoImageUrl = if (json.has("logoImageUrl") && !json.isNull("logoImageUrl")) {
            json.getString("logoImageUrl")
        } else {
            ""
        }
        this.type = type
    }

    /**
     * Values passed as the type argument of the JSON constructor.
     */
    companion object {
        const val TYPE_MINE = 0
        const val TYPE_PENDING = 1
        const val TYPE_AREA = 2
        const val TYPE_OTHER = 3
    }
}
