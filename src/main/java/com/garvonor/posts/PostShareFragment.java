/*
 * Shows an animated share panel for a post and closes it again. The panel's vertical position
 * comes from a y coordinate passed through the fragment arguments. Taps on four share icons go to
 * SharePostHelper with the matching source constant, and each tap reports a "share_click"
 * analytics event. A touch on the background, a back press, onPause or a configuration change each
 * start the closing animation, which removes the fragment under the tag "SHARE_TAG". setAnalytics
 * must be called before any click, because onClick uses the analytics field without a null check.
 */
package com.garvonor.posts;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.navigation.BackPressInterface;
import com.garvonor.baseviews.posts.InteractiveBarAnimationHandler;
import com.garvonor.baseviews.posts.InteractiveChoiceFragmentAbstract;
import com.garvonor.baseviews.utils.ShareGeneralHelper;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.posts.domain.StaticParamsPosts;
import com.garvonor.posts.presentation.helpers.SharePostHelper;

import java.util.HashMap;

public class PostShareFragment extends InteractiveChoiceFragmentAbstract implements View.OnClickListener, View.OnTouchListener, BackPressInterface {
    private ShareGeneralHelper.PostShareListener postShareListener;
    private ViewGroup animatedLayout;
    private View rootView;
    private View backgroundView;
    private Analytics analytics;

    /**
     * Stores the y coordinate under the key that setReactionsViewHeight reads back. The Bundle
     * capacity of 2 is only a sizing hint.
     */
    public static PostShareFragment newInstance(final int yCoordination) {
        PostShareFragment fragment = new PostShareFragment();
        final Bundle bundle = new Bundle(2);
        bundle.putInt("y_coordination_to_open_bubble", yCoordination);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.share_layout_post, container, false);
        // setupViews must run first because it assigns animatedLayout. The sizing and open
        // animation on the next two lines would otherwise receive null.
        setupViews(rootView);
        setReactionsViewHeight(animatedLayout);
        startOpenAnimation();
        return rootView;
    }

    private void setupViews(View rootView) {
        animatedLayout = (ViewGroup) rootView.findViewById(R.id.share_layout_to_animate);
        ImageView shareTwitter = (ImageView) rootView.findViewById(R.id.share_twitter);
        ImageView shareFacebook = (ImageView) rootView.findViewById(R.id.share_facebook);
        ImageView shareWhatsapp = (ImageView) rootView.findViewById(R.id.share_whatsapp);
        ImageView shareGmail = (ImageView) rootView.findViewById(R.id.share_gmail);

        backgroundView = rootView.findViewById(R.id.share_layout_background);
        // Any touch on the dimmed background dismisses the panel through onTouch.
        backgroundView.setOnTouchListener(this);
        shareTwitter.setOnClickListener(this);
        shareFacebook.setOnClickListener(this);
        shareWhatsapp.setOnClickListener(this);
        shareGmail.setOnClickListener(this);
    }

    @Override
    protected void startOpenAnimation() {
        InteractiveBarAnimationHandler.startOpenAnimation(animatedLayout, false);
    }

    @Override
    protected void setVisabilityGone() {
        rootView.setVisibility(View.GONE);
    }


    @Override
    public void startCloseAnimationAndRemoveFragment() {
        InteractiveBarAnimationHandler.startClosingAnimationAndRemoveFragment(this, animatedLayout, false, "SHARE_TAG");
    }

    @Override
    protected void setReactionsViewHeight(View animatedLayout) {
        // If no coordinate was passed, this falls back to 0, so the panel is placed from
        // getYOffset(0, ...).
        int yOffset = getArguments().getInt("y_coordination_to_open_bubble", 0);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) animatedLayout.getLayoutParams();
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape uses the same margins as portrait.
        }
        // A 10dp gap, converted to pixels, is taken off the bottom margin so the panel sits
        // slightly below the computed offset.
        int verticalOffset = SizesHelper.convertDpToPixels(getActivity(), 10.0F);
        // Only the right and bottom margins are set, and the right margin is 0dp, which is 0 px.
        // For example, if getYOffset gives 300 px and 10dp converts to 30 px, the bottom margin
        // becomes 270 px.
        layoutParams.setMargins(0, 0, SizesHelper.convertDpToPixels(getActivity(), 0.0F), (int) getYOffset(yOffset, INTERACTIVE_BAR_HEIGHT_MINUS_SHARE_FRAGMENT) - verticalOffset);
        animatedLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        // If a view with another id reaches this method, no share starts, but the event is still
        // reported with only location_type.
        HashMap<String, Event.EventData> eventDataMap = new HashMap<>();
        int viewId = view.getId();
        if (viewId == R.id.share_facebook) {
            SharePostHelper.onShareButtonClicked(post, StaticParamsPosts.FROM_FACEBOOK, "", getActivity(), postShareListener);
            eventDataMap.put("Share option clicked", new Event.EventData("facebook"));
        } else if (viewId == R.id.share_twitter) {
            SharePostHelper.onShareButtonClicked(post, StaticParamsPosts.FROM_TWITTER, "", getActivity(), postShareListener);
            eventDataMap.put("Share option clicked", new Event.EventData("twitter"));
        } else if (viewId == R.id.share_whatsapp) {
            SharePostHelper.onShareButtonClicked(post, StaticParamsPosts.FROM_WHATSAPP, "", getActivity(), postShareListener);
            eventDataMap.put("Share option clicked", new Event.EventData("whatsapp"));
        } else if (viewId == R.id.share_gmail) {
            SharePostHelper.onShareButtonClicked(post, StaticParamsPosts.FROM_GMAIL, "", getActivity(), postShareListener);
            eventDataMap.put("Share option clicked", new Event.EventData("mail"));
        }
        // location_type is added after the branch, so every reported share_click carries "Article
        // page".
        eventDataMap.put("location_type", new Event.EventData("Article page"));
        analytics.reportEvent(new Event("share_click", eventDataMap, Event.EventType.BUTTON_CLICKED));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Closes the panel before passing the change on, so a rotation dismisses it instead of
        // re-laying it out at the old offset.
        startCloseAnimationAndRemoveFragment();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        startCloseAnimationAndRemoveFragment();
        super.onPause();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        startCloseAnimationAndRemoveFragment();
        // Returns false so the touch is not consumed and still reaches other handlers.
        return false;
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public void setPostShareListener(ShareGeneralHelper.PostShareListener postShareListener) {
        this.postShareListener = postShareListener;
    }

    @Override
    public boolean willHandlePress() {
        // Claims every back press, so onBackPressed closes the panel instead of leaving the
        // screen.
        return true;
    }

    @Override
    public void onBackPressed() {
        startCloseAnimationAndRemoveFragment();
    }
}
