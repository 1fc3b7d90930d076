/*
 * Builds the extras Bundle for a video screen under the keys VIDEO_ITEM_JSON, VIDEO_URL and
 * MEDIA_TYPE. These hold the item's video data serialized to JSON with a new Gson, the item's feed
 * URL and the given media type.
 */
package com.garvonor.feed.presentation.view.helper;

import android.os.Bundle;

import com.garvonor.data.entitiy.VideoDataItem;
import com.google.gson.Gson;

public class VideoActivityBundleHelper {

    public static Bundle getBundleForVideoActivity(VideoDataItem videoItem, String mediaType) {
        Bundle extras = new Bundle();
        extras.putString("VIDEO_ITEM_JSON", new Gson().toJson(videoItem.getVideoData()));
        extras.putString("VIDEO_URL", videoItem.getFeedItemUrl());
        extras.putString("MEDIA_TYPE", mediaType);
        return extras;
    }
}
