/*
 * Callbacks for when a video page's opening animation starts and when it closes.
 */
package com.garvonor.baseviews.interfaces.video;

public interface VideoPageListener {

    void onVideoOpenAnimationStarted();

    void onVideoClose();
}
