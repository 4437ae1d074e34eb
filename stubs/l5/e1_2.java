package l5;

import com.google.android.ump.ConsentInformation;

/** Stand-in for Google's User Messaging Platform consent information. */
public final class e1_2 implements ConsentInformation {

    /** Guards e and the status. */
    public final Object d = new Object();
    /** True while a consent information request is under way. */
    public boolean e;
    public final k1_2 b;
    int status = ConsentStatus.UNKNOWN;

    e1_2(k1_2 requestManager) {
        this.b = requestManager;
    }

    /** The consent status. */
    public int a() {
        synchronized (d) {
            return status;
        }
    }
}
