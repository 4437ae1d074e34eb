/*
 * Robolectric tests of the main activity's share, update and rate-the-app behaviour. Each test
 * starts MainActivity through AppRun, drives a menu item or a rating dialog button, and then
 * checks the started intent and the "conteo_calificacion" counter in the "calificar" preferences.
 * launchWithCount writes the counter before a fresh launch, because the launch is what reads and
 * advances it.
 */
package com.zendetia.jugossaludables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.zendetia.jugossaludables.actividades.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.screens.RatingDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareRateTest {

    /**
     * The share test expects this as the last line of the share text, and the update test expects
     * it as the view intent's data.
     */
    private static final String STORE =
            "https://play.google.com/store/apps/details?id=com.zendetia.jugossaludables";

    private SharedPreferences prefs;
    private MainActivity main;

    @Before
    public void setUp() {
        AppRun.reset();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("calificar", Context.MODE_PRIVATE);
    }

    /** Sharing the app writes the icon as a JPEG and shares it through the FileProvider with the store link. */
    @Test
    public void shareAppSendsIconAndStoreLink() {
        MainActivity main = AppRun.start().get();
        shadowOf(main).clickMenuItem(R.id.mnu_compartir);
        // The test reads back the file name the app writes and checks that it decodes as an image,
        // not just that it exists.
        File jpeg = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "2131165415.jpg");
        assertNotNull(BitmapFactory.decodeFile(jpeg.getPath()));

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertEquals("com.zendetia.jugossaludables.fileprovider", image.getAuthority());
        // The leading newline makes the link sit on its own line after the share text, not glued
        // to it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE));
    }

    /** The update item opens the app's store page. */
    @Test
    public void updateOpensStorePage() {
        MainActivity main = AppRun.start().get();
        shadowOf(main).clickMenuItem(R.id.mnu_actualizar);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }

    /**
     * commit writes synchronously, so the count is stored before the launch reads it. The method
     * returns null when no dialog is tagged "CalificarApp".
     */
    private RatingDialog launchWithCount(int stored) {
        prefs.edit().putInt("conteo_calificacion", stored).commit();
        AppRun.reset();
        main = AppRun.start().get();
        return (RatingDialog) main.getSupportFragmentManager().findFragmentByTag("CalificarApp");
    }

    /** The 8th counted launch asks, and rating opens the store and never asks again. */
    @Test
    public void eighthLaunchAsksAndRateOpensStore() throws Exception {
        // A stored 7 becomes 8 on this launch (checked below), which is the launch that shows the
        // dialog.
        RatingDialog dialog = launchWithCount(7);
        assertFalse(dialog.isCancelable());
        assertTrue(dialog.getDialog().isShowing());
        ImageView carita = dialog.getDialog().findViewById(R.id.iv_carita);
        // The face image is set later, so the test waits for it before going on.
        AppRun.await(() -> carita.getDrawable() != null);
        assertEquals(8, prefs.getInt("conteo_calificacion", 0));

        dialog.rateButton.performClick();
        // Lets posted work finish so the store intent has been started before it is read.
        AppRun.idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(STORE, store.getDataString());
        assertEquals(-1, prefs.getInt("conteo_calificacion", 0));
        assertNull(dialog.getDialog());
    }

    /** Remind me later starts the count over; never again stops it. */
    @Test
    public void remindLaterAndNeverAgain() {
        CardView remind = launchWithCount(7).remindLaterButton;
        remind.performClick();
        // The -5 default makes a missing key fail the check instead of matching by chance.
        assertEquals(RatingDialog.DEFAULT_VALUE, prefs.getInt("conteo_calificacion", -5));

        launchWithCount(7).neverAgainButton.performClick();
        assertEquals(-1, prefs.getInt("conteo_calificacion", 0));
    }

    /** The counter: -1 is never counted, a launch from a link is not counted, 8 wraps to 1. */
    @Test
    public void launchCounterRules() {
        // A stored -1 shows no dialog and stays -1.
        assertNull(launchWithCount(-1));
        assertEquals(-1, prefs.getInt("conteo_calificacion", 0));

        prefs.edit().putInt("conteo_calificacion", 7).commit();
        // The "id_html" extra marks a launch from a link. The count stays 7 although a counted
        // launch would make it 8.
        AppRun.start(new Intent().putExtra("id_html", "204"));
        assertEquals(7, prefs.getInt("conteo_calificacion", 0));

        // A stored 8 wraps to 1 with no dialog, starting the next cycle of eight.
        assertNull(launchWithCount(8));
        assertEquals(1, prefs.getInt("conteo_calificacion", 0));
    }
}
