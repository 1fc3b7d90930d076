/*
 * Callbacks for a paged match page view: one for when a refresh finishes and one to scroll back to
 * the top.
 */
package com.garvonor.scores.presentation.view.interfaces;

public interface PagedMatchPageView {
    void onRefreshComplete();

    void scrollToTop();
}
