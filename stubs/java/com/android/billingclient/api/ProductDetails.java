// Stand-in for Google Play Billing's ProductDetails: a one-time product carries the plain price; a
// subscription carries one offer with one pricing phase (no period given). Not the real SDK.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.INAPP.equals(productType) ? new OneTimePurchaseOfferDetails() : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.ProductType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails()) : null;
    }

    public static final class OneTimePurchaseOfferDetails {
        /**
         * Every one-time product shows BillingClient.PRICE here, whatever its id; the real SDK
         * gives that product's own price.
         */
        public String getFormattedPrice() {
            return BillingClient.PRICE;
        }
    }

    public static final class SubscriptionOfferDetails {
        public PricingPhases getPricingPhases() {
            return new PricingPhases();
        }
    }

    public static final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(new PricingPhase());
        }
    }

    public static final class PricingPhase {
        /**
         * Always empty here; the real phase gives its ISO 8601 period, such as P1M.
         */
        public String getBillingPeriod() {
            return "";
        }
    }
}
