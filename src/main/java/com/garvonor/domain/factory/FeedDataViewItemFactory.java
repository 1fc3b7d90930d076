/*
 * Turns one API feed item into the view item for its content type, choosing the first type test
 * that matches. Articles, YouTube items and images also receive the URL of the user's chosen
 * reaction image, taken from the reaction map and list. The method returns null when no type
 * matches or when a required field is missing.
 */
package com.garvonor.domain.factory;

import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.helpers.ReactionsHelper;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.data.entitiy.CloseMatchesFeedDataViewItem;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.FeedItemFromApiEntity;
import com.garvonor.data.entitiy.ImageDataItem;
import com.garvonor.data.entitiy.MyNewsTweetDataItem;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.data.entitiy.TimeoutTweetDataItem;
import com.garvonor.data.entitiy.VideoDataItem;
import com.garvonor.data.entitiy.VideoGalleryDataItem;
import com.garvonor.data.entitiy.YoutubeDataItem;

import java.util.HashMap;
import java.util.List;

public class FeedDataViewItemFactory {

    public static FeedDataViewItem getValidateDataItemFromApiItem(FeedItemFromApiEntity feedItemFromApi, HashMap<String, Integer> userReactionsMap, List<ReactionEntity> reactionsFromApi, AppConfig appConfig) {
        // This stays null for any item that fits no branch or fails its field check, so callers
        // must handle null.
        FeedDataViewItem newsItem = null;

        // The branches are tested in order, so an item flagged as more than one type is built as
        // the first type it matches.
        if (feedItemFromApi.isArticle()) {
            newsItem = new ArticleDataItem(feedItemFromApi.getArticle(), ReactionsHelper.getChosenReactionImageUrl(feedItemFromApi.getId(), userReactionsMap, reactionsFromApi, appConfig));

        } else if (feedItemFromApi.isMyNewsTweet()) {
            // A tweet without Twitter JSON yields null; it is not passed on to a later branch.
            if (feedItemFromApi.getTweet().getTwitterJson() != null) {
                newsItem =  new MyNewsTweetDataItem(feedItemFromApi.getTweet());
            }
        } else if (feedItemFromApi.isVideo()) {
            newsItem = new VideoDataItem(feedItemFromApi.getVideoItem());

        } else if (feedItemFromApi.isVideoGallery() && !DeviceConfigHelper.isFromTablet()) {
            newsItem = new VideoGalleryDataItem(feedItemFromApi.getVideoGalery());

        } else if (feedItemFromApi.isTimeoutTweet()) {
            if (feedItemFromApi.getNativeTweetEntity().getTwitterJson() != null) {
                newsItem = new TimeoutTweetDataItem(feedItemFromApi.getNativeTweetEntity());
            }
        } else if (feedItemFromApi.isYoutube()) {
            // A YouTube item with no thumbnail yields null.
            if (feedItemFromApi.getYoutube().getVideoTumbnail() != null) {
                newsItem = new YoutubeDataItem(feedItemFromApi.getYoutube(), ReactionsHelper.getChosenReactionImageUrl(feedItemFromApi.getId(), userReactionsMap, reactionsFromApi, appConfig));

            }
        } else if (feedItemFromApi.isImage()) {
            // An image needs both a thumbnail and dimensions; if either is missing, the result is
            // null.
            if (feedItemFromApi.getImage().getVideoTumbnail() != null && feedItemFromApi.getImage().getDimensions() != null) {
                newsItem = new ImageDataItem(feedItemFromApi.getImage(), ReactionsHelper.getChosenReactionImageUrl(feedItemFromApi.getId(), userReactionsMap, reactionsFromApi, appConfig));
            }
        } else if (feedItemFromApi.getDateMatches() != null) {
            newsItem = new CloseMatchesFeedDataViewItem(feedItemFromApi.getDateMatches());
        }
        return newsItem;
    }

}
