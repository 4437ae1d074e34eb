package com.google.android.ump;

/** Stand-in for Google's User Messaging Platform: the consent form load callbacks. */
public final class UserMessagingPlatform {

    private UserMessagingPlatform() {
    }

    /** The consent form loaded. */
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    /** The consent form failed to load. */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
