/*
 * Covers choosing the app language: a new user's first launch, and a returning user coming from
 * the settings tab. Both paths read the rows that LanguageActivity builds from the server, tap a
 * row's radio button and save. Saving stores the language code and the chosen DataLang in the app
 * preferences, then starts SplashScreen again, which applies the locale.
 */
package com.sellelor.healthtracker

import android.view.View
import android.widget.RadioButton
import com.sellelor.healthtracker.app.HealthTracker.Companion.appPref
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.host.Phone
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.SplashScreen
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity
import com.sellelor.healthtracker.ui.onboarding.v1.language.DataLang
import com.sellelor.healthtracker.ui.onboarding.v1.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The language list from the server, the choice saved and applied, the app restarted in it. */
@RunWith(AppRunner::class)
class LanguageTest {
    /**
     * The session's content server supplies the language list.
     */
    @get:Rule
    val session = AppSession()

    /**
     * Waits for both rows; index 0 is English and index 1 is Español.
     */
    private fun languages(activity: LanguageActivity): List<RadioButton> {
        val list = activity.binding.rcViewLang
        Phone.settle(5000) { list.childCount == 2 }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById(R.id.radioLang) }
    }

    @Test
    fun newUserPicksALanguageAndTheAppRestartsInIt() {
        Phone.launch()
        // A fresh install lands first on the language screen.
        val activity = Phone.start(Phone.nextStarted()!!) as LanguageActivity
        val spanish = languages(activity)[1]
        assertEquals("Español", spanish.text)
        spanish.performClick()
        activity.binding.btnSetLang.performClick()

        assertEquals("es", appPref.getData("lang"))
        assertEquals(DataLang("es", "Español"), appPref.currentLanguage)
        // Saving restarts the app through SplashScreen.
        val restart = Phone.nextStarted()!!
        assertEquals(SplashScreen::class.java.name, restart.component!!.className)
        val splash = Phone.start(restart)
        assertEquals("es", splash.resources.configuration.locales[0].language)
        // A new user goes on to onboarding next.
        assertEquals(MainActivity::class.java.name, Phone.nextStarted()!!.component!!.className)
    }

    @Test
    fun fromSettingsTheSavedLanguageIsCheckedAndCanBeChanged() {
        // Preferences set as a returning Spanish user would have them.
        appPref.putData("lang", "es")
        appPref.setCurrentLanguage(DataLang("es", "Español"))
        appPref.putBoolean("appOpened", true)
        Phone.launch()
        val home = Phone.start(Phone.nextStarted()!!) as HomeActivity
        home.binding.bottomNav.selectedItemId = R.id.item_settings
        Phone.settle()
        home.findViewById<View>(R.id.clickChangeLang).performClick()
        val activity = Phone.start(Phone.nextStarted()!!) as LanguageActivity
        val list = languages(activity)
        // The saved language's row is the checked one.
        assertEquals(listOf(false, true), list.map { it.isChecked })
        // the checked row's holder, bound again for the other language, shows it unchecked
        assertFalse(activity.binding.rcViewLang.bindAgain(1, 0) { it.findViewById<RadioButton>(R.id.radioLang).isChecked }.last())

        list[0].performClick()
        activity.binding.btnSetLang.performClick()
        assertEquals(SplashScreen::class.java.name, Phone.nextStarted()!!.component!!.className)
        // Switching back stores "en" and restarts again.
        assertEquals("en", appPref.getData("lang"))
    }
}
