/*
 * Only the callback a long-pressed express ad calls.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the TT (Pangle) ad SDK, which no registry serves: it answers as the ad service
 * would, with placeholder ads.
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
