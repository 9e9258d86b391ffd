/*
 * Drives MainActivity under Robolectric through two scenarios: the background and sticker grids
 * with picks reaching the preview and the stored use count, then gallery deletion and back
 * cancelling a selection. Every launch and click is followed by idling the main looper, so posted
 * adapter updates finish before any assertion.
 */
package com.dravovex.wwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.dravovex.wwe.prefs.AppPrefrences;
import com.dravovex.wwe.prefs.PrefsSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsGridsAndPicksReachThePreview() throws Exception {
        // Drops any instance cached by an earlier test, so getInstance builds one for this run's
        // context.
        PrefsSingleton.appPrefs = null;
        MainActivity activity = launch();
        RecyclerView backgrounds = (RecyclerView) activity.findViewById(R.id.rvBackgrounds);
        RecyclerView stickers = (RecyclerView) activity.findViewById(R.id.rvStickers);
        // Each list holds two drawables, so each grid lays out two children.
        assertEquals(2, backgrounds.getChildCount());
        assertEquals(2, stickers.getChildCount());
        assertEquals(R.drawable.background_2, backgrounds.getChildAt(1).getTag());
        assertEquals(R.drawable.sticker_2, stickers.getChildAt(1).getTag());

        ImageView thumbnail = (ImageView) backgrounds.getChildAt(0);
        // Up to 100 rounds of 20 ms sleep give time to work done outside the main looper, and
        // idleFor runs what it posted; the loop stops as soon as a drawable appears.
        for (int i = 0; i < 100 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertNotNull(thumbnail.getDrawable());

        backgrounds.getChildAt(1).performClick();
        stickers.getChildAt(1).performClick();
        ImageView preview = (ImageView) activity.findViewById(R.id.ivPreview);
        // getCreatedFromResId names the resource each drawable was built from, proving the clicked
        // tag reached the preview.
        assertEquals(R.drawable.background_2, shadowOf(preview.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.sticker_2, shadowOf(preview.getDrawable()).getCreatedFromResId());
        // One launch counts as one use.
        assertEquals(1, AppPrefrences.getInstance(activity).getIntegerPrefs("app_count", 0));
    }

    @Test
    public void deleteRemovesTickedFilesAndBackCancelsTheSelection() throws Exception {
        // The files must exist before launch, because onCreate lists the folder only once.
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File first = new File(folder, "first.png");
        File second = new File(folder, "second.png");
        assertTrue(first.createNewFile() && second.createNewFile());
        MainActivity activity = launch();
        RecyclerView gallery = (RecyclerView) activity.findViewById(R.id.rvGallery);
        assertEquals(2, gallery.getChildCount());
        View delete = activity.findViewById(R.id.btnDelete);
        View checkBox = gallery.getChildAt(0).findViewById(R.id.acCheckBoxDelete);
        // Outside delete mode the checkboxes are hidden.
        assertEquals(View.GONE, checkBox.getVisibility());

        // First press shows the checkboxes, the tick selects item 0, and the second press deletes
        // it, leaving one child.
        click(delete);
        assertEquals(View.VISIBLE, checkBox.getVisibility());
        checkBox.performClick();
        click(delete);
        assertEquals(1, gallery.getChildCount());
        // Exactly one file must survive; which one depends on listFiles order, which is not
        // guaranteed.
        assertTrue(first.exists() != second.exists());
        File kept = first.exists() ? first : second;
        checkBox = gallery.getChildAt(0).findViewById(R.id.acCheckBoxDelete);
        assertEquals(View.GONE, checkBox.getVisibility());

        // Tapping a gallery image enters delete mode with that item already ticked.
        click(gallery.getChildAt(0).findViewById(R.id.ivGallery));
        assertEquals(View.VISIBLE, checkBox.getVisibility());
        assertTrue(((CheckBox) checkBox).isChecked());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, checkBox.getVisibility());
        // After back, a fresh delete mode shows nothing ticked, so the following press deletes
        // nothing and the kept file stays.
        click(delete);
        assertFalse(((CheckBox) checkBox).isChecked());
        click(delete);
        assertTrue(kept.exists());
        assertEquals(1, gallery.getChildCount());
    }

    private static MainActivity launch() {
        // setup drives the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
