package com.garvonor.feed.presentation.view.interfaces;

/**
 * Interface to apply on view holders that have a timeout of some sort (ex: polls)
 */
public interface TimeoutViewHolder {
    /**
     * The contract's only hook; each implementing view holder decides what its circle shows.
     */
    void setCircle();
}
