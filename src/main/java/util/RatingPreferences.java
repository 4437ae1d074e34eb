package util;

import android.content.Context;

/**
 * Guarda el conteo de inicios que MainActivity lee para pedir la calificación.
 */
public final class RatingPreferences {

    private RatingPreferences() {
    }

    /** Stores the launch count; -1 turns the rating prompt off for good. */
    public static void saveRatingCount(Context context, int count) {
        context.getSharedPreferences("calificar", Context.MODE_PRIVATE).edit()
                .putInt("conteo_calificacion", count).apply();
    }
}
