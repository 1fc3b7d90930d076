package com.garvonor.backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The stand-in backend's rules the app's jobs rest on, over plain HTTP through it as a proxy. */
public class BackendTest {

    private static final String GATEWAY = "http://gateway.sportsplatform.example/v1/en/";
    private static final String FEED = "http://mobile-api.sportsfeed.example/api/v3/feed/en/";
    private static final String COUNTER = "http://counter.sportsfeed.example/";
    private static final String SLAVE = "http://counter-slave.sportsfeed.example/get?";
    private static Proxy proxy;

    @BeforeClass
    public static void start() throws Exception {
        proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", Backend.start()));
    }

    @Test
    public void matchesAreThoseStartingInTheRangeAndOfTheTeam() throws Exception {
        long now = Instant.now().getEpochSecond();
        assertEquals(Arrays.asList("m9008"), ids(GATEWAY + "matches?client_key=k&from=" + (now - 7200) + "&to=" + (now + 3600)));

        Instant inTwoDays = LocalDate.now().plusDays(2).atStartOfDay(ZoneId.systemDefault()).toInstant();
        assertEquals(Arrays.asList("m9013", "m9014"),
                ids(GATEWAY + "mock/matches?from=" + inTwoDays + "&to=" + inTwoDays.plusSeconds(3 * 86400)));

        assertEquals(Arrays.asList("m9004", "m9013", "m9014"),
                ids(GATEWAY + "teams/19/matches?from=" + (now - 7 * 86400) + "&to=" + (now + 8 * 86400)));
    }

    @Test
    public void feedPagesFollowNextPageUntilEmpty() throws Exception {
        JsonObject first = get(FEED + "edition/top_news?next_page=1").getAsJsonObject("data");
        JsonObject second = get(FEED + "edition/top_news?next_page=2&last_tweet_date_time=1700000000").getAsJsonObject("data");
        assertEquals("a101", first.getAsJsonArray("feed").get(0).getAsJsonObject().getAsJsonObject("article").get("id").getAsString());
        assertEquals("a105", second.getAsJsonArray("feed").get(0).getAsJsonObject().getAsJsonObject("article").get("id").getAsString());
        assertEquals(0, get(FEED + "edition/top_news?next_page=4").getAsJsonObject("data").getAsJsonArray("feed").size());
        assertEquals(5, first.getAsJsonArray("answers").size());

        JsonObject timeout = get(FEED + "category/timeout?next_page=1").getAsJsonObject("data");
        assertEquals("n501", timeout.getAsJsonArray("feed").get(0).getAsJsonObject().getAsJsonObject("native_tweet").get("id").getAsString());
    }

    @Test
    public void countersCountWhatTheyAreSent() throws Exception {
        get(COUNTER + "reads?author=undefined&team=0&league=0&ulb=true&plb=true&user=u&post=a104&locale=en&domain=d&ts=1");
        get(COUNTER + "reads?author=undefined&team=0&league=0&ulb=true&plb=true&user=u&post=a104&locale=en&domain=d&ts=2");
        get(COUNTER + "shares?post=a104&user=undefined&author=v&team=1&league=1");
        get(COUNTER + "reactions?user=u&post=a104&author=a&answer=3");

        JsonObject counts = get(SLAVE + "key%5B%5D=PostReactions_a104&key%5B%5D=Post_a104");
        assertEquals(2, counts.getAsJsonObject("Post_a104").get("reads").getAsInt());
        assertEquals(1, counts.getAsJsonObject("Post_a104").get("shares").getAsInt());
        assertEquals(1, counts.getAsJsonObject("PostReactions_a104").get("answer_3").getAsInt());
        assertEquals(1, get(SLAVE + "key=PostReactions_a104").get("answer_3").getAsInt());
    }

    private static List<String> ids(String url) throws Exception {
        List<String> ids = new ArrayList<>();
        JsonArray matches = get(url).getAsJsonObject("data").getAsJsonArray("matches");
        for (JsonElement match : matches) {
            ids.add(match.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    private static JsonObject get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection(proxy);
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new JsonParser().parse(body).getAsJsonObject();
    }
}
