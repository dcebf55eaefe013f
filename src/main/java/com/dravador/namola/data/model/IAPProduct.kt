/*
 * Normalizes a product from either Huawei IAP or Google Play Billing into one model, copying its
 * ID, formatted price, micro-unit price, title, description and currency, plus an ownership flag
 * that the caller supplies.
 */
package com.dravador.namola.data.model

import com.android.billingclient.api.SkuDetails
import com.huawei.hms.iap.entity.ProductInfo

class IAPProduct {
    companion object {
        var TYPE: Int = 0
    }

    var productId: String
    var price: String
    /**
     * Both stores report micro-units, so a price of 0.99 in the store's currency is stored here as
     * 990000.
     */
    var priceCents: Long
    var title: String
    var description: String
    var currency: String
    var owned: Boolean
    /**
     * Only the Google constructor sets this, so it stays null for Huawei products.
     */
    var skuDetails: SkuDetails? = null

    constructor(huaweiProduct: ProductInfo, owned: Boolean) {
        this.productId = huaweiProduct.productId
        this.price = huaweiProduct.price
        this.priceCents = huaweiProduct.microsPrice
        this.title = huaweiProduct.productName
        this.description = huaweiProduct.productDesc
        this.currency = huaweiProduct.currency
        this.owned = owned
    }

    constructor(googleProduct: SkuDetails, owned: Boolean) {
        this.productId = googleProduct.sku
        this.price = googleProduct.price
        this.priceCents = googleProduct.priceAmountMicros
        this.title = googleProduct.title
        this.description = googleProduct.description
        this.currency = googleProduct.priceCurrencyCode
        this.owned = owned
        this.skuDetails = googleProduct
    }
}
