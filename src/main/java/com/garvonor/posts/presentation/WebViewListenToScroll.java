/*
 * WebView subclass that reports scroll, size and content events to one registered listener.
 * onScrollChanged compares the scaled content height with the view height plus the scroll offset
 * to detect the bottom, the top and upward scrolls. While the post page is closing, it also
 * signals when the scroll is near the top. onSizeChanged reports large drops in height, and
 * invalidate reports once the content has height. setScrollListener must be called before the
 * first scroll, because onScrollChanged and pageUp call the listener directly.
 */
package com.garvonor.posts.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WebViewListenToScroll extends WebView {

    private WebViewScrollListener scrollListener;
    private boolean closingPostPage;

    public WebViewListenToScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        final int currentWebPageHeight = getHeight();
        // Content height times scale gives the content height in view pixels, floored; for
        // example, content 1000 at scale 1.5 gives 1500.
        final int currentWebViewHeight = (int)Math.floor(getContentHeight() * getScale());
        final int scrollPosition = getScrollY();
        // Example: 1500 - (800 + 700) = 0 reports the bottom. At scroll 600 the remainder is 100,
        // so a move with t < oldt reports a scroll up.
        final int remainingWebViewHeight = currentWebViewHeight - (currentWebPageHeight + scrollPosition);
        if (remainingWebViewHeight == 0) {
            scrollListener.onScrolledToBottom();
        } else if (remainingWebViewHeight !=0 && t > 0) {
            if (t < oldt) {
                scrollListener.onScrollUp();
            }
        }
        // Checked separately from the bottom case. Content of 800 in an 800-high view at scroll 0
        // leaves a remainder of 0 with scrollY 0, so bottom and top are both reported on the same
        // event.
        if (getScrollY() == 0) {
            scrollListener.onScrolledToTop();
        }

        if(closingPostPage) {
            // Any position under 50 pixels counts, so the callback fires on every scroll event in
            // that range, not just once.
            if (getScrollY() < 50) {
                scrollListener.onWebViewDonePageUpAnimationBeforeClosing();
            }
        }

        // Every scroll event reports the new Y, after the specific callbacks above.
        scrollListener.onScrollChangedInWebView(getScrollY());

        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setScrollListener(WebViewScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface WebViewScrollListener {
        void onScrollUp();
        void onScrolledToBottom();
        void onScrolledToTop();
        void onWebViewDonePageUpAnimationBeforeClosing();
        void onContentStartToDisplay();
        void onScrollChangedInWebView(int newY);
        void onWebviewSizeDecreased();

    }


    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh){

        // Notify when the height shrinks by at least 200 pixels
        if (oh > 0 && oh - h >= 200){
            if (scrollListener != null)
                scrollListener.onWebviewSizeDecreased();
        }
        super.onSizeChanged(w, h, ow, oh);
    }

    public void setIsClosingPostPage(boolean closingPostPage){
        this.closingPostPage = closingPostPage;
    }

    @Override
    public boolean pageUp(boolean top) {
        // Covers a view that is already at the top, so the closing flow still gets its signal when
        // pageUp has no distance to scroll.
        if(getScrollY() == 0 && closingPostPage) {
            scrollListener.onWebViewDonePageUpAnimationBeforeClosing();
        }
        return super.pageUp(top);
    }

    @Override
    public void invalidate() {
        super.invalidate();

        // invalidate runs on every redraw request, so once the content has height this callback
        // can fire many times; super runs first.
        if (scrollListener != null && getContentHeight() > 0){
            scrollListener.onContentStartToDisplay();
        }

    }
}
