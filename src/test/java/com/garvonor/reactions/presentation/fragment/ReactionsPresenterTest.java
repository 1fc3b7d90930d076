/*
 * Checks the reactions presenter against a mock counter server that RealApp.serving puts behind
 * the app graph. Each test builds a recording view through the reactions Dagger component, asks
 * the presenter for percentages, waits for the asynchronous result, then checks the requests the
 * server received and the strings shown. When a vote is sent, the count read comes before the vote
 * send, so takeRequest returns them in that order.
 */
package com.garvonor.reactions.presentation.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.reactions.presentation.di.components.DaggerReactionsFragmentComponent;
import com.garvonor.reactions.presentation.di.module.ReactionsFragmentModule;
import com.garvonor.usasports.RealApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ReactionsPresenterTest {

    private final MockWebServer counters = new MockWebServer();
    @Rule
    public final TestRule serving = RealApp.serving(counters);

    @Test
    public void aChosenReactionIsCountedInThePercentagesThenSent() throws Exception {
        // Counts of one each for r1 to r3; answer_gone matches none of the four reactions, so its
        // 5 is left out of the total.
        counters.enqueue(new MockResponse().setBody("{\"answer_r1\":1,\"answer_r2\":1,\"answer_r3\":1,\"answer_gone\":5}"));
        // An empty answer for the vote send that follows the read.
        counters.enqueue(new MockResponse());

        RecordingBubble bubble = bubble();
        // The array's user, post, author and answer reappear as the user, post, author and answer
        // parameters of the send URL.
        bubble.presenter.getReactionsPercentage("42", new String[]{"u1", "42", "a1", "r3"}, true, "r3", bubble.reactions);
        RealApp.await(() -> bubble.shown != null);

        assertEquals("http://counter-slave.sportsfeed.example/get?key=PostReactions_42", counters.takeRequest().getPath());
        // The user's vote is added to the counts read back.
        assertArrayEquals(new String[]{"25%", "25%", "50%", "0%"}, bubble.shown);
        assertEquals("http://counter.sportsfeed.example/reactions?user=u1&post=42&author=a1&answer=r3",
                counters.takeRequest().getPath());
    }

    @Test
    public void aPostWithNoVotesShowsNoReactionAtAHundredPercent() throws Exception {
        counters.enqueue(new MockResponse().setBody("{}"));

        RecordingBubble bubble = bubble();
        // No counts and no vote leave a total of zero, which still yields four 0% strings and no
        // failure.
        bubble.presenter.getReactionsPercentage("42", new String[0], false, "", bubble.reactions);
        RealApp.await(() -> bubble.shown != null);

        assertArrayEquals(new String[]{"0%", "0%", "0%", "0%"}, bubble.shown);
    }

    /**
     * The view must be injected before setView, because the presenter is reached only through the
     * injected field.
     */
    private RecordingBubble bubble() {
        RecordingBubble bubble = new RecordingBubble();
        DaggerReactionsFragmentComponent.builder().applicationComponent(RealApp.graph())
                .reactionsFragmentModule(new ReactionsFragmentModule(bubble)).build().inject(bubble);
        // Gson reads the unquoted keys leniently into four reactions, r1 to r4, the order of the
        // percentages.
        bubble.reactions = new Gson().fromJson("[{id:r1},{id:r2},{id:r3},{id:r4}]",
                new TypeToken<List<ReactionEntity>>() {}.getType());
        bubble.presenter.setView(bubble);
        return bubble;
    }

    /**
     * Captures the last percentages instead of drawing them, so tests can wait for the field to be
     * set.
     */
    private static class RecordingBubble extends ReactionsFragmentFeed {
        String[] shown;

        @Override
        public void handleReactionsResult(String[] percentagesArr) {
            shown = percentagesArr;
        }
    }
}
