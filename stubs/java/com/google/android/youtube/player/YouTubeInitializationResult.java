package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult: why a player could
 * not be initialized. The stand-in's player always initializes, so there is no such reason.
 */
public enum YouTubeInitializationResult {
}
