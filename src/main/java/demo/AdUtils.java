/*
 * Drives splash, banner, interstitial and rewarded-video ads through one of two ad SDKs, picked
 * per call by the isUseGDT flag (GDT branch or TT branch). It reports the close of a rewarded
 * video to the game's JS side through ExportJavaFunction.CallBackToJS. initAdSdk is the entry
 * point: it creates the TT native loader, preloads rewarded and interstitial ads, builds the
 * hidden banner and lays a splash overlay over MainActivity. All state is held in static fields
 * shared by the SDK callbacks: loaded ad objects, "cached" flags, and the inflated splash and
 * banner views. Rewarded and TT interstitial ads are single-use, so a show call that finds nothing
 * ready only starts a load, and every close starts the next load.
 */
package demo;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lcgame.blq.wifi.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import demo.Utils.SharedPreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

public class AdUtils {

    /**
     * Read by initAdSdkInGame: while it is false, every in-game entry after the first runs
     * initAdSdk again in reconnect mode.
     */
    public static boolean initAdSuccess = false;
    static boolean onResumeBackForVideo;    // 已从视频返回
    static boolean onAdCloseListenForVideo; // 已收到视频关闭回调
    public static boolean canJump = false;
    public static boolean isPyHomeClick = false;

    public static boolean isVideoShowIng;       // 是否正在显示广告

    public static boolean isVideoCloseActiopnDo; // 广告取消后处理

    public static final String GDT_APP_ID = "YOUR_GDT_APP_ID";
    public static String GDT_Splash_ID = "YOUR_GDT_SPLASH_ID";
    public static String GDT_Banner_ID = "YOUR_GDT_BANNER_ID";
    public static String GDT_Inter_ID = "YOUR_GDT_INTER_ID";
    public static String GDT_Video_ID = "YOUR_GDT_VIDEO_ID";

    public static final String TT_APP_ID = "YOUR_TT_APP_ID";
    public static String TT_Splash_ID = "YOUR_TT_SPLASH_ID";
    public static String TT_Inter_ID = "YOUR_TT_INTER_ID";
    public static String TT_Full_ID = "YOUR_TT_FULL_ID";
    public static String TT_Banner_ID = "YOUR_TT_BANNER_ID";
    public static String TT_Video_ID = "YOUR_TT_VIDEO_ID";

    public static String TAG = "cocos_AdUtils";
    public static boolean firstEnterGame = true;
    /**
     * Cleared by the first initAdSdkInGame call, so only the second and later calls can
     * re-initialise the SDKs.
     */
    private static boolean isFirstEnterGameInit = true;
    private static boolean isMainVideo = true;

    private static int minSplashTimeWhenNoAD = 2000;    //ms
    private static long fetchSplashADTime = 0;
    private static long startTime = 0;
    /**
     * Cleared by notShowAdSplashInHall and not set back to true in this class, so once cleared,
     * later initAdSdk calls skip the splash overlay.
     */
    private static boolean canShowSplash = true;    //false 大厅之后，不显示splash
    /**
     * Reset to false by showVideoAd before each rewarded show, set by the TT onRewardVerify
     * callback, and read in onAdClose to decide whether JS is told the video finished.
     */
    private static boolean rewardVerify;        //  头条广告回调值
    // banner控制
    private static int bannerCurrentRetryNum = 0;
    /**
     * Caps banner reloads after a load error or render failure. The counter above is shared by
     * both failure paths and is only incremented in this class, so they retry three times in
     * total, not three times each.
     */
    private static final int bannerRetryNum = 3;

    private static boolean needStartDemoList = true;
    /**
     * True only after a TT rewarded ad has loaded. It is cleared at the start of each
     * loadAllVideoAdPre call and reported by getVideoPreLoadState.
     */
    private static boolean isCacheVideo;
    private static boolean isShowBaner;
    private static boolean openGlobalCallBack;
    private static int showVideoCloseCall = -1;
    private static String localIdStr = "localId";
    private static String newUserStr = "newUser";
    private static Map<String, Boolean> rewardVideoStateMap = new HashMap<>();

    //安卓 优量汇
    private static UnifiedInterstitialAD iad;
    /**
     * GDT rewarded-video object, replaced by a new instance on every loadAllVideoAdPre call in the
     * GDT branch.
     */
    private static RewardVideoAD rewardVideoAD;
    private static UnifiedBannerView bv;

    //安卓 头条
    private static TTAdNative mTTAdNative;
    /**
     * Current TT banner ad, taken from the first element of the loaded list and rendered into
     * mBannerContainer.
     */
    private static TTNativeExpressAd mTTAd;
    /**
     * Loaded TT rewarded ad. showVideoAd nulls it right after showing, so each loaded ad is shown
     * at most once, and a null value means a reload is needed.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    /**
     * Loaded TT full-screen interstitial video. It is only shown while isCacheInterVideo is also
     * true.
     */
    private static TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Loaded TT image interstitial. It is only shown once isCacheInterImage has been set by a
     * successful render.
     */
    private static TTNativeExpressAd mttInteractionAd;


    // banner显示相关参数
    private static ViewGroup splash_layout;
    /**
     * Root of the banner overlay, built once by showBannerAd. Null means "not built yet", and a
     * banner click nulls it so the next showBannerAd builds a fresh one.
     */
    private static View banner_layout;
    private static SplashAD splashAD;
    private static int showBannerTime = 15;
    /**
     * Holds the banner view: the GDT UnifiedBannerView, or the TT view added in onRenderSuccess.
     * The dislike callback empties it.
     */
    private static FrameLayout mBannerContainer;


    /**
     * Starts the ad SDKs for the given activity and returns at once when activity is null. With
     * isReconnect true it preloads and builds the banner as usual, but never shows a splash.
     */
    public static void initAdSdk(Activity activity, boolean isReconnect) {


        Log.v(TAG, "initAdSdk isReconnect=" + isReconnect);

        if (activity == null) {
            return;
        }

        // mTTAdNative must be created here, before the preload calls below, because every TT load
        // method dereferences it.
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        mTTAdNative = mTTAdManager.createAdNative(activity);
        mTTAdManager.requestPermissionIfNecessary(activity);

        //预加载视频广告
        loadAllVideoAdPre("");
        // Starts rewarded and interstitial loads so a later show call can find a cached ad. The
        // showBannerAd call below only builds the banner hidden; goToMainActivity shows it once
        // the splash ends.
        loadAllInterstitialAdPre("", "");
        //预显示banner
        showBannerAd("", "");

        // Both branches show the splash when canShowSplash is set and this is not a reconnect. The
        // else branch also records the preference: on a first run it reads false, writes true,
        // then shows the splash, and every later run takes the first branch.
        boolean thisTimeShowSplash =
                SharedPreferenceUtils.readBooleanSharedPreference("showSplishFirst");
        if (thisTimeShowSplash) {
            if (canShowSplash && !isReconnect) {
                Log.v(TAG, "initAdSdk showSplashAd 1111");
                showSplashAd();
            }
        } else {
            if (canShowSplash && !isReconnect) {
                Log.v(TAG, "initAdSdk showSplashAd 22222");
                SharedPreferenceUtils.writeBooleanSharedPreference("showSplishFirst", true);
                showSplashAd();
            }
        }
    }

    /**
     * Entry hook for entering the game. The first call only clears isFirstEnterGameInit; later
     * calls re-run initAdSdk with isReconnect true, and only if initAdSuccess is still false.
     */
    public static void initAdSdkInGame(Activity activity) {

        if (isFirstEnterGameInit) {
            isFirstEnterGameInit = false;
        } else {
            if (!initAdSuccess) {
                initAdSdk(activity, true);
            }
        }
    }

    //开屏广告 显示
    public static void showSplashAd() {

        Log.v(TAG, "showSplashAd");

        // Inflated without a parent and then added with MATCH_PARENT through addContentView, so
        // the splash covers the whole existing activity content until goToMainActivity hides it.
        splash_layout = (ViewGroup) MainActivity.mActivity.getLayoutInflater().inflate(R.layout.activity_toutiao_splash, null);

        //添加到当前activity中
        MainActivity.mActivity.addContentView(splash_layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        splash_layout.setVisibility(View.VISIBLE);


        //优量汇 开屏
        if (isUseGDT) {
            fetchSplashADTime = System.currentTimeMillis();
            // GDT splash. Dismissal and "no ad" both end in goToMainActivity, which removes the
            // overlay; the other callbacks only log.
            splashAD = new SplashAD(MainActivity.mActivity, null, GDT_APP_ID, GDT_Splash_ID, new SplashADListener() {
                @Override
                public void onADDismissed() {         // 进入MainActivity
                    Log.v(TAG, "showSplashAd onADDismissed:");
                    goToMainActivity();
                }

                @Override
                public void onNoAD(AdError adError) {
                    Log.v(TAG, "showSplashAd onNoAD:" + String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", adError.getErrorCode(), adError.getErrorMsg()));
                    goToMainActivity();
                }

                @Override
                public void onADPresent() {
                    Log.v(TAG, "showSplashAd onADPresent:");
                }

                @Override
                public void onADClicked() {
                    Log.v(TAG, "showSplashAd onADClicked:");
                }

                @Override
                public void onADTick(long l) {
                    Log.v(TAG, "showSplashAd onADTick:" + l);
                }

                @Override
                public void onADExposure() {
                    Log.v(TAG, "showSplashAd onADExposure:");
                }
            }, 0);

            // Requests the GDT splash and renders it directly into the overlay root.
            splashAD.fetchAndShowIn(splash_layout);
        } else {


            // The TT splash view goes into this container inside the overlay, not into the overlay
            // root as in the GDT branch.
            FrameLayout mSplashContainer = splash_layout.findViewById(R.id.splash_container);

            //创建开屏广告请求参数AdSlot
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(TT_Splash_ID)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();

            //请求广告，对请求回调的广告作渲染处理
            mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.v(TAG, "errCode:" + code + " " + message);
                    // A failed load still calls goToMainActivity, so the overlay is removed and
                    // the banner shown even when no splash ad arrives.
                    goToMainActivity();
                }

                @Override
                public void onTimeout() {
                    // Called when loading exceeds the 3000 passed as the last argument to
                    // loadSplashAd; handled the same way as an error.
                    Log.v(TAG, "开屏广告加载超时");
                    goToMainActivity();
                }

                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    Log.v(TAG, "开屏广告请求成功");
                    if (ad == null) {
                        return;
                    }
                    //获取SplashView
                    View view = ad.getSplashView();


                    // Without a view there is nothing to display, so the overlay is dropped right
                    // away.
                    if (view != null) {
                        //把SplashView 添加到ViewGroup中
                        mSplashContainer.addView(view);
                    } else {
                        goToMainActivity();
                    }
                    // 设置SplashView的交互监听器
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            Log.d(TAG, "开屏广告点击");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Log.d(TAG, "开屏广告展示");
                        }

                        // Skip and countdown end both call goToMainActivity. Its null check on
                        // splash_layout makes the second call a no-op if both fire.
                        @Override
                        public void onAdSkip() {
                            Log.d(TAG, "开屏广告跳过");
                            goToMainActivity();
                        }

                        @Override
                        public void onAdTimeOver() {
                            Log.d(TAG, "开屏广告倒计时结束");
                            goToMainActivity();
                        }
                    });
                }
            }, 3000);

        }
    }

    /**
     * Reports a closed video only when two events have both arrived, in either order: returning to
     * the activity (onResumeBack) and the ad's close (onVideoClose). Example: onVideoClose sets
     * its flag, sees onResumeBackForVideo still false and waits; onResumeBack then finds both
     * true, clears both and calls doVideoCloseCall once.
     */
    public static videoCloseCallInter videoCloseListen = new videoCloseCallInter() {
        @Override
        public void onResumeBack() {
            Log.v(TAG, "onResumeBack");
            onResumeBackForVideo = true;
            // Both flags are cleared before calling JS, so a repeated event afterwards starts a
            // new pairing and does not fire a second callback.
            if (onResumeBackForVideo && onAdCloseListenForVideo) {
                onResumeBackForVideo = false;
                onAdCloseListenForVideo = false;
                doVideoCloseCall();
            }
        }

        @Override
        public void onVideoClose() {
            Log.v(TAG, "onVideoClose");
            onAdCloseListenForVideo = true;
            if (onResumeBackForVideo && onAdCloseListenForVideo) {
                onResumeBackForVideo = false;
                onAdCloseListenForVideo = false;
                doVideoCloseCall();
            }

        }
    };

    /**
     * The two events videoCloseListen pairs before notifying JS.
     */
    private interface videoCloseCallInter {
        void onResumeBack();

        void onVideoClose();
    }

    // 通知JS视频广告已关闭
    private static void doVideoCloseCall() {
        // Calls the JS-side showVideoAdRevive with an empty value. It is reached from the TT
        // rewarded onAdClose when the reward was verified, and from videoCloseListen.
        Log.v(TAG, "doVideoCloseCall 000");
        ExportJavaFunction.CallBackToJS(AdUtils.class,"showVideoAdRevive","");
    }

    //预加载广告
    public static void loadAllVideoAdPre(String l) {
        // Cleared first, so getVideoPreLoadState reports false for the whole time a new load is in
        // flight.
        AdUtils.isCacheVideo = false;

        //优量汇
        if (isUseGDT) {
            // Every GDT rewarded callback only logs. In this branch no JS callback, cache flag or
            // reload is driven from here.
            rewardVideoAD = new RewardVideoAD(MainActivity.mActivity, GDT_APP_ID, GDT_Video_ID, new RewardVideoADListener() {
                @Override
                public void onADLoad() {
                    Log.v(TAG, "rewardVideoAd onADLoad");
                }

                @Override
                public void onVideoCached() {
                    Log.v(TAG, "rewardVideoAd onVideoCached");
                }

                @Override
                public void onADShow() {
                    Log.v(TAG, "rewardVideoAd onADShow");
                }

                @Override
                public void onADExpose() {
                    Log.v(TAG, "rewardVideoAd onADExpose");
                }

                @Override
                public void onReward() {
                    Log.v(TAG, "rewardVideoAd onReward");
                }

                @Override
                public void onADClick() {
                    Log.v(TAG, "rewardVideoAd onADClick");
                }

                @Override
                public void onVideoComplete() {
                    Log.v(TAG, "rewardVideoAd onVideoComplete");
                }

                @Override
                public void onADClose() {
                    Log.v(TAG, "rewardVideoAd onADClose");
                }

                @Override
                public void onError(AdError adError) {
                    Log.v(TAG, "rewardVideoAd onError");
                }
            });

            // Starts loading the GDT rewarded ad just built, with the listener above attached.
            rewardVideoAD.loadAD();
        } else {
            //创建广告请求参数AdSlot
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(TT_Video_ID)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName("金币")  //奖励的名称
                    .setRewardAmount(3)   //奖励的数量
                    .setUserID("user123")//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                    .build();

            //请求广告
            mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

                @Override
                public void onError(int code, String message) {
                    // A failed TT rewarded load leaves isCacheVideo false and mttRewardVideoAd
                    // unchanged, and does not retry here. The next showVideoAd with no ad triggers
                    // a new load.
                    Log.v(TAG, "onError:" + code + " " + message);
                }

                //视频广告加载回调
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    Log.v(TAG, "rewardVideoAd loaded");

                    // Kept until showVideoAd shows it and nulls the field.
                    mttRewardVideoAd = ad;

                    mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                            Log.v(TAG, "rewardVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.v(TAG, "rewardVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.v(TAG, "rewardVideoAd close");

                            // JS is told the video finished only if onRewardVerify reported a
                            // verified reward since showVideoAd reset the flag. Either way a new
                            // rewarded ad is loaded at once, so the next show can find one cached.
                            if (rewardVerify) {
                                doVideoCloseCall();
                            }

                            //主动刷新视频广告
                            loadAllVideoAdPre("");
                        }

                        public void onVideoComplete() {
                            Log.v(TAG, "rewardVideoAd complete");
                        }

                        @Override
                        public void onVideoError() {
                            Log.v(TAG, "rewardVideoAd error");
                        }

                        //视频广告播放完成后，奖励校验回调
                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                            Log.v(TAG, "rewardVideoAd onRewardVerify");
                            // The parameter shadows the field, so the class-qualified name is
                            // needed to store it.
                            AdUtils.rewardVerify = rewardVerify;
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.v(TAG, "rewardVideoAd onSkippedVideo");
                        }
                    });

                    // Set after the listener is attached, so a cached ad always has its close and
                    // verify handlers.
                    isCacheVideo = true;

                    // 等待层显示中，加载成功后直接播放
                    if (MainActivity.ad_wait_layout.getVisibility() == View.VISIBLE) {
                        // The wait layer is visible when showVideoAd found no ad and called
                        // MainActivity.showAdWait. The ad that just loaded is then shown straight
                        // away, completing that earlier request.
                        Log.v(TAG, "重试预加载播放成功 ");
                        showVideoAd("", "");
                    }
                }

                @Override
                public void onRewardVideoCached() {
                    Log.v(TAG, "rewardVideoAd video cached");
                }
            });
        }
    }

    /**
     * The argument is ignored; the result is the TT rewarded cache flag.
     */
    public static boolean getVideoPreLoadState(String l) {
        return isCacheVideo;
    }

    // 显示激励视频广告
    public static void showVideoAd(String l, String id) {
        // Both arguments are only logged. The ad shown is whatever TT rewarded ad is loaded.
        Log.v(TAG, "showVideoAd l=" + l + "/" + id);
        // Cleared before each show, so a verification left over from an earlier ad cannot trigger
        // the JS callback on this ad's close.
        rewardVerify = false;
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.showRewardVideoAd(MainActivity.mActivity);
            // Nulled right after showing, so a second call before the next load finishes takes the
            // reload branch instead of showing the same ad again.
            mttRewardVideoAd = null;
        } else {
            Log.v(TAG, "请先加载广告");
            // Nothing loaded: start a load and show the wait layer. onRewardVideoAdLoad then sees
            // the visible wait layer and calls showVideoAd again.
            loadAllVideoAdPre("");
            MainActivity.showAdWait();
        }
    }

    /**
     * Only affects later initAdSdk calls. A splash that is already showing is not removed here.
     */
    public static void notShowAdSplashInHall() {
        Log.v(TAG, "TimerTask do canShowSplash == false in hall");
        canShowSplash = false;
    }

    /**
     * Ends the splash on the UI thread, since SDK callbacks may arrive on other threads. It hides
     * the overlay, drops the reference and makes the banner visible.
     */
    private static void goToMainActivity() {

        MainActivity.mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // Several splash callbacks can call this method. Nulling splash_layout makes only
                // the first call hide the overlay and call showBannerAd.
                if (splash_layout != null) {
                    splash_layout.setVisibility(View.GONE);
                    splash_layout = null;
                    showBannerAd("", "");
                }
            }
        });
    }

    // 显示核心插屏广告(图片或视频)
    public static void showInterstitialAd(final boolean l) {
        // The boolean is only logged. Which ad runs depends on isUseGDT and, in the TT branch, on
        // a random draw.
        Log.v(TAG, "showInterstitialAd location = " + l);


        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {


                if (isUseGDT) {
                    // The GDT interstitial object is created once and reused. Each call loads it
                    // again, and its onADReceive shows it as soon as it arrives.
                    if (iad == null) {
                        iad = new UnifiedInterstitialAD(MainActivity.mActivity,
                                GDT_APP_ID, GDT_Inter_ID, new UnifiedInterstitialADListener() {
                            @Override
                            public void onADReceive() {
                                Log.v(TAG, "showInterstitialAd onADReceive 00");
                                // Shown as soon as it is received, because this listener belongs
                                // to a show request rather than a preload.
                                iad.show();
                                // 2: 视频类型
                                if (iad.getAdPatternType() == 2) {
                                    Log.v(TAG, "showInterstitialAd onADReceive 11");
                                    iad.setMediaListener(new UnifiedInterstitialMediaListener() {
                                        @Override
                                        public void onVideoInit() {
                                            Log.i(TAG, "showInterstitialAd 00 onVideoInit");
                                        }

                                        @Override
                                        public void onVideoLoading() {
                                            Log.i(TAG, "showInterstitialAd 00 onVideoLoading");
                                        }

                                        @Override
                                        public void onVideoReady(long l) {
                                            Log.i(TAG, "showInterstitialAd 00 onVideoReady");
                                        }

                                        @Override
                                        public void onVideoStart() {
                                            Log.i(TAG, "showInterstitialAd 00 onVideoStart");
                                        }

                                        @Override
                                        public void onVideoPause() {
                                            Log.i(TAG, "showInterstitialAd 00 onVideoPause");
                                        }

                                        @Override
                                        public void onVideoComplete() {
                                            Log.i(TAG, "showInterstitialAd 00 onVideoComplete");
                                        }

                                        @Override
                                        public void onVideoError(AdError adError) {
                                            String errorTip = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                                                    adError.getErrorCode(), adError.getErrorMsg());
                                            Log.i(TAG, "showInterstitialAd 00 onVideoError:" + errorTip);
                                        }

                                        @Override
                                        public void onVideoPageOpen() {
                                            Log.i(TAG, "showInterstitialAd 00 onVideoPageOpen");
                                        }

                                        @Override
                                        public void onVideoPageClose() {
                                            Log.i(TAG, "showInterstitialAd 00 onVideoPageClose");
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onVideoCached() {
                                Log.i(TAG, "showInterstitialAd onVideoCached");
                            }

                            @Override
                            public void onNoAD(AdError adError) {
                                String tip = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                                        adError.getErrorCode(), adError.getErrorMsg());
                                Log.i(TAG, "showInterstitialAd onNoAD:" + tip);
                            }

                            @Override
                            public void onADOpened() {
                                Log.i(TAG, "showInterstitialAd onADOpened");
                            }

                            @Override
                            public void onADExposure() {
                                Log.i(TAG, "showInterstitialAd onADExposure");
                            }

                            @Override
                            public void onADClicked() {
                                Log.i(TAG, "showInterstitialAd onADClicked");

                            }

                            @Override
                            public void onADLeftApplication() {
                                Log.i(TAG, "showInterstitialAd onADLeftApplication");
                            }

                            @Override
                            public void onADClosed() {
                                Log.i(TAG, "showInterstitialAd onADClosed");
                            }
                        });

                    }
                    // Runs on every call, including the first call, which also creates iad just
                    // above.
                    iad.loadAD();
                } else {
                    // Yields 0 to 99. Values 0 to 69 (70 of 100) choose the image interstitial and
                    // 70 to 99 the full-screen video. Example: 42 shows an image, 85 a video.
                    int randomPercent = (int) (Math.random() * 100);
                    Log.v(TAG, "showInterstitialAd:" + randomPercent);
                    if (randomPercent < 70) // 70%为插页显示
                    { // 插页广告
                        // An image interstitial is shown only after its render succeeded, which
                        // sets the flag. The flag is then cleared, so the same ad is not shown
                        // twice.
                        if (isCacheInterImage && mttInteractionAd != null) {
                            mttInteractionAd.showInteractionExpressAd(MainActivity.mActivity);
                            isCacheInterImage = false;
                        } else {
                            // Nothing is ready, so this call shows nothing; it only starts a load
                            // that a later call can use.
                            isCacheInterImage = false;
                            loadInterImage();
                        }
                    } else {
                        if (isCacheInterVideo && mttFullVideoAd != null) {
                            mttFullVideoAd.showFullScreenVideoAd(MainActivity.mActivity);
                            isCacheInterVideo = false;
                        } else {
                            isCacheInterVideo = false;
                            loadInterVideo();
                        }
                    }
                }
            }

        });

    }

    //加载图片核心广告
    private static boolean isCacheInterImage = false;

    /**
     * Requests one TT image interstitial. The cache flag stays false until onRenderSuccess in
     * bindInterAdListener sets it, so an ad that loaded but failed to render is never shown.
     */
    private static void loadInterImage() {
        isCacheInterImage = false;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(TT_Inter_ID)
                .setSupportDeepLink(true)
                .setAdCount(1)//请求广告数量为1到3条
                .setExpressViewAcceptedSize(640, 320)
                .setImageAcceptedSize(640, 320)
                .build();
        //请求广告，调用新插屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.v(TAG, "loadInterImage | code: " + code + "  message: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.v(TAG, "onInteractionAdLoad");
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad of the list is used, matching the request for a single ad.
                mttInteractionAd = ads.get(0);
                bindInterAdListener(mttInteractionAd);
                mttInteractionAd.render();
            }
        });
    }

    /**
     * Ties the image interstitial's lifecycle to the cache flag: a successful render marks it
     * ready, and dismissal loads the next one.
     */
    private static void bindInterAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                Log.v(TAG, "广告关闭");
                // Reloading on dismissal keeps one image interstitial in preparation after each
                // one is shown.
                loadInterImage();
            }

            @Override
            public void onAdClicked(View view, int type) {
                Log.v(TAG, "广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.v(TAG, "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.v(TAG, "ExpressView render fail:" + msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                Log.v("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                Log.v(TAG, "ExpressView 渲染成功");
                // This is the only place that makes isCacheInterImage true.
                isCacheInterImage = true;
            }
        });
    }

    //加载视频核心广告
    private static boolean isCacheInterVideo = false;

    /**
     * Requests a vertical TT full-screen video for the 30 percent interstitial branch. Unlike the
     * image path, the flag is set as soon as the ad object loads, without waiting for the
     * video-cached callback.
     */
    private static void loadInterVideo() {

        isCacheInterVideo = false;
        //创建全屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(TT_Full_ID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                .build();

        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.v(TAG, "loadFullScreenVideoAd onError: " + code + "  message: " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.v(TAG, "FullVideoAd loaded");
                // Replaces any earlier video ad. The listener is attached before the flag is set,
                // so closing any shown ad starts the next load.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.v(TAG, "FullVideoAd video show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.v(TAG, "FullVideoAd video bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.v(TAG, "FullVideoAd video close");
                        // Each close starts the next load, so a video interstitial is usually
                        // ready for the next draw that selects it.
                        loadInterVideo(); // 再次请求
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.v(TAG, "FullVideoAd video complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.v(TAG, "FullVideoAd video skipped");
                    }
                });
                // Set on load, not on onFullScreenVideoCached, so a show may happen before the
                // video file is cached.
                isCacheInterVideo = true;
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.v(TAG, "FullVideoAd video cached");
            }
        });
    }

    /**
     * Both arguments are only logged. The GDT branch preloads nothing here; its interstitial is
     * created and loaded on demand by showInterstitialAd.
     */
    private static void loadAllInterstitialAdPre(String i, String v) {
        Log.v(TAG, "loadAllInterstitialAdPre home=" + i + "/" + v);
        if (isUseGDT) {

        } else {
            // 图片插页
            loadInterImage();
            // 视频插页
            loadInterVideo();
        }
    }

    private static void loadPreVideolAd(String l, boolean isMain) {
        Log.v(TAG, "loadPreVideolAd location=" + l + "/" + isMain);
    }

    /**
     * Loads one TT banner sized to the full screen width. A load error or render failure calls
     * this method again while the shared retry counter is below bannerRetryNum.
     */
    public static void loadTTbAnner() {
        Log.v(TAG, "loadTTbAnner 111");

        DisplayMetrics dm = MainActivity.mActivity.getResources().getDisplayMetrics();
        int width_px = dm.widthPixels;
        // Converts pixels to dp. Example: 1080 px wide at density 3.0 gives 360 dp, with the fixed
        // 90 dp height.
        int expressViewWidth = (int) (width_px / dm.density); // 单位dp
        float expressViewHeight = 90; // 单位dp


        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(TT_Banner_ID)
                .setSupportDeepLink(true)
                .setAdCount(1)//请求广告数量为1到3条
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(600, 90)
                .build();

        //请求广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.v(TAG, "load banner error : " + code + ", " + message);

                // The reload is issued before the counter is incremented. It stops once the
                // counter, shared with onRenderFail, reaches 3.
                if (bannerCurrentRetryNum < bannerRetryNum) {
                    loadTTbAnner();
                    ++bannerCurrentRetryNum;
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                Log.v(TAG, "onNativeExpressAdLoad");
                // Only the first ad is used. The listener is bound before render() so the render
                // result reaches onRenderSuccess or onRenderFail.
                mTTAd = ads.get(0);
                mTTAd.setSlideIntervalTime(4500);
                bindAdListener(mTTAd);
                // Marks when rendering starts; the render logs measure elapsed time from this
                // value.
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    // 设置banner广告是否显示
    // isVisiable 是否可见
    public static void setBannerAd(boolean isVisiable) {
        // Does nothing before showBannerAd has built the layout. GONE hides the banner but keeps
        // the loaded ad in the container.
        if (banner_layout != null) {
            banner_layout.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
        }
    }

    // 显示banner广告
    // l 广告位置
    public static void showBannerAd(String l, String param) {
        // Both arguments are only logged. On the UI thread it either shows the existing banner or
        // builds a new, hidden banner overlay and starts its load.
        Log.v(TAG, "showBannerAd location = " + l);

        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Once built, the banner is only made visible, so repeated calls never stack extra
                // overlays or start extra loads.
                if (banner_layout != null) {
                    AdUtils.setBannerAd(true);
                    return;
                }

                banner_layout = MainActivity.mActivity.getLayoutInflater().inflate(R.layout.activity_banner, null);

                //添加到当前activity中

                MainActivity.mActivity.addContentView(banner_layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // A newly built banner starts hidden. It becomes visible on a later showBannerAd
                // or setBannerAd(true) call, for example from goToMainActivity when the splash
                // ends.
                banner_layout.setVisibility(View.GONE);


                mBannerContainer = banner_layout.findViewById(R.id.banner_container);


                if (isUseGDT) {
                    bv = new UnifiedBannerView(MainActivity.mActivity, GDT_APP_ID, GDT_Banner_ID, new UnifiedBannerADListener() {
                        @Override
                        public void onNoAD(AdError adError) {
                            Log.i(TAG, String.format("Banner onNoAD，eCode = %d, eMsg = %s", adError.getErrorCode(), adError.getErrorMsg()));
                        }

                        @Override
                        public void onADReceive() {
                            Log.i(TAG, "onADReceive");
                        }

                        @Override
                        public void onADExposure() {
                            Log.i(TAG, "onADExposure");
                        }

                        @Override
                        public void onADClosed() {
                            Log.i(TAG, "onADClosed");
                        }

                        @Override
                        public void onADClicked() {
                            Log.i(TAG, "onADClicked");
                        }

                        @Override
                        public void onADLeftApplication() {
                            Log.i(TAG, "onADLeftApplication");
                        }

                        @Override
                        public void onADOpenOverlay() {
                            Log.i(TAG, "onADOpenOverlay");
                        }

                        @Override
                        public void onADCloseOverlay() {
                            Log.i(TAG, "onADCloseOverlay");
                        }
                    });

                    // Passes 30 as the GDT banner's refresh setting before the view is attached
                    // and loaded.
                    bv.setRefresh(30);

                    mBannerContainer.addView(bv);
                    bv.loadAD();
                } else {
                    // The TT banner view is added to mBannerContainer later, in onRenderSuccess
                    // inside bindAdListener.
                    loadTTbAnner();
                }
            }
        });
    }

    /**
     * Wires the TT banner ad: a click rebuilds the banner overlay, a render failure retries the
     * load, and a successful render adds the view. It also sets the dislike handling and, only for
     * download-type ads, a download listener that logs progress.
     */
    private static void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // After a click the overlay is detached and forgotten, and showBannerAd builds a
                // fresh one with a new load. When this runs on the UI thread, runOnUiThread runs
                // that rebuild at once, so setBannerAd(true) then finds the new layout and shows
                // it.
                Log.v(TAG, "banner 广告被点击");

                ((ViewGroup) AdUtils.banner_layout.getParent()).removeView(AdUtils.banner_layout);
                AdUtils.banner_layout = null;

                AdUtils.showBannerAd("", "");
                setBannerAd(true);
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.v(TAG, " banner 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // 重试
                if (bannerCurrentRetryNum < bannerRetryNum) {
                    // Uses the same counter as the load-error path, so render failures and load
                    // errors share the three retries.
                    loadTTbAnner();
                    ++bannerCurrentRetryNum;
                }

                Log.v(TAG, "banner render fail:" + code + " " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.v(TAG, "banner 渲染成功");
                //返回view的宽高 单位 dp
                mBannerContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // The download listener is only set for download-type ads; any other interaction type
        // returns here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.v(TAG, "点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag is never reset, so the "downloading" message is logged at most once per
                // process.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Log.v(TAG, "下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.v(TAG, "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.v(TAG, "下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.v(TAG, "安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.v(TAG, "点击安装");
            }
        });
    }

    /**
     * Guards the single "download active" log in bindAdListener.
     */
    private static boolean mHasShowDownloadActive = false;

    /**
     * With customStyle true it returns without setting a callback; bindAdListener passes false.
     * When a dislike reason is picked, the banner container is emptied, leaving the overlay in
     * place but with no ad.
     */
    private static void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(MainActivity.mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
                mBannerContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
                Log.v(TAG, "点击取消");
            }
        });


    }

    /**
     * Only hides the banner overlay. The ad view stays in place, so a later showBannerAd makes the
     * same banner visible again.
     */
    public static void closeBanner() {
        setBannerAd(false);
    }

    /**
     * Selects the GDT branch in every splash, banner, interstitial and rewarded path. As an
     * uninitialised static boolean it starts false, so the TT branches run unless it is assigned.
     */
    private static boolean isUseGDT;    // 是否使用广点通广告

    /**
     * Shows a rewarded video on the UI thread. doVideoCloseCall reports back to JS under this same
     * name, showVideoAdRevive.
     */
    public static void showVideoAdRevive() {
        Log.v(TAG, "showVideoAdRevive 000");

        MainActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVideoAd("", "");
            }
        });

    }
}
