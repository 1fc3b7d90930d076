/*
 * Binds a video feed item: thumbnail, title, author byline, duration, and short-formatted read and
 * share counts. The constructor finds the views and registers this holder as the click listener
 * for the play area and the share area, and onClick tells the two apart by view id. bindFeedData
 * stores the item before binding, so getCurrentDataItemsId and both click paths read the most
 * recently bound video.
 */
package com.garvonor.feed.presentation.view.viewHolder;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.baseviews.helpers.VideoDurationHelper;
import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.utils.ImageDownloaderManager;
import com.garvonor.baseviews.utils.TextFormatter;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.VideoDataItem;
import com.garvonor.feed.R;
import com.google.gson.Gson;

public class VideoSingleItemViewHolder extends FeedViewHolder {
    protected TextView title;
    protected ImageView videoThumbnail;
    protected VideoDataItem videoDataItem;
    private TextView readsCountView;
    private TextView shareCountView;
    private TextView videoDurationView;
    private TextView authorNameView;

    public VideoSingleItemViewHolder(View itemView, OnFeedClick listener) {
        super(itemView);
        this.listener = listener;
        initViews(itemView);
    }

    private void initViews(View itemView) {
        videoThumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
        title = (TextView) itemView.findViewById(R.id.title);
        videoDurationView = (TextView) itemView.findViewById(R.id.video_duration);
        shareCountView = (TextView) itemView.findViewById(R.id.share_count_tv);
        readsCountView = (TextView) itemView.findViewById(R.id.reads_count_tv);
        authorNameView = (TextView) itemView.findViewById(R.id.author_name);

        // Both clickable areas route to onClick below, which dispatches on the view id.
        itemView.findViewById(R.id.click_notifier).setOnClickListener(this);
        itemView.findViewById(R.id.share_clickable_layout).setOnClickListener(this);

        // setClipToOutline exists only from API 21 onward, so older devices skip the call.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            itemView.setClipToOutline(false);
    }

    @Override
    public void bindFeedData(final FeedDataViewItem feedDataItem, final Context context) {
        videoDataItem = (VideoDataItem) feedDataItem;

        // The thumbnail's starting height is set from the inherited itemWidthForFeedItems before
        // any image loads.
        setInitialThumbnailImageHeight(videoThumbnail, itemWidthForFeedItems);

        bindReadsAndShares();

        bindArticle(context);
    }

    @Override
    public String getCurrentDataItemsId() {
        return videoDataItem.getId();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share_clickable_layout) {
            shareArticle();
        } else if (v.getId() == R.id.click_notifier) {
            Bundle extras = new Bundle();

            // Two separate JSON payloads are sent: the nested video data and the whole feed item.
            // The article layout view is passed along with them.
            extras.putString("VIDEO_ITEM_JSON", new Gson().toJson(videoDataItem.getVideoData()));
            extras.putString("VIDEO_DATA_ITEM_JSON", new Gson().toJson(videoDataItem));

            listener.videoItemClicked(extras, videoDataItem.getType(), itemPositionInFeed, itemView.findViewById(R.id.article_layout));
        }
    }

    private void bindReadsAndShares() {
        // Both counts go through formatShortNumber instead of being shown as raw integers.
        readsCountView.setText(TextFormatter.formatShortNumber(videoDataItem.getReadsCount()));
        shareCountView.setText(TextFormatter.formatShortNumber(videoDataItem.getSharesCount()));
    }

    private void shareArticle() {
        listener.articleShareClicked(videoDataItem, itemPositionInFeed);
    }

    private void bindArticle(Context context) {
        setArticleTitle();
        setThumbnailImage();
        setAuthorName(context);
        bindDuration();
    }

    private void bindDuration() {
        videoDurationView.setText(VideoDurationHelper.getDurationStr(videoDataItem.getDuration()));
    }

    protected void setThumbnailImage() {
        // The context comes from the thumbnail view itself rather than from the one passed to
        // bindFeedData.
        Context context = videoThumbnail.getContext();
        ImageDownloaderManager.loadImage(videoThumbnail, context, videoDataItem.getImageUrl());
    }

    protected void setArticleTitle() {
        title.setText(videoDataItem.getTitle());
    }

    protected void setAuthorName(Context context) {
        // The byline is shown only when the view exists and both the author object and the author
        // name are non-null. The text is the "by" string resource, a space, and then the name.
        if (authorNameView != null && videoDataItem.getAuthor() != null && videoDataItem.getAuthorName() != null) {
            authorNameView.setVisibility(View.VISIBLE);
            authorNameView.setText(context.getResources().getString(R.string.by) + " " + videoDataItem.getAuthorName());
        }
        else
            authorNameView.setVisibility(View.GONE);
    }
}
