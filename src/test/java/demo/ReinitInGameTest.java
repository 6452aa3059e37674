/*
 * Keeps the ActivityController so it can pause and resume the same activity. The setup's onResume
 * and the later resume are each expected to log one initAdSdk line, the later one with
 * isReconnect=true. That later resume must restart the reward video load but add no splash layer.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// The first onResume sets nothing up again; a later one sets the ads up again, with no splash.
@RunWith(RobolectricTestRunner.class)
public class ReinitInGameTest {

    @Test
    public void laterResumeSetsTheAdsUpAgainWithoutSplash() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Prefix match: this counts the launch's line whatever its isReconnect value.
        assertEquals(1, Launch.logs(AdUtils.TAG, "initAdSdk isReconnect"));
        Launch.idle(4);
        assertTrue(AdUtils.getVideoPreLoadState(""));
        ViewGroup content = Launch.find(android.R.id.content);
        int layers = content.getChildCount();

        controller.pause().resume();
        assertEquals(1, Launch.logs(AdUtils.TAG, "initAdSdk isReconnect=true"));
        assertFalse(AdUtils.getVideoPreLoadState(""));  // a new video loads
        Launch.idle(4);
        assertEquals(layers, content.getChildCount());
        assertEquals(1, Launch.logs(AdUtils.TAG, "showSplashAd"));
    }
}
