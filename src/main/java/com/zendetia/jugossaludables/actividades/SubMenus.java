package com.zendetia.jugossaludables.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import listeners.AdsInitListener;
import listeners.InterstitialLoadListener;
import listeners.MenuHelper;
import listeners.SubmenuListener;

import com.zendetia.jugossaludables.R;
import com.zendetia.jugossaludables.clases.TSM;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.screens.SubmenuFragment;

import java.util.ArrayList;
import java.util.Objects;

import util.AppState;

/**
 * Shows the items of one category, chosen by an id from the intent or from
 * AppState.currentSubMenu, and opens a juice through openJugo.
 */
public class SubMenus extends AppCompatActivity implements SubmenuListener {

    public MenuHelper menuHelper;
    public AdView adView;
    public FrameLayout adContainer;

    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_menus);

        // Se implementa el banner de admob.
        // Se inicializa el SDK de anuncios.
        MobileAds.initialize(this, new AdsInitListener());

        // Crear el adview y colocarle el id del banner
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getString(R.string.id_baner));
        // obtener la referencia del contenedor de anuncios
        adContainer = findViewById(R.id.contenedor_baner);
        // Añadir el adview al contenedor de anuncios
        adContainer.addView(adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        // hay que determinar el tamaño del anuncio
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Banner width in dp, truncated. For example, 1080 px at density 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);
        // obtener el tamaño del banner para el ancho de la pantalla en dp
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // colocar ese tamaño en el administrador de anuncios
        adView.setAdSize(adSize);
        // Se carga el anuncio
        adView.loadAd(request);

        menuHelper = new MenuHelper(this);

        // Esta línea de código pone las propiedades de la Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Obtener los items que vienen para definir que submenu se va a mostrar
        // Si no viene se mostrará el menu que fue seleccionado antes, guardado en
        // AppState.currentSubMenu
        Intent intent = this.getIntent();
        // -1 marks a missing extra. Without id_sub_menu the category stored in
        // AppState.currentSubMenu is shown, and a given id also replaces that stored one.
        int id_sub_menu = intent.getIntExtra("id_sub_menu", -1);
        int id_html = intent.getIntExtra("id_html", -1);
        if(id_sub_menu != -1){
            AppState.currentSubMenu = id_sub_menu;
        }
        showCategory((id_sub_menu == -1) ? AppState.currentSubMenu : id_sub_menu);
        // Este metodo se ocupa para poder abrir puntualmente un jugo especifico
        if(!(id_html <= -1) && AppState.pendingJuiceRedirect){
            AppState.pendingJuiceRedirect = false;
            openJugo(id_html);
        }
    }

    @Override
    public final void onFragmentMessage(int title) {
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setTitle(title);
    }

    /**
     * En este metodo se colocan los elementos de los submenus que se van a cargar
     * en el SubmenuFragment
     */
    public final void showCategory(int id) {
        // Only 100, 200 and 300 are known categories. Any other id returns before a transaction is
        // begun, so the current fragment stays in place.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;
        ArrayList<TSM> array;
        int title;
        switch (id) {
            case 100: {
                fragmentTransaction = fragmentManager.beginTransaction();
                array = new ArrayList<>();
                // Items are kept in this list order, not in id order; for example, 110 follows 102
                // and 132 follows 109.
                array.add(new TSM(101,R.drawable.ic_aler, R.string.mnu_m_alergias));
                array.add(new TSM(102,R.drawable.ic_ane,R.string.mnu_m_anemia));
                array.add(new TSM(110,R.drawable.ic_art,R.string.mnu_m_artritis));
                array.add(new TSM(103,R.drawable.ic_asm,R.string.mnu_m_asma));
                array.add(new TSM(104,R.drawable.ic_cr,R.string.mnu_m_calculos_renales));
                array.add(new TSM(105,R.drawable.ic_cia,R.string.mnu_m_ciatica));
                array.add(new TSM(106,R.drawable.ic_ch,R.string.mnu_m_cicatrizar_heridas));
                array.add(new TSM(107,R.drawable.ic_cs,R.string.mnu_m_circulacion));
                array.add(new TSM(111,R.drawable.ic_cis,R.string.mnu_m_cistitis));
                array.add(new TSM(108,R.drawable.ic_col,R.string.mnu_m_colon));
                array.add(new TSM(109,R.drawable.ic_cor,R.string.mnu_m_corazon));
                array.add(new TSM(132,R.drawable.ic_dep,R.string.mnu_m_dep));
                array.add(new TSM(112,R.drawable.ic_diab,R.string.mnu_m_diabetes));
                array.add(new TSM(113,R.drawable.ic_dig,R.string.mnu_m_digestion));
                array.add(new TSM(114,R.drawable.ic_dc,R.string.mnu_m_dolor_cabeza));
                array.add(new TSM(115,R.drawable.ic_dm,R.string.mnu_m_dolor_mestrual));
                array.add(new TSM(116,R.drawable.ic_ener,R.string.mnu_m_energia));
                array.add(new TSM(117,R.drawable.ic_estr,R.string.mnu_m_estrenimiento));
                array.add(new TSM(118,R.drawable.ic_estres,R.string.mnu_m_estres));
                array.add(new TSM(119,R.drawable.ic_gastr,R.string.mnu_m_gastritis));
                array.add(new TSM(120,R.drawable.ic_gingi,R.string.mnu_m_gingivitis));
                array.add(new TSM(121,R.drawable.ic_grip,R.string.mnu_m_gripe));
                array.add(new TSM(122,R.drawable.ic_hem,R.string.mnu_m_hemorroides));
                array.add(new TSM(123,R.drawable.ic_hep,R.string.mnu_m_hepatitis));
                array.add(new TSM(124,R.drawable.ic_insom,R.string.mnu_m_insomnio));
                array.add(new TSM(125,R.drawable.ic_mare,R.string.mnu_m_mareo));
                array.add(new TSM(126,R.drawable.ic_memor,R.string.mnu_m_memoria));
                array.add(new TSM(127,R.drawable.ic_migr,R.string.mnu_m_migrana));
                array.add(new TSM(128,R.drawable.ic_pros,R.string.mnu_m_prostata));
                array.add(new TSM(129,R.drawable.ic_sinu,R.string.mnu_m_sinusitis));
                array.add(new TSM(131,R.drawable.ic_rs,R.string.mnu_m_rs));
                array.add(new TSM(130,R.drawable.ic_vis,R.string.mnu_m_vision));
                title = R.string.mnu_medicinales;
                break;
            }
            // Category ids and item ids do not line up: 300 holds the 2xx items and 200 holds the
            // 3xx items.
            case 300:{
                fragmentTransaction = fragmentManager.beginTransaction();
                array = new ArrayList<>();
                array.add(new TSM(201,R.drawable.ic_acn,R.string.mnu_b_acne));
                array.add(new TSM(202,R.drawable.ic_arru, R.string.mnu_b_arrugas));
                array.add(new TSM(203,R.drawable.ic_cc, R.string.mnu_b_caida_cabello));
                array.add(new TSM(204,R.drawable.ic_cel, R.string.mnu_b_celulitis));
                array.add(new TSM(205,R.drawable.ic_mh, R.string.mnu_b_manchas_hepaticas));
                array.add(new TSM(206,R.drawable.ic_pf, R.string.mnu_b_piel_flacida));
                array.add(new TSM(207,R.drawable.ic_ps,R.string.mnu_b_piel_seca));
                array.add(new TSM(208,R.drawable.ic_uq, R.string.mnu_b_unas_quebradizas));
                title = R.string.mnu_belleza;
                break;
            }
            case 200:{
                fragmentTransaction = fragmentManager.beginTransaction();
                array = new ArrayList<>();
                array.add(new TSM(301,R.drawable.ic_ca,R.string.mnu_a_control_ansiedad));
                array.add(new TSM(303,R.drawable.ic_qg, R.string.mnu_a_quemar_grasa));
                array.add(new TSM(302,R.drawable.ic_det, R.string.mnu_a_detox));
                title = R.string.mnu_adelgazar;
                break;
            }
            default:
                return;
        }
        // array and title are always assigned here, because every unknown id has already returned
        // from the default branch.
        SubmenuFragment submenuFragment = SubmenuFragment.newInstance(array, title);
        fragmentTransaction.replace(R.id.contenedor, submenuFragment);
        fragmentTransaction.commit();
    }

    @Override
    public final void openJugo(int id) {
        Intent intent = new Intent(this, Jugos.class);
        intent.putExtra("id_html", id);
        startActivity(intent);

        // ACÁ SE VA A EJECUTAR EL CÓDIGO DE LOS INTERSTITIALS.
                /*
                Se hace un request para cargar el del intersticial, y a ese request se le indica
                cual es el listener que atiende sus eventos
                */
        String id_Intesticial = getString(R.string.id_intersticial);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        // A new interstitial load is requested on every call, after Jugos has already been
        // started. Nothing in this method assigns interstitialAd, so the check below sees only an
        // ad stored before this call, never the one just requested.
        InterstitialAd.load(this, id_Intesticial, request, new InterstitialLoadListener(this));
        // Para mostrar el intersticial solo si ya se realizo el InterstitialLoad
        if (interstitialAd != null) {
            // Mostrar el intersticial al usuario y pasarle la actividad en la cual se encuentra
            interstitialAd.show(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destruir el anuncio
        adContainer.removeView(adView);
        adView.setAdListener(null);
        adView.destroy();
        adContainer = null;
        // destruir el intersticial
        interstitialAd = null;
    }

}
