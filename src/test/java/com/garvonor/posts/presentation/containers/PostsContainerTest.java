/*
 * Checks post loading and paging in the posts container against a MockWebServer that
 * RealApp.serving wires into the app. injectedContainer builds a RecordingContainer through the
 * Dagger component on the real graph and links its presenter back to it, so loaded posts land in
 * its result field. The first test loads post 42 from the network, then from the cache when the
 * server fails, and expects nothing for an uncached post. The second hosts the mobile container in
 * an activity and checks which URL its web view loads as the pager moves.
 */
package com.garvonor.posts.presentation.containers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.data.entitiy.ArticleEntity;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.posts.data.ArticleWithReactions;
import com.garvonor.posts.presentation.components.DaggerPostContainerFragmentComponent;
import com.garvonor.posts.presentation.modules.PostContainerFragmentModule;
import com.garvonor.usasports.RealApp;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class PostsContainerTest {

    private final MockWebServer api = new MockWebServer();
    @Rule
    public final TestRule serving = RealApp.serving(api);

    /**
     * The container is never attached to an activity; only its presenter and handleGetPostResult
     * are used.
     */
    private RecordingContainer injectedContainer() {
        RecordingContainer container = new RecordingContainer();
        DaggerPostContainerFragmentComponent.builder().applicationComponent(RealApp.graph())
                .postContainerFragmentModule(new PostContainerFragmentModule(container)).build().inject(container);
        // Without setView the presenter has no view to deliver results to.
        container.presenter.setView(container);
        return container;
    }

    @Test
    public void getPostComesFromTheNetworkThenFromTheCacheWhenTheNetworkFails() throws Exception {
        // Responses are served in queue order: one success, then two 500 errors.
        api.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"message\":\"\",\"data\":{\"article\":"
                + "{\"id\":\"42\",\"title\":\"Derby day\"},\"answers\":[{\"id\":\"r1\"},{\"id\":\"r2\"}]}}"));
        api.enqueue(new MockResponse().setResponseCode(500));
        api.enqueue(new MockResponse().setResponseCode(500));

        RecordingContainer first = injectedContainer();
        first.presenter.getPostFromApi("42");
        RealApp.await(() -> first.result != null);
        // takeRequest returns the first recorded request, whose path ends with the post id 42.
        assertEquals("http://mobile-api.sportsfeed.example/api/v3/posts/42", api.takeRequest().getPath());
        assertEquals("Derby day", first.result.getArticle().getTitle());
        // The two answers in the body become the two reactions.
        assertEquals(2, first.result.getReactions().size());

        RecordingContainer second = injectedContainer();
        second.presenter.getPostFromApi("42");
        RealApp.await(() -> second.result != null);
        // A second request was made and failed with 500, yet the title still arrives, taken from
        // the cache the first load filled.
        assertEquals(2, api.getRequestCount());
        assertEquals("Derby day", second.result.getArticle().getTitle());

        RecordingContainer unknown = injectedContainer();
        unknown.presenter.getPostFromApi("7");
        // Post 7 was never cached; after its request fails the sleep and idle let any late
        // delivery run, and the result stays null.
        RealApp.await(() -> api.getRequestCount() == 3);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(unknown.result);
    }

    @Test
    public void thePagerLoadsEachArticleItPagesTo() {
        // The splash has stored the init params (no ads asked for).
        RealApp.graph().memoryDataStore().setInitParamsEntity(new InitParamsEntity());
        // The opening article is a native one: its hybrid page enters with a transition first.
        ArticleEntity hybrid = new Gson().fromJson("{\"id\":\"2\",\"title\":\"Second\",\"article_type\":\"Reader\","
                + "\"hybrid_url\":\"http://www.sportsfeed.example/hybrid/2\",\"author\":{\"id\":\"a1\",\"name\":\"Luca\"}}", ArticleEntity.class);
        // Three items; the middle one is built from a Gson entity with a hybrid URL and is where
        // the pager opens.
        List<PostContentItem> articles = Arrays.<PostContentItem>asList(
                new ArticleDataItem("1", "http://www.sportsfeed.example/posts/1", "First"),
                new ArticleDataItem(hybrid, null),
                new ArticleDataItem("3", "http://www.sportsfeed.example/posts/3", "Third"));
        PostsContainerFragmentMobile container = new PostsContainerFragmentMobile();
        container.setPostItems(articles);
        container.setPositionOfInitialPostInSourceList(1);
        container.setPostCloseListener(new PostsContainerFragmentAbstract.PostContainerListener() {
            @Override public void onPostFragmentClosedAfterComingFromPush() { }
            @Override public void postContainerAnimationStarted() { }
            @Override public int[] getImagePositionForAnimate(FeedDataViewItem item) { return new int[2]; }
            @Override public void postContainerAnimationFinished() { }
            @Override public void closePostContainerFragment() { }
        });
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once, so its pager and web view exist before idling.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, container).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The app's label, lower-cased, and the user's country (the default, as no lookup answered).
        String params = "?app=1&ref=Android&app_name=serie a&utm_source=app&utm_medium=feed&countryCode=US";
        // The hybrid URL is loaded with the app query parameters appended.
        assertEquals("http://www.sportsfeed.example/hybrid/2" + params, shadowOf(container.getWebView()).getLastLoadedUrl());

        // Paging to item 2 updates the static current position and loads the third article with
        // the same parameters.
        container.pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, PostsContainerFragmentAbstract.positionOfCurrentPostInArticlesList);
        assertEquals("http://www.sportsfeed.example/posts/3" + params, shadowOf(container.getWebView()).getLastLoadedUrl());
    }

    /**
     * Overrides the result callback to store the loaded article instead of showing it.
     */
    public static class RecordingContainer extends PostsContainerFragmentMobile {
        ArticleWithReactions result;

        @Override
        public void handleGetPostResult(ArticleWithReactions articleWithReactions) {
            result = articleWithReactions;
        }
    }
}
