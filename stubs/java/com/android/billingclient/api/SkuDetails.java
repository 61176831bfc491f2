// Stand-in for Google Play Billing's SkuDetails: every product shows the same plain price, with no
// period, trial or introductory price given. Plain fields, so the app's Gson round trip keeps it whole.
// Not the real SDK.
package com.android.billingclient.api;

public class SkuDetails {
    private String sku;
    private String type;
    private String price = BillingClient.PRICE;
    private long priceAmountMicros = BillingClient.PRICE_MICROS;
    private String priceCurrencyCode = "USD";

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public long getOriginalPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    /**
     * Returns the id; the real title is the store listing's name.
     */
    public String getTitle() {
        return sku;
    }

    public String getDescription() {
        return "";
    }

    public String getSubscriptionPeriod() {
        return "";
    }

    public String getFreeTrialPeriod() {
        return "";
    }

    public String getIntroductoryPrice() {
        return "";
    }

    public long getIntroductoryPriceAmountMicros() {
        return 0L;
    }

    public String getIntroductoryPricePeriod() {
        return "";
    }

    public int getIntroductoryPriceCycles() {
        return 0;
    }
}
