/*
 * Runs OrderFeedsOperator on one mixed list of feeds and checks the order it emits. Feeds are
 * ranked by their league's place in the lazy leagues order, then by the type order passed in, then
 * by nickname, with categories at the end in the order they came in.
 */
package com.garvonor.domain.opertators;

import static org.junit.Assert.assertEquals;

import com.garvonor.baseviews.crashes.CrashReportDelegate;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dagger.Lazy;
import rx.Observable;

public class OrderFeedsOperatorTest {

    private static FeedDataItemEntity feed(String id, String nick, FeedDataEnum type, String parentId, FeedDataItemEntity... subFeeds) {
        // A feed with no sub-feeds gets null instead of an empty list.
        List<FeedDataItemEntity> subs = subFeeds.length == 0 ? null : Arrays.asList(subFeeds);
        return new FeedDataItemEntity(id, nick, nick, type, "", Collections.singletonList("en"), subs, nick, parentId, "en");
    }

    @Test
    public void ordersByLeagueOrderThenTypeThenNickWithCategoriesLast() {
        // League order: 20 first, then 10.
        Lazy<List<Integer>> leaguesOrder = new Lazy<List<Integer>>() {
            @Override
            public List<Integer> get() {
                // Ids 20 then 10, so the feeds of league 20 come first.
                return Arrays.asList(20, 10);
            }
        };
        OrderFeedsOperator operator = new OrderFeedsOperator(leaguesOrder, "prod", new CrashReportDelegate(),
                Arrays.asList(FeedDataEnum.TEAM, FeedDataEnum.LEAGUE, FeedDataEnum.CATEGORY, FeedDataEnum.EDITION));

        FeedDataItemEntity teamOfTen = feed("1", "Zeta", FeedDataEnum.TEAM, "10");
        FeedDataItemEntity leagueTen = feed("10", "Serie A", FeedDataEnum.LEAGUE, null, teamOfTen);
        FeedDataItemEntity teamOfTwentyB = feed("2", "beta", FeedDataEnum.TEAM, "20");
        FeedDataItemEntity teamOfTwentyA = feed("3", "Alpha", FeedDataEnum.TEAM, "20");
        FeedDataItemEntity categoryB = feed("videos", "Videos", FeedDataEnum.CATEGORY, null);
        FeedDataItemEntity categoryA = feed("top", "Analysis", FeedDataEnum.CATEGORY, null);

        final List<List<? extends FeedDataItemEntity>> out = new ArrayList<>();
        Observable.<List<? extends FeedDataItemEntity>>just(Arrays.asList(categoryB, leagueTen, teamOfTen, teamOfTwentyB, categoryA, teamOfTwentyA))
                .lift(operator)
                .subscribe(out::add);

        // Worked: league 20's teams Alpha then beta, then league 10's team Zeta before the league
        // itself, then Videos and Analysis in input order, not by nickname.
        assertEquals(Arrays.asList(teamOfTwentyA, teamOfTwentyB, teamOfTen, leagueTen, categoryB, categoryA), out.get(0));
    }
}
