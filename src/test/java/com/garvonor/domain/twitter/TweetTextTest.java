/*
 * Builds tweets from JSON written with single quotes and checks TweetTextUtils, TweetMediaUtils
 * and TweetTextLinkifier on them. formatTweetText unescapes HTML entities and moves entity ranges
 * from the API's code-point indices to char offsets in the new text; the media helpers pick the
 * photo and video to show; linkifyUrls turns the formatted text into spans that report clicks to a
 * LinkClickListener, optionally dropping the shown photo's url.
 */
package com.garvonor.domain.twitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.garvonor.data.entitiy.twitter.MediaEntity;
import com.garvonor.data.entitiy.twitter.Tweet;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.EntityRange;

/**
 * Tweet text ranges, media choice and links, on tweets read from the API's JSON.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TweetTextTest {

    private static Tweet tweet(String json) {
        // Single quotes are swapped for double ones before parsing, so no text in these tweets can
        // hold a single quote.
        return new Gson().fromJson(json.replace('\'', '"'), Tweet.class);
    }

    private static String photo(String url, int start, int end) {
        // A photo entity whose https media url is the url plus .jpg, covering the given index
        // range.
        return "{'type':'photo','url':'" + url + "','media_url_https':'" + url + ".jpg','indices':[" + start + "," + end + "]}";
    }

    @Test
    public void rangesMoveBackByTheCharsUnescapingRemoves() {
        // "&amp;" (2..6) becomes "&": later ranges move back by 4; "&lt;" inside the hashtag shortens only its end.
        Tweet tweet = tweet("{'text':'a &amp; b https://t.co/x #a&lt;b','entities':{"
                + "'urls':[{'url':'https://t.co/x','display_url':'x.com','indices':[10,24]}],"
                + "'hashtags':[{'text':'a<b','indices':[25,32]}]}}");

        // Worked: the url 10..24 moves back 4 to 6..20; the hashtag 25..32 moves to 21..28, then
        // "&lt;" to "<" takes 3 more chars off its end, giving 21..25.
        FormattedTweetText formatted = TweetTextUtils.formatTweetText(tweet);

        assertEquals("a & b https://t.co/x #a<b", formatted.text);
        assertRange(6, 20, formatted.entityRanges.get(0));
        assertRange(21, 25, formatted.entityRanges.get(1));
    }

    @Test
    public void rangesCountedInCodePointsMoveToCharsAfterSurrogatePairs() {
        // Two emoji (two chars each) before the mention, one after it.
        Tweet tweet = tweet("{'text':'\\uD83D\\uDE00\\uD83D\\uDE00 @me \\uD83D\\uDE00','entities':{"
                + "'user_mentions':[{'screen_name':'me','indices':[3,6]}]}}");

        FormattedTweetText formatted = TweetTextUtils.formatTweetText(tweet);

        // Each surrogate pair is one code point in the indices but two chars in the string, so
        // with two pairs before it the mention's index 3 becomes char 5; the pair after it changes
        // nothing.
        assertEquals("@me", formatted.text.substring(5, 8));
        assertRange(5, 8, formatted.entityRanges.get(0));
    }

    @Test
    public void mediaChoice() {
        Tweet tweet = tweet("{'entities':{'media':[" + photo("p1", 0, 1) + "]},"
                + "'extended_entities':{'media':[" + photo("p2", 0, 1) + "," + photo("p3", 0, 1) + ","
                + "{'type':'video','video_info':{'duration_millis':30000,'variants':["
                + "{'content_type':'application/x-mpegURL','url':'v.m3u8'},{'content_type':'video/mp4','url':'v.mp4'}]}}]}}");
        Tweet streamOnly = tweet("{'extended_entities':{'media':[{'type':'animated_gif','video_info':{'variants':["
                + "{'content_type':'application/x-mpegURL','url':'g.m3u8'}]}}]}}");

        // The last photo of the extended entities; the mp4 variant, not the stream.
        assertEquals("p3.jpg", TweetMediaUtils.getPhotoEntity(tweet).mediaUrlHttps);
        assertEquals("v.mp4", TweetMediaUtils.getSupportedVariant(TweetMediaUtils.getVideoEntity(tweet)).url);
        assertTrue(TweetMediaUtils.hasSupportedVideo(tweet));
        // The video with a duration doesn't loop; the animated_gif does, though its only variant
        // is a stream.
        assertFalse(TweetMediaUtils.isLooping(TweetMediaUtils.getVideoEntity(tweet)));
        // False for the gif, whose only variant is the stream.
        assertFalse(TweetMediaUtils.hasSupportedVideo(streamOnly));
        assertTrue(TweetMediaUtils.isLooping(TweetMediaUtils.getVideoEntity(streamOnly)));
        // The gif tweet has no photo entity anywhere, so hasPhoto is false.
        assertFalse(TweetMediaUtils.hasPhoto(streamOnly));

        // External media counts only with both its image and its video url.
        assertTrue(TweetMediaUtils.hasExternalMedia(tweet("{'external_media':{'image':'i','video_url':'v','provider':'@vine'}}")));
        assertFalse(TweetMediaUtils.hasExternalMedia(tweet("{'external_media':{'image':'i'}}")));
        // A tweet without an external_media object has none.
        assertFalse(TweetMediaUtils.hasExternalMedia(tweet));
    }

    @Test
    public void linksShowTheirDisplayUrlAndTheShownPhotoLeavesTheText() {
        Tweet tweet = tweet("{'text':'see https://t.co/x #go https://t.co/p','entities':{"
                + "'urls':[{'url':'https://t.co/x','display_url':'x.com/a','indices':[4,18]}],"
                + "'hashtags':[{'text':'go','indices':[19,22]}],"
                + "'media':[" + photo("https://t.co/p", 23, 37) + "]}}");
        final List<Object> clicks = new ArrayList<>();
        LinkClickListener listener = new LinkClickListener() {
            @Override
            public void onUrlClicked(String url) {
                clicks.add(url);
            }

            @Override
            public void onPhotoClicked(MediaEntity media) {
                clicks.add(media);
            }
        };

        // Stripping on: the shown photo's url text is dropped from the result.
        Spanned stripped = (Spanned) TweetTextLinkifier.linkifyUrls(
                TweetTextUtils.formatTweetText(tweet), listener, true, 1, 2);
        Spanned kept = (Spanned) TweetTextLinkifier.linkifyUrls(
                TweetTextUtils.formatTweetText(tweet), listener, false, 1, 2);

        // The url reads x.com/a in place of t.co/x, the photo url is gone and the space before it
        // stays.
        assertEquals("see x.com/a #go ", stripped.toString());
        List<String> linked = new ArrayList<>();
        // Each span's covered text is collected and the span clicked with a null view, so clicks
        // gets one entry per link.
        for (ClickableSpan span : stripped.getSpans(0, stripped.length(), ClickableSpan.class)) {
            linked.add(stripped.subSequence(stripped.getSpanStart(span), stripped.getSpanEnd(span)).toString());
            span.onClick(null);
        }
        assertEquals(2, linked.size());
        assertTrue(linked.containsAll(Arrays.asList("x.com/a", "#go")));
        // A url click reports the t.co url, not the display url; a hashtag click reports a built
        // hashtag url.
        assertTrue(clicks.containsAll(Arrays.asList("https://t.co/x", "https://www.twitter.com/hashtag/go")));

        assertEquals("see x.com/a #go https://t.co/p", kept.toString());
        ClickableSpan photoLink = kept.getSpans(16, 17, ClickableSpan.class)[0];
        assertEquals(30, kept.getSpanEnd(photoLink));
        photoLink.onClick(null);
        // The photo click passes the very MediaEntity from the tweet, as the third click after the
        // two above.
        assertSame(tweet.entities.media.get(0), clicks.get(2));
        // A null formatted text gives null back instead of an exception.
        assertNull(TweetTextLinkifier.linkifyUrls(null, listener, true, 1, 2));
    }

    private static void assertRange(int start, int end, EntityRange range) {
        // Ranges are compared by start and end only.
        assertEquals(start, range.start);
        assertEquals(end, range.end);
    }
}
