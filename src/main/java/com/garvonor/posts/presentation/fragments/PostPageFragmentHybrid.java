/*
 * Shows a post as a native header (image, title, author, date, counters) above a web view, and
 * keeps that header in step with the web view's scroll. In onResume it either runs a
 * shared-element entrance transition into postImageAfterAnimation, when shouldAnimate is set, or
 * lays the content out at once. The entrance listener's end reveals the web view, slides in the
 * interactive bar and loads the URL. Web view scroll offsets arrive in onScrollChangedInWebView,
 * which shifts the header views by negative top margins and cross-fades the image with a sticky
 * title. Closing runs closeNativePostPageAnimation, then the web view page-up, then
 * onWebViewDonePageUpAnimationBeforeClosing, then an exit transition whose listener asks the
 * container to close.
 */
package com.garvonor.posts.presentation.fragments;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.utils.ImageDownloaderManager;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.posts.R;
import com.garvonor.posts.domain.StaticParamsPosts;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentAbstract;
import com.garvonor.posts.presentation.helpers.FormattedDateHelper;
import com.garvonor.pre_lollipop_transitions.core.TransitionAnimation;
import com.garvonor.pre_lollipop_transitions.fragment.ExitFragmentTransition;
import com.garvonor.pre_lollipop_transitions.fragment.FragmentTransition;

import java.util.HashMap;

public class PostPageFragmentHybrid extends PostPageFragmentAbstract {
    private TextView postTitleTv;
    private TextView authorNameTv;
    private TextView createdAtTv;
    private TextView readsCountTv;
    private TextView commentsCountTv;

    private View postImage;
    protected ImageView postImageAfterAnimation;
    protected View animationBg;
    protected View titleDivider;
    private View postDataView;
    protected LinearLayout postNativeLayout;
    protected TextView postTitleStickyTv;
    protected FrameLayout blockScrollViewLayout;
    protected View blockScrollView;

    protected View rootView;
    private FragmentTransition fragmentTransition;
    private ExitFragmentTransition exitTransition;
    /**
     * Set in initGlobalVariables and cleared at the end of the entrance animation. While it is
     * true, the performLoadUrlIfneeded override does nothing, so the URL is loaded only through
     * onViewsReady.
     */
    protected boolean shouldAnimate;
    /**
     * Guards onWebViewDonePageUpAnimationBeforeClosing so the exit transition is started at most
     * once per fragment.
     */
    private boolean closingStarted;
    protected boolean didUserTryToLoggedInFromPundit = false;

    /**
     * Computed in setPostContent as half of (prefs screen height minus imageWidth).
     */
    protected int marginRightOfFullScreenButtonInLandscape;
    /**
     * Always imageWidth * 0.5625, a 16:9 box. For example, a width of 1880 px gives a height of
     * 1057 px after the int cast.
     */
    protected int imageHeight;
    protected int imageWidth;
    /**
     * Pixel height of the native header that sits above the web view text. It is stored by
     * getCorrectMarginAndSetMarginGlobalVariable and is the scroll threshold below which the
     * header counts as visible.
     */
    protected int nativeLayoutHeightWithoutWebViewBg;
    /**
     * Half of the 46dp bar height in pixels. The bar is centred on the bottom edge of the image by
     * subtracting this value from its top margin.
     */
    private int interactiveBarHalfHeight;
    /**
     * Last web view scroll offset. updateInteractiveBarMargin reads it after a configuration
     * change.
     */
    private float scrollY;
    /**
     * Stays -1 until the first scroll with the header visible. setPostContent positions the
     * interactive bar only while it is still -1.
     */
    private float lastVisibleHeaderHeight = -1;
    /**
     * Lazily computed parallax factor, where -1 means it is not computed yet.
     * onConfigurationChanged resets it so the next scroll uses the new image height.
     */
    protected float nativeTopImageScrollFactor = -1;

    protected static final float READ_MORE_LIST_WIDTH = 340f;
    protected static final float EXTRA_PADDING_FOR_WEBVIEW_TEXT_POSITION = 24f;
    /**
     * Once true, updateExitMoveData recomputes the exit deltas from live view positions.
     */
    private boolean configurationChanged;
    private int screenWidth;
    /**
     * Makes handleDisplayOnceHeaderDisapear run only on the change from visible to hidden, not on
     * every scroll past the header.
     */
    private boolean headerVisible;
    private Animator.AnimatorListener exitAnimationListener;
    protected HybridPostListener listener;
    private Animator.AnimatorListener entranceAnimationListener;

    /**
     * Implemented by the posts container, because setListener stores the same
     * PostsContainerFragmentAbstract object here.
     */
    public interface HybridPostListener {
        void setPagerBackgroundToTransparent();
        void setPagerBackgroundToBlack();
        void closePostContainerFragmentAfterAnimation();
        int[] getImagePositionForAnimate(FeedDataViewItem post);
        boolean isWithReadMoreList();
        void removeBannerBeforeClosing();
        void removeInteractiveChoiceFragmentBeforeClosing();
        void hybridPostEntranceAnimationStarted();
        void hybridPostEntranceAnimationFinished();
        void toggleTopListVisibility(int visibility);
    }

    /**
     * Must be called before onResume whenever shouldAnimate is true, since startEntranceTransition
     * dereferences fragmentTransition.
     */
    public void setAnimator(FragmentTransition sharedElementTransition) {
        fragmentTransition = sharedElementTransition;
    }

    public static Fragment getNewInstance(Bundle args) {
        PostPageFragmentHybrid fragment = new PostPageFragmentHybrid();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resizes the web view to the full display width and to the display height minus the
     * interactive bar's height. On tablets it also re-sizes the header for the new width, passing
     * false so setPostContent leaves the bar alone. updateInteractiveBarMargin then places the bar
     * from the stored scroll.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        configurationChanged = true;
        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int height = displayMetrics.heightPixels - interactiveBar.getView().getHeight() ;
        screenWidth = displayMetrics.widthPixels;
        webView.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, height));
        nativeTopImageScrollFactor = -1f;
        if (DeviceConfigHelper.isFromTablet()) {
            setPostContent(false);
            updateInteractiveBarMargin();
        }

        super.onConfigurationChanged(newConfig);
    }

    /**
     * The top margin is imageHeight - scrollY - half bar height. For example, an image of 600, a
     * scroll of 100 and a half height of 69 give 431.
     */
    private void updateInteractiveBarMargin() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) interactiveBarContainer.getLayoutParams();
        lp.topMargin = imageHeight - (int) scrollY - interactiveBarHalfHeight;
        interactiveBarContainer.setLayoutParams(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // 46dp is the interactive bar height; only half of it is kept, for centring.
        interactiveBarHalfHeight =
                (SizesHelper.convertDpToPixels(getActivity(), 46) / 2);
        // Built here so that both listeners exist before onResume can start the entrance
        // transition.
        setupAnimationListeners();
    }

    private void setupAnimationListeners() {
        createEntranceAnimationListener();
        createExitAnimationListener();
    }

    private void createExitAnimationListener() {
        // At the start of the exit transition, the views fade out over 200 ms. fillAfter keeps
        // them hidden, and the backgrounds turn transparent so the pager behind shows through. At
        // the end, the layouts are hidden and the container is told to close.
        exitAnimationListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Raised so that the moving image and the bar draw above the sibling views during
                // the exit move.
                postImageAfterAnimation.bringToFront();
                interactiveBarContainer.bringToFront();

                AlphaAnimation optionsButtonAnimation = new AlphaAnimation(1.0f, 0.0f);
                optionsButtonAnimation.setDuration(200);
                optionsButtonAnimation.setInterpolator(new DecelerateInterpolator());
                optionsButtonAnimation.setFillAfter(true);
                postDataView.startAnimation(optionsButtonAnimation);
                animationBg.startAnimation(optionsButtonAnimation);
                postTitleTv.startAnimation(optionsButtonAnimation);
                interactiveBarContainer.startAnimation(optionsButtonAnimation);
                rootView.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
                postNativeLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
                progressBar.setVisibility(View.GONE);
                listener.setPagerBackgroundToTransparent();
                listener.removeBannerBeforeClosing();
                listener.removeInteractiveChoiceFragmentBeforeClosing();

                // Hook for subclasses; it is empty here.
                onViewsClosed();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                postNativeLayout.setVisibility(View.GONE);
                interactiveBarContainer.setVisibility(View.GONE);
                listener.closePostContainerFragmentAfterAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

    private void createEntranceAnimationListener() {
        // One 400 ms fade-in is shared by four views and matches the 400 ms duration given to the
        // transition.
        final AlphaAnimation optionsButtonAnimation = new AlphaAnimation(0.0f, 1.0f);
        optionsButtonAnimation.setInterpolator(new AccelerateInterpolator());
        optionsButtonAnimation.setDuration(400);
        entranceAnimationListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // If the image has not loaded yet, its background is made transparent so the
                // moving view shows no solid box.
                if (postImageAfterAnimation.getDrawable() == null) {
                    postImageAfterAnimation.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
                }

                postNativeLayout.startAnimation(optionsButtonAnimation);
                postDataView.startAnimation(optionsButtonAnimation);
                animationBg.startAnimation(optionsButtonAnimation);
                postTitleTv.startAnimation(optionsButtonAnimation);
                // onResume made the root INVISIBLE before starting the transition; it is shown
                // once the move begins.
                rootView.setVisibility(View.VISIBLE);

                PostsContainerFragmentAbstract.sendBroadcastReceiverToToggleImage(post.getId(), "TOGGLE_FEED_IMAGES_VISIBILITY", true, getActivity());
                listener.hybridPostEntranceAnimationStarted();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // setAnimationBgVisible(true) makes animationBg INVISIBLE, here 100 ms after the
                // transition ends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setAnimationBgVisible(true);
                    }
                }, 100);
                webView.setVisibility(View.VISIBLE);
                rootView.setBackgroundColor(getActivity().getResources().getColor(R.color.app_black));
                listener.setPagerBackgroundToBlack();
                interactiveBarContainer.setVisibility(View.VISIBLE);
                interactiveBarContainer.startAnimation(createInteractiveBarTranslation());

                // Order matters. onViewsReady loads the URL through the superclass directly, so
                // the performLoadUrlIfneeded call right after it does nothing while shouldAnimate
                // is still true. shouldAnimate is cleared only after both calls.
                onViewsReady();
                performLoadUrlIfneeded();
                // Downloads the image only if the transition left no drawable in the view.
                loadPostImage();
                shouldAnimate = false;
                listener.hybridPostEntranceAnimationFinished();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

    @Override
    protected void initGlobalVariables() {
        super.initGlobalVariables();
        // Animates only the initial post, and only when not after a resume and not a post with
        // isFromPN set.
        shouldAnimate = shouldAnimateInitialPost && !isAfterOnResume && !post.isFromPN();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {


        // The interactive bar container is looked up before createView and bindViews run. The web
        // view scroll listener feeds onScrollChangedInWebView, and the root touch listener returns
        // false, so touches are never consumed there.
        rootView = inflater.inflate(R.layout.post_page_fragment_hybrid, container, false);
        interactiveBarContainer = rootView.findViewById(R.id.interactive_bar_container);
        createView(rootView);

        bindViews(rootView);
        webView.setScrollListener(this);
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The reads count asked for in onStart is shown by handleReadsCountResult.
        presenter.setView(this);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onStart() {
        super.onStart();
        presenter.getReadsCount(post.getId());


    }

    @Override
    public void onResume() {
        super.onResume();
        // Animated path: hide the root and run the transition, which finishes the setup in its end
        // callback. Otherwise lay out content, load the image, show the bar and web view, and load
        // the URL immediately.
        if (shouldAnimate) {
            rootView.setVisibility(View.INVISIBLE);
            prepareEntranceAnimation();
        } else {
            setPostContent(true);
            loadPostImage();
            interactiveBarContainer.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            onViewsReady();
        }

    }

    @Override
    protected void performLoadUrlIfneeded() {
        if (!shouldAnimate) {
            super.performLoadUrlIfneeded();
        }
    }

    /**
     * Loads the URL through the superclass regardless of shouldAnimate, so the animated path can
     * load after the transition ends.
     */
    protected void onViewsReady() {
        super.performLoadUrlIfneeded();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The start and end listeners live in static TransitionAnimation state. They are cleared here
     * so they no longer point at this fragment's listeners after its views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TransitionAnimation.setStartAnimationListener(null);
        TransitionAnimation.setEndAnimationListener(null);
        exitAnimationListener = null;
        entranceAnimationListener = null;
        listener = null;
    }

    /**
     * screenWidth is also set here, from the default display's metrics.
     */
    private void bindViews(View rootView) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        postImage = rootView.findViewById(R.id.post_image);
        postImageAfterAnimation = (ImageView) rootView.findViewById(R.id.post_image_after_animation);

        blockScrollViewLayout = (FrameLayout) rootView.findViewById(R.id.block_scroll_view_layout);

        postTitleTv = (TextView) rootView.findViewById(R.id.post_title);
        authorNameTv = (TextView) rootView.findViewById(R.id.author_name);
        createdAtTv = (TextView) rootView.findViewById(R.id.created_at);
        postNativeLayout = (LinearLayout) rootView.findViewById(R.id.post_native_layout);
        postTitleStickyTv = (TextView) rootView.findViewById(R.id.title_view);
        titleDivider = rootView.findViewById(R.id.top_title_divider);
        blockScrollView = rootView.findViewById(R.id.block_scroll_view);
        postDataView = rootView.findViewById(R.id.post_data_view);
        readsCountTv = (TextView) rootView.findViewById(R.id.reads_count);
        commentsCountTv = (TextView) rootView.findViewById(R.id.comments_count);
        animationBg = rootView.findViewById(R.id.animation_bg);
        setTabletPostDataView(rootView);
    }

    /**
     * Hook called at the end of bindViews; it is empty here.
     */
    public void setTabletPostDataView(View rootView) {
    }

    /**
     * The web view stays GONE during the move and is shown in the entrance listener's
     * onAnimationEnd.
     */
    private void prepareEntranceAnimation() {
        webView.setVisibility(View.GONE);
        startEntranceTransition();
    }

    private void startEntranceTransition() {
        // Content is sized first so the transition targets postImageAfterAnimation at its final
        // size. setAnimationBgVisible(false) makes animationBg VISIBLE for the animation. The
        // returned exit transition is kept for closing; without an entrance animation it stays
        // null.
        setPostContent(true);
        setAnimationBgVisible(false);

        TransitionAnimation.setStartAnimationListener(entranceAnimationListener);
        exitTransition = fragmentTransition
                .duration(400)
                .to(postImageAfterAnimation)
                .startEntranceAnimationAndGetExitAnimation(null);
    }

    /**
     * Slides the bar from 134dp to the right back to 0 over 400 ms. The y offset stays at the
     * bar's own height at both ends, so there is no vertical movement.
     */
    private Animation createInteractiveBarTranslation() {
        int xFrom = SizesHelper.convertDpToPixels(getActivity(), 134);
        int xTo = 0;
        int yFrom = interactiveBarContainer.getHeight();
        int yTo = interactiveBarContainer.getHeight();

        TranslateAnimation optionUpAnimation = new TranslateAnimation(xFrom, xTo,
                yFrom, yTo);
        optionUpAnimation.setDuration(400);

        return optionUpAnimation;
    }

    /**
     * The flag maps in reverse: true gives INVISIBLE and false gives VISIBLE.
     */
    private void setAnimationBgVisible(boolean visible) {
        if (visible) {
            animationBg.setVisibility(View.INVISIBLE);
        } else {
            animationBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The width is the display width minus the 340dp read-more list when the container shows that
     * list. At density 2 on a 2560 px wide display, 2560 - 680 = 1880.
     */
    private int computeImageWidth() {
        int imageWidth;
        int listWidth = (listener.isWithReadMoreList()) ?
                SizesHelper.convertDpToPixels(getContext(), READ_MORE_LIST_WIDTH) : 0;
        int originalWidth = getResources().getDisplayMetrics().widthPixels;
        imageWidth = originalWidth - listWidth;

        return imageWidth;
    }

    /**
     * Sizes the header image views and fills in the post texts.
     * When updateInteractiveBar is true and no scroll position was recorded yet,
     * the interactive bar is placed below the image.
     */
    protected void setPostContent(boolean updateInteractiveBar) {
        imageWidth = computeImageWidth();
        imageHeight = (int)(imageWidth * 0.5625);

        marginRightOfFullScreenButtonInLandscape = (prefs.getScreenHeight() - imageWidth)/2;

        setLayoutParamsForView(postImage, true);
        setLayoutParamsForView(postImageAfterAnimation, true);
        setLayoutParamsForView(blockScrollViewLayout, true);

        setCountersViews();

        postTitleStickyTv.setText(post.getTitle());
        postTitleTv.setText(post.getTitle());
        authorNameTv.setText(" " + post.getAuthorName() + "   ");
        createdAtTv.setText(FormattedDateHelper.getFormattedCreatedAtDate(post.getCreatedAt(), appConfig.getDeviceLocale()));

        // The bar is placed under the full image only before any header scroll has been recorded,
        // so a later call does not jump it back.
        if (lastVisibleHeaderHeight == -1 && updateInteractiveBar) {
            updateInteractiveBarPosition(imageHeight);
        }
    }

    private void loadPostImage() {
        if (postImageAfterAnimation.getDrawable() == null) {
            ImageDownloaderManager.loadImage(postImageAfterAnimation, getActivity(), post.getImageUrl());
        }
    }

    protected void setCountersViews() {
    }

    /**
     * A null count shows the default string. Otherwise the string is parsed as a float, so
     * non-numeric text throws NumberFormatException.
     */
    private void setReadsCountText(TextView tv, String number, String defaultString) {
        if (number == null) {
            tv.setText(defaultString);
        } else {
            tv.setText(formatCount(Float.parseFloat(number)));
        }
    }

    /**
     * Walks B, M, K from the largest. For each power (10^9, 10^6, 10^3) that is at most the count,
     * it divides and builds the string, without breaking. For example, 12345 reaches only K:
     * 12.345 is at least 10, so it rounds to 12, giving "12.0", trimmed to "12K". 1500000 gives
     * 1.5 and "1.5M". Below 1000, 999.0 is cut at the point to "999".
     */
    private String formatCount(float count) {
        String formattedCount = null;
        if (count >= 1000) {
            String[] suffix = new String[]{"K", "M", "B"};
            int size = suffix.length - 1;
            for (int i = size; i >= 0; i--) {
                int pow = (int) Math.pow(10, (i + 1f) * 3f);
                if (pow <= count) {
                    count = count / pow;
                    if (count >= 10) {
                        count = Math.round(count);
                    }
                    formattedCount =
                            trimDecimalString(Float.toString(count)) + suffix[i];
                }
            }
        } else {
            formattedCount = Float.toString(count);
            if (formattedCount.indexOf(".") != -1) {
                formattedCount = Float.toString(count).substring(0, Float.toString(count).indexOf("."));
            }
        }

        return formattedCount;
    }

    /**
     * The first flag is true whenever the string has a point, and the second whenever it contains
     * ".0". Any ".0" cuts at the point, so "12.0" gives "12" and "1.05" gives "1". Otherwise one
     * decimal digit is kept by truncation, so "1.56" gives "1.5".
     */
    private String trimDecimalString(String countPrefix) {
        boolean greaterThenTen, hasDecimalDigit;
        greaterThenTen = countPrefix.indexOf(".") != -1;
        hasDecimalDigit = countPrefix.indexOf(".0") != -1;
        if (hasDecimalDigit) {
            countPrefix = countPrefix.substring(0, countPrefix.indexOf("."));
        } else if (greaterThenTen) {
            countPrefix = countPrefix.substring(0, countPrefix.indexOf(".") + 2);
        }
        return countPrefix;
    }


    /**
     * Changes the view's existing params in place and reassigns them so the new size takes effect.
     * The view must already have layout params.
     */
    protected void setLayoutParamsForView(View view, boolean shouldChangeWidth) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (shouldChangeWidth){
            params.width = imageWidth;
        }
        params.height = imageHeight;

        view.setLayoutParams(params);
    }

    /**
     * Closing starts here. The web view is flagged as closing and scrolled up, and the native part
     * continues in onWebViewDonePageUpAnimationBeforeClosing.
     */
    public void closeNativePostPageAnimation() {
        webView.setIsClosingPostPage(true);
        webView.pageUp(true);

    }

    protected void handlePostImageOnClose() {
        // The end listener is registered before starting so that its onAnimationEnd can close the
        // container. With no exit transition, no exit animation runs.
        TransitionAnimation.setEndAnimationListener(exitAnimationListener);
        if (exitTransition != null) {
            updateExitMoveData();
            TransitionAnimation.startExitAnimation(exitTransition.getMoveData(), exitTransition.getInterpolator());
        }
    }

    /**
     * The stored deltas are replaced only after a configuration change or when the read-more list
     * is shown. Each delta is the target position from the container minus the image's current
     * window position. For example, a target of (40, 300) and a current position of (0, 120) give
     * left 40 and top 180.
     */
    private void updateExitMoveData() {
        if (configurationChanged || listener.isWithReadMoreList()) {
            // Read current view location
            int[] listViewCoordinates = listener.getImagePositionForAnimate(post);
            int[] ftbTvViewCoordinates = new int[2];
            postImageAfterAnimation.getLocationInWindow(ftbTvViewCoordinates);

            exitTransition.getMoveData().leftDelta = listViewCoordinates[0] - ftbTvViewCoordinates[0];
            exitTransition.getMoveData().topDelta = listViewCoordinates[1] - ftbTvViewCoordinates[1];
        }
    }

    protected void onViewsClosed() {
    }

    /**
     * One container object serves as both the base listener and the HybridPostListener.
     */
    @Override
    public void setListener(PostsContainerFragmentAbstract listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Three ranges apply, shown with a half height of 69. A visible height of 600 gives margin
     * 531, full image alpha and a non-clickable sticky title. A height of 100 gives margin 31 and
     * ratio (100 - 69) / 69 ≈ 0.45. A height of 50 pins the margin at 0 with alpha 0. The sticky
     * title is clickable whenever the header is at most two half heights.
     */
    private void updateInteractiveBarPosition(float headerVisibleHeight) {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) interactiveBarContainer.getLayoutParams();
        if (headerVisibleHeight - interactiveBarHalfHeight < 0) {
            params.topMargin = 0;
            setImageAndStickyTitleAlpha(0f);
            postTitleStickyTv.setClickable(true);
        } else {
            params.topMargin = (int) headerVisibleHeight - interactiveBarHalfHeight;
            if (headerVisibleHeight <= interactiveBarHalfHeight * 2) {
                final float interactiveBarPositionRatio = (headerVisibleHeight - interactiveBarHalfHeight) / interactiveBarHalfHeight;
                setImageAndStickyTitleAlpha(interactiveBarPositionRatio);
                postTitleStickyTv.setClickable(true);
            } else {
                setImageAndStickyTitleAlpha(1f);
                postTitleStickyTv.setClickable(false);
            }
        }
        interactiveBarContainer.setLayoutParams(params);
    }

    /**
     * The image alpha follows the ratio, while the sticky title and divider use its complement, so
     * they cross-fade. The interactive bar icons are resized from the same ratio.
     */
    protected void setImageAndStickyTitleAlpha(float interactiveBarPositionRatio) {
        postImageAfterAnimation.setAlpha(interactiveBarPositionRatio);
        postTitleStickyTv.setAlpha(1f - interactiveBarPositionRatio);
        titleDivider.setAlpha(1f - interactiveBarPositionRatio);

        if (interactiveBar != null) {
            interactiveBar.setIconsHight(getIconsHighResize(interactiveBarPositionRatio), interactiveBarContainer, getIconsMarginRight(interactiveBarPositionRatio));
        }
    }

    /**
     * Gives the full big icon size at ratio 1 and the big size minus the size difference at ratio
     * 0, in dp, converted to pixels.
     */
    protected int getIconsHighResize(float interactiveBarPositionRatio) {
        return SizesHelper.convertDpToPixels(getActivity(), StaticParamsPosts.POST_INTERACTIVEBAR_BIG_ICONES_SIZE - (StaticParamsPosts.POST_INTERACTIVEBAR_BIG_ICONS_MINUS_SMALL_ICONS_SIZE * (1 - interactiveBarPositionRatio)));
    }

    protected int getIconsMarginRight(float interactiveBarPositionRatio) {
        return SizesHelper.convertDpToPixels(getActivity(), StaticParamsPosts.POST_INTERACTIVEBAR_ICONS_BIG_SIZE_MARGIN - (StaticParamsPosts.post_INTERACTIVEBAR_ICONS_BIG_MINUS_SMALL_SIZE_MARGIN * (1 - interactiveBarPositionRatio)));
    }

    /**
     * The block sits at 7dp minus the scroll. Its alpha is 1 - visible/imageHeight, so it is
     * transparent with the full header shown and opaque once the header is gone. Alpha is set only
     * on SDK JELLY_BEAN and above.
     */
    private void updateBlockScrollViewPosition(float headerVisibleHeight, int scrollY) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) blockScrollViewLayout.getLayoutParams();

        params.topMargin = -scrollY + SizesHelper.convertDpToPixels(getActivity(), 7);
        blockScrollViewLayout.setLayoutParams(params);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            blockScrollView.setAlpha(1f - headerVisibleHeight / imageHeight);
        }

    }

    @Override
    protected void pageDownSpecificViews() {
        webView.pageDown(true);
    }

    /**
     * @return top margin for the web view content, in web view units
     */
    @Override
    protected int getCorrectMarginAndSetMarginGlobalVariable() {
        nativeLayoutHeightWithoutWebViewBg = getNativeLayoutHeightForWebViewMargin();
        int marginForWebView = SizesHelper.convertPixelsToDpForWebView(getActivity(), nativeLayoutHeightWithoutWebViewBg);

        if (DeviceConfigHelper.isFromTablet() && shouldUseNativeScreenSizeHak()) {
            marginForWebView += 33;
        }

        return marginForWebView;
    }

    /**
     * True if any of the three orientation and size checks below holds.
     */
    public boolean shouldUseNativeScreenSizeHak() {
        return isLandscapeNarrowScreen() || isLandscapeWithReadMoreSpace() || isPortraitWithoutReadMoreSpace();
    }

    private boolean isPortraitWithoutReadMoreSpace() {
        return ((getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) &&
                (prefs.getScreenHeight() - SizesHelper.convertDpToPixels(getActivity(), READ_MORE_LIST_WIDTH)) > prefs.getScreenWidth());
    }

    /**
     * Compares the prefs screen height minus 340dp against the prefs screen width, in landscape
     * only.
     */
    private boolean isLandscapeWithReadMoreSpace() {
        return ((getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) &&
                (prefs.getScreenHeight() - SizesHelper.convertDpToPixels(getActivity(), READ_MORE_LIST_WIDTH)) < prefs.getScreenWidth());
    }

    /**
     * Landscape, with a prefs width-to-height ratio from 0.5625 inclusive up to 0.75 exclusive.
     */
    private boolean isLandscapeNarrowScreen() {
        return ((getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) &&
                (((double) prefs.getScreenWidth() / (double) prefs.getScreenHeight()) >= 0.5625 && ((double) prefs.getScreenWidth() / (double) prefs.getScreenHeight()) < 0.75));
    }


    /**
     * Native layout height minus the animationBg height, plus 24dp.
     */
    protected int getNativeLayoutHeightForWebViewMargin() {
        return postNativeLayout.getHeight() - animationBg.getHeight() + SizesHelper.convertDpToPixels(getActivity(), EXTRA_PADDING_FOR_WEBVIEW_TEXT_POSITION);
    }

    protected int getNativeLayoutHeight() {
        return postDataView.getHeight() + postTitleTv.getHeight();
    }

    /**
     * While part of the header is visible, every scroll repositions the header views. Once the
     * header is gone, the final layout is applied a single time, guarded by headerVisible.
     */
    @Override
    public void onScrollChangedInWebView(int scrollY) {
        super.onScrollChangedInWebView(scrollY);
        this.scrollY = scrollY;

        int visibleHeaderHeight = getVisibleHeaderHeight(scrollY);
        if (visibleHeaderHeight > 0) {
            handleDisplayWhenHeadrIsVisible(scrollY);
        } else if (headerVisible) {
            handleDisplayOnceHeaderDisapear();
        }

    }

    /**
     * The native layout moves one-for-one with the scroll, while the image moves by scroll times
     * the parallax factor. With a factor of 0.5 and a scroll of 200, their top margins become -200
     * and -100.
     */
    protected void handleDisplayWhenHeadrIsVisible(int scrollY) {
        headerVisible = true;
        int visibleHeaderHeight = getVisibleHeaderHeight(scrollY);
        updateInteractiveBarPosition(imageHeight - scrollY);
        updateBlockScrollViewPosition(imageHeight - scrollY, scrollY);
        setViewHeight(postImageAfterAnimation, (int) (getScrollOffsetForPostImage() * scrollY));
        setViewHeight(postNativeLayout, scrollY);
        lastVisibleHeaderHeight = visibleHeaderHeight;
    }

    /**
     * If the title plus data row is shorter than the image, the factor is 1 - native / (2 *
     * image). For example, 200 and 600 give 1 - 200/1200 ≈ 0.83. Otherwise the factor is 0.5.
     */
    protected float getScrollOffsetForPostImage() {
        if (nativeTopImageScrollFactor == -1) {
            if (getNativeLayoutHeight() < postImageAfterAnimation.getHeight()) {
                nativeTopImageScrollFactor = 1 - ((float) getNativeLayoutHeight() / (float) (2 * postImageAfterAnimation.getHeight()));
            } else {
                nativeTopImageScrollFactor = 0.5f;
            }
        }
        return nativeTopImageScrollFactor;
    }

    /**
     * Pins the header views in their fully scrolled-away positions, using the stored header
     * height.
     */
    protected void handleDisplayOnceHeaderDisapear() {
        headerVisible = false;
        updateInteractiveBarPosition(0);
        updateBlockScrollViewPosition(0, nativeLayoutHeightWithoutWebViewBg);
        setViewHeight(postNativeLayout, nativeLayoutHeightWithoutWebViewBg);
        setViewHeight(postImageAfterAnimation, imageHeight);
    }

    /**
     * Despite the name, it sets the top margin to -scrollY and leaves the height unchanged. The
     * view must be inside a RelativeLayout.
     */
    protected void setViewHeight(View view, int scrollY) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = -scrollY;
        view.setLayoutParams(params);
    }

    /**
     * Returns how much of the native header is still visible for the given web view scroll.
     *
     * @param scrollY
     * @return
     */
    protected int getVisibleHeaderHeight(int scrollY) {
        return nativeLayoutHeightWithoutWebViewBg - scrollY;
    }

    @Override
    public void onScrolledToTop() {
        updateInteractiveBarPosition(imageHeight);
        updateBlockScrollViewPosition(imageHeight, 0);
        setViewHeight(postNativeLayout, 0);
    }

    @Override
    public void onWebViewDonePageUpAnimationBeforeClosing() {
        if (!closingStarted) {
            closingStarted = true;
            // Shows animationBg again, hides the web view and brings back postImage before the
            // image flies back.
            setAnimationBgVisible(false);
            webView.setVisibility(View.GONE);
            postImage.setVisibility(View.VISIBLE);
            handlePostImageOnClose();
        }
    }

    /**
     * Each view is null-checked, so this can run before bindViews has set them.
     */
    @Override
    protected void toggleSpecificViewsVisibility(int visibility) {
        if (interactiveBarContainer != null) {
            interactiveBarContainer.setVisibility(visibility);
        }
        if (blockScrollViewLayout != null) {
            blockScrollViewLayout.setVisibility(visibility);
        }
        if (postTitleStickyTv != null) {
            postTitleStickyTv.setVisibility(visibility);
            setTitleDividerVisibility(visibility);
        }
        if (postImageAfterAnimation != null) {
            postImageAfterAnimation.setVisibility(visibility);
        }
        if (postNativeLayout != null) {
            postNativeLayout.setVisibility(visibility);
        }
    }

    protected void setTitleDividerVisibility(int visibility) {
        if (titleDivider != null) {
            titleDivider.setVisibility(visibility);
        }
    }

    /**
     * This fragment never reports full screen, never auto-plays video and never handles pundit
     * URLs.
     */
    @Override
    public boolean isInFullScreen() {
        return false;
    }

    @Override
    public void enableAutoPlayVideoIfNeeded() {
        // no auto play
    }

    @Override
    public boolean shouldHandelPunditUrl(){
        return false;
    }

    @Override
    public void setFollowingMatchInPost() {}

    /**
     * Looks up the key "reads" plus the post id. A missing entry shows "1". The call is skipped
     * when the fragment is detached or its views are not bound.
     */
    public void handleReadsCountResult(HashMap<String, String> hashMap) {
        if (getActivity() != null && readsCountTv != null) {
            final String count = hashMap.get("reads"+post.getId());
            setReadsCountText(readsCountTv, count, "1");
        }
    }
}
