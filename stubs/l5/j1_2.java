package l5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c7.c_2;
import c7.d_2;
import c7.f_2;

/**
 * Stand-in for Google's User Messaging Platform consent information request. Until the user has
 * answered, consent is required and a form is available; the result is reported on the main
 * thread.
 */
public final class j1_2 implements Runnable {

    private final Activity activity;
    private final c_2 successListener;

    public j1_2(k1_2 requestManager, Activity activity, f_2 parameters, c_2 successListener,
                d_2 failureListener) {
        this.activity = activity;
        this.successListener = successListener;
    }

    @Override
    public void run() {
        v_2 component = v_2.a(activity);
        e1_2 information = component.b();
        synchronized (information.d) {
            if (information.status != e1_2.OBTAINED) {
                information.status = e1_2.REQUIRED;
                component.c().c.set(new p_2());
            }
            information.e = false;
        }
        new Handler(Looper.getMainLooper()).post(successListener::a);
    }
}
