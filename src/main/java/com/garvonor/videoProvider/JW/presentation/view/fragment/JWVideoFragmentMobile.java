/*
 * Phone version of the video page, with no side list: the player goes fullscreen in landscape and
 * returns to normal in portrait. Rotation is allowed only while the fragment is started, and the
 * bottom list always opens with a title item.
 */
package com.garvonor.videoProvider.JW.presentation.view.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.garvonor.videoProvider.JW.data.entity.JWListDataViewItem;
import com.garvonor.videoProvider.JW.data.entity.VideoListTitleItem;

import java.util.List;

public class JWVideoFragmentMobile extends JWVideoFragmentAbstract {
    public static JWVideoFragmentMobile newInstance(Bundle fragmentArgs) {
        JWVideoFragmentMobile jwVideoFragmentMobile = new JWVideoFragmentMobile();
        jwVideoFragmentMobile.setArguments(fragmentArgs);
        return jwVideoFragmentMobile;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Allows rotation only while this page is started; onStop locks the activity back to
        // portrait.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public void onStop() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onStop();
    }

    @Override protected void onConfigurationChanged(boolean shouldEnterPortrait) {
        // Landscape always means fullscreen here, and portrait leaves it.
        playerView.setFullscreen(!shouldEnterPortrait,true);
    }

    @Override protected void showHideViewsIfNeeded() {
        recommendedSideWrapper.setVisibility(View.GONE);
    }

    @Override protected boolean isWithSideRecommendationsList() {
        return false;
    }

    @Override public void setBottomListInAdapter(List<JWListDataViewItem> recommendations) {
        // Inserts the title item at index 0 of the caller's list itself, so the list passed in
        // must be mutable.
        VideoListTitleItem title = new VideoListTitleItem(videoPageDataItem.getVideoTitle(), videoViews, videoShare, shouldEnableVideoSharing);
        recommendations.add(0,title);
        bottomAdapter.setItems(recommendations);
    }

    @Override public void setSideListInAdapter(List<JWListDataViewItem> recommendations) {
        // the mobile layout has no side list
    }

}
