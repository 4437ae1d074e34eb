package com.google.android.ump;

/** Stand-in for Google's User Messaging Platform consent information, implemented by l5.e1_2. */
public interface ConsentInformation {

    /** Consent statuses, as the platform numbers them. */
    interface ConsentStatus {
        int UNKNOWN = 0;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    /** The consent information update succeeded. */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** The consent information update failed. */
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
