/*
 * Helpers for the Robolectric tests. start builds and resumes MainActivity. idle moves the main
 * looper's clock forward so that delayed posts from the stubs fall due. find and top read the
 * activity's views, and logs counts log lines.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Starts MainActivity as Android does, and reads what follows. */
final class Launch {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle(double seconds) {
        // Fractions are kept to the millisecond, so idle(1.5) moves the clock forward by 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    static ViewGroup find(int id) {
        return MainActivity.mActivity.findViewById(id);
    }

    // The view that was added over the activity last, such as a playing video.
    static View top() {
        ViewGroup content = find(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    static long logs(String tag, String text) {
        // Matches by prefix, so "initAdSdk isReconnect" counts lines with any value after it.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(text)).count();
    }
}
