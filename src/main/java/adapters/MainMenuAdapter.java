package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetia.jugossaludables.clases.TMP;

import listeners.MainMenuListener;

import java.util.List;

/**
 * Muestra las entradas del menú principal; al tocar una, el MainMenuListener que es el contexto
 * abre su categoría.
 */
public class MainMenuAdapter extends RecyclerView.Adapter<AdapterUtils.MenuHolder> {

    private final Context context;
    private final List<TMP> items;

    public MainMenuAdapter(Context context, List<TMP> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public AdapterUtils.MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterUtils.MenuHolder(parent);
    }

    @Override
    public void onBindViewHolder(AdapterUtils.MenuHolder holder, int position) {
        TMP item = items.get(position);
        holder.bind(item.getImagen(), item.getTitulo(),
                v -> ((MainMenuListener) context).openSubMenu(item.getTipo()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
