/*
 * Sells and tracks a one-time in-app product through Google Play Billing, using shared preferences
 * as the store every step reads from. Constructing the class builds the billing client and asks
 * ApiCallsHelper for product ids. When those arrive they are saved as JSON under
 * "PREMIUM_IAP_FULL", and the SkuDetails for the removeAds id are queried and saved with their
 * price. The popup then reads those saved values to launch the purchase, and onPurchasesUpdated
 * acknowledges it and writes the "<id>|purchased" flag that isAdAllowed checks. The SKU query and
 * the popup both depend on the earlier steps having already written their preference keys.
 */
package com.sellelor.healthtracker.utils.iapads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.ui.tracker.NewRecordActivity
import com.sellelor.healthtracker.ui.ui_bmitracker.BMINewRecordActivity
import com.sellelor.healthtracker.ui.ui_diabetestracker.NewRecordActivityBsc
import com.sellelor.healthtracker.ui.ui_heartratemonitor.NewRecordActivityHRM
import com.sellelor.healthtracker.utils.toast
import org.json.JSONObject

/**
 * Each instance registers itself as the purchase listener of its own BillingClient, so purchase
 * results reach onPurchasesUpdated on the instance that launched the flow.
 */
class AdRemovalUtils(
    val applicationContext: Context,
    val rootView: View
) : PurchasesUpdatedListener {

    /**
     * Created lazily by initializeBillingClient and reused afterwards; it stays null only if that
     * method has not run.
     */
    private var billingClient: BillingClient? = null
    /**
     * Assigned by the API callback, while the other methods read the ids back from the
     * "PREMIUM_IAP_FULL" preference instead.
     */
    private var premIAPsData: ApiCallsHelper.PremIAPsData? = null

    /**
     * The client is built before the id request, so billingClient is non-null by the time the
     * callback chains into the SKU query.
     */
    init {
        Log.e("adRemovalUtilsActive", "AdRemoval Utils init is getting called")
        initializeBillingClient()
        getPremiumIdsFromApiAndSave()
    }

    /**
     * Maps the app's package to the simple name of its new-record activity, for example
     * PACKAGE_BMI_LOGGER gives "BMINewRecordActivity", and an unknown package gives an empty
     * string; callers compare it with applicationContext's class name so that work runs only when
     * the context is that activity.
     */
    val gotoIntentClassName: String
        get() {
            return when (applicationContext.packageName) {
                HealthTracker.PACKAGE_BLOOD_PRESSURE_LOGGER -> NewRecordActivity::class.simpleName!!
                HealthTracker.PACKAGE_BMI_LOGGER -> BMINewRecordActivity::class.simpleName!!
                HealthTracker.PACKAGE_HEART_RATE_MONITOR -> NewRecordActivityHRM::class.simpleName!!
                HealthTracker.PACKAGE_DIABETES_TRACKER -> NewRecordActivityBsc::class.simpleName!!
                else -> {
                    ""
                }
            }
        }

    /**
     * Does nothing when the client was never built.
     */
    fun endBillingClientConnection() {
        billingClient?.endConnection()
    }

    fun logg(log: String) {
        Log.i("billingxbilling", log)
    }

    /**
     * Builds the client once, starts a connection only when it is not ready, and returns readiness
     * at the moment of return, which can be false even though setup later succeeds in the
     * callback.
     */
    fun initializeBillingClient(): Boolean {
        // Initialize the BillingClient
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(applicationContext)
                .setListener(this)
                .enablePendingPurchases()
                .build()
        }

        // A null client compares as null rather than false here, so no connection is attempted.
        if (billingClient?.isReady == false) {
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // On a failed setup the connection is ended, leaving isReady false, so a later
                    // call to this method will try to connect again.
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        endBillingClientConnection() // Clean up if setup fails
                        Log.e("AdRemovalUtils", "Billing client setup failed: ${billingResult.debugMessage}")
                    }
                }
                // No reconnect happens here; the next call to initializeBillingClient starts a
                // fresh connection because the client is no longer ready.
                override fun onBillingServiceDisconnected() {
                    // Clean up if service is disconnected
                    endBillingClientConnection()
                    Log.e("AdRemovalUtils", "Billing service disconnected")
                }
            })
        }
        return billingClient?.isReady ?: false
    }


    /**
     * Persists the ids before chaining the SKU query, because getRemovalIAPSKuAndSave reads them
     * from preferences rather than from the callback argument.
     */
    fun getPremiumIdsFromApiAndSave() {
        ApiCallsHelper(applicationContext).getIapIds {
            premIAPsData = it
            HealthTracker.appPref.putData("PREMIUM_IAP_FULL", Gson().toJson(it))
            getRemovalIAPSKuAndSave()
        }
    }

    fun getRemovalIAPSKuAndSave() {
        val iapIds = Gson().fromJson(
            HealthTracker.appPref.getData("PREMIUM_IAP_FULL"),
            ApiCallsHelper.PremIAPsData::class.java
        )
        // Only the removeAds id is queried, so at most one SkuDetails entry is expected back.
        val skuList = listOf(iapIds.removeAds)

        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.INAPP)
            .setSkusList(skuList)
            .build()

        // The query is asynchronous; results are saved only on an OK response with a non-empty
        // list, and other responses leave the earlier saved values untouched.
        billingClient?.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (!skuDetailsList.isNullOrEmpty()) {
                    // The detail is matched by id, so extra entries in the list would be ignored.
                    val skuDetails =skuDetailsList.find { it.sku == iapIds.removeAds }
                    HealthTracker.appPref.putData("AD_REMOVAL_SKU", Gson().toJson(skuDetails))
                    // The price string is stored as-is for showRemoveAdsPopup to append to its
                    // message, with a fallback text when no match was found.
                    val oneTimePriceString = skuDetails?.price ?: "Price not found"
                    HealthTracker.appPref.putData("remove_ad_price",oneTimePriceString)
                    Log.e("adaskus","iapId - > ${iapIds.removeAds}")
                    Log.e("adaskus",Gson().toJson(skuDetails))
                    // The check's result is only logged; its lasting effect is the
                    // "<id>|purchased" flag that the history query may write.
                    hasPurchasedAndNotExpired(
                        billingClient!!,
                        skuDetails!!.sku
                    ) { isPurchased ->
                        Log.e("resotrecheck1", "${skuDetails.sku} -> $isPurchased")
                    }
                }
            }
        }
    }

    /**
     * Marks the flow as active before launching, and clears that mark only when the immediate
     * response is USER_CANCELED; otherwise onPurchasesUpdated or showAdsRemovedPopup clears it
     * later.
     */
    fun launchPurchaseFlow(
        skuDetails: SkuDetails,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) {
        HealthTracker.appPref.putBoolean("adRemovalUtilsActive", true)
        val billingFlowParams =
            BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()

        // launchBillingFlow needs an Activity, so applicationContext has to unwrap to one through
        // getActivityFromContext.
        val responseCode =
            billingClient?.launchBillingFlow(getActivityFromContext(applicationContext)!!, billingFlowParams)
        responseCode?.let {
            Log.e("sdjkashd", it.responseCode.toString())
            if (it.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                HealthTracker.appPref.putBoolean("adRemovalUtilsActive", false)
            }
        }
    }

    /**
     * Walks the baseContext chain until it finds an Activity, so a ContextThemeWrapper around an
     * Activity yields that Activity. An Application context ends at a base that is not a
     * ContextWrapper, so it yields null.
     */
    fun getActivityFromContext(context: Context): Activity? {
        var currentContext = context
        while (currentContext is ContextWrapper) {
            if (currentContext is Activity) {
                return currentContext
            }
            currentContext = currentContext.baseContext
        }
        return null
    }

    /**
     * The rootView parameter shadows the constructor property, so dimming, anchoring and text
     * resources all use the view passed here.
     */
    fun showRemoveAdsPopup(rootView: View, onRemoveAdsClicked: (Boolean) -> Unit) {
        try {
            // Clearing this flag lets showAdsRemovedPopup run after a purchase made from this
            // popup, since that method returns early while the flag is true.
            HealthTracker.appPref.putBoolean("show7DayPremiumDialogue", false)
            Log.e("AdsShowing", "initate here purchase")
            Log.e("AdsShowing", "CLASS NAME -> "+rootView.context::class.java.simpleName)
            // Dims the screen behind the popup; the dismiss listener and the catch block both set
            // it back to 1.
            rootView.alpha = 0.9f // Set a translucent alpha value

            // Inflate the popup layout
            val inflater =
                rootView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView: View =
                inflater.inflate(R.layout.layout_poup_remove_ads, null)


            // Create popup window
            val popupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            popupWindow.isFocusable = true

            // Allows dismissing by touching outside the popup
            popupWindow.isOutsideTouchable = true
            popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            // Set up views inside the popup layout

            val price = HealthTracker.appPref.getData("remove_ad_price")
            val tvMessage = popupView.findViewById<TextView>(R.id.tvMessage)
            val tvCancel = popupView.findViewById<TextView>(R.id.tvCancel)
            val actionButton = popupView.findViewById<Button>(R.id.buttonAction)

            // The price was saved earlier by getRemovalIAPSKuAndSave, so the text shows whatever
            // value was stored last.
            tvMessage.text =
                "${rootView.context.resources.getString(R.string.remove_fullscreen_ads_with)} $price"
            // Remove Ads button action
            actionButton.setOnClickListener {
                // Handle Remove Ads button click
                val skuDetails =
                    Gson().fromJson(
                        HealthTracker.appPref.getData("AD_REMOVAL_SKU"),
                        SkuDetails::class.java
                    )
                // The SkuDetails are rebuilt from their saved JSON, so the popup only works after
                // the SKU query has stored "AD_REMOVAL_SKU".
                launchPurchaseFlow(
                    skuDetails,
                    {
                        rootView.alpha = 1f
                        onRemoveAdsClicked.invoke(true)
                    },
                    {
                        onRemoveAdsClicked.invoke(false)
                    }
                )
                // Dismissing right after launching lets the billing screen take over, and the
                // dismiss listener restores the alpha.
                popupWindow.dismiss()
            }
            tvCancel.setOnClickListener {
                // Cancelling reports false to the caller before the popup closes.
                onRemoveAdsClicked.invoke(false)
                popupWindow.dismiss()
            }

            // Restore original screen background on dismiss
            popupWindow.setOnDismissListener {
                rootView.alpha = 1f // Reset alpha to fully opaque
            }
            // Show the popup at the bottom
            rootView.post {
                // Posting waits until the anchor view is attached, because showAtLocation needs
                // its window token.
                popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
            }
            Log.e("AdsShowing", "showAtLocation")
        } catch (e: Exception) {
            Log.e("AdsShowing", e.message.toString())
            // Any failure while building or showing the popup undoes the dimming so the screen is
            // not left translucent.
            rootView.alpha = 1f // Reset alpha to fully opaque

            e.printStackTrace()
        }
    }


    // Implementing PurchasesUpdatedListener's method to handle purchase results
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        Log.e("AdsShowing", "class -> " + "onPurchasesUpdated")
        // Ids are read from preferences so the "<id>|purchased" key matches the one isAdAllowed
        // checks; with an id of "x" the key is "x|purchased".
        val iapIds = Gson().fromJson(
            HealthTracker.appPref.getData("PREMIUM_IAP_FULL"),
            ApiCallsHelper.PremIAPsData::class.java
        )
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && purchases != null
        ) {
            // Acknowledge the purchase
            val cls = applicationContext.javaClass.simpleName
            // Acknowledgement runs only when applicationContext is the package's new-record
            // activity. In any other context an OK result changes no flags.
            if ( cls == gotoIntentClassName) {
                Log.e("AdsShowing", "class -> " + "responseCode-> ${billingResult.responseCode}")
                for (purchase in purchases) {
                    val acknowledgeParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()

                    // Each purchase is acknowledged asynchronously; only an OK acknowledgement
                    // sets both purchased flags and shows the confirmation popup.
                    billingClient?.acknowledgePurchase(acknowledgeParams) { ackBillingResult ->
                        if (ackBillingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            HealthTracker.appPref.putBoolean("adRemovalPurchased", true)
                            HealthTracker.appPref.putBoolean("${iapIds.removeAds}|purchased", true)
                            showAdsRemovedPopup(rootView) { }
                            HealthTracker.appPref.putBoolean("adRemovalUtilsActive", false)
                        } else {
                            HealthTracker.appPref.putBoolean("adRemovalPurchased", false)
                            HealthTracker.appPref.putBoolean("${iapIds.removeAds}|purchased", false)
                        }
                    }
                }
                // Display a success message
                toast(applicationContext, "Purchase Success")
                // This runs right after the acknowledgements are queued, before their callbacks
                // arrive, so the toast and the cleared flag do not wait for acknowledgement.
                HealthTracker.appPref.putBoolean("adRemovalUtilsActive", false)
            }
        } else {
            // Handle cancellation or error
            HealthTracker.appPref.putBoolean("${iapIds.removeAds}|purchased", false)
            // Any non-OK result, including a user cancel or a null purchase list, clears both
            // purchased flags.
            HealthTracker.appPref.putBoolean("adRemovalPurchased", false)
        }
    }

    fun isAdAllowed(): Boolean {
        // Ads are considered only on click counts that are multiples of 3 and above 1, so 3, 6 and
        // 9 pass while 0, 1, 2 and 4 do not.
        if (HealthTracker.appPref.itemClickCount % 3 == 0 && HealthTracker.appPref.itemClickCount > 1) {
            Log.e("countcount", "allowed 273")
            val iapIds = Gson().fromJson(
                HealthTracker.appPref.getData("PREMIUM_IAP_FULL"),
                ApiCallsHelper.PremIAPsData::class.java
            )
            if (HealthTracker.appPref.getBoolean("showAds")) {
                Log.e("countcount", "allowedd show ads")
                Log.e("countcount","${HealthTracker.appPref.getBoolean("${iapIds.removeAds}|purchased")}")
                // With showAds on, an ad is allowed only while the "<id>|purchased" flag is false;
                // that flag is written by onPurchasesUpdated and hasPurchasedAndNotExpired.
                return !HealthTracker.appPref.getBoolean("${iapIds.removeAds}|purchased")
            } else {
                Log.e("countcount", "not allowed 279")
                return false
            }
        } else {
            Log.e("countcount", "not allowed 281")
            return false
        }
    }

    /**
     * Shows the purchase confirmation; it returns early while the 7-day premium dialog flag is set
     * or when applicationContext is not the package's new-record activity.
     */
    fun showAdsRemovedPopup(rootView: View, onRemoveAdsClicked: (Boolean) -> Unit) {
        Log.e("AdsShowing", "class -> " + applicationContext::class.java.name)
        Log.e("AdsShowing", "class -> " + applicationContext::class.java.simpleName)
        if(HealthTracker.appPref.getBoolean("show7DayPremiumDialogue")){
            return
        }
        if(applicationContext::class.java.simpleName != gotoIntentClassName){
            return
        }
        try {
            Log.e("AdsShowing", "initate here purchase")
            rootView.alpha = 0.9f // Set a translucent alpha value

            // Inflate the popup layout
            val inflater =
                applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The inflater comes from applicationContext, which has already been checked to be the
            // matching activity.
            val popupView: View =
                inflater.inflate(R.layout.layout_poup_ads_removed, null)

            // Create popup window
            val popupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            popupWindow.isFocusable = true
            // Allows dismissing by touching outside the popup
            popupWindow.isOutsideTouchable = true
            popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            // Set up views inside the popup layout


            val actionButton = popupView.findViewById<Button>(R.id.buttonAction)

            // Confirm button action
            actionButton.setOnClickListener {
                // The button reports true to the caller and then closes the popup, and the dismiss
                // listener restores the alpha.
                onRemoveAdsClicked.invoke(true)
                popupWindow.dismiss()
            }


            // Restore original screen background on dismiss
            popupWindow.setOnDismissListener {
                rootView.alpha = 1f // Reset alpha to fully opaque
            }

            // Show the popup at the bottom
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
            // The purchase flow counts as finished once this popup is shown.
            HealthTracker.appPref.putBoolean("adRemovalUtilsActive", false)
        } catch (e: Exception) {
            rootView.alpha = 1f // Reset alpha to fully opaque
            e.printStackTrace()
        }
    }

    /**
     * Queries currently owned one-time purchases and only logs the response code and count; it
     * requires initializeBillingClient to have built the client.
     */
    fun checkOld() {
        val params: QueryPurchasesParams.Builder =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP)

        val listener = object : PurchasesResponseListener {
            override fun onQueryPurchasesResponse(
                billingResult: BillingResult,
                purchases: MutableList<Purchase>
            ) {
                Log.e("resotrecheck1", "old -> ${billingResult.responseCode} ${purchases.size}")
            }
        }


        billingClient!!.queryPurchasesAsync(
            params.build(),
            listener
        )
    }

    /**
     * Runs two independent asynchronous queries: the purchase history can write a restored flag,
     * while onResult comes only from the owned-purchase query.
     */
    fun hasPurchasedAndNotExpired(
        billingClient: BillingClient,
        sku: String,
        onResult: (Boolean) -> Unit
    ) {
        Log.e("resotrecheck1", "hasPurchasedAndNotExpired CALLED")
        val queryPurchaseHistoryParams =
            QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
        // Inside this loop the local sku shadows the parameter, so each record's products are
        // compared with that record's own first id.
        billingClient.queryPurchaseHistoryAsync(queryPurchaseHistoryParams.build()){billingResult, purchaseHistoryRecordList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                purchaseHistoryRecordList != null
            ) {
                val currentTime = System.currentTimeMillis()
                for (purchase in purchaseHistoryRecordList) {

                    val token = purchase.purchaseToken
                    val sku = purchase.skus[0]
                    val purchaseTime = purchase.purchaseTime
                    for(prod in purchase.products){
                        if(prod == sku){
                            Log.e("resotrecheck1","$prod == $sku")
                            // The first record that matches writes "<product>|purchased" and shows
                            // a toast, and the return ends the whole history callback.
                            HealthTracker.appPref.putBoolean("$prod|purchased", true)
                            toast(applicationContext, "Ad Removal Purchase Restored")
                            return@queryPurchaseHistoryAsync
                        }
                    }
                    Log.e("resotrecheck1","1->| CHECK WITH THIS-> $sku")
                    Log.e("resotrecheck1","1->| ${purchase.originalJson}")
                    Log.e("resotrecheck1","1->| ${purchase.products}")
                    Log.e("resotrecheck1","1->| ${purchase.developerPayload}")
                }
            }
        }

        // onResult is called exactly once: inside the loop on the first purchase that contains the
        // sku, or at the end for a non-OK response or no match.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                purchases != null) {
                val currentTime = System.currentTimeMillis()
                Log.e("resotrecheck1","2->| ${Gson().toJson(purchases)}")
                for (purchase in purchases) {
                    if (purchase.skus.contains(sku)) {
                        // True while the current time is not past the expiry, for example current
                        // time 4000 with expiry 5000 gives true.
                        onResult(!(currentTime > getExpiryTimeMillis(purchase)))
                        return@queryPurchasesAsync
                    }
                }
            }
            onResult(false)
        }
    }

    /**
     * Adds the duration back onto purchaseTime, so the result equals expiryTimeMillis when the
     * JSON has it and purchaseTime otherwise.
     */
    fun getExpiryTimeMillis(purchase: Purchase): Long {
        val purchaseTime = purchase.purchaseTime
        val expiryDurationMillis = getExpiryDurationMillis(purchase)
        return purchaseTime + expiryDurationMillis
    }

    /**
     * With purchaseTime 1000 and expiryTimeMillis 5000 the duration is 4000. Without that field it
     * is 0, so the expiry equals the purchase time and the check above turns false once the
     * purchase time has passed.
     */
    fun getExpiryDurationMillis(purchase: Purchase): Long {
        val purchaseTime = purchase.purchaseTime
        val originalJson = purchase.originalJson
        val json = JSONObject(originalJson)
        return if (json.has("expiryTimeMillis")) {
            json.optLong("expiryTimeMillis") - purchaseTime
        } else {
            0L
        }
    }

}
