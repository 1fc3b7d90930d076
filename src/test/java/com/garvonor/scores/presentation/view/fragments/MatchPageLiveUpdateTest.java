/*
 * Pushes match page data into the app's match update store and follows it through three consumers
 * built by the scores Dagger components: the header presenter, the tabs presenter and a tab page's
 * presenter. Views are dynamic proxies made by fake, which record every call into one shared map
 * by method name; lastArg and pageTypes read the recorded calls and the tabs adapter. After the
 * first fill, a second push with more sections checks that the tabs grow, keep the focused tab and
 * refill the open page. The RealApp.await calls are needed because every step is delivered
 * asynchronously.
 */
package com.garvonor.scores.presentation.view.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.PagedFeedsView;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.data.entity.MatchPageEntity;
import com.garvonor.scores.data.model.MatchPageEntityModel;
import com.garvonor.scores.presentation.di.DaggerMatchPageFragmentComponent;
import com.garvonor.scores.presentation.di.DaggerPagedMatchPageFragmentComponent;
import com.garvonor.scores.presentation.di.MatchPageFragmentModule;
import com.garvonor.scores.presentation.di.PagedMatchPageFragmentModule;
import com.garvonor.scores.presentation.presenters.PagedMatchPagePresenter;
import com.garvonor.scores.presentation.view.adapters.PagedMatchPageAdapter;
import com.garvonor.scores.presentation.view.interfaces.MatchPageView;
import com.garvonor.scores.presentation.view.interfaces.PagedMatchPageView;
import com.garvonor.usasports.RealApp;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A match page fetch pushed into the app's match data store reaches the header, picks the tabs
 * from the sections the match has, and fills the tab pages, through the scores Dagger components.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPageLiveUpdateTest {

    /**
     * One graph for all three consumers, so they read the same match update store.
     */
    private final ApplicationComponent app = RealApp.graph();
    /**
     * Shared by every fake, nested ones included, so a call name may collect calls from several
     * fakes.
     */
    private final Map<String, List<Object[]>> calls = new HashMap<>();
    /**
     * Copied into a HashMap so the test can later replace the focused tab; -1 means no tab is
     * focused yet.
     */
    private final Map<String, Object> tabsAnswers = new HashMap<>(Collections.singletonMap("getFocusedTabPosition", -1));

    /**
     * An interface whose calls are recorded and answered from the map, else with a fake of an
     * interface return type, else null, 0 or false.
     */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, final Map<String, Object> answers) {
        // The (Object) casts keep the conditional typed as Object, so a null answer is not unboxed
        // to int; nested fakes get empty answers.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            calls.computeIfAbsent(method.getName(), k -> new ArrayList<>()).add(args);
            Class<?> returned = method.getReturnType();
            return answers.containsKey(method.getName()) ? answers.get(method.getName())
                    : returned.isInterface() ? fake(returned, new HashMap<>())
                    : returned == int.class ? (Object) 0 : returned == boolean.class ? (Object) false : null;
        });
    }

    /**
     * A live match 55 between teams 7 and 9, with only the given sections present; the model gets
     * no prefs or config.
     */
    private MatchPageDataViewItem match(String sections) {
        MatchPageEntity entity = new Gson().fromJson("{\"match\":{\"id\":\"55\",\"status\":\"live\",\"start_time\":1494432000,"
                + "\"home\":{\"id\":\"7\"},\"away\":{\"id\":\"9\"}}," + sections + "}", MatchPageEntity.class);
        return new MatchPageDataViewItem(new MatchPageEntityModel(entity, null, null));
    }

    private static final String LINEUPS = "\"lineups\":{\"home\":[{\"player\":\"Dybala\"}],\"away\":[{\"player\":\"Totti\"}]}";
    private static final String HIGHLIGHTS = "\"highlights\":[{\"type\":\"goal\",\"player_one\":\"Dybala\",\"minute\":12,\"team_type\":\"home\"}]";
    private static final String ONE_STAT = "\"stats\":[{\"title\":\"corner\",\"home\":3,\"away\":4}]";
    /**
     * Two stats, so the stats page has one row more than with ONE_STAT.
     */
    private static final String TWO_STATS = "\"stats\":[{\"title\":\"possesion\",\"home\":55,\"away\":45},{\"title\":\"corner\",\"home\":3,\"away\":4}]";
    private static final String COMMENTARY = "\"commentary\":[{\"minute\":12,\"description\":\"Goal!\"}]";

    private List<String> pageTypes(PagedMatchPageAdapter adapter) {
        List<String> types = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            types.add(adapter.getPages().get(i).getType());
        }
        return types;
    }

    /**
     * The first argument of the latest call to the method, or null if it was never called.
     */
    private Object lastArg(String method) {
        List<Object[]> made = calls.get(method);
        return made == null ? null : made.get(made.size() - 1)[0];
    }

    @Test
    public void anUpdateReachesTheHeaderTheTabsAndTheTabPages() throws Exception {
        // Pushed before any presenter exists, so each presenter must pick up the latest data once
        // it is created.
        app.matchUpdateDataStore().updateMatchDataReturn(match(LINEUPS + "," + HIGHLIGHTS + "," + ONE_STAT));

        // Header
        MatchWithoutDataFragment header = new MatchWithoutDataFragment();
        DaggerMatchPageFragmentComponent.builder().applicationComponent(app)
                .matchPageFragmentModule(new MatchPageFragmentModule(header)).build().inject(header);
        header.presenter.setMatchPageView(fake(MatchPageView.class, new HashMap<>()));
        header.presenter.create();

        // Tabs: only sections with data, in the fixed order, highlights focused first.
        PagedFeedsView tabsView = fake(PagedFeedsView.class, tabsAnswers);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new PagedMatchPagePresenter(tabsView, host.getSupportFragmentManager(), app).create();
        // selectFeed comes after setupAdapter, so waiting for it means the tabs are set up.
        RealApp.await(() -> lastArg("selectFeed") != null);
        PagedMatchPageAdapter tabs = (PagedMatchPageAdapter) (PagerAdapter) lastArg("setupAdapter");
        // Only sections with data get a tab, in the fixed order; commentary is absent here.
        assertEquals(Arrays.asList("lineups", "highLights", "stats"), pageTypes(tabs));
        assertArrayEquals(new Integer[]{R.drawable.lineup_selector, R.drawable.highlights_selector, R.drawable.stats_selector},
                (Integer[]) lastArg("setIconTabsLayout"));
        // With no tab focused, highlights at index 1 is selected.
        assertEquals(1, lastArg("selectFeed"));

        // A tab page, filled by its presenter into the adapter its fragment shows.
        PagedMatchPageFragment statsPage = PagedMatchPageFragment.newInstance("stats");
        DaggerPagedMatchPageFragmentComponent.builder().applicationComponent(app)
                .pagedMatchPageFragmentModule(new PagedMatchPageFragmentModule(statsPage)).build().inject(statsPage);
        statsPage.matchPagePagesPresenter.setPagedMatchPageView(fake(PagedMatchPageView.class, new HashMap<>()));
        statsPage.matchPagePagesPresenter.create();
        RealApp.await(() -> statsPage.matchPagePagesAdapter.getItemCount() > 0);
        // ONE_STAT gives the stats page a single row.
        assertEquals(1, statsPage.matchPagePagesAdapter.getItemCount());

        // The live update: commentary appears as a new tab, the viewed stats tab keeps the focus.
        tabsAnswers.put("getFocusedTabPosition", 2);
        MatchPageDataViewItem update = match(LINEUPS + "," + HIGHLIGHTS + "," + TWO_STATS + "," + COMMENTARY);
        // Counted before the push so the wait below ends only on a selection made for the update.
        int selections = calls.get("selectFeed").size();
        app.matchUpdateDataStore().updateMatchDataReturn(update);
        RealApp.await(() -> calls.get("selectFeed").size() > selections && statsPage.matchPagePagesAdapter.getItemCount() > 1);

        // The header presenter passes the very item pushed to the store on to its view.
        assertSame(update, lastArg("notifyDataSetChanged"));
        assertEquals(Arrays.asList("lineups", "highLights", "stats", "commentary"), pageTypes(tabs));
        // The focused stats tab stays selected although a commentary tab was added after it.
        assertEquals(2, lastArg("selectFeed"));
        assertEquals(2, statsPage.matchPagePagesAdapter.getItemCount());
    }
}
