package com.sellelor.healthtracker

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.host.AppId
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.network.FirebaseRemoteConfigHelper
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.onboarding.v1.language.DataLang
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The home screen fetches remote config and keeps this app's premiumUrls. */
@RunWith(AppRunner::class)
@AppId("heart.rate.monitor.tracker")
class RemoteConfigTest {
    @get:Rule
    val session = AppSession(server = false)

    @After
    fun reset() {
        // Cleared after each test so later tests see no config values.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf())
    }

    @Test
    fun homeFetchesConfigAndSavesThisAppsPremiumUrls() {
        // nothing configured (the app's own defaults are empty): the fetch reports false, saves nothing
        var result: Boolean? = null
        // With no values, the fetch answers false and premiumUrls stays empty.
        FirebaseRemoteConfigHelper.fetchConfig { result = it }
        Phone.settle { result != null }
        assertEquals(false, result)
        assertEquals("", HealthTracker.appPref.getData("premiumUrls"))

        // values as the console would serve them: one per app, keyed by its id
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "blood_pressure_tracker_bp_monitor" to """{"premiumUrls":["https://other.example/p"]}""",
            "heart_rate_monitor_tracker" to """{"premiumUrls":["https://offer.example/a","https://offer.example/b"]}""",
        ))
        HealthTracker.appPref.setCurrentLanguage(DataLang("en", "English"))
        // Onboarding done, so the launch reaches home, which runs the fetch.
        HealthTracker.appPref.putBoolean("appOpened", true)
        Phone.launch()
        assertEquals(HomeActivity::class.java, Phone.start(Phone.nextStarted()!!).javaClass)
        // Only this app's entry is kept. Its key is the app id with dots as underscores
        // (heart.rate.monitor.tracker → heart_rate_monitor_tracker), and the array is stored as
        // JSON text.
        assertEquals("""["https://offer.example/a","https://offer.example/b"]""", HealthTracker.appPref.getData("premiumUrls"))
    }
}
