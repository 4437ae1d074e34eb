package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's banner event listener. */
public abstract class AdListener {
}
