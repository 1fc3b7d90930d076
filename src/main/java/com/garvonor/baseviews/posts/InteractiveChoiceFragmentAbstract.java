/*
 * Base fragment for pop-up choice panels tied to a post; subclasses supply visibility, animation
 * and sizing. It holds the post given to setPost, and hides itself through setVisabilityGone when
 * told that the post is closing. getYOffset turns a tap coordinate into the space between that
 * point and the bottom of the activity's content view.
 */
package com.garvonor.baseviews.posts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.posts.interfaces.PostClosingListener;
import com.garvonor.data.entitiy.PostContentItem;

public abstract class InteractiveChoiceFragmentAbstract extends Fragment implements PostClosingListener {
    protected static final String X_COORDINATION_TO_OPEN_BUBBLE = "x_coordination_to_open_bubble";
    protected static final String Y_COORDINATION_TO_OPEN_BUBBLE = "y_coordination_to_open_bubble";
    protected static final int TOP_LIST_WIDTH_IN_DP = 260;
    protected static final int INTERACTIVE_BAR_HEIGHT_MINUS_SHARE_FRAGMENT = -180;
    protected static final int INTERACTIVE_BAR_HEIGHT_MINUS_REACTION_FRAGMENT = -90;
    protected PostContentItem post;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    protected abstract void setVisabilityGone();

    protected abstract void startOpenAnimation();

    public abstract void startCloseAnimationAndRemoveFragment();

    protected abstract void setReactionsViewHeight(View reactionsView);

    /**
     * The result is the content height minus the coordinate, plus the dp offset converted to
     * pixels. With content spanning 0 to 1800 and a coordinate of 1000, the base is 800 before the
     * offset, and a negative offset such as the -90 or -180 constants lowers it. Needs the
     * fragment to be attached, since it reads the activity's window.
     */
    protected float getYOffset(int reactionsYCoordination, int yOffset) {
        View container = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        return container.getBottom() - container.getTop() - reactionsYCoordination + SizesHelper.convertDpToPixels(getActivity(), yOffset);
    }

    public void setPost(PostContentItem post) {
        this.post = post;
    }

    @Override
    public void onPostClosing() {
        setVisabilityGone();
    }
}
