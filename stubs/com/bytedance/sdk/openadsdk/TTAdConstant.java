/*
 * Only the interaction types and orientation that the stub ads use.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the TT (Pangle) ad SDK, which no registry serves: it answers as the ad service
 * would, with placeholder ads.
 */
public class TTAdConstant {

    public static final int VERTICAL = 1;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    // A tap on a placeholder ad opens nothing to download.
    static final int INTERACTION_TYPE_BROWSER = 2;
}
