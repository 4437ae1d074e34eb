package app.screens;

import android.view.View;

import util.RatingPreferences;

/**
 * Botón "Recordarme más tarde": el conteo de inicios vuelve a empezar.
 */
public class RemindLaterButtonListener implements View.OnClickListener {

    private final RatingDialog dialog;

    public RemindLaterButtonListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RatingPreferences.saveRatingCount(dialog.requireContext(), RatingDialog.DEFAULT_VALUE);
        dialog.dismiss();
    }
}
