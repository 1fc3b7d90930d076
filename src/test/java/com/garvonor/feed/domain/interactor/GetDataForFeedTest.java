/*
 * Runs the feed use cases end to end against a local HTTP server and checks which pages reach a
 * subscriber and which URLs are requested. setUp points the app config at the server and puts a
 * disk cache in the Robolectric cache directory. injector wires the network, disk-cache and memory
 * data stores into a use case's dependencies, and run executes a use case and reduces each emitted
 * page to its item ids. The executor and the post-execution scheduler both run on the calling
 * thread, so a load has finished by the time run returns. Each step can therefore enqueue a
 * response, run, and then read the recorded request, with responses served in the order they were
 * enqueued.
 */
package com.garvonor.feed.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO_Factory;
import com.garvonor.data.persistensy.Prefs_MembersInjector;
import com.garvonor.feed.data.entity.FeedDataWrapperEntity;
import com.garvonor.feed.data.persistency.FeedResponse_Factory;
import com.garvonor.feed.data.repository.FeedDataRepo;
import com.garvonor.feed.data.repository.FeedDataRepo_Factory;
import com.garvonor.feed.data.repository.FeedDataRepo_MembersInjector;
import com.garvonor.feed.data.repository.dataSource.CacheDataStore_Factory;
import com.garvonor.feed.data.repository.dataSource.CacheDataStore_MembersInjector;
import com.garvonor.feed.data.repository.dataSource.FeedsMemoryDataStore;
import com.garvonor.feed.data.repository.dataSource.FeedsMemoryDataStore_Factory;
import com.garvonor.feed.data.repository.dataSource.FeedsMemoryDataStore_MembersInjector;
import com.garvonor.feed.data.repository.dataSource.NetworkDataStore;
import com.garvonor.feed.data.repository.dataSource.NetworkDataStore_Factory;
import com.garvonor.feed.data.repository.dataSource.UnScopedNetworkDataStore_MembersInjector;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The feed's pages through the use cases, their data stores and a local server: page 1 from the
 * disk cache then the network, later pages after it, and pull-to-refresh with new items only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetDataForFeedTest {

    /**
     * One server per test instance: setUp starts it and tearDown shuts it down. takeRequest hands
     * back requests in arrival order and waits until one exists.
     */
    private final MockWebServer server = new MockWebServer();
    private Context context;
    private Prefs prefs;
    private AppConfig appConfig;
    private DiskCache diskCache;

    @Before
    public void setUp() throws Exception {
        server.start();
        context = RuntimeEnvironment.getApplication();
        prefs = new Prefs(context, new Gson());
        // Prefs reads and writes through its injected PrefsIO, so it is injected before AppConfig
        // or any use case touches it.
        Prefs_MembersInjector.create(PrefsIO_Factory.create(() -> context)).injectMembers(prefs);
        appConfig = new AppConfig("7.0.0", prefs, context);
        // The server has a URL only after it has started. The "/api/" base is the prefix the
        // request paths below are checked against.
        appConfig.setBaseUrlForApi(server.url("/api/").toString());
        appConfig.setDevLevel("prod");
        // The locale appears in the feed URL as the "en" segment of
        // "/api/feed/en/category/serie-a".
        appConfig.setDeviceLocale("en");
        diskCache = new DiskCache(context.getCacheDir().getPath());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void pagesComeFromCacheThenNetworkAndRefreshAddsOnlyNewItems() throws Exception {
        FeedsMemoryDataStore memory = FeedsMemoryDataStore_Factory.create(
                FeedsMemoryDataStore_MembersInjector.create(FeedResponse_Factory.create())).get();
        // The reopened feed later gets this same memory store; only its network store and the
        // providers around it are new.
        MembersInjector<GetDataForFeed> injector = injector(memory);
        GetDataForFeed feed = GetDataForFeed_Factory.create(injector, this::executor, this::mainThread).get();
        // delegatingTo reuses the feed's injector for the refresh use case, which is a subtype of
        // GetDataForFeed. Both use cases therefore work on the network store, disk cache and
        // memory store from one injector call.
        GetDataForFeedPullToRefresh refresh = GetDataForFeedPullToRefresh_Factory.create(
                MembersInjectors.<GetDataForFeedPullToRefresh>delegatingTo(injector), this::executor, this::mainThread).get();

        // Page 1: nothing cached yet, so an empty result, then the network's items.
        enqueue("a1", "a2");
        assertEquals("[null, [a1, a2]]", run(feed, null).toString());
        // The first load asks for page 1, and the id and type from injector form the
        // "category/serie-a" part of the path.
        assertTrue(server.takeRequest().getPath().startsWith("/api/feed/en/category/serie-a?next_page=1&"));

        // The next page is asked for and its items come alone, for the bottom of the list.
        enqueue("a3");
        // Passing a list instead of null gives no cache page here, only the network's next page.
        assertEquals("[[a3]]", run(feed, new ArrayList<FeedDataViewItem>()).toString());
        assertTrue(server.takeRequest().getPath().contains("next_page=2"));

        // Pull-to-refresh asks for page 1 again and passes on only the items not yet shown.
        enqueue("a0", "a1", "a3");
        // The refresh returns a0, a1 and a3, but a1 and a3 were already loaded as pages 1 and 2,
        // so only a0 comes out. That happens even though the list passed is empty.
        assertEquals("[[a0]]", run(refresh, new ArrayList<FeedDataViewItem>()).toString());
        assertTrue(server.takeRequest().getPath().contains("next_page=1"));

        // A new feed of the same id shows the last page 1 fetched (by the refresh) from the disk
        // cache before the network answers.
        GetDataForFeed reopened = GetDataForFeed_Factory.create(injector(memory), this::executor, this::mainThread).get();
        enqueue("a4");
        // The cached page is [a0, a1, a3], not the first load's [a1, a2], so the refresh replaced
        // the stored page 1; a4 is the network page that follows.
        assertEquals("[[a0, a1, a3], [a4]]", run(reopened, null).toString());
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        GetDataForFeed feed = GetDataForFeed_Factory.create(injector(FeedsMemoryDataStore_Factory.create(
                FeedsMemoryDataStore_MembersInjector.create(FeedResponse_Factory.create())).get()), this::executor, this::mainThread).get();
        enqueue("a1");
        run(feed, null);
        server.takeRequest();

        // A 500 makes the load fail. onError sets the flag in run, so the result is null.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertNull(run(feed, new ArrayList<FeedDataViewItem>()));
        enqueue("a2");
        assertEquals("[[a2]]", run(feed, new ArrayList<FeedDataViewItem>()).toString());
        // This takes the request that got the 500. The retry after it still asks for page 2, so a
        // failed page does not advance the page counter.
        server.takeRequest();
        assertTrue(server.takeRequest().getPath().contains("next_page=2"));
    }

    private MembersInjector<GetDataForFeed> injector(FeedsMemoryDataStore memory) {
        // The network store and the cache store receive the same id and type providers, so both
        // address the same feed.
        Provider<String> feedId = () -> "serie-a";
        Provider<String> feedType = () -> "category";
        PubSubManager pubSub = new PubSubManager(context);
        // OkHttpClient::new provides a fresh default client on each get.
        NetworkDataStore network = NetworkDataStore_Factory.create(
                MembersInjectors.<NetworkDataStore>delegatingTo(UnScopedNetworkDataStore_MembersInjector.create(
                        MembersInjectors.noOp(), feedId, feedType, () -> diskCache)),
                () -> appConfig, () -> pubSub, OkHttpClient::new).get();
        // The cache store is given the same diskCache as the network store. The reopened feed
        // reading back the refreshed page relies on that sharing.
        Provider<FeedDataRepo> repo = FeedDataRepo_Factory.create(FeedDataRepo_MembersInjector.create(() -> network,
                CacheDataStore_Factory.create(CacheDataStore_MembersInjector.create(feedId, feedType, () -> appConfig, () -> diskCache, Gson::new)),
                () -> memory, () -> null, feedId, feedType, () -> context));
        return GetDataForFeed_MembersInjector.create(MembersInjectors.noOp(), () -> "[\"en\"]", () -> "en", repo,
                () -> prefs, () -> appConfig, feedId);
    }

    private ThreadExecutor executor() {
        // The task runs on the caller's thread, so execute does its work before returning.
        return Runnable::run;
    }

    private PostExecutionThread mainThread() {
        // Observing on the immediate scheduler delivers onNext and onError synchronously as well.
        return Schedulers::immediate;
    }

    /**
     * Builds a success body, for example for ("a1", "a2"):
     * {"status":"success","data":{"feed":[{"article":{"id":"a1","title":"a1"}},{"article":{"id":"a2","title":"a2"}}],"answers":[]}}.
     */
    private void enqueue(String... ids) {
        StringBuilder items = new StringBuilder();
        for (String id : ids) {
            // A comma is added only once the builder is non-empty, so it falls between items and
            // never before the first.
            items.append(items.length() == 0 ? "" : ",").append("{'article':{'id':'").append(id).append("','title':'").append(id).append("'}}");
        }
        String body = "{'status':'success','data':{'feed':[" + items + "],'answers':[]}}";
        // Single quotes become JSON double quotes after assembly, so an id that itself contains a
        // single quote would be changed too.
        server.enqueue(new MockResponse().setBody(body.replace('\'', '"')));
    }

    /**
     * The ids of each emitted page (null for an empty one), or null when the load failed.
     */
    private List<List<String>> run(GetDataForFeed useCase, List<FeedDataViewItem> shown) {
        final List<List<String>> pages = new ArrayList<>();
        // A one-element array, because the anonymous subscriber can capture only effectively final
        // locals.
        final boolean[] failed = new boolean[1];
        useCase.execute(new Subscriber<FeedDataWrapperEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                failed[0] = true;
            }

            @Override
            public void onNext(FeedDataWrapperEntity page) {
                // A page without an item list is recorded as null and prints as "null" in the
                // asserted strings.
                List<String> ids = null;
                if (page.getFeedDataViewItems() != null) {
                    ids = new ArrayList<>();
                    for (FeedDataViewItem item : page.getFeedDataViewItems()) {
                        ids.add(item.getId());
                    }
                }
                pages.add(ids);
            }
        }, shown);
        // On failure, any pages gathered before the error are dropped, so a null result does not
        // show whether some pages arrived first.
        return failed[0] ? null : pages;
    }
}
