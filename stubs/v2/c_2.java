package v2;

import android.app.Application;

import l5.m_2;
import l5.p_2;

/**
 * Stand-in for Google's User Messaging Platform consent form builder: c() builds it, and its
 * provider b makes a form from the form data q.
 */
public final class c_2 {

    public p_2 q;
    public final a_2<m_2> b;

    public c_2(Application application) {
        this.b = () -> new m_2(application);
    }

    public c_2 c() {
        return this;
    }
}
