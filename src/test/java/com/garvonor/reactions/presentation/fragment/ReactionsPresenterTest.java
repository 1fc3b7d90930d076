package com.garvonor.reactions.presentation.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.pagedFeeds.AppComponentFake;
import com.garvonor.reactions.presentation.di.components.DaggerReactionsFragmentComponent;
import com.garvonor.reactions.presentation.di.module.ReactionsFragmentModule;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReactionsPresenterTest {

    private final MockWebServer counters = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        counters.shutdown();
    }

    @Test
    public void aChosenReactionIsCountedInThePercentagesThenSent() throws Exception {
        counters.enqueue(new MockResponse().setBody("{\"answer_r1\":1,\"answer_r2\":1,\"answer_r3\":1,\"answer_gone\":5}"));
        counters.enqueue(new MockResponse());
        counters.start();
        AppComponentFake app = new AppComponentFake(RuntimeEnvironment.getApplication());
        // The counter hosts are reached through the mock server, as through a proxy.
        app.provisions.put("okHttpClient", new OkHttpClient.Builder()
                .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(counters.getHostName(), counters.getPort()))).build());

        RecordingBubble bubble = new RecordingBubble();
        DaggerReactionsFragmentComponent.builder().applicationComponent(app.component())
                .reactionsFragmentModule(new ReactionsFragmentModule(bubble)).build().inject(bubble);
        bubble.reactions = new Gson().fromJson("[{id:r1},{id:r2},{id:r3},{id:r4}]",
                new TypeToken<List<ReactionEntity>>() {}.getType());
        bubble.presenter.setView(bubble);

        bubble.presenter.getReactionsPercentage("42", new String[]{"u1", "42", "a1", "r3"}, true, "r3", bubble.reactions);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://counter-slave.sportsfeed.example/get?key=PostReactions_42", counters.takeRequest().getPath());
        // The user's vote is added to the counts read back.
        assertArrayEquals(new String[]{"25%", "25%", "50%", "0%"}, bubble.shown);
        assertEquals("http://counter.sportsfeed.example/reactions?user=u1&post=42&author=a1&answer=r3",
                counters.takeRequest().getPath());
    }

    private static class RecordingBubble extends ReactionsFragmentFeed {
        String[] shown;

        @Override
        public void handleReactionsResult(String[] percentagesArr) {
            shown = percentagesArr;
        }
    }
}
