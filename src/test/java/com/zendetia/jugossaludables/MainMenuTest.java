/*
 * Robolectric tests of the main navigation. They cover the start screen's title, three entries,
 * grid span and banner; tapping through to a category and a juice page; titles restored when a
 * screen returns from the back stack; sharing a page's text; a link's extras opening a juice once
 * per run; and the cache cleared only on a run's first start. Each test first resets the static
 * run state.
 */
package com.zendetia.jugossaludables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.zendetia.jugossaludables.actividades.Jugos;
import com.zendetia.jugossaludables.actividades.MainActivity;
import com.zendetia.jugossaludables.actividades.SubMenus;
import com.zendetia.jugossaludables.clases.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import adapters.AdapterUtils;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Before
    public void setUp() {
        AppRun.reset();
    }

    /** The start screen; prints what it shows, as the README's start command. */
    @Test
    public void startShowsTitleMainMenuAndBanner() {
        MainActivity main = AppRun.start().get();
        // list lays the RecyclerView out at 1080 by 20000 px, so every row has a view holder that
        // can be read.
        RecyclerView menu = AppRun.list(main, R.id.rv_menuprincipal);
        // The printed lines are output for a reader only; the assertions below are the checks.
        System.out.println("Toolbar: " + AppRun.title(main));
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            System.out.println("Menu entry " + (i + 1) + ": " + AppRun.text(menu, i));
        }
        assertEquals("Jugos Saludables", AppRun.title(main));
        assertEquals(3, menu.getAdapter().getItemCount());
        assertEquals("Jugos medicinales", AppRun.text(menu, 0));
        assertEquals("Jugos para adelgazar", AppRun.text(menu, 1));
        assertEquals("Jugos para la belleza", AppRun.text(menu, 2));
        // The grid fits one column per 160 dp of screen width. For example, a 411 dp screen gives
        // 411 / 160 = 2 columns.
        assertEquals(AdapterUtils.getSpanCount(main), ((GridLayoutManager) menu.getLayoutManager()).getSpanCount());
        FrameLayout banner = main.findViewById(R.id.contenedor_baner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    /** A main-menu entry opens its category, a category entry its juice page. */
    @Test
    public void entriesOpenCategoryThenJuicePage() {
        MainActivity main = AppRun.start().get();
        // Entry 1 opens the slimming category. Its third entry, Detox, opens the green detox juice
        // page.
        SubMenus category = AppRun.open(main, R.id.rv_menuprincipal, 1, SubMenus.class).get();
        RecyclerView entries = AppRun.list(category, R.id.rv_submenus);
        assertEquals("Jugos para adelgazar", AppRun.title(category));
        assertEquals(3, entries.getAdapter().getItemCount());
        assertEquals("Detox", AppRun.text(entries, 2));

        Jugos page = AppRun.open(category, R.id.rv_submenus, 2, Jugos.class).get();
        RecyclerView rows = AppRun.list(page, R.id.rv_paginas);
        assertEquals("Jugo verde detox", AppRun.title(page));
        // A juice page has two rows: its title item and its content item.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Jugo verde detox", AppRun.text(rows, 0));
        assertTrue(AppRun.text(rows, 1).startsWith("Licúa un puñado de espinacas"));
    }

    /** Each menu, shown again from the back stack, sets the title again. */
    @Test
    public void menusShownAgainFromBackStackSetTitle() {
        MainActivity main = AppRun.start().get();
        showAgain(main);
        assertEquals("Jugos Saludables", AppRun.title(main));
        SubMenus category = AppRun.open(main, R.id.rv_menuprincipal, 1, SubMenus.class).get();
        showAgain(category);
        assertEquals("Jugos para adelgazar", AppRun.title(category));
        Jugos page = AppRun.open(category, R.id.rv_submenus, 2, Jugos.class).get();
        showAgain(page);
        assertEquals("Jugo verde detox", AppRun.title(page));
    }

    /**
     * Puts an empty fragment over the shown one on the back stack, blanks the title, then pops
     * back. The caller's assertion passes only if the restored screen sets its title again.
     */
    private static void showAgain(AppCompatActivity activity) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.beginTransaction().replace(R.id.contenedor, new Fragment()).addToBackStack(null).commit();
        AppRun.idle();
        activity.getSupportActionBar().setTitle("");
        fragments.popBackStack();
        AppRun.idle();
    }

    /** The menu item shares the page's text; a page with no text gives the toast. */
    @Test
    public void shareJuicePage() {
        MainActivity main = AppRun.start().get();
        SubMenus category = AppRun.open(main, R.id.rv_menuprincipal, 2, SubMenus.class).get();
        // Position 6 in the third category is the page whose strings are b_ps_t and b_ps_c.
        Jugos jugos = AppRun.open(category, R.id.rv_submenus, 6, Jugos.class).get();
        shadowOf(jugos).clickMenuItem(R.id.mnu_compartir_pagina);
        // Sharing wraps a text/plain send in a chooser. The text is the title between asterisks, a
        // blank line, then the content.
        Intent chooser = shadowOf(jugos).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("*" + jugos.getString(R.string.b_ps_t) + "*\n\n" + jugos.getString(R.string.b_ps_c),
                share.getStringExtra(Intent.EXTRA_TEXT));

        // With the items list emptied there is no page text. The share item must then start
        // nothing and show the failure toast.
        jugos.items = new ArrayList<Item>();
        jugos.onOptionsItemSelected(new RoboMenuItem(R.id.mnu_compartir_pagina));
        assertNull(shadowOf(jugos).getNextStartedActivity());
        assertEquals("No se pudo compartir. Inténtelo más tarde por favor.", ShadowToast.getTextOfLatestToast());
    }

    /** A link's String extras open that juice, once in a run. */
    @Test
    public void linkOpensJuiceOncePerRun() {
        // Both ids arrive as String extras: 300 selects the beauty category and 204 one of its
        // juices.
        Intent link = new Intent(Intent.ACTION_VIEW).putExtra("id_sub_menu", "300").putExtra("id_html", "204");
        MainActivity main = AppRun.start(link).get();
        // MainActivity forwards to SubMenus, which forwards to Jugos. Each step is followed from
        // the intent the previous screen started.
        SubMenus category = AppRun.follow(main, SubMenus.class).get();
        assertEquals("Jugos para la belleza", AppRun.title(category));
        Jugos page = AppRun.follow(category, Jugos.class).get();
        assertEquals("Jugo de piña y pepino contra la celulitis", AppRun.title(page));

        // Without a reset, the AppState redirect flags stay cleared, so the same link starts no
        // screen now.
        MainActivity again = AppRun.start(link).get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** The first start of a run deletes the cache folder, later starts leave it. */
    @Test
    public void firstStartDeletesCache() throws Exception {
        MainActivity main = AppRun.start().get();
        File cache = main.getCacheDir();
        File old = new File(cache, "viejo.tmp");
        // The reset makes the next start count as the run's first again, so it deletes the whole
        // cache folder along with viejo.tmp.
        AppRun.reset();
        assertTrue(old.createNewFile());
        AppRun.start();
        assertFalse(cache.exists());

        assertTrue(cache.mkdirs() && old.createNewFile());
        // No reset comes before this start, so firstStart is already cleared and the recreated
        // file survives.
        AppRun.start();
        assertTrue(old.exists());
    }
}
