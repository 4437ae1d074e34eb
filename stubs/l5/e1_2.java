package l5;

/** Stand-in for Google's User Messaging Platform consent information. */
public final class e1_2 {

    /** Consent statuses, as the platform numbers them. */
    public static final int UNKNOWN = 0;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    /** Guards e and the status. */
    public final Object d = new Object();
    /** True while a consent information request is under way. */
    public boolean e;
    public final k1_2 b;
    int status = UNKNOWN;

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
