/*
 * Starts with both interstitial ids blanked so that the launch preloads fail, then restores them.
 * It then calls showInterstitialAd until an image and a video interstitial have each shown.
 * Counting AdUtils log lines checks how many loads, shows and closes happened.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A ready interstitial of the picked kind shows, else one loads; each show loads the next.
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void bothKindsShowWhenReadyAndLoadTheNext() {
        // The ids are static, so they are saved here and put back once the failed preloads are
        // over.
        String imageId = AdUtils.TT_Inter_ID;
        String videoId = AdUtils.TT_Full_ID;
        AdUtils.TT_Inter_ID = "";
        AdUtils.TT_Full_ID = "";
        Launch.start();
        Launch.idle(1);     // the preloads fail: neither kind is ready
        AdUtils.TT_Inter_ID = imageId;
        AdUtils.TT_Full_ID = videoId;

        // Math.random picks the kind: call until both kinds have shown.
        long imageShows = 0;
        long videoShows = 0;
        // The 40-round cap stops a run that keeps picking one kind from looping forever; the
        // assert after the loop then fails.
        for (int i = 0; i < 40 && (imageShows == 0 || videoShows == 0); i++) {
            AdUtils.showInterstitialAd(true);
            Launch.idle(10);    // shown and closed, or loaded: the picked kind is ready again
            imageShows = Launch.logs(AdUtils.TAG, "广告展示");
            videoShows = Launch.logs(AdUtils.TAG, "FullVideoAd video show");
        }
        assertTrue(imageShows > 0 && videoShows > 0);
        // The first pick of each kind found none ready and loaded one; each show loaded the next.
        assertEquals(imageShows + 1, Launch.logs(AdUtils.TAG, "ExpressView 渲染成功"));
        assertEquals(videoShows + 1, Launch.logs(AdUtils.TAG, "FullVideoAd loaded"));
        assertEquals(imageShows, Launch.logs(AdUtils.TAG, "广告关闭"));
        assertEquals(videoShows, Launch.logs(AdUtils.TAG, "FullVideoAd video close"));
    }
}
