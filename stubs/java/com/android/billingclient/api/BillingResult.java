// Stand-in for Google Play Billing's BillingResult (see BillingClient). Not the real SDK.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return "";
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode;
    }
}
