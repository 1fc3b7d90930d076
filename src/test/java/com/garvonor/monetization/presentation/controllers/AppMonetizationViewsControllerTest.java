package com.garvonor.monetization.presentation.controllers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationListener;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.UserProfile;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.data.entitiy.RecommendationDataViewItem;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO_Factory;
import com.garvonor.data.persistensy.Prefs_MembersInjector;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.schedulers.Schedulers;

/**
 * The controller built as the Application builds it, on an ApplicationComponent that answers with
 * real Prefs and MemoryDataStore; the ad SDK is the no-fill stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppMonetizationViewsControllerTest {

    private Application app;
    private Prefs prefs;
    private final List<HttpUrl> requests = new ArrayList<>();
    private final List<String> responses = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = new Prefs(app, new Gson());
        Prefs_MembersInjector.create(PrefsIO_Factory.create(() -> app)).injectMembers(prefs);
    }

    private AppMonetizationViewsController newController() {
        final MemoryDataStore memoryDataStore = new MemoryDataStore(prefs);
        final UserProfile profile = stub(UserProfile.class, Collections.singletonMap("getId", "user-1"));
        final OkHttpClient okHttp = new OkHttpClient.Builder().addInterceptor(chain -> {
            requests.add(chain.request().url());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), responses.remove(0))).build();
        }).build();
        Map<String, Object> answers = new HashMap<>();
        answers.put("appName", "seriea");
        answers.put("devLevel", "prod");
        answers.put("prefs", prefs);
        answers.put("memoryDataStore", memoryDataStore);
        answers.put("context", app);
        answers.put("userProfileManager", new UserProfileManager(null, null, null) {
            @Override
            public UserProfile getUserProfile() {
                return profile;
            }
        });
        answers.put("analytics", stub(Analytics.class, Collections.<String, Object>emptyMap()));
        answers.put("crashReport", stub(CrashReport.class, Collections.<String, Object>emptyMap()));
        answers.put("threadExecutor", (ThreadExecutor) Runnable::run);
        answers.put("postExecutionThread", (PostExecutionThread) Schedulers::immediate);
        answers.put("pubSubManager", new PubSubManager(app));
        answers.put("okHttpClient", okHttp);
        return new AppMonetizationViewsController(stub(ApplicationComponent.class, answers));
    }

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, final Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answers.get(method.getName()));
    }

    private void setInitParams(String json) {
        prefs.setInitParams(new Gson().fromJson(json, InitParamsEntity.class));
    }

    private static class RecordingListener implements MonetizationListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onAdFailedToLoad() {
            calls.add("failed");
        }

        @Override
        public void onAdLoaded() {
            calls.add("loaded");
        }

        @Override
        public void onAdClosed() {
            calls.add("closed");
        }
    }

    @Test
    public void splashInterstitialAlwaysCallsBack() {
        // No init params yet: no interstitial is wanted, and the splash hears at once.
        RecordingListener notWanted = new RecordingListener();
        newController().setInterstitial(app, notWanted, "SplashInterstitial", false);
        assertEquals(Collections.singletonList("failed"), notWanted.calls);

        // Wanted: the ad is requested and its "no fill" arrives on the main looper.
        setInitParams("{\"dfp_interstitial_app_open\":true,\"dfp_interstitial_app_open_exclude_tiers\":[]}");
        prefs.setFollowFeeds(Collections.singletonList(new FeedDataItemEntity("7", "Juventus", "JUV",
                FeedDataEnum.TEAM, "logo", Collections.singletonList("it"), null, "JUV", "1", "it")));
        RecordingListener wanted = new RecordingListener();
        newController().setInterstitial(app, wanted, "SplashInterstitial", false);
        assertTrue(wanted.calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("failed"), wanted.calls);
    }

    @Test
    public void feedAdPositionsComeFromInitParams() {
        prefs.setCountryCode("IT");
        setInitParams("{\"ad_item_within_feed\":true,\"ads_in_feed_exclude_tiers\":[\"second\"],"
                + "\"second_tier_countries\":[\"BR\"],\"ad_locations\":{\"3\":\"DFP\",\"5\":\"Taboola\",\"9\":\"DFP\"}}");
        AppMonetizationViewsController controller = newController();
        assertArrayEquals(new Integer[]{3, 9}, controller.getDfpPositions());
        assertArrayEquals(new Integer[]{5}, controller.getRecommendationsPositions());

        // A country in an excluded tier gets no ad rows, but keeps its recommendations.
        prefs.setCountryCode("BR");
        assertArrayEquals(new Integer[0], controller.getDfpPositions());
        assertArrayEquals(new Integer[]{5}, controller.getRecommendationsPositions());
    }

    private static <T> DefaultSubscriber<T> collectInto(final List<T> out) {
        return new DefaultSubscriber<T>("prod", null) {
            @Override
            public void onNext(T t) {
                out.add(t);
            }
        };
    }

    @Test
    public void recommendationResponseBecomesRows() {
        responses.add("{\"id\":\"r1\",\"session\":\"s-42\",\"list\":["
                + "{\"name\":\"Shown\",\"url\":\"http://a.example/1\",\"thumbnail\":[{\"url\":\"http://a.example/1.jpg\"}]},"
                + "{\"name\":\"No picture\",\"url\":\"http://a.example/2\",\"thumbnail\":[]},"
                + "{\"url\":\"http://a.example/3\",\"thumbnail\":[{\"url\":\"http://a.example/3.jpg\"}]}]}");
        responses.add("{\"list\":[]}");
        final List<ArrayList<RecommendationDataViewItem>> rows = new ArrayList<>();
        AppMonetizationViewsController controller = newController();
        controller.getRecommendations(collectInto(rows), "home");

        assertEquals(1, rows.get(0).size());
        RecommendationDataViewItem row = rows.get(0).get(0);
        assertEquals("Shown", row.getTitle());
        assertEquals("http://a.example/1", row.getFeedItemUrl());
        assertEquals("http://a.example/1.jpg", row.getImageUrl());
        HttpUrl url = requests.get(0);
        assertEquals("/1.1/json/sportsfeed-seriea/recommendations.get", url.encodedPath());
        assertEquals("home", url.queryParameter("source.type"));
        assertEquals("BelowMainColumn-home", url.queryParameter("source.placement"));

        // The session the service hands out goes with the next request.
        controller.getRecommendations(collectInto(rows), "section");
        assertEquals("s-42", requests.get(1).queryParameter("user.session"));
    }
}
