/*
 * Ad load callback that writes its outcome into the interstitialAd field of the given SubMenus. A
 * loaded ad replaces the field and a failed load sets it to null, so SubMenus always finds the
 * latest result there.
 */
package listeners;

import com.zendetia.jugossaludables.actividades.SubMenus;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Guarda en SubMenus el intersticial cargado, para mostrarlo al abrir el siguiente jugo. */
public class InterstitialLoadListener extends InterstitialAdLoadCallback {

    private final SubMenus subMenus;

    public InterstitialLoadListener(SubMenus subMenus) {
        this.subMenus = subMenus;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        subMenus.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        subMenus.interstitialAd = null;
    }
}
