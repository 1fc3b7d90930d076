/*
 * Shows the web post page, fading its title, divider and interactive bar in as the web view
 * scrolls. onCreate computes the fade distance from the screen size, and onCreateView binds the
 * title views before the shared createView setup. onResume resets the fade to the top position,
 * and each scroll change from the web view drives updateFadeForScroll. The isFaded flag, shared
 * across those calls, stops repeated full-opacity updates once scrolling passes the fade zone.
 */
package com.garvonor.posts.presentation.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.posts.R;

public class PostPageFragmentWeb extends PostPageFragmentAbstract {

    private TextView titleView;
    private View titleDividerView;
    private boolean isFaded;
    private float fadeDistance;

    public static Fragment getInstance(Bundle bundle) {
        Fragment instance = new PostPageFragmentWeb();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fade distance is half the height of 50 dp plus a 16:9 area as wide as the screen.
        // For example, on a 1080 px wide screen where 50 dp converts to 150 px, 150 + 607.5 =
        // 757.5, so the fade runs over the first 378.75 px of scroll.
        float matchViewHeight = SizesHelper.convertDpToPixels(getActivity(), 50f) + prefs.getScreenWidth() * 9f / 16f;
        fadeDistance = matchViewHeight / 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.post_page_fragment_web, container, false);

        interactiveBarContainer = rootView.findViewById(R.id.interactive_bar_container);

        titleView = (TextView) rootView.findViewById(R.id.title_view);
        titleView.setText(post.getTitle());

        titleDividerView = rootView.findViewById(R.id.top_title_divider);

        super.createView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        // Scroll 0 gives alpha 0, so on every resume the title and divider start invisible and the
        // bar's clicks stay off until the page is scrolled.
        updateFadeForScroll(0);
        interactiveBar.setInteractiveBarSmallIcones(getActivity());
        super.onResume();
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
        super.onScrollChangedInWebView(t);

        updateFadeForScroll(t);
    }

    @Override
    public void setFollowingMatchInPost() {

    }

    @Override
    public boolean shouldHandelPunditUrl() {
        return false;
    }

    private void updateFadeForScroll(int t) {
        // Inside the fade zone alpha is t / fadeDistance. For example, t = 100 with a distance of
        // 378.75 gives about 0.26, just above the 0.25 threshold, so the bar's clicks are enabled.
        if(t <= fadeDistance){
            isFaded = true;
            float alpha = (float) t / fadeDistance;
            applyTitleAlpha(alpha);
            interactiveBar.setAlphaForView(alpha);
            if(alpha > 0.25){
                interactiveBar.setClickListenerAvailability(true);
            }else{
                interactiveBar.setClickListenerAvailability(false);
            }
        }else{
            // Past the zone, full opacity is applied once; later scroll events return early until
            // the user scrolls back into the zone.
            if(!isFaded){
                return;
            }
            isFaded = false;
            applyTitleAlpha(1);
            interactiveBar.setAlphaForView(1);
            interactiveBar.setClickListenerAvailability(true);
        }
    }

    private void applyTitleAlpha(float alpha){
        titleView.setAlpha(alpha);
        titleDividerView.setAlpha(alpha);
    }

    @Override
    protected void toggleSpecificViewsVisibility(int visibility) {
        if (interactiveBarContainer != null) {
            interactiveBarContainer.setVisibility(visibility);
        }

        if (titleView != null) {
            titleView.setVisibility(visibility);
            setTitleDividerVisibility(visibility);
        }
    }

    protected void setTitleDividerVisibility(int visibility) {
        if (titleDividerView != null) {
            titleDividerView.setVisibility(visibility);
        }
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
