/*
 * Reuses all the video data accessors of VideoDataItem, but reports the YOUTUBE view type and sets
 * a reactions state when it is built.
 */
package com.garvonor.data.entitiy;

import com.garvonor.baseviews.interfaces.ReactableItem;

public class YoutubeDataItem extends VideoDataItem implements ReactableItem{

    public YoutubeDataItem(VideoDataEntity videoData, String reactionsState) {
        super(videoData);
        setReactionsState(reactionsState);
    }

    @Override
    public ViewType getType() {
        return ViewType.YOUTUBE;
    }
}
