package adapters;

import android.content.Context;

import com.zendetia.jugossaludables.clases.Item;

import java.util.List;

/**
 * Utilidades de los adaptadores y las listas.
 */
public final class AdapterUtils {

    /** Width in dp that each grid column needs. */
    private static final int COLUMN_WIDTH_DP = 160;

    private AdapterUtils() {
    }

    /** As many columns as fit the screen's width, at least one. */
    public static int getSpanCount(Context context) {
        int widthDp = context.getResources().getConfiguration().screenWidthDp;
        return Math.max(1, widthDp / COLUMN_WIDTH_DP);
    }

    /** The string id of the list's title (200) item, 0 when it has none. */
    public static int getListId(List<Item> items) {
        for (Item item : items) {
            if (item.getTipo() == 200) {
                return item.getValor();
            }
        }
        return 0;
    }
}
