/*
 * Shows a swipeable pager of post pages built from a caller-supplied list, starting at a
 * caller-chosen position, with a sticky ad banner and reaction and share overlays. Callers set the
 * list, start position, feed info, reactions and listeners before the view is created. onCreate
 * injects dependencies, and onCreateView either builds the pager at once or asks the presenter for
 * the post, resuming in handleGetPostResult. The inner adapter picks a page type per item and
 * records live pages by position; onPageSelected uses that record to move focus, load content and
 * track analytics. Closing runs through removeFragment, either finishing at once or after a hybrid
 * page's close animation, and always ends in the container listener's closePostContainerFragment.
 */
package com.garvonor.posts.presentation.containers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.garvonor.baseviews.application.SportsproApplication;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationListener;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.PnPostStartToShowListener;
import com.garvonor.baseviews.interfaces.ToolBarActivity;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.posts.InteractiveChoiceFragmentAbstract;
import com.garvonor.baseviews.posts.interfaces.PostClosingListener;
import com.garvonor.baseviews.reactions.ReactionListener;
import com.garvonor.baseviews.reactions.ReactionsFactoryDelegate;
import com.garvonor.baseviews.utils.ShareGeneralHelper;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.AdRequestParamsEntity;
import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.posts.PostShareFragment;
import com.garvonor.posts.R;
import com.garvonor.posts.data.ArticleWithReactions;
import com.garvonor.posts.presentation.PostContainerPresenter;
import com.garvonor.posts.presentation.components.DaggerPostContainerFragmentComponent;
import com.garvonor.posts.presentation.components.PostContainerFragmentComponent;
import com.garvonor.posts.presentation.fragments.PostInteractiveBarFragment;
import com.garvonor.posts.presentation.fragments.PostPageFragmentAbstract;
import com.garvonor.posts.presentation.fragments.PostPageFragmentBasic;
import com.garvonor.posts.presentation.fragments.PostPageFragmentHybrid;
import com.garvonor.posts.presentation.fragments.PostPageFragmentWeb;
import com.garvonor.posts.presentation.modules.PostContainerFragmentModule;
import com.garvonor.posts.presentation.pagers.ParallaxViewTransformer;
import com.garvonor.posts.presentation.pagers.TogglePaginationViewPager;
import com.garvonor.pre_lollipop_transitions.fragment.FragmentTransition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implements the page, interactive bar, hybrid, share and monetization listener interfaces so that
 * its page fragments, the share overlay and the banner controller all call back into this one
 * object.
 */
public abstract class PostsContainerFragmentAbstract extends BaseFragment implements ViewPager.OnPageChangeListener,
                                                                                     MonetizationListener,
                                                                                     ShareGeneralHelper.PostShareListener,
                                                                                     PostInteractiveBarFragment.PostInteractiveBarListener,
                                                                                     PostPageFragmentAbstract.PostPageAbstractListener,
                                                                                     PostPageFragmentHybrid.HybridPostListener {

    public static final String TAG_PN = "Post Page Pn";
    /**
     * Starts at 0, goes up once in setupPager and once per page selection, so closing after two
     * swipes reports 3.
     */
    private int swipePostsCount = 0;
    protected ViewPager pager;
    /**
     * Keyed by adapter position; getItem adds each page and destroyItem removes it, so it holds
     * only the pages the adapter currently keeps alive. It is nulled in onDestroy.
     */
    private SparseArray<PostPageFragmentAbstract> pageFragments = new SparseArray<>();
    protected PostContainerListener postContainerListener;
    protected List<? extends PostContentItem> postsListToDisplayOnPager;
    protected PostsContainerFragmentAbstract.PostPagerAdapter pagerAdapter;
    /**
     * Static, so every instance shares it and it outlives the fragment. loadCurrentPost seeds it
     * from positionOfInitialPost, and onPageSelected moves it only after the steps that need the
     * old value.
     */
    public static int positionOfCurrentPostInArticlesList;
    private PostClosingListener postClosingListener;
    @Inject
    PostContainerPresenter presenter;
    private FeedInfo feedInfo;
    protected ShareGeneralHelper.PostShareListener postShareListener;
    @Inject
    Prefs prefs;
    @Inject
    @Named("analytics")
    Analytics analytics;
    protected boolean isFromPn;
    /**
     * Seeded with the initial post by loadCurrentPost, but the adapter's getItem overwrites it
     * with each page it builds, so after pager setup it may hold a neighbouring post rather than
     * the one on screen.
     */
    public PostContentItem currentPostToOpen;
    @Inject
    MonetizationViewsController monetizationViewsController;
    @Inject
    CrashReport crashReport;
    @Inject
    AppConfig appConfig;
    /**
     * Lets the first onResume skip screen tracking, because setupPager already tracks the opening
     * article.
     */
    private boolean isFirstResume;
    private boolean fragmentBeingRemoved;
    private List<ReactionEntity> reactions;
    private int positionOfInitialPost;
    private PnPostStartToShowListener pnPostStartToShowListener;
    private PostContainerFragmentComponent fragmentComponent;
    private boolean skipPostPageCloseAnimation;
    private String sourcePage;
    private FrameLayout bannerContainer;
    private View rootView;
    /**
     * Stays false until the user selects another page. While it is false, newly built pages get
     * focus and the animated close of the initial hybrid page is allowed.
     */
    private boolean hasPageSelected;
    /**
     * When true, shouldAnimateClosingNativePostPage returns false, so closing skips the hybrid
     * close animation.
     */
    protected boolean isPnPostFragmentClosed = false;

    public boolean isFragmentBeingRemoved() {
        return fragmentBeingRemoved;
    }

    /**
     * Must be set before onCreateView, because loadCurrentPost reads this list at
     * positionOfInitialPost, so that index has to exist.
     */
    public void setPostItems(List<? extends PostContentItem> postsListToDisplayOnPager) {
        this.postsListToDisplayOnPager = postsListToDisplayOnPager;
    }

    public void setFeedInfo(FeedInfo feedInfo) {
        this.feedInfo = feedInfo;
    }

    public void setPostShareListener(ShareGeneralHelper.PostShareListener postShareListener) {
        this.postShareListener = postShareListener;
    }

    public void setPositionOfInitialPostInSourceList(int positionOfInitialPost) {
        this.positionOfInitialPost = positionOfInitialPost;
    }

    public void setReactions(ArrayList<ReactionEntity> reactions) {
        this.reactions = reactions;
    }

    public void setIsFromPn(boolean isFromPn) {
        this.isFromPn = isFromPn;
    }

    public void setPnPostStartToShowListener(PnPostStartToShowListener pnPostStartToShowListener) {
        this.pnPostStartToShowListener = pnPostStartToShowListener;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is ready for the first onResume.
        isFirstResume = true;
        super.onCreate(savedInstanceState);
        // Fields marked @Inject, the presenter included, stay null until this runs, so it must
        // come before presenter.create(). The host application must be a SportsproApplication for
        // the cast to hold.
        initializeInjector(((SportsproApplication) getActivity().getApplication()).getApplicationComponent());
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        presenter.create();
        showBackButton();
    }

    private void showBackButton() {
        if (getActivity() instanceof ToolBarActivity) {
            ((ToolBarActivity) getActivity()).showBackButton();
        }
    }

    /**
     * Builds a component from the application component plus a module bound to this fragment, then
     * fills the injected fields.
     */
    public void initializeInjector(ApplicationComponent applicationComponent) {
        this.fragmentComponent = DaggerPostContainerFragmentComponent.builder()
                                                                     .applicationComponent(applicationComponent)
                                                                     .postContainerFragmentModule(new PostContainerFragmentModule(this))
                                                                     .build();
        this.fragmentComponent.inject(this);
    }

    /**
     * Receives the article the presenter fetched for an item flagged for API loading. It copies
     * the image URL, takes the returned reactions and, when the config says so, drops the entry at
     * index 1. It then stores the article on currentPostToOpen, which must be an ArticleDataItem,
     * and clears the fetch flag so the item is not fetched again. Only after that does it build
     * the pager and tell the push listener the post is showing.
     */
    public void handleGetPostResult(ArticleWithReactions articleWithReactions) {
        articleWithReactions.getArticle().setImageURL(articleWithReactions.getArticle().getImageUrl());
        reactions = articleWithReactions.getReactions();
        if (appConfig.shouldRemoveMustReadReactionsFromReactionsList()) {
            reactions.remove(1);
        }
        ((ArticleDataItem) currentPostToOpen).setArticle(articleWithReactions.getArticle());
        currentPostToOpen.setShouldGetItemFromApi(false);
        initializeViews();
        if (pnPostStartToShowListener != null) {
            pnPostStartToShowListener.onPostStartToShow();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because the pager, banner, cheer container and first-launch view are all
        // looked up from it later.
        rootView = inflater.inflate(R.layout.posts_container_fragment, container, false);
        bannerContainer = (FrameLayout) rootView.findViewById(R.id.post_banner);
        // Builds the pager right away, or defers it until handleGetPostResult when the post must
        // first come from the API.
        loadCurrentPost();
        handleSpecificPlatformViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        presenter.setView(this);
    }

    private void loadCurrentPost() {
        positionOfCurrentPostInArticlesList = positionOfInitialPost;
        currentPostToOpen = postsListToDisplayOnPager.get(positionOfCurrentPostInArticlesList);
        if (currentPostToOpen.shouldGetItemFromApi()) {
            fetchPostFromApiOrDisplay();
        } else {
            initializeViews();
        }
    }

    /**
     * Chooses one of three paths. A post with an id, while the native post page pref is on, is
     * fetched through the presenter. A post with only a URL is displayed directly. Anything else
     * closes the container through removeFragment without a pager ever existing.
     */
    private void fetchPostFromApiOrDisplay() {
        if (currentPostToOpen.getId() != null && prefs.isNatviePostPageEnable()) {
            presenter.getPostFromApi(currentPostToOpen.getId());
        }
        else if (currentPostToOpen.getTheUrlToLoad() != null) {
            initializeViews();
        } else {
            removeFragment();
        }
    }

    private void initializeViews() {
        // The cheer container gets its fixed id before the pager exists, so the overlays added to
        // that id always find their host.
        setCheerContainerId();
        setupPager();
    }

    private void setupPager() {
        pager = (ViewPager) rootView.findViewById(R.id.pager);
        pagerAdapter = new PostPagerAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        // Sets an 8 pixel gap between pages.
        pager.setPageMargin(8);
        swipePostsCount++;
        pager.setCurrentItem(positionOfCurrentPostInArticlesList);
        // Attached after setCurrentItem, so the start position never reaches onPageSelected and
        // does not count as a user selection.
        pager.setOnPageChangeListener(this);
        // Keeps one page on each side alive; with the current page that is at most three entries
        // in pageFragments.
        pager.setOffscreenPageLimit(1);
        pager.setPageTransformer(true, new ParallaxViewTransformer(R.id.post_image_after_animation));
        checkReaderType();
        trackArticleScreen(postsListToDisplayOnPager.get(positionOfCurrentPostInArticlesList));
    }

    /**
     * Only ArticleDataItem posts send an "article" screen event; other item types are not tracked.
     */
    private void trackArticleScreen(PostContentItem postContentItem) {
        if (postContentItem instanceof ArticleDataItem) {
            sendTrackScreenAnalytics("article", getDataForAnalytics(postContentItem));
        }
    }

    /**
     * Holds the post id and title under the screen keys, and subclasses may extend the map.
     */
    protected HashMap<String, Event.EventData> getDataForAnalytics(PostContentItem postContentItemToTrack) {
        HashMap<String, Event.EventData> eventData = new HashMap<>();
        eventData.put("SCREEN_POST_PAGE_ID", new Event.EventData(postContentItemToTrack.getId()));
        eventData.put("SCREEN_POST_PAGE_TITLE", new Event.EventData(postContentItemToTrack.getTitle()));
        return eventData;
    }

    private void checkReaderType() {
        PostContentItem postContentItem = postsListToDisplayOnPager.get(
                positionOfCurrentPostInArticlesList);
        if (postContentItem instanceof ArticleDataItem && !postContentItem.getType().equals(
                "Reader")) {
        }
    }

    // Gives the cheer container the fixed id used as the host of the reactions and share overlays
    private void setCheerContainerId() {
        rootView.findViewById(R.id.cheer_container).setId(111111);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks for the bottom banner on every start, including returns from the background.
        showBottomBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-tracks the current article on later resumes, but only while the static position is
        // still inside the list.
        if (!isFirstResume) {
            if (postsListToDisplayOnPager != null && postsListToDisplayOnPager.size() > positionOfCurrentPostInArticlesList) {
                trackArticleScreen(postsListToDisplayOnPager.get(positionOfCurrentPostInArticlesList));
            }
        }
        isFirstResume = false;
        presenter.resume();
    }

    @Override
    public void onPause() {
        presenter.pause();
        // Forgets the open overlay, so a close after a pause no longer calls onPostClosing on a
        // reactions or share fragment opened earlier.
        postClosingListener = null;
        super.onPause();
    }

    @Override
    public void onStop() {
        crashReport.log("post page stopped");
        super.onStop();
    }

    /**
     * Needs postContainerListener set through setPostCloseListener. The swipe count is reported
     * before the host closes the container.
     */
    private void finishPostContainer() {
        reportPostPageSwipes();
        postContainerListener.closePostContainerFragment();
    }

    private void reportPostPageSwipes() {
        // The swipe count is sent only for sessions not opened from a push whose current item is
        // of the article view type.
        boolean isArticle = isListNonEmpty(postsListToDisplayOnPager) && postsListToDisplayOnPager.get(positionOfCurrentPostInArticlesList).getType() == FeedDataViewItem.ViewType.ARTICLE_VIEW_TYPE;

        if (!isFromPn && isArticle) {
            Event event;
            HashMap<String, Event.EventData> data = new HashMap<>();
            data.put("Swipe Posts", new Event.EventData(swipePostsCount));
            event = new Event("Post Page", data, Event.EventType.PROCESS_FINISHED);
            analytics.reportEvent(event);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pager != null) {
            // Detaching the adapter lets go of the page fragments. fragmentBeingRemoved is reset
            // here so a later view starts clean.
            pager.setAdapter(null);
            pager = null;
        }

        pagerAdapter = null;
        presenter.destroy();
        fragmentBeingRemoved = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, getWebView's null check on pageFragments stops it from reading the cleared
        // map.
        pageFragments = null;
    }

    private boolean isListNonEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    private void showBottomBanner() {
        if (bannerContainer != null) {
            monetizationViewsController.setBottomBanner(getActivity(),
                    this,
                    bannerContainer,
                    buildAdRequestParams(), "from post");
        }
    }

    private void refreshBannerAd() {
        if (bannerContainer != null) {
            monetizationViewsController.refreshAdView(bannerContainer, buildAdRequestParams());
        }
    }

    /**
     * Reads the post at the current position on each call, so refreshBannerAd after a swipe
     * requests an ad matching the newly selected post.
     */
    private AdRequestParamsEntity buildAdRequestParams() {
        return new AdRequestParamsEntity("StickyPostPage",
                "PostPage", "Article", "", "from post", getCurrentPost().getId(), sourcePage, getCurrentPost().getFeaturedCategories());
    }

    /**
     * Adds the reactions overlay to the activity's fragment manager inside container 111111, the
     * id given by setCheerContainerId. positions[0] is the x position and the y position is
     * shifted below the banner. Unlike share, it does not check for an overlay that is already
     * open.
     */
    @Override
    public void openReactionsFragment(PostContentItem postContentItem,
                                      int[] positions,
                                      int stateListFullHeight,
                                      ReactionListener reactionListener) {
        reportButtonClick("Reaction button clicked");
        final boolean shouldShowDesc = false;
        InteractiveChoiceFragmentAbstract fragment =
                getReactionsFactory().getReactionsFragment(shouldShowDesc,
                        reactions,
                        getOffsetBelowBanner(
                                positions),
                        positions[0],
                        getActivity(),
                        stateListFullHeight,
                        reactionListener);
        // Stored so removeInteractiveChoiceFragmentBeforeClosing can tell this overlay to close
        // along with the post.
        postClosingListener = fragment;
        fragment.setPost(postContentItem);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(111111, fragment, "REACTIONS_TAG");
        fragmentTransaction.commit();
    }

    private void reportButtonClick(String buttonName) {
        HashMap<String, Event.EventData> map = new HashMap<>();
        map.put("button_clicked", new Event.EventData(buttonName));
        analytics.reportEvent(new Event("Post Page", map, Event.EventType.BUTTON_CLICKED));
    }

    private ReactionsFactoryDelegate getReactionsFactory() {
        return ((SportsproApplication) getActivity().getApplication()).getApplicationComponent()
                .reactionsFactoryDelegate();
    }

    @Override
    public void openShareFragment(PostContentItem postContentItem, int[] positions) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // A share overlay is opened only when none tagged "SHARE_TAG" is already attached, so
        // repeated taps add just one.
        boolean isNewOpened = fragmentManager.findFragmentByTag("SHARE_TAG") == null;

        if (isNewOpened) {
            reportButtonClick("Share button clicked");
            PostShareFragment postShareFragment =
                    PostShareFragment.newInstance(getOffsetBelowBanner(positions));
            postShareFragment.setPost(postContentItem);
            postShareFragment.setAnalytics(analytics);
            postShareFragment.setPostShareListener(this);
            postClosingListener = postShareFragment;
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(111111, postShareFragment, "SHARE_TAG");
            fragmentTransaction.commit();
        }
    }

    /**
     * Adds the banner's measured height unless the banner is GONE. For example, y 400 with a
     * visible 150 pixel banner gives 550, and a gone banner gives 400. An INVISIBLE banner still
     * counts.
     */
    private int getOffsetBelowBanner(int[] positions) {
        return
                (rootView.findViewById(R.id.post_banner).getVisibility() != View.GONE) ? positions[1] + rootView.findViewById(R.id.post_banner).getMeasuredHeight() : positions[1];
    }

    private void sendLoadWebviewBroadcast() {
        Intent broadcast = new Intent();
        broadcast.setAction("LOAD_WEBVIEW");
        // Sent from onPageSelected after the position moves, so it carries the newly selected
        // index.
        broadcast.putExtra("POSITION_OF_CURRENT_POST", positionOfCurrentPostInArticlesList);
        LocalBroadcastManager.getInstance(getActivity())
                .sendBroadcast(broadcast);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageSelected(int position) {

        // Order matters here. The first image broadcast, the focus switch and the swipe direction
        // all read the previous position, so they run before it is overwritten. Loading, autoplay,
        // the scroll broadcast, the banner refresh and tracking then use the new one.
        hasPageSelected = true;
        swipePostsCount++;
        sendBroadcastReceiverToToggleImage(postsListToDisplayOnPager.get(
                positionOfCurrentPostInArticlesList).getId(),
                "TOGGLE_FEED_IMAGES_VISIBILITY",
                false,
                getActivity());
        switchPageFocus(position);
        trackSwipeDirection(position);
        positionOfCurrentPostInArticlesList = position;
        sendLoadWebviewBroadcast();
        sendStopVideoBroadcast();
        // Assumes the adapter has already built the selected page, since the page is not
        // null-checked.
        pageFragments.get(position).loadUrlWhenPageSelected();
        pageFragments.get(position).enableAutoPlayVideoIfNeeded();
        sendBroadcastReceiverToToggleImage(postsListToDisplayOnPager.get(
                positionOfCurrentPostInArticlesList).getId(),
                "SCROLL_FEED_TO_CORRECT_POSITION",
                false,
                getActivity());
        checkReaderType();
        refreshBannerAd();
        trackArticleScreen(postsListToDisplayOnPager.get(positionOfCurrentPostInArticlesList));
    }

    private void switchPageFocus(int position) {
        // The page being left may already have been destroyed by the adapter, hence the null
        // check; the page being entered is not checked.
        PostPageFragmentAbstract curentPage = pageFragments.get(positionOfCurrentPostInArticlesList);
        if (curentPage != null) {
            curentPage.onLostFocus();
        }

        PostPageFragmentAbstract nextPage = pageFragments.get(position);
        nextPage.onRegainedFocus();
    }

    private void trackSwipeDirection(int position) {
        // For example, going from 3 to 4 reports "swipe right" and going from 4 to 3 reports
        // "swipe left"; equal positions also report left.
        String swipeDirection = position > positionOfCurrentPostInArticlesList ? "swipe right" : "swipe left";

        HashMap<String, Event.EventData> eventData = new HashMap<>();
        eventData.put("EVENT_LABEL", new Event.EventData(swipeDirection));
        analytics.reportEvent(new Event("POST_PAGE_SWIPED", eventData, Event.EventType.BUTTON_CLICKED));
    }

    private void sendStopVideoBroadcast() {
        Intent broadcast = new Intent();
        broadcast.setAction("STOP_VIDEO_PLAYING_ON_PAGINATION");
        LocalBroadcastManager.getInstance(getActivity())
                .sendBroadcast(broadcast);
    }

    /**
     * With no pager, for example when fetchPostFromApiOrDisplay removed a post it could not show,
     * the container finishes at once.
     */
    private void handleRemoval(PostContentItem post) {
        if (pager != null) {
            PostPageFragmentAbstract fragment = (PostPageFragmentAbstract) pagerAdapter.getPageFragment(pager.getCurrentItem());
            boolean postClosed = closeIfNeeded(post, fragment);
            // When closeIfNeeded neither finished the container nor started a close animation, the
            // container is closed here. When the opening hybrid page started its close animation,
            // closing is left to closePostContainerFragmentAfterAnimation.
            if (!postClosed) {
                closePostContainer();
            }
        } else {
            finishPostContainer();
        }
    }

    /**
     * Returns true both when it finished the container immediately and when it started the hybrid
     * close animation. It returns false only when it did neither.
     */
    private boolean closeIfNeeded(PostContentItem post, PostPageFragmentAbstract fragment) {
        boolean animated = true;
        if (shouldCloseWithoutAnimation(post, fragment)) {
            finishPostContainer();
        } else if (shouldAnimateClose(post, fragment)) {
            hideNextPageView();
            ((PostPageFragmentHybrid) fragment).closeNativePostPageAnimation();
        } else {
            animated = false;
        }
        return animated;
    }

    /**
     * An immediate close needs a pundit native page plus either the skip flag from
     * dontUseAnimationForPostPageClose or the activity's connect-activity intent extra, and the
     * current page must exist.
     */
    private boolean shouldCloseWithoutAnimation(PostContentItem post, PostPageFragmentAbstract fragment) {
        return post != null
               && post.isNativePunditPostPage()
               && (skipPostPageCloseAnimation
                   || getActivity().getIntent().getBooleanExtra("USER_OPEN_CONNECT_ACTIVITY", false))
               && fragment != null;
    }

    /**
     * The animated close is allowed only on a hybrid page that is still the initial post, with no
     * page ever selected and the native close animation not suppressed.
     */
    private boolean shouldAnimateClose(PostContentItem post, PostPageFragmentAbstract fragment) {
        return post != null
               && shouldAnimateClosingNativePostPage(post)
               && fragment != null
               && fragment instanceof PostPageFragmentHybrid
               && positionOfInitialPost == positionOfCurrentPostInArticlesList
               && !hasPageSelected;
    }

    private void hideNextPageView() {
        // Hides the page to the right before the close animation; it may be absent at the last
        // index or when the adapter has not kept it.
        PostPageFragmentAbstract nextPage = (PostPageFragmentAbstract) pagerAdapter.getPageFragment(pager.getCurrentItem() + 1);
        if (nextPage != null) {
            nextPage.setFragmentViewToGone();
        }
    }

    private PostContentItem getCurrentPost() {
        return isListNonEmpty(postsListToDisplayOnPager) ? postsListToDisplayOnPager.get(positionOfCurrentPostInArticlesList)
                : null;
    }

    private void updateBackground(PostContentItem post) {
        if (pager != null) {
            // Native post pages get a transparent pager background and all others the text colour,
            // set before the close path runs.
            if (post != null && post.isNativePostPage()) {
                pager.setBackgroundColor(getActivity().getResources()
                        .getColor(R.color.transparent));
            } else {
                pager.setBackgroundColor(getActivity().getResources()
                        .getColor(R.color.app_text_color));
            }
        }
    }

    private void closePostContainer() {
        finishPostContainer();
    }

    class PostPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Makes only the first build of the initial page animate; if the adapter rebuilds it
         * later, for instance after swiping away beyond the offscreen limit and back, it appears
         * without the entrance animation.
         */
        private boolean initialPostShown = false;
        /**
         * Starts true and is only ever set back to true, so each page receives isInitial as its
         * load-after-created flag.
         */
        private boolean loadAfterPostCreated = true;

        public PostPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(final int position) {

            // createPageFragment and configurePage both read the shared currentPostToOpen, so it
            // has to be assigned for this position first.
            currentPostToOpen = postsListToDisplayOnPager.get(position);

            boolean isInitial = position == positionOfInitialPost;
            boolean shouldAnimateInitial = isInitial && !initialPostShown;
            initialPostShown = true;

            PostPageFragmentAbstract postPageFragment = createPageFragment(isInitial);
            configurePage(position, isInitial, shouldAnimateInitial, postPageFragment);
            regainFocusIfSelected(postPageFragment);

            pageFragments.put(position, postPageFragment);
            return postPageFragment;
        }

        private void regainFocusIfSelected(PostPageFragmentAbstract postPageFragment) {
            // Before the first user selection, every built page, neighbours included, gets focus;
            // after that, switchPageFocus alone moves it.
            if (!hasPageSelected) {
                postPageFragment.onRegainedFocus();
            }
        }

        private void configurePage(int position, boolean isInitial, boolean shouldAnimateInitial, PostPageFragmentAbstract postPageFragmentAbstract) {
            postPageFragmentAbstract.setShouldAnimateInitialPost(shouldAnimateInitial);
            postPageFragmentAbstract.setShouldLoadAfterPostCreated(isInitial && loadAfterPostCreated);
            postPageFragmentAbstract.setPost(currentPostToOpen);
            postPageFragmentAbstract.setReactions(reactions);
            postPageFragmentAbstract.setFeedInfo(feedInfo);
            postPageFragmentAbstract.setPostPositionInContainer(position);
        }

        private PostPageFragmentAbstract createPageFragment(boolean isInitial) {
            PostPageFragmentAbstract postPageFragmentAbstract;
            // The native check comes first, so a native article becomes a hybrid page with a 600
            // ms transition animator rather than a web page.
            if (currentPostToOpen.isNativePostPage()) {
                postPageFragmentAbstract = new PostPageFragmentHybrid();
                ((PostPageFragmentHybrid) postPageFragmentAbstract).setListener(PostsContainerFragmentAbstract.this);
                ((PostPageFragmentHybrid) postPageFragmentAbstract).setAnimator(FragmentTransition.with(PostsContainerFragmentAbstract.this)
                                                                                        .duration(600));
            }
            else if(currentPostToOpen instanceof ArticleDataItem) {
                if (isInitial) {
                    // Safe to touch pager here because getItem runs only after setupPager attached
                    // this adapter to it.
                    setPagerBackgroundToBlack();
                }

                postPageFragmentAbstract = new PostPageFragmentWeb();
                ((PostPageFragmentWeb) postPageFragmentAbstract).setListener(PostsContainerFragmentAbstract.this);
            } else {
                postPageFragmentAbstract = new PostPageFragmentBasic();
                ((PostPageFragmentBasic) postPageFragmentAbstract).setListener(PostsContainerFragmentAbstract.this);
            }
            return postPageFragmentAbstract;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed before the base class destroys the page, so the focus, loading and lookup
            // calls never reach a torn-down page.
            pageFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public Fragment getPageFragment(int position) {
            return pageFragments.get(position);
        }

        @Override
        public int getCount() {
            return postsListToDisplayOnPager.size();
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the base adapter keeps no page state for restoration.
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed, so notifyDataSetChanged makes the pager rebuild all
            // pages through getItem.
            return POSITION_NONE;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            loadAfterPostCreated = true;
        }
    }

    public static void sendBroadcastReceiverToToggleImage(final String POST_ID,
                                                          final String action,
                                                          final boolean isRollOut,
                                                          final Context activity) {
    }

    protected boolean shouldAnimateClosingNativePostPage(PostContentItem currentPostToOpen) {
        return postsListToDisplayOnPager != null && !isPnPostFragmentClosed && currentPostToOpen.isNativePostPage();
    }

    @Override
    public void removeBannerBeforeClosing() {
        // Once the banner is GONE, getOffsetBelowBanner stops adding its height and
        // isStikyBannerShown returns false.
        rootView.findViewById(R.id.post_banner).setVisibility(View.GONE);
    }

    @Override
    public void closePostContainerFragmentAfterAnimation() {
        // Called by the hybrid page when its close animation ends, finishing the close that
        // closeIfNeeded started.
        closePostContainer();
    }

    @Override
    public void setPagerBackgroundToBlack() {
        // Needs the pager to exist; createPageFragment calls this only while the adapter is
        // attached to it.
        pager.setBackgroundColor(getActivity().getResources()
                .getColor(R.color.app_black));
    }

    @Override
    public void setPagerBackgroundToTransparent() {
        pager.setBackgroundColor(getActivity().getResources()
                .getColor(R.color.transparent));
    }

    @Override
    public void enableOrDisablePagination(boolean state) {
        if (state) {
            ((TogglePaginationViewPager) pager).setPagingEnabled(false);
        } else {
            ((TogglePaginationViewPager) pager).setPagingEnabled(true);
        }
    }

    @Override
    public ViewGroup getVideoLayout() {
        // Looked up in the fragment's current view, so it is null before onCreateView or after the
        // view is destroyed.
        return (ViewGroup) getView().findViewById(R.id.video_layout);
    }

    /**
     * Never returns null. With no adapter, pager, page map, current page or page WebView, it hands
     * back a new WebView that has no history, so performOnKeyBack's goBack on it does nothing.
     */
    public WebView getWebView() {
        if (pagerAdapter != null && pager != null && pageFragments != null) {
            PostPageFragmentAbstract fragment =
                    (PostPageFragmentAbstract) pagerAdapter.getPageFragment(pager.getCurrentItem());
            if (fragment == null) {
                return new WebView(getActivity());
            }
            WebView webView = fragment.getWebView();
            return webView == null ? new WebView(getActivity()) : webView;
        }
        return new WebView(getActivity());
    }

    public void performOnKeyBack() {
        getWebView().goBack();
    }

    public boolean isVideoFullscreenShown() {
        if (pager != null && pagerAdapter != null) {
            PostPageFragmentAbstract fragment =
                    (PostPageFragmentAbstract) pagerAdapter.getPageFragment(pager.getCurrentItem());
            // Reports full screen when the current page says so or when the shared video layout is
            // visible.
            return (fragment != null && fragment.isInFullScreen()) || (getView() != null
                                                                       && getView().findViewById(R.id.video_layout) != null
                                                                       && getView().findViewById(R.id.video_layout)
                                                                               .getVisibility() == View.VISIBLE);
        }
        return false;
    }

    public void hideCustomView() {
        ((PostPageFragmentAbstract) pagerAdapter.getPageFragment(pager.getCurrentItem())).hideCustomView();
    }

    public void setFollowingMatchInPunditPost() {
        ((PostPageFragmentAbstract) pagerAdapter.getPageFragment(pager.getCurrentItem())).setFollowingMatchInPost();
    }

    @Override
    public boolean isStikyBannerShown() {
        return rootView.findViewById(R.id.post_banner)
                       .getVisibility() == View.VISIBLE;
    }

    @Override
    public int getPostStickyBannerHight() {
        // Uses the laid-out height, whereas getOffsetBelowBanner uses the measured height.
        return rootView.findViewById(R.id.post_banner).getHeight();
    }

    @Override
    public void onShareFromClicked(PostContentItem items) {
        // The presenter receives the externally set share listener, not this fragment.
        presenter.onShareFromClicked(items, postShareListener);
    }

    @Override
    public void hybridPostEntranceAnimationStarted() {
        // Entrance animation events from the hybrid page are forwarded to the host through
        // postContainerListener, which must already be set.
        postContainerListener.postContainerAnimationStarted();
    }

    @Override
    public int[] getImagePositionForAnimate(FeedDataViewItem feedDataViewItem) {
        return postContainerListener.getImagePositionForAnimate(feedDataViewItem);
    }

    @Override
    public void hybridPostEntranceAnimationFinished() {
        postContainerListener.postContainerAnimationFinished();
    }

    public void dontUseAnimationForPostPageClose() {
        skipPostPageCloseAnimation = true;
    }

    protected void handleSpecificPlatformViews() {
        // The pref is cleared as soon as the overlay shows, so it appears once. Touching it hides
        // it and consumes the event, so the touch never reaches the pager.
        if (prefs.isFirstPostLaunch()) {
            prefs.setFirstPostLaunch(false);
            final RelativeLayout layout = (RelativeLayout) rootView.findViewById(R.id.first_launch_view);
            layout.setVisibility(View.VISIBLE);
            layout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.setVisibility(View.GONE);
                    return true;
                }
            });
        }
    }

    public void removeFragment() {
        // Does nothing when detached. Otherwise it marks removal, sets the background for the
        // current post, closes the container and hides the toolbar back button.
        if (getActivity() != null) {
            fragmentBeingRemoved = true;
            PostContentItem currentPost = getCurrentPost();
            updateBackground(currentPost);
            handleRemoval(currentPost);
            if (getActivity() instanceof ToolBarActivity) {
                ((ToolBarActivity) getActivity()).hideBackButton();
            }
        }
    }

    public void setPostCloseListener(PostContainerListener postContainerListener) {
        this.postContainerListener = postContainerListener;
    }

    @Override
    public void removeInteractiveChoiceFragmentBeforeClosing() {
        if (postClosingListener != null) {
            // Only the most recently opened reactions or share overlay is notified, and only if no
            // pause has cleared it.
            postClosingListener.onPostClosing();
        }
    }

    @Override
    public void onAdLoaded() {
        // These visibility changes feed getOffsetBelowBanner, isStikyBannerShown and
        // getPostStickyBannerHight.
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad() {
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdClosed() {

    }

    /**
     * Implemented by the host that owns this fragment; finishPostContainer calls
     * closePostContainerFragment to actually remove it.
     */
    public interface PostContainerListener {

        void onPostFragmentClosedAfterComingFromPush();

        void postContainerAnimationStarted();

        int[] getImagePositionForAnimate(FeedDataViewItem feedDataViewItem);

        void postContainerAnimationFinished();

        void closePostContainerFragment();

    }
}
