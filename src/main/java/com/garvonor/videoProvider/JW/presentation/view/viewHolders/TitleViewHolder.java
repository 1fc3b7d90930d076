/*
 * Shows the title row of the video list. For the first video it also shows formatted view and
 * share counts; for any other video it hides that block. Only the share count reacts to clicks,
 * which go to the listener's share callback.
 */
package com.garvonor.videoProvider.JW.presentation.view.viewHolders;

import android.view.View;
import android.widget.TextView;

import com.garvonor.baseviews.utils.TextFormatter;
import com.garvonor.videoProvider.JW.data.entity.JWListDataViewItem;
import com.garvonor.videoProvider.JW.data.entity.VideoListTitleItem;
import com.garvonor.videoProvider.JW.presentation.interfaces.OnVideoListCLickedListener;
import com.garvonor.videoProvider.R;

public class TitleViewHolder extends JWListItemViewHolder implements View.OnClickListener {


    private TextView titleText;
    private TextView readsCountText;
    private TextView shareCountText;
    private View shareAndViewsLayout;
    private VideoListTitleItem titleItem;


    public TitleViewHolder(View itemView, OnVideoListCLickedListener listener) {
        super(itemView,listener);
        this.titleText = (TextView) itemView.findViewById(R.id.video_title);
        this.readsCountText = (TextView) itemView.findViewById(R.id.reads_count_tv);
        this.shareCountText = (TextView) itemView.findViewById(R.id.share_count_tv);
        this.shareAndViewsLayout = itemView.findViewById(R.id.share_and_views_layout);
        shareCountText.setOnClickListener(this);
    }

    @Override
    public void bindViewHolder(JWListDataViewItem itemAsAbstract) {
        this.titleItem = (VideoListTitleItem) itemAsAbstract;
        titleText.setText(itemAsAbstract.getTitle());

        // Counts are filled only when the block is shown, so hidden rows skip the formatting.
        if (titleItem.isFirstVideo()){
            bindViews();
            bindShares();
            shareAndViewsLayout.setVisibility(View.VISIBLE);
        }else {
            shareAndViewsLayout.setVisibility(View.GONE);
        }
    }

    private void bindShares() {
        // A null share count leaves whatever text the view already had.
        if (titleItem.getShares() != null) {
            shareCountText.setText(TextFormatter.formatShortNumber(titleItem.getShares()));
        }
    }

    private void bindViews() {
        if (titleItem.getViews() != null) {
            readsCountText.setText(TextFormatter.formatShortNumber(titleItem.getViews()));
        } else {
            // A missing view count is shown as "1" rather than left blank.
            readsCountText.setText("1");
        }
    }

    @Override
    public void onClick(View view) {
        // The id check ignores clicks from any other view, although only the share count is
        // registered as a click source.
        if (view.getId() == shareCountText.getId()){
            listener.onShareVideoCLicked();
        }
    }
}
