package com.zendetia.jugossaludables.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendetia.jugossaludables.R;
import com.zendetia.jugossaludables.clases.Item;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.common.Globals;
import app.screens.PageListFragment;

import listeners.PageSelectionListener;

import java.util.ArrayList;

import org.parceler.Parcels;

/**
 * Shows one page of items chosen by id_html, with an adaptive banner at the bottom and a menu to
 * share the page text.
 */
public class Jugos extends AppCompatActivity implements PageSelectionListener {
    /**
     * Set only by loadItems and read by the share menu; null until a known id has been loaded.
     */
    public ArrayList<Item> items;
    public AdView adView;
    public FrameLayout adContainer;

    public final void loadItems(int i) {
        ArrayList<Item> arrayList = null;
        // Ids fall in three ranges with matching string prefixes: 101–132 (m_), 201–208 (b_) and
        // 301–303 (a_). Each case builds a 200 title item followed by a 300 content item. An id
        // with no case leaves items unchanged (null on a first call), and that value is still
        // handed on below.
        switch (i) {
            case 202:
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.b_arr_t, 200));
                arrayList.add(new Item(R.string.b_arr_c, 300));
                items = arrayList;
                break;
            case 301:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.a_ca_t, 200));
                arrayList.add(new Item(R.string.a_ca_c, 300));
                items = arrayList;
                break;
            case 105:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_cia_t, 200));
                arrayList.add(new Item(R.string.m_cia_c, 300));
                items = arrayList;
                break;
            case 111:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_cis_t, 200));
                arrayList.add(new Item(R.string.m_cis_c, 300));
                items = arrayList;
                break;
            case 108:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_col_t, 200));
                arrayList.add(new Item(R.string.m_col_c, 300));
                items = arrayList;
                break;
            case 109:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_cor_t, 200));
                arrayList.add(new Item(R.string.m_cor_c, 300));
                items = arrayList;
                break;
            case 107:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_cs_t, 200));
                arrayList.add(new Item(R.string.m_cs_c, 300));
                items = arrayList;
                break;
            case 132:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_dep_t, 200));
                arrayList.add(new Item(R.string.m_dep_c, 300));
                items = arrayList;
                break;
            case 112:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_diab_t, 200));
                arrayList.add(new Item(R.string.m_diab_c, 300));
                items = arrayList;
                break;
            case 113:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_dig_t, 200));
                arrayList.add(new Item(R.string.m_dig_c, 300));
                items = arrayList;
                break;
            case 114:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_dc_t, 200));
                arrayList.add(new Item(R.string.m_dc_c, 300));
                items = arrayList;
                break;
            case 115:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_dm_t, 200));
                arrayList.add(new Item(R.string.m_dm_c, 300));
                items = arrayList;
                break;
            case 116:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_ener_t, 200));
                arrayList.add(new Item(R.string.m_ener_c, 300));
                items = arrayList;
                break;
            case 119:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_gas_t, 200));
                arrayList.add(new Item(R.string.m_gas_c, 300));
                items = arrayList;
                break;
            case 124:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_ins_t, 200));
                arrayList.add(new Item(R.string.m_ins_c, 300));
                items = arrayList;
                break;
            case 118:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_est_t, 200));
                arrayList.add(new Item(R.string.m_est_c, 300));
                items = arrayList;
                break;
            case 303:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.a_qg_t, 200));
                arrayList.add(new Item(R.string.a_qg_c, 300));
                items = arrayList;
                break;
            case 131:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_rs_t, 200));
                arrayList.add(new Item(R.string.m_rs_c, 300));
                items = arrayList;
                break;
            case 104:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_cr_t, 200));
                arrayList.add(new Item(R.string.m_cr_c, 300));
                items = arrayList;
                break;
            case 101:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_ale_t, 200));
                arrayList.add(new Item(R.string.m_ale_c, 300));
                items = arrayList;
                break;
            case 102:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_ane_t, 200));
                arrayList.add(new Item(R.string.m_ane_c, 300));
                items = arrayList;
                break;
            case 110:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_art_t, 200));
                arrayList.add(new Item(R.string.m_art_c, 300));
                items = arrayList;
                break;
            case 103:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_asm_t, 200));
                arrayList.add(new Item(R.string.m_asm_c, 300));
                items = arrayList;
                break;
            case 106:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_ch_t, 200));
                arrayList.add(new Item(R.string.m_ch_c, 300));
                items = arrayList;
                break;
            case 120:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_ging_t, 200));
                arrayList.add(new Item(R.string.m_ging_c, 300));
                items = arrayList;
                break;
            case 121:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_grip_t, 200));
                arrayList.add(new Item(R.string.m_grip_c, 300));
                items = arrayList;
                break;
            case 123:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_hep_t, 200));
                arrayList.add(new Item(R.string.m_hep_c, 300));
                items = arrayList;
                break;
            case 122:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_hem_t, 200));
                arrayList.add(new Item(R.string.m_hem_c, 300));
                items = arrayList;
                break;
            case 302:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.a_jd_t, 200));
                arrayList.add(new Item(R.string.a_jd_c, 300));
                items = arrayList;
                break;
            case 130:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_vis_t, 200));
                arrayList.add(new Item(R.string.m_vis_c, 300));
                items = arrayList;
                break;
            case 117:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_esni_t, 200));
                arrayList.add(new Item(R.string.m_esni_c, 300));
                items = arrayList;
                break;
            case 125:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_mar_t, 200));
                arrayList.add(new Item(R.string.m_mar_c, 300));
                items = arrayList;
                break;
            case 126:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_mem_t, 200));
                arrayList.add(new Item(R.string.m_mem_c, 300));
                items = arrayList;
                break;
            case 127:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_mig_t, 200));
                arrayList.add(new Item(R.string.m_mig_c, 300));
                items = arrayList;
                break;
            case 128:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_pros_t, 200));
                arrayList.add(new Item(R.string.m_pros_c, 300));
                items = arrayList;
                break;
            case 129:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.m_sin_t, 200));
                arrayList.add(new Item(R.string.m_sin_c, 300));
                items = arrayList;
                break;
            case 201:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.b_acn_t, 200));
                arrayList.add(new Item(R.string.b_acn_c, 300));
                items = arrayList;
                break;
            case 204:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.b_cel_t, 200));
                arrayList.add(new Item(R.string.b_cel_c, 300));
                items = arrayList;
                break;
            case 203:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.b_cc_t, 200));
                arrayList.add(new Item(R.string.b_cc_c, 300));
                items = arrayList;
                break;
            case 205:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.b_mh_t, 200));
                arrayList.add(new Item(R.string.b_mh_c, 300));
                items = arrayList;
                break;
            case 206:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.b_pf_t, 200));
                arrayList.add(new Item(R.string.b_pf_c, 300));
                items = arrayList;
                break;
            case 207:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.b_ps_t, 200));
                arrayList.add(new Item(R.string.b_ps_c, 300));
                items = arrayList;
                break;
            case 208:
                // limpio y añado items al arrayList nuevamente
                arrayList = new ArrayList<>();
                arrayList.add(new Item(R.string.b_uq_t, 200));
                arrayList.add(new Item(R.string.b_uq_c, 300));
                items = arrayList;
                break;
        }
        // Agregamos al fragment listFragment
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment pageListFragment = new PageListFragment();
        Bundle bundle = new Bundle();
        // items is read here, after the switch, so the fragment receives the list the matching
        // case built.
        bundle.putParcelable("param1", Parcels.wrap(items));
        pageListFragment.setArguments(bundle);
        transaction.replace(R.id.contenedor, pageListFragment);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jugos);
        // baner de admob
        MobileAds.initialize(this, initializationStatus -> {
        });
        // Built with the application context rather than the activity.
        adView = new AdView(this.getApplicationContext());
        adView.setAdUnitId(getResources().getString(R.string.id_baner));
        adContainer = findViewById(R.id.contenedor_baner);
        adContainer.addView(adView);
        // The request is created now but only loaded after the size is set below.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // calculamos el tamaño de pantalla
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converts pixels to dp for the adaptive width. For example, 1080 px at density 2.625
        // gives 411.43, and the int cast truncates it to 411 dp.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // modificamos el tamaño de adview
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size has to be in place before loadAd; loading first would leave the banner without
        // a size.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // -1 means the intent has no id_html; the last id stored in Globals is shown instead, and
        // a real id replaces the stored one.
        int i_extra = getIntent().getIntExtra("id_html", -1);
        if (i_extra != -1) {
            Globals.lastHtmlId = i_extra;
        }
        loadItems(i_extra == -1 ? Globals.lastHtmlId : i_extra);
    }

    /**
     * The item id is not inspected, so every option routed here builds and shares the page text. A
     * 200 item restarts the text as the title wrapped in asterisks, dropping anything before it.
     * Each 300 item is appended after a blank line. For a title "A" and content "B", the text is
     * "*A*\n\nB".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String msj = "";
        int tipo;
        // recorremos los items
        for (Item i : items) {
            // obtenemos el tipo de item
            tipo = i.getTipo();
            if (tipo == 200) msj = "*" + getString(i.getValor()) + "*";
            else if (tipo == 300) msj += "\n\n" + getString(i.getValor());
        }
        // configuramos la intencion
        if (!msj.isEmpty()) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, msj);
            Intent chooserIntent = Intent.createChooser(shareIntent, getString(R.string.msj_compartir_app));
            startActivity(chooserIntent);
        } else Toast.makeText(this, "No se pudo compartir. Inténtelo más tarde por favor.", Toast.LENGTH_SHORT).show();
        // Returns the superclass result whether or not the share started.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFragmentMessage(int titleId) {
        getSupportActionBar().setTitle(titleId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_compartir_pagina, menu);
        // Returning true makes the inflated share menu visible.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroy the AdView.
        adContainer.removeView(adView);
        adView.setAdListener(null);
        adView.destroy();
        adContainer = null;
    }
}
