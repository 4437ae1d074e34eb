package listeners;

import com.zendetia.jugossaludables.actividades.SubMenus;

import f4.a_2;
import f4.b_2;

/** Guarda en SubMenus el intersticial cargado, para mostrarlo al abrir el siguiente jugo. */
public class InterstitialLoadListener extends b_2 {

    private final SubMenus subMenus;

    public InterstitialLoadListener(SubMenus subMenus) {
        this.subMenus = subMenus;
    }

    @Override
    public void a(a_2 interstitialAd) {
        subMenus.interstitialAd = interstitialAd;
    }

    @Override
    public void b(int errorCode) {
        subMenus.interstitialAd = null;
    }
}
