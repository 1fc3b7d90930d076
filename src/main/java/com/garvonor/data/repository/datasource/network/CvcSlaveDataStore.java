/*
 * Reads reaction and count data for posts from a second counter host and flattens it into
 * string-keyed maps. getReactionsAndCountsForPost asks for two keys per post in one request.
 * parseCountsResponse then routes each returned key by prefix: Post_ entries give comments, shares
 * and reads counts, and PostReactions_ entries give the total of the requested reactions plus the
 * id of the largest. getReactionsForPost fetches one post's reactions and keeps only the requested
 * names with their counts. Both calls attach a BadResponseAction with their own error code.
 */
package com.garvonor.data.repository.datasource.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.repository.NetworkErrorCodes;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;
import rx.functions.Func1;

public class CvcSlaveDataStore extends CvcDataStoreBase {

    /**
     * Running result for one post: count sums the requested reaction counts, and topReactionId
     * holds the one with the highest count, or stays null when no count is above zero.
     */
    class ReactionSummary {
        public int count = 0;
        public String topReactionId = null;

        private ReactionSummary() {}
    }

    private AppConfig config;
    private final NetworkInterface networkInterface;

    @Inject
    public CvcSlaveDataStore(AppConfig config,
                             PubSubManager pubSubManager,
                             OkHttpClient okHttpClient) {
        // Same local URL as CvcDataStore but a different production host.
        super(config.getDevLevel(), "http://counter-slave.sportsfeed.example/", "http://203.0.113.10/", pubSubManager, okHttpClient);
        this.config = config;
        networkInterface = retrofit.create(NetworkInterface.class);
    }

    public Observable<HashMap<String, String>> getReactionsAndCountsForPost(List<String> postIds, final List<String> filteredReactionsKeys) {
        ArrayList<String> keys = new ArrayList<String>();

        // For postIds [7, 9] the request carries PostReactions_7, Post_7, PostReactions_9 and
        // Post_9; an empty list sends no key.
        for (String postId : postIds) {
            keys.add("PostReactions_" + postId);
            keys.add("Post_" + postId);
        }

        // Parsing runs inside flatMap, so an exception from a malformed entry becomes an error in
        // the stream and reaches doOnError like a network failure.
        return networkInterface.reactionsAndCountsForPost(keys)
                .flatMap(new Func1<JsonObject, Observable<HashMap<String, String>>>() {
                    @Override
                    public Observable<HashMap<String, String>> call(JsonObject jsonObject) {
                        return parseCountsResponse(jsonObject, filteredReactionsKeys);
                    }
                })
                .doOnError(new BadResponseAction(NetworkErrorCodes.CVC_COUNTS_API));
    }

    private Observable<HashMap<String, String>> parseCountsResponse(JsonObject resultJson, final List<String> filteredReactionsKeys) {
        // The top level is read as key to raw JsonElement so each value can be decoded by its key
        // prefix.
        Map<String, JsonElement> entries = new Gson().fromJson(resultJson, new TypeToken<HashMap<String, JsonElement>>() {}.getType());

        HashMap<String, String> resultMap = new HashMap<String, String>();

        // Keys with neither prefix are skipped; all handlers write into one shared map, which
        // works because each writes keys of its own form.
        for (String key : entries.keySet()) {
            dispatchPostKey(resultMap, entries, key, filteredReactionsKeys);
        }

        return Observable.just(resultMap);
    }

    private void dispatchPostKey(HashMap<String, String> resultMap, Map<String, JsonElement> entries, String key, List<String> filteredReactionsKeys ) {
        // PostReactions_ keys do not start with Post_ because their fifth character is R, so the
        // two branches never overlap.
        if (key.startsWith("Post_")) {
            Map<String, String> postData = parsePostData(entries, key);

            // Result keys for Post_7: comments stay under Post_7, shares go to shares7 and reads
            // to reads7; a field missing from the JSON leaves no entry.
            copyComments(resultMap, key, postData);
            copyShares(resultMap, key, postData);
            copyReads(resultMap, key, postData);

        } else if (key.startsWith("PostReactions_")) {
            buildTopReactions(resultMap, entries, key, filteredReactionsKeys);
        }
    }

    @Nullable
    private Map<String, String> parsePostData(Map<String, JsonElement> entries, String key) {
        // getAsJsonObject throws if the value is not a JSON object, which ends the whole stream
        // with an error.
        JsonObject postValues = entries.get(key).getAsJsonObject();
        return new Gson().fromJson(postValues, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    private void copyComments(HashMap<String, String> resultMap, String key, Map<String, String> postData) {
        String postValues = postData.get("comments");

        if (postValues != null) {
            resultMap.put(key, postValues);
        }
    }

    private void copyShares(HashMap<String, String> resultMap, String key, Map<String, String> postData) {
        String postValues = postData.get("shares");

        if (postValues != null) {
            // indexOf("_") + 1 drops the prefix, so Post_7 gives shares7; an id that itself
            // contains an underscore keeps everything after the first one.
            resultMap.put("shares" + key.substring(key.indexOf("_") + 1), postValues);
        }
    }

    private void copyReads(HashMap<String, String> resultMap, String key, Map<String, String> postData) {
        String postValues = postData.get("reads");

        if (postValues != null) {
            resultMap.put("reads" + key.substring(key.indexOf("_") + 1), postValues);
        }
    }

    private void buildTopReactions(HashMap<String, String> resultMap, Map<String, JsonElement> entries, String key, List<String> filteredReactionsKeys) {
        JsonObject reactionsJson = entries.get(key).getAsJsonObject();
        // Counts are decoded as strings and parsed later with Integer.parseInt, so a non-numeric
        // count throws NumberFormatException into the stream.
        Map<String, String> reactions = new Gson().fromJson(reactionsJson, new TypeToken<HashMap<String, String>>() {
        }.getType());

        ReactionSummary summary = buildReactionSummary(filteredReactionsKeys, reactions);
        // The total is always written, as 0 when no requested reaction appears; the top id is
        // written only when some count exceeded zero.
        resultMap.put(key, Integer.toString(summary.count));
        // Example: entries a_like=3 and a_wow=5 with filter [like, wow] give PostReactions_7=8 and
        // PostReactionsTopReactionsId_7=wow.
        putIfNotNull(resultMap, key.replace("PostReactions_", "PostReactionsTopReactionsId_"), summary.topReactionId);
    }

    @NonNull
    private ReactionSummary buildReactionSummary(List<String> filteredReactionsKeys, Map<String, String> reactions) {
        ReactionSummary summary = new ReactionSummary();
        int maxReactionsCount = 0;

        for (String reactionKey : reactions.keySet()) {
            // Only the text after the first underscore is matched against the filter; a key with
            // no underscore is compared whole, since indexOf gives -1 and substring(0) keeps it
            // all.
            boolean keyIsRequested = filteredReactionsKeys.contains(reactionKey.substring(reactionKey.indexOf('_') + 1));
            if (keyIsRequested) {
                int reactionCount = Integer.parseInt(reactions.get(reactionKey));
                maxReactionsCount = pickTopReaction(summary, maxReactionsCount, reactionKey, reactionCount);
                summary.count = summary.count + reactionCount;
            }
        }
        return summary;
    }

    private int pickTopReaction(ReactionSummary summary, int maxReactionsCount, String reactionKey, int reactionCount) {
        // Strict greater-than keeps the first key seen on a tie, and HashMap iteration order
        // decides which key that is.
        if (reactionCount > maxReactionsCount) {
            maxReactionsCount = reactionCount;
            summary.topReactionId = reactionKey.substring(reactionKey.indexOf('_') + 1);
        }
        return maxReactionsCount;
    }

    private void putIfNotNull(HashMap<String, String> m, String key, String value) {
        if(value != null) {
            m.put(key, value);
        }
    }

    /**
     * Unlike the batch call, these reaction keys are compared whole against the filter, with no
     * prefix stripped.
     */
    public Observable<Hashtable<String, Integer>> getReactionsForPost(String postId, final List<String> filteredReactionsKeys) {
        return networkInterface.reactionsForPost("PostReactions_" + postId)
                .flatMap(new Func1<JsonObject, Observable<Hashtable<String, Integer>>>() {
                    @Override
                    public Observable<Hashtable<String, Integer>> call(JsonObject jsonObject) {
                        return parseReactionsResponse(jsonObject, filteredReactionsKeys);
                    }
                })
                .doOnError(new BadResponseAction(NetworkErrorCodes.CVC_REACTIONS_FOR_POST_API));
    }

    private Observable<Hashtable<String, Integer>> parseReactionsResponse(JsonObject resultJson, List<String> filteredReactionsKeys) {
        Type hashTableGsonType = new TypeToken<Hashtable<String, Integer>>() {}.getType();
        // The shared gson field is used here. Values must decode as Integer, so a non-numeric
        // count fails the stream.
        Hashtable<String, Integer> unfilteredMap = gson.fromJson(resultJson, hashTableGsonType);

        Hashtable<String, Integer> resultMap = new Hashtable<String, Integer>();
        filterReactions(filteredReactionsKeys, unfilteredMap, resultMap);

        return Observable.just(resultMap);
    }

    private void filterReactions(List<String> filteredReactionsKeys, Hashtable<String, Integer> entries, Hashtable<String, Integer> resultMap) {
        for (String key : entries.keySet()) {
            if (filteredReactionsKeys.contains(key)) {// keep only the requested reactions
                resultMap.put(key, entries.get(key));
            }
        }
    }

    interface NetworkInterface {

        /**
         * The key[] parameter is repeated once per list element, so a single request covers every
         * post.
         */
        @GET("get")
        Observable<JsonObject> reactionsAndCountsForPost(@Query("key[]") List<String> key);

        /**
         * parseReactionsResponse treats the whole response as the reaction map of this one key.
         */
        @GET("get")
        Observable<JsonObject> reactionsForPost(@Query("key") String keys);
    }
}
