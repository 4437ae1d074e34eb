/*
 * Runs the app's main screen. On the first creation in a process, it empties the cache directory
 * and counts launches toward a rating dialog. Each creation then queues a consent-info update on a
 * background executor, puts the main menu fragment in place, forwards a launch that carries both
 * id_sub_menu and id_html to SubMenus once, and loads an adaptive banner. requestConsentForm loads
 * the consent form and shows it in a full-screen dialog. The static flags in AppState make the
 * one-time steps survive recreation of this activity.
 */
package com.zendetia.jugossaludables.actividades;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendetia.jugossaludables.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.common.Globals;
import app.screens.MainMenuFragment;
import app.screens.RatingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

import l5.d1;
import l5.e1_2;
import l5.j1_2;
import l5.k1_2;
import l5.k_2;
import l5.m_2;
import l5.o;
import l5.p_2;
import l5.v_2;

import listeners.ConsentUpdateListener;
import listeners.ConsentFailureListener;
import listeners.AdsInitListener;
import listeners.MainMenuListener;

import util.AppState;
import util.RatingPreferences;

public class MainActivity extends AppCompatActivity implements MainMenuListener {

    /**
     * Created in onCreate and released in onDestroy, which relies on onCreate having set both
     * adView and adContainer.
     */
    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Set in onCreate and read by the callbacks in requestConsentForm, so requestConsentForm must
     * run after onCreate.
     */
    public e1_2 consentInformation;
    /**
     * Used as the stored count when none has been saved yet, so the first counted launch produces
     * 1.
     */
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Si solo se abre la aplicación lo siguiente se hace al inicio

        if(AppState.firstStart){
            // Se elimina el caché
            try {
                File dir = getCacheDir();
                // deleteRecursive is called on the cache directory itself, not just its children;
                // its result is ignored and any exception is swallowed.
                if (dir!= null && dir.isDirectory())
                    deleteRecursive(dir);
            } catch (Exception ignored) { }
            // Se pregunta si ya se ha calificado el app
            if(getIntent().getStringExtra("id_html") == null) {
                // Only reached when the intent has no id_html extra, so redirect launches are not
                // counted toward the rating prompt.
                SharedPreferences prefs = getSharedPreferences("calificar",
                        Context.MODE_PRIVATE);
                int valor = prefs.getInt("conteo_calificacion", defaultValue);
                // A stored -1 turns off both the counting and the dialog.
                if ((valor) != -1) {
                    int contador = valor + 1;
                    // For example, a stored 7 becomes 8, which is saved and shows the dialog; a
                    // stored 8 becomes 9, and 1 is saved instead.
                    if (contador > 8) {
                        RatingPreferences.saveRatingCount(this, 1);
                    } else {
                        RatingPreferences.saveRatingCount(this, contador);
                        if (contador == 8) {
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            RatingDialog rateFragment = new RatingDialog();
                            // The dialog cannot be closed with back or an outside touch, so the
                            // user must choose inside it.
                            rateFragment.setCancelable(false);
                            rateFragment.show(fragmentManager, "CalificarApp");
                        }
                    }
                }
            }
            // The flag is static, so it resets only in a new process; rotations and returns to
            // this screen skip cache clearing and counting.
            AppState.firstStart = false;
        }

        // Crear una instancia de ConsentRequestParameters.
        ConsentRequestParameters.Builder builderParams = new ConsentRequestParameters.Builder();
        builderParams.tagForUnderAgeOfConsent = false;
        // The parameters are built directly from the builder, with under-age tagging set to false.
        ConsentRequestParameters params = new ConsentRequestParameters(builderParams);
        consentInformation = v_2.a(this).b();
        ConsentUpdateListener consentUpdateListener = new ConsentUpdateListener(this);
        ConsentFailureListener consentFailureListener = new ConsentFailureListener();
        // Se solicita la actualización de la información de consentimiento
        synchronized (consentInformation.d) {
            consentInformation.e = true;
        }
        k1_2 requestManager = consentInformation.b;
        // The request runs on requestManager.c with both listeners, so onCreate continues without
        // waiting for consent status.
        requestManager.c.execute(new j1_2(requestManager, this, params,
                consentUpdateListener, consentFailureListener));

        // Esta línea de código pone las propiedades de la Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must run before onFragmentMessage calls getSupportActionBar; otherwise that returns null
        // and requireNonNull throws.
        setSupportActionBar(toolbar);

        FragmentManager fragmentManager = getSupportFragmentManager();
        MainMenuFragment mainMenuFragment = new MainMenuFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace adds a fresh MainMenuFragment on every creation, including recreations where the
        // FragmentManager has restored one.
        fragmentTransaction.replace(R.id.contenedor, mainMenuFragment);
        fragmentTransaction.commit();

        // Obtener los items que vienen para redirigir al lugar de recetas si es diferente de null
        String id_sub_menu = getIntent().getStringExtra("id_sub_menu");
        String id_html = getIntent().getStringExtra("id_html");
        // Both extras must be present; if either is missing, the redirect is skipped.
        if (!(id_sub_menu == null || id_html == null)) {
            // La prueba del valor del true es para que solo pueda hacerlo la primera vez
            if (AppState.pendingMainRedirect) {
                // Cleared before starting SubMenus, so a recreation of this activity with the same
                // intent does not redirect again.
                AppState.pendingMainRedirect = false;
                // Ahora se abre el lugar correspondiente de las recetas
                int SubmenuId = Integer.parseInt(id_sub_menu);
                int RecetaId = Integer.parseInt(id_html);
                // Stored so that SubMenus falls back to this category when it is later opened
                // without id_sub_menu.
                AppState.currentSubMenu = SubmenuId;
                Intent intent = new Intent(this, SubMenus.class);
                // Put back as ints because SubMenus reads both extras with getIntExtra and a
                // default of -1.
                intent.putExtra("id_sub_menu", SubmenuId);
                intent.putExtra("id_html", RecetaId);
                startActivity(intent);
            }
        }

        // Se implementa el banner de admob.
        // Se inicializa el SDK de anuncios.
        MobileAds.initialize(this,new AdsInitListener());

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
        // Converts pixels to dp; for example, 1080 px at density 2.75 gives 392.7, which truncates
        // to 392.
        int adWidth = (int) (widthPixels / density);
        // obtener el tamaño del banner para el ancho de la pantalla en dp
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // colocar ese tamaño en el administrador de anuncios
        adView.setAdSize(adSize);
        // Se carga el anuncio
        adView.loadAd(request);

    }

    /**
     * Must run on the main thread, because the checks below throw IllegalStateException otherwise.
     * It is called again from the form's dismiss callback, so while consent is required the form
     * is loaded and shown again after each dismissal.
     */
    public final void requestConsentForm() {
        // Acts only while the status is REQUIRED; otherwise a successfully loaded form is dropped
        // without being shown.
        UserMessagingPlatform.OnConsentFormLoadSuccessListener consentInfoListener =
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
            @Override
            public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
                // 2: se requiere el consentimiento
                if (consentInformation.a() == ConsentInformation.ConsentStatus.REQUIRED) {
                    ConsentForm.OnConsentFormDismissedListener dismissListener =
                            new ConsentForm.OnConsentFormDismissedListener() {
                        // Se ejecuta cuando se cierra el formulario de consentimiento
                        @Override
                        public final void onConsentFormDismissed() {
                            consentInformation.a();
                            // Each dismissal loads a new form. The chain ends when the status is
                            // no longer REQUIRED, or when loading fails, because
                            // EmptyConsentCallback does nothing.
                            requestConsentForm();
                        }
                    };
                    // Se muestra el formulario de consentimiento
                    m_2 form = (m_2) consentForm;
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Method must be call on main thread.");
                    }
                    // compareAndSet succeeds only once per form object; a second attempt to show
                    // the same form goes to the error branch.
                    if (!form.h.compareAndSet(false, true)) {
                        // The message depends on form.l; this branch then falls through to the
                        // direct dismissal call below.
                        new d1(3, form.l
                                ? "Privacy options form is being loading. Please try again later."
                                : "ConsentForm#show can only be invoked once.").a();
                    } else {
                        // A k_2 built from this form and activity is registered on form.a for
                        // activity lifecycle events and kept in form.k.
                        k_2 lifecycleCallbacks = new k_2(form, MainActivity.this);
                        form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        form.k.set(lifecycleCallbacks);
                        form.b.a = MainActivity.this;
                        // A translucent, untitled theme lets the form content draw over the
                        // current screen.
                        Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setContentView(form.g);
                        // Not cancelable, so back cannot close the form without passing through
                        // its own dismissal.
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // The window is filled in both directions over a transparent
                            // background, so the form covers the whole activity.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                            // The dismiss listener is stored before the dialog is shown, so it is
                            // in place by the time the form can close.
                            form.j.set(dismissListener);
                            dialog.show();
                            form.f = dialog;
                            form.g.a("UMP_messagePresented", "");
                            // Returning here skips the direct dismissal call below, which is only
                            // for the failure paths.
                            return;
                        }
                        // Reached only when the dialog has no window; nothing is shown.
                        new d1(3, "Activity with null windows is passed in.").a();
                    }
                    // After either failure, the attempt is treated as a dismissal, which starts
                    // requestConsentForm again.
                    dismissListener.onConsentFormDismissed();
                }
            }
        };
        // Load failures are ignored, so no form appears and no retry is made.
        EmptyConsentCallback consentFormErrorListener = new EmptyConsentCallback();

        // Se carga el formulario de consentimiento
        o consentFormProvider = v_2.a(this).c();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        // When no form data is available, an error is raised and neither listener is ever called.
        p_2 formData = consentFormProvider.c.get();
        if (formData == null) {
            new d1(3, "No available form can be built.").a();
        } else {
            v2.c_2 formBuilder = consentFormProvider.a.b();
            formBuilder.q = formData;
            // The builder receives the form data first; only then is the load started with the
            // success and failure listeners.
            formBuilder.c().b.b().a(consentInfoListener, consentFormErrorListener);
        }
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_puntos, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case R.id.mnu_compartir:
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.icon_app);
                // The same file name is used in the app's external pictures directory, so each
                // share overwrites the previous image.
                String lugarFoto = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/2131165415.jpg";
                File archivo = new File(lugarFoto);
                try{
                    OutputStream out = new FileOutputStream(archivo);
                    bitmap.compress(Bitmap.CompressFormat.JPEG,100,out);
                    out.flush();
                    out.close();
                }catch(Exception ex){
                    // A write failure is only printed, and the share continues with whatever file
                    // is at that path.
                    ex.printStackTrace();
                }
                String archi = archivo.getPath();
                String urlApp = "https://play.google.com/" +
                        "store/apps/details?id=" +
                        getString(R.string.paquete);
                // The authority must match a FileProvider declared as the package name plus
                // ".fileprovider"; getUriForFile throws IllegalArgumentException for files outside
                // that provider's configured paths.
                String autoridad = getString(R.string.paquete) + ".fileprovider";
                File imagePath = new File(archi);
                Uri contentUri = FileProvider.getUriForFile(this,autoridad,imagePath);
                String description = getString(R.string.msj_descarguen_app)+ "\n" +
                        urlApp;
                Intent intentSocial = new Intent();
                intentSocial.setAction(Intent.ACTION_SEND);
                intentSocial.putExtra(Intent.EXTRA_TEXT,description);
                intentSocial.putExtra(Intent.EXTRA_STREAM, contentUri);
                intentSocial.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intentSocial.setType("image/*");
                Intent shareIntent = Intent.createChooser(intentSocial, getString(R.string.msj_compartir_app));
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent,PackageManager.MATCH_DEFAULT_ONLY);
                // Read and write access to the image URI is granted to every package whose
                // activity resolves the chooser intent.
                for(ResolveInfo resInfo : resInfoList){
                    String packageName = resInfo.activityInfo.packageName;
                    grantUriPermission(packageName,contentUri,Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                startActivity(shareIntent);
                break;
            case R.id.mnu_politicas_privacidad:
                Intent vistaPrivacidad = new Intent(MainActivity.this, Extras.class);
                // Extras receives 0 for the privacy screen and 2 for the about screen.
                vistaPrivacidad.putExtra("id_extra", 0);
                startActivity(vistaPrivacidad);
                break;
            case R.id.mnu_actualizar:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getString(R.string.paquete)));
                startActivity(intent);
                break;
            case  R.id.mnu_acerca_de:
                Intent vistaAcercaDe = new Intent(MainActivity.this,Extras.class);
                vistaAcercaDe.putExtra("id_extra",2);
                startActivity(vistaAcercaDe);
                break;
        }
        // The superclass is called for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Deletes depth-first and stops at the first entry that cannot be deleted, returning false and
     * leaving the remaining entries in place.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (String child : fileOrDirectory.list())
                if (!deleteRecursive(new File(fileOrDirectory, child)))
                    return false;
        // A directory is deleted only after all its children are gone, since delete fails on a
        // non-empty directory.
        return fileOrDirectory.delete();
    }

    @Override
    public final void onFragmentMessage(int title) {
        ActionBar actionBar = getSupportActionBar();
        // Sets app_name whatever title is passed in.
        Objects.requireNonNull(actionBar).setTitle(R.string.app_name);
    }

    @Override
    public final void openSubMenu(int id) {
        Intent intent = new Intent(this,SubMenus.class);
        // No id_html is sent, so SubMenus shows the category without opening a juice.
        intent.putExtra("id_sub_menu", id);
        startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        // The superclass runs first; the banner is then detached, its listener cleared and the
        // view destroyed.
        super.onDestroy();
        // Destruir el anuncio
        adContainer.removeView(adView);
        adView.setAdListener(null);
        adView.destroy();
        // Only the container reference is cleared; adView still holds the destroyed view.
        adContainer = null;
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Set on every return from the stopped state, but not on the first creation.
        Globals.pendingExtras = true;
    }

}
