/*
 * Robolectric tests of the Extras screen, reached from the main activity's options menu. They
 * cover the privacy page, the about screen with its contact form and back navigation, opening a
 * section again after the main screen returns, and the contact form's email intent and error
 * toasts. setUp resets the run state and starts MainActivity. Helpers open Extras through a menu
 * item and fill and submit the contact form.
 */
package com.zendetia.jugossaludables;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetia.jugossaludables.actividades.Extras;
import com.zendetia.jugossaludables.actividades.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.screens.ContactFragment;
import app.screens.InfoFragment;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        AppRun.reset();
        // Each test gets its own main activity, from which the Extras menu items are clicked.
        main = AppRun.start();
    }

    private Extras open(int menuItem) {
        // Clicking the item makes MainActivity start Extras. follow then builds Extras from that
        // started intent, so its extras reach the screen as they would on a device.
        shadowOf(main.get()).clickMenuItem(menuItem);
        return AppRun.follow(main.get(), Extras.class).get();
    }

    private Fragment shown(Extras extras) {
        // Whatever fragment occupies R.id.contenedor counts as the section on screen.
        return extras.getSupportFragmentManager().findFragmentById(R.id.contenedor);
    }

    /** Privacy shows the policy's title and text. */
    @Test
    public void privacyShowsPolicy() {
        Extras extras = open(R.id.mnu_politicas_privacidad);
        // Row 0 is the 200 title item and row 1 the 300 content item, each read as the row's text.
        RecyclerView rows = AppRun.list(extras, R.id.rv_extras);
        assertEquals("Políticas de privacidad", AppRun.title(extras));
        assertEquals("Políticas de privacidad", AppRun.text(rows, 0));
        assertEquals(extras.getString(R.string.pp_contenido), AppRun.text(rows, 1));
    }

    /** About, whose button slides in the contact form; back returns to about. */
    @Test
    public void aboutOpensContactFormAndBackReturns() {
        Extras extras = open(R.id.mnu_acerca_de);
        assertTrue(shown(extras) instanceof InfoFragment);
        assertEquals("Acerca de", AppRun.title(extras));

        // The click goes through InfoFragment's listener to Extras, which puts ContactFragment in
        // place. Idling runs that transaction.
        extras.findViewById(R.id.btn_escribenos).performClick();
        AppRun.idle();
        assertTrue(shown(extras) instanceof ContactFragment);
        assertEquals("Escríbenos", AppRun.title(extras));

        // Back must pop the contact form and return to about, rather than finish Extras.
        extras.getOnBackPressedDispatcher().onBackPressed();
        AppRun.idle();
        assertTrue(shown(extras) instanceof InfoFragment);
        assertFalse(extras.isFinishing());
    }

    /** Each opening from the main menu shows its section, not only the first in a run. */
    @Test
    public void everyOpeningShowsItsSection() {
        // A first Extras is opened and destroyed, then the main activity restarts as on returning
        // to it. The later opening must still show its own section.
        shadowOf(main.get()).clickMenuItem(R.id.mnu_politicas_privacidad);
        AppRun.follow(main.get(), Extras.class).pause().stop().destroy();
        main.pause().stop().restart().start().resume();

        Extras about = open(R.id.mnu_acerca_de);
        assertTrue(shown(about) instanceof InfoFragment);
    }

    /**
     * Opens about, moves to the contact form, fills both fields and presses send. The caller reads
     * the outcome from the returned Extras.
     */
    private Extras contactForm(String nombre, String mensaje) {
        Extras extras = open(R.id.mnu_acerca_de);
        extras.findViewById(R.id.btn_escribenos).performClick();
        AppRun.idle();
        ((EditText) extras.findViewById(R.id.et_nombre)).setText(nombre);
        ((EditText) extras.findViewById(R.id.et_mensaje)).setText(mensaje);
        extras.findViewById(R.id.btn_enviar).performClick();
        return extras;
    }

    /** The contact form's name and message go out as an email to the Gmail app, and Extras closes. */
    @Test
    public void contactFormSendsEmail() {
        Extras extras = contactForm("Ana", "Hola");
        // The send intent targets the mail app's package and carries the fields as two labelled
        // lines. For example, Ana and Hola become Nombre: Ana, then Mensaje: Hola.
        Intent email = shadowOf(extras).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("com.google.android.gm", email.getPackage());
        assertArrayEquals(new String[] {"contact@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Nombre: Ana\nMensaje: Hola", email.getStringExtra(Intent.EXTRA_TEXT));
        // A successful send finishes Extras.
        assertTrue(extras.isFinishing());
    }

    /** The contact form's errors: an empty field, no network, no Gmail app. */
    @Test
    public void contactFormErrorsShowToasts() {
        // A message of only spaces is rejected as an empty field, and Extras stays open.
        Extras extras = contactForm("Ana", "  ");
        assertEquals("Llene todos los campos", ShadowToast.getTextOfLatestToast());
        assertFalse(extras.isFinishing());

        // With activity checking on, Robolectric fails to start an intent that nothing resolves,
        // which yields the no-mail-client toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((EditText) extras.findViewById(R.id.et_mensaje)).setText("Hola");
        extras.findViewById(R.id.btn_enviar).performClick();
        assertEquals("No existe ningún cliente de email instalado!.", ShadowToast.getTextOfLatestToast());
        assertFalse(extras.isFinishing());

        ConnectivityManager connectivity = (ConnectivityManager) extras.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, send gives the no-connection toast. Both fields are already
        // filled, so the empty-field check passes first.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        extras.findViewById(R.id.btn_enviar).performClick();
        assertEquals("No hay conexión a internet", ShadowToast.getTextOfLatestToast());
    }
}
