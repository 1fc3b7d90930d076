/*
 * Shows the match header without a pager, plus a follow section for following the match or
 * customizing its notifications. The section's state comes from the host activity when it is a
 * MatchPageActivity: whether follow controls apply to the current status, and whether the match is
 * already followed. Clicks report a button event through analytics and are passed to the activity.
 * Each resume sends a screen-view event with tournament, team and status values. Banner callbacks
 * only show or hide the banner and leave the layout margins unchanged.
 */
package com.garvonor.scores.presentation.view.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.presentation.view.activitys.MatchPageActivity;

import java.util.HashMap;

public class MatchWithoutDataFragment extends MatchPageFragmentAbstract implements View.OnClickListener {
    public static final String TAG = "MATCH_WITHOUT_TAG";
    private TextView descriptionView;
    private TextView followTextView;
    private LinearLayout followButton;

    public MatchWithoutDataFragment() {
    }

    /**
     * Binds the model before attachment, as findViewsById reads it during onCreateView.
     */
    public static MatchWithoutDataFragment newInstance(MatchPageDataViewItem item) {
        MatchWithoutDataFragment matchPageFragment = new MatchWithoutDataFragment();
        matchPageFragment.bindItem(item);
        return matchPageFragment;
    }

    private void bindItem(MatchPageDataViewItem item) {
        matchEntityModel = item.getMatchPageEntityModel().getMatchEntityModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike MatchPageFragment, data loading happens inside findViewsById, not here.
        View rootView = inflateView(inflater, container, R.layout.match_without_data);
        findViewsById(rootView);
        return rootView;
    }

    @Override
    protected void findViewsById(View rootView) {
        super.findViewsById(rootView);
        descriptionView = (TextView) rootView.findViewById(R.id.follow_match_description);
        followTextView = (TextView) rootView.findViewById(R.id.follow_match_text);
        followButton = (LinearLayout) rootView.findViewById(R.id.follow_match_button);
        // Order matters: listeners, then follow state, then header, all after the views above are
        // found.
        setClickListeners();
        refreshNotificationsState();
        loadDataToViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sent on every resume, not only on first creation.
        sendScreenAnalytics();
    }

    @Override
    public void onNotificationsChanged() {
        refreshNotificationsState();
    }

    @Override
    public void notifyDataSetChanged(MatchPageDataViewItem newItem) {
        // The model is replaced first because refreshNotificationsState reads its status.
        matchEntityModel = newItem.getMatchPageEntityModel().getMatchEntityModel();
        refreshNotificationsState();

        loadDataToViews();
    }

    private void sendScreenAnalytics() {
        // Nothing is sent when no model has been bound yet.
        if (matchEntityModel != null) {
            HashMap<String, Event.EventData> params = new HashMap<>();
            params.put("league_id", new Event.EventData(matchEntityModel.getTournamentId()));
            params.put("SCREEN_MATCH_PAGE_HOME_TEAM_ID", new Event.EventData(matchEntityModel.getHomeTeamId()));
            params.put("SCREEN_MATCH_PAGE_AWAY_TEAM_ID", new Event.EventData(matchEntityModel.getAwayTeamId()));
            params.put("SCREEN_MATCH_PAGE_STATUS", new Event.EventData(matchEntityModel.getMatchStatusForAnalytics()));

            ((BaseActivity) getActivity()).sendTrackScreenAnalytics("match page", params);
        }
    }


    private void refreshNotificationsState() {
        // With any other host activity the follow views keep their layout state.
        if (getActivity() instanceof MatchPageActivity) {
            if (((MatchPageActivity) getActivity()).shouldShowNotificationsIcon(matchEntityModel.getMatchStatus())) {
                showFollowViews();
            } else
                hideFollowViews();
        }
    }

    private void hideFollowViews() {
        updateFollowViews(View.GONE, View.GONE, -1);
    }

    private void showFollowViews() {
        // A followed match shows the following text and hides the button; otherwise the button
        // shows with the follow suggestion.
        if (((MatchPageActivity) getActivity()).isMatchFollowed()) {
            updateFollowViews(View.VISIBLE, View.GONE, R.string.you_following_match);
        } else
            updateFollowViews(View.GONE, View.VISIBLE, R.string.follow_match_suggestions);
    }

    // A description resource of -1 hides the description view
    private void updateFollowViews(int followTextVisibility, int followButtonVisibility, int descriptionTextResId) {
        followTextView.setVisibility(followTextVisibility);
        followButton.setVisibility(followButtonVisibility);
        if (descriptionTextResId != -1) {
            descriptionView.setText(getActivity().getResources().getString(descriptionTextResId));
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }
    }

    private void setClickListeners() {
        followTextView.setOnClickListener(this);
        followButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Matching is by view id, so the text and the button need different ids for both branches
        // to be reachable.
        if (v.getId() == followTextView.getId())
            onFollowMatchTextClicked();
        else if (v.getId() == followButton.getId()) {
            onFollowMatchButtonClicked();
        }
    }

    public void onFollowMatchTextClicked() {
        if (getActivity() instanceof MatchPageActivity) {
            // The text click opens notification customization for this match through the activity.
            reportButtonClick("customize_notifications_click");
            ((MatchPageActivity) getActivity()).onCustomizePnClicked(matchEntityModel);
        }
    }

    public void onFollowMatchButtonClicked() {
        if (getActivity() instanceof MatchPageActivity) {
            reportButtonClick("follow_match_click");
            ((MatchPageActivity) getActivity()).onFollowMatchClicked(matchEntityModel);
            // The follow look is applied right away; the next refreshNotificationsState resets it
            // from the activity's isMatchFollowed.
            followButton.setVisibility(View.GONE);
            followTextView.setVisibility(View.VISIBLE);
        }
    }

    private void reportButtonClick(String action) {

        HashMap<String, Event.EventData> eventData;
        eventData = new HashMap<>();
        // The event carries only the location, with the action name given by the caller.
        eventData.put("location_type", new Event.EventData("Match page"));


        analytics.reportEvent(new Event(action, eventData, Event.EventType.BUTTON_CLICKED));
    }

    @Override
    public void onAdLoaded() {
        if(getActivity() != null) {
            // Only visibility changes here; the layout margins stay as they are.
            bannerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(){

        if(getActivity() != null) {
            bannerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdClosed() {
        //no ops
    }
}
