package l5;

import c7.g_2;

/** Stand-in for Google's User Messaging Platform internal error, turned into a form error by a(). */
public final class d1 {

    private final int errorCode;
    private final String message;

    public d1(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public g_2 a() {
        return new g_2(errorCode, message);
    }
}
