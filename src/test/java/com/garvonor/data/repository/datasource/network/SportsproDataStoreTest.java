/*
 * Feeds JSON objects into SportsproDataStore.parseResponseData and reads the outcome through a
 * TestSubscriber. A success status emits the data as a TeamEntity; any other status emits nothing
 * and fails with a NetworkException carrying the server's message; success with data that can't be
 * read as a team fails too, its message starting with the Gson exception's name.
 */
package com.garvonor.data.repository.datasource.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garvonor.baseviews.exception.NetworkException;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.entitiy.TeamEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import rx.observers.TestSubscriber;

/**
 * The {status, data, message} envelope every API answer is read through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SportsproDataStoreTest {

    /**
     * getDiskCache returns null here, so parsing runs with no disk cache.
     */
    private final SportsproDataStore store = new SportsproDataStore("http://api.test/", null, new OkHttpClient()) {
        @Override
        public DiskCache getDiskCache() {
            return null;
        }
    };

    private TestSubscriber<TeamEntity> parse(String json) {
        TestSubscriber<TeamEntity> subscriber = new TestSubscriber<>();
        JsonObject response = new JsonParser().parse(json).getAsJsonObject();
        // parseResponseData gives a function for the class; calling it on the object gives an
        // Observable, and the results are already in the subscriber when subscribe returns.
        store.parseResponseData(TeamEntity.class).call(response).subscribe(subscriber);
        return subscriber;
    }

    @Test
    public void successEmitsTheDataAndAnythingElseFailsWithTheServerMessage() {
        TestSubscriber<TeamEntity> ok = parse("{\"status\":\"success\",\"data\":{\"id\":\"7\",\"name\":\"Juventus\"},\"message\":\"\"}");
        assertEquals("Juventus", ok.getOnNextEvents().get(0).getName());

        TestSubscriber<TeamEntity> failed = parse("{\"status\":\"fail\",\"message\":\"no such team\"}");
        assertTrue(failed.getOnNextEvents().isEmpty());
        NetworkException error = (NetworkException) failed.getOnErrorEvents().get(0);
        assertTrue(error.getErrorMessage().contains("no such team"));

        // An array where a team object is wanted: the error message starts with
        // JsonSyntaxException and then the server's message.
        TestSubscriber<TeamEntity> malformed = parse("{\"status\":\"success\",\"data\":[1,2],\"message\":\"odd\"}");
        assertTrue(((NetworkException) malformed.getOnErrorEvents().get(0)).getErrorMessage().startsWith("JsonSyntaxException: odd"));
    }
}
