/*
 * Blanks the splash and banner ids before launch, so every load fails one second after it is asked
 * for. It checks after one second that the splash has gone and the banner container is up. After
 * ten more seconds it checks that the banner has logged four errors and holds no ad.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.lcgame.blq.wifi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// When the ads fail, a failed splash gives way to the banner at once, and the banner's
// load errors are retried three times at most.
@RunWith(RobolectricTestRunner.class)
public class LaunchErrorsTest {

    @Test
    public void failedSplashShowsTheBannerAndBannerErrorsStopAfterThreeRetries() {
        AdUtils.TT_Splash_ID = "";
        AdUtils.TT_Banner_ID = "";
        Launch.start();
        ViewGroup splash = Launch.find(R.id.splash_container);
        assertTrue(splash.isShown());

        Launch.idle(1);
        assertFalse(splash.isShown());
        assertTrue(Launch.find(R.id.banner_container).isShown());

        Launch.idle(10);
        assertEquals(4, Launch.logs(AdUtils.TAG, "load banner error"));
        assertEquals(0, Launch.find(R.id.banner_container).getChildCount());
    }
}
