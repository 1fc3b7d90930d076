/*
 * Puts one flag in front of the pager's own touch handling, so that when the flag is off the pager
 * neither takes touches from its pages nor scrolls.
 */
package com.garvonor.posts.presentation.pagers;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be switched off, for instance while a page's video is full screen.
 */
public class TogglePaginationViewPager extends ViewPager {

    /**
     * Starts true, so the pager behaves as a plain ViewPager until setPagingEnabled(false) is
     * called.
     */
    private boolean pagingEnabled = true;

    public TogglePaginationViewPager(Context context) {
        super(context);
    }

    public TogglePaginationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The flag is tested first, so when paging is off super never sees the event and cannot
        // begin a drag, and returning false leaves the touch to the child views.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same short-circuit, and false here tells the parent that the pager did not consume the
        // event.
        return pagingEnabled && super.onTouchEvent(event);
    }
}
