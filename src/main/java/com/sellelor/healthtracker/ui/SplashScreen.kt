package com.sellelor.healthtracker.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.ActivitySplashScreenBinding
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity
import com.sellelor.healthtracker.ui.onboarding.v1.language.LanguageActivity
import com.sellelor.healthtracker.utils.LocaleManager

/**
 * The launcher screen. A user with no saved language goes to LanguageActivity, which starts this
 * screen again once a language is set. Until the onboarding sets "appOpened" (its skip link), the
 * user goes to the onboarding; after that, or once premium is bought, to HomeActivity.
 */
class SplashScreen : AppCompatActivity() {
    lateinit var binding: ActivitySplashScreenBinding

    /**
     * Wraps the base context so resources resolve in the saved language before anything is
     * inflated.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An empty "currentLang" means no language has been chosen. It is checked first, so the
        // language choice comes before onboarding and premium.
        val next = if (HealthTracker.appPref.getData("currentLang") == "") {
            LanguageActivity::class.java
        } else if (HealthTracker.appPref.isAppOpened() || HealthTracker.appPref.isUserHasPremium) {
            HomeActivity::class.java
        } else {
            MainActivity::class.java
        }
        startActivity(Intent(this, next))
        // Finished, so back from the next screen does not return to the splash.
        finish()
    }
}
