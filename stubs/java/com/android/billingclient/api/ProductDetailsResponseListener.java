// Stand-in for Google Play Billing's ProductDetailsResponseListener (see BillingClient). Not the real SDK.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
