/*
 * Runs a first start through AppStart with Backend in place, then checks the main screen's texts
 * and the feeds saved as followed, and launches once more to see the splash go straight to the
 * main screen. The proxy properties are cleared after each test, as in the shell tests.
 */
package com.garvonor;

import static org.junit.Assert.assertTrue;

import com.garvonor.backend.Backend;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.usasports.presentation.Application;
import com.garvonor.usasports.presentation.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The real start, with the stand-in backend serving: a new user's first start and a returning
 * user's start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AppStart app = new AppStart();

    @Before
    public void setUp() throws Exception {
        Backend.proxyThisJvm();
    }

    @After
    public void tearDown() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("https.proxyHost");
    }

    @Test
    public void firstStartGoesThroughOnboardingToTheNewsAndTheNextStartStraightToIt() throws Exception {
        app.firstStart();
        // The extra 2000 after firstStart gives the news feed time to load its headline.
        app.settle(2000);
        assertTrue(app.current() instanceof MainActivity);
        List<String> texts = AppStart.texts(app.current().getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("Top news", "JUV", "Serie A")));
        assertTrue(texts.contains("Inter edge Juventus in the Derby d'Italia as Lautaro strikes late"));
        List<String> followed = new ArrayList<>();
        // Followed feeds are read from the app component's Prefs, so the onboarding choices are
        // checked as saved, by id.
        for (FeedDataItemEntity feed : ((Application) RuntimeEnvironment.getApplication()).getApplicationComponent().prefs().getFollowedFeeds()) {
            followed.add(feed.getId());
        }
        // containsAll allows more followed feeds than these two ids.
        assertTrue(followed.containsAll(Arrays.asList("1", "20")));

        // No choice to make this time: the splash goes on to the main screen by itself.
        app.launch(null);
        assertTrue(app.current() instanceof MainActivity);
    }
}
