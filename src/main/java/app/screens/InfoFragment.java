/*
 * Fragment for the about screen. The activity it attaches to is taken as its ContactListener. That
 * listener receives the button's request for the contact form and, on every resume, the about
 * title for the toolbar.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zendetia.jugossaludables.R;

import listeners.ContactListener;

/**
 * Pantalla "Acerca de". Su botón "Escríbenos" pide a la actividad el formulario de contacto.
 */
public class InfoFragment extends Fragment {

    public ContactListener listener;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.f_info, container, false);
        v.findViewById(R.id.btn_escribenos).setOnClickListener(view -> listener.showContact());
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is cast. The cast throws ClassCastException if that activity
        // does not implement ContactListener.
        if ( context instanceof Activity){
            this.listener = (ContactListener) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title in onResume resets it each time this fragment comes back into view,
        // for example after back from the contact form.
        listener.onFragmentMessage(R.string.acerca_de);
    }
}
