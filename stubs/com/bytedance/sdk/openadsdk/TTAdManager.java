/*
 * createAdNative gives a new TTAdNative on each call.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the TT (Pangle) ad SDK, which no registry serves: it answers as the ad service
 * would, with placeholder ads.
 */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    // The placeholder ads need no permission: nothing to ask for.
    public void requestPermissionIfNecessary(Context context) {
    }
}
