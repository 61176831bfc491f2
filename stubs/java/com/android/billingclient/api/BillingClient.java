// Stand-in for Google Play Billing's BillingClient: connects at once and answers unpaid. Product
// queries return details with a plain price for the ids asked; there are no purchases; a purchase
// flow ends without paying (the listener gets USER_CANCELED and no purchases). Only a test may
// record a purchase, through recordTestPurchase. Answers arrive on the main looper.
// Not the real SDK.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** The one price every product shows. */
    static final String PRICE = "$4.99";
    static final long PRICE_MICROS = 4_990_000L;

    private static final List<Purchase> testPurchases = new ArrayList<>();

    /**
     * For tests only: records that the user owns productId (productType INAPP or SUBS). From then
     * on a purchase flow for that product ends with OK and this purchase (purchased, not yet
     * acknowledged, with a token), and purchase queries of that type report it. Neither the app
     * nor the start runner calls this.
     */
    public static void recordTestPurchase(String productId, String productType) {
        testPurchases.add(new Purchase(productId, productType));
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener, unlike the real build, which throws when none is set.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    /**
     * Setup can run again after this, unlike the real client, which can't be reused once closed.
     */
    public void endConnection() {
        ready = false;
    }

    /**
     * This and the other calls answer OK even before startConnection, unlike the real client,
     * which reports SERVICE_DISCONNECTED while not ready.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku, params.type));
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        handler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        queryPurchasesAsync(params.productType, responseListener);
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (purchase.productType.equals(productType)) purchases.add(purchase);
        }
        handler.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (purchase.productType.equals(params.productType)) records.add(new PurchaseHistoryRecord(purchase));
        }
        handler.post(() -> responseListener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK), records));
    }

    /** The flow ends at once: OK with the test's purchase of the product, else USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        for (Purchase purchase : testPurchases) {
            if (purchase.productId.equals(params.productId)) {
                BillingResult result = new BillingResult(BillingResponseCode.OK);
                List<Purchase> purchases = new ArrayList<>(Collections.singletonList(purchase));
                handler.post(() -> listener.onPurchasesUpdated(result, purchases));
                return result;
            }
        }
        BillingResult result = new BillingResult(BillingResponseCode.USER_CANCELED);
        handler.post(() -> listener.onPurchasesUpdated(result, null));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : testPurchases) {
            if (purchase.purchaseToken.equals(params.purchaseToken)) purchase.acknowledged = true;
        }
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }
}
