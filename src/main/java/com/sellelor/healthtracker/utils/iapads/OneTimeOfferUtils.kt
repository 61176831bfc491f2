/*
 * Runs a one-time introductory subscription offer. It connects a Play Billing client, gets product
 * IDs through ApiCallsHelper and stores them as JSON in HealthTracker.appPref, queries the
 * six-month subscription's SkuDetails, and turns its prices into JavaScript call strings.
 * restoreCheck then picks one of two paths: a lookup of the active subscription, or a full-screen
 * PopupWindow holding a WebView that loads a local HTML page and receives those strings. The page
 * signals back through console messages and navigation URLs, which dismiss the popup, open
 * WebPageActivity or start the purchase flow, whose result lands in onPurchasesUpdated. The
 * "adRemovalUtilsActive" preference is a guard shared by init, checkOldRestore and
 * onPurchasesUpdated.
 */
package com.sellelor.healthtracker.utils.iapads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.onboarding.v1.BaseValues
import com.sellelor.healthtracker.utils.setWebSettings
import com.sellelor.healthtracker.utils.toast

import org.json.JSONObject

/**
 * Registered as the listener of its own billing client, so purchase results come back here.
 * applicationContext serves both as a plain Context and as the source of the Activity for the
 * billing flow. Its runtime class name is also compared with HomeActivity, so what callers pass
 * changes which paths run.
 */
class OneTimeOfferUtils(
    val applicationContext: Context,
    val rootView: View
) :
    PurchasesUpdatedListener {


    /**
     * Assigned only inside showOneTimeOfferPopup. The WebView handlers run only after that
     * assignment, and onPurchasesUpdated checks isInitialized before it touches the popup.
     */
    lateinit var popupWindow: PopupWindow
    /**
     * Stays null until initializeBillingClient builds it, and it is built at most once. Until then
     * every `billingClient?.` call does nothing, with no error.
     */
    private var billingClient: BillingClient? = null
    /**
     * Holds the latest API result. getOneTimeIntroIAPSKuAndSave reads the copy stored in
     * preferences instead of this field.
     */
    private var premIAPsDataIntro: ApiCallsHelper.PremIAPsDataIntro? = null

    /**
     * Read by extractSkuDetails to choose between the subscription check (true) and showing the
     * popup (false). Only checkOldRestore sets it, and nothing here sets it back to false.
     */
    var restoreCheck = false


    /**
     * These three JavaScript call strings are empty until extractSkuDetails fills them.
     * onPageFinished evaluates them in the WebView, and showOneTimeOfferPopup only logs when they
     * are still empty.
     */
    var functionSetIAPIntro = ""
    var introIApPeriod = ""
    var sixMonthData = ""


    /**
     * Runs the same connect, fetch and query chain as init, but sets restoreCheck first. The SKU
     * step then checks for an active subscription instead of opening the popup. It returns early
     * while the guard preference is true.
     */
    fun checkOldRestore() {

        if (HealthTracker.appPref.getBoolean("adRemovalUtilsActive")) {
            Log.e("adRemovalUtilsActive", applicationContext::class.java.simpleName)
            Log.e("adRemovalUtilsActive", "adRemovalUtilsActive is active")
            return
        }
        Log.e("resotrecheck", "checkOldRestore called")
        restoreCheck = true
        initializeBillingClient()
        getPremiumIdsFromApiAndSave()

        Log.e("resotrecheck", "checkOldRestore here")


    }

    fun init() {
        Log.e("iapadsimp", "show init onetime")


        Log.e("adRemovalUtilsActive", applicationContext::class.java.simpleName + " | 82")
        // Clears the guard only when the context is HomeActivity, so on HomeActivity the check
        // below never stops the chain. Other contexts obey whatever value is stored.
        if (applicationContext::class.java.simpleName == HomeActivity::class.simpleName) {
            HealthTracker.appPref.putBoolean("adRemovalUtilsActive", false)
        }


        if (HealthTracker.appPref.getBoolean("adRemovalUtilsActive")) {
            Log.e("adRemovalUtilsActive", "adRemovalUtilsActive is active 82")
            Log.e("iapadsimp", "oh shitttt")
            return
        }
        Log.e("iapadsimp", "oh thank god " + applicationContext::class.java.simpleName)




        initializeBillingClient()
        getPremiumIdsFromApiAndSave()


    }

    fun endBillingClientConnection() {
        billingClient?.endConnection()
    }

    fun logg(log: String) {
        Log.i("billingxbilling", log)
    }


    /**
     * Builds the client once, with this object as the purchase listener and pending purchases
     * enabled, and starts connecting only when it is not ready. startConnection is asynchronous,
     * so the returned readiness is read before setup finishes. For a freshly built client it is
     * usually false.
     */
    fun initializeBillingClient(listener: PurchasesUpdatedListener? = null): Boolean {
        Log.e("iapadsimp", "initializeBillingClient")

        if (billingClient == null) {

            billingClient = BillingClient.newBuilder(applicationContext)
                .setListener(this)
                .enablePendingPurchases()
                .build()
        }

        if (billingClient != null)
            if (!billingClient!!.isReady) {
                billingClient?.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // A failed setup and a dropped service both end the connection. The client
                        // reference is kept, so a later call reaches the startConnection path
                        // again with the same instance.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            Log.e("iapadsimp", "setup succeess")
                        } else {
                            Log.e(
                                "OnetimeUtils",
                                "Billing client setup failed: ${billingResult.debugMessage}"
                            )
                            endBillingClientConnection()
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        endBillingClientConnection()
                        Log.e("OnetimeUtils", "Billing service disconnected")
                    }
                })
            }

        return billingClient?.isReady ?: false
    }


    /**
     * The API callback stores the result under PREMIUM_INTRO_IAP_FULL before it chains into the
     * SKU query. That query reads this key back, so the write must come first.
     */
    fun getPremiumIdsFromApiAndSave() {

        ApiCallsHelper(applicationContext).getIntroductoryIapIds { data ->
            Log.e("iapdetailsintro", "96 -> " + Gson().toJson(data))
            premIAPsDataIntro = data
            HealthTracker.appPref.putData(
                "PREMIUM_INTRO_IAP_FULL",
                Gson().toJson(data)
            )
            getOneTimeIntroIAPSKuAndSave()
        }

    }

    /**
     * Reads the product IDs from preferences and asks for SkuDetails of the sixMonth product only,
     * as a subscription. If the query fails or returns an empty list, the result is only logged:
     * no JavaScript strings are built and no popup or restore check follows.
     */
    fun getOneTimeIntroIAPSKuAndSave() {

        Log.e("iapdetailsintro", "getOneTimeIntroIAPSKuAndSave called")
        val data = Gson().fromJson<ApiCallsHelper.PremIAPsDataIntro>(
            HealthTracker.appPref.getData("PREMIUM_INTRO_IAP_FULL"),
            ApiCallsHelper.PremIAPsDataIntro::class.java
        )

        val skuList = listOf(data.sixMonth)


        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(skuList)
            .build()

        billingClient?.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                // Gives null when none of the returned SKUs matches the requested ID.
                // extractSkuDetails then does nothing, and Gson still stores the serialized null
                // under INTRODUCTORY_SKU.
                val intro = skuDetailsList.firstOrNull { it.sku == data.sixMonth }
                extractSkuDetails(intro)

                // The popup's introductory-URL handler later turns this JSON back into a
                // SkuDetails to launch the purchase.
                HealthTracker.appPref.putData(
                    "INTRODUCTORY_SKU",
                    Gson().toJson(intro)
                )

                val price: String? = intro?.price
                Log.e("iapdetailsintro", "iapId - > " + data.sixMonth)
                Log.e("iapdetailsintro", Gson().toJson(intro))


            } else {
                Log.e("iapdetailsintro", "getOneTimeIntroIAPSKuAndSave ELSEEEE")
            }
        }

    }


    /**
     * onSuccess and onFailure are not called here. The purchase outcome arrives only through
     * onPurchasesUpdated. An Activity must be found in applicationContext, or the `!!` throws.
     */
    fun launchPurchaseFlow(
        skuDetails: SkuDetails, onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()

        billingClient?.launchBillingFlow(getActivityFromContext(applicationContext)!!, billingFlowParams)

    }


    /**
     * Walks the wrapper chain through baseContext and returns the first Activity it meets. For
     * example, a ContextThemeWrapper around an Activity needs one step. It returns null once the
     * chain reaches a context that is not a ContextWrapper.
     */
    fun getActivityFromContext(context: Context): Activity? {
        var currentContext = context
        while (currentContext is ContextWrapper) {
            if (currentContext is Activity) return currentContext
            currentContext = currentContext.baseContext
        }
        return null
    }


    /**
     * Lowers rootView's alpha, inflates the WebView layout into a full-screen PopupWindow, wires
     * the two WebView clients, loads the local page and shows the popup at the top of rootView.
     * Any exception during setup puts the alpha back to 1.0, so the screen is not left dimmed.
     */
    fun showOneTimeOfferPopup(rootView: View, onOneTimeOfferClicked: (Boolean) -> Unit) {
        try {

            if (introIApPeriod.isEmpty()){
                Log.i("iapdetailsintro", "introIApPeriod EMPTY")
            }

            if (functionSetIAPIntro.isEmpty()){
                Log.i("iapdetailsintro", "functionSetIAPIntro EMPTY")
            }

            Log.e("OneTimeSHowing", "initate here purchase")

            // Dim the background
            rootView.alpha = 0.9f

            val inflater =
                applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = inflater.inflate(R.layout.layout_popup_webview, null)

            popupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Being focusable and closing on outside touch lets the popup be dismissed without the
            // page's help. Every dismissal goes through the listener set below, which restores the
            // alpha.
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true


            popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            // Find the WebView in the popup layout
            val webview = popupView.findViewById<WebView>(R.id.webview)

            setWebSettings(webview)

            // The page signals through console output. Each message is tested against the markers
            // in order and only the first match acts. The bare "skip" test comes last, so it
            // catches any message with that word that the more specific branches did not take.
            webview.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    consoleMessage?.let {
                        Log.d(
                            "WebViewConsole",
                            "${it.message()} -- From line ${it.lineNumber()} of ${it.sourceId()}"
                        )

                        // Both policy addresses are rebuilt for every console message, with the
                        // app_name string resource appended as a query value.
                        val privacyPolicy =
                            "https://healthapp.example/wellness/privacy.php?appname=" + applicationContext.resources.getString(
                                R.string.app_name
                            )


                        val termsOfUse =
                            "https://healthapp.example/wellness/terms.php?appname=" + applicationContext.resources.getString(
                                R.string.app_name
                            )


                        if (it.message().contains("http://sellelor.me/refresh")) {

                        } else if (it.message().contains("http://sellelor.me/premiumclose")) {
                            popupWindow.dismiss()
                        } else if (it.message().contains("subscription-terms")) {
                            // For the subscription-terms marker the whole console message is
                            // passed on as the page to open.
                            val i = Intent(applicationContext, WebPageActivity::class.java)
                            i.putExtra("url", it.message())
                            applicationContext.startActivity(i)
                        } else if (it.message().contains("http://sellelor.me/privacy")) {

                            val i = Intent(applicationContext, WebPageActivity::class.java)
                            i.putExtra("url", privacyPolicy)
                            applicationContext.startActivity(i)

                        } else if (it.message().contains("http://sellelor.me/terms")) {

                            val i = Intent(applicationContext, WebPageActivity::class.java)
                            i.putExtra("url", termsOfUse)

                            applicationContext.startActivity(i)
                        } else if (it.message().contains("http://sellelor.me/skip")) {
                            popupWindow.dismiss()

                        } else if (it.message().contains("skip")) {
                            popupWindow.dismiss()

                        }


                    }
                    return super.onConsoleMessage(consoleMessage)
                }
            }

            // Handles navigation. The introductory marker rebuilds the stored SkuDetails, launches
            // the purchase and returns true to stop the load. Every other branch falls through to
            // return false, so the WebView still loads that URL after acting. Unlike the console
            // branches, privacy and terms here send flag extras rather than an address.
            webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request would throw here.
                    val url = request?.url!!

                    Log.e("asdkjashd", url.toString())


                    when {
                        url.toString().contains("http://sellelor.me/introductory") -> {


                            val intro = Gson().fromJson(
                                HealthTracker.appPref.getData("INTRODUCTORY_SKU"),
                                SkuDetails::class.java
                            )

                            launchPurchaseFlow(intro, {

                                toast(applicationContext, "Success")
                                onOneTimeOfferClicked(true)

                            }, {
                                onOneTimeOfferClicked(true)

                            })


                            return true
                        }

                        url.toString().contains("http://sellelor.me/refresh") -> {
                        }

                        url.toString().contains("http://sellelor.me/premiumclose") -> {
                            popupWindow.dismiss()

                        }

                        url.toString().contains("http://sellelor.me/privacy") -> {
                            Log.e("asdkjashd", "privacy here")
                            try {
                                val i = Intent(applicationContext, WebPageActivity::class.java)
                                i.putExtra("privacy", "privacy")
                                applicationContext.startActivity(i)
                            } catch (e: Exception) {
                                Log.e("asdkjashd", e.message.toString())
                            }


                        }

                        url.toString().contains("http://sellelor.me/terms") -> {
                            val i = Intent(applicationContext, WebPageActivity::class.java)
                            i.putExtra("termsofuse", "termsofuse")
                            applicationContext.startActivity(i)

                        }

                        url.toString().contains("http://sellelor.me/skip") -> {
                            popupWindow.dismiss()

                        }

                        url.toString().contains("skip") -> {
                            popupWindow.dismiss()

                        }
                    }

                    return false
                }

                // Evaluates the intro price call at once, then the intro period and six-month
                // price calls 2000 ms later. The no-argument Handler posts to the current looper,
                // the UI thread in this callback. If the page finishes more than once, all three
                // calls run again.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    webview.evaluateJavascript(functionSetIAPIntro) {}
                    val handler = Handler()
                    handler.postDelayed({
                        webview.evaluateJavascript(this@OneTimeOfferUtils.introIApPeriod) { }
                        webview.evaluateJavascript(this@OneTimeOfferUtils.sixMonthData) { }
                    }, 2000)


                }
            }

            // The local page gets the query parameters from BaseValues, followed by a trailing
            // "&localhost" flag.
            val onetimeUrl =
                "file:///android_asset/onetime/newPremium.html" + BaseValues(applicationContext).getUrlParameters() + "&localhost"



            webview.loadUrl(onetimeUrl)
            Log.e("itsheretogo", "mine-> $onetimeUrl")


            popupWindow.setOnDismissListener {
                rootView.alpha = 1.0f


            }

            // rootView must already be attached to a window for showAtLocation to succeed.
            // Otherwise the catch below restores the alpha.
            popupWindow.showAtLocation(rootView, Gravity.TOP, 0, 0)
            Log.e("OneTimeSHowing", "showAtLocation")


        } catch (exception: Exception) {
            Log.e("OneTimeSHowing", exception.message.toString())
            rootView.alpha = 1.0f

            exception.printStackTrace()
        }
    }

    /**
     * Does nothing while the guard preference is set, and only acts when the context is
     * HomeActivity. Purchases still pending are skipped. Each completed one sets
     * "onetimeSubscribed", is acknowledged if needed, and closes the popup. Any result that is not
     * OK, or a null list, sets the flag to false, and that includes a user cancelling.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {

        if (HealthTracker.appPref.getBoolean("adRemovalUtilsActive")) {
            Log.e("adRemovalUtilsActive", applicationContext::class.java.simpleName)
            Log.e("adRemovalUtilsActive", "adRemovalUtilsActive is active447")
            return
        }

        if (applicationContext::class.java.simpleName != HomeActivity::class.simpleName) {
            return
        }



        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {

                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }

                toast(applicationContext, "Purchase Success.")

                HealthTracker.appPref.putBoolean("onetimeSubscribed", true)
                if (!purchase.isAcknowledged) {
                    val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    // The acknowledgement result is only logged. The subscribed flag is already
                    // written before it returns.
                    billingClient?.acknowledgePurchase(acknowledgeParams) { ackResult ->
                        Log.e("OnetimeUtils", "Acknowledge result: ${ackResult.responseCode}")
                    }
                }
                if (::popupWindow.isInitialized && popupWindow.isShowing) {
                    popupWindow.dismiss()
                }

            }
        } else {
            HealthTracker.appPref.putBoolean("onetimeSubscribed", false)


        }
    }

    /**
     * Starts two asynchronous queries. The history query only logs each record. The answer comes
     * solely from queryPurchasesAsync over current subscriptions: the first purchase whose skus
     * include the requested ID decides, and onResult gets true when it is not yet expired. With no
     * match or a failed query, onResult gets false.
     */
    fun hasPurchasedAndNotExpired(
        billingClient: BillingClient, sku: String, onResult: (Boolean) -> Unit
    ) {

        val queryPurchaseHistoryParams = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)

        billingClient.queryPurchaseHistoryAsync(
            queryPurchaseHistoryParams.build(),
            object : PurchaseHistoryResponseListener {
                override fun onPurchaseHistoryResponse(
                    billingResult: BillingResult,
                    purchaseHistoryRecords: MutableList<PurchaseHistoryRecord>?
                ) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseHistoryRecords != null) {
                        val currentTimeMillis = System.currentTimeMillis()

                            for (purchaseHistoryRecord in purchaseHistoryRecords) {
                                val purchaseToken = purchaseHistoryRecord.getPurchaseToken()
                                val sku = purchaseHistoryRecord.skus[0]
                                val purchaseTime = purchaseHistoryRecord.getPurchaseTime()
                                Log.e("kjsahdls", purchaseHistoryRecord.getOriginalJson().toString())
                                Log.e("kjsahdls", purchaseHistoryRecord.getProducts().toString())
                                Log.e("kjsahdls", purchaseHistoryRecord.getDeveloperPayload().toString())



                            }

                    }


                }
            })



        billingClient.queryPurchasesAsync(
            BillingClient.SkuType.SUBS
        ) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                val currentTimeMillis = System.currentTimeMillis()
                Log.e("resotrecheck", Gson().toJson(purchases))
                for (purchase in purchases) {
                    if (purchase.skus.contains(sku)) {
                        // For example, with the current time 6,000,000 and a computed expiry of
                        // 5,000,000, isExpired is true and onResult gets false.
                        val isExpired = currentTimeMillis > getExpiryTimeMillis(purchase)
                        onResult(!isExpired) // If not expired, return true (not expired yet)
                        return@queryPurchasesAsync
                    }
                }
            }
            onResult(false) // Default to false if no matching active purchase is found
        }
    }

    /**
     * Adds the duration back onto purchaseTime. When the JSON has expiryTimeMillis the sum is
     * exactly that value. For example, purchaseTime 1,000,000 and expiryTimeMillis 5,000,000 give
     * a duration of 4,000,000 and an expiry of 5,000,000. Without that key the expiry equals
     * purchaseTime, so any later check counts the purchase as expired.
     */
    fun getExpiryTimeMillis(purchase: Purchase): Long {
        val purchaseTimeMillis = purchase.purchaseTime
        val expiryDurationMillis = getExpiryDurationMillis(purchase)
        return purchaseTimeMillis + expiryDurationMillis
    }

    fun getExpiryDurationMillis(purchase: Purchase): Long {
        val originalJson = purchase.originalJson
        val jsonObject = JSONObject(originalJson)
        return if (jsonObject.has("expiryTimeMillis")) {
            jsonObject.optLong("expiryTimeMillis") - purchase.purchaseTime
        } else {
            0L
        }
    }

    /**
     * Builds the three setIAPValues calls by placing the raw price strings inside single-quoted
     * JavaScript arguments. For example, an intro price of "1.99" with 1990000 micros gives
     * setIAPValues('6month_intro','1.99','1990000'). These fields are set before the popup is
     * posted, so onPageFinished sees them filled. restoreCheck then picks between the subscription
     * check and the popup.
     */
    fun extractSkuDetails(skuDetails: SkuDetails?) {
        skuDetails?.let {
            // General details
            val sku = it.sku
            val type = it.type
            val price = it.price
            val priceAmountMicros = it.priceAmountMicros
            val priceCurrencyCode = it.priceCurrencyCode
            val title = it.title
            val description = it.description
            val subscriptionPeriod = it.subscriptionPeriod

// Free trial
            val freeTrialPeriod = it.freeTrialPeriod

// Introductory pricing
            val introductoryPrice = it.introductoryPrice
            val introductoryPriceAmountMicros = it.introductoryPriceAmountMicros
            val introductoryPricePeriod = it.introductoryPricePeriod
            val introductoryPriceCycles = it.introductoryPriceCycles


            functionSetIAPIntro =
                "javascript:setIAPValues('6month_intro','" + introductoryPrice + "','" + introductoryPriceAmountMicros + "')"
            introIApPeriod =
                "javascript:setIAPValues('6month_intro_period','" + introductoryPricePeriod + "',\"\")"
            sixMonthData =
                "javascript:setIAPValues('6month','" + price + "','" + priceAmountMicros + "')"

            if (restoreCheck) {
                // This path starts inside a callback on billingClient, so the client was non-null
                // when the query began.
                hasPurchasedAndNotExpired(billingClient!!, sku) { alreadypurchased ->

                    if (alreadypurchased) {
                        Log.e("resotrecheck", "already purchased")

                    } else {
                        Log.e("resotrecheck", "not purchased")

                    }

                }
            } else {
                // Posting to rootView moves popup creation from the billing callback onto the
                // view's UI thread. It also waits until the view's queue runs.
                rootView.post {
                    Log.e("resotrecheck", "showing one time - not purchased before")

                    showOneTimeOfferPopup(
                        rootView
                    ) {

                    }
                }

            }




            // These logs run after the branch above has been started. Its work is asynchronous or
            // posted, so they usually appear before the popup or the restore result.
            Log.i("iapdetailsintro",functionSetIAPIntro)
            Log.i("iapdetailsintro",introIApPeriod)
            // Log all details
            Log.e("iapdetailsintro", "SkuDetails JSON: ${Gson().toJson(it)}")
            Log.e("iapdetailsintro", "SKU: $sku")
            Log.e("iapdetailsintro", "Type: $type")
            Log.e("iapdetailsintro", "Price: $price")
            Log.e("iapdetailsintro", "Price Amount Micros: $priceAmountMicros")
            Log.e("iapdetailsintro", "Price Currency Code: $priceCurrencyCode")
            Log.e("iapdetailsintro", "Title: $title")
            Log.e("iapdetailsintro", "Description: $description")
            Log.e("iapdetailsintro", "Subscription Period: $subscriptionPeriod")
            Log.e("iapdetailsintro", "Free Trial Period: $freeTrialPeriod")
            Log.e("iapdetailsintro", "Introductory Price: $introductoryPrice")
            Log.e(
                "iapdetailsintro",
                "Introductory Price Amount Micros: $introductoryPriceAmountMicros"
            )
            Log.e("iapdetailsintro", "Introductory Price Period: $introductoryPricePeriod")
            Log.e("iapdetailsintro", "Introductory Price Cycles: $introductoryPriceCycles")
            Log.e("iapdetailsintro", "Introductory Price Type: ${""}")

        }
    }

    fun handleUrlDeeplink(url:String){

    }



}
