/*
 * Drives the app from its real start, through AppStart, with its requests proxied to the Backend
 * helper. The tests tap the bottom tabs and check which screen fills the main content container.
 * They also open push payloads and check the post container or match page that results. One test
 * checks the feedback request body and the mail chooser, and one checks the base URLs built for
 * each dev level. Each screen is identified by its fragment class or by the PRESENTER_TYPE in its
 * arguments.
 */
package com.garvonor.usasports.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garvonor.AppStart;
import com.garvonor.backend.Backend;
import com.garvonor.feed.presentation.view.fragment.FeedFragment;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentAbstract;
import com.garvonor.scores.presentation.view.activitys.MatchPageActivity;
import com.garvonor.usasports.R;
import com.garvonor.usasports.presentation.helpers.ApiHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The main screen, reached by the real start with the stand-in backend serving.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * One AppStart per test: it starts the app, launches intents, taps, and tracks the current
     * activity.
     */
    private final AppStart app = new AppStart();

    @Before
    public void setUp() throws Exception {
        // Sends this JVM's requests to the Backend helper before the app starts.
        Backend.proxyThisJvm();
    }

    @After
    public void tearDown() {
        // Cleared so later tests in the same JVM do not send their requests through the proxy.
        System.clearProperty("http.proxyHost");
        System.clearProperty("https.proxyHost");
    }

    private Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_view_fragment_content_view);
    }

    /**
     * Several tabs show the same paged fragment class, so the presenter type in their arguments is
     * what tells them apart.
     */
    private String presenterType(Fragment fragment) {
        return fragment.getArguments().getString("PRESENTER_TYPE");
    }

    @Test
    public void eachTabOpensItsScreen() throws Exception {
        MainActivity main = (MainActivity) app.firstStart();
        // The first start lands on the news feed.
        assertEquals("PAGED_FEEDS_PRESENTER_TYPE", presenterType(content(main)));

        app.tap("Timeout");
        // Timeout is the one tab checked by fragment class, because its screen is a plain
        // FeedFragment.
        assertTrue(content(main) instanceof FeedFragment);
        app.tap("Scores");
        assertEquals("PAGED_MATCHES_BY_DATE_PRESENTER_TYPE", presenterType(content(main)));
        app.tap("Tables");
        assertEquals("PAGED_TABLES_PRESENTER_TYPE", presenterType(content(main)));
        app.tap("News");
        // Returning to News shows the feeds presenter again.
        assertEquals("PAGED_FEEDS_PRESENTER_TYPE", presenterType(content(main)));
    }

    @Test
    public void anOpenedPushShowsItsPostOrItsMatch() throws Exception {
        app.firstStart();
        // A push bundle with a post id and url makes the main activity add the push posts
        // container under TAG_PN.
        Bundle post = new Bundle();
        post.putString("url", "http://www.sportsfeed.example/posts/1001");
        post.putString("post_id", "1001");
        post.putString("title", "Inter edge Juventus");
        MainActivity main = (MainActivity) app.launch(post);
        PostsContainerFragmentAbstract container = (PostsContainerFragmentAbstract) main.getSupportFragmentManager()
                .findFragmentByTag(PostsContainerFragmentAbstract.TAG_PN);
        assertNotNull(container);

        Bundle match = new Bundle();
        // A bundle with only match_id leads to the match page, with the id passed on as the
        // MATCH_ID extra.
        match.putString("match_id", "m9001");
        app.launch(match);
        assertTrue(app.current() instanceof MatchPageActivity);
        assertEquals("m9001", app.current().getIntent().getStringExtra("MATCH_ID"));
    }

    @Test
    public void feedbackSendsTheDeviceDataThenOffersMail() throws Exception {
        MainActivity main = (MainActivity) app.firstStart();
        main.mainViewPresenter.sendFeedBack();
        // Waits for the feedback request to finish before reading what the backend recorded.
        app.settle(1000);

        List<String> feedbacks = Backend.feedbacks();
        // Parses the most recent feedback body the backend recorded.
        JsonObject body = new JsonParser().parse(feedbacks.get(feedbacks.size() - 1)).getAsJsonObject();
        assertEquals("Android", body.get("device_family").getAsString());
        assertEquals("7.0.0", body.get("version").getAsString());
        JsonObject data = body.getAsJsonObject("data");
        assertEquals("seriea", data.get("app_name").getAsString());
        // A substring check on the serialized id list; it passes if any id contains 20.
        assertTrue(data.get("user_feed_ids").toString().contains("20"));
        // After sending, the app starts a chooser so the user can pick a mail app.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void baseUrlsFollowTheDevLevel() {
        assertEquals("http://mobile-api.sportsfeed.example/api/v3/", ApiHelper.getBaseApiUrl("v3", "prod", "sportsfeed.example/"));
        assertEquals("http://qa.sportsfeed.example/api/v3/", ApiHelper.getBaseApiUrl("v3", "qa", "sportsfeed.example/"));
        assertEquals("http://10.0.2.2/api/v3/", ApiHelper.getBaseApiUrl("v3", "native emulator", "sportsfeed.example/"));
        // The stadium URLs use their own level names: mobile-api, mock and qa each map to a
        // different host.
        assertEquals("http://gateway.sportsplatform.example/", ApiHelper.getStadiumBaseApiUrl("mobile-api", RuntimeEnvironment.getApplication()));
        assertEquals("http://stadium-qa.sportsplatform.example/", ApiHelper.getStadiumBaseApiUrl("mock", RuntimeEnvironment.getApplication()));
        assertEquals("http://qa-gateway.sportsplatform.example/", ApiHelper.getStadiumBaseApiUrl("qa", RuntimeEnvironment.getApplication()));
        // The app started under test is configured with the prod base URL.
        assertEquals("http://mobile-api.sportsfeed.example/api/v3/",
                ((Application) RuntimeEnvironment.getApplication()).getApplicationComponent().appConfig().getBaseUrlForApi());
    }
}
