/*
 * Success callback for a consent information update. It forwards to the given MainActivity, which
 * then requests the consent form.
 */
package listeners;

import com.zendetia.jugossaludables.actividades.MainActivity;

import com.google.android.ump.ConsentInformation;

/** Con la información de consentimiento actualizada, MainActivity carga el formulario. */
public class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    private final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        activity.requestConsentForm();
    }
}
