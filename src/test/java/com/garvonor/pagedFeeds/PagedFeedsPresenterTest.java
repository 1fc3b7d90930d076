/*
 * Drives PagedFeedsPresenter and AddFeedsPresenter against the real graph and a FragmentManager
 * from a live FragmentActivity, with RecordingView capturing what each presenter sends to its
 * view. setUp stores leagues 2 then 1 as the splash would. The test seeds the user selections
 * store, creates the news presenter and waits for its tabs, then creates the add-feeds presenter.
 * After that it adds a team to the store, pauses the add-feeds presenter and waits for the news
 * tabs to refresh and select the new feed.
 */
package com.garvonor.pagedFeeds;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;

import com.garvonor.addFeeds.AddFeedsPresenter;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.PagedFeedsView;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.LeaguesEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.pagedFeeds.presentation.PagedFeedsPresenter;
import com.garvonor.usasports.RealApp;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagedFeedsPresenterTest {

    private final ApplicationComponent app = RealApp.graph();
    private FragmentManager fragmentManager;

    @Before
    public void setUp() {
        // The splash stored the leagues: Serie B first, then Serie A.
        app.memoryDataStore().setLeaguesEntity(new Gson().fromJson("{\"leagues\":[{\"league\":{\"id\":\"2\"}},{\"league\":{\"id\":\"1\"}}]}",
                LeaguesEntity.class));
        // A set-up activity's FragmentManager is needed by both presenters to build their pager
        // adapters.
        fragmentManager = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
    }

    private static FeedDataItemEntity feed(String id, String nick, FeedDataEnum type, String parentId) {
        // The icon path is built from the id, which lets the test match each tab to its feed by
        // icon.
        return new FeedDataItemEntity(id, nick, nick, type, "/images/" + id + ".png",
                Collections.singletonList("en"), null, nick, parentId, "en");
    }

    /**
     * Reads every page title in adapter order; getPageTitle must not return null for any page.
     */
    private static List<String> titles(PagerAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getPageTitle(i).toString());
        }
        return titles;
    }

    @Test
    public void tabsFollowTheUserFeedsInOrderAndAnAddedFeedGetsItsTab() throws Exception {
        UserSelectionsDataStore store = app.userSelectionsDataStore();
        // A category, a league and a team of that league, given in that order.
        store.updateUserSelections(Arrays.asList(feed("transfers", "Transfers", FeedDataEnum.CATEGORY, null),
                feed("1", "Serie A", FeedDataEnum.LEAGUE, null),
                feed("7", "Juventus", FeedDataEnum.TEAM, "1")));
        RecordingView news = new RecordingView();
        PagedFeedsPresenter presenter = new PagedFeedsPresenter(news, fragmentManager, app);
        presenter.create();
        // Four tabs means the three feeds plus the Top news tab; a selection shows the presenter
        // has focused one.
        RealApp.await(() -> news.adapter.getCount() == 4 && !news.selected.isEmpty());

        // Top news first, then teams, leagues and categories.
        assertEquals(Arrays.asList("Top news", "Juventus", "Serie A", "Transfers"), titles(news.adapter));
        // Position 0 is the fixed top_news feed, not a user selection.
        assertEquals("top_news", presenter.getFeedItemAtPosition(0).getId());
        assertEquals(1, news.plusTabs);
        // Top news uses its own icon; the others carry the paths from feed().
        assertEquals(Arrays.asList("/images/top_news_icon.png", "/images/7.png", "/images/1.png", "/images/transfers.png"),
                Arrays.asList(news.icons));

        RecordingView addFeedsView = new RecordingView();
        AddFeedsPresenter addFeeds = new AddFeedsPresenter(addFeedsView, fragmentManager, app);
        addFeeds.create();
        assertEquals(Arrays.asList("Leagues & teams", "Categories"), titles(addFeedsView.adapter));

        // Stored so the wait below can tell when a new selectFeed call arrives.
        int selections = news.selected.size();
        store.add(feed("9", "Inter", FeedDataEnum.TEAM, "1"));
        // The add is made while the add-feeds presenter is active, and the news tabs are expected
        // to refresh only after it pauses.
        addFeeds.pause();
        RealApp.await(() -> news.adapter.getCount() == 5 && news.selected.size() > selections);

        // Inter takes position 1, ahead of Juventus, both teams of league 1.
        assertEquals(Arrays.asList("Top news", "Inter", "Juventus", "Serie A", "Transfers"), titles(news.adapter));
        assertEquals(2, news.plusTabs);
        // The new feed's tab is the one selected.
        assertEquals(Integer.valueOf(1), news.selected.get(news.selected.size() - 1));
        // The followed team ids keep the add order, 7 then 9, unlike the tab order.
        assertEquals(Arrays.asList("7", "9"), app.prefs().getFollowTeamsIds());
    }

    /**
     * Records the adapter, icons, plus-tab calls and each selected position; the focused tab is
     * the last selection, or 0 before any.
     */
    private static class RecordingView implements PagedFeedsView {
        PagerAdapter adapter;
        String[] icons;
        int plusTabs;
        List<Integer> selected = new ArrayList<>();

        @Override public void setupAdapter(PagerAdapter pagerAdapter) { adapter = pagerAdapter; }
        @Override public void setIconTabsLayout(String[] iconUrlArray) { icons = iconUrlArray; }
        @Override public void setIconTabsLayout(Integer[] iconResIdArray) { }
        @Override public void addPlusTab() { plusTabs++; }
        @Override public void selectFeed(int position) { selected.add(position); }
        @Override public void onPagerCreated() { }
        @Override public int getFocusedTabPosition() { return selected.isEmpty() ? 0 : selected.get(selected.size() - 1); }
        @Override public void sendTrackScreenAnalytics(String screenName, HashMap<String, Event.EventData> params) { }
        @Override public Bundle getArgumentsFromView() { return new Bundle(); }
        @Override public Context getContextForString() { return RuntimeEnvironment.getApplication(); }
    }
}
