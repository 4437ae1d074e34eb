package l5;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Stand-in for Google's User Messaging Platform consent form, which no registry here serves. Its
 * view g is a plain view with one button; the tap is the user's answer: it closes the dialog f,
 * records consent as obtained and calls the dismiss listener in j.
 */
public final class m_2 implements ConsentForm {

    public final Application a;
    /** The activity the form is shown on. */
    public final ShownOn b = new ShownOn();
    /** The dialog that shows the form. */
    public Dialog f;
    public final FormView g;
    /** Set once the form has been shown. */
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> j = new AtomicReference<>();
    public final AtomicReference<k_2> k = new AtomicReference<>();
    /** True for a privacy options form that is still loading; the stand-in has none. */
    public boolean l;

    public m_2(Application application) {
        this.a = application;
        this.g = new FormView();
    }

    /** Loads the form; the stand-in's form is ready at once. */
    public void a(UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener,
                  UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener) {
        successListener.onConsentFormLoadSuccess(this);
    }

    /** Closes the dialog without an answer. */
    void dismissDialog() {
        if (f != null) {
            f.dismiss();
            f = null;
        }
        k_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    public static final class ShownOn {
        public Activity a;
    }

    /** The form's view. */
    public final class FormView extends FrameLayout {

        FormView() {
            super(a);
            Button answer = new Button(a);
            answer.setText("Acepto");
            answer.setOnClickListener(v -> {
                dismissDialog();
                v_2 component = v_2.a(a);
                e1_2 information = component.b();
                synchronized (information.d) {
                    information.status = ConsentInformation.ConsentStatus.OBTAINED;
                }
                component.c().c.set(null);
                ConsentForm.OnConsentFormDismissedListener dismissListener = j.getAndSet(null);
                if (dismissListener != null) {
                    dismissListener.onConsentFormDismissed();
                }
            });
            addView(answer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.CENTER));
        }

        /** Passes a message to the form; the stand-in's form needs none. */
        public void a(String name, String arguments) {
        }
    }
}
