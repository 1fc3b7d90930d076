/*
 * Shows the notification settings for one team or league feed. newInstance stores the feed entity
 * as JSON, together with its id and display name. onAttach captures the component provider, and
 * onCreate builds the Dagger component from it, injects the fields and gives the presenter this
 * view. onCreateView parses the feed and asks the presenter for its current news tag, and the
 * answer comes back through onFeedNotificationsRecieved, which fills the recycler through the
 * helper. onNewsTagsClicked writes a new tag through the notifications controller and logs both
 * the previous and the new tag names.
 */
package com.garvonor.notificationssettingspage.presentation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.FeedItemUpdateTagsEntity;
import com.garvonor.UANewsTag;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.ApplicationComponentProvider;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.baseviews.interfaces.notifications.NotificationsListener;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.notificationssettingspage.R;
import com.garvonor.notificationssettingspage.presentation.di.components.DaggerFeedNewsTagFragmentComponent;
import com.garvonor.notificationssettingspage.presentation.di.components.FeedNewsTagFragmentComponent;
import com.garvonor.notificationssettingspage.presentation.di.modules.FeedNewsTagFragmentModule;
import com.garvonor.notificationssettingspage.presentation.presenter.FeedNewsTagFragmentPresenter;
import com.garvonor.notificationssettingspage.presentation.view.activity.NotificationsSettingsActivity;
import com.garvonor.notificationssettingspage.presentation.view.helpers.NotificationsSettingsSendAnalyticsHelper;
import com.garvonor.notificationssettingspage.presentation.view.helpers.UANewsTagStringConverter;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.TeamLeagueNewsTagFragmentView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

public class FeedNewsTagFragment extends BaseFragment implements NotificationsListener, TeamLeagueNewsTagFragmentView {

    public static final String TAG = "FeedNewsTagFragment";

    @Inject
    @Named("analytics")
    Analytics analytics;

    @Inject
    AppConfig appConfig;

    @Inject
    FeedNewsTagFragmentPresenter presenter;

    @Inject
    MatchNotificationsHelper notificationsHelper;

    private RecyclerView recyclerView;
    private ApplicationComponentProvider componentProvider;
    private FeedItemUpdateTagsEntity feedItem;
    private FeedNewsTagFragmentComponent component;
    private String newsTagTitle;

    public static FeedNewsTagFragment newInstance(String teamLeagueName,
                                                  FeedItemUpdateTagsEntity feedData,
                                                  ApplicationComponent applicationComponent) {
        FeedNewsTagFragment fragment = new FeedNewsTagFragment();
        // The feed data is stored as a Gson JSON string. FEED_ID is stored on its own so it can be
        // read without parsing the feed JSON.
        Bundle args = createArguments(teamLeagueName, feedData, applicationComponent);
        fragment.setArguments(args);
        return fragment;
    }

    private static Bundle createArguments(String teamLeagueName, FeedItemUpdateTagsEntity feedData, ApplicationComponent applicationComponent) {
        Bundle args = new Bundle();
        args.putString("TEAM_LEAGUE_NAME", teamLeagueName);
        args.putString("FEED_DATA", new Gson().toJson(feedData));
        args.putString("FEED_ID", feedData.getFeedId());
        return args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ApplicationComponentProvider. If it does not,
        // componentProvider stays null and injectDependencies fails when it dereferences it.
        if (context instanceof ApplicationComponentProvider) {
            componentProvider = (ApplicationComponentProvider) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.team_league_news_tag_fragment, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the shared action bar title is set to this feed's name, and a
        // screen-tracking event is sent.
        updateActionBarTitle();
        sendTrackScreenAnalytics("settings", buildScreenAnalytics());
    }

    private HashMap<String, Event.EventData> buildScreenAnalytics() {
        HashMap<String, Event.EventData> extraParams = new HashMap<>();
        extraParams.put("SCREEN_SETTINGS_SUB_SCREEN", new Event.EventData("SCREEN_SETTINGS_SUB_SCREEN_FEED_OR_MATCH_NOTIFICATIONS"));
        // The feed type is read from feedItem, which onCreateView has already parsed by the time
        // onResume runs. Any type other than TEAM is reported as "league".
        extraParams.put("SCREEN_SETTINGS_NOTIFICATIONS_FEED_TYPE", new Event.EventData(isTeamFeed() ? "team" : "league"));
        extraParams.put("SCREEN_SETTINGS_NOTIFICATIONS_FEED_ID", new Event.EventData(getArguments().getString("FEED_ID")));
        return extraParams;
    }

    private void updateActionBarTitle() {
        if (getActivity() instanceof NotificationsSettingsActivity) {
            ((NotificationsSettingsActivity) getActivity()).setActionBarTitle(getArguments().getString("TEAM_LEAGUE_NAME"));
        }
    }

    private void initViews(View view) {
        // Gson builds a new entity from the stored JSON, so setTag calls here change this copy and
        // not the object passed to newInstance.
        feedItem = new Gson().fromJson(getArguments().getString("FEED_DATA"), FeedItemUpdateTagsEntity.class);
        // The presenter answers through onFeedNotificationsRecieved, which relies on feedItem
        // having been set on the line above.
        presenter.getFeedNotificationsTag(feedItem);
        recyclerView = (RecyclerView) view.findViewById(R.id.match_recycler_view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before setView, because the presenter field is only filled by
        // component.inject.
        injectDependencies();
        presenter.setView(this);
    }

    private void injectDependencies() {
        component = DaggerFeedNewsTagFragmentComponent.builder()
                .applicationComponent((componentProvider).getApplicationComponent())
                .feedNewsTagFragmentModule(new FeedNewsTagFragmentModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public void onFeedNotificationsRecieved(UANewsTag tag) {
        // The tag's display string is kept as newsTagTitle so that a later change can report it as
        // the previous value.
        feedItem.setTag(tag);
        newsTagTitle = UANewsTagStringConverter.getStringTag(getContext(), tag);
        // No match model is passed because this screen is about a feed, not a match.
        notificationsHelper.setRecyclerView(getContext(), recyclerView, getFeedId(), null, shouldShowScoresType());
        // The row label depends on the feed type: team feeds use team_news and all other feeds use
        // league_news.
        notificationsHelper.addNewsTag(feedItem.getType() == FeedDataEnum.TEAM ? getString(R.string.team_news) : getString(R.string.league_news), UANewsTagStringConverter.getStringTag(getContext(), tag));
    }

    private boolean shouldShowScoresType() {
        // True only for a team feed whose is_12up_scores_type resource is false. For example, a
        // league feed always gives false, and a team feed with the flag set to true also gives
        // false.
        return isTeamFeed() && !getResources().getBoolean(R.bool.is_12up_scores_type);
    }

    private boolean isTeamFeed() {
        return feedItem.getType() == FeedDataEnum.TEAM;
    }

    public String getFeedId() {
        return getArguments().getString("FEED_ID");
    }

    @Override
    public void onNewsTagsClicked(UANewsTag newsTag) {
        // The controller's update takes a list, so the single edited feed is wrapped in a
        // one-element list.
        feedItem.setTag(newsTag);
        ArrayList<FeedItemUpdateTagsEntity> items = new ArrayList<>();
        items.add(feedItem);
        appConfig.getNotificationsController().updateExistingNotificationsTags(items);
        // Analytics runs before newsTagTitle is overwritten, so it receives the old title and the
        // new one. For example, a change from the ALL tag to the TOP_NEWS tag logs the display
        // strings of both tags.
        NotificationsSettingsSendAnalyticsHelper.sendTeamsLeaguesChangePnTagAnalytics(analytics, feedItem.getType().toString(),
                newsTagTitle, UANewsTagStringConverter.getStringTag(getContext(), newsTag));
        newsTagTitle = UANewsTagStringConverter.getStringTag(getContext(), newsTag);
    }

    @Override
    public void onNotificationsChanged(boolean state) {

    }

    /**
     * The value is only available after onAttach has found a component provider.
     */
    public ApplicationComponent getApplicationComponent() {
        return componentProvider.getApplicationComponent();
    }

    @Override
    public void onDestroyView() {
        // Completion is reported before onDestroy, so the helper has not yet been torn down when
        // it handles the final selections.
        notificationsHelper.onNotificationsSelectionsCompleted();
        notificationsHelper.onDestroy();
        super.onDestroyView();
    }
}
