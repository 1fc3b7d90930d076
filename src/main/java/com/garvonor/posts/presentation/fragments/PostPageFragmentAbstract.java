/*
 * Shows a single post as a web page inside a scroll-aware WebView, adds tracking query parameters
 * to app-domain links, and keeps the page, its fullscreen video and an interactive bar child
 * fragment in step with the fragment lifecycle. The host must call setPost, and usually
 * setListener, before createView. createView resolves and decorates the URL, installs the chrome
 * and page clients and adds the bar. onStart and onStop enable and disable JavaScript and the
 * page-down receiver in pairs, while the actual load waits for onResume or loadUrlWhenPageSelected
 * and happens at most once.
 */
package com.garvonor.posts.presentation.fragments;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.garvonor.baseviews.application.SportsproApplication;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.helpers.PostsIdMapHelper;
import com.garvonor.baseviews.helpers.StreamHelper;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.common.DevLevel;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.posts.R;
import com.garvonor.posts.domain.StaticParamsPosts;
import com.garvonor.posts.presentation.PostPageHybridPresenter;
import com.garvonor.posts.presentation.WebViewListenToScroll;
import com.garvonor.posts.presentation.components.DaggerPostPageFragmentComponent;
import com.garvonor.posts.presentation.components.PostPageFragmentComponent;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentAbstract;
import com.garvonor.posts.presentation.modules.PostPageFragmentModule;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Subclasses supply the layout-specific parts: margins, the views hidden during Facebook or error
 * pages, page-down handling and autoplay. The shared state below is read and written by the inner
 * clients, so those clients and the lifecycle methods must be changed together.
 */
abstract public class PostPageFragmentAbstract extends BaseFragment implements WebViewListenToScroll.WebViewScrollListener {

    /**
     * Legacy host accepted alongside appConfig.getDomain() wherever a URL is tested as belonging
     * to the app; it is also the fallback domain when ensureAbsoluteUrl builds an absolute URL.
     */
    public static final String OLD_US_DOMAIN = "legacy-us.example/";
    /**
     * Location reported to analytics when no feed info was set.
     */
    private final String PUSH_NOTIFICATION_LOCATION = "PN";
    /**
     * Any clicked URL containing this prefix is treated as a vote and its navigation is cancelled
     * in shouldOverrideUrlLoading.
     */
    private final String PUNDIT_VOTE_URL_PREFIX = "http://app.interaction.example/vote.";
    /**
     * Compared with equals, so only this exact URL, trailing slash included, takes the login
     * branch.
     */
    private final String PUNDIT_LOGIN_URL = "http://app.interaction.example/login/";
    /**
     * Links carrying either hash marker are loaded without passing through appendAppParams.
     */
    private final String LOGGED_IN_HASH_PARAM = "#loggedin";
    private final String LOGGED_OUT_HASH_PARAM = "#loggedout";

    @Inject
    Prefs prefs;

    @Inject
    AppConfig appConfig;

    @Inject
    DiskCache diskCache;

    @Inject
    PostPageHybridPresenter presenter;

    /**
     * Recomputed in onResume and set by loadUrlWhenPageSelected; performLoadUrlIfneeded always
     * clears it after checking.
     */
    protected boolean doesUrlNeedToBeLoaded;
    protected WebViewListenToScroll webView;
    /**
     * Once true, performLoadUrlIfneeded never loads again for this fragment instance.
     */
    protected boolean wasPageLoaded;
    protected View progressBar;
    protected PostInteractiveBarFragment interactiveBar;
    protected View interactiveBarContainer;


    protected boolean shouldAnimateInitialPost = false;


    /**
     * Only when this is true does onResume request a load, and then only for the post at the
     * container's current position.
     */
    private boolean shouldLoadAfterPostCreated;
    /**
     * the currently shown url is kept here
     */
    private String currentUrl;
    private boolean isPageFinished;
    /**
     * Set in onPageStarted while load-time tracking is on, and compared in
     * onContentStartToDisplay.
     */
    private long pageStartTime;

    protected View rootView;
    private View customView;
    /**
     * Non-null only while a fullscreen custom view is shown; onStop checks it to decide whether to
     * leave fullscreen.
     */
    private ViewGroup videoLayout;
    protected PostPageAbstractListener postPageAbstractListener;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private PageDownReceiver pageDownReceiver;
    /**
     * Matched against the page-down broadcast extra and against the container's static current
     * position, so it must be set before onResume makes the first load decision.
     */
    protected int positionOfPostInList;

    private FullscreenChromeClient chromeClient;
    /**
     * The url as first built for this post, reloaded after a facebook redirect
     */
    private String originalUrl;
    /**
     * Set when a vote is sent; the next onPageFinished clears the WebView back stack once and
     * resets the flag.
     */
    private boolean shouldClearHistory;
    private boolean shouldReloadPage;
    /**
     * Tells a resume after onPause apart from the first resume, so coming back to the app does not
     * trigger a load.
     */
    private boolean wasPaused;
    private List<ReactionEntity> reactions;
    private PostPageFragmentComponent fragmentComponent;

    protected PostInteractiveBarFragment.PostInteractiveBarListener interactiveBarListener;

    protected PostContentItem post;
    private FeedInfo feedInfo;

    public void setShouldAnimateInitialPost(boolean shouldLoadInstantArticles) {
        this.shouldAnimateInitialPost = shouldLoadInstantArticles;
    }

    public void setShouldLoadAfterPostCreated(boolean shouldLoadAfterPostCreated) {
        this.shouldLoadAfterPostCreated = shouldLoadAfterPostCreated;
    }

    public void setPost(PostContentItem post) {
        this.post = post;
    }

    public void setReactions(List<ReactionEntity> reactions) {
        this.reactions = reactions;
    }


    /**
     * Becomes true after the first onResume; before that, loadUrlWhenPageSelected only records the
     * request.
     */
    protected boolean isAfterOnResume;


    public void setPostPositionInContainer(int position) {
        this.positionOfPostInList = position;
    }

    public void setFeedInfo(FeedInfo feedInfo) {
        this.feedInfo = feedInfo;
    }


    /**
     * Every post fragment registers one of these, and the position check lets only the matching
     * fragment react. For example, a broadcast with position 3 is ignored by the fragments at
     * positions 2 and 4.
     */
    class PageDownReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (positionOfPostInList == intent.getExtras().getInt(StaticParamsPosts.POSITION_OF_PAGE_DOWN)) {
                // Subclass views are adjusted before the WebView starts its page-down.
                pageDownSpecificViews();
                webView.pageDown(true);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because prefs, appConfig, diskCache and presenter stay null
        // until inject runs, and later lifecycle methods use appConfig and prefs.
        initializeInjector(((SportsproApplication) getActivity().getApplication()).getApplicationComponent());
        // CookieSyncManager.getInstance in onResume and onPause depends on this instance having
        // been created first.
        CookieSyncManager.createInstance(getActivity());
        initGlobalVariables();
    }

    /**
     * Builds a component from the application-wide one plus a module holding this fragment, then
     * fills the injected fields; calling it again replaces the component and injects again.
     */
    public void initializeInjector(ApplicationComponent applicationComponent) {
        fragmentComponent = DaggerPostPageFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .postPageFragmentModule(new PostPageFragmentModule(this))
                .build();
        fragmentComponent.inject(this);
    }

    /**
     * The value set here is overwritten by the first onResume, which recomputes the flag.
     */
    protected void initGlobalVariables() {
        doesUrlNeedToBeLoaded = true;
    }

    /**
     * Requires post to be set. The URL is resolved, then decorated, and only the decorated form is
     * kept as originalUrl and given to the interactive bar, so these steps must keep this order.
     */
    public void createView(View rootView) {
        this.rootView = rootView;
        webView = (WebViewListenToScroll) rootView.findViewById(R.id.webview);
        webView.setScrollListener(this);
        resolveUrlFromPost();
        progressBar = rootView.findViewById(R.id.post_progress_bar);

        // A relative API post URL becomes absolute in resolveUrlFromPost and only then gains the
        // app parameters, so originalUrl already carries them when the Facebook redirect reloads
        // it.
        currentUrl = appendAppParams(currentUrl);
        originalUrl = currentUrl;

        configureWebViewSettings();
        setupInteractiveBar();
    }

    /**
     * Only posts fetched from the API go through ensureAbsoluteUrl; other posts keep the URL
     * exactly as the item supplies it.
     */
    private void resolveUrlFromPost() {
        currentUrl = post.getTheUrlToLoad();
        if (post.shouldGetItemFromApi()) {
            ensureAbsoluteUrl();
        }
    }

    /**
     * The bar receives the decorated URL under the browser key and the raw post URL under "url".
     * interactiveBarListener is passed at creation, so setListener must run before createView for
     * the bar to get a listener.
     */
    private void setupInteractiveBar() {
        Bundle b = new Bundle();
        b.putString(StaticParamsPosts.KEY_URL_IN_BROWSER, currentUrl);
        b.putString("url", post.getUrl());
        // The boolean under this key comes from the appConfig reactions setting, not from any
        // check of the app name.
        b.putBoolean("IS_90MIN_APP", shouldRemoveMustReadReactions());

        interactiveBar = PostInteractiveBarFragment.getInstance(b);
        interactiveBar.setPostInteractiveBarListener(interactiveBarListener);
        interactiveBar.setPost(post);
        interactiveBar.setReactions(this.reactions);

        // replace keeps at most one bar in the container if createView runs again with the same
        // child fragment manager.
        getChildFragmentManager().beginTransaction().replace(R.id.interactive_bar_container, interactiveBar).commit();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onStart() {
        super.onStart();
        // WebView.onResume is reached through reflection and any failure is swallowed, so
        // JavaScript and the receiver are still set up when the call cannot be made.
        try {
            Class.forName("android.webkit.WebView").getMethod("onResume").invoke(webView, (Object[]) null);
        } catch (Exception e) {
        }

        webView.getSettings().setJavaScriptEnabled(true);

        // The cookie is set for the decorated URL before any load, since loading only starts later
        // in onResume.
        CookieManager.getInstance().setCookie(currentUrl, "skip_interstitial=1");

        setupWebViewFeatures();

        // A new receiver is created on every start and unregistered in onStop, so registrations do
        // not pile up across start and stop cycles.
        pageDownReceiver = new PageDownReceiver();

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pageDownReceiver,
                new IntentFilter("PERFORM_PAGE_DOWN"));
    }

    @Override
    public void onResume() {
        super.onResume();
        CookieSyncManager.getInstance().startSync();
        // A load is requested only when the host asked for loading after creation, this resume
        // does not follow a pause, and this fragment is at the container's current position. For
        // example, returning from the background finds wasPaused true, so nothing loads and the
        // flag is just reset.
        doesUrlNeedToBeLoaded = shouldLoadAfterPostCreated && !wasPaused && (positionOfPostInList == PostsContainerFragmentAbstract.positionOfCurrentPostInArticlesList);
        wasPaused = false;
        if (doesUrlNeedToBeLoaded) {
            // Autoplay is enabled only together with a requested load, before the URL is loaded.
            enableAutoPlayVideoIfNeeded();
        }
        performLoadUrlIfneeded();
        isAfterOnResume = true;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Consumed once by the next onResume.
        wasPaused = true;
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    public void onStop() {
        // Mirrors onStart: pausing the WebView and disabling JavaScript stops page scripts while
        // the fragment is stopped.
        try {
            Class.forName("android.webkit.WebView").getMethod("onPause").invoke(webView, (Object[]) null);
        } catch (Exception e) {
        }

        webView.getSettings().setJavaScriptEnabled(false);

        // Leaving fullscreen here restores portrait orientation on phones and releases the custom
        // view before the fragment stops.
        if (videoLayout != null) {
            chromeClient.onHideCustomView();
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pageDownReceiver);
        super.onStop();
    }


    @Override
    public void onDestroy() {
        // webView is nulled after destroy, which is why WebClient checks it before using it in
        // onPageFinished.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        interactiveBar = null;
        super.onDestroy();
    }

    public abstract void enableAutoPlayVideoIfNeeded();

    /**
     * Called when the post becomes the selected page. If onResume has already run, it loads now;
     * otherwise onResume later recomputes the flag from its own conditions.
     */
    public void loadUrlWhenPageSelected() {
        doesUrlNeedToBeLoaded = true;

        if (isAfterOnResume) {
            performLoadUrlIfneeded();
        }
    }

    /**
     * The first call with the flag set loads currentUrl and records the post id in prefs. Every
     * call clears the flag, whether or not it loaded.
     */
    protected void performLoadUrlIfneeded() {
        if (doesUrlNeedToBeLoaded && !wasPageLoaded) {
            loadUrl(currentUrl);
            PostsIdMapHelper.savePostsIdToMap(post.getId(), prefs);
            wasPageLoaded = true;
        }
        doesUrlNeedToBeLoaded = false;
    }

    /**
     * A post direct link always wins over the given URL. Every caller, including loadInWebview and
     * the Facebook redirect handling, therefore loads the direct link whenever the post has one.
     */
    protected void loadUrl(String url) {
        if (post.getDirectLinkUrl() != null) {
            webView.loadUrl(post.getDirectLinkUrl());
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Runs on every onStart and sets JavaScript again because onStop turns it off; the interface
     * object is exposed to pages under the name "JSInterface".
     */
    private void setupWebViewFeatures() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        if (!DevLevel.isProductionAppByConfiguration(appConfig.getDevLevel())) {
            // setWebContentsDebuggingEnabled exists from KitKat and is applied only when the dev
            // level is not production.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);//enable web debug
            }
        }

        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 a WebView can block third-party cookies by default, so they are allowed
            // explicitly for this view.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        JavaScriptInterface jsi = new JavaScriptInterface();
        webView.addJavascriptInterface(jsi, "JSInterface");
    }

    /**
     * Only app-domain or legacy URLs that lack the app marker are decorated, so a URL passed
     * through twice is left alone. For example, a feed post URL ".../a" with no "?" becomes
     * ".../a?app=1&ref=Android&app_name=<lowercased app name>&utm_source=app&utm_medium=feed",
     * followed by "&countryCode=" and the country when one is known.
     */
    private String appendAppParams(String url) {
        // Picks the host label that the rewrites below target: "appbeta" only for that exact app
        // name, "appalpha" for every other name.
        String appName = appConfig.getAppName().equals("appbeta")? "appbeta":"appalpha";
        if ((url.contains(appConfig.getDomain()) || url.contains(OLD_US_DOMAIN)) && !url.contains("app=1&ref=Android")) {
            // indexOf greater than zero means a query already exists, so parameters are joined
            // with "&" instead of opening one with "?".
            if (url.indexOf('?') > 0) {
                url += "&";
            } else {
                url += "?";
            }

            url += "app=1&ref=Android&app_name=" + appConfig.getAppName().toLowerCase() + "&utm_source=app";

            if (post.isFromPN()) {
                url += "&utm_medium=pn";
            } else {
                url += "&utm_medium=feed";
            }
            url = appendCountryCode(url);

            if (!DevLevel.isProductionAppByConfigurationOrByChosenEnv(appConfig.getDevLevel())) {
                url = url.replace("www." + appName, appConfig.getDevLevel() + "." + appName);
            }
            url = url.replace("m." + appName, "www." + appName);

        }

        // Applied to every URL, decorated or not, whenever the subclass asks for it.
        if (shouldHandelPunditUrl()) {
            url = applyPunditUrl(url);
        }

        return url;
    }

    /**
     * A null country leaves the URL unchanged. This must run after the "?" or "&" separator has
     * been added, since it appends with "&".
     */
    private String appendCountryCode(String url) {
        String userCountry = appConfig.getUserCountry();
        return userCountry != null? url + "&countryCode=" + userCountry: url;
    }

    public abstract boolean shouldHandelPunditUrl();

    protected abstract int getCorrectMarginAndSetMarginGlobalVariable();

    protected abstract void toggleSpecificViewsVisibility(int visibility);

    public abstract void setFollowingMatchInPost();

    protected abstract void pageDownSpecificViews();

    private String applyPunditUrl(String url) {
        return url;
    }

    /**
     * The chrome client is kept in a field because hideCustomView, onStop and onPageFinished use
     * it later; this runs from createView, before onStart.
     */
    protected void configureWebViewSettings() {
        chromeClient = new FullscreenChromeClient();
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebClient());

        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true); // fit page to zoom
        settings.setUseWideViewPort(true); // fit title to zoom

        settings.setJavaScriptEnabled(true);
    }

    private void ensureAbsoluteUrl() {

        String domain = this.currentUrl.contains(appConfig.getDomain())? appConfig.getDomain(): OLD_US_DOMAIN;
        int index = currentUrl.indexOf("url=");
        if (index > 0) {
            currentUrl = currentUrl.substring(index + "url=".length());
        }
        if (!this.currentUrl.startsWith("http")) {
            this.currentUrl = String.format(Locale.US, "http://www.%s", domain) + (this.currentUrl.startsWith("/") ? this.currentUrl.substring(1) : this.currentUrl);
        }
    }


    /**
     * Handles fullscreen video through custom views and uses console messages as a return channel
     * from injected JavaScript.
     */
    class FullscreenChromeClient extends WebChromeClient {

        FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        /**
         * Holds the first value sent back through a "java_call:" console message. Once it is set,
         * later values are consumed but not stored, and onPageFinished stops injecting its image
         * query.
         */
        private String javaCallResult;

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                String logMsg = consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId();
                if (post != null && post.getId() != null) {
                    logMsg += " from post " + post.getId();
                }
            }

            boolean handled = false;
            String msg = consoleMessage.message();
            // A message is consumed, returning true, only when it starts with "java_call". The
            // first result is stored, then a script is injected that reports the reaction_meta
            // element text through the same channel using jQuery.
            if (msg != null && msg.startsWith("java_call")) {
                String result = msg.replace("java_call:", "");
                if (javaCallResult == null) {
                    javaCallResult = result;
                    webView.loadUrl("javascript:console.log('java_call:' + $('#reaction_meta').text())");
                }
                handled = true;
            }
            return handled;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one custom view at a time: a second request is refused by telling its callback
            // at once that it was hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // Needs postPageAbstractListener from setListener to supply the layout. On phones the
            // activity is forced to landscape; on tablets orientation is left alone.
            applyOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            videoLayout = postPageAbstractListener.getVideoLayout();

            view.setLayoutParams(fullscreenParams);

            videoLayout.addView(view);
            videoLayout.setVisibility(View.VISIBLE);

            customView = view;
            customViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            // Returns early when nothing is shown, so calls from onStop or hideCustomView outside
            // fullscreen have no effect.
            if ((customView == null) || (videoLayout == null))
                return;

            applyOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            videoLayout.removeAllViews();
            videoLayout.setVisibility(View.GONE);
            videoLayout = null;
            customView.setVisibility(View.GONE);
            customView = null;
            // The callback is told last, after the layout is cleared and videoLayout is null, so
            // onStop no longer sees fullscreen.
            customViewCallback.onCustomViewHidden();
        }

        private void applyOrientation(int orientation) {
            if (!DeviceConfigHelper.isFromTablet()) {
                getActivity().setRequestedOrientation(orientation);
            }
        }

    }

    /**
     * Implemented by the container fragment; getVideoLayout must return the view group that hosts
     * fullscreen video.
     */
    public interface PostPageAbstractListener {
        ViewGroup getVideoLayout();

        boolean isStikyBannerShown();

        int getPostStickyBannerHight();

        void enableOrDisablePagination(boolean shouldEnable);
    }


    /**
     * Methods marked with JavascriptInterface can be called from page scripts through JSInterface.
     * The WebView runs them on its own background thread, not the UI thread.
     */
    public class JavaScriptInterface {
        public JavaScriptInterface() {
        }

        @JavascriptInterface
        public void startVideo(String videoId, String videoSource) {
            // videoId is parsed as a URI and opened with a browsable view intent. Clearing the
            // component, and the selector from API 15 where setSelector exists, leaves the choice
            // of activity to the system resolver.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.setSelector(null);
            }
            startActivity(intent);
        }

        @JavascriptInterface
        public void reportSlideshowView(String slideshow) {
            // Treated as a focus change: the view is reported as losing focus and then regaining
            // it.
            refocusViews();
        }

        @JavascriptInterface
        public int getViewportTopOffset() {
            // Page scripts read the top offset that the subclass computes, the same value the
            // error page scales.
            return getCorrectMarginAndSetMarginGlobalVariable();
        }

    }

    private void refocusViews() {
        onLostFocus();
        onRegainedFocus();
    }

    /**
     * Drives the progress bar and link routing; the shared fields it writes, such as
     * isPageFinished, currentUrl and shouldClearHistory, belong to the enclosing fragment.
     */
    class WebClient extends WebViewClient {


        /**
         * Turned off by the first load error; after that, pageStartTime keeps the value from the
         * last load started before the error.
         */
        private boolean trackLoadTime = true;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            isPageFinished = false;
            progressBar.setVisibility(View.VISIBLE);
            if (trackLoadTime) {
                pageStartTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The history, focus and Facebook steps run only with a non-null URL and a WebView
            // that has not been destroyed; the progress bar is hidden either way.
            if (checkWebViewAndUrl(url)) {
                if (shouldClearHistory) {
                    shouldClearHistory = false;
                    webView.clearHistory();
                }
                if (shouldReloadPage) {
                    shouldReloadPage = false;
                    webView.reload();
                }
                if (webView != null) {
                    webView.requestFocus();
                }
                handleUrlFromFacebook(url);
                // On this host the subclass views are hidden, after handleUrlFromFacebook may have
                // just shown them.
                if(url.contains("http://prizes.example/")){
                    toggleSpecificViewsVisibility(View.GONE);
                }
            }
            progressBar.setVisibility(View.GONE);

            // When the post has no image URL and no "java_call:" result has arrived, the page's
            // og:image content is requested through a console message that FullscreenChromeClient
            // reads. This repeats on every finished page until a result is stored.
            if (chromeClient.javaCallResult == null && post.getImageUrl() == null) {
                view.loadUrl("javascript:console.log('java_call:' + $('[property=\"og:image\"]').attr('content'))");

            }

            isPageFinished = true;
        }

        private boolean checkWebViewAndUrl(String url) {
            return checkUrl(url) && checkWebView();
        }

        private boolean checkWebView() {
            return webView != null;
        }

        private boolean checkUrl(String url) {
            return url != null;
        }

        /**
         * A site URL reached while back history exists is treated as a return from Facebook. The
         * "_rdr#_=_" redirect reloads the first decorated URL, while a login success reloads
         * currentUrl, which loadInWebview may have changed in the meantime.
         */
        private void handleUrlFromFacebook(String url) {
            if (url.contains("facebook.com")
                    || (webView.canGoBack() && (url.contains(appConfig.getDomain()) || url.contains(OLD_US_DOMAIN)))) {
                /** the url either comes from facebook or a site url is loaded after coming back from facebook,
                 * so the specific views are hidden*/
                toggleSpecificViewsVisibility(View.GONE);
                if (url.contains("_rdr#_=_")) {
                    loadUrl(originalUrl);
                } else if (url.contains("login_success.php?_rdr")) {
                    loadUrl(currentUrl);
                }
            } else {
                toggleSpecificViewsVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Any error replaces the page with the bundled error page and shows the
            // connection_error message both in a toast and inside that page.
            progressBar.setVisibility(View.GONE);
            String message = String.format(Locale.US, getResources().getString(R.string.connection_error), "301");
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            try {
                String template = StreamHelper.readInputStreamAsString(getActivity().getAssets().open("error_page.html"));
                // Every "-1" in the template becomes the subclass margin times 2.6, truncated; for
                // example, a margin of 50 gives "130". If the asset cannot be read, the WebView's
                // default error handling runs instead.
                String htmlString = template.replace("[msg]", message).replace("-1", Integer.toString((int) ((float) getCorrectMarginAndSetMarginGlobalVariable() * 2.6)));
                webView.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "UTF-8", null);
            } catch (IOException e) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            toggleSpecificViewsVisibility(View.GONE);
            trackLoadTime = false;

        }


        public void handelConnectFromPunditWebView() {

        }

        public void handelUserVoteFromPunditWebView(String appUrl) {

        }

        /**
         * Branches are tried in order and the first match wins. Returning true cancels the
         * WebView's own navigation, while false lets it proceed after any explicit load issued
         * here. For example, a "#loggedin" link is loaded as is and also allowed through, while an
         * app-domain link in an article post is decorated by loadInWebview.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            boolean shouldOverrideUrlLoading = true;
            updateGlobalVariablesOnShouldOverrideUrlLoading(url);
            if (url.equals(PUNDIT_LOGIN_URL)) {
                handelConnectFromPunditWebView();
            } else if (url.contains(PUNDIT_VOTE_URL_PREFIX)) {
                addVoteHashParamIfNeeded(view, url);
            } else if (url.contains(LOGGED_IN_HASH_PARAM)
                    || url.contains(LOGGED_OUT_HASH_PARAM)) {
                loadUrl(url);
                shouldOverrideUrlLoading = false;
            } else if (shouldOpenUrlOnAppPostPageWebview(url)) {
                loadInWebview(url);
                shouldOverrideUrlLoading = false;
            } else if (url.equals("about:blank")) {
                shouldOverrideUrlLoading = false;
            } else {
                // Any unmatched link leaves the post: it is handed to the app navigation as an
                // external web page, and the page is marked finished because no load starts in
                // this WebView.
                openUrlInDefualtWebPage(url);
                isPageFinished = true;
            }

            return shouldOverrideUrlLoading;
        }

        private void openUrlInDefualtWebPage(String url) {
            Bundle bundle = new Bundle();
            bundle.putString("WEB_VIEW_URL", url);
            bundle.putString("MEDIA_TYPE", "WEB_PAGE");
            bundle.putString("ITEM_SCREEN_NAME_FOR_ANALYTICS", "external page");
            appConfig.getNavigation().navigateAction(getActivity(), bundle, "OPEN_MEDIA");
        }

        /**
         * Acts only when the current page URL lacks "&vote=". The vote is the second-to-last
         * character of the clicked URL, so one ending in "vote.2/" gives "2", and history is
         * cleared after the next finished page.
         */
        private void addVoteHashParamIfNeeded(WebView view, String url) {
            if (!view.getUrl().contains("&vote=")) {
                shouldClearHistory = true;
                String vote = url.substring(url.length() - 2, url.length() - 1);
                handelUserVoteFromPunditWebView(vote);
            }
        }

        private void updateGlobalVariablesOnShouldOverrideUrlLoading(String url) {
            isPageFinished = false;
        }

        /**
         * The decorated URL becomes currentUrl, so a later Facebook login return reloads this page
         * rather than the original one.
         */
        protected void loadInWebview(String url) {
            String processedUrl = appendAppParams(url);
            loadUrl(processedUrl);
            currentUrl = processedUrl;
        }

        /**
         * True for app-domain links only in article posts, for any Facebook link, and for every
         * link when the post has a direct link URL.
         */
        private boolean shouldOpenUrlOnAppPostPageWebview(String url) {
            boolean hasValidDomain = (url.contains(appConfig.getDomain())|| url.contains(OLD_US_DOMAIN));
            boolean shouldOpenUrlOnAppPostPageWebview = hasValidDomain && post instanceof ArticleDataItem;
            return shouldOpenUrlOnAppPostPageWebview || url.contains("facebook.com")
                    || post.getDirectLinkUrl() != null;
        }
    }



    public void setFragmentViewToGone() {
        rootView.setVisibility(View.GONE);
    }

    public void hideCustomView() {
        chromeClient.onHideCustomView();
    }

    public WebView getWebView() {
        return this.webView;
    }

    /**
     * The container plays both roles. Setting it after createView leaves the already-created bar
     * without the new listener.
     */
    public void setListener(PostsContainerFragmentAbstract containerFragment) {
        this.postPageAbstractListener = containerFragment;
        this.interactiveBarListener = containerFragment;
    }

    public abstract boolean isInFullScreen();

    /**
     * Losing focus is the point at which a post view may be reported.
     */
    @Override
    protected void onViewLostFocus() {
        reportPostPageView();
    }

    /**
     * Post fields are sent as they stand, with the location from getFeedLocation and the time on
     * view from the base fragment.
     */
    private void reportPostPageView() {
        if (shouldReportView()) {
            HashMap<String, Event.EventData> params = new HashMap<>();
            params.put("location_type", new Event.EventData(getFeedLocation()));
            params.put("time_spent_on_view", new Event.EventData(getTimeOnViewFormattedStr()));
            params.put("post_id", new Event.EventData(post.getId()));
            params.put("post_url", new Event.EventData(post.getUrl()));
            params.put("post_author_name", new Event.EventData(post.getAuthorName()));
            params.put("post_author_id", new Event.EventData(post.getAuthorId()));
            params.put("post_published_date", new Event.EventData(post.getCreatedAt()));
            params.put("post_template", new Event.EventData(post.getTemplate()));
            params.put("post_title", new Event.EventData(post.getTitle()));
            analytics.reportEvent(new Event("post_pageview", params, Event.EventType.PROCESS_FINISHED));
        }
    }

    @NonNull
    private String getFeedLocation() {
        String locationName;
        // Example: feed type "team" with feed object "42" gives "team_feed - 42"; without feed
        // info the location is the push notification value.
        if (feedInfo != null) {
            locationName = feedInfo.getFeedType() + "_feed - " + feedInfo.getFeedObj();
        } else {
            locationName = PUSH_NOTIFICATION_LOCATION;
        }
        return locationName;
    }

    /**
     * Reports only after more than 5000 ms since the fragment gained focus, and only while the
     * user-visible hint is set; 4.9 seconds of viewing reports nothing.
     */
    private boolean shouldReportView() {
        long timeOnView = System.currentTimeMillis() - startFocusTimeOnFragment;
        return timeOnView > 5000 && getUserVisibleHint();
    }

    @Override
    public void onScrollChangedInWebView(int deltaY) {

    }

    @Override
    public void onScrolledToBottom() {

    }

    @Override
    public void onScrollUp() {

    }

    @Override
    public void onWebviewSizeDecreased() {

    }

    @Override
    public void onScrolledToTop() {

    }

    @Override
    public void onWebViewDonePageUpAnimationBeforeClosing() {

    }

    /**
     * Hides the progress bar early only when more than 1000 ms have passed since the page started.
     * Content shown at 400 ms keeps the bar until onPageFinished hides it.
     */
    @Override
    public void onContentStartToDisplay() {
        if(System.currentTimeMillis() - pageStartTime > 1000) {
                progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Read from appConfig each time the bar is set up.
     */
    private boolean shouldRemoveMustReadReactions() {
        return appConfig.shouldRemoveMustReadReactionsFromReactionsList();
    }
}
