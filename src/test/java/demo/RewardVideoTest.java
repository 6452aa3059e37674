/*
 * Makes the launch preload fail, then calls showVideoAdRevive with no video ready. It expects the
 * wait layer, a load, and the video playing once it is loaded. A play to the end must log one JS
 * callback and a reload. A second video, shown with showVideoAd and tapped, must add no callback
 * but still reload.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import layaair.game.browser.ExportJavaFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A reward video plays once; a verified reward tells JS, a skip does not; the next one loads.
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    /**
     * The line the test expects under ExportJavaFunction.TAG for each reward passed back to JS.
     */
    private static final String CALLBACK = "CallBackToJS AdUtils.showVideoAdRevive()";

    @Test
    public void videoPlaysOnceAndOnlyAVerifiedRewardCallsJsBack() {
        String videoId = AdUtils.TT_Video_ID;
        AdUtils.TT_Video_ID = "";
        Launch.start();
        Launch.idle(1);     // the preload fails: no video is loaded
        AdUtils.TT_Video_ID = videoId;

        AdUtils.showVideoAdRevive();
        assertTrue(MainActivity.ad_wait_layout.isShown());
        assertEquals(0, Launch.logs(AdUtils.TAG, "rewardVideoAd show"));
        Launch.idle(1);     // loaded while the wait layer shows: it plays
        assertEquals(1, Launch.logs(AdUtils.TAG, "rewardVideoAd show"));
        View video = Launch.top();
        assertTrue(video.isShown());

        Launch.idle(5);     // played to its end: reward verified, closed, the next one loads
        assertFalse(video.isShown());
        assertEquals(1, Launch.logs(ExportJavaFunction.TAG, CALLBACK));
        // The reload asked for when the video closed at second seven answers one second later,
        // which gives the second loaded line.
        Launch.idle(1);
        assertFalse(MainActivity.ad_wait_layout.isShown());
        assertEquals(1, Launch.logs(AdUtils.TAG, "rewardVideoAd show"));
        assertEquals(2, Launch.logs(AdUtils.TAG, "rewardVideoAd loaded"));

        AdUtils.showVideoAd("", "");
        assertEquals(2, Launch.logs(AdUtils.TAG, "rewardVideoAd show"));
        // A tap on the top view is the stub's skip, which closes the video without onRewardVerify.
        Launch.top().performClick();    // skipped: no reward, no callback
        Launch.idle(6);
        assertEquals(1, Launch.logs(ExportJavaFunction.TAG, CALLBACK));
        assertEquals(3, Launch.logs(AdUtils.TAG, "rewardVideoAd loaded"));
        assertEquals(2, Launch.logs(AdUtils.TAG, "rewardVideoAd show"));
    }
}
