/*
 * Parcelable subscription record built from a JSON object plus a type chosen by the caller, then
 * saved to Realm through insertUpdate. The defaults give a no-argument constructor, so the JSON
 * constructor starts blank and fills only the fields the object provides. The companion constants
 * hold the status and type codes.
 */
package com.dravador.namola.data.model

import android.os.Parcelable

import com.dravador.namola.data.realm.RealmSubscription

import io.sentry.android.core.SentryLogcatAdapter

import kotlin.jvm.JvmField

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

@Parcelize
data class Subscription(
    @JvmField
    var id: Int = 0,
    @JvmField
    var name: String? = null,
    @JvmField
    var imageUrl: String? = null,
    @JvmField
    var status: Int = 0,
    @JvmField
    var expires: Int = 0,
    var nextBillingDate: Int = 0,
    @JvmField
    var count: Int = 0,
    @JvmField
    var type: Int = 0,
    @JvmField
    var userId: String? = null,
    @JvmField
    var contactNumber: String? = null,
    @JvmField
    var contactNumberDisplay: String? = null,
    @JvmField
    var fullName: String? = null

) : Parcelable {

    companion object {
        const val STATUS_CREATED = 0
        const val STATUS_ACTIVE = 1
        const val STATUS_SUSPENDED = 2
        const val STATUS_CANCELLED = 3
        const val TYPE_PLUS = 0
        const val TYPE_DEVICE = 1
        const val TYPE_GIFT = 2
    }

    /**
     * id, name and status are required, because getInt and getString throw JSONException when a
     * key is missing.
     */
    constructor(json: JSONObject, type: Int) : this() {
        this.type = type
        id = json.getInt("id")
        name = json.getString("name")
        status = json.getInt("status")
        // A missing or null expiry or billing date leaves the default of 0.
        if (json.has("expires") && !json.isNull("expires")) {
            expires = json.getInt("expires")
        }
        if (json.has("nextBillingDate") && !json.isNull("nextBillingDate")) {
            nextBillingDate = json.getInt("nextBillingDate")
        }

        if (json.has("count")) {
            count = json.getInt("count")
        }
        // A missing or null image falls back to an empty string, so imageUrl is never null after
        // this constructor.
        if (json.has("imageUrl") && !json.isNull("imageUrl")) {
            imageUrl = json.getString("imageUrl")
        } else {
            imageUrl = ""
        }

        // The user fields come from the nested user object, with userId read from its uniqueId
        // key; without that object they stay null.
        if (json.has("user") && !json.isNull("user")) {
            val user = json.getJSONObject("user")
            userId = user.getString("uniqueId")
            fullName = user.getString("fullName")
            contactNumber = user.getString("contactNumber")
            contactNumberDisplay = user.getString("contactNumberDisplay")
        }
    }

    /**
     * Exceptions are caught and only logged, so callers cannot tell whether the write succeeded.
     */
    fun insertUpdate() {
        try {
            RealmSubscription.insertOrUpdate(this)
        } catch (e: Exception) {
            SentryLogcatAdapter.d("LOG::", "failed insertUPdateMethod" + e.message)
        }
    }

}
