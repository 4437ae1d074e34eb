package app.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AdapterUtils;
import adapters.MainMenuAdapter;

import com.zendetia.jugossaludables.R;
import com.zendetia.jugossaludables.clases.TMP;

import listeners.MainMenuListener;

import java.util.ArrayList;

/**
 * Shows three fixed main-menu entries in a grid whose span count comes from
 * AdapterUtils.getSpanCount. The host must implement MainMenuListener. The listener is set only
 * when the context is an Activity and is cleared in onDetach. A null listener makes onResume
 * throw.
 */
public class MainMenuFragment extends Fragment {

    //--------------------------------------------------------------------------------------------|
    //  ATRIBUTOS
    //--------------------------------------------------------------------------------------------|
    public MainMenuListener listener;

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
        View v = inflater.inflate(R.layout.f_mp, container, false);
        // Creamos una lista de menús temáticos principales con el tipo definido como entero, título
        // e imagen como recursos.
        ArrayList<TMP> items = new ArrayList<>();
        // The first argument is the entry's integer type. The values 100, 200 and 300 must stay
        // distinct so that each entry can be told apart. The order of these adds is the order
        // shown in the grid.
        items.add(new TMP(100, R.string.mnu_medicinales, R.drawable.logo_principal_1));
        items.add(new TMP(200, R.string.mnu_adelgazar, R.drawable.logo_principal_2));
        // The list is rebuilt every time the view is created, so no menu state is kept across view
        // recreation.
        items.add(new TMP(300, R.string.mnu_belleza, R.drawable.logo_principal_3));

        // Referencia al RecyclerView en el diseño XML.
        RecyclerView rvBebidas = v.findViewById(R.id.rv_menuprincipal);
        // Crear un adaptador para el RecyclerView.
        MainMenuAdapter adapter = new MainMenuAdapter(getActivity(), items);
        // Establecer el LayoutManager para el RecyclerView.
        rvBebidas.setLayoutManager(new GridLayoutManager(getActivity(), AdapterUtils.getSpanCount(getActivity())));
        // Establecer el adaptador en el RecyclerView.
        rvBebidas.setAdapter(adapter);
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
            this.listener = (MainMenuListener) context;
        }
    }

    /**
     * Método llamado cuando la vista del fragmento se vuelve visible y está en primer plano.
     */
    @Override
    public void onResume() {
        // Se llama al metodo padre.
        super.onResume();
        // Se ejecuta el método onFragmentMessage de la interfaz.
        listener.onFragmentMessage(R.string.app_name);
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
