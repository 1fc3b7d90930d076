/*
 * Shows a full list of players for one statistic, opened with a Bundle whose keys match those
 * PagedStatsFragment.onSeeAllClicked writes. onCreate decodes the JSON player list and reads the
 * titles, then reports a "stats" screen view with league id and top name event data. onCreateView
 * sets the action bar title to the list title and fills the adapter. The activity's screen name is
 * remembered first so onDestroyView can restore it as the title.
 */
package com.garvonor.scores.presentation.view.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.Player;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class StatsFragment extends BaseFragment {

    private List<Player> players;
    private PlayerStatsAdapter adapter;
    private RecyclerView recyclerView;
    private String leagueName;
    private String listTitle;
    /**
     * Restored as the action bar title in onDestroyView; it stays empty when the activity is not a
     * SingleScreenView.
     */
    private String screenName = "";

    public static StatsFragment newInstance(Analytics analytics) {
        StatsFragment statsFragment = new StatsFragment();
        statsFragment.setAnalytics(analytics);
        return statsFragment;
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The anonymous TypeToken subclass keeps the generic List<Player> type that erasure would
        // otherwise lose, so Gson builds Player objects.
        Type playersType = new TypeToken<List<Player>>(){}.getType();
        // Arguments must be present with these keys, since getArguments is dereferenced without a
        // check.
        players = (new Gson()).fromJson(getArguments().getString("STATS_PLAYER_LIST"), playersType);
        // Missing keys fall back to an empty string here, unlike the reads in buildEventData.
        leagueName = getArguments().getString("STATS_LEAGUE_NAME", "");
        listTitle = getArguments().getString("STATS_LIST_TITLE", "");

        sendTrackScreenAnalytics("stats", buildEventData());
    }

    private HashMap<String, Event.EventData> buildEventData() {
        HashMap<String, Event.EventData> eventDataHashMap = new HashMap<>();

        // Read without a default, so a missing key gives null event data values.
        String leagueId = getArguments().getString("STATS_LEAGUE_ID");
        Event.EventData eventData = new Event.EventData(leagueId);
        eventDataHashMap.put("SCREEN_TABLES_OR_STATS_LEAGUE_ID", eventData);

        String topListTitle = getArguments().getString("STATS_IN_HOUS_NAME");
        Event.EventData topListEventData = new Event.EventData(topListTitle);
        eventDataHashMap.put("top_name", topListEventData);

        return eventDataHashMap;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paged_stats_fragment, container, false);

        // The screen name is read before the title changes, so onDestroyView has a value to
        // restore.
        loadScreenName();
        updateActionBarTitle(listTitle);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        view.setPadding(0,0,0,0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PlayerStatsAdapter(analytics);
        // leagueName becomes the adapter's teamName, which is passed to every row holder.
        adapter.setPlayers(players, leagueName);
        recyclerView.setAdapter(adapter);
        return view;
    }

    private void loadScreenName() {
        if (getActivity() instanceof SingleScreenView) {
            screenName = ((SingleScreenView) getActivity()).getScreenName();
        }
        else {
            screenName = "";
        }
    }

    @Override
    public void onDestroyView() {
        // Restoring before super.onDestroyView runs while the fragment is still attached, so
        // getActivity still returns the host.
        updateActionBarTitle(screenName);
        super.onDestroyView();
    }

    private void updateActionBarTitle(String title) {
        if (getActivity() instanceof SingleScreenView) {
            ((SingleScreenView) getActivity()).setActionBarTitle(title);
        }
    }
}
