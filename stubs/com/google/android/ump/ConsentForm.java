package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform consent form, which no registry here serves. The
 * app shows the form through its implementation, l5.m_2.
 */
public interface ConsentForm {

    /** Called when the form has been dismissed. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed();
    }
}
