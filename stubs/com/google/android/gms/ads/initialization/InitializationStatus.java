package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK's initialisation result; the stand-in has no adapters. */
public final class InitializationStatus {
}
