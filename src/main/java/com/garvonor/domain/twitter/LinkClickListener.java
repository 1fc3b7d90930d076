/*
 * Callbacks that TweetTextLinkifier invokes. A photo media link goes to onPhotoClicked with its
 * entity, and every other link goes to onUrlClicked with its url.
 */
package com.garvonor.domain.twitter;

import com.garvonor.data.entitiy.twitter.MediaEntity;

/**
 * Taps on the links of a linkified tweet text.
 */
public interface LinkClickListener {
    void onUrlClicked(String url);

    void onPhotoClicked(MediaEntity media);
}
