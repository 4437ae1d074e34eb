package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad request; it carries no targeting. */
public final class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
