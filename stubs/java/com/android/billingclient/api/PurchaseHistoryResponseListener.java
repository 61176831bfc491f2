// Stand-in for Google Play Billing's PurchaseHistoryResponseListener (see BillingClient). Not the real SDK.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecords);
}
