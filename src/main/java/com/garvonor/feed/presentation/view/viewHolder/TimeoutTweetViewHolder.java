/*
 * Adds a single media preview to a tweet row in the timeline layout, plus the timeline circles.
 * bindFeedData stores the item, runs the parent binding and then binds the media of
 * tweetDataItem's tweet. bindTweetMedia first clears the preview's listener, overlay and badge,
 * then uses the first match of supported video, external media or photo, hiding the preview when
 * none applies. Each branch loads the image at a computed width-to-height ratio, sets badges, and
 * installs a click listener that forwards a bundle or image entity to the OnFeedClick listener.
 * The badge drawables are loaded once in the constructor and reused on every bind.
 */
package com.garvonor.feed.presentation.view.viewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.internal.OverlayAspectRatioImageView;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.ImageEntity;
import com.garvonor.data.entitiy.twitter.ExternalMediaEntity;
import com.garvonor.data.entitiy.twitter.MediaEntity;
import com.garvonor.data.entitiy.twitter.Tweet;
import com.garvonor.domain.twitter.TweetMediaUtils;
import com.garvonor.feed.R;
import com.garvonor.feed.presentation.view.helper.TimeoutReactionsCircleHelper;
import com.garvonor.feed.presentation.view.interfaces.TimeoutViewHolder;
import com.google.common.primitives.Ints;

public class TimeoutTweetViewHolder extends TweetViewHolder implements TimeoutViewHolder {
    /**
     * Compared case-sensitively against the provider or media type in setProviderOverlay, and
     * case-insensitively for the loop flag.
     */
    public static final String PROVIDER_VINE = "@vine";
    public static final String GIF = "animated_gif";

    OverlayAspectRatioImageView overlayImage;
    private final Drawable playButtonDrawable;
    private final Drawable gifBadgeDrawable;
    private final Drawable vineBadgeDrawable;
    /**
     * Kept for its id, which goes into video click bundles.
     */
    private FeedDataViewItem feedItem;

    private View rightCircle;
    private View leftCircle;


    public TimeoutTweetViewHolder(View itemView, OnFeedClick listener) {
        super(itemView, listener);

        overlayImage = (OverlayAspectRatioImageView) itemView.findViewById(R.id.twitter_image);
        playButtonDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.play_btn);
        gifBadgeDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.gif_button);
        vineBadgeDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.vine_badge);

        rightCircle = itemView.findViewById(R.id.right_circle);
        leftCircle = itemView.findViewById(R.id.left_circle);
        TimeoutReactionsCircleHelper.handleTimeLine(itemView, rightCircle, leftCircle);
    }

    @Override
    public void bindFeedData(FeedDataViewItem feedItem, Context context) {
        this.feedItem = feedItem;
        // The parent binding runs before the media binding, which then reads tweetDataItem.
        super.bindFeedData(feedItem, context);
        bindTweetMedia(tweetDataItem.getTweet(), context);
    }

    @Override
    public void setCircle() {
        TimeoutReactionsCircleHelper.setCircle(itemView, rightCircle, leftCircle);
    }

    void bindTweetMedia(Tweet tweet, Context context) {

        // Clears the previous binding's listener, play overlay and badge so a recycled row keeps
        // no old media state.
        createLinkClickListener();

        // Priority is video, then external media, then photo; a null tweet goes straight to hiding
        // the preview.
        if(tweet != null && TweetMediaUtils.hasSupportedVideo(tweet)) {
            bindVideo(tweet, context);
        } else if(tweet != null && TweetMediaUtils.hasExternalMedia(tweet)) {
            bindExternalMedia(tweet, context);
        } else if (tweet != null && TweetMediaUtils.hasPhoto(tweet)) {
            bindPhoto(tweet, context);
        } else {
            overlayImage.setVisibility(View.GONE);
        }
    }

    private void bindPhoto(Tweet tweet, Context context) {
        MediaEntity photoEntity = TweetMediaUtils.getPhotoEntity(tweet);
        setPhotoClickListener(photoEntity);
        // The photo's medium size sets the ratio; its https URL supplies the image.
        loadAspectRatioImage(context, overlayImage, photoEntity.mediaUrlHttps, photoAspectRatio(photoEntity));
    }

    private void bindVideo(Tweet tweet, Context context) {
        MediaEntity videoEntity = TweetMediaUtils.getVideoEntity(tweet);
        loadAspectRatioImage(context, overlayImage, videoEntity.mediaUrlHttps, photoAspectRatio(videoEntity));
        // A media type of "animated_gif" gets the GIF badge; other types get the play button.
        setProviderOverlay(videoEntity.type);
        boolean isLoop = TweetMediaUtils.isLooping(videoEntity);
        // The URL comes from the supported variant, and the loop flag from TweetMediaUtils.
        setVideoClickListener(TweetMediaUtils.getSupportedVariant(videoEntity).url, isLoop, feedItem.getId());
    }

    private void bindExternalMedia(Tweet tweet, Context context) {
        ExternalMediaEntity externalMediaEntity = TweetMediaUtils.getExternalMedia(tweet);
        loadAspectRatioImage(context, overlayImage, externalMediaEntity.image, externalAspectRatio(externalMediaEntity));
        setProviderOverlay(externalMediaEntity.provider);
        // Vine media is played in loop mode.
        boolean isLoop = externalMediaEntity.provider.equalsIgnoreCase(PROVIDER_VINE);
        setVideoClickListener(externalMediaEntity.video_url, isLoop, feedItem.getId());

    }

    private void setProviderOverlay(String provider) {
        // Vine gets both its badge and the play button, GIF gets only the GIF badge as overlay,
        // and everything else gets the play button.
        switch (provider) {
            case PROVIDER_VINE: {
                overlayImage.setProviderBadgeDrawable(vineBadgeDrawable);
                overlayImage.setPlayOverlayDrawable(playButtonDrawable);
                break;
            }
            case GIF: {
                overlayImage.setPlayOverlayDrawable(gifBadgeDrawable);
                break;
            }
            default: {
                overlayImage.setPlayOverlayDrawable(playButtonDrawable);
                break;
            }
        }
    }

    void createLinkClickListener() {
        overlayImage.setOnClickListener(null);
        overlayImage.setPlayOverlayDrawable(null);
        overlayImage.cleanProviderBadge();
    }

    private void setVideoClickListener(final String videoUrl, final boolean videoGifMode, final String itemId) {
        // Values are captured at bind time, so the listener opens the media of the item bound when
        // it was created.
        overlayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("MEDIA_TYPE", "VIDEO");
                bundle.putString("VIDEO_URL", videoUrl);
                bundle.putBoolean("VIDEO_GIF_MODE", videoGifMode);
                bundle.putString("VIDEO_ITEM_ID", itemId);
                bundle.putString("VIDEO_SOURCE", "twitter");
                // Reports the tweet's own type and position, with the preview view as the source
                // view.
                listener.videoItemClicked(bundle, tweetDataItem.getType(), itemPositionInFeed, overlayImage);
            }
        });
    }

    private void setPhotoClickListener(MediaEntity photoEntity) {
        // Built once at bind time and reused by every click.
        final ImageEntity imageEntity = createImageEntity(photoEntity);

        overlayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageViewer(imageEntity);
            }
        });
    }

    double photoAspectRatio(MediaEntity photoEntity) {
        // Defaults to 16:9, about 1.778; the medium size replaces it only if both sides are
        // nonzero, e.g. 600 wide by 800 high gives 0.75.
        double aspectRatio = 16.0/9.0;
        if (photoEntity != null && photoEntity.sizes!= null && photoEntity.sizes.medium != null) {
            if(photoEntity.sizes.medium.w != 0 && photoEntity.sizes.medium.h != 0) {
                aspectRatio = photoEntity.sizes.medium.w / (double) photoEntity.sizes.medium.h;
            }
        }
        return aspectRatio;
    }

    private double externalAspectRatio(ExternalMediaEntity externalMedia) {
        double aspectRatio = 16.0/9.0;
        // Both dimensions are strings; if either fails Ints.tryParse the 16:9 default stays, while
        // "480" and "480" give 1.0.
        if(externalMedia.video_height != null && externalMedia.video_width != null) {
            Integer videoWidth = Ints.tryParse(externalMedia.video_width);
            Integer videoHeight =  Ints.tryParse(externalMedia.video_height);
            if(videoWidth != null && videoHeight != null) {
                aspectRatio = videoWidth/(double)videoHeight;
            }
        }

        return aspectRatio;
    }

    @Override
    public void onClick(View view) {
        // A click on the row opens the tweet URL, tagged with the timeout tweet view type and this
        // screen's analytics name.
        listener.openUrl(tweetDataItem.getTweetUrl(), itemPositionInFeed, FeedDataViewItem.ViewType.TIMEOUT_TWEET_VIEW_TYPE, getScreenViewNameForAnalytics());
    }

    @Override
    protected String getScreenViewNameForAnalytics() {
        return "twitter page";
    }
}
