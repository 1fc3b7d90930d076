/*
 * Checks AppMonetizationViewsController on the application's own dependency graph from
 * RealApp.graph(). Its inputs are Prefs and the init params held in the memory data store. The
 * first test changes the country and the init params and reads the ad and recommendation positions
 * straight back, so the controller evidently reads them when asked. The second test wraps the
 * graph in a proxy that swaps only the OkHttpClient. That client answers recommendation requests
 * from a queue of response bodies and records each request URL.
 */
package com.garvonor.monetization.presentation.controllers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.data.entitiy.RecommendationDataViewItem;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.usasports.RealApp;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The controller the Application builds, on the app's graph.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMonetizationViewsControllerTest {

    /**
     * JUnit creates a new test instance for each test, so these fields are rebuilt every time, all
     * from the same app graph.
     */
    private final Prefs prefs = RealApp.graph().prefs();
    private final MonetizationViewsController controller = RealApp.graph().appConfig().getMonetizationViewsController();
    private final List<HttpUrl> requests = new ArrayList<>();
    private final List<String> responses = new ArrayList<>();

    /** The splash stores the init params it fetched. */
    private void setInitParams(String json) {
        RealApp.graph().memoryDataStore().setInitParamsEntity(new Gson().fromJson(json, InitParamsEntity.class));
    }

    @Test
    public void feedAdPositionsComeFromInitParams() {
        prefs.setCountryCode("IT");
        // ad_locations maps a feed position to a provider: DFP at 3 and 9 gives the DFP positions,
        // and Taboola at 5 gives the recommendation positions.
        setInitParams("{\"ad_item_within_feed\":true,\"ads_in_feed_exclude_tiers\":[\"second\"],"
                + "\"second_tier_countries\":[\"BR\"],\"ad_locations\":{\"3\":\"DFP\",\"5\":\"Taboola\",\"9\":\"DFP\"}}");
        assertArrayEquals(new Integer[]{3, 9}, controller.getDfpPositions());
        assertArrayEquals(new Integer[]{5}, controller.getRecommendationsPositions());

        // A country in an excluded tier gets no ad rows, but keeps its recommendations.
        prefs.setCountryCode("BR");
        // BR is listed in second_tier_countries and the "second" tier is excluded, so the same
        // init params now yield no DFP positions.
        assertArrayEquals(new Integer[0], controller.getDfpPositions());
        assertArrayEquals(new Integer[]{5}, controller.getRecommendationsPositions());
    }

    private static <T> DefaultSubscriber<T> collectInto(final List<T> out) {
        // Only onNext is overridden, so each emitted value is collected into the given list.
        return new DefaultSubscriber<T>("prod", null) {
            @Override
            public void onNext(T t) {
                out.add(t);
            }
        };
    }

    /**
     * The controller as the Application builds it, on the app's graph with one change: the
     * recommendations service (https, not one of the app's servers) answers from the test.
     */
    private AppMonetizationViewsController withRecommendationsAnswered() {
        final ApplicationComponent graph = RealApp.graph();
        // The interceptor never calls proceed, so nothing reaches the network. Each request takes
        // the next queued body, and one request more than the bodies queued would make remove(0)
        // throw.
        final OkHttpClient recommendations = new OkHttpClient.Builder().addInterceptor(chain -> {
            requests.add(chain.request().url());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), responses.remove(0))).build();
        }).build();
        // Every component method except okHttpClient is forwarded to the real graph, so the rest
        // of the controller's dependencies are the app's own.
        return new AppMonetizationViewsController((ApplicationComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ApplicationComponent.class}, (proxy, method, args) ->
                        method.getName().equals("okHttpClient") ? recommendations : method.invoke(graph, args)));
    }

    @Test
    public void recommendationResponseBecomesRows() throws Exception {
        // Of the three entries, only the first has both a name and a thumbnail. The second has no
        // thumbnail and the third no name, so only one row results.
        responses.add("{\"id\":\"r1\",\"session\":\"s-42\",\"list\":["
                + "{\"name\":\"Shown\",\"url\":\"http://a.example/1\",\"thumbnail\":[{\"url\":\"http://a.example/1.jpg\"}]},"
                + "{\"name\":\"No picture\",\"url\":\"http://a.example/2\",\"thumbnail\":[]},"
                + "{\"url\":\"http://a.example/3\",\"thumbnail\":[{\"url\":\"http://a.example/3.jpg\"}]}]}");
        // This is the body for the second request, which exists only to carry the session.
        responses.add("{\"list\":[]}");
        final List<ArrayList<RecommendationDataViewItem>> rows = new ArrayList<>();
        AppMonetizationViewsController controller = withRecommendationsAnswered();
        controller.getRecommendations(collectInto(rows), "home");
        // The rows arrive asynchronously, so the test waits until the first list has been
        // collected.
        RealApp.await(() -> !rows.isEmpty());

        assertEquals(1, rows.get(0).size());
        RecommendationDataViewItem row = rows.get(0).get(0);
        assertEquals("Shown", row.getTitle());
        assertEquals("http://a.example/1", row.getFeedItemUrl());
        assertEquals("http://a.example/1.jpg", row.getImageUrl());
        HttpUrl url = requests.get(0);
        assertEquals("/1.1/json/sportsfeed-seriea/recommendations.get", url.encodedPath());
        assertEquals("home", url.queryParameter("source.type"));
        // The placement is built from the source passed in: "home" gives "BelowMainColumn-home".
        assertEquals("BelowMainColumn-home", url.queryParameter("source.placement"));

        // The session the service hands out goes with the next request.
        controller.getRecommendations(collectInto(rows), "section");
        RealApp.await(() -> rows.size() == 2);
        // "s-42" is the session returned in the first response body.
        assertEquals("s-42", requests.get(1).queryParameter("user.session"));
    }
}
