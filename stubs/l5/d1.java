package l5;

import com.google.android.ump.FormError;

/** Stand-in for Google's User Messaging Platform internal error, turned into a form error by a(). */
public final class d1 {

    private final int errorCode;
    private final String message;

    public d1(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public FormError a() {
        return new FormError(errorCode, message);
    }
}
