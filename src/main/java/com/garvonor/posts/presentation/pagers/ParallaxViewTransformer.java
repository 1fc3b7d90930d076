/*
 * Keeps one child view of each visible page lagging behind its page during a swipe, so the child
 * seems to sit deeper than the page.
 */
package com.garvonor.posts.presentation.pagers;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Moves one view of each page at half the page's speed while the pager scrolls.
 */
public class ParallaxViewTransformer implements ViewPager.PageTransformer {

    private final int viewIdToParallax;

    public ParallaxViewTransformer(int viewIdToParallax) {
        this.viewIdToParallax = viewIdToParallax;
    }

    @Override
    public void transformPage(View page, float position) {
        View parallaxView = page.findViewById(viewIdToParallax);
        // Pages without the view, and pages out of sight, are left as they are.
        if (parallaxView != null && position > -1 && position < 1) {
            // The offset is half the page's own travel, in the opposite direction. At position 0.5
            // on a 1000-pixel page the page is 500 pixels right of centre and translationX is
            // -250, so the view sits only 250 pixels right of centre.
            parallaxView.setTranslationX(-position * page.getWidth() / 2);
        }
    }
}
