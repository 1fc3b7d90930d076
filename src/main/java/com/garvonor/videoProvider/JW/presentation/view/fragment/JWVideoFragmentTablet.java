/*
 * Tablet version of the video page: the side list shows only in landscape, and the bottom list
 * holds everything in portrait but only its title item in landscape. A custom fullscreen handler
 * records whether fullscreen came from the player's button, so that rotations it causes do not
 * rebuild the lists. On exit, the lists are updated if the orientation differs from the one
 * recorded on entry.
 */
package com.garvonor.videoProvider.JW.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.garvonor.videoProvider.JW.data.entity.JWListDataViewItem;
import com.garvonor.videoProvider.JW.data.entity.VideoListTitleItem;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.fullscreen.DefaultFullscreenHandler;

import java.util.ArrayList;
import java.util.List;

public class JWVideoFragmentTablet extends JWVideoFragmentAbstract {

    /**
     * Stays -1 until the first fullscreen request, then holds the Configuration orientation at
     * that moment.
     */
    private int lastOrientation = -1;
    private List<JWListDataViewItem> listItems;
    protected boolean shouldEnterFullScreen;
    protected boolean isFromFullScreenButton;
    public static JWVideoFragmentTablet newInstance(Bundle fragmentArgs) {
        JWVideoFragmentTablet jwVideoFragmentTablet = new JWVideoFragmentTablet();
        jwVideoFragmentTablet.setArguments(fragmentArgs);
        return jwVideoFragmentTablet;
    }

    @Override
    protected void onConfigurationChanged(boolean shouldEnterPortrait) {
        playerView.setFullscreen(shouldEnterFullScreen,true);
        if(!isFromFullScreenButton){
            updateSideRecommendations(shouldEnterPortrait);
            isFromFullScreenButton = false;
        }
    }

    @Override public void configVideoListeners() {
        super.configVideoListeners();
        playerView.setFullscreenHandler(new JWFullScreenHandler(getActivity(),playerView));
    }

    /**
     * Shows or hides the side wrapper, refilters the bottom list for the orientation, refreshes
     * the side list and resizes the player for the new width.
     */
    private void updateSideRecommendations(boolean portrait) {
        recommendedSideWrapper.setVisibility(portrait? View.GONE : View.VISIBLE);
        injectDependencies();
        sideAdapter.notifyDataSetChanged();
        setScreenWidthInPixels();
    }

    @Override protected void showHideViewsIfNeeded() {
        // Reuses the configuration path with the current orientation, so the view setup and the
        // end of the entrance animation apply the same layout as a rotation.
        onConfigurationChanged(isPortrait());
    }

    @Override protected boolean isWithSideRecommendationsList() {
        return !isPortrait();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listItems = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listItems = new ArrayList<>();
    }

    @Override public void setBottomListInAdapter(List<JWListDataViewItem> recommendations) {
        // Keeps a full copy, title plus recommendations, in listItems so that a rotation can
        // refilter the bottom list without asking the presenter again.
        VideoListTitleItem title = new VideoListTitleItem(videoPageDataItem.getVideoTitle(), videoViews, videoShare, shouldEnableVideoSharing);
        recommendations.add(0,title);
        listItems.clear();
        listItems.addAll(recommendations);
        injectDependencies();
    }

    // in landscape the bottom list shows only the title item
    private void injectDependencies() {
        // This private method does not override the base class's injection. An empty listItems
        // leaves the adapter untouched. With a title and five recommendations, portrait shows all
        // six, while landscape's subList(0,1) shows only the title.
        if(!listItems.isEmpty()){
            if(isPortrait()){
                bottomAdapter.setItems(listItems);
            }else{
                bottomAdapter.setItems(listItems.subList(0,1));
            }
        }
    }

    @Override public void setSideListInAdapter(List<JWListDataViewItem> recommendations) {
        sideAdapter.setItems(recommendations);
    }

    protected boolean isPortrait() {
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public class JWFullScreenHandler extends DefaultFullscreenHandler {

        public JWFullScreenHandler(Activity activity, JWPlayerView view) {
            super(activity, view);
        }

        @Override public void onFullscreenRequested() {
            // Records the orientation at the moment of the request, so the exit can tell whether
            // the device turned during fullscreen.
            lastOrientation = JWVideoFragmentTablet.this.getContext().getResources().getConfiguration().orientation;
            isFromFullScreenButton = true;
            shouldEnterFullScreen = true;
            super.onFullscreenRequested();
        }

        @Override public void onFullscreenExitRequested() {
            // Clears both flags before the default exit, then lets the user rotate again. The
            // lists are rebuilt only if the orientation differs from the one recorded on entry.
            isFromFullScreenButton = false;
            shouldEnterFullScreen = false;
            super.onFullscreenExitRequested();
            JWVideoFragmentTablet.this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            if(isOrientationChanged()){
                updateSideRecommendations(isPortrait());
            }
        }

        private boolean isOrientationChanged() {
            return  lastOrientation != JWVideoFragmentTablet.this.getContext().getResources().getConfiguration().orientation;
        }

        @Override
        protected void doRotation(boolean enterFullscreen) {
            super.doRotation(enterFullscreen);
        }
    }
}
