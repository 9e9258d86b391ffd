/*
 * Holds the sticker image view of an item_sticker row, looked up once at creation so
 * RecyclerViewAdapter can bind into it directly.
 */
package com.dravovex.wwe.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dravovex.wwe.R;

public class RecyclerViewHolders extends RecyclerView.ViewHolder {

    public ImageView ivSticker;

    public RecyclerViewHolders(View itemView) {
        super(itemView);
        ivSticker = (ImageView) itemView.findViewById(R.id.ivSticker);
    }
}
