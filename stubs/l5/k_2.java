package l5;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for Google's User Messaging Platform: watches the activity a consent form is shown on,
 * and closes the form when that activity is destroyed.
 */
public final class k_2 implements Application.ActivityLifecycleCallbacks {

    private final m_2 form;
    private final Activity activity;

    public k_2(m_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.dismissDialog();
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }
}
