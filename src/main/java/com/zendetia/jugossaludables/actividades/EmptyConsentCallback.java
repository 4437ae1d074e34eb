package com.zendetia.jugossaludables.actividades;

import c7.g_2;
import c7.h_2;

/**
 * Passed as the error callback when loading the consent form.
 */
public final class EmptyConsentCallback implements h_2 {
    @Override
    public final void b(g_2 formError) {
        // No se hace nada si el formulario no se puede cargar
    }
}
