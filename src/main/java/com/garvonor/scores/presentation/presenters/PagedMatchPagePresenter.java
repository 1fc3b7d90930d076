/*
 * Drives the tabbed match screen: create() attaches the injected adapter to the view and
 * subscribes to match updates. Each non-null update rebuilds the tab list, reconciles it with the
 * tabs already shown, and asks the pages selector to act on the focused tab. The tab list, the
 * focused index and the last match model are state shared by the subscriber callback, populateTabs
 * and the analytics method. Tabs only grow, so after the first update the code inserts new pages
 * into the adapter instead of replacing them. destroy() ends the subscription and releases the
 * adapter.
 */
package com.garvonor.scores.presentation.presenters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.PagedFeedsPresenterInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsView;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.model.MatchEntityModel;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.FeedDefaultSelectorSubscriber;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.data.entity.MatchPagePagesDataItem;
import com.garvonor.scores.domain.interactors.MatchPagePagesSelector;
import com.garvonor.scores.domain.interactors.SubscribeToMatchDataUpdates;
import com.garvonor.scores.presentation.di.components.DaggerPagedMatchPagePresenterComponent;
import com.garvonor.scores.presentation.di.components.PagedMatchPagePresenterComponent;
import com.garvonor.scores.presentation.di.modules.PagedMatchPagePresenterModule;
import com.garvonor.scores.presentation.view.adapters.PagedMatchPageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PagedMatchPagePresenter implements PagedFeedsPresenterInterface {

    /**
     * Emits MatchPageDataViewItem updates to MatchPageSubscriber; the subscription starts in
     * create() and is cancelled in destroy().
     */
    @Inject
    SubscribeToMatchDataUpdates subscribeToMatchUpdates;

    /**
     * devLevel and crashReport are handed to every subscriber this presenter creates.
     */
    @Inject
    @Named("devLevel")
    String devLevel;
    @Inject
    CrashReport crashReport;
    /**
     * Holds the pages behind the tabs; it is set to null in destroy().
     */
    @Inject
    PagedMatchPageAdapter adapter;

    /**
     * Run after each update with the resolved focus index.
     */
    @Inject
    MatchPagePagesSelector pagesSelector;

    private PagedMatchPagePresenterComponent presenterComponent;
    private FragmentManager fragmentManager;
    private PagedFeedsView view;
    /**
     * Tab list applied on the previous update, in display order; it stays empty until the first
     * non-null update, and populateTabs uses that to tell a first load from a later one.
     */
    private List<MatchPagePagesDataItem> currentPages;
    /**
     * -1 means no tab is focused yet; any other value is an index into the tab list.
     */
    private int focusedTabIndex = -1;
    /**
     * Set on each update and read by analytics, so sendScreenViewAnalytics sends nothing until the
     * first update arrives.
     */
    private MatchEntityModel matchModel;





    public PagedMatchPagePresenter(PagedFeedsView view
            , FragmentManager fragmentManager, ApplicationComponent applicationComponent) {
        this.view = view;
        currentPages = new ArrayList<>();
        this.fragmentManager = fragmentManager;
        initComponent(applicationComponent);
    }

    private void initComponent(ApplicationComponent applicationComponent) {
        presenterComponent = DaggerPagedMatchPagePresenterComponent.builder().
                applicationComponent(applicationComponent)
                .pagedMatchPagePresenterModule(new PagedMatchPagePresenterModule(this))
                .build();
        presenterComponent.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.paged_match_page;
    }

    @Override
    public int getCustomTabLayoutResId() {
        return R.layout.match_page_custom_tab_layout;
    }

    @Override
    public int getTitle() {
        return 0;
    }



    @Override
    public void sendScreenViewAnalytics(Bundle bundle, int position, int prevPosition) {
        // When there was a previous tab, sendReachToBottom is called on its fragment before the
        // new tab is tracked; a prevPosition of -1 skips this step.
        if (prevPosition!=-1 && adapter.getCurrentFragment(prevPosition)!=null)
            adapter.getCurrentFragment(prevPosition).sendReachToBottom();
        // Nothing is tracked until match data has loaded, and position must index the adapter's
        // pages.
        if(matchModel != null && adapter.getPages().size() > position && position >= 0) {
            HashMap<String, Event.EventData> analyticsEvent = new HashMap<>();

            analyticsEvent.put("league_id", new Event.EventData(matchModel.getTournamentId()));
            analyticsEvent.put("SCREEN_MATCH_PAGE_HOME_TEAM_ID", new Event.EventData(matchModel.getHomeTeamId()));
            analyticsEvent.put("SCREEN_MATCH_PAGE_AWAY_TEAM_ID", new Event.EventData(matchModel.getAwayTeamId()));
            analyticsEvent.put("SCREEN_MATCH_PAGE_STATUS", new Event.EventData(matchModel.getMatchStatusForAnalytics()));
            analyticsEvent.put("SCREEN_MATCH_PAGE_PAGE_TAB", new Event.EventData(adapter.getPages().get(position).getPageName()));
            ((BaseFragment)view).sendTrackScreenAnalytics("match page", analyticsEvent);

        }
    }

    @Override
    public void regainFocus(int position) {

    }

    @Override
    public FeedDataItemEntity getFeedItemAtPosition(int position) {
        return null;
    }

    @Override
    public View.OnClickListener getPlusTabOnClickListener(AppConfig config, Context context) {
        return null;
    }

    @Override
    public void setPlusTabTextIfNeeded(TextView textView) {

    }

    @Override
    public void onCreateView(View view) {

    }

    @Override
    public void sendFirstScreenAnalyticsIfNeeded() {
        // First view: tab 0 with prevPosition -1, so no previous fragment is notified.
        sendScreenViewAnalytics(null, 0, -1);
    }

    @Override
    public void create() {
        // The adapter is attached before the subscription starts, so the first update already has
        // a target.
        view.setupAdapter(adapter);
        subscribeToMatchUpdates.execute(new MatchPageSubscriber(devLevel, crashReport));
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Stops match updates first, then releases the adapter.
        subscribeToMatchUpdates.unsubscribe();
        adapter = null;
    }

    /**
     * Tabs always come in this fixed order, lineups, posts, highlights, stats, commentary, and
     * only for sections with data or already shown; icons and pages are built in step so index i
     * of each names the same tab.
     */
    private void populateTabs(MatchPageDataViewItem dataViewItem) {
        // Cached for analytics before the tabs are built.
        matchModel = dataViewItem.getMatchPageEntityModel().getMatchEntityModel();
        List<Integer> tabIcons = new ArrayList<>();
        List<MatchPagePagesDataItem> matchPages = new ArrayList<>();
        // A tab type already in currentPages passes its check even when the new data is empty, so
        // a later update never drops a tab.
        if (dataViewItem.getMatchPageEntityModel().doesMatchLineupsHasData() || hasTab("lineups")) {
            addTab(tabIcons, matchPages, "lineups", R.drawable.lineup_selector, "lineup");
        }
        if (dataViewItem.getMatchPageEntityModel().doesMatchPostsHasData() || hasTab("posts")) {
            addTab(tabIcons, matchPages, "posts", R.drawable.article_selector, "articles");
        }
        if (dataViewItem.getMatchPageEntityModel().doesMatchHasHighLightsHasData() || hasTab("highLights")) {
            // Adding highlights can also seed the focus index; see addHighlightsTab.
            addHighlightsTab(tabIcons, matchPages);
        }
        if (dataViewItem.getMatchPageEntityModel().doesMatchStatsHasData() || hasTab("stats")) {
            addTab(tabIcons, matchPages, "stats", R.drawable.stats_selector, "stats");
        }
        if (dataViewItem.getMatchPageEntityModel().doesMatchCommentaryHasData() || hasTab("commentary")) {
            addTab(tabIcons, matchPages, "commentary", R.drawable.commentary_selector, "commentary");
        }
        // Must run before storeCurrentPages, because findFocusIndex reads the previous list to
        // learn which tab type had focus.
        focusedTabIndex = findFocusIndex(matchPages);
        // The first update hands the adapter the whole list; later updates insert only the pages
        // it lacks.
        if (currentPages.isEmpty()) {
            adapter.setPages(matchPages);
        } else {
            addNewTabs(matchPages);

        }


        view.setIconTabsLayout(tabIcons.toArray(new Integer[0]));
        storeCurrentPages(matchPages);
    }

    /**
     * Collects pages not in currentPages, compared by equals, together with their index in the new
     * list. For example, old [posts, stats] and new [lineups, posts, stats] give lineups at 0.
     * Tabs are never dropped, so insertions alone bring the adapter in line.
     */
    private void addNewTabs(List<MatchPagePagesDataItem> matchPages) {

        List<Integer> positions = new ArrayList<>();
        List<MatchPagePagesDataItem> itemsToAdd = new ArrayList<>();

        for (int i = 0; i < matchPages.size(); i++) {
            if (!currentPages.contains(matchPages.get(i))) {
                itemsToAdd.add(matchPages.get(i));
                positions.add(i);
            }
        }

        adapter.addPages(itemsToAdd, positions);
    }

    /**
     * Keeps focus on the same tab type across a rebuild. With old [posts, stats] focused at 1, the
     * type stats is found at index 2 in [lineups, posts, stats]. If no type matches, it falls back
     * to focusedTabIndex, or to 0 when that is -1.
     */
    private int findFocusIndex(List<MatchPagePagesDataItem> matchPages) {
        int index = 0;
        String type = getFocusedType();

        if (type != null) {
            for (int i = 0; i < matchPages.size(); i++) {
                if (matchPages.get(i).getType().equals(type)) {
                    return i;
                }
            }
        }
        if(focusedTabIndex!=-1)
            index = focusedTabIndex;
        return index;
    }

    /**
     * Type of the tab that had focus in the previous list; null on the first load or when nothing
     * is focused.
     */
    private String getFocusedType() {
        if (currentPages.isEmpty() || focusedTabIndex==-1) {
            return null;
        } else {
            return currentPages.get(focusedTabIndex).getType();
        }
    }

    /**
     * The list is refilled in place rather than replaced.
     */
    private void storeCurrentPages(List<MatchPagePagesDataItem> matchPages) {
        currentPages.clear();

        currentPages.addAll(matchPages);
    }

    private boolean hasTab(String type) {
        for (MatchPagePagesDataItem page : currentPages) {
            if (page.getType().equals(type)) {
                return true;
            }
        }
        return false;
    }

    private void addHighlightsTab(List<Integer> tabIcons, List<MatchPagePagesDataItem> matchPages) {
        addTab(tabIcons, matchPages, "highLights", R.drawable.highlights_selector, "highlights");
        // The highlights tab takes focus only when nothing holds it yet; tabIcons.size() - 1 is
        // the index just added, for example 2 after lineups and posts.
        focusedTabIndex = focusedTabIndex !=-1 ? focusedTabIndex : tabIcons.size() -1;
    }

    private void addTab(List<Integer> tabIcons, List<MatchPagePagesDataItem> matchPages,
                        String type, int iconRes,String analytics) {
        tabIcons.add(iconRes);
        matchPages.add(new MatchPagePagesDataItem(type,analytics));
    }
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /**
     * Inner class, so its callbacks read and write the presenter's tab and focus state directly.
     */
    class MatchPageSubscriber extends DefaultSubscriber {

        public MatchPageSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Object entity) {
            onMatchDataLoaded((MatchPageDataViewItem) entity);
        }

        public void onMatchDataLoaded(MatchPageDataViewItem entity) {
            if (entity != null) {
                // Starts from the view's current tab position, so a tab already chosen overrides
                // the highlights default set in addHighlightsTab.
                focusedTabIndex = view.getFocusedTabPosition();
                populateTabs(entity);
                // The selector gets the focus index resolved by populateTabs, and its subscriber
                // is given the view.
                pagesSelector.execute(new FeedDefaultSelectorSubscriber(devLevel, crashReport, view)
                        ,focusedTabIndex);
            }

        }


    }
}
