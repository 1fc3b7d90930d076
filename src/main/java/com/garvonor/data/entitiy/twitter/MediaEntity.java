/*
 * Gson model of an attached media item. Because it extends UrlEntity it carries the t.co url, its
 * expanded and display forms and its text span. It adds the media file urls, the rendered sizes
 * and, for videos and gifs, the playback variants. The nested types implement Serializable like
 * Tweet, so the whole tweet graph they belong to can be serialized.
 */
package com.garvonor.data.entitiy.twitter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A photo, video or animated gif attached to a tweet. Its span is the t.co url in the text.
 */
public class MediaEntity extends UrlEntity {

    @SerializedName("media_url")
    public final String mediaUrl;

    @SerializedName("media_url_https")
    public final String mediaUrlHttps;

    /**
     * Pixel dimensions for each rendition. Any of them may be null when the JSON leaves it out.
     */
    @SerializedName("sizes")
    public final Sizes sizes;

    /**
     * "photo", "video" or "animated_gif".
     */
    @SerializedName("type")
    public final String type;

    /**
     * Read by TweetMediaUtils for the duration and the variants. There a null value means no
     * playable video and no looping.
     */
    @SerializedName("video_info")
    public final VideoInfo videoInfo;

    public MediaEntity(String url, String expandedUrl, String displayUrl, int start, int end,
                       String mediaUrl, String mediaUrlHttps, Sizes sizes, String type, VideoInfo videoInfo) {
        // Passes the url forms and the text span to UrlEntity, which hands start and end on to
        // Entity.
        super(url, expandedUrl, displayUrl, start, end);
        this.mediaUrl = mediaUrl;
        this.mediaUrlHttps = mediaUrlHttps;
        this.sizes = sizes;
        this.type = type;
        this.videoInfo = videoInfo;
    }

    public static class Sizes implements Serializable {

        @SerializedName("thumb")
        public final Size thumb;

        @SerializedName("small")
        public final Size small;

        @SerializedName("medium")
        public final Size medium;

        @SerializedName("large")
        public final Size large;

        public Sizes(Size thumb, Size small, Size medium, Size large) {
            this.thumb = thumb;
            this.small = small;
            this.medium = medium;
            this.large = large;
        }
    }

    public static class Size implements Serializable {

        @SerializedName("w")
        public final int w;

        @SerializedName("h")
        public final int h;

        /**
         * The resize mode string as sent. Nothing here interprets it.
         */
        @SerializedName("resize")
        public final String resize;

        public Size(int w, int h, String resize) {
            this.w = w;
            this.h = h;
            this.resize = resize;
        }
    }

    public static class VideoInfo implements Serializable {

        /**
         * In milliseconds. TweetMediaUtils.isLooping compares it with its 6500 ms threshold.
         */
        @SerializedName("duration_millis")
        public final long durationMillis;

        /**
         * Encodings of the same clip. getSupportedVariant takes the first whose content type is
         * video/mp4 and skips null entries.
         */
        @SerializedName("variants")
        public final List<Variant> variants;

        public VideoInfo(long durationMillis, List<Variant> variants) {
            this.durationMillis = durationMillis;
            this.variants = variants;
        }

        public static class Variant implements Serializable {

            @SerializedName("bitrate")
            public final long bitrate;

            @SerializedName("content_type")
            public final String contentType;

            @SerializedName("url")
            public final String url;

            public Variant(long bitrate, String contentType, String url) {
                this.bitrate = bitrate;
                this.contentType = contentType;
                this.url = url;
            }
        }
    }
}
