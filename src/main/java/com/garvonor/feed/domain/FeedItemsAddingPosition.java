/*
 * Two positions, top and bottom, each holding a fixed int value.
 */
package com.garvonor.feed.domain;

public enum FeedItemsAddingPosition {
    TOP(0), BOTTOM(1);
    private final int value;

    FeedItemsAddingPosition(int value) {
        this.value = value;
    }
}
