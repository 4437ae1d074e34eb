package listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** Si no se puede actualizar la información de consentimiento, no se hace nada. */
public class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
    }
}
