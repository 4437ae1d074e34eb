package listeners;

import c7.d_2;
import c7.g_2;

/** Si no se puede actualizar la información de consentimiento, no se hace nada. */
public class ConsentFailureListener implements d_2 {

    @Override
    public void a(g_2 formError) {
    }
}
