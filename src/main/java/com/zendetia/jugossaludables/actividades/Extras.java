/*
 * Hosts the app's secondary screens in one activity, swapping fragments into the R.id.contenedor
 * container. On creation it consumes the Globals.pendingExtras flag and either shows the section
 * passed as "id_extra" or falls back to Globals.lastExtraId. Fragments call back through
 * ContactListener: showContact pushes the contact form, sendMessage checks connectivity and hands
 * the text to a mail app, and onFragmentMessage sets the toolbar title.
 */
package com.zendetia.jugossaludables.actividades;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendetia.jugossaludables.R;
import com.zendetia.jugossaludables.clases.Item;

import app.common.Globals;
import app.screens.ContactFragment;
import app.screens.InfoFragment;
import app.screens.ItemListFragment;

import listeners.ContactListener;

import java.util.ArrayList;
import java.util.Objects;

import org.parceler.Parcels;

public class Extras extends AppCompatActivity implements ContactListener {
    // 0: políticas de privacidad, 2: información
    public void showSection(int n) {
        // Any value other than 0 or 2 matches no case, so nothing is committed and the container
        // keeps its current content.
        switch (n) {
            case 2:
                InfoFragment infoFragment = new InfoFragment();
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.contenedor, infoFragment);
                transaction.commit();
                break;
            case 0:
                // The privacy policy is built as a two-entry item list, wrapped with Parcels under
                // "param1" for ItemListFragment to read.
                ArrayList<Item> itemList = new ArrayList<>();
                itemList.add(new Item(R.string.mnu_puntos_politicas_privacidad, 200));
                itemList.add(new Item(R.string.pp_contenido, 300));
                supportFragmentManager = getSupportFragmentManager();
                transaction = supportFragmentManager.beginTransaction();
                Fragment itemListFragment = new ItemListFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("param1", Parcels.wrap(itemList));
                itemListFragment.setArguments(bundle);
                transaction.replace(R.id.contenedor, itemListFragment);
                transaction.commit();
                break;
        }
    }

    @Override
    public void showContact() {
        ContactFragment contactFragment = new ContactFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // fragment animator
        transaction.setCustomAnimations(R.anim.slide_in_left, 0, 0, 0);
        // The "escribenos" tag lets this fragment be found later by tag through the
        // FragmentManager.
        transaction.replace(R.id.contenedor, contactFragment, "escribenos");
        // se añade a la pila de retroceso sin nombre
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void sendMessage(String nombre, String mensaje) {
        String msj = "Nombre: " + nombre + "\nMensaje: " + mensaje;
        // verificamos conexion a internet
        Toast toast;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Being connected or still connecting counts as online; no active network gives null and
        // is treated as offline.
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        // se hay internet, enviamos el email
        if (isConnected) {
            // Empty fields are checked only when online, so offline input always gets the
            // no-internet toast, even if fields are empty.
            if (nombre.isEmpty() || mensaje.isEmpty())
                toast = Toast.makeText(this, getString(R.string.msj_llene_todos_campos), Toast.LENGTH_LONG);
            else {
                String nombre_correo = "contact@mail.example";
                String[] TO = {nombre_correo};
                // Crear el Intent
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.setType("text/plain");
                // Fill it with Data
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.acerca_de));
                emailIntent.putExtra(Intent.EXTRA_TEXT, msj);
                // Enviar el Intent
                try {
                    // Pinning the Gmail package skips the chooser; if that app is missing,
                    // startActivity throws ActivityNotFoundException and the catch shows a toast.
                    emailIntent.setPackage("com.google.android.gm");
                    startActivity(emailIntent);
                    // After a successful hand-off the activity closes, and the return skips the
                    // toast at the end.
                    finish();
                    return;
                } catch (ActivityNotFoundException ex) {
                    toast = Toast.makeText(this, "No existe ningún cliente de email instalado!.", Toast.LENGTH_SHORT);
                }
            }
        } else toast = Toast.makeText(this, getString(R.string.msj_no_internet), Toast.LENGTH_SHORT);
        // muestra un mensaje toast
        toast.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_extras);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The flag is cleared on first use, so a later onCreate with it false shows no section
        // here.
        if (Globals.pendingExtras) {
            Globals.pendingExtras = false;
            int idExtra = getIntent().getIntExtra("id_extra", -1);
            if (idExtra != -1) Globals.lastExtraId = idExtra;
            // Example: launched with id_extra 2, lastExtraId becomes 2 and the info screen shows;
            // a later launch without the extra reads -1 and reuses 2.
            showSection(idExtra == -1 ? Globals.lastExtraId : idExtra);
        }
    }

    @Override
    public void onFragmentMessage(int id) {
        // The id is a string resource for the title; requireNonNull throws if no action bar
        // exists, which setSupportActionBar in onCreate prevents.
        Objects.requireNonNull(getSupportActionBar()).setTitle(id);
    }
}
