// Stand-in for Google Play Billing's PurchaseHistoryRecord: the history of a test's recorded
// purchase (see BillingClient). Not the real SDK.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryRecord {
    private final Purchase purchase;

    PurchaseHistoryRecord(Purchase purchase) {
        this.purchase = purchase;
    }

    public String getPurchaseToken() {
        return purchase.getPurchaseToken();
    }

    public long getPurchaseTime() {
        return purchase.getPurchaseTime();
    }

    public List<String> getProducts() {
        return purchase.getProducts();
    }

    public ArrayList<String> getSkus() {
        return purchase.getSkus();
    }

    public String getOriginalJson() {
        return purchase.getOriginalJson();
    }

    public String getDeveloperPayload() {
        return "";
    }
}
