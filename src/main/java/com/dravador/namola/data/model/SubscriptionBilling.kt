/*
 * Parcelable billing details parsed from JSON and persisted to Realm. Every field except id is
 * read from the object, and each of those keys is required.
 */
package com.dravador.namola.data.model

import android.os.Parcelable

import com.dravador.namola.data.realm.RealmSubscriptionBilling

import kotlin.jvm.JvmField

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

import unnamed.MiscHelpers

@Parcelize
data class SubscriptionBilling(
    @JvmField
    var id: Int = 0,
    @JvmField
    var amount: Int = 0,
    @JvmField
    var nextBillingTimestamp: Int = 0,
    @JvmField
    var paymentMethod: Int = 0,
    @JvmField
    var iapPlan: String? = null,
    @JvmField
    var minMembers: Int = 0,
    @JvmField
    var maxMembers: Int = 0
) : Parcelable {

    constructor(json: JSONObject) : this() {
        // id is fixed at 1 for every parsed instance rather than read from the JSON.
        id = 1
        amount = json.getInt("amount")
        nextBillingTimestamp = json.getInt("nextBillingTimestamp")
        paymentMethod = json.getInt("paymentMethod")
        maxMembers = json.getInt("maxMembers")
        minMembers = json.getInt("minMembers")
        iapPlan = json.getString("iapPlan")
    }

    /**
     * Exceptions from the Realm write are swallowed and passed to the debug logger with a fixed
     * tag.
     */
    fun insertUpdate() {
        try {
            RealmSubscriptionBilling.insertOrUpdate(this)
        } catch (e: Exception) {
            MiscHelpers.logDebugException(e, "model.SubBillings")
        }
    }
}
