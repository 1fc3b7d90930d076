/*
 * A tweet card that adds an optional photo. When the tweet has a photo, the image and its overlays
 * are shown at a 16:9 ratio and the text is limited to 3 lines. Otherwise the image views are
 * hidden and the text may use 10 lines. Every tap opens the tweet URL, with a view type chosen by
 * whether the tweet has a photo.
 */
package com.garvonor.feed.presentation.view.viewHolder;

import android.content.Context;
import android.view.View;

import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.internal.AspectRatioImageView;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.twitter.Tweet;
import com.garvonor.domain.twitter.TweetMediaUtils;
import com.garvonor.feed.R;

public class MyNewsTweetViewHolder extends TweetViewHolder {

    private final AspectRatioImageView twitterImage;

    private View imageForeground;
    private View bottomImageBlack;

    public MyNewsTweetViewHolder(View itemView, OnFeedClick listener) {
        super(itemView, listener);

        imageForeground = itemView.findViewById(R.id.twitter_image_foreground);
        bottomImageBlack = itemView.findViewById(R.id.bottom_image_black);
        twitterImage = (AspectRatioImageView) itemView.findViewById(R.id.twitter_image);

        itemView.setOnClickListener(this);
    }

    @Override
    public void bindFeedData(FeedDataViewItem feedDataItem, Context context) {
        // The parent bind runs first, which sets tweetDataItem, which is read right below.
        super.bindFeedData(feedDataItem, context);

        Tweet tweet = tweetDataItem.getTweet();
        bindTweet(tweet, context);
    }

    private void bindTweet(Tweet tweet, Context context) {
        // Clears the image's click listener so that a recycled holder bound to a tweet without a
        // photo gets none; the photo branch sets it again.
        createLinkClickListener();

        if (TweetMediaUtils.hasPhoto(tweet)) {
            String photoUrl = getPhotoUrl(tweet);
            // 1.7777777777777777 is 16 divided by 9, the ratio the image view is loaded at.
            loadAspectRatioImage(context, twitterImage, photoUrl, 1.7777777777777777);
            setImageVisibility(View.VISIBLE);

            twitterImage.setOnClickListener(this);

            text.setMaxLines(3);
        } else {
            setImageVisibility(View.GONE);

            text.setMaxLines(10);
        }
    }

    private String getPhotoUrl(Tweet tweet) {
        return TweetMediaUtils.getPhotoEntity(tweet).mediaUrlHttps;
    }

    /**
     * The black bottom overlay, the foreground and the image are always shown or hidden together.
     */
    private void setImageVisibility(int visibility) {
        bottomImageBlack.setVisibility(visibility);
        imageForeground.setVisibility(visibility);
        twitterImage.setVisibility(visibility);
    }

    private void createLinkClickListener() {
        twitterImage.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        FeedDataViewItem.ViewType viewType;

        Tweet tweet = tweetDataItem.getTweet();
        // Same photo test as in binding, so the view type sent matches what the card shows.
        if (TweetMediaUtils.hasPhoto(tweet)) {
            viewType = FeedDataViewItem.ViewType.FEED_ITEM_TWEET_WITH_IMAGE;
        } else {
            viewType = FeedDataViewItem.ViewType.TWEET_VIEW_TYPE;
        }

        // The root view and the photo both go here, so either tap opens the tweet URL.
        listener.openUrl(tweetDataItem.getTweetUrl(), itemPositionInFeed, viewType, getScreenViewNameForAnalytics());
    }

    @Override
    protected String getScreenViewNameForAnalytics() {
        return "twitter page";
    }
}
