/*
 * Turns a tweet into display text plus highlight ranges. formatTweetText first copies every URL,
 * hashtag and mention into entityRanges and every media item into mediaRanges, then unescapes HTML
 * entities in the text. Both range lists are then moved twice. First they shift left by the
 * characters removed during unescaping. Then they shift right by one for each surrogate pair
 * before them, so offsets counted in code points match Java char indices.
 */
package com.garvonor.domain.twitter;

import android.text.TextUtils;

import com.garvonor.data.entitiy.twitter.HashtagEntity;
import com.garvonor.data.entitiy.twitter.MediaEntity;
import com.garvonor.data.entitiy.twitter.Tweet;
import com.garvonor.data.entitiy.twitter.UrlEntity;
import com.garvonor.data.entitiy.twitter.UserMentionEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.EntityRange;
import unnamed.MediaRange;

public final class TweetTextUtils {

    private TweetTextUtils() {
    }

    /**
     * format the tweet text and return rich object
     *
     * @return null if tweet is null
     */
    public static FormattedTweetText formatTweetText(Tweet tweet) {
        FormattedTweetText formattedTweet;

        if (tweet == null) {
            formattedTweet = null;
        } else {
            formattedTweet = new FormattedTweetText();
            // Entities must be collected before unescaping, because unescapeText shifts the ranges
            // already stored in the result; in the reverse order there would be nothing to shift.
            collectEntities(formattedTweet, tweet);
            unescapeText(formattedTweet, tweet);
        }

        return formattedTweet;
    }

    /**
     * Ranges are added grouped by type (URLs, then hashtags, then mentions) rather than by
     * position; a null entities object or a null list adds nothing.
     */
    static void collectEntities(FormattedTweetText formattedTweetText, Tweet tweet) {
        if (tweet.entities != null) {
            List<UrlEntity> urls = tweet.entities.urls;
            if (urls != null) {
                for (UrlEntity urlEntity : urls) {
                    EntityRange range = new EntityRange(urlEntity);
                    formattedTweetText.entityRanges.add(range);
                }
            }
            List<HashtagEntity> hashtags = tweet.entities.hashtags;
            if (hashtags != null) {
                for (HashtagEntity hashtagEntity : hashtags) {
                    EntityRange range = new EntityRange(hashtagEntity);
                    formattedTweetText.entityRanges.add(range);
                }
            }
            List<UserMentionEntity> userMentions = tweet.entities.userMentions;
            if (userMentions != null) {
                for (UserMentionEntity userMention : userMentions) {
                    EntityRange range = new EntityRange(userMention);
                    formattedTweetText.entityRanges.add(range);
                }
            }
            // media
            List<MediaEntity> media = tweet.entities.media;
            if (media != null) {
                for (MediaEntity mediaEntity : media) {
                    MediaRange range = new MediaRange(mediaEntity);
                    formattedTweetText.mediaRanges.add(range);
                }
            }
        }
    }

    static void unescapeText(FormattedTweetText formattedTweetText, Tweet tweet) {
        // An empty or null text leaves the text field unassigned and every range unshifted.
        if (!TextUtils.isEmpty(tweet.text)) {
            // unescape html entities...
            HtmlEntities.Unescaped unescaped = HtmlEntities.HTML40.unescape(tweet.text);
            StringBuilder stringBuilder = new StringBuilder(unescaped.unescaped);

            // The same index list moves both range lists, since both are measured against the
            // escaped text.
            shiftForUnescapedEntities(formattedTweetText.entityRanges, unescaped.indices);
            shiftForUnescapedEntities(formattedTweetText.mediaRanges, unescaped.indices);

            // This runs on the unescaped text, so surrogates are located where they will be
            // displayed.
            shiftForSurrogatePairs(stringBuilder, formattedTweetText);

            formattedTweetText.text = stringBuilder.toString();
        }
    }

    /**
     * Each pair in indices is a span of length right minus left that unescaping removed. Pairs
     * ending before a range's start add to the running left shift. Pairs ending inside the range
     * add to its own right shift, which shrinks only its end. Example: pair {2, 6} and range 8..12
     * give leftShift 4, so the range becomes 4..8. An extra pair {9, 11} would take 2 more from
     * the end only, giving 4..6.
     */
    static void shiftForUnescapedEntities(List<? extends EntityRange> formattedTweetTextRanges, List<int[]> indices) {
        if (formattedTweetTextRanges == null || indices == null || indices.isEmpty()) {
            return;
        }

        final int indicesSize = indices.size();
        // the left shift accumulates across ranges; indices already counted are skipped for later ranges
        int leftShift = 0;
        int fromIndex = 0;
        for (EntityRange range : formattedTweetTextRanges) {
            int rightShift = 0;
            int nextFromIndex = fromIndex;

            for (int i = fromIndex; i < indicesSize; i++) {
                int[] pair = indices.get(i);
                int leftIndex = pair[0];
                int rightIndex = pair[1];
                int len = rightIndex - leftIndex;

                if (rightIndex < range.start) {
                    leftShift += len;
                    // Counting the pair here lets the next range begin its scan after it, so its
                    // length is not added to leftShift a second time.
                    nextFromIndex++;
                } else if (rightIndex < range.end) {
                    rightShift += len;
                }
            }

            range.start -= leftShift;
            range.end -= (leftShift + rightShift);
            fromIndex = nextFromIndex;
        }
    }


    static void shiftForSurrogatePairs(StringBuilder textBuilder, FormattedTweetText formattedText) {
        List<Integer> surrogates = new ArrayList<Integer>();
        // The scan stops at the next-to-last char so charAt(i + 1) stays in bounds; each recorded
        // index is the high half of a pair.
        final int surrogatesLastIndex = textBuilder.length() - 1;
        for (int i = 0; i < surrogatesLastIndex; i++) {
            if (Character.isHighSurrogate(textBuilder.charAt(i)) && Character.isLowSurrogate(textBuilder.charAt(i + 1))) {
                surrogates.add(i);
            }
        }

        shiftIndicesBySurrogates(formattedText.entityRanges, surrogates);
        shiftIndicesBySurrogates(formattedText.mediaRanges, surrogates);
    }

    /**
     * The loop update increments shift, so continue counts a surrogate and break does not.
     * Subtracting the shift so far turns each char index into a code-point index before comparing
     * it with the range start. Example: one emoji at char 0 and a hashtag at code point 2 give
     * index 0 ≤ 2 and shift 1, so the range start moves to 3.
     */
    static void shiftIndicesBySurrogates(List<? extends EntityRange> entityRanges, List<Integer> surrogates) {
        if (entityRanges == null || surrogates == null) {
            return;
        }

        for (EntityRange highlightSpan : entityRanges) {
            final int startIndex = highlightSpan.start;
            int shift = 0;
            for (Iterator<Integer> iter = surrogates.iterator(); iter.hasNext(); shift++) {
                int index = iter.next() - shift;
                if (index <= startIndex) {
                    continue;
                }
                break;
            }
            highlightSpan.start += shift;
            // The end moves by the same amount as the start, so surrogates inside the range itself
            // are not counted.
            highlightSpan.end += shift;
        }
    }
}
