package l5;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import v2.a_2;
import v2.c_2;

/** Stand-in for Google's User Messaging Platform consent form source. */
public final class o {

    /** Hands out a new form builder each time. */
    public final a_2<c_2> a;
    /** The form data, while a form is available. */
    public final AtomicReference<p_2> c = new AtomicReference<>();

    o(Application application) {
        this.a = () -> new c_2(application);
    }
}
