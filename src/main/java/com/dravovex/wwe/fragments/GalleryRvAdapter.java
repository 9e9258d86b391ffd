/*
 * Lists image files and has a delete mode. Each row shows a 300 by 300 thumbnail, and in delete
 * mode only, a checkbox that is checked when the row's file is in the selection list. Toggling a
 * checkbox adds or removes that row's file. deleteSelected removes the selected files from storage
 * and from the list, while clearList drops the selection without deleting anything. Changing the
 * mode and both of these methods call notifyDataSetChanged, so rows rebind and checkbox visibility
 * follows the mode.
 */
package com.dravovex.wwe.fragments;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravovex.wwe.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryRvAdapter extends RecyclerView.Adapter<GalleryRvHolders> {

    private List<File> itemList;
    /**
     * Files chosen for deletion. Membership is tested with File.equals, which compares paths, so a
     * file counts as selected if a File with an equal path is in the list.
     */
    private List<File> deleteList = new ArrayList<File>();
    private Context context;
    private boolean delete;

    public void addFile(File file) {
        deleteList.add(file);
    }
    private View.OnClickListener mOnClickListener;

    public GalleryRvAdapter(Context context, List<File> itemList) {
        this.itemList = itemList;
        this.context = context;

    }

    public GalleryRvAdapter setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    public void clearList(){
        deleteList.clear();
        setDeleteMode(false);
        notifyDataSetChanged();
    }

    public List<File> getDeleteList() {
        return deleteList;
    }

    public void setDeleteMode(boolean flag){
        this.delete = flag;
        notifyDataSetChanged();
    }
    public boolean isDeleteMode(){
        return delete;
    }

    /**
     * Deletes each selected file from storage and, once it is gone, from the shown list, then
     * leaves delete mode with an empty selection.
     */
    public void deleteSelected(){
        for(File file : deleteList){
            // A file that fails to delete stays in the shown list, but the clear below still drops
            // it from the selection.
            if (file.delete()) {
                itemList.remove(file);
            }
        }
        deleteList.clear();
        setDeleteMode(false);
        notifyDataSetChanged();
    }

    @Override
    public GalleryRvHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, null);
        return new GalleryRvHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(GalleryRvHolders holder, final int position) {

        Picasso.with(context).load(Uri.fromFile(itemList.get(position))).resize(300, 300).into(holder.ivGallery);
        // The tag is the row position rather than the file, so the shared click listener gets the
        // position from the clicked view.
        holder.ivGallery.setTag(position);
        holder.acCheckBoxDelete.setVisibility(delete ? View.VISIBLE : View.GONE);
        holder.acCheckBoxDelete.setChecked(deleteList.contains(itemList.get(position)));
        // The checkbox toggle is attached only when a click listener has been set. Without one,
        // ticking a box leaves the selection list unchanged.
        if (mOnClickListener != null) {
            holder.ivGallery.setOnClickListener(mOnClickListener);
            holder.acCheckBoxDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = itemList.get(position);
                    if(deleteList.contains(file)){
                        deleteList.remove(file);
                    } else {
                        deleteList.add(file);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

}
