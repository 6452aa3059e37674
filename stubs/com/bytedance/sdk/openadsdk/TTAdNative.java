/*
 * Every load goes through answer, which posts to the main looper; one second later it reports an
 * empty code id as an error, or else builds the ad and calls the listener. Reward and full-screen
 * loads report loaded and then cached in that same step. placeholder and playVideo give the ads
 * their views.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the TT (Pangle) ad SDK, which no registry serves: it answers as the ad service
 * would, with placeholder ads.
 * Every load answers its listener later on the main thread, as over a network.
 */
public class TTAdNative {

    static final int ERROR_CODE_ID_EMPTY = 1;
    private static final long LOAD_MILLIS = 1000;
    private static final long VIDEO_MILLIS = 5000;

    public interface CommonListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends CommonListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener extends CommonListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener extends CommonListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface NativeExpressAdListener extends CommonListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    // The placeholder always arrives within the timeout, so onTimeout is never called.
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
        answer(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        answer(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
                listener.onRewardVideoCached();
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        answer(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
                listener.onFullScreenVideoCached();
            }
        });
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener, 0xFF1565C0, "Banner ad");
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener, 0xFF6A1B9A, "Interstitial ad");
    }

    private void loadExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener,
                               final int colour, final String word) {
        answer(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onNativeExpressAdLoad(Collections.singletonList(
                        new TTNativeExpressAd(context, adSlot, colour, word)));
            }
        });
    }

    // A slot without a code id is refused; any other gets a new ad.
    private static void answer(final AdSlot adSlot, final CommonListener listener, final Runnable load) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adSlot.codeId)) {
                    listener.onError(ERROR_CODE_ID_EMPTY, "code id is empty");
                } else {
                    load.run();
                }
            }
        }, LOAD_MILLIS);
    }

    // The plain view of a placeholder ad: one colour for each kind, with a word naming it.
    static TextView placeholder(Context context, int colour, String word) {
        TextView view = new TextView(context);
        view.setBackgroundColor(colour);
        view.setTextColor(Color.WHITE);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        view.setText(word);
        return view;
    }

    // Plays a video placeholder over the activity: it completes after VIDEO_MILLIS, and a tap
    // skips it. Either way it is removed before the listener hears of it.
    static void playVideo(Activity activity, int colour, String word,
                          final Runnable completed, final Runnable skipped) {
        final View view = placeholder(activity, colour, word);
        final Runnable complete = new Runnable() {
            @Override
            public void run() {
                remove(view);
                completed.run();
            }
        };
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.removeCallbacks(complete);
                remove(view);
                skipped.run();
            }
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.postDelayed(complete, VIDEO_MILLIS);
    }

    /**
     * Needs the view to have a parent. In playVideo a tap cancels the pending completion, and a
     * completed view is already removed and cannot be tapped, so remove runs once per video.
     */
    static void remove(View view) {
        ((ViewGroup) view.getParent()).removeView(view);
    }
}
