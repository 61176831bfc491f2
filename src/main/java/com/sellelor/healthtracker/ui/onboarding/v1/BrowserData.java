/*
 * Connects a web-based onboarding and premium page to native code. When a page whose URL contains
 * "#slide6" finishes loading, resendData fills in purchase prices through setIAPValues JavaScript
 * calls. It uses values cached in SharedPreferences, or asks GetPremium for them and caches the
 * answer. shouldOverrideUrlLoading intercepts links to appbridge.example and turns them into
 * native actions: storing a plan choice in "prefsPlan", passing the decoded URL to
 * GetPersonData.splitUrl, opening activities, vibrating or re-sending prices. The
 * SharedPreferences instance given to the constructor is the state shared between this client and
 * the rest of the app.
 */
package com.sellelor.healthtracker.ui.onboarding.v1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.work.WorkManager;

import com.sellelor.healthtracker.ui.HomeActivity;
import com.sellelor.healthtracker.utils.AppPref;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class BrowserData extends WebViewClient {
    /**
     * Set to true after a "#slide6" page has finished loading and its prices were requested;
     * nothing in this class resets it.
     */
    public Boolean premiumLoaded = false;
    Context mContext;
    Activity activity;
    SharedPreferences sharedPreferences;
    GetPersonData getPersonData;
    GetPremium getPremium;

    /**
     * GetPremium is built first because GetPersonData takes that same instance, so both work with
     * one price source.
     */
    public BrowserData(Context context, Activity activity, SharedPreferences sharedPreferences) {
        mContext = context;
        this.activity = activity;
        this.sharedPreferences = sharedPreferences;

        getPremium = new GetPremium(mContext, activity);
        getPersonData = new GetPersonData(getPremium, mContext, activity);
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The check matches the fragment anywhere in the URL, and it runs again on every finished
        // load of that slide. Each time, the "notEnterLastPage" work is cancelled, the flag is
        // stored and prices are re-sent.
        if (url.contains("#slide6")){
            WorkManager.getInstance(activity).cancelAllWorkByTag("notEnterLastPage");
            sharedPreferences.edit().putBoolean("enterLastPage", true).apply();
            resendData(view, url);
            premiumLoaded = true;
        }
    }
    /**
     * Sends prices to the page in three stages: lifetime, monthly, then 6-month, each from cache
     * or fetched. After that it sends the cached periods and trial. Each stage has its own try, so
     * a failure in one still lets the others reach the page. If getPrice answers later, the
     * trailing period and trial blocks of the same call find nothing cached yet and send nothing;
     * a later call, such as a refresh link, sends them.
     */
    public void resendData(WebView view, String url){
        try {
            String premiumItemType = sharedPreferences.getString("lifetime", "");
            // An empty or "0" cached lifetime price counts as missing and triggers a fetch. Any
            // other value is sent quoted, e.g. "19.99" gives setIAPValues('lifetime','19.99').
            if (!premiumItemType.isEmpty() && !premiumItemType.equals("0")){
                view.loadUrl("javascript:setIAPValues('lifetime','"+ premiumItemType +"')");
            }else{
                // The product id comes from preferences with a fixed fallback. The fetched price
                // is cached as it arrives, with no separator handling, and then sent exactly like
                // a cached one.
                getPremium.getPrice(mContext, "lifetime",  sharedPreferences.getString("lifeTime_premiumId", "lifetime_iap_ios3"), new GetPremium.PriceListener() {
                    @Override
                    public void gotPrice(String price) {
                        try {
                            sharedPreferences.edit().putString("lifetime", price).apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // view.post moves the loadUrl onto the WebView's UI thread, since the
                        // price callback may run on another thread.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.loadUrl("javascript:setIAPValues('lifetime','"+ price +"')");
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String premiumItemType = sharedPreferences.getString("monthly", "");
            Log.e("premiumpagex", "id-> " + sharedPreferences.getString("monthly_premiumId", "monthly_premium_ios4"));
            Log.e("premiumpagex", "" + premiumItemType);
            // The cached monthly value holds "b;b" (price and amount). The second part is passed
            // to JavaScript unquoted, as a raw expression.
            if (!premiumItemType.isEmpty()){
                // Example: the cached value "4.99b;b1" splits to ["4.99","1"] and becomes
                // setIAPValues('monthly','4.99',1). If the value has no "b;b", stringList[1]
                // throws, the outer catch takes it, and nothing is sent for monthly.
                String[] stringList = premiumItemType.split("b;b");
                premiumItemType = stringList[0];
                String finalPremiumItemType = premiumItemType;
                view.loadUrl("javascript:setIAPValues('monthly','" + finalPremiumItemType +"'," + stringList[1] + ")");
                Log.e("premiumpage", "javascript:setIAPValues('monthly','" + finalPremiumItemType +"'," + stringList[1] + ")");
            }else{
                getPremium.getPrice(mContext, "monthly", sharedPreferences.getString("monthly_premiumId", "monthly_premium_ios4"), new GetPremium.PriceListener() {
                    @Override
                    public void gotPrice(String price) {
                        // The fetched monthly price is expected in the form "price b;b amount c;c
                        // period". For example, "4.99b;b1c;cx" sends '4.99' and 1 to the page, and
                        // caches "4.99b;b1" and "x", as the 6-month callback does.
                        String[] priceList = price.split("c;c");
                        // The page update is queued on the main looper and then posted again
                        // through the view. The caching below runs at once on the callback thread,
                        // so the preferences are written before the page sees the price.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // priceValue is everything before the first "b;b"; priceValueOfBundle
                            // is the text between that "b;b" and the first "c;c" after it.
                            String priceValue = price.split("b;b")[0];
                            String priceValueOfBundle = price.split("b;b")[1].split("c;c")[0];
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl("javascript:setIAPValues('monthly','" + priceValue +"'," + priceValueOfBundle + ")");
                                }
                            });
                        });
                        // split never yields null entries, so these checks always pass. A price
                        // with no "c;c" gives a one-element array, priceList[1] throws inside its
                        // own try, and any earlier "monthly_period" stays unchanged.
                        try {
                            if (priceList[0] != null){
                                sharedPreferences.edit().putString("monthly", priceList[0]).apply();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (priceList[1] != null){
                                sharedPreferences.edit().putString("monthly_period", priceList[1]).apply();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Log.e("premiumpage2", sharedPreferences.getString("six_month_premiumId", "6month_premium_ios4")+"[152]");
            String premiumItemType = sharedPreferences.getString("6month", "");

            if (!premiumItemType.isEmpty()){
                String[] stringList = premiumItemType.split("b;b");
                premiumItemType = stringList[0];
                String finalPremiumItemType = premiumItemType;
                view.loadUrl("javascript:setIAPValues('6month','" + finalPremiumItemType +"'," + stringList[1] + ")");
                Log.e("premiumpage1", "javascript:setIAPValues('6month','" + finalPremiumItemType +"'," + stringList[1] + ")");
            }else{
                Log.e("premiumpage2", sharedPreferences.getString("six_month_premiumId", "6month_premium_ios4"));
                // The 6-month id is read from "six_month_premiumId", a key name distinct from the
                // "6month" cache key.
                getPremium.getPrice(mContext, "6month", sharedPreferences.getString("six_month_premiumId", "6month_premium_ios4"), new GetPremium.PriceListener() {
                    @Override
                    public void gotPrice(String price) {
                        try {
                            // The 6-month callback splits on "c;c", caches the three parts and then
                            // sends the price as the monthly one does. The cached "6month" value is
                            // split on "b;b" above.
                            String[] priceList = price.split("c;c");

                            // Each part is cached in its own try. Example: "29.99b;b6c;cyc;cz"
                            // stores "29.99b;b6", "y" and "z". With only two parts, just the trial
                            // write fails, and the price is still sent below.
                            try {
                                if (priceList[0] != null){
                                    sharedPreferences.edit().putString("6month", priceList[0]).apply();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (priceList[1] != null){
                                    sharedPreferences.edit().putString("6month_period", priceList[1]).apply();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (priceList[2] != null){
                                    sharedPreferences.edit().putString("6month_trial", priceList[2]).apply();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // If the first part has no "b;b", priceParts[1] throws and the
                            // surrounding catch skips the page update, but the cached values
                            // written above remain.
                            String[] priceParts = priceList[0].split("b;b");
                            String priceValue = priceParts[0], priceValueOfBundle = priceParts[1];
                            view.post(() -> view.loadUrl("javascript:setIAPValues('6month','" + priceValue + "'," + priceValueOfBundle + ")"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Periods and the trial are sent only when already cached, as quoted strings with no
            // second argument, unlike the numeric amount sent for monthly and 6-month.
            String premiumItemType = sharedPreferences.getString("monthly_period", "");
            if (!premiumItemType.isEmpty()){
                view.loadUrl("javascript:setIAPValues('monthly_period','" + premiumItemType +"')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String premiumItemType = sharedPreferences.getString("6month_period", "");
            Log.e("sldkjflds","-> "+premiumItemType);
            if (!premiumItemType.isEmpty()){
                view.loadUrl("javascript:setIAPValues('6month_period','" + premiumItemType +"')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String premiumItemType = sharedPreferences.getString("6month_trial", "");
            if (!premiumItemType.isEmpty()){
                view.loadUrl("javascript:setIAPValues('6month_trial','" + premiumItemType +"')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, String url) {

        try {
            // Both log lines print the decoded URL; decoding can only fail with
            // UnsupportedEncodingException here, which is caught so the link is still handled.
            Log.d("urlidValuesiap", "url : " + URLDecoder.decode(url,StandardCharsets.UTF_8.name()));
            Log.d("itcamehere2", "Clicked url : " + URLDecoder.decode(url,StandardCharsets.UTF_8.name()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // This tests the page currently shown, not the clicked URL. On the onboarding slide-3
            // page, a user whom AppPref reports as premium gets a dialog. The check does not
            // return early, so the clicked URL is still dispatched below.
            if (URLDecoder.decode(view.getUrl(), StandardCharsets.UTF_8.name()).contains("onboarding#slide3")){
                if (new AppPref(mContext).isUserHasPremium()) {
                    Log.e("akdjhsds", "USER HAS PREMIUM");
                    try {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("akdjhsds", "show alert");
                                // The dialog cannot be dismissed without pressing RESTART, which
                                // relaunches the activity.
                                new AlertDialog.Builder(mContext)
                                        .setTitle("Premium User")
                                        .setMessage("Congrats! You're a Premium user.")
                                        .setCancelable(false)
                                        .setPositiveButton("RESTART", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    // The intent is read before finish so the same
                                                    // activity can be started again with its original
                                                    // extras.
                                                    Intent intent = activity.getIntent();
                                                    activity.finish();
                                                    activity.startActivity(intent);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        })
                                        .create().show();
                            }
                        });
                    } catch (Exception e) {
                        Log.d("akdjhsds", "purchasedjson alert error: " + e.getMessage());
                        e.printStackTrace();
                    }
                }else{
                    Log.e("akdjhsds", "NO PREMIUM");
                }
                Log.e("akdjhsds", "SLIDE 3333");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        // This test stands apart from the chain that follows. A frompremiumBack URL finishes
        // MainActivity and then, because it contains "appbridge" and matches no earlier branch,
        // also reaches splitUrl in the appbridge branch.
        if (url.contains("http://appbridge.example/frompremiumBack")){
            ((MainActivity)mContext).finish();
        }
        if (url.contains("http://appbridge.example/changePref")){
            try {

                String[] stringList = URLDecoder.decode(url, StandardCharsets.UTF_8.name()).split("/");
                if (stringList[3] != null && stringList[3].trim().equals("onboarding")
                        || stringList[3].trim().equals("changePref") ||
                        url.contains("skip")){
                    // With no segment after changePref, stringList[4] throws. The catch then also
                    // skips the finish below, but splitUrl still runs afterwards.
                    if (stringList[4] != null && !stringList[4].trim().equals("")){
                        sharedPreferences.edit().putString("prefsPlan", ""+stringList[4]).apply();
                    }
                }

                try {
                    ((MainActivity)mContext).finish();
                } catch (Exception e) {}
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                getPersonData.splitUrl(URLDecoder.decode(url, StandardCharsets.UTF_8.name()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else if (url.contains("subscription-terms")) {
            try {
                Log.d("urlidValues", "here in intro");
                openUrlExternally(URLDecoder.decode(url, StandardCharsets.UTF_8.name()), mContext);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else if (url.contains("http://appbridge.example/refresh")) {
            // Lets the page ask for the prices to be sent again, for example after the cached
            // values have been filled in by an earlier fetch.
            resendData(view, url);
        }else if (url.contains("http://appbridge.example/vibrate")) {
            try {
                // The length actually used is set inside vibratePhone.
                vibratePhone(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (url.equals("http://appbridge.example/premium")) {
            try {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("fromCardView", "fromCardView");
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (url.contains("http://appbridge.example/premium")) {
            try {

                String[] stringList = URLDecoder.decode(url, StandardCharsets.UTF_8.name()).split("/");
                if (stringList[3] != null && stringList[3].trim().equals("premium")
                        || stringList[3].trim().equals("changePref") ||
                        url.contains("skip")){
                    if (stringList[4] != null && !stringList[4].trim().equals("")){
                        sharedPreferences.edit().putString("prefsPlan", ""+stringList[4]).apply();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                getPersonData.splitUrl(URLDecoder.decode(url, StandardCharsets.UTF_8.name()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        else if (url.contains("http://appbridge.example/privacy")){
            try {
                // Both the privacy branch and the terms branch open PrivacyAndTerms; only the
                // extra's key differs, and that activity decides which page to show.
                Intent intent = new Intent(mContext, PrivacyAndTerms.class);
                intent.putExtra("privacy", "privacy");
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (url.contains("http://appbridge.example/terms")){
            try {
                Intent intent = new Intent(mContext, PrivacyAndTerms.class);
                intent.putExtra("termsofuse", "termsofuse");
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (url.contains("http://appbridge.example/skip")) {
            try {
                // A bare ".../skip" URL has no index 4, so the plan is not stored and the catch
                // moves on. The user is still sent home below.
                String[] stringList = URLDecoder.decode(url, StandardCharsets.UTF_8.name()).split("/");
                if (stringList[3] != null && stringList[3].trim().equals("onboarding")
                        || stringList[3].trim().equals("changePref") ||
                        url.contains("skip")){
                    if (stringList[4] != null && !stringList[4].trim().equals("")){
                        sharedPreferences.edit().putString("prefsPlan", ""+stringList[4]).apply();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // "appOpened" is written before HomeActivity starts. If the start throws, the
                // method returns at once and the current activity is not finished.
                sharedPreferences.edit().putBoolean("appOpened", true).apply();
                Intent intent = new Intent(mContext, HomeActivity.class);
                mContext.startActivity(intent);
                Log.e("thisishdi", "HomeActivity called here 1");
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
            try {
                ((MainActivity)mContext).finish();
            } catch (Exception e) {}
        }
        else if (url.contains("appbridge")){
            try {
                // Reached only by appbridge URLs that no branch above matched. Each is first
                // passed to splitUrl. One whose decoded form contains "skip" somewhere other than
                // right after the host, e.g. ".../guest/skip", then also goes home.
                getPersonData.splitUrl(URLDecoder.decode(url, StandardCharsets.UTF_8.name()));
                Log.d("LOGINclicked::", "Clicked url : " + URLDecoder.decode(url, StandardCharsets.UTF_8.name()));

                //if user clicks on continue as guest button, he will land to home screen
                if (URLDecoder.decode(url, StandardCharsets.UTF_8.name()).contains("skip")){
                    sharedPreferences.edit().putBoolean("appOpened", true).apply();
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    mContext.startActivity(intent);
                    Log.e("thisishdi", "HomeActivity called here 2");
                    try {
                        ((MainActivity)mContext).finish();
                    } catch (Exception e) {}
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        else if (url.contains("skip")){
            // Non-bridge URLs containing "skip" go home without any plan handling or splitUrl
            // call.
            sharedPreferences.edit().putBoolean("appOpened", true).apply();
            Intent intent = new Intent(mContext, HomeActivity.class);
            mContext.startActivity(intent);
            Log.e("thisishdi", "HomeActivity called here 5");
            try {
                ((MainActivity)mContext).finish();
            } catch (Exception e) {}
        }
        else{
            // Everything else is loaded in this same WebView. Returning true afterwards stops the
            // WebView from also handling the navigation itself.
            view.loadUrl(url);
        }
        return true;
    }

    /**
     * From API 26 a VibrationEffect one-shot is used, and below that the older millisecond
     * overload; a null Vibrator service means no vibration.
     */
    private void vibratePhone(int vibrateValue) {
        try {
            Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 40 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (v != null) {
                    v.vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE));
                }
            } else {
                if (v != null) {
                    v.vibrate(40);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openUrlExternally(String url, Context context){
        try{
            if(!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Log.d("feregrghh", "url: " + url);
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Exception e) {
            Log.d("feregrghh", "error: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
