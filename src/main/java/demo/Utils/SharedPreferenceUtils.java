/*
 * Reads and writes boolean flags in the app's private preference file, which is named after the
 * package and reached through MainActivity.mActivity, so these helpers work only after onCreate
 * has set that field.
 */
package demo.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import demo.MainActivity;

public class SharedPreferenceUtils {

    private static SharedPreferences getSharedPreferences() {
        return MainActivity.mActivity.getSharedPreferences(
                MainActivity.mActivity.getPackageName(), Context.MODE_PRIVATE);
    }

    // A key never written reads false.
    public static boolean readBooleanSharedPreference(String key) {
        return getSharedPreferences().getBoolean(key, false);
    }

    public static void writeBooleanSharedPreference(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }
}
