/*
 * Shows one recommended video row and reports a click anywhere on the row to the listener, passing
 * the item last bound. The constructor looks up the child views once. bindViewHolder casts the
 * generic item to the recommendations type and fills the title, image and duration. Unless
 * hideTitle was set, it shows the next-up heading only for items typed as
 * recommendation-with-title.
 */
package com.garvonor.videoProvider.JW.presentation.view.viewHolders;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.baseviews.helpers.VideoDurationHelper;
import com.garvonor.baseviews.utils.ImageDownloaderManager;
import com.garvonor.videoProvider.JW.data.entity.JWListDataViewItem;
import com.garvonor.videoProvider.JW.data.entity.VideoListRecommendationsDataItem;
import com.garvonor.videoProvider.JW.presentation.interfaces.OnVideoListCLickedListener;
import com.garvonor.videoProvider.R;

public class RecommendationsViewHolder extends JWListItemViewHolder implements View.OnClickListener {


    private TextView nextUpTitle;
    private ImageView videoImage;
    private TextView durationText;
    private TextView titleText;
    private TextView viewsText;
    private VideoListRecommendationsDataItem item;
    private boolean hideTitle;


    /**
     * With hideTitle false the row gets the recommendations background color. With it true,
     * neither the background nor the heading view is ever changed here.
     */
    public RecommendationsViewHolder(View itemView, OnVideoListCLickedListener listener, boolean hideTitle) {
        super(itemView, listener);
        bindViews();
        this.hideTitle = hideTitle;

        if (!hideTitle){
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.video_recommendations_background));
        }
    }

    private void bindViews() {
        nextUpTitle = (TextView) itemView.findViewById(R.id.next_up_title);
        videoImage = (ImageView) itemView.findViewById(R.id.video_image);
        durationText = (TextView) itemView.findViewById(R.id.video_duration);
        titleText = (TextView) itemView.findViewById(R.id.video_title);
        viewsText = (TextView) itemView.findViewById(R.id.video_views);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindViewHolder(JWListDataViewItem itemAsAbstract) {
        // Throws ClassCastException if the adapter passes another item type. The stored item is
        // what onClick sends to the listener.
        this.item = (VideoListRecommendationsDataItem) itemAsAbstract;

        titleText.setText(item.getTitle());
        if (item.getImageUrl() != null) {
            ImageDownloaderManager.loadImage(videoImage, this.itemView.getContext(), item.getImageUrl());
        } else {
            // Clearing the drawable stops a recycled row from keeping the previous video's image.
            videoImage.setImageDrawable(null);
        }

        durationText.setText(VideoDurationHelper.getDurationStr(item.getDuration()));

        if (!hideTitle){
            bindRecommendationTitle(itemAsAbstract);
        }
    }

    private void bindRecommendationTitle(JWListDataViewItem itemAsAbstract) {
        if (itemAsAbstract.getType() == JWListDataViewItem.ViewType.RECOMMENDATION_ITEM_WITH_TITLE) {
            nextUpTitle.setText(itemView.getResources().getString(R.string.video_recommendation_title));
            nextUpTitle.setVisibility(View.VISIBLE);
        } else {
            nextUpTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Item is still null if a click arrives before the first bind.
        listener.onVideoItemClicked(item);
    }
}
