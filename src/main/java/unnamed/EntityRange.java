/*
 * Each constructor copies start and end from its entity. Only url entities bring a display text;
 * hashtags and mentions get a null one and a url built on TWITTER_URL.
 */
package unnamed;

import com.garvonor.data.entitiy.twitter.HashtagEntity;
import com.garvonor.data.entitiy.twitter.UrlEntity;
import com.garvonor.data.entitiy.twitter.UserMentionEntity;

/**
 * The span of a tweet entity in the shown text, with the text shown for it and the url a tap
 * opens. Start and end are moved as the text is unescaped (see TweetTextUtils).
 */
public class EntityRange {
    private static final String TWITTER_URL = "https://www.twitter.com/";

    /**
     * Start and end are left mutable, unlike the texts, so the offsets can be shifted in place.
     */
    public int start;
    public int end;
    public final String displayUrl;
    public final String url;

    public EntityRange(int start, int end, String displayUrl, String url) {
        this.start = start;
        this.end = end;
        this.displayUrl = displayUrl;
        this.url = url;
    }

    public EntityRange(UrlEntity entity) {
        this(entity.getStart(), entity.getEnd(), entity.displayUrl, entity.url);
    }

    public EntityRange(HashtagEntity entity) {
        // For example, a hashtag with text nba gets TWITTER_URL followed by hashtag/nba.
        this(entity.getStart(), entity.getEnd(), null, TWITTER_URL + "hashtag/" + entity.text);
    }

    public EntityRange(UserMentionEntity entity) {
        this(entity.getStart(), entity.getEnd(), null, TWITTER_URL + entity.screenName);
    }
}
