/*
 * Logs each call as class.method(value) under TAG.
 */
package layaair.game.browser;

import android.util.Log;

/**
 * Stand-in for the game engine's Java-to-JS bridge. No JS engine runs here: each callback that
 * would reach the game's JavaScript is written to the log instead.
 */
public class ExportJavaFunction {

    public static final String TAG = "ExportJavaFunction";

    public static void CallBackToJS(Class<?> cls, String method, Object value) {
        Log.i(TAG, "CallBackToJS " + cls.getSimpleName() + "." + method + "(" + value + ")");
    }
}
