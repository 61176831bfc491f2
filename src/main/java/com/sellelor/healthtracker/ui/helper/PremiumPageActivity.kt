package com.sellelor.healthtracker.ui.helper

import com.sellelor.healthtracker.databinding.ActivityPremiumPageBinding
import com.sellelor.healthtracker.ui.onboarding.v1.BaseValues
import com.sellelor.healthtracker.ui.onboarding.v1.MainActivity

/**
 * The onboarding page's premium slide in its own screen. It is a MainActivity, so BrowserData and
 * GetPremium handle it as they handle the onboarding. The "type" extra (1 or 2) goes to the page,
 * which picks its offer text by it.
 */
class PremiumPageActivity : MainActivity() {
    lateinit var premiumBinding: ActivityPremiumPageBinding

    /**
     * Unlike MainActivity.showPage, this loads the page without a connection check or retry
     * button.
     */
    override fun showPage() {
        premiumBinding = ActivityPremiumPageBinding.inflate(layoutInflater)
        setContentView(premiumBinding.root)
        webView = premiumBinding.webView
        // getUrlParameters starts with "?", so "&type=" follows it. With no extra, type is 1. The
        // fragment comes last so it stays the fragment.
        loadPage(
            ONBOARDING_URL + BaseValues(this).getUrlParameters() + "&type=" +
                    intent.getIntExtra("type", 1) + "#slide6"
        )
    }
}
