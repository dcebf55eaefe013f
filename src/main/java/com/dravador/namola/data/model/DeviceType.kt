/*
 * Describes one device model as a parcelable data class, built either field by field or from a
 * JSON object plus a separate code. The JSON constructor starts from the defaults and then
 * overwrites every field.
 */
package com.dravador.namola.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject

@Parcelize
data class DeviceType(
    var id: Int = 0,
    @JvmField var make: String? = null,
    @JvmField var model: String? = null,
    @JvmField var description: String? = null,
    @JvmField var deviceId: String? = null,
    @JvmField var photoUrl: String? = null,
    @JvmField var instructionUrl: String? = null,
    var testPrompt: String? = null,
    @JvmField var welcomeText: String? = null,
    @JvmField var isTracker: Boolean = false,
    @JvmField var isPanicButton: Boolean = false,
    @JvmField var hasPhone: Boolean = false,
) : Parcelable {
    companion object {
        const val STATUS_OFFLINE = 0
        const val STATUS_ONLINE = 1
    }

    /**
     * getInt, getString and getBoolean throw JSONException when a key is missing or cannot be
     * coerced, so one bad field aborts the whole construction.
     */
    @Throws(JSONException::class)
    constructor(code: String?, `object`: JSONObject) : this() {
        // deviceId comes from the code argument, not from the JSON object.
        deviceId = code
        id = `object`.getInt("id")
        make = `object`.getString("make")
        model = `object`.getString("model")
        description = `object`.getString("description")
        photoUrl = `object`.getString("photoUrl")
        instructionUrl = `object`.getString("instructionUrl")
        testPrompt = `object`.getString("testPrompt")
        welcomeText = `object`.getString("welcomeText")
        isTracker = `object`.getBoolean("isTracker")
        isPanicButton = `object`.getBoolean("isPanicButton")
        hasPhone = `object`.getBoolean("hasPhone")
    }
}
