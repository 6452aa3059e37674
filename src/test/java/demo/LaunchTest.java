/*
 * Follows the launch in one-second steps. At the start the splash container shows and the
 * showSplishFirst flag reads true. After one second the splash ad is in the container, and after
 * four the splash is gone and the banner holds its ad.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.lcgame.blq.wifi.R;

import demo.Utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The launch shows the splash ad over the game, then the banner with its ad.
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashCoversTheGameThenTheBannerShows() {
        Launch.start();
        ViewGroup splash = Launch.find(R.id.splash_container);
        ViewGroup banner = Launch.find(R.id.banner_container);
        assertTrue(splash.isShown());
        assertFalse(banner.isShown());
        assertTrue(SharedPreferenceUtils.readBooleanSharedPreference("showSplishFirst"));

        Launch.idle(1);
        assertEquals(1, splash.getChildCount());
        assertTrue(splash.isShown());
        assertFalse(banner.isShown());

        // Three more seconds is the stub splash's countdown, after which the splash ends.
        Launch.idle(3);
        assertFalse(splash.isShown());
        assertTrue(banner.isShown());
        assertEquals(1, banner.getChildCount());
    }
}
