package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetia.jugossaludables.clases.TSM;

import listeners.SubmenuListener;

import java.util.List;

/**
 * Muestra las entradas de una categoría; al tocar una, el SubmenuListener que es el contexto abre
 * su jugo.
 */
public class SubmenuAdapter extends RecyclerView.Adapter<AdapterUtils.MenuHolder> {

    private final Context context;
    private final List<TSM> items;

    public SubmenuAdapter(Context context, List<TSM> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public AdapterUtils.MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterUtils.MenuHolder(parent);
    }

    @Override
    public void onBindViewHolder(AdapterUtils.MenuHolder holder, int position) {
        TSM item = items.get(position);
        holder.bind(item.getImagen(), item.getTitulo(),
                v -> ((SubmenuListener) context).openJugo(item.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
