package com.garvonor.feed.presentation.view.interfaces;

/**
 * Interface to help call back to Feed activity and notify it when an item loses it's focus.
 */
public interface FeedItemLostFocusListener {

    /**
     * Notify the activity that the item with the specified id has lost focus after the specified seconds in focus.
     *
     * @param id              the id of the item that has lost focus
     * @param onFocusSeconds  the seconds the item was in focus
     */
    void onFeedItemLostFocus(String id, long onFocusSeconds);
}
