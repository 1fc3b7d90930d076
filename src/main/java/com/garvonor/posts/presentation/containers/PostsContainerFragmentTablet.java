/*
 * Tablet variant of the posts container that adds a read-more RecyclerView listing the same posts
 * as the pager. The list is visible only in landscape and only when isFromPn is false, and it is
 * shown or hidden again on rotation, after the hybrid entrance animation and before closing.
 * Selection is kept in sync both ways: a pager page change highlights and scrolls the list, and a
 * list click moves the pager. While the list is visible, image positions for animations are
 * shifted by a fixed dp amount.
 */
package com.garvonor.posts.presentation.containers;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.baseviews.helpers.NestedScrollingHelper;
import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.posts.R;
import com.garvonor.posts.presentation.adapter.ReadMoreAdapter;

import java.util.List;

public class PostsContainerFragmentTablet extends PostsContainerFragmentAbstract implements ReadMoreAdapter.OnReadMoreItemClickListener {
    /**
     * Despite the name, getOffsetBelowBanner adds this many dp, converted to pixels, to the x
     * coordinate.
     */
    private final int readMoreHeightDp = 212;

    private ReadMoreAdapter readMoreAdapter;
    private RecyclerView readMoreRecyclerView;
    private View readMoreLayout;

    /**
     * Orientation may have changed, so visibility is recomputed: landscape shows the list,
     * portrait hides it, and a fragment with isFromPn set hides it in both.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (shouldShowReadMoreList()) {
            toggleTopListVisibility(View.VISIBLE);
        } else {
            toggleTopListVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: views are bound before the adapter is built, and the adapter must
        // exist before selectReadMoreItem, which dereferences both readMoreAdapter and
        // readMoreRecyclerView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindReadMoreViews(view);
        setupReadMoreAdapter();
        selectReadMoreItem(positionOfCurrentPostInArticlesList, true);
        return view;
    }

    private void setupReadMoreAdapter() {
        // The raw List cast lets the pager's post list be handed to the adapter; list rows
        // therefore match pager positions index for index.
        readMoreAdapter = new ReadMoreAdapter((List) postsListToDisplayOnPager, positionOfCurrentPostInArticlesList, this);
        readMoreRecyclerView.setAdapter(readMoreAdapter);
    }

    private void bindReadMoreViews(View view) {
        readMoreRecyclerView = (RecyclerView) view.findViewById(R.id.read_more_recycler_view);
        readMoreLayout = view.findViewById(R.id.read_more_layout);
        // selectReadMoreItem casts the layout manager to LinearLayoutManager, so this must be set
        // first.
        readMoreRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (shouldShowReadMoreList()) {
            toggleTopListVisibility(View.VISIBLE);
        }
        NestedScrollingHelper.disableNestedScrolling(readMoreRecyclerView);
    }

    @Override
    public void onPageSelected(int position) {
        // The list is updated before the base handling, and with a smooth scroll because the user
        // is moving between pages.
        selectReadMoreItem(position, false);
        super.onPageSelected(position);
    }

    /**
     * With resumeScroll true the list jumps instantly so the row sits at the top with a zero
     * offset, which suits the first display; otherwise it scrolls smoothly to the row.
     */
    private void selectReadMoreItem(int position, boolean resumeScroll) {
        readMoreAdapter.setLastSelectedItemPosition(position);
        if (resumeScroll) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) readMoreRecyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, SizesHelper.convertDpToPixels(getContext(), 0.0F));
        } else {
            readMoreRecyclerView.smoothScrollToPosition(position);
        }
        // A full refresh redraws every row, so the previously highlighted row also loses its
        // selection state.
        readMoreAdapter.notifyDataSetChanged();
    }

    private boolean shouldShowReadMoreList() {
        // Example: a portrait tablet gives false, and a landscape tablet with isFromPn false gives
        // true.
        return !isFromPn && (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void toggleTopListVisibility(int visibility) {
        readMoreLayout.setVisibility(visibility);
    }

    @Override
    public void onReadMoreItemClicked(int position) {
        // Clicking the post already shown does nothing; any other row updates the stored position
        // and animates the pager to it.
        if (position != positionOfCurrentPostInArticlesList) {
            positionOfCurrentPostInArticlesList = position;
            pager.setCurrentItem(positionOfCurrentPostInArticlesList, true);
        }
    }

    @Override
    public void hybridPostEntranceAnimationFinished() {
        super.hybridPostEntranceAnimationFinished();
        // Shows the list only once the entrance animation is done, and only when orientation and
        // isFromPn allow it.
        if (shouldShowReadMoreList()) {
            toggleTopListVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeInteractiveChoiceFragmentBeforeClosing() {
        super.removeInteractiveChoiceFragmentBeforeClosing();
        // Hidden before closing only in the cases where it would otherwise be visible.
        if (shouldShowReadMoreList()) {
            toggleTopListVisibility(View.GONE);
        }
    }

    @Override
    public int[] getImagePositionForAnimate(FeedDataViewItem selectedItem) {
        return getOffsetBelowBanner(postContainerListener.getImagePositionForAnimate(selectedItem));
    }

    @Override
    public boolean isWithReadMoreList() {
        // Based on the actual view state rather than orientation, so a list hidden during closing
        // reports false.
        return readMoreLayout.getVisibility() == View.VISIBLE;
    }

    private int[] getOffsetBelowBanner(int[] location) {
        if (readMoreLayout.getVisibility() == View.VISIBLE) {
            // Mutates and returns the same array, for example {100, 400} at density 2 becomes
            // {524, 400}, because 212 dp is 424 px.
            location[0] += SizesHelper.convertDpToPixels(getContext(), readMoreHeightDp);
        }
        return location;
    }
}
