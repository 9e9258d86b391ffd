/*
 * Wraps one private SharedPreferences file named after the package. getInstance hands out the
 * shared copy held by PrefsSingleton. Integers are written with apply and read back with a
 * caller-given default.
 */
package com.dravovex.wwe.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's integer preferences in its SharedPreferences, so they survive a restart.
 */
public class AppPrefrences {

    private SharedPreferences mPrefs;

    public AppPrefrences(Context context) {
        mPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static AppPrefrences getInstance(Context context) {
        return PrefsSingleton.getInstances(context);
    }

    public void saveIntegerPrefs(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public int getIntegerPrefs(String key, int defaultValue) {
        return mPrefs.getInt(key, defaultValue);
    }
}
