/*
 * Shows one web page in an embedded WebView, taking the URL and its options from fragment
 * arguments. onCreateView finds the web view and loading bar, records the screen view and applies
 * an optional bottom margin. onStart configures the WebView and loads WEB_VIEW_URL, and onStop
 * turns JavaScript off until the next start re-enables it. The inner WebClient shows the loading
 * bar while a page loads. On a main-page error it loads an error page from assets, stops back
 * handling from going into the web history, and publishes a network-error intent.
 */
package com.garvonor.matches.presentation.view.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Resources.Theme;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.helpers.StreamHelper;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.navigation.BackPressInterface;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.matches.R;
import com.garvonor.pubSub.PubSubManager;

import dagger.Lazy;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

public class WebViewFragment extends BaseFragment implements BackPressInterface {

    @Inject
    Lazy<SingleScreenView> singleScreenView;
    @Inject
    PubSubManager pubSubManager;

    protected WebView webView;
    protected View bottomLoadingBar;
    /**
     * Once set by handleError, willHandlePress returns false, so back presses go to the host
     * instead of into the failed page's history.
     */
    protected boolean didWebViewFailedToLoad;

    @Inject
    public WebViewFragment() {
    }

    /**
     * Replaces the analytics reporter inherited from BaseFragment; the screen-view and page-load
     * events use whatever reporter is set.
     */
    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflateView(inflater, container, R.layout.matches_web_view_fragment);

        webView = (WebView) rootView.findViewById(R.id.scores_web_view);
        bottomLoadingBar = rootView.findViewById(R.id.scores_loading_bottom);

        sendTrackScreenAnalytics(getScreenName(), getAnalyticsData());
        applyBottomTabsMargin();

        return rootView;
    }

    private void applyBottomTabsMargin() {
        // Without WITH_BOTTOM_TABS the layout params stay as inflated. When it is set, the web
        // view's parent must be a FrameLayout for the cast below.
        final boolean isTabsOnBottom = getArguments().getBoolean("WITH_BOTTOM_TABS", false);

        // Leave room below the web view for the bottom tabs and the action bar height
        if (isTabsOnBottom) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) webView.getLayoutParams();

            TypedValue tv = new TypedValue();
            int actionBarHeight = 0;
            Theme theme = getActivity().getTheme();
            int bottomTabsHeight = (int) getResources().getDimension(R.dimen.bottom_tabs_height);
            if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            }

            // The margin is the tab height plus the theme's action bar size, for example 56 px +
            // 112 px = 168 px. If actionBarSize does not resolve, the tab height alone is used.
            bottomTabsHeight += actionBarHeight;

            params.setMargins(0, 0, 0, bottomTabsHeight);

            webView.setLayoutParams(params);
        }
    }

    protected String getScreenName() {
        return getArguments().getString("ITEM_SCREEN_NAME_FOR_ANALYTICS");
    }

    protected HashMap<String, Event.EventData> getAnalyticsData() {
        HashMap<String, Event.EventData> data = new HashMap<>();

        data.put("SCREEN_EXTERNAL_PAGE_URL", new Event.EventData(getArguments().getString("WEB_VIEW_URL")));

        return data;
    }

    @Override
    public void onStart() {
        super.onStart();
        // setupWebView runs on every start, not only the first one. That is what restores the
        // JavaScript setting that onStop turned off.
        setupWebView();
        final String webViewUrl = getArguments().getString("WEB_VIEW_URL");
        webView.loadUrl(webViewUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        configureWebSettings();
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setBackgroundColor(Color.WHITE);
        webView.setWebViewClient(getClient());
    }

    private void configureWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        // Pinch zoom is enabled only when ENABLE_PINCH is true; the on-screen zoom buttons stay
        // hidden either way.
        if (getArguments().getBoolean("ENABLE_PINCH", false)) {
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
        }
    }

    @NonNull
    protected WebClient getClient() {
        return new WebClient();
    }

    @Override
    public void onStop() {
        // This is paired with setupWebView in onStart, which turns JavaScript back on when the
        // fragment becomes visible again.
        webView.getSettings().setJavaScriptEnabled(false);
        super.onStop();
    }

    @Override
    public boolean willHandlePress() {
        // Back is consumed only when there is history to return to and no load error has occurred;
        // onBackPressed then steps back one page.
        return webView.canGoBack() && !didWebViewFailedToLoad;
    }

    @Override
    public void onBackPressed() {
        webView.goBack();
    }

    public class WebClient extends WebViewClient {
        protected WebClient() {
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            bottomLoadingBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            bottomLoadingBar.setVisibility(View.GONE);
            super.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The older error callback passes no request, so every error it reports replaces the
            // page.
            handleError();
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // On API 21 and later, failures of sub-resources such as images or scripts are
            // ignored, and only a failed main document shows the error page.
            if (request.isForMainFrame()) {
                handleError();
            }
        }


        private void handleError() {
            // getResources and getAssets need an attached activity, so errors that arrive after
            // detaching are dropped.
            if(isDetached()|| getActivity()==null ){
                return;
            }
            didWebViewFailedToLoad = true;

            // The "[msg]" placeholder in the error_page.html asset is replaced with the formatted
            // connection_error string.
            final String msg = String.format(Locale.US, getResources().getString(R.string.connection_error), "302");
            try {
                String errorHtml = StreamHelper.readInputStreamAsString(getActivity().getAssets().open("error_page.html"));
                final String finalHtml = errorHtml.replace("[msg]", msg).replace("-1", "0");
                ((ViewGroup) webView.getParent()).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
                // The asset base URL lets relative references in the error page resolve to other
                // bundled assets. If the asset cannot be read, the web view is hidden instead.
                webView.loadDataWithBaseURL("file:///android_asset/", finalHtml, "text/html", "UTF-8", null);
            } catch (IOException e) {
                webView.setVisibility(View.GONE);
            }

            // The network-error broadcast goes out whether or not the error page loaded, so
            // subscribers hear about every handled failure.
            final Intent intent = new Intent();
            intent.setAction("ACTION_SHOW_NETWORK_ERROR");
            intent.putExtra("ERROR_CODE_EXTRAS_KEY", "302");
            pubSubManager.publish(intent);
        }
    }
}
