/*
 * Caches the thumbnail image and the delete checkbox of an item_gallery row, found once when the
 * row is created, for GalleryRvAdapter to fill and to show or hide on each bind.
 */
package com.dravovex.wwe.fragments;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dravovex.wwe.R;

public class GalleryRvHolders extends RecyclerView.ViewHolder {

    public ImageView ivGallery;
    public AppCompatCheckBox acCheckBoxDelete;

    public GalleryRvHolders(View itemView) {
        super(itemView);
        ivGallery = (ImageView) itemView.findViewById(R.id.ivGallery);
        acCheckBoxDelete = (AppCompatCheckBox) itemView.findViewById(R.id.acCheckBoxDelete);
    }
}
