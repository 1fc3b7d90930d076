/*
 * Renders the full match page: it takes the match model from a MatchPageDataViewItem, fills the
 * shared header through the base class, and hosts a pager child fragment inside the
 * match_pager_holder frame. The pager is added only when the child fragment manager has no
 * fragments, so later data updates refresh the header and leave the pager alone. Bottom-banner
 * callbacks show or hide the banner and move the pager holder's bottom margin so the pager stays
 * above a visible banner. matchEntityModel is set only by newInstance or notifyDataSetChanged, and
 * onCreateView reads it.
 */
package com.garvonor.scores.presentation.view.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;

public class MatchPageFragment extends MatchPageFragmentAbstract {
    /**
     * Tag the pager child fragment is added under, and later looked up by in
     * sendScreenViewOnREturnFromPush.
     */
    public static final String MATCH_PAGE_PAGER_TAG = "MATCH_PAGE_PAGER_TAG";
    public static final String TAG = "MATCH_PAGE_TAG";
    private FrameLayout pagerHolder;

    public MatchPageFragment() {
    }

    /**
     * Binds the match model before the fragment is attached, so onCreateView finds a non-null
     * model.
     */
    public static MatchPageFragment newInstance(MatchPageDataViewItem item) {
        MatchPageFragment matchPageFragment = new MatchPageFragment();
        matchPageFragment.bindItem(item);
        return matchPageFragment;
    }

    private void bindItem(MatchPageDataViewItem item) {
        matchEntityModel = item.getMatchPageEntityModel().getMatchEntityModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be found before loadDataToViews runs, because it writes to the fields
        // findViewsById assigns; the base findViewsById also starts the bottom banner.
        View rootView = inflateView(inflater, container, R.layout.match_page_fragment);
        findViewsById(rootView);
        loadDataToViews();
        return rootView;
    }

    @Override
    protected void findViewsById(View rootView) {
        super.findViewsById(rootView);
        // setBottomMargin casts this holder's layout params to CoordinatorLayout.LayoutParams, so
        // the holder's parent in the layout has to be a CoordinatorLayout.
        pagerHolder = (FrameLayout) rootView.findViewById(R.id.match_pager_holder);
    }

    @Override
    public void notifyDataSetChanged(MatchPageDataViewItem newItem) {
        // Swaps in the new model and redraws the header; the pager is kept because isPagerEmpty is
        // now false.
        matchEntityModel = newItem.getMatchPageEntityModel().getMatchEntityModel();
        loadDataToViews();
    }

    @Override
    public void onNotificationsChanged() {
        //no op here.
    }

    @Override
    protected void loadDataToViews() {
        super.loadDataToViews();
        // Guard so repeated loads do not stack a second pager on top of the first.
        if (isPagerEmpty()) {
            Fragment pager = pagerSuppliers
                    .getPagerFragment("PAGED_MATCH_PAGE_PRESENTER_TYPE");
            // replace targets the holder frame; commitAllowingStateLoss lets the transaction go
            // through even after the fragment's state has been saved.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.match_pager_holder, pager,MATCH_PAGE_PAGER_TAG)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    private boolean isPagerEmpty() {
        // A null fragment list is treated the same as an empty one.
        return getChildFragmentManager().getFragments() == null ||
                getChildFragmentManager().getFragments().isEmpty();
    }


    public void sendScreenViewOnREturnFromPush() {
        // Finds the pager by the tag it was added under and calls its onResume directly.
        Fragment pager = getChildFragmentManager().findFragmentByTag(MATCH_PAGE_PAGER_TAG);
        pager.onResume();
    }


    @Override
    public void onAdLoaded() {
        // The callback can arrive after the fragment is detached; with no activity nothing is
        // touched.
        if(getActivity() != null) {
            bannerLayout.setVisibility(View.VISIBLE);
            // Margin is the default dimension plus the banner height, e.g. a 16px default and a
            // banner of 150px gives 166px.
            setBottomMargin(getDefualtMarginBottom()+getBannerHeight());
        }
    }

    @Override
    public void onAdFailedToLoad(){

        if(getActivity() != null) {
            bannerLayout.setVisibility(View.GONE);
            // Without a banner the pager goes back to the default bottom margin only.
            setBottomMargin(getDefualtMarginBottom());
        }
    }

    @Override
    public void onAdClosed() {
        //no ops
    }


    public int getBannerHeight(){
        // Banner height is a fixed 50dp converted to pixels for the activity's display.
        return SizesHelper.convertDpToPixels(getActivity(), 50.0F);
    }

    public int getDefualtMarginBottom(){
        return getResources().getDimensionPixelSize(R.dimen.match_page_margin_bottom);
    }


    private void setBottomMargin(int marginBottom) {
        //When the banner is shown, leave room for it below the pager
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)pagerHolder.getLayoutParams();
        // Left, top and right margins are set to zero, replacing any values the layout gave them.
        lp.setMargins(0,0,0,marginBottom);
        pagerHolder.setLayoutParams(lp);
    }


}
