package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zendetia.jugossaludables.R;

import util.RatingPreferences;

/**
 * Botón "Calificar": abre la página de la app en la tienda y no vuelve a pedir la calificación.
 */
public class RateButtonListener implements View.OnClickListener {

    private final RatingDialog dialog;

    public RateButtonListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=" + dialog.getString(R.string.paquete))));
        RatingPreferences.saveRatingCount(dialog.requireContext(), -1);
        dialog.dismiss();
    }
}
