/*
 * Counts, in the app_count integer preference, how many times incrementAdCount has run, and
 * reports whether that count has reached MAX_APP_COUNT.
 */
package com.dravovex.wwe.utils;

import android.content.Context;
import android.util.Log;

import com.dravovex.wwe.prefs.AppPrefrences;

public class AddUtils {


    public static final int MAX_APP_COUNT = 5;

    public static void incrementAdCount(Context context) {
        int adCount = getAppCount(context);

        Log.e("Add",String.valueOf(adCount));
        AppPrefrences.getInstance(context).saveIntegerPrefs("app_count", ++adCount);
    }

    public static boolean isAppCountForAdd(Context context) {
        // A missing preference reads as 0. After five increments the count is 5, so this returns
        // true.
        return getAppCount(context) >= MAX_APP_COUNT;

    }


    private static int getAppCount(Context context) {
        return AppPrefrences.getInstance(context).getIntegerPrefs("app_count", 0);


    }



}
