/*
 * Shows the plain post page. It inflates the basic layout, hands the root view to the shared
 * createView setup, and answers every subclass hook with a no-op or a fixed value. As a result it
 * has no title fade, no extra margin (0), no full-screen mode and no pundit URL handling.
 */
package com.garvonor.posts.presentation.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.posts.R;

public class PostPageFragmentBasic extends PostPageFragmentAbstract {

    public static Fragment getInstance(Bundle bundle) {
        Fragment instance = new PostPageFragmentBasic();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.post_page_fragment_basic, container, false);
        super.createView(rootView);
        return rootView;
    }

    @Override
    protected void pageDownSpecificViews() {

    }

    @Override
    protected int getCorrectMarginAndSetMarginGlobalVariable() {
        return 0;
    }

    @Override
    public void onScrollChangedInWebView(int t) {

    }

    @Override
    public void setFollowingMatchInPost() {

    }

    @Override
    public boolean shouldHandelPunditUrl() {
        return false;
    }

    @Override
    protected void toggleSpecificViewsVisibility(int visibility) {
        // do nothing
    }

    @Override
    public boolean isInFullScreen() {
        return false;
    }

    @Override
    public void enableAutoPlayVideoIfNeeded() {
        //empty
    }

}
