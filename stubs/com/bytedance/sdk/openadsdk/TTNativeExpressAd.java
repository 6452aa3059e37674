/*
 * render posts to the main looper and builds the placeholder at the slot's express size, in dp
 * times density. It wires a tap to onAdClicked and a long press to the dislike callback, then
 * reports onRenderSuccess. For example, a 360 by 60 dp slot at density 2 gives a 720 by 120 px
 * view. showInteractionExpressAd needs render to have finished and a listener that is an
 * AdInteractionListener.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the TT (Pangle) ad SDK, which no registry serves: it answers as the ad service
 * would, with placeholder ads.
 * An express ad (banner or interstitial): render() makes its view at the slot's express size;
 * a tap is a click, a long press the user's dislike.
 */
public class TTNativeExpressAd {

    private static final long INTERSTITIAL_MILLIS = 3000;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final Context context;
    private final AdSlot adSlot;
    private final int colour;
    private final String word;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTAppDownloadListener downloadListener;
    private int slideIntervalTime;
    private View view;

    TTNativeExpressAd(Context context, AdSlot adSlot, int colour, String word) {
        this.context = context;
        this.adSlot = adSlot;
        this.colour = colour;
        this.word = word;
    }

    public void setSlideIntervalTime(int slideIntervalTime) {
        this.slideIntervalTime = slideIntervalTime;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                float density = context.getResources().getDisplayMetrics().density;
                view = TTAdNative.placeholder(context, colour, word);
                view.setLayoutParams(new FrameLayout.LayoutParams((int) (adSlot.expressViewWidth * density),
                        (int) (adSlot.expressViewHeight * density), Gravity.CENTER));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClicked(v, getInteractionType());
                    }
                });
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (dislikeCallback != null) {
                            dislikeCallback.onSelected(0, "Not interested");
                        }
                        return true;
                    }
                });
                listener.onRenderSuccess(view, adSlot.expressViewWidth, adSlot.expressViewHeight);
            }
        });
    }

    // The rendered interstitial over the activity; it is dismissed after INTERSTITIAL_MILLIS.
    public void showInteractionExpressAd(Activity activity) {
        activity.addContentView(view, view.getLayoutParams());
        listener.onAdShow(view, getInteractionType());
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                TTAdNative.remove(view);
                ((AdInteractionListener) listener).onAdDismiss();
            }
        }, INTERSTITIAL_MILLIS);
    }
}
