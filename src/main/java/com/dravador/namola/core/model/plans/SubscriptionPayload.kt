/*
 * Request body holding user, account, identity, action and package fields, each written by Gson
 * under the JSON key in its SerializedName annotation.
 */
package com.dravador.namola.core.model.plans

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property plan maps to JSON key package and changePlan maps to toPackage; changePlan
 * defaults to null while the rest default to empty strings.
 */
data class SubscriptionPayload(
    @SerializedName("userId")
    val userId: String? = "",

    @SerializedName("dstvAccountNumber")
    val dstvAccountNumber: String = "",

    @SerializedName("identityNumber")
    val identityNumber: String = "",

    @SerializedName("action")
    val action: String = "",

    @SerializedName("package")
    val plan: String? = "",

    @SerializedName("toPackage")
    val changePlan: String? = null
)
