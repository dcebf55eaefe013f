/*
 * Gson-mapped shape of the plan catalogue returned by getSubscriptionPlans, grouping plans into
 * annual and monthly lists that share one Plan type. @Keep and @SerializedName tie each property
 * to a fixed JSON key, so renaming a property does not change the key it reads.
 */
package com.dravador.namola.core.network.api.plans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both lists are declared non-null, but Gson fills fields by reflection, so a missing key can
 * still leave them null at runtime.
 */
@Keep
data class SubscriptionPlanDto(
    @SerializedName("annually")
    val annually: List<Plan>,
    @SerializedName("monthly")
    val monthly: List<Plan>
) {
    /**
     * Each plan has separate store identifiers for Google and Huawei, and the Dstv price and
     * identifiers are optional extras that stay null when absent.
     */
    @Keep
    data class Plan(
        @SerializedName("billingFrequency")
        val billingFrequency: Int,
        @SerializedName("googleIAPIdentifier")
        val googleIAPIdentifier: String,
        @SerializedName("huaweiIAPIdentifier")
        val huaweiIAPIdentifier: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("key")
        val key: String,
        @SerializedName("maxMembers")
        val maxMembers: Int,
        @SerializedName("minMembers")
        val minMembers: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("price")
        val price: Double,
        @SerializedName("type")
        val type: Int,
        @SerializedName("dstvPrice")
        val dstvPrice: Double? = null,
        @SerializedName("googleIAPDstvIdentifier")
        val googleIAPDstvIdentifier: String? = null,
        @SerializedName("huaweiIAPDstvIdentifier")
        val huaweiIAPDstvIdentifier: String? = null,
        @SerializedName("subscribeName")
        val subscribeName: String? = null
    )
}
