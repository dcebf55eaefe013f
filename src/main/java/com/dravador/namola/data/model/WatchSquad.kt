/*
 * Builds a squad from a JSON object: id, name and type are required and throw JSONException when
 * missing, while a present, non-null incidentTypes array becomes IncidentType entries.
 */
package com.dravador.namola.data.model

import org.json.JSONException
import org.json.JSONObject

class WatchSquad @Throws(JSONException::class) constructor(json: JSONObject) {

    @JvmField
    var id = 0
    @JvmField
    var name: String? = null
    @JvmField
    var type: String? = null

    /**
     * Stays an empty array when the key is absent, null or an empty array, so it is never null.
     */
    @JvmField
    var incidentTypes = arrayOf<IncidentType>()

    init {

        id = json.getInt("id")
        name = json.getString("name")
        type = json.getString("type")

        // The isNull check matters because getJSONArray throws on a JSON null value.
        if (json.has("incidentTypes")
            && !json.isNull("incidentTypes")
        ) {

            json.getJSONArray("incidentTypes").let {

                if (it.length() > 0) {

                    incidentTypes = Array(it.length()) { index ->
                        IncidentType(it.getJSONObject(index))
                    }
                }
            }
        }
    }

}
