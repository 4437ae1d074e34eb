package listeners;

import com.zendetia.jugossaludables.actividades.MainActivity;

import c7.c_2;

/** Con la información de consentimiento actualizada, MainActivity carga el formulario. */
public class ConsentUpdateListener implements c_2 {

    private final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.requestConsentForm();
    }
}
