package com.sellelor.healthtracker.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the language saved under "lang" in "prefs.xml". It reads the prefs file itself, since
 * HealthTracker.attachBaseContext calls it before HealthTracker.appPref exists. With no language
 * saved yet the context keeps the device locale.
 */
object LocaleManager {

    fun attachBaseContext(context: Context): Context {
        val lang = savedLanguage(context)
        // With no saved language the context is returned unchanged.
        return if (lang.isEmpty()) context else setLocale(context, lang)
    }

    fun applySavedLocale(context: Context) {
        val lang = savedLanguage(context)
        if (lang.isNotEmpty()) {
            setLocale(context, lang)
        }
    }

    /**
     * Sets the language on the context's resources and as the default locale, and returns a context
     * built with it, for attachBaseContext.
     */
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        // The default locale is process-wide, so formatting and BaseValues' country follow it too.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context.createConfigurationContext(config)
    }

    private fun savedLanguage(context: Context): String {
        // The "" default stands for "no language saved".
        return context.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE).getString("lang", "")
            .toString()
    }
}
