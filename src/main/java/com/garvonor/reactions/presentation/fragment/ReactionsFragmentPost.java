/*
 * Shows the reaction bar for a post as a fragment built on ReactionsFragmentAbstract, and reports
 * "Article page" as its location type. newInstance stores the reactions and layout numbers as
 * arguments. onCreateView inflates the post layout and hands it to the base class, and the
 * overridden hooks place the bar by its margins and the arrow by its right margin. Touching the
 * root view and pausing the host both run the closing animation, which also removes the fragment
 * under the tag "REACTIONS_TAG".
 */
package com.garvonor.reactions.presentation.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.posts.InteractiveBarAnimationHandler;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.reactions.R;

import java.util.List;

public class ReactionsFragmentPost extends ReactionsFragmentAbstract implements View.OnTouchListener {

    private View rootView;

    /**
     * Builds the fragment through setReactionInstance. createLayoutParams later reads the y
     * coordinate back from the arguments under "y_coordination_to_open_bubble", and Bundle.getInt
     * gives 0 if that key is absent.
     */
    public static ReactionsFragmentPost newInstance(List<ReactionEntity> reactions, int containerId,
                                                    int updatingReactionsMargin, int yCoordinationToOpenBubble) {

        ReactionsFragmentPost f = new ReactionsFragmentPost();
        setReactionInstance(f, reactions, containerId, updatingReactionsMargin, yCoordinationToOpenBubble);

        return f;
    }

    /**
     * Android recreates fragments through this public no-argument constructor, so values must
     * travel in the arguments rather than in constructor parameters.
     */
    public ReactionsFragmentPost() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.reactions_layout_post, container, false);
        rootView.setOnTouchListener(this);
        createView(rootView);

        return rootView;
    }

    @Override
    protected void startOpenAnimation() {
        InteractiveBarAnimationHandler.startOpenAnimation(reactionLayout, false);
    }

    @Override
    protected void setVisabilityGone() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void startCloseAnimationAndRemoveFragment() {
        InteractiveBarAnimationHandler.startClosingAnimationAndRemoveFragment(this, reactionLayout, false, "REACTIONS_TAG");
    }

    @Override
    protected void setReactionsViewHeight(View reactionsHolder) {
        // The -15 is converted to pixels and added to the bottom margin, so it lowers the computed
        // offset by 15 dp.
        int dpOffset = -15;
        reactionsHolder.setLayoutParams(createLayoutParams(reactionsHolder, dpOffset));
    }

    /**
     * Edits the view's existing params in place and needs a FrameLayout parent, since the cast
     * throws otherwise. Each side gets 13 dp, the top gets 0, and the bottom gets getYOffset of
     * the stored coordinate plus the converted offset.
     */
    private FrameLayout.LayoutParams createLayoutParams(View viewToSetParams, int dpOffset) {
        int yCoordinationToOpenBubble = getArguments().getInt("y_coordination_to_open_bubble");
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewToSetParams.getLayoutParams();
        int sideMarginDP = 13;
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // landscape keeps the same side margins
        }
        layoutParams.setMargins(SizesHelper.convertDpToPixels(getActivity(), sideMarginDP),
                0,
                SizesHelper.convertDpToPixels(getActivity(), sideMarginDP),
                (int) getYOffset(yCoordinationToOpenBubble, INTERACTIVE_BAR_HEIGHT_MINUS_REACTION_FRAGMENT) + SizesHelper.convertDpToPixels(getActivity(), dpOffset));
        return layoutParams;
    }

    @Override
    protected void setReactionsFragmentArrowMarginRight(int updatingReactionsMargin) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) reactionsTriangle.getLayoutParams();
        int translationTwoLINE = 19;
        // Subtracts the triangle's width plus 19, converted as a dp count, from the passed margin.
        // For example, with a margin of 200, a width of 11 and a conversion of 30 to 60,
        // rightMargin is 140.
        lp.rightMargin = updatingReactionsMargin - SizesHelper.convertDpToPixels(getActivity(), lp.width + translationTwoLINE);
        reactionsTriangle.setLayoutParams(lp);
    }

    @Override
    protected String getReactionLocationType() {
        return "Article page";
    }

    @Override
    public void onPause() {
        // Closes before super.onPause, so the bar is dismissed whenever the host pauses.
        startCloseAnimationAndRemoveFragment();
        super.onPause();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        startCloseAnimationAndRemoveFragment();
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the close starts.
        return false;
    }
}
