/*
 * Checks under Robolectric that AddUtils reports an ad as due only once the use count reaches
 * MAX_APP_COUNT, and that the count lives in stored preferences.
 */
package com.dravovex.wwe.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dravovex.wwe.prefs.PrefsSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddUtilsTest {

    @Test
    public void fifthUseIsDueAndTheCountIsStored() {
        PrefsSingleton.appPrefs = null;
        Context context = RuntimeEnvironment.getApplication();
        // Uses 1 to MAX_APP_COUNT - 1 must each report not due; the next increment makes it due.
        for (int use = 1; use < AddUtils.MAX_APP_COUNT; use++) {
            AddUtils.incrementAdCount(context);
            assertFalse(AddUtils.isAppCountForAdd(context));
        }
        AddUtils.incrementAdCount(context);
        // A new instance reads the count back from the stored preferences, as after a restart.
        PrefsSingleton.appPrefs = null;
        assertTrue(AddUtils.isAppCountForAdd(context));
    }
}
