package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AdapterUtils;
import adapters.ItemAdapter;

import com.zendetia.jugossaludables.R;
import com.zendetia.jugossaludables.clases.Item;

import listeners.ContactListener;

import org.parceler.Parcels;

import java.util.List;

/**
 * Shows the Item list stored under "param1" in a single-column grid. The caller must put a list
 * wrapped by Parcels under that key, because this class has no factory method. Without
 * arguments, items stays null and reaches ItemAdapter and AdapterUtils.getListId unchecked.
 */
public class ItemListFragment extends Fragment {

    //--------------------------------------------------------------------------------------------|
    //  ATRIBUTOS
    //--------------------------------------------------------------------------------------------|
    public List<Item> items;
    /**
     * Assigned only in onAttach and never cleared here. onResume relies on it being non-null.
     */
    public ContactListener listener;

    /*
     |--------------------------------------------------------------------------------------------|
     | MÉTODOS
     |--------------------------------------------------------------------------------------------|
     */

    /**
     * Método llamado al crear el fragmento.
     * @param savedInstanceState Objeto de tipo Bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Se verifica que el fragmento haya recibido argumentos.
        if ( getArguments() != null){
            // Se obtienen los datos de tipo objeto Parcelable, desde la clave *param1*.
            Parcelable objetosParcel = getArguments().getParcelable("param1");
            // Se usa un metododo genérico para obtener la lista de artículos.
            this.items = Parcels.unwrap(objetosParcel);
        }
    }

    /**
     * Método para personalizar y crear la interfaz de usuario.
     * @param inflater Objeto de tipo LayoutInflater que permite inflar el diseño del fragmento desde
     * un archivo XML.
     * @param container Objeto de tipo ViewGroup que representa el padre de la vista del fragmento.
     * @param savedInstanceState Objeto de tipo Bundle que contiene el estado anterior del fragmento,
     * si es que se había guardado previamente.
     * @return Objeto de tipo View.
     */
    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Se infla el diseño XML del fragmento.
        View v = inflater.inflate(R.layout.f_ext, container, false);
        // Referencia al RecyclerView en el diseño XML.
        RecyclerView rvExtras = v.findViewById(R.id.rv_extras);
        // Crear un adaptador para el RecyclerView.
        ItemAdapter adapter = new ItemAdapter(getActivity(), items);
        // Establecer el LayoutManager para el RecyclerView.
        rvExtras.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Establecer el adaptador en el RecyclerView.
        rvExtras.setAdapter(adapter);
        // Retorna la vista inflada.
        return v;
    }

    /**
     * Método para adjuntar el fragmento al contexto, como una actividad, y obtener una referencia a
     * la implementación de la interfaz.
     * @param context Objeto de tipo Context donde se va a obtener la clase que implementa la
     * interfaz.
     */
    @Override
    public void onAttach(Context context) {
        // Se llama al metodo padre.
        super.onAttach(context);
        try{
            // The cast runs for any context with no instanceof check, so a host that does not
            // implement ContactListener fails at attach time, not later in onResume.
            listener = (ContactListener) context;
        }
        catch (ClassCastException e) {
            // The rethrown exception carries only the context's toString and does not keep the
            // original exception as its cause.
            throw new ClassCastException(context.toString()
                    + " must implement ContactListener");
        }
    }

    /**
     * Método llamado cuando la vista del fragmento se vuelve visible y está en primer plano.
     */
    @Override
    public void onResume() {
        // Se llama al metodo padre.
        super.onResume();
        // Se notifica a la interfaz con el valor obtenido de la lista.
        this.listener.onFragmentMessage( AdapterUtils.getListId( this.items) );
    }
}
