package app.screens;

import android.view.View;

import util.RatingPreferences;

/**
 * Botón "No volver a recordar": no vuelve a pedir la calificación.
 */
public class NeverAgainButtonListener implements View.OnClickListener {

    private final RatingDialog dialog;

    public NeverAgainButtonListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RatingPreferences.saveRatingCount(dialog.requireContext(), -1);
        dialog.dismiss();
    }
}
