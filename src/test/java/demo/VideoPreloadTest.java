/*
 * Checks getVideoPreLoadState across three reward video loads: it is false while each load is
 * pending and true one second later, when the stub answers. The first load comes from the launch,
 * the second from loadAllVideoAdPre, and the third from the reload after a video plays to its end.
 */
package demo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The preload state follows the reward video's loads.
@RunWith(RobolectricTestRunner.class)
public class VideoPreloadTest {

    @Test
    public void stateIsTrueOnlyWhileAVideoIsLoaded() {
        Launch.start();
        assertFalse(AdUtils.getVideoPreLoadState(""));
        Launch.idle(1);
        assertTrue(AdUtils.getVideoPreLoadState(""));

        AdUtils.loadAllVideoAdPre("");
        assertFalse(AdUtils.getVideoPreLoadState(""));
        Launch.idle(1);
        assertTrue(AdUtils.getVideoPreLoadState(""));

        AdUtils.showVideoAd("", "");
        Launch.idle(5);     // played and closed: its reload is under way
        assertFalse(AdUtils.getVideoPreLoadState(""));
        Launch.idle(1);
        assertTrue(AdUtils.getVideoPreLoadState(""));
    }
}
