package c7;

/** Stand-in for Google's User Messaging Platform form error. */
public final class g_2 {

    public final int a;
    public final String b;

    public g_2(int errorCode, String message) {
        this.a = errorCode;
        this.b = message;
    }
}
