package com.sellelor.healthtracker

import com.sellelor.healthtracker.host.AppId
import com.sellelor.healthtracker.host.AppRunner
import com.sellelor.healthtracker.ui.ui_heartratemonitor.TrackerFragmentHRM
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J5: the tracker tab carries the tracker of the app the application id picks. */
@RunWith(AppRunner::class)
@AppId("heart.rate.monitor.tracker")
class HomeShellHeartRateTest {
    @Test
    fun trackerTabIsTheHeartRateTracker() {
        val home = openHome()
        home.tapTab(R.id.item_tracker)
        assertTrue(home.page is TrackerFragmentHRM)
    }
}
