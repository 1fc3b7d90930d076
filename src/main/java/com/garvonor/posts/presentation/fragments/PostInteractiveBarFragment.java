/*
 * Bar fragment that shows a reaction button and a share button under a post and forwards taps to a
 * PostInteractiveBarListener, passing an on-screen anchor and right-edge offsets. The host must
 * call setPost, setReactions and setPostInteractiveBarListener before the view is created and
 * before any tap. If no reactions are supplied, the reaction button is hidden. The reaction icon
 * comes from the reaction id stored in Prefs for the post: the pressed image when the user has
 * reacted, otherwise the idle image of the first reaction. Several public sizing helpers let the
 * host resize icons, margins and a surrounding container; they require LinearLayout params on the
 * buttons and RelativeLayout params on that container.
 */
package com.garvonor.posts.presentation.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garvonor.baseviews.application.SportsproApplication;
import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.reactions.ReactionListener;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.posts.R;
import com.garvonor.posts.domain.StaticParamsPosts;
import com.garvonor.shearedAssets.AssetsSupplier;

import java.util.ArrayList;
import java.util.List;

public class PostInteractiveBarFragment extends Fragment implements View.OnClickListener, ReactionListener {
    public static final int DEFAULT_MARGIN_RIGHT = 5;
    public static final String IS_90MIN_APP = "IS_90MIN_APP";
    protected PostContentItem post;

    private LinearLayout reactionButton;
    private View shareButton;
    private ImageView reactionImage;
    private View rootView;
    protected PostInteractiveBarListener postInteractiveBarListener;

    private List<ReactionEntity> reactions;

    private Prefs prefs;
    private boolean is90MinApp;

    @Override
    public void onReactionsClicked(ArrayList<ReactionEntity> reactionsArr, Integer reactionId) {
        // The passed list is used instead of the stored one, and the reaction id parameter is
        // ignored because the chosen id is read back from Prefs.
        setReactionIcon(reactionImage, post, getActivity(), reactionsArr, prefs);
    }

    public interface PostInteractiveBarListener {
        void openShareFragment(PostContentItem post, int[] location);

        void openReactionsFragment(PostContentItem post, int[] location, int margingRight, ReactionListener reactionListener);
    }

    public void setPost(PostContentItem post) {
        this.post = post;
    }

    public void setReactions(List<ReactionEntity> reactions) {
        this.reactions = reactions;
    }

    public static PostInteractiveBarFragment getInstance(Bundle args) {
        PostInteractiveBarFragment postInteractiveBarFragment = new PostInteractiveBarFragment();
        postInteractiveBarFragment.setArguments(args);
        return postInteractiveBarFragment;
    }

    public void setPostInteractiveBarListener(PostInteractiveBarListener postInteractiveBarListener) {
        this.postInteractiveBarListener = postInteractiveBarListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requires the activity's Application to be a SportsproApplication, or the cast throws
        // ClassCastException.
        prefs = ((SportsproApplication) getActivity().getApplication()).getApplicationComponent().prefs();
        getArguments().getString(StaticParamsPosts.KEY_URL_IN_BROWSER);
        // getArguments must be non-null, which getInstance ensures; the flag defaults to false
        // when absent.
        is90MinApp = getArguments().getBoolean(IS_90MIN_APP, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.interactivebar_post_page, container, false);
        findViews(rootView);
        setClickListeners(this);
        refreshReactionVisibility();
        return rootView;
    }

    private void refreshReactionVisibility() {
        // A null list, including setReactions never having been called, hides the button; an empty
        // non-null list still reaches setReactionIcon.
        boolean isThereReactions = (reactions != null);
        if (isThereReactions) {
            updateReactionIcon();
        } else {
            reactionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void findViews(View rootView) {
        reactionButton = (LinearLayout) rootView.findViewById(R.id.reaction_btn);
        shareButton = rootView.findViewById(R.id.share_btn);
        reactionImage = (ImageView) rootView.findViewById(R.id.reaction_image);
        if (is90MinApp) {
            // In the 90min variant the reaction image becomes a 23 dp square with no right margin.
            setViewHightAndWidth(reactionImage, SizesHelper.convertDpToPixels(getContext(), 23), 0);
        }
    }

    private void setClickListeners(PostInteractiveBarFragment clickListener) {
        reactionButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
    }

    public void setClickListenerAvailability(boolean isAvailable) {
        if (isAvailable) {
            setClickListeners(this);
        } else {
            // Clearing the listeners makes taps on both buttons do nothing until they are set
            // again.
            setClickListeners(null);
        }
    }

    private void updateReactionIcon() {
        setReactionIcon(reactionImage, post, getActivity(), reactions, prefs);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.reaction_btn) {
            // The reaction fragment receives this fragment as its ReactionListener, so a choice
            // comes back through onReactionsClicked and refreshes the icon.
            postInteractiveBarListener.openReactionsFragment(post, calculateAnchorPosition(view), getMargingToRightForReactionsFragmentArrow(), this);
        } else if (viewId == R.id.share_btn) {
            postInteractiveBarListener.openShareFragment(post, calculateAnchorPosition(view));
        }
    }

    /**
     * Returns the screen point under the view's bottom edge with x forced to 0; for example, a
     * view at (300, 1200) with height 96 yields {0, 1296}.
     */
    private int[] calculateAnchorPosition(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        location[1] += view.getHeight();
        location[0] = 0;
        return location;
    }

    public void setAlphaForView(float alpha) {
        reactionButton.setAlpha(alpha);
        shareButton.setAlpha(alpha);
        reactionImage.setAlpha(alpha);
    }


    /**
     * Buttons become squares of defaultHeight, the image half that size, for example 100 px gives
     * 50 px; the share margin of 5 is used as raw pixels, and the container becomes defaultHeight
     * plus 8 dp.
     */
    public void setIconsHight(int defaultHeight, View relativeView, int margingRight) {
        setViewHightAndWidth(reactionButton, defaultHeight, margingRight);
        setViewHightAndWidth(reactionImage, defaultHeight / 2, 0);
        setViewHightAndWidth(shareButton, defaultHeight, DEFAULT_MARGIN_RIGHT);
        setRelativeViewHight(relativeView, defaultHeight);
    }

    /**
     * Width is set equal to height, so the view always ends up square.
     */
    public void setViewHightAndWidth(View view, int defaultHeight, int margin) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.width = defaultHeight;
        params.height = defaultHeight;
        setViewMarginRight(view, params, margin);
        params.rightMargin = margin;
        view.setLayoutParams(params);
    }

    public void setViewMarginRight(View view, LinearLayout.LayoutParams params, int margin) {
        params.rightMargin = margin;
        view.setLayoutParams(params);
    }

    public void setRelativeViewHight(View view, int defaultHeight) {
        // Requires the view's parent to be a RelativeLayout, or the cast throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        int heightAddition = SizesHelper.convertDpToPixels(getActivity(), 8);
        int newHeight = defaultHeight + heightAddition;
        params.height = newHeight;
        view.setLayoutParams(params);
    }

    public void setInteractiveBarSmallIcones(Context context) {
        Resources resources = context.getResources();
        reactionButton.setBackground(resources.getDrawable(R.drawable.scroll_cheers_btn));
        shareButton.setBackground(resources.getDrawable(R.drawable.scroll_share_btn));
        // The integer expression 38/2 gives 19, so the reaction image becomes a 19 dp square.
        float defaultWidth = 38 / 2;
        setViewHightAndWidth(reactionImage, SizesHelper.convertDpToPixels(context, defaultWidth), 0);
        handelSmallBtnMarginright(context, reactionButton);

        // Re-attaches the listeners in case setClickListenerAvailability(false) had removed them.
        setClickListeners(this);
    }

    public void handelSmallBtnMarginright(Context context, View view) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Here DEFAULT_MARGIN_RIGHT is converted from dp, unlike in setIconsHight, where it is
        // passed as pixels.
        int mergin = SizesHelper.convertDpToPixels(context, (float) DEFAULT_MARGIN_RIGHT);
        setViewMarginRight(view, params, mergin);
    }

    public int getMargingToRightForShareFragment() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) shareButton.getLayoutParams();
        // Uses the measured width, which is 0 until the bar has gone through a layout pass.
        int margin = params.rightMargin + shareButton.getMeasuredWidth();
        return margin;
    }

    public int getMargingToRightForReactionsFragmentArrow() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) reactionButton.getLayoutParams();
        // Example: a share button with margin 5 and width 60 gives 65; a reaction button with
        // margin 10 and width 80 adds 10 + 40, for 115 in total.
        int margin = params.rightMargin + (reactionButton.getMeasuredWidth() / 2) + getMargingToRightForShareFragment();
        return margin;
    }


    public static boolean setReactionIcon(ImageView reactionImage, PostContentItem currentPost, Context context, List<ReactionEntity> reactions, Prefs prefs) {
        // Assumes Prefs maps post ids to the stored reaction id; a null lookup means the user has
        // not reacted to this post.
        Integer reactionId = prefs.getReactions().get(currentPost.getId());
        boolean isUserReacted;
        if (reactionId != null) {
            // The stored reaction id is used directly as an index into the list, so it must fall
            // within the list's bounds.
            AssetsSupplier.setAssetInImageWithNetworkFallback(context, reactionImage, reactions.get(reactionId).getImagePressedUrl());
            isUserReacted = true;
        } else {
            // An empty list throws IndexOutOfBoundsException here, since the first entry supplies
            // the idle icon.
            AssetsSupplier.setAssetInImageWithNetworkFallback(context, reactionImage, reactions.get(0).getImageIdleUrl());
            isUserReacted = false;
        }
        return isUserReacted;
    }
}
