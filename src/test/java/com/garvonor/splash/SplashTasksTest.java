/*
 * Runs the splash presenter's start-up tasks against a local server, a temporary disk cache and
 * real preferences, all assembled through the generated injectors. The dispatcher answers by path,
 * or with 500 for every request while serverDown is set. An inline executor and an immediate
 * scheduler make initiateTasks finish before it returns. That lets runSplashTasks report
 * completion directly and lets requestedPaths read the recorded calls in order. The tests check
 * the call order, how followed feeds are reconciled with the league catalogue, falling back to the
 * cache when the server fails, and reading only from the cache on a push launch.
 */
package com.garvonor.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.garvonor.baseviews.crashes.CrashReportDelegate;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO_Factory;
import com.garvonor.data.persistensy.Prefs_MembersInjector;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.splash.data.persistency.SplashPrefs;
import com.garvonor.splash.data.persistency.SplashPrefs_MembersInjector;
import com.garvonor.splash.data.repository.TasksDataRepo;
import com.garvonor.splash.data.repository.datasource.CacheDataStore;
import com.garvonor.splash.data.repository.datasource.CacheDataStore_MembersInjector;
import com.garvonor.splash.data.repository.datasource.NetworkDataStore;
import com.garvonor.splash.data.repository.datasource.NetworkDataStore_Factory;
import com.garvonor.splash.data.repository.datasource.NetworkDataStore_MembersInjector;
import com.garvonor.splash.domain.interactor.DevLevelPicked;
import com.garvonor.splash.presentation.presenter.SplashPresenter;
import com.garvonor.splash.presentation.view.interfaces.SplashView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.internal.DoubleCheckLazy;
import dagger.internal.MembersInjectors;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.schedulers.Schedulers;

/**
 * The splash's start-up calls (leagues, init params, categories) as its presenter runs them: their
 * order, where each is read from, and the cache fallback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashTasksTest {

    /**
     * One league with id 1, holding one team with id 10. The first test relies on these ids.
     */
    private static final String LEAGUES = "{\"status\":\"success\",\"data\":{\"leagues\":[{\"league\":{\"id\":\"1\","
            + "\"name\":\"Serie A\",\"nick\":\"SA\",\"supported_languages\":[\"en\",\"it\"],\"native_language\":\"it\"},"
            + "\"teams\":[{\"id\":\"10\",\"name\":\"Juventus\",\"short_nick\":\"JUV\",\"league_id\":\"1\"}]}],\"cups\":[]}}";
    /**
     * Init params with an empty data object: enough for the call to succeed.
     */
    private static final String INIT_PARAMS = "{\"status\":\"success\",\"data\":{}}";
    /**
     * One category named timeout; the first test expects it to be appended to the followed feeds.
     */
    private static final String CATEGORIES = "{\"status\":\"success\",\"data\":{\"categories\":[{\"name\":\"timeout\",\"text\":\"Timeout\"}]}}";

    /**
     * A new folder for each test, so the disk cache starts empty and the first run has to use the
     * network.
     */
    @Rule
    public TemporaryFolder cacheDir = new TemporaryFolder();

    /**
     * Together with the immediate scheduler, this runs the whole task chain on the test thread.
     */
    private final ThreadExecutor inline = Runnable::run;
    private final PostExecutionThread immediate = Schedulers::immediate;
    private final MockWebServer server = new MockWebServer();
    /**
     * Read by the dispatcher on every request; setting it mid-test makes all later calls fail.
     */
    private boolean serverDown;
    private Context context;
    private Prefs prefs;
    private AppConfig appConfig;
    private DiskCache diskCache;
    private SplashPrefs splashPrefs;

    @Before
    public void setUp() throws Exception {
        // Routes by path substring. Paths containing /leagues/ get LEAGUES and paths containing
        // /init_params get INIT_PARAMS. Everything else, for example /api/v3/categories/en, gets
        // CATEGORIES.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (serverDown) {
                    return new MockResponse().setResponseCode(500);
                }
                String path = request.getPath();
                String body = path.contains("/leagues/") ? LEAGUES : path.contains("/init_params") ? INIT_PARAMS : CATEGORIES;
                return new MockResponse().setBody(body);
            }
        });
        // Started before the config is built, because setBaseUrlForApi needs server.url().
        server.start();
        context = RuntimeEnvironment.getApplication();
        prefs = new Prefs(context, new Gson());
        // The generated members injector sets the IO helper that Prefs uses to store values.
        Prefs_MembersInjector.create(PrefsIO_Factory.create(() -> context)).injectMembers(prefs);
        appConfig = new AppConfig("7.0.0", prefs, context);
        // With this base URL and the level, locale, app name and country below, the calls go to
        // the exact paths asserted in the tests.
        appConfig.setBaseUrlForApi(server.url("/api/v3/").toString());
        appConfig.setDevLevel("prod");
        appConfig.setDeviceLocale("en");
        appConfig.setInnerAppName("seriea");
        appConfig.setUserCountry("IT");
        diskCache = new DiskCache(cacheDir.getRoot().getAbsolutePath());
        splashPrefs = new SplashPrefs();
        SplashPrefs_MembersInjector.create(PrefsIO_Factory.create(() -> context)).injectMembers(splashPrefs);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Runs the tasks the way SplashPresenter does after the dev level step; true when the view was told they completed. */
    private boolean runSplashTasks(boolean launchedFromPush, MemoryDataStore memory, UserSelectionsDataStore selections) {
        CacheDataStore cache = new CacheDataStore();
        // The cache store reads the temporary disk cache and the same config.
        CacheDataStore_MembersInjector.create(() -> diskCache, () -> appConfig).injectMembers(cache);
        PubSubManager pubSub = new PubSubManager(context);
        // DoubleCheckLazy creates the network store only when the repository first asks for it,
        // and then keeps that one instance.
        TasksDataRepo repo = new TasksDataRepo(splashPrefs, "7.0.0", launchedFromPush, false, cache, memory,
                DoubleCheckLazy.create(NetworkDataStore_Factory.create(
                        NetworkDataStore_MembersInjector.create(MembersInjectors.noOp(), () -> diskCache),
                        () -> appConfig, () -> pubSub, OkHttpClient::new)),
                prefs, selections, context);
        SplashPresenter presenter = new SplashPresenter(null, new DevLevelPicked(inline, immediate, repo), "prod",
                new CrashReportDelegate(), appConfig);
        // A one-element array so the proxy's lambda can set the flag.
        final boolean[] completed = {false};
        // The proxy view ignores every call and returns null; it only records onTasksCompleted.
        presenter.setView((SplashView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SplashView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onTasksCompleted")) {
                        completed[0] = true;
                    }
                    return null;
                }));
        // Runs synchronously, so completed[0] already holds the outcome when it is read.
        presenter.initiateTasks();
        return completed[0];
    }

    /**
     * takeRequest blocks until the next request has been recorded, so asking for more requests
     * than were made waits instead of failing.
     */
    private List<String> requestedPaths(int count) throws InterruptedException {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            paths.add(server.takeRequest().getPath());
        }
        return paths;
    }

    @Test
    public void firstLaunchCallsTheThreeApisInOrderAndKeepsTheFollowedFeedsStillInTheCatalogue() throws Exception {
        // League 1 and team 10 appear in the LEAGUES payload; league 99 does not.
        FeedDataItemEntity followedLeague = new FeedDataItemEntity("1", "old", "old", FeedDataEnum.LEAGUE, null, null, null, null, null, null);
        FeedDataItemEntity followedTeam = new FeedDataItemEntity("10", "old", "old", FeedDataEnum.TEAM, null, null, null, null, "1", "it");
        FeedDataItemEntity goneLeague = new FeedDataItemEntity("99", "gone", "gone", FeedDataEnum.LEAGUE, null, null, null, null, null, null);
        prefs.setFollowFeeds(Arrays.asList(followedLeague, followedTeam, goneLeague));
        MemoryDataStore memory = new MemoryDataStore(prefs);

        // The followed feeds were set before the run, so the reconciliation below starts from
        // these three.
        assertTrue(runSplashTasks(false, memory, new UserSelectionsDataStore(prefs)));

        assertEquals(Arrays.asList("/api/v3/leagues/en", "/api/v3/init_params?device=Android&name=seriea&lang=en&country=IT",
                "/api/v3/categories/en"), requestedPaths(3));
        assertEquals("Serie A", memory.leaguesObservable().toBlocking().first().getLeagues().get(0).getLeagueInformation().getName());
        List<FeedDataItemEntity> followed = prefs.getFollowedFeeds();
        // After the run, league 99 has been dropped, leagues 1 and 10 remain, and the timeout
        // category has been appended. The followed league also takes its name from the catalogue:
        // "old" becomes "Serie A".
        assertEquals(Arrays.asList("1", "10", "timeout"), Arrays.asList(followed.get(0).getId(), followed.get(1).getId(), followed.get(2).getId()));
        assertEquals(3, followed.size());
        assertEquals("Serie A", followed.get(0).getName());
    }

    @Test
    public void aFailingServerFallsBackToTheCacheAndAPushLaunchReadsTheCacheFirst() throws Exception {
        // The first run fills the disk cache. Its three requests are drained so the next
        // requestedPaths call sees only the later ones.
        assertTrue(runSplashTasks(false, new MemoryDataStore(prefs), new UserSelectionsDataStore(prefs)));
        requestedPaths(3);

        // Leagues were just refreshed, so categories now come from the cache; leagues and init
        // params still try the network first and fall back to the cache.
        serverDown = true;
        MemoryDataStore memory = new MemoryDataStore(prefs);
        assertTrue(runSplashTasks(false, memory, new UserSelectionsDataStore(prefs)));
        assertEquals(Arrays.asList("/api/v3/leagues/en", "/api/v3/init_params?device=Android&name=seriea&lang=en&country=IT"),
                requestedPaths(2));
        // Both values come from the cache written by the first run, because the server now answers
        // 500.
        assertEquals("1", memory.leaguesObservable().toBlocking().first().getLeagues().get(0).getLeagueInformation().getId());
        assertEquals("timeout", memory.categoriesObservable().toBlocking().first().getCategories().get(0).getId());

        // Opened from a notification: everything comes from the cache.
        assertTrue(runSplashTasks(true, new MemoryDataStore(prefs), new UserSelectionsDataStore(prefs)));
        // The earlier runs made 3 + 2 = 5 requests. The count is unchanged, so the push launch
        // made no network calls.
        assertEquals(5, server.getRequestCount());
    }
}
