/*
 * Base holder for rows of the video list. It keeps the click listener given at construction for
 * subclasses, and each subclass must fill its views from a list item in bindViewHolder.
 */
package com.garvonor.videoProvider.JW.presentation.view.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvonor.videoProvider.JW.data.entity.JWListDataViewItem;
import com.garvonor.videoProvider.JW.presentation.interfaces.OnVideoListCLickedListener;

public abstract class JWListItemViewHolder extends RecyclerView.ViewHolder {

    protected OnVideoListCLickedListener listener;

    public abstract void bindViewHolder(JWListDataViewItem item);

    public JWListItemViewHolder(View itemView, OnVideoListCLickedListener listener) {
        super(itemView);
        this.listener = listener;
    }
}
