/*
 * Lists sticker images given as integer values, loading each through Picasso into an item_sticker
 * row. Each bound image is tagged with its value, so one shared click listener, set before
 * binding, can tell which sticker was clicked. The setters return the adapter so they can be
 * chained after construction.
 */
package com.dravovex.wwe.fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravovex.wwe.R;
import com.dravovex.wwe.StickerType;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {

    private List<Integer> itemList;
    private Context context;
    private StickerType mStickerType;
    private View.OnClickListener mOnClickListener;

    public RecyclerViewAdapter(Context context, List<Integer> itemList) {
        this.itemList = itemList;
        this.context = context;

    }

    public RecyclerViewAdapter setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, null);
        return new RecyclerViewHolders(layoutView);
    }

    public RecyclerViewAdapter setStickerType(StickerType stickerType) {
        mStickerType = stickerType;
        return this;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int position) {

        // Both target dimensions use this value, so each thumbnail is decoded at 200 by 200
        // pixels.
        int size = 200;

        Picasso.with(context).load(itemList.get(position)).resize(size, size).into(holder.ivSticker);
        holder.ivSticker.setTag(itemList.get(position));
        // With no listener set, rows are bound without one and taps on them do nothing.
        if (mOnClickListener != null) {
            holder.ivSticker.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

}
