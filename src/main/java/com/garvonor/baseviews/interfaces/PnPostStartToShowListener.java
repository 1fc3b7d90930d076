/*
 * Declares a single no-argument callback for a post starting to show.
 */
package com.garvonor.baseviews.interfaces;

public interface PnPostStartToShowListener {
    void onPostStartToShow();
}
