/*
 * Holds the single image view of an item_background row, looked up once when the row is created so
 * that binding does not search the layout again.
 */
package com.dravovex.wwe.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dravovex.wwe.R;

public class BgRecyclerViewHolders extends RecyclerView.ViewHolder {

    public ImageView ivBackground;

    public BgRecyclerViewHolders(View itemView) {
        super(itemView);
        ivBackground = (ImageView) itemView.findViewById(R.id.ivBackground);
    }
}
