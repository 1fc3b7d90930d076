/*
 * Shows one video at a time in a JW Player inside a fragment, with lists of recommended videos
 * below it and, where a subclass allows, beside it. onCreate parses the video JSON from the
 * arguments, injects the presenter, analytics helper and monetization controller, and caches the
 * presenter's animation listeners. onCreateView binds the views, wires player events and adapters,
 * then sets up the player with a one-item playlist plus pre-roll ads. Transitions move between a
 * thumbnail and the player through the VideoFragmentView callbacks. Picking a recommendation, or a
 * finished video with a queued next one, replaces videoPageDataItem and sets up the same player
 * again.
 */
package com.garvonor.videoProvider.JW.presentation.view.fragment;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.helpers.NestedScrollingHelper;
import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.interfaces.ApplicationComponentProvider;
import com.garvonor.baseviews.interfaces.CoordinatorViewListener;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.ToolBarActivity;
import com.garvonor.baseviews.interfaces.navigation.BackPressInterface;
import com.garvonor.baseviews.interfaces.navigation.NavigateableFragment;
import com.garvonor.baseviews.interfaces.video.VideoPageFramgent;
import com.garvonor.baseviews.interfaces.video.VideoPageListener;
import com.garvonor.baseviews.utils.ImageDownloaderManager;
import com.garvonor.baseviews.utils.ShareGeneralHelper;
import com.garvonor.data.entitiy.AdRequestParamsEntity;
import com.garvonor.data.entitiy.VideoDataItem;
import com.garvonor.pre_lollipop_transitions.core.TransitionAnimation;
import com.garvonor.pre_lollipop_transitions.fragment.ExitFragmentTransition;
import com.garvonor.pre_lollipop_transitions.fragment.FragmentTransition;
import com.garvonor.videoProvider.JW.JWAnalyticsHelper;
import com.garvonor.videoProvider.JW.data.entity.JWListDataViewItem;
import com.garvonor.videoProvider.JW.data.entity.VideoListRecommendationsDataItem;
import com.garvonor.videoProvider.JW.data.entity.VideoPageDataItem;
import com.garvonor.videoProvider.JW.domain.VideoStaticParams;
import com.garvonor.videoProvider.JW.presentation.adapter.JWRecommendationsAdapter;
import com.garvonor.videoProvider.JW.presentation.di.DaggerJWFragmentComponent;
import com.garvonor.videoProvider.JW.presentation.di.JWFragmentComponent;
import com.garvonor.videoProvider.JW.presentation.di.JWFragmentModule;
import com.garvonor.videoProvider.JW.presentation.interfaces.OnVideoListCLickedListener;
import com.garvonor.videoProvider.JW.presentation.interfaces.VideoFragmentView;
import com.garvonor.videoProvider.JW.presentation.presneter.JWVideoFragmentPresenter;
import com.garvonor.videoProvider.JW.presentation.view.supplier.VideoAdsSupplier;
import com.garvonor.videoProvider.R;
import com.google.gson.Gson;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class JWVideoFragmentAbstract extends BaseFragment implements
        BackPressInterface,
        NavigateableFragment,
        VideoPageFramgent,
        OnVideoListCLickedListener,
        VideoFragmentView,
        VideoPlayerEvents.OnCompleteListener,
        VideoPlayerEvents.OnFullscreenListener {

    protected ImageView videoImageForAnimation;
    protected JWPlayerView playerView;
    protected RecyclerView recommendedSideRecyclerView;
    protected RecyclerView recommendedBottomRecyclerView;
    protected View recommendedSideWrapper;
    protected String videoViews;
    protected String videoShare;
    private ApplicationComponentProvider applicationComponentProvider;
    protected String videoPlayerId;
    @Inject JWVideoFragmentPresenter presenter;
    @Inject MonetizationViewsController monetizationController;
    @Inject JWAnalyticsHelper analyticsHelper;
    protected JWRecommendationsAdapter bottomAdapter;
    protected JWRecommendationsAdapter sideAdapter;
    private JWFragmentComponent fragmentComponent;
    protected VideoDataItem dataItem;
    protected VideoPageDataItem videoPageDataItem;
    private String videoId;
    protected ShareGeneralHelper.PostShareListener listener;
    private FragmentTransition enterTransition;
    protected boolean shouldEnableVideoSharing;
    protected VideoListRecommendationsDataItem nextVideo;
    private ExitFragmentTransition exitTransition;
    protected boolean shouldUseDefualtAnimation;
    private Animator.AnimatorListener startAnimationListener;
    private Animator.AnimatorListener endAnimationListener;

    /**
     * Builds the entrance transition with a 600 ms duration; onResume calls duration(400) on this
     * same object before targeting the thumbnail and starting it.
     */
    @Override public void setAnimator() {
        enterTransition = FragmentTransition
                .with(this)
                .duration(600);
    }

    /**
     * Flags that a back press should use the presenter's default animation instead of the recorded
     * exit transition, then lets the subclass react to the new orientation before the framework
     * handler runs.
     */
    @Override public void onConfigurationChanged(Configuration configuration) {
        shouldUseDefualtAnimation = true;
        onConfigurationChanged(configuration.orientation == Configuration.ORIENTATION_PORTRAIT);
        super.onConfigurationChanged(configuration);
    }

    protected abstract void showHideViewsIfNeeded();

    protected abstract void onConfigurationChanged(boolean shouldEnterPortrait);

    /**
     * The context must implement ApplicationComponentProvider, or the cast throws
     * ClassCastException; the provider has to be set here because onCreate injects dependencies
     * through it. Sharing starts enabled for the first video and loadNewVideo turns it off.
     */
    @Override public void onAttach(final Context context) {
        super.onAttach(context);
        shouldEnableVideoSharing = true;
        applicationComponentProvider = (ApplicationComponentProvider) context;
        if(getActivity() instanceof CoordinatorViewListener){
            ((CoordinatorViewListener) getActivity()).setAppBarLayoutExpended(true);
        }
        if (getActivity() instanceof ToolBarActivity) {
            ((ToolBarActivity) getActivity()).showBackButton();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the presenter is used a few lines below.
        injectDependencies();
        // Requires arguments holding "VIDEO_DATA_ITEM_JSON"; if the key is missing, Gson returns
        // null for the null string and the getters below throw NullPointerException.
        String videoJsonItem = getArguments().getString("VIDEO_DATA_ITEM_JSON");
        dataItem = new Gson().fromJson(videoJsonItem, VideoDataItem.class);
        videoPageDataItem = new VideoPageDataItem(dataItem);
        videoPlayerId = dataItem.getVideoPlayerId();
        videoId = dataItem.getId();
        videoViews = dataItem.getReadsCount();
        videoShare = dataItem.getSharesCount();
        presenter.setVideoFragmentView(this);
        // Cached so that onResume and onBackPressed can register them with TransitionAnimation,
        // and onDestroyView can drop them.
        startAnimationListener = presenter.getStartAnimationListener();
        endAnimationListener = presenter.getEndAnimationListener();

    }

    /**
     * Runs when the entrance animation ends. It hides the thumbnail, shows the player and the
     * bottom list, gives the list's parent its page background, and reapplies the subclass's
     * visibility rules.
     */
    @Override public void startAnimationEnd() {
        videoImageForAnimation.setVisibility(View.INVISIBLE);
        playerView.setVisibility(View.VISIBLE);
        setRecyclerParentBackground(R.color.videopage_recommended_bg);
        recommendedBottomRecyclerView.setVisibility(View.VISIBLE);
        showHideViewsIfNeeded();
    }

    /**
     * While the thumbnail animates in, the player stays invisible and the same fade runs on the
     * bottom list. The side wrapper fades too only when the subclass has a side list; otherwise it
     * is removed from layout.
     */
    @Override public void startAnimationStart(AlphaAnimation alphaAnimation) {
        ((VideoPageListener) listener).onVideoOpenAnimationStarted();
        playerView.setVisibility(View.INVISIBLE);
        recommendedBottomRecyclerView.startAnimation(alphaAnimation);
        if (isWithSideRecommendationsList()) {
            recommendedSideWrapper.startAnimation(alphaAnimation);
        } else {
            recommendedSideWrapper.setVisibility(View.GONE);
        }
    }

    /**
     * Reverse of the entrance: the thumbnail shows again over the hidden player and the list
     * parent turns transparent. The fade is attached with setAnimation rather than started.
     */
    @Override public void endAnimationStart(AlphaAnimation alphaAnimation) {
        videoImageForAnimation.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.INVISIBLE);
        recommendedBottomRecyclerView.setAnimation(alphaAnimation);
        if (isWithSideRecommendationsList()) {
            recommendedSideWrapper.setAnimation(alphaAnimation);
        }
        setRecyclerParentBackground(R.color.transparent);
    }

    /**
     * Resolves the color resource against the activity and paints the bottom list's parent view,
     * not the list itself.
     */
    private void setRecyclerParentBackground(@ColorRes int color) {
        ((View)recommendedBottomRecyclerView.getParent()).setBackgroundColor(ContextCompat.getColor(getActivity(),color));
    }

    /**
     * Removes the fragment with commitAllowingStateLoss, so the removal also goes through after
     * the activity has saved its state, then pops the back stack.
     */
    @Override public void closeFragmentAfterAnimationEnds() {
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .remove(this)
                .commitAllowingStateLoss();
        getActivity()
                .getSupportFragmentManager()
                .popBackStack();
    }

    private void injectDependencies() {
        fragmentComponent = DaggerJWFragmentComponent
                .builder()
                .applicationComponent(applicationComponentProvider.getApplicationComponent())
                .jWFragmentModule(new JWFragmentModule(this))
                .build();
        fragmentComponent.inject(this);
    }

    /**
     * The fragment itself handles fullscreen and completion; every other listed player event goes
     * only to the analytics helper. This is called once per view creation from bindViews, and the
     * tablet subclass extends it to install its own fullscreen handler.
     */
    protected void configVideoListeners() {
        playerView.addOnFullscreenListener(this);
        playerView.addOnFullscreenListener(analyticsHelper);
        playerView.addOnCompleteListener(analyticsHelper);
        playerView.addOnCompleteListener(this);
        playerView.addOnFirstFrameListener(analyticsHelper);
        playerView.addOnTimeListener(analyticsHelper);
        playerView.addOnMuteListener(analyticsHelper);
        playerView.addOnSeekListener(analyticsHelper);
        playerView.addOnSeekedListener(analyticsHelper);
        playerView.addOnAdImpressionListener(analyticsHelper);
        playerView.addOnAdErrorListener(analyticsHelper);
        playerView.addOnAdCompleteListener(analyticsHelper);
        playerView.addOnAdSkippedListener(analyticsHelper);
        playerView.addOnAdRequestListener(analyticsHelper);
        playerView.addOnAdTimeListener(analyticsHelper);
        playerView.addOnPlaylistListener(analyticsHelper);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters. bindViews creates the adapters and listeners before visibility is
        // applied. presenter.create runs before configurePlayer because configurePlayer reads
        // presenter.getPlaylistId.
        View view = inflateView(inflater, container, R.layout.fragment_jw);
        bindViews(view);
        showHideViewsIfNeeded();
        ImageDownloaderManager.loadImage(videoImageForAnimation, getActivity(), videoPageDataItem.getVideoImage());
        presenter.create();
        configurePlayer();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsHelper.sendScreenViewForVideo(this);
        // The start listener is registered before the entrance starts. The returned exit
        // transition is kept for onPause and onBackPressed, so both need a prior onResume.
        TransitionAnimation.setStartAnimationListener(startAnimationListener);
        exitTransition = enterTransition
                .duration(400)
                .to(videoImageForAnimation)
                .startEntranceAnimationAndGetExitAnimation(null);
        // Sizes the player and thumbnail to 16:9 of the space left beside any side list.
        setScreenWidthInPixels();
        playerView.onResume();
    }

    @Override
    public void onPause() {
        // Plays the exit move on every pause, using the geometry recorded when onResume last ran.
        TransitionAnimation.startExitAnimation(exitTransition.getMoveData(), exitTransition.getInterpolator());
        playerView.onPause();
        super.onPause();
    }

    @Override public void onDestroy() {
        // Tells the host the page is closing only when the share listener also implements
        // VideoPageListener, then releases the player and presenter and drops their references.
        if(listener instanceof VideoPageListener){
            ((VideoPageListener)listener).onVideoClose();
        }
        playerView.onDestroy();
        presenter.destroy();
        analyticsHelper = null;
        presenter = null;
        bottomAdapter = null;
        sideAdapter = null;
        super.onDestroy();
    }

    private void configurePlayer() {
        // Pushes the current video's metadata to analytics before setup, so the player events that
        // follow describe this video; the duration becomes a string through concatenation. This
        // runs for the first video and again on every loadNewVideo.
        analyticsHelper.updateVideoStaticData(videoPageDataItem.getVideoId(),
                videoPageDataItem.getVideoTitle(),
                presenter.getPlaylistId(),
                videoPageDataItem.getVideoTag(),
                ""+videoPageDataItem.getVideoDuration(),
                shouldEnableVideoSharing);
        playerView.setup(buildPlayerConfig());
        playerView.setMute(false);
    }

    private PlayerConfig buildPlayerConfig() {
        // The playlist always has exactly one item: the current video URL with its image as
        // poster. Ads come from VideoAdsSupplier at the PRE position, and playback starts
        // automatically with controls shown.
        ArrayList<PlaylistItem> playlist = new ArrayList<>();
        PlaylistItem item = new PlaylistItem(videoPageDataItem.getVideoUrl());
        item.setImage(videoPageDataItem.getVideoImage());
        playlist.add(item);
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .playlist(playlist)
                .advertising(
                        VideoAdsSupplier.getVideoAdsByPosition(VideoAdsSupplier.AdsPositionEnum.PRE,
                                monetizationController,
                                buildAdRequestParams(),
                                getActivity(),
                                videoPageDataItem.getVideoArticleUrl()))
                .autostart(true)
                .skinActive(getResources().getString(R.string.video_inactive_color))
                .skinInactive(getResources().getString(R.string.video_active_color))
                .controls(true)
                .build();
        // On API 19 (KitKat) and below, the time slider is not placed above the controls.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            playerConfig.setTimeSliderAbove(false);
        }
        return playerConfig;
    }

    private AdRequestParamsEntity buildAdRequestParams() {
        // For the first video, while sharing is still enabled, the id comes from the arguments and
        // the source is "Tv". After loadNewVideo, the id is the current item's and the source is
        // empty. Both cases still pass the current item's id as the last argument.
        String videoId = shouldEnableVideoSharing ? this.videoId : videoPageDataItem.getVideoId();
        String source = shouldEnableVideoSharing? "Tv":"";
        return new AdRequestParamsEntity("VideoPagePreroll",
                "VideoPage",
                "VideoPage",
                "",source,videoId,
                "feed",
                videoPageDataItem.getFeaturedCategories(),
                "", videoPageDataItem.getVideoTag(),videoPageDataItem.getVideoId());
    }

    /**
     * Views come from fragment_jw. Adapters and listeners are set up only after every field is
     * bound, because both read these views.
     */
    private void bindViews(View view) {
        videoImageForAnimation = (ImageView) view.findViewById(R.id.video_image_to_animate);
        playerView = (JWPlayerView) view.findViewById(R.id.playerView);
        recommendedSideRecyclerView = (RecyclerView) view.findViewById(R.id.side_recommended);
        recommendedBottomRecyclerView = (RecyclerView) view.findViewById(R.id.bottom_recommended);
        recommendedSideWrapper = view.findViewById(R.id.side_recommended_wrapper);
        setupRecommendedAdapters();
        configVideoListeners();
    }

    /**
     * Both lists scroll vertically with nested scrolling off. Each starts with an empty list, so
     * the subclass can show its title item before any recommendations arrive. A fresh ArrayList is
     * passed because the subclasses insert into the list they receive.
     */
    private void setupRecommendedAdapters() {
        bottomAdapter = new JWRecommendationsAdapter(this);
        sideAdapter = new JWRecommendationsAdapter(this);
        recommendedBottomRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendedSideRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendedBottomRecyclerView.setAdapter(bottomAdapter);
        recommendedSideRecyclerView.setAdapter(sideAdapter);
        NestedScrollingHelper.disableNestedScrolling(recommendedBottomRecyclerView);
        NestedScrollingHelper.disableNestedScrolling(recommendedSideRecyclerView);
        setBottomListInAdapter(new ArrayList<JWListDataViewItem>());
        setSideListInAdapter(new ArrayList<JWListDataViewItem>());
    }

    @Override
    public String getVideoId() {
        // Returns the id of the video now playing, which changes after loadNewVideo; the private
        // videoId field keeps the id from the arguments.
        return videoPageDataItem.getVideoId();
    }

    @Override
    public Context getContextForResource() {
        return getActivity();
    }

    protected abstract boolean isWithSideRecommendationsList();

    @Override public void onShareVideoCLicked() {
        // Uses the current video's article URL and image, but the dataItem parsed from the
        // arguments.
        ShareGeneralHelper.shareDefault(videoPageDataItem.getVideoArticleUrl(),videoPageDataItem.getVideoImage(),getActivity(),
                dataItem, listener);
    }

    @Override public void onVideoItemClicked(VideoListRecommendationsDataItem item) {
        scrollBottomListToTop();
        loadNewVideo(item);
    }

    private void scrollBottomListToTop() {
        recommendedBottomRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        // Hides the back button and clears both static TransitionAnimation listeners along with
        // the cached ones, so the static holder no longer points at this fragment's listeners.
        if (getActivity() instanceof ToolBarActivity) {
            ((ToolBarActivity) getActivity()).hideBackButton();
        }
        TransitionAnimation.setStartAnimationListener(null);
        TransitionAnimation.setEndAnimationListener(null);
        endAnimationListener = null;
        startAnimationListener = null;
        super.onDestroyView();
    }

    @Override
    public void onFullscreen(boolean fullscreen) {
        // Hides the action bar in fullscreen and restores it on exit. The host activity must
        // implement ToolBarActivity, because this cast is unchecked.
        if (fullscreen) {
            ((ToolBarActivity) getActivity()).hideActionBar();
        } else {
            ((ToolBarActivity) getActivity()).showActionBar();
        }
        // System-window fitting turns off while fullscreen and back on after.
        if(getActivity() instanceof CoordinatorViewListener){
            ((CoordinatorViewListener) getActivity()).setViewToFitSystemWindow(!fullscreen);
        }
    }

    @Override public void onComplete() {
        // Plays the next video automatically only if the presenter has supplied one through
        // setNextVideo.
        if(nextVideo!=null){
            loadNewVideo(nextVideo);
        }
    }

    /**
     * Leaves fullscreen, turns sharing off for ad params and title items, and forces the default
     * back animation, since the recorded exit transition belongs to the first video. The new
     * article URL comes from the presenter, based on the player id and the id of the video being
     * replaced. Then the same player is set up again, a screen view is sent and the presenter is
     * notified.
     */
    public void loadNewVideo(VideoListRecommendationsDataItem item){
        shouldEnableVideoSharing = false;
        shouldUseDefualtAnimation= true;
        playerView.setFullscreen(false,true);
        videoPageDataItem = new VideoPageDataItem(item,presenter.nextVideoArticleUrl(videoPlayerId,videoPageDataItem.getVideoId()));
        configurePlayer();
        analyticsHelper.sendScreenViewForVideo(this);
        presenter.newVideoLoaded();
    }

    @Override public void setNextVideo(VideoListRecommendationsDataItem nextVideo) {
        this.nextVideo = nextVideo;
    }

    @Override public boolean willHandlePress() {
        // Always takes the back press, so the host does not pop the fragment itself.
        return true;
    }

    /**
     * In fullscreen, back only leaves fullscreen. Otherwise the player stops, and the page plays
     * the recorded exit transition with the end listener registered, unless a rotation or a new
     * video has set shouldUseDefualtAnimation. In that case the presenter's default animation runs
     * instead.
     */
    @Override public void onBackPressed() {
        if(playerView.getFullscreen()){
            playerView.setFullscreen(false,true);
        } else {
            if (!shouldUseDefualtAnimation) {
                playerView.stop();
                TransitionAnimation.setEndAnimationListener(endAnimationListener);
                TransitionAnimation.startExitAnimation(exitTransition.getMoveData(),
                        exitTransition.getInterpolator());
            }else{
                playerView.stop();
                presenter.setDefaultAnimation(playerView,getActivity(),getView());
            }
        }
    }

    @Override
    public void setShareListener(ShareGeneralHelper.PostShareListener listener) {
        this.listener = listener;
    }

    protected void setScreenWidthInPixels() {
        // The side list's width is subtracted only while it is shown. For example, with a 1280 px
        // screen and a 680 px list, the player gets 600 px of width.
        int recommendationsListWidth = 0;
        if(isWithSideRecommendationsList()){
            // setting attribute in dp of 340
            recommendationsListWidth =  SizesHelper.convertDpToPixels(getContext(),VideoStaticParams.SIDE_RECOMMENDATIONS_LIST_WIDTH);
        }
        int screenWidth = getResources().getDisplayMetrics().widthPixels - recommendationsListWidth;
        setInitialThumbnailImageHeight(screenWidth);
    }

    /**
     * Height is width × 9/16, truncated by the int cast: 1080 gives 607.5, which becomes 607. The
     * same params object goes to both the player and the thumbnail, so the two stay the same size.
     */
    protected void setInitialThumbnailImageHeight(double screenWidth) {
        ViewGroup.LayoutParams params = playerView.getLayoutParams();
        params.height = (int)(screenWidth * (9/16d));
        playerView.setLayoutParams(params);
        videoImageForAnimation.setLayoutParams(params);
    }

}
