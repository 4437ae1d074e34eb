package app.screens;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zendetia.jugossaludables.R;

/**
 * Fragmento de diálogo que invita al usuario a calificar la aplicación.
 * El usuario puede elegir entre tres opciones: calificar la aplicación, recordarlo más tarde
 * o no volver a recordárselo.
 */
public class RatingDialog extends DialogFragment{

    //--------------------------------------------------------------------------------------------|
    //  ATRIBUTOS
    //--------------------------------------------------------------------------------------------|
    public static final int DEFAULT_VALUE = 0;
    /**
     * These view fields are assigned only in onCreateDialog and set back to null in onDestroyView,
     * so they are usable only between those two calls.
     */
    public ImageView imageView;
    public CardView rateButton;
    public CardView remindLaterButton;
    public CardView neverAgainButton;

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
     * Método para personalizar y crear el dialogo después de que estén listas las instacias
     * del fragmento.
     * @param savedInstanceState Objeto de tipo Bundle.
     * @return Objeto de tipo Dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Se crea un objeto de tipo AlertDialog.Builder, el cual facilita la construcción del
        // cuadro de diálogo.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Se obtiene el LayoutInflater de la actividad.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Se infla el diseño xml del diálogo.
        View v = inflater.inflate(R.layout.f_ca, null);
        // Se establece la vista inflada en el diálogo.
        builder.setView(v);
        // Se usa el método findViewById para obtener cada unos de los elementos de la interfaz.
        imageView = v.findViewById(R.id.iv_carita);
        // If f_ca lacks any of these ids, findViewById returns null and the setOnClickListener
        // call below throws a NullPointerException. Each listener receives this fragment, not the
        // view.
        rateButton = v.findViewById(R.id.btn_ir_calificar);
        remindLaterButton = v.findViewById(R.id.btn_recuerdame_mas_tarde);
        neverAgainButton = v.findViewById(R.id.btn_no_volver_recordar);

        // Se obtiene el administrador de peticiones.
        RequestManager requestManager = Glide.with(this);
        // Se usa el administrador de peticiones para cargar la imagen animada en el ImageView.
        // Glide.with(this) ties the load to this fragment's lifecycle, so the animated image
        // request is cleared when the fragment is destroyed.
        requestManager.load(R.drawable.carita_animada).into(imageView);

        // En *rateButton* se establece un OnClickListener.
        rateButton.setOnClickListener(new RateButtonListener(this));

        // En *remindLaterButton* se establece un OnClickListener.
        remindLaterButton.setOnClickListener(new RemindLaterButtonListener(this));

        // En *neverAgainButton* se establece un OnClickListener.
        neverAgainButton.setOnClickListener(new NeverAgainButtonListener(this));

        // Se crea el diálogo.
        return builder.create();
    }

    /**
     * Método llamado cuando se destruye la vista del fragmento.
     */
    @Override
    public void onDestroyView() {
        // Se llama al metodo padre.
        super.onDestroyView();
        // Se liberan las referencias a los elementos de la interfaz.
        rateButton = null;
        // Nulling the views lets them be collected while the fragment object lives on. Any later
        // code that touches these fields must check for null first.
        remindLaterButton = null;
        neverAgainButton = null;
        imageView = null;
    }
}
