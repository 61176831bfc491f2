/*
 * Subclass of GetPremium that sees every purchase update first. For a purchased consumable unlock,
 * it marks it in shared preferences and passes it to handlePurchase. GetPremium's own handling
 * then runs on the whole list.
 */
package com.sellelor.healthtracker.ui.onboarding.v1

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.sellelor.healthtracker.R

/**
 * The consumable full-app unlock. GetPremium runs the purchase; a bought unlock is recorded as
 * "ConsumablePremiumFullApp" before GetPremium's handlePurchase restarts the app.
 */
class BuyConsumePremium(context: Context, activity: Activity) : GetPremium(context, activity) {

    /**
     * Shorthand that supplies the context this object was built with.
     */
    fun callIAP(id: String?, type: String) {
        callIAP(mContext, id, type)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        purchases?.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                purchase.skus.toString().contains(mContext.getString(R.string.premium_full_app_consumable))
            ) {
                sharedPreferences.edit().putBoolean("ConsumablePremiumFullApp", true).apply()
                handlePurchase(purchase, "fullAppConsumable")
            }
        }
        // This runs after the loop, so GetPremium receives the same list, including purchases
        // already handled above.
        super.onPurchasesUpdated(billingResult, purchases)
    }
}
