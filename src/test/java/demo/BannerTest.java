/*
 * Runs the launch to its end, then drives the banner through a hide, a close, a show, a tap and a
 * long press, checking the visibility and child count of banner_container at each step.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.lcgame.blq.wifi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The banner's ad spans the screen; it hides, closes and shows again; a tap rebuilds it; a
// dislike removes its ad.
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void bannerHidesShowsRebuildsOnTapAndDropsADislikedAd() {
        Launch.start();
        Launch.idle(4);     // the splash is over
        ViewGroup banner = Launch.find(R.id.banner_container);
        assertTrue(banner.isShown());
        View ad = banner.getChildAt(0);
        assertEquals(MainActivity.mActivity.getResources().getDisplayMetrics().widthPixels,
                ad.getLayoutParams().width);

        AdUtils.setBannerAd(false);
        assertFalse(banner.isShown());
        AdUtils.showBannerAd("", "");
        assertTrue(banner.isShown());
        AdUtils.closeBanner();
        assertFalse(banner.isShown());
        AdUtils.showBannerAd("", "");
        assertTrue(banner.isShown());

        // A click on the ad is expected to replace banner_container with a new container: the old
        // one is left hidden, and the new one gets its ad after the one-second load.
        ad.performClick();
        ViewGroup rebuilt = Launch.find(R.id.banner_container);
        assertNotSame(banner, rebuilt);
        assertFalse(banner.isShown());
        assertTrue(rebuilt.isShown());
        Launch.idle(1);
        assertEquals(1, rebuilt.getChildCount());

        // A long press is the stub's dislike, which must leave the rebuilt container empty.
        rebuilt.getChildAt(0).performLongClick();
        assertEquals(0, rebuilt.getChildCount());
    }
}
