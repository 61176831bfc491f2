/*
 * Splits a bridge URL on "/" and picks the action from fixed positions. It either writes to
 * prefs.xml or calls GetPremium.callIAP with a product id taken from the same file. Each saved id
 * has a literal fallback. Any URL too short for the index it needs throws, and the catch swallows
 * it.
 */
package com.sellelor.healthtracker.ui.onboarding.v1

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import com.sellelor.healthtracker.R

/**
 * Handles the decoded appbridge URLs that BrowserData passes on. Split on "/", index 3 is the
 * command: "onboarding/<plan>" saves the plan chosen in the onboarding, "changePref/<plan>"
 * (already saved by BrowserData) confirms the change, and "premium/<plan>/<lifetime|monthly|6month>"
 * starts that purchase through GetPremium.
 */
class GetPersonData(val getPremium: GetPremium, val mContext: Context, val activity: Activity) {
    val sharedPreferences: SharedPreferences =
        mContext.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE)

    fun splitUrl(url: String) {
        try {
            val stringList = url.split("/")
            when (stringList[3]) {
                "onboarding" -> {
                    // A blank plan, as in ".../onboarding/", keeps any plan saved earlier. With no
                    // fifth segment at all, the index throws instead.
                    if (stringList[4].isNotBlank()) {
                        sharedPreferences.edit().putString("prefsPlan", stringList[4]).apply()
                    }
                }

                "changePref" -> {
                    Toast.makeText(mContext, R.string.preference_updated, Toast.LENGTH_SHORT).show()
                }

                "premium" -> {
                    // The plan at index 4 is not read here. An unknown period matches no branch,
                    // so nothing happens.
                    when (stringList[5]) {
                        "lifetime" -> getPremium.callIAP(
                            mContext,
                            sharedPreferences.getString("lifeTime_premiumId", "lifetime_iap_ios3"),
                            "lifetime"
                        )

                        "monthly" -> getPremium.callIAP(
                            mContext,
                            sharedPreferences.getString("monthly_premiumId", "monthly_premium_ios4"),
                            "monthly"
                        )

                        "6month" -> getPremium.callIAP(
                            mContext,
                            sharedPreferences.getString("six_month_premiumId", "6month_premium_ios4"),
                            "6month"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // A malformed link is only logged, and the user sees nothing.
            e.printStackTrace()
        }
    }
}
