/*
 * Builds a preview editor from three three-column grids and the gallery adapter, routing every
 * grid's clicks and the delete button to the single onClick, which tells them apart by view id.
 * Background and sticker thumbnails carry a drawable id as their tag, which goes to the preview's
 * background or image. The picture list is read once, in onCreate, from the app's external
 * Pictures folder and handed to the gallery adapter. The delete button and back both work through
 * the adapter's delete-mode flag.
 */
package com.dravovex.wwe;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dravovex.wwe.fragments.BgRecyclerViewAdapter;
import com.dravovex.wwe.fragments.GalleryRvAdapter;
import com.dravovex.wwe.fragments.RecyclerViewAdapter;
import com.dravovex.wwe.utils.AddUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Counts a use, then shows the preview, the backgrounds and stickers to pick for it, and the
 * saved pictures with their delete mode.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    private ImageView ivPreview;
    /**
     * Handed to the gallery adapter; onClick looks up a tapped gallery item here by the position
     * kept in its tag.
     */
    private List<File> pictures = new ArrayList<File>();
    private GalleryRvAdapter galleryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, so each creation counts once; the test sees the
        // "app_count" preference at 1 after one launch.
        AddUtils.incrementAdCount(this);
        setContentView(R.layout.activity_main);
        ivPreview = (ImageView) findViewById(R.id.ivPreview);

        // List order is grid order, and each thumbnail's tag is its id here, so child 1 carries
        // background_2.
        List<Integer> backgrounds = Arrays.asList(R.drawable.background_1, R.drawable.background_2);
        showGrid(R.id.rvBackgrounds, new BgRecyclerViewAdapter(this, backgrounds).setOnClickListener(this));
        List<Integer> stickers = Arrays.asList(R.drawable.sticker_1, R.drawable.sticker_2);
        showGrid(R.id.rvStickers, new RecyclerViewAdapter(this, stickers).setOnClickListener(this));

        // getExternalFilesDir can return null when external storage is unavailable, and listFiles
        // returns null for a missing or unreadable folder; either way the gallery starts empty.
        File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            pictures.addAll(Arrays.asList(files));
        }
        galleryAdapter = new GalleryRvAdapter(this, pictures).setOnClickListener(this);
        showGrid(R.id.rvGallery, galleryAdapter);
        findViewById(R.id.btnDelete).setOnClickListener(this);
    }

    /**
     * The id must name a RecyclerView in activity_main, or the cast throws.
     */
    private void showGrid(int id, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = (RecyclerView) findViewById(id);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // All thumbnails in one grid share a view id, so the tag picks the item; it must hold an
        // Integer or the cast throws.
        switch (v.getId()) {
            case R.id.ivBackground:
                ivPreview.setBackgroundResource((Integer) v.getTag());
                break;
            case R.id.ivSticker:
                ivPreview.setImageResource((Integer) v.getTag());
                break;
            case R.id.ivGallery:
                galleryAdapter.addFile(pictures.get((Integer) v.getTag()));
                galleryAdapter.setDeleteMode(true);
                break;
            // The first press only enters delete mode, showing the checkboxes; a second press
            // deletes what is ticked.
            case R.id.btnDelete:
                if (galleryAdapter.isDeleteMode()) {
                    galleryAdapter.deleteSelected();
                } else {
                    galleryAdapter.setDeleteMode(true);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // In delete mode, back calls clearList and stays on the screen; the test sees the
        // checkboxes hidden and unticked.
        if (galleryAdapter.isDeleteMode()) {
            galleryAdapter.clearList();
        } else {
            super.onBackPressed();
        }
    }
}
