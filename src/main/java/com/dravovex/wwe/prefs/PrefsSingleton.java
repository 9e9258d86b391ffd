/*
 * Lazily creates one shared AppPrefrences from the first caller's context and returns that same
 * object on every later call.
 */
package com.dravovex.wwe.prefs;

import android.content.Context;

public class PrefsSingleton {

    public static AppPrefrences appPrefs;

    public static AppPrefrences getInstances(Context context) {
        if(appPrefs == null) {
            appPrefs = new AppPrefrences(context);
        }

        return appPrefs;
    }
}
