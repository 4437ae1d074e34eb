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

import listeners.PageSelectionListener;

import org.parceler.Parcels;

import java.util.List;

/**
 * Same flow as ItemListFragment, but it uses layout f_jug with rv_paginas, and the host must
 * implement PageSelectionListener. Items come from a Parcels-wrapped list under "param1".
 * Without arguments, items stays null and is passed to ItemAdapter and AdapterUtils.getListId as
 * is.
 */
public class PageListFragment extends Fragment {

    //--------------------------------------------------------------------------------------------|
    //  ATRIBUTOS
    //--------------------------------------------------------------------------------------------|
    public List<Item> items;
    /**
     * Assigned only in onAttach and set to null in onDetach. onResume reads it without a null
     * check, so it depends on onAttach having run since the last detach.
     */
    public PageSelectionListener listener;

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
        // Se llama al método padre.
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
        View v = inflater.inflate(R.layout.f_jug, container, false);
        // Referencia al RecyclerView en el diseño XML.
        RecyclerView rvPaginas = v.findViewById(R.id.rv_paginas);
        // Crear un adaptador para el RecyclerView.
        ItemAdapter adapter = new ItemAdapter(getActivity(), items);
        // Establecer el LayoutManager para el RecyclerView.
        rvPaginas.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // Establecer el adaptador en el RecyclerView.
        rvPaginas.setAdapter(adapter);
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
            // An unconditional cast: a host activity that does not implement PageSelectionListener
            // makes the fragment fail as soon as it is attached.
            listener = (PageSelectionListener) context;
        }
        catch (ClassCastException e) {
            // Only the context's toString goes into the new message. The original exception is not
            // chained as its cause.
            throw new ClassCastException(context.toString()
                + " must implement PageSelectionListener");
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
        this.listener.onFragmentMessage( AdapterUtils.getListId(this.items) );
    }

    /**
     * Método llamado cuando el fragmento se separa de la actividad.
     */
    @Override
    public void onDetach() {
        // Se llama al metodo padre.
        super.onDetach();
        // Establecer el listener en null para evitar fugas de memoria.
        listener = null;
    }
}
