/*
 * Wraps one private SharedPreferences file so screens can read and write settings by string key:
 * open and click counters, workout and timer flags, onboarding state, purchase flags, the chosen
 * language and a favourites count. Most setters stage values on the single shared editor and flush
 * them with commit(), which writes synchronously. Readers go straight to sharedPref and supply a
 * default for a missing key: empty string, false or 0 in the generic getters, and a per-key
 * default such as 1, true or an English DataLang elsewhere.
 */
package com.sellelor.healthtracker.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.sellelor.healthtracker.ui.onboarding.v1.language.DataLang

class AppPref(val context: Context) {
    val PRIVATE_MODE = Context.MODE_PRIVATE
    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    val sharedPref = context.getSharedPreferences("prefs.xml", PRIVATE_MODE)!!
    /**
     * Created once and reused by most setters, so every put in this class goes through the same
     * editor before its commit or apply.
     */
    var editor: SharedPreferences.Editor = sharedPref.edit()
    val gson = Gson()

    /**
     * A missing key yields the empty string, which currentLanguage and the click counter test for.
     */
    fun getData(name: String): String {
        return sharedPref.getString(name, "").toString()
    }

    /**
     * commit() blocks the calling thread until the value is written.
     */
    fun putData(name: String, value: String) {
        editor.putString(name, value)
        editor.commit()
    }

    fun putBoolean(name: String, value: Boolean) {
        editor.putBoolean(name, value)
        editor.commit()
    }

    fun getBoolean(key: String): Boolean {
        return sharedPref.getBoolean(key, false)
    }

    fun putInt(name: String, value: Int) {
        editor.putInt(name, value)
        editor.commit()
    }

    fun getInt(name: String): Int {
        return sharedPref.getInt(name, 0)
    }

    val KEY_OPEN_COUNT = "KEY_OPEN_COUNT"

    fun getAppOpenCount(): Int {
        return sharedPref.getInt(KEY_OPEN_COUNT, 0)
    }

    /**
     * Read-then-write with a fresh editor and apply(), which writes to disk in the background; for
     * example, a stored 4 becomes 5.
     */
    fun incrementAppOpenCount() {
        val currentCount = getAppOpenCount()
        sharedPref.edit().putInt(KEY_OPEN_COUNT, currentCount + 1).apply()
    }

    /**
     * Defaults to 1, so a fresh install reports one open before any update.
     */
    fun getAppOpenedCount(): Int {
        return sharedPref.getInt("APP_OPENED_COUNT", 1)
    }

    fun updateAppOpened() {
        Log.e("asdjhasd1", "count updated ||")
        Log.e("asdjhasd", "updateAppOpened")
        // Uses the same default of 1, so the first call stores 2; the value is then written to two
        // keys, each with its own commit.
        val appOpenedCount = sharedPref.getInt("APP_OPENED_COUNT", 1) + 1
        putInt("APP_OPENED_COUNT", appOpenedCount)
        putInt("appOpenedtime", appOpenedCount)
        Log.e("asdjhasd1", "new-> ${appOpenedCount}")
    }


    fun updateItemClicksCount() {
        try {
            // A missing key reads as "", which is not a number, so the first call stores "1".
            val clickCount = getData("click_count").toIntOrNull()
            if (clickCount != null) {
                putData("click_count", (clickCount + 1).toString())
            } else {
                putData("click_count", "1")
            }
        } catch (e: Exception) {
            // If reading or writing throws, the counter is reset to "0".
            putData("click_count", "0")
        }
        Log.e("countcount", "${getData("click_count")}")
    }


    val itemClickCount: Int
        get() = try {
            // A stored "5" reads as 5; the fallback below also covers text that does not parse.
            val clickCount = getData("click_count").toIntOrNull()
            if (clickCount != null) {
                clickCount
            } else {
                // An unset count reports 1, as the first update stores.
                1
            }
        } catch (e: Exception) {
            1
        }

    fun setUserKilledWorkout(stat: Boolean) {
        // Uses apply(), so the write is asynchronous, unlike the commit() in the other setters.
        editor.putBoolean("isUSerKilledWorkout", stat).apply()
    }

    fun isUserKilledTheWorkout(): Boolean {
        return sharedPref.getBoolean("isUSerKilledWorkout", false)
    }

    /**
     * An unset key reads as true.
     */
    fun getResumeTimerStatus() = sharedPref.getBoolean("isWalkTimerResume", true)

    fun setResumeTimerStatus(status: Boolean) {
        Log.e("adkjaslkfd", "status:$status")
        editor.putBoolean("isWalkTimerResume", status)
        editor.commit()
    }

    /**
     * Only 0 and 1 are stored, as the strings "0" and "1"; any other value leaves the stored
     * status unchanged.
     */
    fun setOnBoardingStatus(status: Int) = when (status) {
        0 -> putData("onBoardingStatus", "0")

        1 -> putData("onBoardingStatus", "1")

        else -> {
        }
    }


    /**
     * True when any one of five purchase or subscription flags is set; each defaults to false, so
     * a fresh install has no premium.
     */
    val isUserHasPremium: Boolean
        get() = sharedPref.getBoolean("purchased", false)
                || sharedPref.getBoolean("monthlySubscribed", false) ||
                sharedPref.getBoolean("sixMonthSubscribed", false) ||
                sharedPref.getBoolean("ConsumablePremiumFullApp", false)
                || sharedPref.getBoolean("onetimeSubscribed", false)


    fun isAppOpened(): Boolean {
        return sharedPref.getBoolean("appOpened", false)
    }

    fun getDefaultLanguage(): String {
        return try {
            // Returns the empty string when no language was saved; "en" is used only if the read
            // throws.
            getData("lang")
        } catch (e: Exception) {
            "en"
        }
    }

    fun isLanguageChanged() = sharedPref.getBoolean("isLanguageChanged", false)


    fun setLanguageChanged(stat: Boolean) {
        editor.putBoolean("isLanguageChanged", stat).commit()
    }

    fun setCurrentLanguage(dataLang: DataLang) {
        // Saved as JSON so currentLanguage can rebuild the object with Gson.
        putData("currentLang", Gson().toJson(dataLang))
    }

    val currentLanguage: DataLang
        get() = try {
            // An empty value or JSON that fails to parse both fall back to English.
            val savedString = getData("currentLang")
            if (savedString.isNotEmpty()) {
                Gson().fromJson(savedString, DataLang::class.java)
            } else {
                DataLang("en", "English")
            }
        } catch (e: Exception) {
            DataLang("en", "English")
        }

    /**
     * Reads 0 until first set; the setter commits synchronously.
     */
    var favouritesCount: Int
        get() = sharedPref.getInt("favouritesCount", 0)
        set(count) {
            editor.putInt("favouritesCount", count).commit()
        }
}
