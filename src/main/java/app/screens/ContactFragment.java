package app.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.zendetia.jugossaludables.R;

import listeners.ContactListener;

/**
 * Collects a name and a message and hands both to the hosting activity through ContactListener.
 * The listener is set in onAttach only when the context is an Activity. An activity that does not
 * implement ContactListener fails there with a ClassCastException. A non-Activity context leaves
 * the listener null, and both onResume and the submit click then throw a NullPointerException.
 */
public class ContactFragment extends Fragment {

    //--------------------------------------------------------------------------------------------|
    //  ATRIBUTOS
    //--------------------------------------------------------------------------------------------|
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
        View v = inflater.inflate(R.layout.f_esc, container, false);

        // Obtener referencias a las vistas
        AppCompatEditText nameField = v.findViewById(R.id.et_nombre);
        AppCompatEditText messageField = v.findViewById(R.id.et_mensaje);
        // The click listener captures these locals, so it always reads the fields of the view
        // inflated in this call.
        AppCompatButton submitButton = v.findViewById(R.id.btn_enviar);

        // Configurar el listener para el botón Enviar
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are trimmed and passed on even when they are empty, because nothing
                // here checks them. An input of only spaces reaches sendMessage as "".
                String name = nameField.getText().toString().trim();
                String message = messageField.getText().toString().trim();

                // Llamar al método de la interfaz con los datos obtenidos
                listener.sendMessage(name, message);
            }
        });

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
            this.listener = (ContactListener) context;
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
        listener.onFragmentMessage(R.string.btn_escribenos);
    }
}
