/*
 * Adapts a stored TweetEntity to the feed post contract and the tweet-view contract so a tweet can
 * sit in a feed as a post item. Most getters read through to the entity or to its parsed Tweet
 * JSON. Author, team and league ids, the feed item URL and featured categories are null, ads are
 * disabled, and no native post page is used. Two URL forms coexist: getUrl builds a mobile status
 * link from the entity's own nick and twitter id, while getTweetUrl and getAuthorUrl use the JSON
 * user's screen name and the JSON id.
 */
package com.garvonor.data.entitiy;

import com.garvonor.baseviews.utils.TimeConverter;
import com.garvonor.data.entitiy.twitter.Tweet;
import com.garvonor.data.persistensy.Prefs;

import java.util.ArrayList;

public class MyNewsTweetDataItem extends PostContentItem implements TweetDataItem {

    /**
     * Most getters dereference this entity or its JSON, so it must be non-null.
     */
    private TweetEntity tweet = null;
    /**
     * Path segment placed between a screen name and a tweet id, e.g. nick "club" and id "42" give
     * ".../club/status/42".
     */
    public static final String STATUS = "/status/";

    public MyNewsTweetDataItem(TweetEntity tweet) {
        this.tweet = tweet;
    }

    @Override
    public Tweet getTweet() {
        return tweet.getTwitterJson();
    }

    @Override
    public ViewType getType() {
        return ViewType.TWEET_VIEW_TYPE;
    }

    @Override
    public String getId() {
        return tweet.getId();
    }

    @Override
    public String getFeedItemUrl() {
        return null;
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
    public String getUrl() {
        return otherUrlToLoadOnPostPage != null
                ? otherUrlToLoadOnPostPage
                : "https://mobile.twitter.com/" + tweet.getNickName() + STATUS + tweet.getTwitterId();
    }

    /**
     * Uses the creation time inside the Tweet JSON, not the entity's own createdAt field, and
     * converts it from ISO form through TimeConverter.
     */
    @Override
    public String getCreatedAt() {
        return TimeConverter.convertISOToUnixTime(tweet.getTwitterJson().createdAt);
    }

    @Override
    public String getTweetUrl() {
        return "https://www.twitter.com/" + getNickName() + STATUS + tweet.getTwitterJson().id;
    }

    @Override
    public String getAuthorUrl() {
        return "https://www.twitter.com/" + getNickName();
    }

    /**
     * The entity returns "" for a missing text, so the title is never null.
     */
    @Override
    public String getTitle() {
        return tweet.getText();
    }

    @Override
    public String getPostLocale(Prefs prefs) {
        return tweet.getLocale();
    }

    @Override
    public String getImageUrl() {
        return tweet.getTweetImageUrl();
    }

    @Override
    public String getAuthorName() {
        return tweet.getTwitterJson().user.name;
    }

    @Override
    public String getAuthorId() {
        return null;
    }

    @Override
    public String getTemplate() {
        return "Tweet";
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
     * True exactly when getImageUrl is non-null, since both read the same entity field.
     */
    @Override
    public boolean isWithImage() {
        return tweet.getTweetImageUrl() != null;
    }

    @Override
    public String getNickName() {
        return tweet.getTwitterJson().user.screenName;
    }

    @Override
    public String getUserImageUrl() {
        return tweet.getTwitterJson().user.profileImageUrl;
    }

    @Override
    public boolean isAccountVerified() {
        return tweet.getTwitterJson().user.verified;
    }
}
