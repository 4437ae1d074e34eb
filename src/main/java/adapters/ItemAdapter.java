/*
 * Binds a page's Item list to RecyclerView rows. Each item's tipo doubles as the view type, so a
 * 200 item inflates the title layout and any other tipo inflates the content layout. Binding then
 * sets the row's text from the item's valor string resource. The list is kept by reference, so
 * rows show whatever it holds when they are bound.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetia.jugossaludables.R;
import com.zendetia.jugossaludables.clases.Item;

import java.util.List;

/**
 * Muestra una página: un elemento 200 como su título y uno 300 como su texto.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<Item> items;

    public ItemAdapter(Context context, List<Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning tipo unchanged means onCreateViewHolder receives 200 or 300 as viewType, with
        // no mapping table in between.
        return items.get(position).getTipo();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 200 falls to the content layout, for example 300 or an
        // unexpected 0.
        int layout = viewType == 200 ? R.layout.item_titulo : R.layout.item_contenido;
        // ViewHolder is abstract, hence the empty anonymous subclass. Binding casts itemView to
        // TextView, so both layouts need a TextView as their root.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getValor());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
