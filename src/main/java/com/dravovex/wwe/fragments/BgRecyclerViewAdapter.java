/*
 * Shows a list of images given as integer values, each loaded through Picasso into an
 * item_background row and scaled to 300 by 300 pixels. Each bound image carries its value as its
 * view tag. One click listener, if set before binding, is shared by all rows and can tell them
 * apart by that tag.
 */
package com.dravovex.wwe.fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravovex.wwe.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BgRecyclerViewAdapter extends RecyclerView.Adapter<BgRecyclerViewHolders> {

    private List<Integer> itemList;
    private Context context;
    private View.OnClickListener mOnClickListener;

    public BgRecyclerViewAdapter(Context context, List<Integer> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    /**
     * Returns the adapter so the call can be chained after the constructor. Rows bound before this
     * call have no listener until they are bound again.
     */
    public BgRecyclerViewAdapter setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public BgRecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background, null);
        return new BgRecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(BgRecyclerViewHolders holder, final int position) {

        Picasso.with(context).load(itemList.get(position)).resize(300, 300).into(holder.ivBackground);
        holder.ivBackground.setTag(itemList.get(position));
        if (mOnClickListener != null) {
            holder.ivBackground.setOnClickListener(mOnClickListener);
        }

    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

}
