package com.dravador.namola.core.model.plans

/**
 * The Plus plans on offer, split by billing period.
 */
data class SubscriptionPlanData(
    val monthly: List<Plan>,
    val annually: List<Plan>
) {
    /**
     * billingFrequency is "monthly" or "yearly". The DStv identifiers and price are set only for
     * plans offered to DStv members.
     */
    data class Plan(
        val id: Int,
        val originalName: String,
        val name: String,
        val type: Int,
        val key: String,
        val googleIAPIdentifier: String?,
        val huaweiIAPIdentifier: String?,
        val minMembers: Int,
        val maxMembers: Int,
        val price: Double?,
        val billingFrequency: String,
        val googleIAPDstvIdentifier: String? = null,
        val huaweiIAPDstvIdentifier: String? = null,
        val dstvPrice: Double? = null,
        val subscribeName: String? = null
    )
}
