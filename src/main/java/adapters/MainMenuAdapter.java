package adapters;

import android.content.Context;

import com.zendetia.jugossaludables.clases.TMP;

import listeners.MainMenuListener;

import java.util.List;

/**
 * Muestra las entradas del menú principal; al tocar una, el MainMenuListener que es el contexto
 * abre su categoría.
 */
public class MainMenuAdapter extends MenuAdapter<TMP> {

    public MainMenuAdapter(Context context, List<TMP> items) {
        super(context, items, TMP::getImagen, TMP::getTitulo,
                item -> ((MainMenuListener) context).openSubMenu(item.getTipo()));
    }
}
