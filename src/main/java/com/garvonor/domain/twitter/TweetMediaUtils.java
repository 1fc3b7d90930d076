/*
 * Stateless helpers a tweet row calls to decide what to show. Photo lookups search extended
 * entities and then entities, each from the end of its list. Video lookups search extended
 * entities alone and prefer a video to a gif, and a video counts as supported only if it has an
 * mp4 variant. External media counts only when it has both an image and a video url.
 */
package com.garvonor.domain.twitter;

import com.garvonor.data.entitiy.twitter.ExternalMediaEntity;
import com.garvonor.data.entitiy.twitter.MediaEntity;
import com.garvonor.data.entitiy.twitter.Tweet;
import com.garvonor.data.entitiy.twitter.TweetEntities;

import java.util.List;

/**
 * Picks the media a tweet row shows: its photo, its playable video or its external media.
 * Extended entities are read before entities, since only they list videos and gifs.
 */
public final class TweetMediaUtils {

    public static final String PHOTO_TYPE = "photo";
    public static final String VIDEO_TYPE = "video";
    public static final String GIF_TYPE = "animated_gif";
    private static final String CONTENT_TYPE_MP4 = "video/mp4";
    // Videos this short play in a loop, as Vine clips did.
    private static final long LOOP_DURATION_MILLIS = 6500;

    private TweetMediaUtils() {
    }

    /**
     * The last photo of the tweet, or null.
     */
    public static MediaEntity getPhotoEntity(Tweet tweet) {
        MediaEntity photo = findLast(tweet.extendedEntities, PHOTO_TYPE);
        // Falls back to entities only when extended entities hold no photo at all.
        return photo != null ? photo : findLast(tweet.entities, PHOTO_TYPE);
    }

    public static boolean hasPhoto(Tweet tweet) {
        return getPhotoEntity(tweet) != null;
    }

    /**
     * The tweet's video or animated gif, or null.
     */
    public static MediaEntity getVideoEntity(Tweet tweet) {
        // Any video in the list wins over a gif, wherever the gif sits.
        MediaEntity video = findLast(tweet.extendedEntities, VIDEO_TYPE);
        if (video == null) {
            video = findLast(tweet.extendedEntities, GIF_TYPE);
        }
        // Entities are not searched here, unlike for photos.
        return video;
    }

    public static boolean hasSupportedVideo(Tweet tweet) {
        MediaEntity video = getVideoEntity(tweet);
        // A video without an mp4 variant counts as no supported video.
        return video != null && getSupportedVariant(video) != null;
    }

    public static boolean isLooping(MediaEntity mediaEntity) {
        // Gifs always loop. Videos loop only when the duration is known and below the threshold,
        // so a null videoInfo means no loop.
        return GIF_TYPE.equals(mediaEntity.type)
                || (VIDEO_TYPE.equals(mediaEntity.type) && mediaEntity.videoInfo != null
                && mediaEntity.videoInfo.durationMillis < LOOP_DURATION_MILLIS);
    }

    /**
     * The first mp4 variant, which the player can stream, or null.
     */
    public static MediaEntity.VideoInfo.Variant getSupportedVariant(MediaEntity mediaEntity) {
        // A null videoInfo or a null variant list gives null instead of throwing.
        if (mediaEntity.videoInfo != null && mediaEntity.videoInfo.variants != null) {
            for (MediaEntity.VideoInfo.Variant variant : mediaEntity.videoInfo.variants) {
                // List order decides, not bitrate, and null variants are skipped.
                if (variant != null && CONTENT_TYPE_MP4.equals(variant.contentType)) {
                    return variant;
                }
            }
        }
        return null;
    }

    public static boolean hasExternalMedia(Tweet tweet) {
        ExternalMediaEntity externalMedia = getExternalMedia(tweet);
        return externalMedia != null && externalMedia.image != null && externalMedia.video_url != null;
    }

    public static ExternalMediaEntity getExternalMedia(Tweet tweet) {
        return tweet.externalMedia;
    }

    private static MediaEntity findLast(TweetEntities entities, String type) {
        // A null entity set or a null media list counts as nothing found.
        if (entities == null || entities.media == null) {
            return null;
        }
        List<MediaEntity> media = entities.media;
        for (int i = media.size() - 1; i >= 0; i--) {
            // The constant is the receiver, so an item with a null type just fails to match. For
            // [photo, gif, photo] the third item is returned.
            if (type.equals(media.get(i).type)) {
                return media.get(i);
            }
        }
        return null;
    }
}
