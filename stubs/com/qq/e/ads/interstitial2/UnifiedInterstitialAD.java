/*
 * Interstitial whose loadAD calls onNoAD at once; the stored media listener is never called.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK, whose branches in AdUtils are off: it compiles them, and every
 * load answers that there is no ad.
 */
public class UnifiedInterstitialAD {

    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId,
                                 UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(new AdError(AdError.NO_AD, "no ad"));
    }

    // Nothing was received, so there is nothing to show.
    public void show() {
    }

    // No ad, so no pattern: neither an image (1) nor a video (2).
    public int getAdPatternType() {
        return 0;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }
}
