package com.zendetia.jugossaludables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.zendetia.jugossaludables.actividades.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adapters.AdapterUtils;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Before
    public void setUp() {
        AppRun.reset();
    }

    /** Job 1; prints what the screen shows, as the README's start command. */
    @Test
    public void startShowsTitleMainMenuAndBanner() {
        MainActivity main = AppRun.start().get();
        RecyclerView menu = AppRun.list(main, R.id.rv_menuprincipal);
        System.out.println("Toolbar: " + AppRun.title(main));
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            System.out.println("Menu entry " + (i + 1) + ": " + AppRun.text(menu, i));
        }
        assertEquals("Jugos Saludables", AppRun.title(main));
        assertEquals(3, menu.getAdapter().getItemCount());
        assertEquals("Jugos medicinales", AppRun.text(menu, 0));
        assertEquals("Jugos para adelgazar", AppRun.text(menu, 1));
        assertEquals("Jugos para la belleza", AppRun.text(menu, 2));
        assertEquals(AdapterUtils.getSpanCount(main), ((GridLayoutManager) menu.getLayoutManager()).getSpanCount());
        FrameLayout banner = main.findViewById(R.id.contenedor_baner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
