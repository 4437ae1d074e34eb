package l5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * Stand-in for Google's User Messaging Platform consent information request. Until the user has
 * answered, consent is required and a form is available; the result is reported on the main
 * thread.
 */
public final class j1_2 implements Runnable {

    private final Activity activity;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;

    public j1_2(k1_2 requestManager, Activity activity, ConsentRequestParameters parameters,
                ConsentInformation.OnConsentInfoUpdateSuccessListener successListener,
                ConsentInformation.OnConsentInfoUpdateFailureListener failureListener) {
        this.activity = activity;
        this.successListener = successListener;
    }

    @Override
    public void run() {
        v_2 component = v_2.a(activity);
        e1_2 information = component.b();
        synchronized (information.d) {
            if (information.status != ConsentInformation.ConsentStatus.OBTAINED) {
                information.status = ConsentInformation.ConsentStatus.REQUIRED;
                component.c().c.set(new p_2());
            }
            information.e = false;
        }
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }
}
