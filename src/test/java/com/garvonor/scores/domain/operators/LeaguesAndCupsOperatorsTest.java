/*
 * Runs the follow filters and the order operators on matches and on league tables, chaining them
 * with lift the way the app does. Fakes stand in for their inputs: following supplies the followed
 * ids and ordering a memory store whose init params carry the league order. A filter runs before
 * an order in each chain, and each test sets devLevel to "prod" on every operator it uses. The two
 * kinds differ when nothing is followed: matches are all dropped, tables are all kept.
 */
package com.garvonor.scores.domain.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.data.model.MatchEntity;
import com.garvonor.data.model.MatchEntityModel;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds;
import com.garvonor.scores.data.entity.LeaguesTablesEntity;
import com.garvonor.scores.data.entity.MatchesByDateDataViewItem;
import com.garvonor.scores.data.model.LeagueTableModel;
import com.garvonor.scores.data.model.LeaguesTablesModel;
import com.google.gson.Gson;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

/**
 * Matches and tables are kept for the followed leagues and cups only, in the init params' order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeaguesAndCupsOperatorsTest {

    private final Gson gson = new Gson();

    /**
     * A new mutable list on every call, so an operator may change the ids it gets without
     * affecting later calls.
     */
    private UserFollowLeaguesAndCupsIds following(final String... ids) {
        return new UserFollowLeaguesAndCupsIds() {
            @Override
            public List<String> getUserFollowLeaguesAndCupsIds() {
                return new ArrayList<>(Arrays.asList(ids));
            }
        };
    }

    /**
     * Only initParamsObservable is overridden; it emits init params whose sole field is the given
     * leagues_cups_order.
     */
    private MemoryDataStore ordering(String orderJson) {
        final InitParamsEntity params = gson.fromJson("{\"leagues_cups_order\":" + orderJson + "}", InitParamsEntity.class);
        return new MemoryDataStore(null) {
            @Override
            public Observable<InitParamsEntity> initParamsObservable() {
                return Observable.just(params);
            }
        };
    }

    /**
     * The live flag sets both the status and in_progress; every match gets the same id "m", so
     * tests compare the items by identity.
     */
    private MatchesByDateDataViewItem match(String leagueId, boolean live) {
        MatchEntity entity = gson.fromJson("{\"id\":\"m\",\"status\":\"" + (live ? "live" : "scheduled") + "\",\"in_progress\":"
                + (live ? 1 : 0) + ",\"tournament\":{\"id\":\"" + leagueId + "\"}}", MatchEntity.class);
        return new MatchesByDateDataViewItem(leagueId, new MatchEntityModel(entity), "TODAY_MATCHES", null);
    }

    @Test
    public void matchesOfUnfollowedLeaguesGoAndTheRestComeInLeagueOrderLiveFirst() {
        RemoveUnFollowLeaguesAndCupsMatchesOperator filter = new RemoveUnFollowLeaguesAndCupsMatchesOperator();
        filter.devLevel = "prod";
        filter.userFollowLeaguesAndCupsIds = following("1", "2");
        OrderLeaguesAndCupsOperator order = new OrderLeaguesAndCupsOperator();
        order.devLevel = "prod";
        order.memoryDataStore = ordering("[\"2\",\"1\",\"3\"]");

        MatchesByDateDataViewItem a = match("1", false);
        MatchesByDateDataViewItem b = match("2", false);
        MatchesByDateDataViewItem c = match("2", true);
        MatchesByDateDataViewItem d = match("3", false);
        // The filter runs before the order, so the order only sees followed leagues.
        List<? extends AbstractFlexibleItem> result = Observable.<List<? extends AbstractFlexibleItem>>just(Arrays.asList(a, b, c, d))
                .lift(filter).lift(order).toBlocking().first();

        // d goes, since league 3 is not followed; with order 2, 1, 3 league 2 comes first, and
        // within it the live c comes before b, giving c, b, a.
        assertEquals(3, result.size());
        assertSame(c, result.get(0));
        assertSame(b, result.get(1));
        assertSame(a, result.get(2));

        // With no league followed, every match is dropped.
        filter.userFollowLeaguesAndCupsIds = following();
        assertTrue(Observable.<List<? extends AbstractFlexibleItem>>just(Arrays.asList(a, b))
                .lift(filter).toBlocking().first().isEmpty());
    }

    @Test
    public void tablesOfUnfollowedLeaguesGoUnlessNothingIsFollowedAndTheRestComeInLeagueOrder() {
        RemoveUnFollowLeaguesAndCupsFromStatisticsTables<LeagueTableModel> filter = new RemoveUnFollowLeaguesAndCupsFromStatisticsTables<>();
        filter.devLevel = "prod";
        OrderStatisticsLeaguesAndCupsOperator<LeagueTableModel> order = new OrderStatisticsLeaguesAndCupsOperator<>();
        order.devLevel = "prod";
        order.memoryDataStore = ordering("[\"3\",\"2\",\"1\"]");
        String tables = "{\"tables\":["
                + "{\"league\":{\"id\":\"1\"},\"partition\":{},\"teams\":[]},"
                + "{\"league\":{\"id\":\"2\"},\"partition\":{},\"teams\":[]},"
                + "{\"league\":{\"id\":\"3\"},\"partition\":{},\"teams\":[]}]}";

        // Following 1 and 3 drops table 2, and the order 3, 2, 1 puts 3 before 1.
        filter.userFollowLeaguesAndCupsIds = following("1", "3");
        List<LeagueTableModel> followed = Observable.just(new LeaguesTablesModel(gson.fromJson(tables, LeaguesTablesEntity.class)))
                .lift(filter).lift(order).toBlocking().first();
        assertEquals(2, followed.size());
        assertEquals("3", followed.get(0).getLeagueOrCupInformation().getId());
        assertEquals("1", followed.get(1).getLeagueOrCupInformation().getId());

        // With nothing followed, the table filter keeps all three tables instead of dropping them.
        filter.userFollowLeaguesAndCupsIds = following();
        assertEquals(3, Observable.just(new LeaguesTablesModel(gson.fromJson(tables, LeaguesTablesEntity.class)))
                .lift(filter).lift(order).toBlocking().first().size());
    }
}
