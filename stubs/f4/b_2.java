package f4;

/** Stand-in for the Google Mobile Ads SDK's interstitial load callback. */
public abstract class b_2 {

    /** The ad loaded. */
    public abstract void a(a_2 interstitialAd);

    /** The load failed with the SDK's error code. */
    public abstract void b(int errorCode);
}
