package com.zendetia.jugossaludables.actividades;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Passed as the error callback when loading the consent form.
 */
public final class EmptyConsentCallback implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        // No se hace nada si el formulario no se puede cargar
    }
}
