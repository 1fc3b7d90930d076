/*
 * Binds a tweet feed item into a card: relative time, author name with an optional verified badge,
 * @-prefixed nickname, avatar and linkified text. bindFeedData stores the item in tweetDataItem
 * and calls bindTweet, which runs bindAuthor, then bindTweetText, then sets the card click. Every
 * click path (card, author views, text links and photos) goes to the inherited listener with
 * itemPositionInFeed and the subclass's analytics screen name. Photo clicks build their
 * ImageEntity from the stored tweetDataItem, so they depend on bindFeedData having run first.
 * Subclasses must supply getScreenViewNameForAnalytics, and must override onClick if they use it,
 * because the base version throws.
 */
package com.garvonor.feed.presentation.view.viewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.baseviews.exception.MethodNotImplementedInChildClassException;
import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.internal.AspectRatioImageView;
import com.garvonor.baseviews.utils.ImageDownloaderManager;
import com.garvonor.baseviews.utils.TextViewDrawableHelper;
import com.garvonor.baseviews.utils.TimeConverter;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.ImageEntity;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.data.entitiy.TweetDataItem;
import com.garvonor.data.entitiy.twitter.MediaEntity;
import com.garvonor.data.entitiy.twitter.Tweet;
import com.garvonor.domain.twitter.FormattedTweetText;
import com.garvonor.domain.twitter.LinkClickListener;
import com.garvonor.domain.twitter.SpanClickHandler;
import com.garvonor.domain.twitter.TweetMediaUtils;
import com.garvonor.domain.twitter.TweetTextLinkifier;
import com.garvonor.domain.twitter.TweetTextUtils;
import com.garvonor.domain.twitter.TwitterUtils;
import com.garvonor.feed.R;
import com.google.gson.Gson;

public abstract class TweetViewHolder extends FeedViewHolder {
    protected ImageView authorImage;
    protected TextView authorName;
    protected TextView nickName;

    protected TextView time;
    protected View cardView;
    protected TextView text;

    /**
     * The item last passed to bindFeedData. Click handlers and createImageEntity read it later, so
     * it always reflects the current binding of a recycled holder.
     */
    protected TweetDataItem tweetDataItem;
    /**
     * Resolved once per holder from colour resources and passed to TweetTextLinkifier together
     * with actionHighlightColor on every bind.
     */
    protected int actionColor;
    protected int actionHighlightColor;

    public TweetViewHolder(View itemView, OnFeedClick listener) {
        super(itemView);
        // listener is an inherited field. It is set here so the click handlers created later in
        // bindTweet and bindAuthor can call it.
        this.listener = listener;
        initViews(itemView);

        actionColor = ContextCompat.getColor(itemView.getContext(), R.color.link_action_color);
        actionHighlightColor = ContextCompat.getColor(itemView.getContext(), R.color.link_action_highlight_color);
    }

    @Override
    public void bindFeedData(final FeedDataViewItem feedDataItem, final Context context) {
        // The cast throws ClassCastException for any other item type, so only TweetDataItem
        // instances may be routed to this holder.
        tweetDataItem = (TweetDataItem) feedDataItem;

        bindTweet(tweetDataItem, context);
    }

    @Override
    public String getCurrentDataItemsId() {
        // tweetDataItem is null until bindFeedData runs, so calling this earlier throws
        // NullPointerException.
        return ((PostContentItem)tweetDataItem).getId();
    }

    @Override
    public void onClick(View v) {
        // This throws on every call. A subclass that registers this holder as a click listener has
        // to override it.
        throw new MethodNotImplementedInChildClassException();
    }

    void initViews(View itemView) {
        authorName = (TextView) itemView.findViewById(R.id.twitter_author_name);
        nickName = (TextView) itemView.findViewById(R.id.twitter_nick_name);
        text = (TextView) itemView.findViewById(R.id.twitter_text);
        time = (TextView) itemView.findViewById(R.id.twitter_time);
        authorImage = (ImageView) itemView.findViewById(R.id.twitter_author_image);
        // The card is the whole item view, so the card click below covers the entire row.
        cardView = itemView;
    }

    void bindTweet(final TweetDataItem tweetItem, Context context) {
        time.setText(TimeConverter.unixTimeToDayHourOrMinuteStr(tweetItem.getCreatedAt()));

        bindAuthor(tweetItem, context);

        bindTweetText(tweetItem.getTweet());

        // A new listener is created on each bind and captures this tweetItem. It replaces the
        // previous one, so a recycled view always opens the URL of the tweet it currently shows,
        // tagged with that item's own type.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openUrl(tweetItem.getTweetUrl(), itemPositionInFeed, tweetItem.getType(), getScreenViewNameForAnalytics());
            }
        });
    }

    @NonNull
    ImageEntity createImageEntity(MediaEntity media) {
        PostContentItem item = (PostContentItem) tweetDataItem;
        // Id, title and URL come from the bound post, while the image URL and the width and height
        // come from the media entity's medium size.
        return new ImageEntity(item.getId(), item.getTitle(), item.getUrl(), media.mediaUrl, null, media.sizes.medium.w, media.sizes.medium.h);
    }

    void openImageViewer(ImageEntity image) {
        Bundle extras = new Bundle();
        // The image travels as Gson JSON inside the Bundle, together with a fixed media-source tag
        // of "twitter".
        extras.putString("IMAGE_DATA_ITEM", new Gson().toJson(image));
        extras.putString("SCREEN_MEDIA_SOURCE", "twitter");
        listener.onImageClicked(extras, false, itemPositionInFeed);
    }

    protected abstract String getScreenViewNameForAnalytics();

    void bindAuthor(final TweetDataItem tweetItem, Context context) {
        bindAuthorName(tweetItem, context);

        // The "@" prefix comes from the atmark string resource. For a nickname "news", the result
        // is that resource followed by "news".
        String nickStr = context.getString(R.string.atmark) + tweetItem.getNickName();
        nickName.setText(nickStr);

        loadAuthorImage(tweetItem, context);

        // One listener is shared by the nickname, name and avatar, so a tap on any of them opens
        // the author URL. It always reports TWEET_VIEW_TYPE, whereas the card click uses the
        // item's own type.
        setAuthorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openUrl(tweetItem.getAuthorUrl(), itemPositionInFeed, FeedDataViewItem.ViewType.TWEET_VIEW_TYPE, getScreenViewNameForAnalytics());
            }
        });
    }

    private void setAuthorClickListener(View.OnClickListener listener) {
        nickName.setOnClickListener(listener);
        authorName.setOnClickListener(listener);
        authorImage.setOnClickListener(listener);
    }

    void loadAuthorImage(TweetDataItem tweetItem, Context context) {
        String userImageUrl = tweetItem.getUserImageUrl();
        ImageDownloaderManager.loadImage(authorImage, context, userImageUrl);
    }

    void bindTweetText(Tweet tweet) {
        CharSequence text = buildLinkifiedText(tweet);
        // buildLinkifiedText returns null when formatTweetText yields null, so the result is
        // normalised here before the emptiness check.
        text = TwitterUtils.charSeqOrEmpty(text);

        // Span clicks are enabled on every bind, including binds that end up hiding the text.
        SpanClickHandler.enableClicksOnSpans(this.text);

        if (!TextUtils.isEmpty(text)) {
            this.text.setText(text);
            this.text.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared as well as hidden, so a recycled holder never keeps the previous
            // tweet's text.
            this.text.setText("");
            this.text.setVisibility(View.GONE);
        }
    }

    CharSequence buildLinkifiedText(Tweet tweet) {
        CharSequence linkifiedText = null;

        FormattedTweetText formattedTweetText = TweetTextUtils.formatTweetText(tweet);
        if (formattedTweetText != null) {

            boolean hasPhoto = TweetMediaUtils.hasPhoto(tweet);
            // The linkifier takes the link click callbacks, whether the tweet has a photo, and the
            // two link colours resolved in the constructor.
            linkifiedText = TweetTextLinkifier.linkifyUrls(formattedTweetText, createLinkClickListener(), hasPhoto, actionColor, actionHighlightColor);
        }

        return linkifiedText;
    }

    private LinkClickListener createLinkClickListener() {
        return new LinkClickListener() {
            @Override
            public void onUrlClicked(String title) {
                // The value named title is passed to openUrl as the URL to open.
                listener.openUrl(title, itemPositionInFeed, FeedDataViewItem.ViewType.TWEET_VIEW_TYPE, getScreenViewNameForAnalytics());
            }

            @Override
            public void onPhotoClicked(MediaEntity media) {
                ImageEntity image = createImageEntity(media);
                openImageViewer(image);
            }
        };
    }

    void bindAuthorName(TweetDataItem tweetItem, Context context) {
        authorName.setText(tweetItem.getAuthorName());
        bindVerifiedBadge(tweetItem, context);
    }

    void bindVerifiedBadge(TweetDataItem tweetItem, Context context) {
        // Verified accounts get the badge as the name's right-hand compound drawable.
        if (tweetItem.isAccountVerified()) {
            Drawable verifiedDrawable = ContextCompat.getDrawable(context, R.drawable.feed_twitter_verified);
            TextViewDrawableHelper.addDrawablesToTextView(authorName, null, null, verifiedDrawable, null);
        } else {
            // Passing all nulls removes a badge left behind by a verified tweet that this recycled
            // view showed earlier.
            TextViewDrawableHelper.addDrawablesToTextView(authorName, null, null, null, null);
        }
    }

    /**
     * A helper that is not called in this class. It makes the view visible and sets its aspect
     * ratio, narrowed from double to float, before starting the download.
     */
    void loadAspectRatioImage(Context context, AspectRatioImageView imageView, String url, double aspectRatio) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setAspectRatio((float) aspectRatio);

        ImageDownloaderManager.loadImage(imageView, context, url);
    }
}
