package com.longtailvideo.jwplayer.fullscreen;

/**
 * Stand-in for the JW Player SDK's FullscreenHandler: told when the player enters or leaves
 * fullscreen.
 */
public interface FullscreenHandler {

    void onFullscreenRequested();

    void onFullscreenExitRequested();
}
