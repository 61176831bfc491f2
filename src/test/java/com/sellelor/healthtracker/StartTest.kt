/*
 * Launches the app through Phone.launch, checks that SplashScreen comes up and reads which
 * activity it started next. A fresh install goes to LanguageActivity. Once a language is stored it
 * goes to the onboarding MainActivity, and once appOpened is set it goes to HomeActivity.
 * routeOfLaunch launches again on each call, so the preferences set between calls decide each
 * route.
 */
package com.sellelor.healthtracker

import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.SplashScreen
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity
import com.sellelor.healthtracker.ui.onboarding.v1.language.DataLang
import com.sellelor.healthtracker.ui.onboarding.v1.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The launcher starts SplashScreen, which routes by what the user has done so far. */
@RunWith(AppRunner::class)
class StartTest {
    private fun routeOfLaunch(): String {
        val splash = Phone.launch()
        assertEquals(SplashScreen::class.java, splash.javaClass)
        return Phone.nextStarted()!!.component!!.className
    }

    @Test
    fun firstRunChoosesLanguage() {
        assertEquals(LanguageActivity::class.java.name, routeOfLaunch())
    }

    @Test
    fun languageChosenGoesToOnboardingUntilItIsDone() {
        HealthTracker.appPref.setCurrentLanguage(DataLang("en", "English"))
        assertEquals(MainActivity::class.java.name, routeOfLaunch())
        HealthTracker.appPref.putBoolean("appOpened", true)
        assertEquals(HomeActivity::class.java.name, routeOfLaunch())
    }
}
