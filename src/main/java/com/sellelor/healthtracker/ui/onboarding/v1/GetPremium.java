/*
 * Runs Google Play Billing for one premium one-time product and two subscriptions, monthly and
 * six-month. It mirrors what the user owns into the private SharedPreferences flags purchased,
 * monthlySubscribed and sixMonthSubscribed. getPrice and callIAP each build a fresh BillingClient,
 * store it in the shared billingClient field and, once connected, re-sync owned purchases through
 * refreshPurchaseList. getPrice then fetches a formatted price string for a PriceListener, while
 * callIAP opens the purchase sheet through launchIAP. Play reports purchase results to
 * onPurchasesUpdated, which routes them by product id into handlePurchase. handlePurchase
 * acknowledges them, updates the flags and, for completed purchases, opens SplashScreen.
 */
package com.sellelor.healthtracker.ui.onboarding.v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.sellelor.healthtracker.R;
import com.sellelor.healthtracker.ui.SplashScreen;

import java.util.ArrayList;
import java.util.List;

public class GetPremium implements PurchasesUpdatedListener {
    Context mContext;
    /**
     * Host for the purchase sheet in launchIAP and launchIAP2; onPurchasesUpdated also casts it to
     * MainActivity to reach its webView.
     */
    Activity activity;
    /**
     * Rebuilt for each completed purchase in handlePurchase; it only logs the acknowledgement
     * result.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener;
    /**
     * Shared by every method: getPrice and callIAP each replace it with a new client, and the
     * other methods use whichever client was stored last.
     */
    private BillingClient billingClient;

    /**
     * Holds the entitlement flags plus freeTrialTaken and premiumFromSettings; each write uses
     * apply(), so the new value is visible in memory at once and saved to disk in the background.
     */
    SharedPreferences sharedPreferences;

    /**
     * Set when callIAP opens a sheet or a purchase update returns OK, and cleared by the first
     * cancel, so a run of cancels triggers the back handler only once until it is set again.
     */
    boolean backFunCalled;
    /**
     * Starts at 1 and grows by one on each onPurchasesUpdated call.
     */
    int backFunNo;

    public GetPremium(Context mContext, Activity activity) {
        this.mContext = mContext;
        this.activity = activity;
        sharedPreferences = mContext.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
        backFunCalled = false;
        backFunNo = 1;
    }

    /**
     * Acts only while none of the three entitlement flags is set; once any of them is true, later
     * calls write no flag and acknowledge nothing. A completed purchase is acknowledged if needed,
     * the entitlement named by IAPtype is recorded, a toast is shown and SplashScreen opens. A
     * pending purchase clears all three flags, and any other state clears the two subscription
     * flags.
     */
    void handlePurchase(Purchase purchase, String IAPtype) {

        try {
            if (!sharedPreferences.getBoolean("purchased", false) &&
                    !sharedPreferences.getBoolean("monthlySubscribed", false) &&
                    !sharedPreferences.getBoolean("sixMonthSubscribed", false)) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // Grant entitlement to the user.
                    acknowledgePurchaseResponseListener =
                            new AcknowledgePurchaseResponseListener() {
                                @Override
                                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                    Log.d("itempurchased", "" + billingResult);
                                }
                            };

                    // Acknowledge the purchase if it hasn't already been acknowledged.
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        // Runs asynchronously on the client in the billingClient field; if that
                        // field is still null, the exception lands in the outer catch and no flag
                        // is written.
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                    }
                    // Stays true unless IAPtype names a subscription. Example: "premiumIAP" sets
                    // purchased and leaves this true, so the block further down clears both
                    // subscription flags; "monthly" sets monthlySubscribed and turns it false, so
                    // nothing clears it afterwards.
                    boolean canceledYet = true;
                    if (IAPtype != null && IAPtype.trim().equals("premiumIAP")) {
                        sharedPreferences.edit().putBoolean("purchased", true).apply();


                    } else {
                        Log.d("purchased", "one");
                        // Clears both subscription flags first, so the matching one set below ends
                        // up the only one true. Example: "monthly" leaves monthly true and
                        // six-month false.
                        sharedPreferences.edit().putBoolean("monthlySubscribed", false).apply();
                        sharedPreferences.edit().putBoolean("sixMonthSubscribed", false).apply();

                    }
                    if (IAPtype != null && IAPtype.trim().equals("monthly")) {
                        sharedPreferences.edit().putBoolean("monthlySubscribed", true).apply();
                        canceledYet = false;


                    }
                    if (IAPtype != null && IAPtype.trim().equals("sixmonth")) {
                        sharedPreferences.edit().putBoolean("sixMonthSubscribed", true).apply();
                        canceledYet = false;

                    }

                    if (canceledYet) {
                        Log.d("purchased", "two");
                        sharedPreferences.edit().putBoolean("sixMonthSubscribed", false).apply();
                        sharedPreferences.edit().putBoolean("monthlySubscribed", false).apply();

                    }

                    try {
                        Log.d("freeTrialTaken", "state: " + purchase.getPurchaseState());
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                            sharedPreferences.edit().putBoolean("freeTrialTaken", true).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs after every flag write, so the new entitlement is already in memory
                    // when SplashScreen starts.
                    Intent intent = new Intent(mContext, SplashScreen.class);
                    Toast.makeText(mContext, "Premium User", Toast.LENGTH_SHORT).show();
                    mContext.startActivity(intent);
                    Log.e("thisishdi", "HomeActivity called SplashScreen 254545");


                    Log.d("purchased", "success");

                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    Log.d("purchased", "pending");
                    sharedPreferences.edit().putBoolean("purchased", false).apply();
                    sharedPreferences.edit().putBoolean("monthlySubscribed", false).apply();
                    sharedPreferences.edit().putBoolean("sixMonthSubscribed", false).apply();
                } else {
                    // Any other state, such as UNSPECIFIED_STATE, clears the subscription flags
                    // but leaves purchased unchanged.
                    Log.d("purchased", "not");
                    sharedPreferences.edit().putBoolean("monthlySubscribed", false).apply();
                    sharedPreferences.edit().putBoolean("sixMonthSubscribed", false).apply();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Builds a fresh client with this object as the purchase listener. Once setup returns OK, it
     * fetches the price of premiumSku through getPurchaseDetails and then re-syncs the flag
     * selected by iapName through refreshPurchaseList. A failed setup or a later disconnect is
     * ignored, and the PriceListener is then never called.
     */
    public void getPrice(final Context context, String iapName, final String premiumSku, final PriceListener priceListener) {
        try {
            // enablePendingPurchases is required by the library for build() to succeed, and
            // setListener(this) sends every purchase result from this client to
            // onPurchasesUpdated.
            billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();
            // Each call builds its own client; the field is set back to it once it is connected, so
            // price queries started together each use their own client.
            final BillingClient client = billingClient;
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    try {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Must come before getPurchaseDetails, which reads the field rather
                            // than the local client.
                            billingClient = client;
                            try {
                                getPurchaseDetails(premiumSku, priceListener, iapName);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                refreshPurchaseList(context, iapName, billingClient);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the Play purchase sheet for the product id iapType. iapName picks one-time
     * ("lifetime") or subscription type and the flag that refreshPurchaseList re-syncs first. The
     * sheet appears only after setup returns OK; any other setup result, including a disconnect,
     * just logs or does nothing.
     */
    public void callIAP(final Context context, String iapType, String iapName) {
        Log.e("calliaptest", "calliap ->" + iapName + "iapType-> " + iapType);
        try {
            // Replaces the shared client, so launchIAP below uses this connection.
            billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    Log.d("billingresoponse",billingResult.getResponseCode()+"1");

                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                        // Arms the back handler before the sheet opens, so cancelling the sheet
                        // makes onPurchasesUpdated call handleSkip('back').
                        backFunCalled = true;
                        try {
                            // Both the purchase query and the SKU query are asynchronous on the
                            // same client, so their callbacks can arrive in either order.
                            refreshPurchaseList(context, iapName, billingClient);
                            launchIAP(iapType, iapName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else if(billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.USER_CANCELED){
                        Log.d("billingresoponse","user canceled");
                    }

                }

                @Override
                public void onBillingServiceDisconnected() {
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads owned purchases from Play and reconciles one flag. "lifetime" checks one-time
     * products against premium_sku, and "6month" checks subscriptions against
     * premium_sub_sixmonth. Any other name, null included, checks subscriptions against
     * premium_sub_monthly. It uses the client passed in, not the field. Matches go through
     * handlePurchase, which sets a flag only while all three are false, whereas clearing happens
     * here directly.
     */
    public void refreshPurchaseList(Context context, String iapName, BillingClient billingClients) {
        try {
            Log.d("iappurchased", "one " + iapName);
            if (iapName != null && iapName.trim().equals("lifetime")) {

                PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                        try {
                            // An empty result clears the flag unless the code is -1, the library's
                            // service-disconnected code, so a lost connection is not taken to mean
                            // nothing is owned.
                            if (purchases.isEmpty() && billingResult.getResponseCode() != -1)
                                sharedPreferences.edit().putBoolean("purchased", false).apply();

                            for (Purchase purchase : purchases) {
                                Log.e("newCheckPremium", "purchase.getProducts().get(0): " + purchase.getProducts().get(0));
                                // Only the first product id of each purchase is checked, and
                                // contains() also accepts ids that merely include the configured
                                // id.
                                if (purchase.getProducts().get(0).contains(context.getString(R.string.premium_sku))) {
                                    handlePurchase(purchase, "premiumIAP");

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                QueryPurchasesParams params =
                        QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build();
                billingClients.queryPurchasesAsync(params, purchasesResponseListener);

            } else if (iapName != null && iapName.trim().equals("6month")) {

                PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                        try {
                            if (purchases.isEmpty() && billingResult.getResponseCode() != -1)
                                sharedPreferences.edit().putBoolean("sixMonthSubscribed", false).apply();

                            for (Purchase purchase : purchases) {


                                // Purchases are handled in list order, so a later subscription
                                // that does not match clears the flag even after an earlier one
                                // set it.
                                if (purchase.getProducts().get(0).contains(context.getString(R.string.premium_sub_sixmonth))) {
                                    handlePurchase(purchase, "sixmonth");
                                } else {
                                    Log.d("nomoresubscirption", "sixmonth");
                                    sharedPreferences.edit().putBoolean("sixMonthSubscribed", false).apply();

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                QueryPurchasesParams params =
                        QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build();
                billingClients.queryPurchasesAsync(params, purchasesResponseListener);

            } else {
                // Reached for any iapName other than "lifetime" and "6month", including null and
                // "monthly".
                PurchasesResponseListener purchasesResponseListener;
                purchasesResponseListener =
                        new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                                try {
                                    if (purchases.isEmpty() && billingResult.getResponseCode() != -1) {
                                        sharedPreferences.edit().putBoolean("monthlySubscribed", false).apply();
                                    }
                                    for (Purchase purchase : purchases) {
                                        if (purchase.getProducts().get(0).contains(context.getString(R.string.premium_sub_monthly))) {
                                            handlePurchase(purchase, "monthly");
                                        } else {
                                            sharedPreferences.edit().putBoolean("monthlySubscribed", false).apply();

                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };


                QueryPurchasesParams params =
                        QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build();
                billingClients.queryPurchasesAsync(params, purchasesResponseListener);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Queries the single SKU iapType through the older SKU API. It starts the billing flow on
     * activity for the returned entry whose id equals iapType. It does nothing if the field's
     * client is not connected, and the purchase result arrives later in onPurchasesUpdated, not
     * here.
     */
    public void launchIAP(String iapType, String iapName) {
        try {
            Log.d("showiapfirst", "iapType->" + iapType + " iap name->" + iapName);
            if (billingClient.isReady()) {
                List<String> skuList = new ArrayList<>();
                skuList.add(iapType);
                Log.d("FreeTrialPeriod","skuList: "+skuList.toString());

                SkuDetailsParams.Builder skuDetailsParams = SkuDetailsParams.newBuilder();

                // Names other than "lifetime", null included, are queried as subscriptions.
                if (iapName != null && iapName.trim().equals("lifetime")) {
                    skuDetailsParams.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                } else {

                    skuDetailsParams.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);

                }


                billingClient.querySkuDetailsAsync(skuDetailsParams.build(),
                        new SkuDetailsResponseListener() {


                            @Override
                            public void onSkuDetailsResponse(@NonNull BillingResult billingResult,
                                                             List<SkuDetails> skuDetailsList) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {


                                    for (SkuDetails skuDetails : skuDetailsList) {
                                        String sku = skuDetails.getSku();
                                        String price = skuDetails.getPrice();
                                        Log.d("FreeTrialPeriod", "Free Trial: " + skuDetails.getFreeTrialPeriod());

                                        Log.d("SkuDetailsInfo", "SKU: " + skuDetails.getSku());
                                        Log.d("SkuDetailsInfo", "Price: " + skuDetails.getPrice());
                                        Log.d("SkuDetailsInfo", "Free Trial: " + skuDetails.getFreeTrialPeriod());
                                        Log.d("SkuDetailsInfo", "Introductory Price: " + skuDetails.getIntroductoryPrice());
                                        Log.d("SkuDetailsInfo", "Introductory Period: " + skuDetails.getIntroductoryPricePeriod());


                                        if (iapType.equals(sku)) {

                                            BillingFlowParams billingFlowParams = BillingFlowParams
                                                    .newBuilder()
                                                    .setSkuDetails(skuDetails)
                                                    .build();
                                            // The returned result only tells whether the sheet
                                            // could be shown; the purchase outcome goes to
                                            // onPurchasesUpdated.
                                            BillingResult responseCode = billingClient.launchBillingFlow(activity,
                                                    billingFlowParams);
                                            Log.d("responseCode1", " response code : " + responseCode);

                                        }
                                    }
                                }
                            }
                        });
            }


        } catch (Exception error) {
            error.printStackTrace();
        }
    }
    /**
     * Same flow as launchIAP, but through the ProductDetails API. One product id is queried, with
     * its type picked from iapName, and the flow is launched with a one-element product list. It
     * logs and returns when the client is not ready or the query yields no details.
     */
    public void launchIAP2(String iapType, String iapName) {
        try {
            Log.d("showiapfirst", "iapType->" + iapType + " iap name->" + iapName);

            if (billingClient.isReady()) {

                // Create the list of products to query
                List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                productList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(iapType)
                                .setProductType(iapName != null && iapName.trim().equals("lifetime") ?
                                        BillingClient.ProductType.INAPP : BillingClient.ProductType.SUBS)
                                .build()
                );

                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

                billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null && !productDetailsList.isEmpty()) {

                        // Iterate through the product details
                        for (ProductDetails productDetails : productDetailsList) {
                            String productId = productDetails.getProductId();

                            // Launch billing flow for the specific product
                            if (iapType.equals(productId)) {
                                // Log free trial period if applicable
                                if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
                                    // Only the billing period of the first pricing phase of the
                                    // first offer is logged.
                                    Log.d("FreeTrialPeriod", "Free Trial: " + productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod());
                                }

                                // Log product details
                                Log.d("SkuDetailsInfo", "Product ID: " + productDetails.getProductId());
                                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                                    Log.d("SkuDetailsInfo", "Price: " + productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                                }

                                BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build();

                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(SingletonListCompat.of(productDetailsParams))
                                        .build();

                                int responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode();
                                Log.d("responseCode1", " response code : " + responseCode);
                            }
                        }
                    } else {
                        Log.e("BillingFlow", "Product details not found or query failed with code: " + billingResult.getResponseCode());
                    }
                });
            } else {
                Log.e("BillingClient", "Billing client is not ready.");
            }

        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Looks up premiumSku through the SKU API and hands a formatted price string to priceListener
     * once per returned entry. It does nothing unless the field's client is connected; getPrice
     * ensures this by calling it only after setup succeeds.
     */
    public void getPurchaseDetails(final String premiumSku, final PriceListener priceListener, String iapName) {
        try {

            Log.d("billingclient", "not ready");

            if (billingClient.isReady()) {
                Log.d("billingclient", "ready");
                List<String> skuList = new ArrayList<>();
                skuList.add(premiumSku);
                SkuDetailsParams.Builder skuDetailsParams = SkuDetailsParams.newBuilder();
                if (iapName != null && iapName.trim().equals("lifetime")) {
                    skuDetailsParams.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                } else {
                    skuDetailsParams.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);

                }
                SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        try {
                            Log.e("skuDetailsListww", "" + premiumSku);
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                for (SkuDetails skuDetails : skuDetailsList) {
                                    String sku = skuDetails.getSku();
                                    String info = "";

                                    if (iapName != null && iapName.contains("monthly")) {
                                        Log.d("eiusehfiusfhsh", " time : " + skuDetails);
                                    }

                                    // Format depends on iapName. "lifetime" gives price||micros,
                                    // e.g. "$9.99||9990000", since micros are the price times
                                    // 1,000,000. "sixmonthIntro" gives original micros:intro
                                    // micros:intro period. "monthly" gives price b;b micros c;c
                                    // period, e.g. "$4.99b;b4990000c;cP1M", with ISO 8601 periods.
                                    // "6month" adds c;c plus the free trial period. Anything else
                                    // gives price b;b micros. A receiver has to split on the
                                    // separators used for its iapName.
                                    if (iapName != null && iapName.trim().equals("lifetime")) {
                                        info = skuDetails.getPrice() + "||" + skuDetails.getOriginalPriceAmountMicros();
                                    } else if (iapName != null && iapName.trim().equals("sixmonthIntro")) {
                                        Log.d("wefrafewfew", " skudetails : " + skuDetails);
                                        info = skuDetails.getOriginalPriceAmountMicros() + ":" + skuDetails.getIntroductoryPriceAmountMicros() + ":" + skuDetails.getIntroductoryPricePeriod();
                                    } else if (iapName != null && iapName.trim().equals("monthly")) {
                                        info = skuDetails.getPrice() + "b;b" + skuDetails.getOriginalPriceAmountMicros() + "c;c" + skuDetails.getSubscriptionPeriod();
                                        Log.d("wefrmonthly", " skudetails : " + info);

                                    } else if (iapName != null && iapName.trim().equals("6month")) {
                                        info = skuDetails.getPrice() + "b;b" + skuDetails.getOriginalPriceAmountMicros() + "c;c" + skuDetails.getSubscriptionPeriod() + "c;c" + skuDetails.getFreeTrialPeriod();

                                    } else {
                                        info = skuDetails.getPrice() + "b;b" + skuDetails.getOriginalPriceAmountMicros();
                                    }

                                    // Called once per returned entry, so a query that returns
                                    // several entries yields several strings.
                                    priceListener.gotPrice(info);
                                    Log.e("priceyy126", iapName + "," + info);


                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("priceyy126", "exception->" + e.getMessage());
                        }
                    }
                };

                billingClient.querySkuDetailsAsync(skuDetailsParams.build(), listener);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Play calls this with the outcome of a billing flow on any client built with this listener.
     * Each purchase is routed to handlePurchase by product id. The response code then drives the
     * back handler: USER_CANCELED while backFunCalled is set calls handleSkip('back') in
     * MainActivity's web view, and OK re-arms it.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        try {
            if (purchases != null)
                for (Purchase purchase : purchases) {
                    try {
                        Log.d("freeTrialTaken", "json is: " + purchase.getOriginalJson());
                        // A purchase still pending marks freeTrialTaken before any entitlement is
                        // handled.
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                            sharedPreferences.edit().putBoolean("freeTrialTaken", true).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The three checks are independent, so a purchase whose id list text contains
                    // more than one configured id is handled once for each.
                    if (purchase.getSkus().toString().contains(mContext.getString(R.string.premium_sku))) {
                        handlePurchase(purchase, "premiumIAP");
                    }
                    if (purchase.getSkus().toString().contains(mContext.getString(R.string.premium_sub_monthly))) {
                        handlePurchase(purchase, "monthly");
                    }
                    if (purchase.getSkus().toString().contains(mContext.getString(R.string.premium_sub_sixmonth))) {
                        handlePurchase(purchase, "sixmonth");
                    }
                }
            try {
                backFunNo++;
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    if (backFunCalled) {
                        backFunCalled = false;
                        try {
                            // premiumFromSettings defaults to true, so the skip call runs unless
                            // the flag was stored as false; if activity is not a MainActivity, the
                            // cast throws and the error is caught and printed.
                            if (sharedPreferences.getBoolean("premiumFromSettings", true))

                                ((MainActivity) activity).webView.loadUrl("javascript:handleSkip('back')");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    backFunCalled = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("billingclient", "purchase updated ");


        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Receives the separator-joined price string built by getPurchaseDetails.
     */
    public interface PriceListener {
        void gotPrice(String skuDetails);
    }


}
