package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves. It fetches
 * nothing: a loaded banner is a plain grey box of the requested size.
 */
public class AdView extends View {

    private String adUnitId;
    private AdSize adSize;
    private boolean loaded;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** The stand-in sends no ad events, so it keeps no listener. */
    public void setAdListener(AdListener adListener) {
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Takes the ad size set before, in pixels, within what the parent allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.getWidth() * density), widthMeasureSpec),
                resolveSize((int) (adSize.getHeight() * density), heightMeasureSpec));
    }

    /** Shows the placeholder banner at the size set before. */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
        loaded = true;
    }

    /** Destroys the banner; it can't be loaded again. */
    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
