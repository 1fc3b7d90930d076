/*
 * Builds its own object graph in onCreate, wires the list, refresh, retry and scroll handling in
 * onViewCreated, and starts the presenter only the first time a view is made. The presenter drives
 * the loading, retry and refresh indicators through the FeedView methods. Scroll positions flow
 * back to it as item-focus reports and bottom-reached requests, and
 * setShouldLoadItemsWhenScrolledToTrue re-arms the bottom request. Posts and video pages opened
 * over the feed switch its focus off and on through the shared FeedFocusStateHolder. A local
 * broadcast keeps article reactions in step with choices made elsewhere.
 */
package com.garvonor.feed.presentation.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.interfaces.ApplicationComponentProvider;
import com.garvonor.baseviews.interfaces.FeedInterface;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.navigation.NavigateableFragment;
import com.garvonor.baseviews.interfaces.video.VideoPageFramgent;
import com.garvonor.baseviews.interfaces.video.VideoPageListener;
import com.garvonor.baseviews.reactions.ReactionListener;
import com.garvonor.baseviews.utils.ShareGeneralHelper;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.FeedDataItemEqualizer;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.domain.common.StaticParams;
import com.garvonor.feed.FeedFocusStateHolder;
import com.garvonor.feed.R;
import com.garvonor.feed.presentation.analytics.FeedAnalyticsManager;
import com.garvonor.feed.presentation.di.components.DaggerFeedComponent;
import com.garvonor.feed.presentation.di.modules.FeedModule;
import com.garvonor.feed.presentation.view.adapter.FeedAdapter;
import com.garvonor.feed.presentation.view.interfaces.FeedPresenter;
import com.garvonor.feed.presentation.view.interfaces.FeedView;
import com.garvonor.posts.PostsContainerFragmentFactory;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentAbstract;
import com.garvonor.pre_lollipop_transitions.fragment.FragmentTransitionLauncher;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * One feed: its items in a list (two columns on tablets), the next page loaded when the list is
 * scrolled to its end and new items added on pull-to-refresh. It is the presenter's view and the
 * click listener of the item rows, and routes each click through the app's navigation.
 */
public class FeedFragment extends BaseFragment implements FeedView, OnFeedClick, FeedInterface,
        ShareGeneralHelper.PostShareListener, VideoPageListener, ReactionListener,
        PostsContainerFragmentAbstract.PostContainerListener {

    /**
     * The tag the match page looks for on a back press.
     */
    private static final String POSTS_CONTAINER_TAG = StaticParams.POST_PAGE_FRAGMENT_TAG;

    /**
     * Returned by FeedModule from the default, timeout and match page presenters. It is scoped in
     * the fragment's graph, so it stays the same object for the fragment's life.
     */
    @Inject
    FeedPresenter feedPresenter;
    /**
     * The feed's name, reported as the navigation name of the feed's events.
     */
    @Inject
    @Named("feedName")
    String firstString;
    /**
     * The feed's type, reported as the feed location of the feed's events.
     */
    @Inject
    @Named("feedType")
    String secondString;
    @Inject
    MonetizationViewsController monetizationViewsController;
    @Inject
    @Named("devLevel")
    String thirdString;
    @Inject
    AppConfig appConfig;
    @Inject
    CrashReport crashReport;
    @Inject
    Gson gson;
    @Inject
    FeedAdapter feedAdapter;
    @Inject
    FeedInfo feedInfo;
    /**
     * Shared with the adapter: the fragment writes whether the feed is in focus and reads the
     * positions of rows to refresh when focus returns.
     */
    @Inject
    FeedFocusStateHolder feedFocusStateHolder;

    private View rootView;
    private RecyclerView feedRecyclerView;
    private StaggeredGridLayoutManager layoutManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View largeLoadingView;
    private View bottomLoadingView;
    private View retryView;

    /**
     * Belongs to the fragment instance, not the view. It is set on the first onViewCreated and
     * never cleared.
     */
    private boolean presenterCreated;
    /**
     * Gate for the next-page request. It is cleared as soon as the bottom is reached and set again
     * only by setShouldLoadItemsWhenScrolledToTrue, so continued scrolling at the bottom while a
     * page loads asks only once.
     */
    private boolean shouldLoadItemsWhenScrolled = true;
    /**
     * Highest position already reported as shown. Starting at -1 makes position 0 the first
     * report; with -1 stored and position 4 last visible, positions 0 to 4 are reported and 4 is
     * stored.
     */
    private int lastFocusedPosition = -1;
    /**
     * Starts empty. A reactions bubble or post page opened before setReactionsList runs receives
     * an empty list.
     */
    private ArrayList<ReactionEntity> reactions = new ArrayList<>();
    /**
     * Kept so onDestroy can unregister exactly the receiver registered in onCreate.
     */
    private BroadcastReceiver userReactionReceiver;

    /**
     * Writes the arguments FeedModule reads. feed is null for the match page articles, which
     * need neither the feed's id nor its locales.
     */
    public static FeedFragment newInstance(FeedDataItemEntity feed, String feedViewType, int position) {
        Bundle arguments = new Bundle();
        if (feed != null) {
            arguments.putString("FEED_ID", feed.getId());
            arguments.putString("FEED_NAME", feed.getName());
            arguments.putString("FEED_TYPE_STRING", feed.getType().toString());
            // Locales go in as a JSON string. A new Gson is used because this static method runs
            // before any injection.
            arguments.putString("FEED_SUPPORTED_LOCALES", new Gson().toJson(feed.getSupportedLanguages()));
            arguments.putString("FEED_NATIVE_LANGUAGE", feed.getNativeLanguage());
            arguments.putString("ARGS_CONTEXT_NAME", feed.getName());
            arguments.putString("ARGS_CONTEXT_TYPE", feed.getType().toString());
        }
        // Position and view type are written even when feed is null.
        arguments.putInt("FEED_POSITION", position);
        arguments.putString("FEED_VIEW_TYPE", feedViewType);

        FeedFragment fragment = new FeedFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate builds a new graph, so a fragment recreated by the system gets a new
        // presenter and adapter. The application object must implement
        // ApplicationComponentProvider, or the cast throws.
        DaggerFeedComponent.builder()
                .applicationComponent(((ApplicationComponentProvider) getActivity().getApplication()).getApplicationComponent())
                .feedModule(new FeedModule(this))
                .build()
                .inject(this);
        // Registered after injection and unregistered only in onDestroy. Reactions chosen while
        // the view is destroyed still reach the adapter.
        registerUserReactionReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflateView(inflater, container, R.layout.fragment_feed);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.feed_swipe_refresh);
        feedRecyclerView = (RecyclerView) rootView.findViewById(R.id.feed_recycler_view);
        largeLoadingView = rootView.findViewById(R.id.feed_large_loading);
        bottomLoadingView = rootView.findViewById(R.id.feed_bottom_loading);
        retryView = rootView.findViewById(R.id.feed_retry);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int orientation = getResources().getConfiguration().orientation;
        // The timeout feed's item decorator and circles need a staggered grid.
        layoutManager = new StaggeredGridLayoutManager(getSpanCount(orientation), StaggeredGridLayoutManager.VERTICAL);
        feedRecyclerView.setLayoutManager(layoutManager);
        feedPresenter.setFeedRecyclerViewPaddingByOrientation(orientation, feedRecyclerView);
        feedPresenter.addItemDecorationIfNeeded(feedRecyclerView);
        feedPresenter.setFeedPaddingAndTimeStroke(rootView);
        // Item width depends on the layout manager's span count, so it is set after the manager
        // exists. For example, 1080 px screen width, 16 px padding and 2 spans give (1080 - 32) /
        // 2 = 524.
        feedAdapter.setItemWidthForFeedItems(getItemWidth(orientation));
        feedRecyclerView.setAdapter(feedAdapter);
        feedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onFeedScrolled();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                feedPresenter.onPulledToRefresh();
            }
        });
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry view is hidden before the presenter retries, so a failing retry can
                // show it again through showRetry.
                hideRetry();
                feedPresenter.retry();
            }
        });

        // The presenter and its items outlive the view (a page opened over the feed destroys only
        // the view), so the feed is loaded once.
        if (!presenterCreated) {
            presenterCreated = true;
            feedPresenter.create();
            feedPresenter.loadRecommendationsInFeed();
            if (feedPresenter.shouldLoadAdsInFeed()) {
                // This fragment is passed along with the feed info; onAdLoaded refreshes a row
                // once the adapter has data at that position.
                monetizationViewsController.loadFeedAdsToCache(feedInfo, getActivity(), this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        feedPresenter.resume();
    }

    @Override
    public void onPause() {
        // The presenter pauses before the base fragment does, mirroring onResume, where it resumes
        // after.
        feedPresenter.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The receiver goes first, so no reaction broadcast reaches the adapter after it is
        // destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(userReactionReceiver);
        feedPresenter.destroy();
        feedAdapter.destroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // layoutManager is null until onViewCreated runs, so a configuration change before then
        // has no list to adjust.
        if (layoutManager == null) {
            return;
        }
        feedPresenter.setFeedRecyclerViewPaddingByOrientation(newConfig.orientation, feedRecyclerView);
        if (feedPresenter.shouldChangeSpanCountWhenOrientationChanged()) {
            layoutManager.setSpanCount(getSpanCount(newConfig.orientation));
        }
        // Width is recomputed with the possibly new span count, and notifyDataSetChanged rebinds
        // every row so each takes the new width.
        feedAdapter.setItemWidthForFeedItems(getItemWidth(newConfig.orientation));
        feedAdapter.notifyDataSetChanged();
    }

    /**
     * One column on phones; on tablets two, and three in landscape where the feed allows it.
     */
    private int getSpanCount(int orientation) {
        if (!DeviceConfigHelper.isFromTablet() || !feedPresenter.isSpanCountShouldBeDifferentInTablet()) {
            return 1;
        }
        // For example, on a tablet whose feed allows both: landscape gives 3, portrait gives 2. A
        // phone always gives 1.
        boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        return landscape && feedPresenter.shouldChangeSpanCountWhenOrientationChanged() ? 3 : 2;
    }

    private double getItemWidth(int orientation) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int padding = feedPresenter.getPadding(orientation, getActivity());
        // Padding is taken off both sides before the width is split evenly among the spans.
        return (screenWidth - 2 * padding) / (double) layoutManager.getSpanCount();
    }

    /**
     * Reports each item the first time it shows and asks for the next page once the last item
     * shows.
     */
    private void onFeedScrolled() {
        int lastVisible = -1;
        // With several spans each column reports its own last visible position, and the largest is
        // the list's last visible item. Passing null lets the layout manager allocate the array.
        for (int position : layoutManager.findLastVisibleItemPositions(null)) {
            lastVisible = Math.max(lastVisible, position);
        }
        // Positions are reported in order and the loop stops at the first one without item data,
        // which is reported on a later scroll once it has data. lastFocusedPosition only grows, so
        // no position is reported twice.
        for (int position = lastFocusedPosition + 1; position <= lastVisible && feedAdapter.hasItemData(position); position++) {
            feedPresenter.onFeedItemGettingFocus(feedAdapter.getFeedItems().get(position).getType(), position);
            lastFocusedPosition = position;
        }
        // lastVisible >= 0 excludes an empty list. Otherwise, with 20 items, the request fires
        // when position 19 shows.
        if (shouldLoadItemsWhenScrolled && lastVisible >= 0 && lastVisible == feedAdapter.getItemCount() - 1) {
            shouldLoadItemsWhenScrolled = false;
            if (feedPresenter.shouldShowLoadingIndicatorWhenReachingBottom()) {
                showLoading();
            }
            feedPresenter.onReachedFeedBottom();
        }
    }

    private void registerUserReactionReceiver() {
        userReactionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast carries the article's title, id and view-type code, and a missing
                // code reads as 0. The adapter receives that key together with the chosen vote.
                FeedDataItemEqualizer reactedItem = new FeedDataItemEqualizer(
                        intent.getStringExtra("USER_CHOOSE_REACTION_ARTICLE_TITLE"),
                        intent.getStringExtra("USER_CHOOSE_REACTION_ARTICLE_ID"),
                        FeedDataViewItem.ViewType.getViewTypeByCode(intent.getIntExtra("USER_CHOOSE_REACTION_ARTICLE_TYPE", 0)));
                feedAdapter.updateSingleArticlesReaction(reactedItem, intent.getStringExtra("USER_CHOOSE_REACTION_VOTE"));
            }
        };
        // LocalBroadcastManager delivers only within this app process, and only intents with the
        // USER_CHOOSE_REACTION action.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(userReactionReceiver, new IntentFilter("USER_CHOOSE_REACTION"));
    }

    // FeedView

    @Override
    public void showLargeLoading() {
        largeLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLargeLoading() {
        largeLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        bottomLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        bottomLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        retryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        retryView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context context() {
        // getActivity returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void onPullToRefreshCompleted(boolean itemsLoadedSuccessfully) {
        // Stops the pull-to-refresh spinner whether or not items loaded.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setShouldLoadItemsWhenScrolledToTrue() {
        shouldLoadItemsWhenScrolled = true;
    }

    /**
     * Kept for the reactions bubble. The first reaction is the one an article row shows before
     * the user reacts; it is set before the rows of this load are made.
     */
    @Override
    public void setReactionsList(ArrayList<ReactionEntity> reactions) {
        this.reactions = reactions;
        // get(0) reads the first entry, so the list given must hold at least one reaction.
        feedAdapter.setDefaultArticleReactionLogoUrl(reactions.get(0).getImageIdleUrl(), reactions.get(0).getImagePressedUrl());
    }

    /**
     * With nothing to show, the feed offers a retry.
     */
    @Override
    public void onBadResponse() {
        // A failed load offers a retry only when the list is empty. With items already shown, they
        // stay in place and no retry appears.
        if (feedAdapter.getItemCount() == 0) {
            feedPresenter.removeTimeStroke(rootView);
            showRetry();
        }
    }

    @Override
    public void onResponseReturn() {
        // Undoes onBadResponse: the retry view goes and the presenter puts back the padding and
        // time stroke it removed.
        hideRetry();
        feedPresenter.setFeedPaddingAndTimeStroke(rootView);
    }

    // FeedInterface

    @Override
    public void onRegainedFocus() {
        super.onRegainedFocus();
        // The holder is marked in focus before the ads refresh, so rows rebound by
        // refreshVisibleAds see the feed as focused.
        feedFocusStateHolder.setFeedInFocus(true);
        refreshVisibleAds();
    }

    @Override
    public void onLostFocus() {
        // The holder is cleared before the base fragment handles the focus loss.
        feedFocusStateHolder.setFeedInFocus(false);
        super.onLostFocus();
    }

    @Override
    public void onViewLostFocus() {
        // Reports the time on view taken from the base fragment, with the feed's name, type and
        // pager position.
        FeedAnalyticsManager.sendFeedViewFinishedEvent(analytics, feedAdapter, getTimeOnViewFormattedStr(),
                firstString, secondString, feedInfo.getFeedPositionInPager());
    }

    /**
     * A post opened from this feed is open until its container closes.
     */
    @Override
    public boolean containsOpenItems() {
        return getOpenPostsContainer() != null;
    }

    private PostsContainerFragmentAbstract getOpenPostsContainer() {
        // Looks up the tag in the activity's fragment manager; with no activity, no post counts as
        // open.
        return getActivity() == null ? null
                : (PostsContainerFragmentAbstract) getActivity().getSupportFragmentManager().findFragmentByTag(POSTS_CONTAINER_TAG);
    }

    @Override
    public void refreshVisibleAds() {
        // Positions come from the focus holder. Any position without item data, including one past
        // the list's end, is skipped rather than notified.
        for (int position : feedFocusStateHolder.getRefreshableViewsPositions()) {
            if (feedAdapter.hasItemData(position)) {
                feedAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onAdLoaded(int feedPosition) {
        // An ad can finish loading for a position the adapter does not hold yet; such a position
        // is skipped.
        if (feedAdapter.hasItemData(feedPosition)) {
            feedAdapter.notifyItemChanged(feedPosition);
        }
    }

    @Override
    public boolean willHandlePress() {
        // Claims the back press only while a post container is open, the case onBackPressed
        // handles.
        return containsOpenItems();
    }

    /**
     * Back closes the open post, which tells this feed when it is gone (closePostContainerFragment).
     */
    @Override
    public void onBackPressed() {
        if (containsOpenItems()) {
            getOpenPostsContainer().removeFragment();
        }
    }

    // OnFeedClick

    @Override
    public void videoItemClicked(Bundle arguments, FeedDataViewItem.ViewType viewType, int position, View sharedArticleView) {
        FeedAnalyticsManager.sendItemOpenEvent(analytics, firstString, secondString, viewType, position);
        // Tweet videos carry no video item, so only feed videos count a view.
        if (arguments.containsKey("VIDEO_ITEM_JSON")) {
            feedPresenter.sendVideoViteGamification(arguments);
        }
        // Single video rows open the video page over the feed. Every other video kind goes through
        // the OPEN_MEDIA navigation action.
        if (viewType == FeedDataViewItem.ViewType.VIDEO_SINGLE_ITEM_VIEW) {
            openVideoPage(arguments, sharedArticleView);
        } else {
            appConfig.getNavigation().navigateAction(getActivity(), arguments, "OPEN_MEDIA");
        }
    }

    /**
     * The video page comes from the navigation and opens over the feed, growing out of the tapped
     * row; its share button shares through this feed.
     */
    private void openVideoPage(Bundle arguments, View sharedArticleView) {
        Fragment videoPage = appConfig.getNavigation().provideFragmentToNavigateTo(arguments, "VIDEO_PAGE");
        // Navigation may provide no page for this key, in which case nothing opens.
        if (videoPage == null) {
            return;
        }
        ((VideoPageFramgent) videoPage).setShareListener(this);
        ((NavigateableFragment) videoPage).setAnimator();
        // The page must implement VideoPageFramgent and NavigateableFragment, or the casts above
        // throw. The transition is prepared from the tapped row before the page is opened.
        FragmentTransitionLauncher.with(getActivity()).from(sharedArticleView).prepare(videoPage, false, videoPage.getArguments());
        appConfig.getNavigation().openFragment(getActivity(), videoPage, 0, 0, "VIDEO_PAGE");
    }

    @Override
    public void openRecommendations(String extUrl, int position) {
        // The presenter records the click and its position before the web page opens.
        feedPresenter.onRecommendationsClicked(position, extUrl);
        openWebPage(extUrl, "recommendation page");
    }

    @Override
    public void articleShareClicked(PostContentItem post, int position) {
        FeedAnalyticsManager.sendShareOpenEvent(analytics, firstString, secondString, post.getType(), position);
        // This fragment is the share listener, so a completed share arrives in onShareFromClicked
        // and is sent to the presenter.
        ShareGeneralHelper.onShareButtonClicked(post, getActivity(), this);
    }

    /**
     * The bubble reads the reactions it offers from the arguments.
     */
    @Override
    public void articleReactionsClicked(Bundle arguments, FeedDataViewItem viewItem, int position) {
        FeedAnalyticsManager.sendReactionsOpenEvent(analytics, firstString, secondString, viewItem.getType(), position);
        // The reactions are written into the caller's bundle as JSON, and the bubble opens with
        // this fragment as its listener.
        arguments.putString("REACTIONS_LIST_OF_REACTIONS", gson.toJson(reactions));
        appConfig.getNavigation().openFragment(getActivity(), arguments, "REACTIONS_TAG", this);
    }

    @Override
    public void openUrl(String extUrl, int position, FeedDataViewItem.ViewType viewType, String source) {
        FeedAnalyticsManager.sendItemOpenEvent(analytics, firstString, secondString, viewType, position);
        openWebPage(extUrl, source);
    }

    /**
     * Builds the bundle for the OPEN_MEDIA action. source names the screen for analytics, for
     * example "recommendation page" from openRecommendations.
     */
    private void openWebPage(String url, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("WEB_VIEW_URL", url);
        bundle.putString("MEDIA_TYPE", "WEB_PAGE");
        bundle.putString("ITEM_SCREEN_NAME_FOR_ANALYTICS", source);
        appConfig.getNavigation().navigateAction(getActivity(), bundle, "OPEN_MEDIA");
    }

    /**
     * The post page opens with the posts container (posts module), added over the feed and paging
     * through the feed's articles from the one tapped.
     */
    @Override
    public void readArticle(ArticleDataItem articleDataItem, View addItemView, boolean shouldAnimatePostClick, int position) {
        FeedAnalyticsManager.sendItemOpenEvent(analytics, firstString, secondString, articleDataItem.getType(), position);
        // The container pages through every article the adapter holds. The tapped one's index is
        // found with indexOf, which matches by equals.
        List<ArticleDataItem> articles = feedAdapter.getArticlesList();
        PostsContainerFragmentAbstract postsContainer = PostsContainerFragmentFactory.getPostsContainerFragment();
        postsContainer.setPostItems(articles);
        postsContainer.setPositionOfInitialPostInSourceList(articles.indexOf(articleDataItem));
        postsContainer.setReactions(reactions);
        postsContainer.setFeedInfo(feedInfo);
        // The feed's name serves as the source page. This fragment listens for shares and for the
        // container closing, which ends in closePostContainerFragment.
        postsContainer.setSourcePage(firstString);
        postsContainer.setPostShareListener(this);
        postsContainer.setPostCloseListener(this);
        appConfig.getNavigation().openAddedFragment(getActivity(), postsContainer, 0, 0, POSTS_CONTAINER_TAG);
    }

    @Override
    public void sendImageOrGifAnalytics(int position, boolean isGif) {
        // isGif picks the GIF or IMAGE view type for the same open event.
        FeedAnalyticsManager.sendItemOpenEvent(analytics, firstString, secondString,
                isGif ? FeedDataViewItem.ViewType.GIF : FeedDataViewItem.ViewType.IMAGE, position);
    }

    @Override
    public void onImageClicked(Bundle arguments, boolean isGif, int position) {
        sendImageOrGifAnalytics(position, isGif);
        // Marks the bundle for the single image screen before the image-clicked navigation action.
        arguments.putString("SINGLE_SCREEN_FRAGMENT", "IMAGE_SCREEN");
        appConfig.getNavigation().navigateAction(getActivity(), arguments, "NAVIGATOR_ACTION_IMAGE_CLICKED");
    }

    @Override
    public void openMatchPage(String matchId, String screenName) {
        // The event is sent with the caller's screen name rather than the feed's name and type.
        FeedAnalyticsManager.sendFeedMatchClickedAnalytics(analytics, screenName);
        Bundle arguments = new Bundle();
        arguments.putString("MATCH_ID", matchId);
        appConfig.getNavigation().navigateAction(getActivity(), arguments, "NAVIGATOR_MOVE_TO_MATCH_PAGE");
    }

    // Share, video page and reactions callbacks

    @Override
    public void onShareFromClicked(PostContentItem postContentItem) {
        // Shares started from the video page or from a post page both end here and are sent to the
        // presenter for gamification.
        feedPresenter.sendShareGamification(postContentItem);
    }

    @Override
    public void onPostFragmentClosedAfterComingFromPush() {
    }

    @Override
    public void postContainerAnimationStarted() {
        // The feed loses focus as soon as the post starts to open; focus returns in
        // closePostContainerFragment.
        onLostFocus();
    }

    /**
     * Where the article's row is, for the post image to fly back to; the list's place when the row
     * is off screen.
     */
    @Override
    public int[] getImagePositionForAnimate(FeedDataViewItem feedDataViewItem) {
        int[] location = new int[2];
        // An item no longer in the list gives index -1, for which no view is found. Then the
        // list's own window location is used instead.
        View itemView = layoutManager.findViewByPosition(feedAdapter.getFeedItems().indexOf(feedDataViewItem));
        (itemView != null ? itemView : feedRecyclerView).getLocationInWindow(location);
        return location;
    }

    @Override
    public void postContainerAnimationFinished() {
    }

    @Override
    public void closePostContainerFragment() {
        // Inclusive pop removes the container's entry and any entries above it. The feed then
        // regains focus and refreshes its visible ads.
        getActivity().getSupportFragmentManager().popBackStack(POSTS_CONTAINER_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        onRegainedFocus();
    }

    @Override
    public void onVideoOpenAnimationStarted() {
        // Paired with onVideoClose: focus is off while the video page is open.
        onLostFocus();
    }

    @Override
    public void onVideoClose() {
        onRegainedFocus();
    }

    /**
     * The feed learns of a chosen reaction through the USER_CHOOSE_REACTION broadcast.
     */
    @Override
    public void onReactionsClicked(ArrayList<ReactionEntity> reactions, Integer index) {
    }
}
