/*
 * Application subclass that, at process start, initialises Firebase, preferences and the Room
 * database, then publishes them with resources and package name through companion-object globals.
 * The lateinit fields throw if read before onCreate has run.
 */
package com.sellelor.healthtracker.app

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.google.firebase.FirebaseApp
import com.sellelor.healthtracker.repo.dbroom.AppDatabase
import com.sellelor.healthtracker.utils.AppPref
import com.sellelor.healthtracker.utils.LocaleManager

class HealthTracker : Application() {
    companion object {
        lateinit var appDb: AppDatabase
        lateinit var appPref: AppPref
        lateinit var FILE_PROVIDER: String

        lateinit var mresources: Resources
        lateinit var appPackageName: String

        var app_share_url = "https://play.google.com/store/apps/details?id="
        var PACKAGE_BLOOD_PRESSURE_LOGGER: String = "blood.pressure.tracker.bp.monitor"
        var PACKAGE_BMI_LOGGER: String = "bmi.calculator.weight.tracker"
        var PACKAGE_HEART_RATE_MONITOR: String = "heart.rate.monitor.tracker"
        var PACKAGE_DIABETES_TRACKER: String = "diabetes.tracker.food.diabetic"
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this.applicationContext)
        initVariables()
        mresources = resources
        LocaleManager.applySavedLocale(this)
        appPackageName = packageName
    }

    fun initVariables() {
        appPref = AppPref(applicationContext)
        // The !! makes startup fail at once if getAppDataBase returns null.
        appDb = AppDatabase.getAppDataBase(applicationContext)!!
        // Authority string for a FileProvider; for example, package a.b gives a.b.fileprovider.
        FILE_PROVIDER = packageName + ".fileprovider"
    }

    override fun attachBaseContext(base: Context) {
        // Hands the framework the context returned by LocaleManager.attachBaseContext instead of
        // the raw base.
        super.attachBaseContext(LocaleManager.attachBaseContext(base))
    }
}
