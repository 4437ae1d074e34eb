package app.screens;

import android.app.Activity;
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
import adapters.SubmenuAdapter;

import com.zendetia.jugossaludables.R;
import com.zendetia.jugossaludables.clases.TSM;

import listeners.SubmenuListener;

import org.parceler.Parcels;

import java.util.List;

/**
 * Shows the TSM submenu entries for one menuId. Create it through newInstance so that "param1" and
 * "param2" are set. With the no-argument constructor alone, items stays null and menuId stays 0.
 * The host must implement SubmenuListener, and a non-Activity context leaves the listener null.
 */
public class SubmenuFragment extends Fragment {

    //--------------------------------------------------------------------------------------------|
    //  ATRIBUTOS
    //--------------------------------------------------------------------------------------------|
    public int menuId;
    /**
     * Both items and menuId are filled only from the arguments in onCreate. They must stay in sync
     * with the keys written by newInstance.
     */
    public List<TSM> items;
    /**
     * Set in onAttach and cleared in onDetach. onResume uses it without a null check.
     */
    public SubmenuListener listener;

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
        // getInt returns 0 when "param2" is absent, so a missing menuId reaches the listener as 0,
        // not as an error.
        super.onCreate(savedInstanceState);
        // Se verifica que el fragmento haya recibido argumentos.
        if ( getArguments() != null){
            // Se obtienen los datos de tipo objeto Parcelable, desde la clave *param1*.
            Parcelable objetosParcel = getArguments().getParcelable("param1");
            // Se usa un metododo genérico para obtener la lista de artículos.
            this.items = Parcels.unwrap(objetosParcel);
            // Se capturan los datos de menuId desde la clave *param2*.
            this.menuId = getArguments().getInt("param2");
        }
    }

    /**
     * Método para obtener la instancia del fragmento y pasarle datos de tipo Parcelable.
     * @param items Lista de objetos de tipo TSM.
     * @param menuId Entero con el *menuId*.
     * @return Objeto de tipo SubmenuFragment.
     */
    public static SubmenuFragment newInstance(List<TSM> items, int menuId) {
        // The data travels through setArguments, not constructor parameters, because the framework
        // recreates fragments with the no-argument constructor and restores only their arguments.
        SubmenuFragment fragment = new SubmenuFragment();
        // Se crea un objeto Bundle para pasar los datos.
        Bundle args = new Bundle();
        // Se establecen cada uno de los datos recibidos como parámetros.
        args.putParcelable("param1", Parcels.wrap(items));
        // This same menuId is sent to the listener on every onResume, so the host receives it
        // again each time the fragment returns to the foreground.
        args.putInt("param2", menuId);
        // Se establecen los datos al fragmento.
        fragment.setArguments(args);
        // The arguments must be set before the fragment is added, because onCreate reads them only
        // once.
        return fragment; // Retornar la instancia.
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
        View v = inflater.inflate(R.layout.f_sm, container, false);
        // Referencia al RecyclerView en el diseño XML.
        RecyclerView rvSubmenus = v.findViewById(R.id.rv_submenus);
        // Crear un adaptador para el RecyclerView.
        SubmenuAdapter adapter = new SubmenuAdapter(getActivity(), items);

        // Establecer el LayoutManager para el RecyclerView.
        rvSubmenus.setLayoutManager(new GridLayoutManager(getActivity(), AdapterUtils.getSpanCount(getActivity())));
        // Establecer el adaptador en el RecyclerView.
        rvSubmenus.setAdapter(adapter);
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
        // Se verifica si el contexto es una actividad.
        if ( context instanceof Activity){
            // Se crea una instancia obteniendo el contexto.
            this.listener = (SubmenuListener) context;
        }
    }

    /**
     * Método llamado cuando la vista del fragmento se vuelve visible y está en primer plano.
     */
    @Override
    public void onResume() {
        // Se llama al metodo padre.
        super.onResume();
        // Se notifica a la interfaz con el *menuId*.
        listener.onFragmentMessage(this.menuId);
    }

    /**
     * Método llamado cuando el fragmento se separa de la actividad.
     */
    @Override
    public void onDetach() {
        // Se llama al metodo padre.
        super.onDetach();
        // Establecer el listener en null para evitar fugas de memoria.
        this.listener = null;
    }
}
