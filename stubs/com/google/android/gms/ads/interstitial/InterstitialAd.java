package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad, which no registry here serves. A load
 * fetches nothing: it hands the callback an ad on the main thread, and showing it displays nothing.
 */
public final class InterstitialAd {

    private boolean shown;

    private InterstitialAd() {
    }

    /** Loads an interstitial for the ad unit and reports it to the callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    /** Shows the interstitial over the activity. */
    public void show(Activity activity) {
        shown = true;
    }

    public boolean isShown() {
        return shown;
    }
}
