// Stand-in for Google Mobile Ads' InterstitialAd: every load is filled with a plain interstitial,
// posted on the main looper through onAdLoaded. Nothing is drawn: show reports the ad shown, an
// impression, then dismissed, as a user closing it; a second show of the same ad fails, as an ad
// is shown once. Not the real SDK.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        // The ad unit id is not checked, unlike the real SDK, which fails a load with an invalid
        // one.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new PlainInterstitialAd()));
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    private static final class PlainInterstitialAd extends InterstitialAd {
        private FullScreenContentCallback callback;
        private boolean shown;

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            FullScreenContentCallback listener = callback != null ? callback : new FullScreenContentCallback() { };
            if (shown) {
                listener.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                return;
            }
            shown = true;
            listener.onAdShowedFullScreenContent();
            listener.onAdImpression();
            new Handler(Looper.getMainLooper()).post(listener::onAdDismissedFullScreenContent);
        }
    }
}
