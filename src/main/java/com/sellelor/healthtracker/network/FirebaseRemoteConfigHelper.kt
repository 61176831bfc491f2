/*
 * Downloads Firebase Remote Config, reads one JSON string stored under a key derived from the
 * app's package name, and saves that JSON's "premiumUrls" array into app preferences. The lazily
 * built config instance is shared by every fetch, and the caller learns the outcome only through
 * the Boolean callback: true after the array is stored, false if the fetch, the parsing or the
 * save throws.
 */
package com.sellelor.healthtracker.network

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.sellelor.healthtracker.app.HealthTracker

object FirebaseRemoteConfigHelper {
    private const val TAG = "FBConfig"

    /**
     * The settings and defaults are applied once, on first access. Both calls are asynchronous and
     * are not awaited before the first fetch starts.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            // No minimum interval between fetches
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .build()
            )
            setDefaultsAsync(mapOf())
        }
    }

    fun fetchConfig(callback: (Boolean) -> Unit) {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.e(TAG, "Fetch failed", task.exception)
                    callback(false)
                    return@addOnCompleteListener
                }

                try {
                    // Remote Config keys are built with underscores, so for example a package
                    // "a.b.c" is looked up as "a_b_c".
                    val key = HealthTracker.appPackageName.replace(".", "_")
                    val json = remoteConfig.getString(key)

                    val gson = Gson()
                    // If the stored value is not a JSON object, asJsonObject throws, and the catch
                    // below reports false.
                    val jsonObj = JsonParser.parseString(json).asJsonObject

                    // A missing "premiumUrls" entry stores an empty array rather than keeping the
                    // previous value. An entry that exists but is not an array throws instead.
                    val premiumUrlsArray = jsonObj.get("premiumUrls")?.asJsonArray ?: JsonArray()

                    HealthTracker.appPref.putData("premiumUrls", gson.toJson(premiumUrlsArray))
                    Log.d(TAG, "Config fetched & premiumUrls stored")
                    callback(true)
                } catch (e: Exception) {
                    Log.e(TAG, "Parsing or storing failed", e)
                    callback(false)
                }
            }
    }
}
