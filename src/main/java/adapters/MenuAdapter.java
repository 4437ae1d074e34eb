/*
 * Generic adapter for menu entries. A subclass supplies three functions that read an entry's image
 * resource, its title resource and its tap action, so one row layout and one binding routine serve
 * both the main menu and the category entries. Binding fills the image and title through those
 * functions and attaches a click listener that hands the bound entry to the action.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetia.jugossaludables.R;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.ToIntFunction;

/**
 * Muestra entradas de menú, cada una su imagen sobre su título; al tocar una, se abre.
 */
abstract class MenuAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<T> items;
    /**
     * These two functions turn an entry into resource ids; abrir receives the entry when its row
     * is tapped.
     */
    private final ToIntFunction<T> imagen;
    private final ToIntFunction<T> titulo;
    private final Consumer<T> abrir;

    MenuAdapter(Context context, List<T> items, ToIntFunction<T> imagen, ToIntFunction<T> titulo,
                Consumer<T> abrir) {
        this.context = context;
        this.items = items;
        this.imagen = imagen;
        this.titulo = titulo;
        this.abrir = abrir;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates item_menu, and binding looks up iv_imagen and tv_titulo inside it, so
        // the layout must keep both ids.
        return new RecyclerView.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        View row = holder.itemView;
        ((ImageView) row.findViewById(R.id.iv_imagen)).setImageResource(imagen.applyAsInt(item));
        ((TextView) row.findViewById(R.id.tv_titulo)).setText(titulo.applyAsInt(item));
        // The lambda captures the item bound at this position. A recycled row gets a new listener
        // on each bind and opens the entry it currently shows.
        row.setOnClickListener(v -> abrir.accept(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
