/*
 * Adapts a NativeTweetEntity to the feed post contract and the tweet-view contract, reading nearly
 * everything from its parsed Tweet JSON. The JSON's media list drives three methods: the first
 * entry's url is returned by both getUrl and getFeedItemUrl, and a non-empty list makes
 * isWithImage true. The image URL comes from a separate photo lookup in TweetMediaUtils. Like
 * MyNewsTweetDataItem, it returns null author, team and league ids and categories, disables ads
 * and uses no native post page, but it reports the template "Native Tweet".
 */
package com.garvonor.data.entitiy;

import com.garvonor.baseviews.utils.TimeConverter;
import com.garvonor.data.entitiy.twitter.MediaEntity;
import com.garvonor.data.entitiy.twitter.Tweet;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.twitter.TweetMediaUtils;

import java.util.ArrayList;
import java.util.List;

public class TimeoutTweetDataItem extends PostContentItem implements TweetDataItem {

    /**
     * Set once by the constructor; nearly every getter calls getTwitterJson on it, so it must be
     * non-null.
     */
    private final NativeTweetEntity nativeTweetEntity;

    public TimeoutTweetDataItem(NativeTweetEntity nativeTweetEntity) {
        this.nativeTweetEntity = nativeTweetEntity;
    }

    @Override
    public String getTitle() {
        return nativeTweetEntity.getTwitterJson().text;
    }

    /**
     * Converts the JSON's ISO creation time through TimeConverter, as the other tweet item does.
     */
    @Override
    public String getCreatedAt() {
        final Tweet tweetJson = nativeTweetEntity.getTwitterJson();
        return TimeConverter.convertISOToUnixTime(tweetJson.createdAt);
    }

    /**
     * Taken as stored on the entity, unlike getAuthorUrl, which is built from the screen name.
     */
    @Override
    public String getTweetUrl() {
        return nativeTweetEntity.getTwitterUrl();
    }

    @Override
    public String getAuthorUrl() {
        return "https://www.twitter.com/" + getNickName();
    }

    @Override
    public String getId() {
        return nativeTweetEntity.getId();
    }

    /**
     * Returns the first media entry's url, or null when the media list is null or empty; for
     * example, a list of two photos yields the first one's url.
     */
    @Override
    public String getFeedItemUrl() {
        final List<MediaEntity> media = nativeTweetEntity.getTwitterJson().entities.media;
        return media == null || media.isEmpty() ? null : media.iterator().next().url;
    }

    /**
     * Returns "" when no photo entity is found, unlike getFeedItemUrl, which returns null when
     * there is no media.
     */
    @Override
    public String getImageUrl() {
        final MediaEntity photoEntity = TweetMediaUtils.getPhotoEntity(nativeTweetEntity.getTwitterJson());
        return photoEntity == null ? "" : photoEntity.mediaUrlHttps;
    }

    @Override
    public FeedDataViewItem.ViewType getType() {
        return FeedDataViewItem.ViewType.TIMEOUT_TWEET_VIEW_TYPE;
    }

    /**
     * Does not consult otherUrlToLoadOnPostPage; getTheUrlToLoad in the base class applies that
     * override on top of this value.
     */
    @Override
    public String getUrl() {
        final List<MediaEntity> media = nativeTweetEntity.getTwitterJson().entities.media;
        return media == null || media.isEmpty() ? null : media.iterator().next().url;
    }

    @Override
    public String getPostLocale(Prefs prefs) {
        return nativeTweetEntity.getLocale();
    }

    @Override
    public boolean isNativePostPage() {
        return false;
    }

    @Override
    public boolean isNativePunditPostPage() {
        return false;
    }

    @Override
    public String getAuthorName() {
        return nativeTweetEntity.getTwitterJson().user.name;
    }

    @Override
    public String getAuthorId() {
        return null;
    }

    @Override
    public String getTemplate() {
        return "Native Tweet";
    }

    @Override
    public String getAuthorTeamId() {
        return null;
    }

    @Override
    public String getAuthorLeagueId() {
        return null;
    }

    @Override
    public boolean shouldDisableAds() {
        return true;
    }

    @Override
    public ArrayList<String> getFeaturedCategories() {
        return null;
    }

    /**
     * Tests the raw media list rather than the photo lookup used by getImageUrl, so the two
     * results are computed independently.
     */
    @Override
    public boolean isWithImage() {
        final List<MediaEntity> media = nativeTweetEntity.getTwitterJson().entities.media;
        return media != null && !media.isEmpty();
    }

    @Override
    public String getNickName() {
        return nativeTweetEntity.getTwitterJson().user.screenName;
    }

    @Override
    public String getUserImageUrl() {
        return nativeTweetEntity.getTwitterJson().user.profileImageUrl;
    }

    @Override
    public boolean isAccountVerified() {
        return nativeTweetEntity.getTwitterJson().user.verified;
    }

    @Override
    public Tweet getTweet() {
        return nativeTweetEntity.getTwitterJson();
    }

}
