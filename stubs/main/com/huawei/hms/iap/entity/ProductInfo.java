// Stand-in for HMS Core IAP kit's com.huawei.hms.iap.entity.ProductInfo (HMS Core is not served here): a product as the IAP
// kit describes it.
package com.huawei.hms.iap.entity;

/**
 * This stub holds only six product fields, set through its constructor, unlike the HMS IAP kit's
 * ProductInfo, which also gives the price type through getPriceType, among others.
 */
public class ProductInfo {
    private final String productId;
    private final String price;
    private final long microsPrice;
    private final String productName;
    private final String productDesc;
    private final String currency;

    public ProductInfo(String productId, String productName, String productDesc, String price, long microsPrice,
            String currency) {
        this.productId = productId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.price = price;
        this.microsPrice = microsPrice;
        this.currency = currency;
    }

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }

    public long getMicrosPrice() {
        return microsPrice;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getCurrency() {
        return currency;
    }
}
