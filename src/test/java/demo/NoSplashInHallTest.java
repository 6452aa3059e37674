/*
 * Lets the launch finish and counts the content layers. It then calls notShowAdSplashInHall and
 * initAdSdk again, and checks after four seconds that no layer was added and that showSplashAd was
 * logged only once, by the launch.
 */
package demo;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Once the game is in its hall, a later initAdSdk shows no splash.
@RunWith(RobolectricTestRunner.class)
public class NoSplashInHallTest {

    @Test
    public void laterInitShowsNoSplash() {
        MainActivity activity = Launch.start();
        Launch.idle(4);
        ViewGroup content = Launch.find(android.R.id.content);
        int layers = content.getChildCount();

        AdUtils.notShowAdSplashInHall();
        AdUtils.initAdSdk(activity, false);
        Launch.idle(4);
        assertEquals(layers, content.getChildCount());
        assertEquals(1, Launch.logs(AdUtils.TAG, "showSplashAd"));
    }
}
