package adapters;

import android.content.Context;

import com.zendetia.jugossaludables.clases.TSM;

import listeners.SubmenuListener;

import java.util.List;

/**
 * Muestra las entradas de una categoría; al tocar una, el SubmenuListener que es el contexto abre
 * su jugo.
 */
public class SubmenuAdapter extends MenuAdapter<TSM> {

    public SubmenuAdapter(Context context, List<TSM> items) {
        super(context, items, TSM::getImagen, TSM::getTitulo,
                item -> ((SubmenuListener) context).openJugo(item.getId()));
    }
}
