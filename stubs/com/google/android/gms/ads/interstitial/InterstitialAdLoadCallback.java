package com.google.android.gms.ads.interstitial;

/** Stand-in for the Google Mobile Ads SDK's interstitial load callback. */
public abstract class InterstitialAdLoadCallback {

    /** The ad loaded. */
    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    /** The load failed with the SDK's error code. */
    public abstract void onAdFailedToLoad(int errorCode);
}
