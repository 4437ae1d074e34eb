package l5;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for Google's User Messaging Platform, which no registry here serves: the component
 * that holds one application's consent information and consent form source. It asks no server;
 * the consent status lives as long as the application.
 */
public final class v_2 {

    private static v_2 instance;

    private final Application application;
    private final e1_2 consentInformation = new e1_2(new k1_2());
    private final o formSource;

    private v_2(Application application) {
        this.application = application;
        this.formSource = new o(application);
    }

    /** The component of the context's application. */
    public static synchronized v_2 a(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new v_2(application);
        }
        return instance;
    }

    public e1_2 b() {
        return consentInformation;
    }

    public o c() {
        return formSource;
    }
}
