/*
 * Builds a SpannableStringBuilder over the formatted text and walks all entity and media ranges
 * from the highest start to the lowest, so an edit at one range never shifts the ranges still to
 * come. Each accepted range is either deleted, when it is the photo link being stripped, or
 * replaced by its display url and given a LinkSpan that calls the listener. LinkSpan and
 * SpanClickHandler share the pressed flag that drives the highlight.
 */
package com.garvonor.domain.twitter;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.EntityRange;
import unnamed.MediaRange;

/**
 * Turns a formatted tweet text into text with clickable links: urls show their display url,
 * hashtags and mentions stay as written, and the link of a photo shown beside the text is taken
 * out of it.
 */
public final class TweetTextLinkifier {

    private TweetTextLinkifier() {
    }

    /**
     * @return null if formattedTweetText is null
     */
    public static CharSequence linkifyUrls(FormattedTweetText formattedTweetText, final LinkClickListener listener,
                                           boolean stripLastPhotoUrl, int linkColor, int highlightColor) {
        if (formattedTweetText == null) {
            return null;
        }
        // Null or empty text is returned as is, with no spans.
        if (TextUtils.isEmpty(formattedTweetText.text)) {
            return formattedTweetText.text;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(formattedTweetText.text);
        // Only the last photo range in list order is stripped; other photo links stay as links.
        MediaRange strippedPhoto = stripLastPhotoUrl ? lastPhoto(formattedTweetText.mediaRanges) : null;

        // A copy, so sorting leaves the caller's lists in their own order.
        List<EntityRange> ranges = new ArrayList<EntityRange>(formattedTweetText.entityRanges);
        ranges.addAll(formattedTweetText.mediaRanges);
        // From the last range to the first, so a replacement leaves the earlier positions as they are.
        Collections.sort(ranges, new Comparator<EntityRange>() {
            @Override
            public int compare(EntityRange a, EntityRange b) {
                // Descending by start: for starts 10 and 3, 3 - 10 is negative, so the range at 10
                // comes first.
                return b.start - a.start;
            }
        });

        // The start of the last placed range; each new range must end at or before it. It begins
        // at the text length so the first range must fit in the text.
        int previousStart = builder.length();
        for (final EntityRange range : ranges) {
            // Ranges that fall outside the text or overlap one already placed are left as text.
            if (range.start < 0 || range.start >= range.end || range.end > previousStart) {
                continue;
            }
            // Set before both branches, so a deleted photo range still blocks ranges that would
            // overlap it.
            previousStart = range.start;

            if (range == strippedPhoto) {
                // SpannableStringBuilder moves the spans already set on later text when text
                // before them is removed.
                builder.delete(range.start, range.end);
                continue;
            }
            int end = range.end;
            if (!TextUtils.isEmpty(range.displayUrl)) {
                builder.replace(range.start, range.end, range.displayUrl);
                // A t.co url at [10, 33) replaced by a 15-char display url gives a span over [10,
                // 25).
                end = range.start + range.displayUrl.length();
            }
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span outside of it.
            builder.setSpan(new LinkSpan(linkColor, highlightColor) {
                @Override
                public void onClick(View widget) {
                    // Photo media goes to onPhotoClicked with its entity. Other media and plain
                    // entities go to onUrlClicked with their url.
                    if (range instanceof MediaRange
                            && TweetMediaUtils.PHOTO_TYPE.equals(((MediaRange) range).mediaEntity.type)) {
                        listener.onPhotoClicked(((MediaRange) range).mediaEntity);
                    } else {
                        listener.onUrlClicked(range.url);
                    }
                }
            }, range.start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private static MediaRange lastPhoto(List<MediaRange> mediaRanges) {
        // Scans from the end, so the last photo range wins.
        for (int i = mediaRanges.size() - 1; i >= 0; i--) {
            if (TweetMediaUtils.PHOTO_TYPE.equals(mediaRanges.get(i).mediaEntity.type)) {
                return mediaRanges.get(i);
            }
        }
        return null;
    }

    /**
     * A link in the link color, highlighted while pressed (see SpanClickHandler).
     */
    abstract static class LinkSpan extends ClickableSpan {
        private final int linkColor;
        private final int highlightColor;
        /**
         * Package-private so SpanClickHandler can set it on press and clear it on release.
         */
        boolean pressed;

        LinkSpan(int linkColor, int highlightColor) {
            this.linkColor = linkColor;
            this.highlightColor = highlightColor;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(linkColor);
            ds.setUnderlineText(false);
            // A bgColor of 0 draws no background, so only the pressed link is highlighted.
            ds.bgColor = pressed ? highlightColor : 0;
        }
    }
}
