/*
 * Binds an article row for image or YouTube feed items in a timeline layout: title, thumbnail,
 * reaction and share counts, top-reaction images and a badge over the thumbnail. findViewsByIds
 * caches every view and sets up the timeline circles through TimeoutReactionsCircleHelper.
 * bindFeedData stores the item, runs bindArticle's fixed sequence and then drops any GIF target
 * from the previous binding. Clicks on image items either open the image viewer or load and toggle
 * a GIF through GifThumbnailTarget; YouTube clicks build a video bundle and pass it to the
 * listener. The holder and GifThumbnailTarget share thumbNail, thumbnailForeground, progressBar
 * and the gifTarget reference.
 */
package com.garvonor.feed.presentation.view.viewHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.utils.ImageDownloaderManager;
import com.garvonor.baseviews.utils.TextFormatter;
import com.garvonor.data.entitiy.ArticleEntity;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.ImageDataItem;
import com.garvonor.data.entitiy.VideoDataItem;
import com.garvonor.feed.presentation.view.helper.TimeoutReactionsCircleHelper;
import com.garvonor.feed.presentation.view.helper.VideoActivityBundleHelper;
import com.garvonor.feed.presentation.view.interfaces.TimeoutViewHolder;
import com.garvonor.shearedAssets.AssetsSupplier;
import com.google.gson.Gson;

public class TimeoutRowViewHolder extends ArticleViewHolder implements TimeoutViewHolder {

    /**
     * Horizontal margins subtracted from itemWidthForFeedItems to get the thumbnail width.
     */
    public static final int CONTENT_VIEW_MARGINS_SUM_IN_DP = 33;
    private View rootView;
    private View thumbnailForeground;
    /**
     * Created lazily on the first GIF click and cleared on every bind; GifThumbnailTarget compares
     * itself with this field to tell whether it still owns the thumbnail.
     */
    private GifThumbnailTarget gifTarget;
    /**
     * Shown while a GIF downloads and hidden on bind, on success and on failure.
     */
    private View progressBar;
    private ImageView topReactionLeft;
    private ImageView topReactionRight;
    private View rightCircle;
    private View leftCircle;
    private View topReactionDefaultLeft;
    private View topReactionDefaultRight;

    public TimeoutRowViewHolder(View view, String keyword, String screenType, OnFeedClick listener) {
        super(view, keyword, screenType, listener);
    }

    @Override
    protected void findViewsByIds(View itemView) {
        rootView = itemView;
        title = (TextView) itemView.findViewById(com.garvonor.feed.R.id.title);
        thumbNail = (ImageView) itemView.findViewById(com.garvonor.feed.R.id.thumbnail);
        reactionsLayout = (LinearLayout) itemView.findViewById(com.garvonor.feed.R.id.reactions_clickable_layout);
        reactionsText = (TextView) itemView.findViewById(com.garvonor.feed.R.id.reactions_count_tv);
        reactionsImage = (ImageView) itemView.findViewById(com.garvonor.feed.R.id.reaction_image);
        shareLayout = (FrameLayout) itemView.findViewById(com.garvonor.feed.R.id.share_clickable_layout);
        shareTextAndImage = (TextView) itemView.findViewById(com.garvonor.feed.R.id.share_count_tv);
        topReactionLeft = (ImageView) itemView.findViewById(com.garvonor.feed.R.id.top_reaction_view_left);
        topReactionRight = (ImageView) itemView.findViewById(com.garvonor.feed.R.id.top_reaction_view_right);
        topReactionDefaultLeft = itemView.findViewById(com.garvonor.feed.R.id.top_reaction_default_view_left);
        topReactionDefaultRight = itemView.findViewById(com.garvonor.feed.R.id.top_reaction_default_view_right);
        thumbnailForeground = itemView.findViewById(com.garvonor.feed.R.id.thumbnail_foreground);
        progressBar = itemView.findViewById(com.garvonor.feed.R.id.progress_bar);
        rightCircle = itemView.findViewById(com.garvonor.feed.R.id.right_circle);
        leftCircle = itemView.findViewById(com.garvonor.feed.R.id.left_circle);
        // The timeline circles are configured once, when the views are looked up.
        TimeoutReactionsCircleHelper.handleTimeLine(this.itemView, rightCircle, leftCircle);
    }

    @Override
    public void bindFeedData(FeedDataViewItem feedItem, Context context) {
        // Must be set before bindArticle, because all binding helpers read this field rather than
        // the parameter.
        this.feedDataItem = feedItem;
        bindArticle(feedItem, context);
        // Clearing the target means a GIF request still running for the previously bound item
        // finds gifTarget no longer equal to itself and leaves the thumbnail alone.
        gifTarget = null;
    }

    @Override
    public void setCircle() {
        TimeoutReactionsCircleHelper.setCircle(itemView, rightCircle, leftCircle);
    }

    private void bindArticle(FeedDataViewItem feedItem, Context context) {
        setArticleTitle();
        setThumbnailImage();
        bindCounts(feedItem, context);
        // Sets the play or GIF badge according to the item type.
        bindCounts();
        bindCountsAndReactions(context);
        updateThumbnailHeight(context);
        // A recycled row may still show the spinner from a GIF load begun for an earlier item, so
        // each bind hides it.
        hideProgressBar();
    }

    private void bindCountsAndReactions(Context context) {
        String topReactionUrl = feedDataItem.getTopReactionImageUrl();

        // Without a top-reaction URL the two default views are shown and the image views hidden;
        // with one, the reverse, and the image loads asynchronously.
        if (topReactionUrl == null) {
            topReactionDefaultLeft.setVisibility(View.VISIBLE);
            topReactionDefaultRight.setVisibility(View.VISIBLE);
            topReactionLeft.setVisibility(View.GONE);
            topReactionRight.setVisibility(View.GONE);
        } else {
            topReactionDefaultLeft.setVisibility(View.GONE);
            topReactionDefaultRight.setVisibility(View.GONE);
            topReactionLeft.setVisibility(View.VISIBLE);
            topReactionRight.setVisibility(View.VISIBLE);
            loadTopReactionImage(context, topReactionUrl);
        }

    }

    private void loadTopReactionImage(Context context, String topReactionUrl) {
        AssetsSupplier.injectAssetAsync(
                context,
                topReactionUrl,
                bindArticleContent(context));
    }

    @NonNull
    private SimpleTarget<Bitmap> bindArticleContent(final Context context) {
        // Glide target requesting the bitmap at 320 by 180 pixels.
        return new SimpleTarget<Bitmap>(320, 180) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                showBitmap(resource, glideAnimation);
            }


            public void showBitmap(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // A single drawable built from the bitmap is set on both the left and right
                // top-reaction views.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), resource);
                topReactionLeft.setImageDrawable(bitmapDrawable);
                topReactionRight.setImageDrawable(bitmapDrawable);
            }
        };
    }

    private void bindCounts() {
        // YOUTUBE always shows the play badge and IMAGE chooses between GIF badge and none; other
        // types leave thumbnailForeground as the previous binding left it.
        switch (feedDataItem.getType()) {
            case YOUTUBE:
                thumbnailForeground.setBackground(ContextCompat.getDrawable(itemView.getContext(), com.garvonor.feed.R.drawable.play_btn));
                thumbnailForeground.setVisibility(View.VISIBLE);
                break;
            case IMAGE:
                onShareClicked();
                break;
        }

    }

    private void onShareClicked() {
        ImageDataItem imageDataItem = (ImageDataItem) feedDataItem;
        // A non-null GIF URL shows the GIF badge, otherwise the badge is hidden;
        // GifThumbnailTarget also calls this to restore the badge after a pause or a failed load.
        if (imageDataItem.getImageEntity().getGifUrl() != null) {
            thumbnailForeground.setBackground(ContextCompat.getDrawable(itemView.getContext(), com.garvonor.feed.R.drawable.gif_button));
            thumbnailForeground.setVisibility(View.VISIBLE);
        } else {
            hideGifOverlay();
        }
    }

    private void hideGifOverlay() {
        thumbnailForeground.setVisibility(View.GONE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void bindCounts(FeedDataViewItem feedItem, Context context) {
        reactionsText.setText(TextFormatter.formatShortNumber(feedItem.getReactionsCount()));
        shareTextAndImage.setText(TextFormatter.formatShortNumber(feedItem.getSharesCount()));

        // Counts are shortened by TextFormatter before the inherited selected-reaction state is
        // applied.
        setReactionSelectedViewIfNeeded(context);
    }

    @Override
    protected void onItemClicked(View v) {
        // Only IMAGE and YOUTUBE items respond to a row click; every other type is ignored.
        switch (feedDataItem.getType()) {
            case IMAGE:
                onReactionsClicked(v);
                break;
            case YOUTUBE:
                // The cast to VideoDataItem depends on the item's type being YOUTUBE.
                Bundle bundle = VideoActivityBundleHelper.getBundleForVideoActivity((VideoDataItem) feedDataItem, "VIDEO_SRC_YOUTUBE");
                onClickVideoOverlay(bundle, "VIDEO_SRC_YOUTUBE", v);
                break;
            default:
                break;
        }
    }

    private void onReactionsClicked(View view) {
        // GIF images load or toggle inline in the thumbnail; other images open the viewer with
        // isGif false.
        if (((ImageDataItem) feedDataItem).isGif()) {
            loadGif(view.getContext());
        } else {
            openImageViewer(false);
        }
    }

    private void openImageViewer(boolean isGif) {
        Bundle bundle = new Bundle();
        // The image entity is passed to the viewer as a Gson JSON string.
        bundle.putString("IMAGE_DATA_ITEM", new Gson().toJson(((ImageDataItem) feedDataItem).getImageEntity()));
        bundle.putString("SCREEN_MEDIA_SOURCE", "native");
        listener.onImageClicked(bundle, isGif, itemPositionInFeed);
    }

    protected void onClickVideoOverlay(Bundle bundle, String source, View videoSourceView) {
        // Reports a fixed YOUTUBE view type, the row position and the clicked view as the source
        // view.
        listener.videoItemClicked(bundle, FeedDataViewItem.ViewType.YOUTUBE, itemPositionInFeed, videoSourceView);
    }


    @Override
    protected ArticleEntity getArticle() {
        // A new ArticleEntity is built from the current feedDataItem on each call.
        return buildArticleEntity();
    }

    @NonNull
    private ArticleEntity buildArticleEntity() {
        ArticleEntity article = new ArticleEntity();
        article.setURL(feedDataItem.getFeedItemUrl());
        article.setPostId(feedDataItem.getId());
        article.setTitle(feedDataItem.getTitle());
        article.setImageURL(feedDataItem.getImageUrl());
        return article;
    }

    private void updateThumbnailHeight(Context context) {
        // For images the height follows the source proportions: with a 1000 px thumbnail width and
        // dimensions 800 wide by 1600 high, the ratio is 2 and the height 2000 px.
        if (feedDataItem.getType() == FeedDataViewItem.ViewType.IMAGE) {

            ImageDataItem dataEntity = (ImageDataItem) feedDataItem;

            ViewGroup.LayoutParams layoutParams = thumbNail.getLayoutParams();
            int thumbnailWidth = computeThumbnailWidth();
            double aspectRatio = computeAspectRatio(dataEntity);
            layoutParams.height = (int) (thumbnailWidth * aspectRatio);
            thumbNail.setLayoutParams(layoutParams);
        } else {
            // Non-image items use the inherited default height for the computed width.
            setInitialThumbnailImageHeight(thumbNail, computeThumbnailWidth());
        }
    }

    private double computeAspectRatio(ImageDataItem dataEntity) {
        // Height divided by width, so the result multiplies a width to give a height.
        return dataEntity.getImageEntity().getDimensions().getHeight() /
                dataEntity.getImageEntity().getDimensions().getWidth();
    }

    private int computeThumbnailWidth() {
        // When 33 dp converts to 99 px, an item width of 1080 px gives a 981 px thumbnail.
        return (int) (itemWidthForFeedItems - SizesHelper.convertDpToPixels(itemView.getContext(), CONTENT_VIEW_MARGINS_SUM_IN_DP));
    }

    private void loadGif(Context context) {
        ensureGifTarget();

        // The first click starts the download; later clicks on a loaded target toggle play and
        // pause.
        if (!gifTarget.isLoaded()) {
            startGifLoad(context);
        } else {
            gifTarget.toggleGif();
        }
    }

    private void ensureGifTarget() {
        // One target is reused for all clicks within a binding, so its loaded flag and drawable
        // persist between clicks.
        if (gifTarget == null) {
            gifTarget = new GifThumbnailTarget();
        }
    }

    private void startGifLoad(Context context) {
        // The badge is hidden and the spinner shown until onGifReady or onLoadFailed runs.
        hideGifOverlay();
        showProgressBar();
        ImageDownloaderManager.loadGifIntoTarget(gifTarget, context, ((ImageDataItem) feedDataItem).getImageEntity().getGifUrl());
    }

    class GifThumbnailTarget extends SimpleTarget<GifDrawable> {
        private GifDrawable gifDrawable;
        private boolean loaded;

        private GifThumbnailTarget() {}

        @Override
        public void onResourceReady(GifDrawable gifDrawable, GlideAnimation<? super GifDrawable> animation) {
            onGifReady(gifDrawable, animation);
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            // Marked loaded as soon as the request starts, so clicks during the download go to
            // toggleGif, which does nothing until the drawable arrives, instead of starting
            // another load.
            loaded = true;
        }

        public void onGifReady(GifDrawable gifDrawable, GlideAnimation<? super GifDrawable> glideAnimation) {
            loaded = true;
            this.gifDrawable = gifDrawable;
            // Views are touched only while this target is still the holder's current one.
            if (isThumbnailAttached()) {
                thumbNail.setImageDrawable(gifDrawable);
                hideProgressBar();
                playGif();
            }
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            // Clearing the flag lets the next click start a new download; the badge comes back and
            // the spinner is hidden.
            loaded = false;
            if (isThumbnailAttached()) {
                onShareClicked();
                hideProgressBar();
            }
        }

        public boolean isLoaded() {
            return loaded;
        }

        public void toggleGif() {
            // Without a drawable yet, toggling does nothing.
            if (gifDrawable != null) {
                if (gifDrawable.isRunning()) {
                    pauseGif();
                } else {
                    playGif();
                }
            }
        }

        private boolean isThumbnailAttached() {
            // False once a rebind has cleared or replaced gifTarget.
            return thumbNail != null && gifTarget == this;
        }

        private void pauseGif() {
            // Pausing brings back the GIF badge over the frozen frame.
            onShareClicked();
            gifDrawable.stop();
        }

        private void playGif() {
            hideGifOverlay();
            gifDrawable.start();
        }
    }
}
