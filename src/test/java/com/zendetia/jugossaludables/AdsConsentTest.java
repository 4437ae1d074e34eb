/*
 * Robolectric tests of ads and consent across the screens, each starting from a state reset by
 * AppRun. The first checks that the consent dialog fills the window until its first button is
 * pressed, and that a later start shows no new dialog. The second walks the main menu, a category
 * and a juice page, checking each banner's size, load and teardown. The third checks that the
 * first juice tap loads an interstitial and the second tap shows it.
 */
package com.zendetia.jugossaludables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.zendetia.jugossaludables.actividades.Jugos;
import com.zendetia.jugossaludables.actividades.MainActivity;
import com.zendetia.jugossaludables.actividades.SubMenus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

    @Before
    public void setUp() {
        // Resets the static run state, so each test starts as the first launch of a run.
        AppRun.reset();
    }

    /** The consent form shows full screen until answered, and is not shown again. */
    @Test
    public void consentFormShowsUntilAnswered() {
        MainActivity main = AppRun.start().get();
        // The latest recorded dialog is taken as the consent form, so no other dialog may appear
        // while the activity is set up.
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, form.getWindow().getAttributes().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, form.getWindow().getAttributes().height);
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, main.consentInformation.a());

        ViewGroup content = form.findViewById(android.R.id.content);
        // The answer button is reached by position: the first child of the first view inside the
        // dialog's content frame.
        Button answer = (Button) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        answer.performClick();
        AppRun.idle();
        assertFalse(form.isShowing());
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, main.consentInformation.a());
        // Answering must not open another dialog, so the latest dialog is still the same form.
        assertSame(form, ShadowDialog.getLatestDialog());

        // No reset happens here, so this second launch keeps the run's state and must not show a
        // new form.
        AppRun.start();
        assertSame(form, ShadowDialog.getLatestDialog());
    }

    /** Each screen's banner, screen-wide in dp and 50 dp high under the list, loads and is destroyed. */
    @Test
    public void bannersSizedLoadedAndDestroyed() {
        ActivityController<MainActivity> main = AppRun.start();
        // Position 1 of the main menu, then position 0 of the category, lead to a juice page, so
        // all three screens are alive at once.
        ActivityController<SubMenus> category = AppRun.open(main.get(), R.id.rv_menuprincipal, 1, SubMenus.class);
        ActivityController<Jugos> page = AppRun.open(category.get(), R.id.rv_submenus, 0, Jugos.class);
        DisplayMetrics metrics = new DisplayMetrics();
        // Screens are torn down from newest to oldest, as back navigation would do, and the same
        // DisplayMetrics object is refilled for each.
        for (ActivityController<?> screen : new ActivityController<?>[] {page, category, main}) {
            Activity activity = (Activity) screen.get();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            FrameLayout container = activity.findViewById(R.id.contenedor_baner);
            AdView banner = (AdView) container.getChildAt(0);
            // The expected width is the screen width in dp, truncated. For example, 1080 px at
            // density 2.625 gives 411 dp.
            assertEquals((int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());
            assertTrue(banner.isLoaded());
            AppRun.idle();
            // Idling first lets layout run before the height is read. For example, 50 dp at
            // density 2.625 is 131.25, which truncates to 131 px.
            assertEquals((int) (50 * metrics.density), container.getHeight());
            // The content container above the banner must still receive a positive height.
            assertTrue(activity.findViewById(R.id.contenedor).getHeight() > 0);
            // After destroy, the banner must be gone from its container and destroyed itself.
            screen.pause().stop().destroy();
            assertEquals(0, container.getChildCount());
            assertTrue(banner.isDestroyed());
        }
    }

    /** The first juice opened loads an interstitial, the next juice opened shows it. */
    @Test
    public void interstitialLoadedThenShown() {
        MainActivity main = AppRun.start().get();
        SubMenus category = AppRun.open(main, R.id.rv_menuprincipal, 1, SubMenus.class).get();
        RecyclerView entries = AppRun.list(category, R.id.rv_submenus);
        // Tapping the first juice loads the interstitial into SubMenus.interstitialAd, but must
        // not show it yet.
        AppRun.tap(entries, 0);
        InterstitialAd loaded = category.interstitialAd;
        assertNotNull(loaded);
        assertFalse(loaded.isShown());

        // The tap on entry 1 is the next juice opened, so it must show the ad stored after the
        // first tap.
        AppRun.tap(entries, 1);
        assertTrue(loaded.isShown());
    }
}
