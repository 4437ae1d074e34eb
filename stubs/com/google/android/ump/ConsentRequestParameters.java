package com.google.android.ump;

/** Stand-in for Google's User Messaging Platform consent request parameters. */
public final class ConsentRequestParameters {

    public ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        /** Tags the user as under the age of consent. */
        public boolean tagForUnderAgeOfConsent;
    }
}
