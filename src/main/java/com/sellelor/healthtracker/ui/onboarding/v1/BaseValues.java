/*
 * Builds one query string from package info, the saved "lang" preference, the default locale's
 * country and the device memory class. The two public methods differ only in their leading
 * separator. Each call reads these values again, so a language saved since the last call shows up
 * in the next URL.
 */
package com.sellelor.healthtracker.ui.onboarding.v1;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.Locale;

/**
 * The query parameters the app sends with its content requests and web pages: the app, its
 * version, the device and the chosen language. getUrlParameters() starts with "?",
 * append_UrlParameters() with "&" for URLs that already have a query.
 */
public class BaseValues {
    private final Context context;

    public BaseValues(Context context) {
        this.context = context;
    }

    public String getUrlParameters() {
        return "?" + parameters();
    }

    public String append_UrlParameters() {
        return "&" + parameters();
    }

    private String parameters() {
        // If the package lookup fails, these defaults stay and the URL still builds, with an empty
        // version and versioncode=0.
        String versionName = "";
        long versionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.getLongVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is the same file and key that LocaleManager reads. With nothing saved,
        // LocaleManager keeps the device locale, but the server is told "en".
        String lang = context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getString("lang", "");
        if (lang == null || lang.isEmpty()) {
            lang = "en";
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // LocaleManager.setLocale makes the default a language-only Locale. After it has run, for
        // example with "fr", getCountry() returns "", so country= and simcountry= go out empty.
        String country = Locale.getDefault().getCountry();
        // For package p, version "1.2", code 12 and lang "de", the result begins
        // "email=&appname=p&country=US&devid=DefaultID1&simcountry=us&version=1.2&versioncode=12&lang=de&inputlang=de".
        // It ends with two keys that have no values.
        return "email="
                + "&appname=" + context.getPackageName()
                + "&country=" + country
                + "&devid=DefaultID1"
                + "&simcountry=" + country.toLowerCase(Locale.ROOT)
                + "&version=" + versionName
                + "&versioncode=" + versionCode
                + "&lang=" + lang
                + "&inputlang=" + lang
                + "&network=wifi"
                + "&catlimit=21"
                + "&loadcount=3"
                + "&devtype=p"
                + "&osver=" + Build.VERSION.SDK_INT
                + "&mem=" + activityManager.getMemoryClass()
                + "&android&n2021";
    }
}
