/*
 * Binds an article feed item to its card: title, thumbnail, author line, reads, shares and
 * reactions counts, and a reaction icon loaded asynchronously. Taps on the card, share area and
 * reactions area are sent to the OnFeedClick listener. bindFeedData stores the item and its
 * ArticleEntity in fields, and the bind helpers and click handlers all read those fields. The
 * reaction icon loads in two stages. The default bitmap is drawn first. If a pressed URL exists, a
 * second load replaces it with a StateListDrawable that holds both bitmaps. Subclasses can
 * override view lookup, item click and the content setters.
 */
package com.garvonor.feed.presentation.view.viewHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.utils.ImageDownloaderManager;
import com.garvonor.baseviews.utils.TextFormatter;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.data.entitiy.ArticleEntity;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.feed.R;
import com.garvonor.shearedAssets.AssetsSupplier;
import com.google.gson.Gson;

/**
 * Implementation of {@link RecyclerView.ViewHolder} for articles.
 */
public class ArticleViewHolder extends FeedViewHolder {

    /**
     * Reaction icon URLs used while the user has no reaction set on the item; a null default URL
     * loads nothing, and a null pressed URL leaves the icon without a pressed state.
     */
    protected final String defaultArticleReactionLogoUrl;
    protected final String defaultArticleReactionLogoUrlPressed;
    /**
     * Item from the latest bindFeedData; the counts, reaction and click code all read it.
     */
    protected FeedDataViewItem feedDataItem;
    protected LinearLayout reactionsLayout;
    protected TextView title;
    protected ImageView thumbNail;
    protected ImageView reactionsImage;
    protected FrameLayout shareLayout;
    protected TextView shareTextAndImage;
    protected TextView reactionsText;
    /**
     * May be null when the layout has no article_layout view; the constructor checks it before
     * adding a listener.
     */
    private View articleLayout;
    private TextView readsCountText;
    private ArticleEntity article;
    /**
     * May be null when the layout has no author_name view; setAuthorName checks for this.
     */
    private TextView authorName;

    public ArticleViewHolder(View itemView,
                             String defaultArticleReactionLogoUrl,
                             String defaultArticleReactionLogoUrlPressed,
                             OnFeedClick listener) {

        super(itemView);

        this.listener = listener;

        // Must run before the listeners below, because it assigns shareLayout and reactionsLayout;
        // an override must assign both.
        findViewsByIds(itemView);

        // This holder handles clicks from every source, and onClick tells them apart by view id.
        itemView.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        reactionsLayout.setOnClickListener(this);
        if (articleLayout != null) {
            articleLayout.setOnClickListener(this);
        }

        this.defaultArticleReactionLogoUrl = defaultArticleReactionLogoUrl;
        this.defaultArticleReactionLogoUrlPressed = defaultArticleReactionLogoUrlPressed;
    }

    @Override
    public void bindFeedData(FeedDataViewItem feedDataItem, Context context) {
        this.feedDataItem = feedDataItem;
        // The item must be an ArticleDataItem, and both fields must be set before the binds below,
        // which read them.
        this.article = ((ArticleDataItem) feedDataItem).getArticle();
        bindArticleContent(context);
        // bindCounts writes the raw reactions count, then the reaction step may overwrite that
        // text with an incremented count and a highlight colour.
        bindCountsAndReactions(context);
        setInitialThumbnailImageHeight(thumbNail, itemWidthForFeedItems);
    }

    @Override
    public String getCurrentDataItemsId() {
        return feedDataItem.getId();
    }

    private void bindCountsAndReactions(Context context) {
        bindCounts();
        setReactionSelectedViewIfNeeded(context);
    }

    /**
     * A method that set the reactions views image if the article we bind has its reaction set by the user.
     *
     * @param context running context to download the images in.
     */
    protected void setReactionSelectedViewIfNeeded(Context context) {
        // With a reaction set, the user's chosen icon is loaded with no pressed URL, so it gets no
        // pressed state.
        if (feedDataItem.wasItemReactionSet()) {
            loadReactionImage(feedDataItem.getSelectedReactionImageUrl(), null, context);
            // If the user has just set a reaction, show him the last count + 1.
            if (((PostContentItem) feedDataItem).isShouldIncreaseReactionsCountByOne()) {
                reactionsText.setText(
                        TextFormatter.formatShortNumber(
                                Integer.toString(incrementedReactionsCount(feedDataItem.getReactionsCount()))));
            } else {
                reactionsText.setText(
                        TextFormatter.formatShortNumber(
                                (feedDataItem.getReactionsCount())));
            }
            reactionsText.setTextColor(ContextCompat.getColor(context, R.color.app_reactions_color));
        } else {
            // Without a reaction, the default icon pair is loaded and the text colour is reset, so
            // a recycled holder loses an earlier highlight.
            loadReactionImage(defaultArticleReactionLogoUrl, defaultArticleReactionLogoUrlPressed, context);
            reactionsText.setText(TextFormatter.formatShortNumber(feedDataItem.getReactionsCount()));
            reactionsText.setTextColor(ContextCompat.getColor(context, R.color.app_text_color));
        }
    }

    /**
     * A method that increments the post reactions count by one manually.
     *
     * @param currentCount the currently returned count.
     * @return this postContentItem reactions count incremented by one.
     */
    private int incrementedReactionsCount(String currentCount) {
        // A null or empty count counts as zero, so the result is 1. Any other value must be a
        // plain integer string, because Integer.parseInt throws NumberFormatException on text such
        // as "1.2K".
        if (currentCount == null || currentCount.isEmpty()) {
            return 1;
        } else {
            int currentCountInt = Integer.parseInt(currentCount);
            return currentCountInt + 1;
        }
    }

    private void loadReactionImage(String url, String pressedUrl, Context context) {
        // On a null URL nothing is loaded and reactionsImage keeps its current drawable.
        if (url != null) {
            AssetsSupplier.injectAssetAsync(context, url, createReactionImageTarget(pressedUrl, context));
        }
    }

    @NonNull
    private SimpleTarget<Bitmap> createReactionImageTarget(final String pressedUrl, final Context context) {
        // Glide is asked for a bitmap sized for a 320x180 target; the callback runs only when the
        // load succeeds.
        return new SimpleTarget<Bitmap>(320, 180) {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                showReactionBitmap(bitmap, glideAnimation);
            }

            public void showReactionBitmap(Bitmap defaultBitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                // The default bitmap is shown right away, so the icon appears even when there is
                // no pressed URL or the pressed load never finishes.
                reactionsImage.setImageDrawable(new BitmapDrawable(context.getResources(), defaultBitmap));
                loadPressedReactionImage(context, pressedUrl, defaultBitmap);
            }
        };
    }

    private void loadPressedReactionImage(Context context, final String pressedUrl, final Bitmap defaultBitmap) {
        if (pressedUrl != null) {
            AssetsSupplier.injectAssetAsync(context, pressedUrl, createPressedStateTarget(context, defaultBitmap));
        }
    }

    @NonNull
    private SimpleTarget<Bitmap> createPressedStateTarget(final Context context, final Bitmap defaultBitmap) {
        return new SimpleTarget<Bitmap>(320, 180) {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                showPressedReactionBitmap(bitmap, glideAnimation);
            }

            public void showPressedReactionBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                // A StateListDrawable uses the first state that matches. The empty state set
                // matches every state, so it must be added after the pressed state, or the pressed
                // bitmap would never show.
                StateListDrawable states = new StateListDrawable();
                states.addState(new int[]{android.R.attr.state_pressed},
                        new BitmapDrawable(context.getResources(), bitmap));
                states.addState(new int[]{},
                        new BitmapDrawable(context.getResources(), defaultBitmap));
                reactionsImage.setImageDrawable(states);
            }
        };
    }

    private void bindCounts() {
        // All three counts go through formatShortNumber as strings from the item.
        readsCountText.setText(TextFormatter.formatShortNumber(feedDataItem.getReadsCount()));
        shareTextAndImage.setText(TextFormatter.formatShortNumber(feedDataItem.getSharesCount()));
        reactionsText.setText(TextFormatter.formatShortNumber(feedDataItem.getReactionsCount()));
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by id. Any view other than the reactions and share layouts, such as
        // the root or articleLayout, opens the article.
        if (v.getId() == reactionsLayout.getId()) {
            onReactionsClicked(v);
        } else if (v.getId() == shareLayout.getId()) {
            onShareClicked();
        } else {
            onItemClicked(v);
        }
    }

    protected void onItemClicked(View v) {
        // itemPositionInFeed comes from the base holder, so the listener learns where in the feed
        // the tap happened.
        listener.readArticle((ArticleDataItem) feedDataItem, v, false, itemPositionInFeed);
    }

    private void onShareClicked() {
        listener.articleShareClicked((PostContentItem) feedDataItem, itemPositionInFeed);
    }

    private void onReactionsClicked(View v) {
        Bundle trackingParams = buildReactionsBundle(v);
        listener.articleReactionsClicked(trackingParams, feedDataItem, itemPositionInFeed);
    }

    @NonNull
    private Bundle buildReactionsBundle(View v) {
        // The on-screen position is taken from the count text inside the clicked view, not from
        // the clicked layout itself, so reactions_count_tv must be a child of v.
        int[] thumbsCord = new int[2];
        TextView tv = (TextView) v.findViewById(R.id.reactions_count_tv);
        tv.getLocationOnScreen(thumbsCord);
        Bundle trackingParams = new Bundle();
        // The article is sent as Gson JSON together with the item type code and the screen x and
        // y, under fixed string keys.
        trackingParams.putString("REACTIONS_ARTICLE", new Gson().toJson(getArticle()));
        trackingParams.putInt("REACTIONS_ARTICLE_TYPE", feedDataItem.getType().getCode());
        trackingParams.putInt("REACTIONS_X_POSITON", thumbsCord[0]);
        trackingParams.putInt("REACTIONS_Y_POSITON", thumbsCord[1]);
        return trackingParams;
    }

    protected void findViewsByIds(View itemView) {
        title = (TextView) itemView.findViewById(R.id.title);
        thumbNail = (ImageView) itemView.findViewById(R.id.thumbnail);

        reactionsLayout = (LinearLayout) itemView.findViewById(R.id.reactions_clickable_layout);
        reactionsText = (TextView) itemView.findViewById(R.id.reactions_count_tv);
        reactionsImage = (ImageView) itemView.findViewById(R.id.reaction_image);
        shareLayout = (FrameLayout) itemView.findViewById(R.id.share_clickable_layout);
        shareTextAndImage = (TextView) itemView.findViewById(R.id.share_count_tv);
        readsCountText = (TextView) itemView.findViewById(R.id.reads_count_tv);
        // article_layout and author_name are optional in a layout; the other views are required,
        // because the constructor and the binds use them without null checks.
        articleLayout = itemView.findViewById(R.id.article_layout);
        authorName = (TextView) itemView.findViewById(R.id.author_name);
    }

    private void bindArticleContent(Context context) {
        setArticleTitle();
        setThumbnailImage();
        setAuthorName(context);
    }

    protected void setThumbnailImage() {
        ImageDownloaderManager.loadImage(thumbNail, thumbNail.getContext(), feedDataItem.getImageUrl());
    }

    protected void setArticleTitle() {
        title.setText(feedDataItem.getTitle());
    }

    protected ArticleEntity getArticle() {
        return article;
    }

    protected void setAuthorName(Context context) {
        // The author line is the "by" string resource, a space and the name, e.g. "<by> <name>".
        // It is hidden when the author or the name is null, and nothing happens when the layout
        // has no author view.
        if (authorName != null && article.getAuthor() != null && article.getAuthor().getName() != null) {
            authorName.setVisibility(View.VISIBLE);
            String authorNamePreFormat = context.getResources().getString(R.string.by);
            authorName.setText(authorNamePreFormat + " " + article.getAuthor().getName());
        } else if (authorName != null) {
            authorName.setVisibility(View.GONE);
        }
    }
}
