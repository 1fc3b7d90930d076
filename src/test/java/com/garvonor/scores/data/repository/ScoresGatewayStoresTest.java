/*
 * Runs the scores network stores against a mock server standing in for the stadium API, then reads
 * their answers into the app's models. setUp builds Prefs and AppConfig so that every store's base
 * URL, locale and dev level come from the config. Each test queues a success envelope with answer,
 * blocks on the store's observable with first, and checks the request path and the model values.
 * The server is started before each test and shut down after it, so queued answers never leak
 * between tests.
 */
package com.garvonor.scores.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.model.DateMatches;
import com.garvonor.data.model.MatchEntityModel;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO_Factory;
import com.garvonor.data.persistensy.Prefs_MembersInjector;
import com.garvonor.scores.data.SubTypeEnum;
import com.garvonor.scores.data.entity.LeaguesTablesEntity;
import com.garvonor.scores.data.entity.MatchLineupDataItem;
import com.garvonor.scores.data.entity.MatchPageEntity;
import com.garvonor.scores.data.entity.StatsTablesEntity;
import com.garvonor.scores.data.model.LeaguesTablesModel;
import com.garvonor.scores.data.model.MatchPageEntityModel;
import com.garvonor.scores.data.model.StatsTablesModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import rx.Observable;

/**
 * The scores gateway's matches, match, tables and stats answers, fetched by the app's stores and
 * read into its models.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScoresGatewayStoresTest {

    /**
     * One finished match, Juventus 2 to Roma 1 by its current score, reused inside the list and
     * page answers.
     */
    static final String MATCH = "{\"id\":\"55\",\"status\":\"finished\",\"start_time\":1494432000,"
            + "\"tournament\":{\"id\":\"1\",\"name\":\"Serie A\"},"
            + "\"home\":{\"id\":\"7\",\"nick\":\"Juventus\",\"color\":\"#000000\"},"
            + "\"away\":{\"id\":\"9\",\"nick\":\"Roma\",\"color\":\"#8E1F2F\"},"
            + "\"scores\":{\"main\":[{\"type\":\"current\",\"home\":\"2\",\"away\":\"1\"}]}}";

    private final MockWebServer server = new MockWebServer();
    private Context context;
    private AppConfig appConfig;
    private Prefs prefs;

    @Before
    public void setUp() throws Exception {
        server.start();
        context = RuntimeEnvironment.getApplication();
        prefs = new Prefs(context, new Gson());
        Prefs_MembersInjector.create(PrefsIO_Factory.create(() -> context)).injectMembers(prefs);
        appConfig = new AppConfig("7.0.0", prefs, context);
        // The "en" locale becomes the path segment after the API version.
        appConfig.setDeviceLocale("en");
        appConfig.setStadiumDevLevel("prod");
        // Points every store built from this config at the mock server, so their paths can be read
        // back with takeRequest.
        appConfig.setStadiumBaseUrlForApi(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Wraps the data in the success envelope of status, message and data that the stores unwrap.
     */
    private void answer(String data) {
        server.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"message\":\"\",\"data\":" + data + "}"));
    }

    /**
     * Blocks until the observable emits, so the HTTP call finishes before the request is taken.
     */
    private static <T> T first(Observable<T> observable) {
        return observable.toBlocking().first();
    }

    @Test
    public void matchesOfADayAreAskedByRangeAndReadIntoMatchModels() throws Exception {
        answer("{\"matches\":[" + MATCH + "]}");
        DateMatches matches = first(new MatchesByDateNetworkStore(appConfig, null, new OkHttpClient())
                .getMatchesForDates("2017-05-09T22:00:00Z", "2017-05-10T22:00:00Z", context));

        // The range is passed through as the from and to parameters, with the client key appended.
        assertEquals("/v1/en/matches?from=2017-05-09T22:00:00Z&to=2017-05-10T22:00:00Z&client_key=seriea-android",
                server.takeRequest().getPath());
        // The first match read from the envelope, wrapped so its tournament, nick and current
        // score can be read by type.
        MatchEntityModel match = new MatchEntityModel(matches.getMatches().get(0));
        assertEquals("1", match.getTournamentId());
        assertEquals("Juventus", match.getHomeTeamNick());
        assertEquals("2", match.getHomeScoreByType("current"));
        assertEquals("1", match.getAwayScoreByType("current"));

        // The mock stadium level calls the mock path.
        appConfig.setStadiumDevLevel("mock");
        // Only an upper bound is given here, since the from argument is null, so the team path
        // carries just to.
        answer("{\"matches\":[]}");
        assertTrue(first(new AppMatchesByTeamNetworkStore(appConfig, null, new OkHttpClient(), null)
                .matches("7", null, "2017-05-09T22:00:00Z", context, false)).getMatches().isEmpty());
        // The mock dev level inserts "mock" after the locale, before teams/7.
        assertEquals("/v1/en/mock/teams/7/matches?to=2017-05-09T22:00:00Z&client_key=seriea-android",
                server.takeRequest().getPath());
    }

    @Test
    public void aMatchPageReadsItsSectionsAndPutsSubstitutionsOnTheLineups() throws Exception {
        // Three highlights, one of them a weather entry, a stat, and lineups in which Dybala also
        // appears in the substitution.
        answer("{\"match\":" + MATCH + ","
                + "\"highlights\":[{\"type\":\"goal\",\"player_one\":\"Higuain\",\"minute\":12,\"team_type\":\"home\"},"
                + "{\"type\":\"substitution\",\"player_one\":\"Dybala\",\"player_two\":\"Cuadrado\",\"minute\":70,\"team_type\":\"home\"},"
                + "{\"type\":\"weather\",\"minute\":1}],"
                + "\"stats\":[{\"title\":\"possession\",\"home\":55,\"away\":45}],"
                + "\"lineups\":{\"home\":[{\"player\":\"Dybala\",\"shirt_number\":10},{\"player\":\"Buffon\",\"shirt_number\":1}],"
                + "\"away\":[{\"player\":\"Totti\",\"shirt_number\":10}]}}");
        MatchPageEntity entity = first(new MatchPageNetworkDataStore(appConfig, null, new OkHttpClient()).getMatchPage("55", context));
        assertEquals("/v1/en/matches/55?client_key=seriea-android", server.takeRequest().getPath());

        MatchPageEntityModel model = new MatchPageEntityModel(entity, prefs, appConfig);
        // The weather entry is dropped, leaving the goal and the substitution.
        assertEquals(2, model.getMatchHighLightsDataItems().size());
        assertEquals(1, model.getMatchStatsDataItems().size());
        MatchLineupDataItem dybala = model.getMatchHomeLineupDataItems().get(0);
        // The home substitution's player_one is matched to Dybala's lineup row, marking him OUT at
        // minute 70.
        assertEquals(SubTypeEnum.OUT_SUB, dybala.getPlayerSubstitutionData().getFirstSubType());
        assertEquals(70, dybala.getPlayerSubstitutionData().getFirstSubMinute());
        // Buffon appears in no substitution, so his row stays NO_SUB.
        assertEquals(SubTypeEnum.NO_SUB, model.getMatchHomeLineupDataItems().get(1).getPlayerSubstitutionData().getFirstSubType());
        assertTrue(model.doesMatchHasData());
    }

    @Test
    public void tablesAndStatsAreReadPerLeague() throws Exception {
        answer("{\"tables\":[{\"league\":{\"id\":\"1\",\"name\":\"Serie A\"},\"partition\":{\"table_top\":1,\"table_bottom\":1},"
                + "\"teams\":[{\"team_id\":\"7\",\"name\":\"Juventus\",\"points\":91},{\"team_id\":\"9\",\"name\":\"Roma\",\"points\":87}]}]}");
        // getTables takes no context, so an anonymous subclass sets the store's inherited context
        // field in an instance initializer before the call.
        LeaguesTablesEntity tables = first(new TablesNetworkDataStore(appConfig, null, new OkHttpClient()) {
            {
                context = ScoresGatewayStoresTest.this.context;
            }
        }.getTables());
        // Tables use the v3 path with the locale last, unlike the v1 match paths.
        assertEquals("/api/v3/tables/en?client_key=seriea-android", server.takeRequest().getPath());
        // Both teams of league 1 become data items of that league's table.
        assertEquals(2, new LeaguesTablesModel(tables).getLeagueOrCupStatsTable("1").getDataItems().size());

        // Only top scorers are given, so the assists for league 1 are expected as an empty list.
        answer("{\"tables\":[{\"league\":{\"id\":\"1\",\"name\":\"Serie A\"},"
                + "\"top_scorers\":[{\"position\":1,\"player_name\":\"Dzeko\",\"team_name\":\"Roma\",\"value\":29}]}]}");
        StatsTablesEntity stats = first(new StatisticsNetworkDataStore(appConfig, null, new OkHttpClient()) {
            {
                context = ScoresGatewayStoresTest.this.context;
            }
        }.getStatisticsTables());
        assertEquals("/api/v3/stats/en?client_key=seriea-android", server.takeRequest().getPath());
        StatsTablesModel statsModel = new StatsTablesModel(stats);
        assertEquals(29, statsModel.getLeagueOrCupStatsTable("1").getTopScorers("1").get(0).getValue());
        assertTrue(statsModel.getLeagueOrCupStatsTable("1").getTopAssists("1").isEmpty());
    }
}
