/*
 * Runs a JW playlist response through GetVideoRecommendations, built from its generated factories.
 * An OkHttp interceptor answers every request with the given body, and an inline executor with an
 * immediate scheduler makes execute() deliver its result before returning. The test checks the
 * request URL and how the playlist is split into bottom and side rows. It then binds the bottom
 * rows in a RecyclerView through JWRecommendationsAdapter to check titles, visibility and clicks.
 * A second test checks that an empty playlist gives no rows.
 */
package com.garvonor.videoProvider.JW;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.videoProvider.JW.data.entity.JWListDataViewItem;
import com.garvonor.videoProvider.JW.data.entity.JWListDataViewItem.ViewType;
import com.garvonor.videoProvider.JW.data.entity.VideoListRecommendationsDataItem;
import com.garvonor.videoProvider.JW.data.entity.VideoListTitleItem;
import com.garvonor.videoProvider.JW.data.repository.RecommendationsNetworkStore;
import com.garvonor.videoProvider.JW.data.repository.RecommendationsNetworkStore_Factory;
import com.garvonor.videoProvider.JW.data.useCaseData.GetRecommendationsParams;
import com.garvonor.videoProvider.JW.data.useCaseData.RecommendationsSubscriberData;
import com.garvonor.videoProvider.JW.domain.GetVideoRecommendations;
import com.garvonor.videoProvider.JW.domain.GetVideoRecommendations_Factory;
import com.garvonor.videoProvider.JW.domain.GetVideoRecommendations_MembersInjector;
import com.garvonor.videoProvider.JW.presentation.adapter.JWRecommendationsAdapter;
import com.garvonor.videoProvider.JW.presentation.interfaces.OnVideoListCLickedListener;
import com.garvonor.videoProvider.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.MembersInjectors;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.schedulers.Schedulers;

/**
 * The JW playlist response through GetVideoRecommendations, then the rows the page's adapter
 * shows for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JWRecommendationsTest {

    /**
     * Records the URL of each request the interceptor sees, in order.
     */
    private final List<HttpUrl> requests = new ArrayList<>();

    private RecommendationsSubscriberData load(final String body) {
        Application app = RuntimeEnvironment.getApplication();
        // The interceptor returns a 200 JSON response without calling chain.proceed, so no request
        // leaves the process.
        OkHttpClient okHttp = new OkHttpClient.Builder().addInterceptor(chain -> {
            requests.add(chain.request().url());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build();
        // The first store dependency is given as null. Inline execution and the immediate
        // scheduler make onNext run before execute() returns.
        GetVideoRecommendations useCase = GetVideoRecommendations_Factory.create(
                GetVideoRecommendations_MembersInjector.create(MembersInjectors.noOp(),
                        RecommendationsNetworkStore_Factory.create(MembersInjectors.<RecommendationsNetworkStore>noOp(),
                                () -> null, () -> new PubSubManager(app), () -> okHttp)),
                () -> (ThreadExecutor) Runnable::run, () -> (PostExecutionThread) Schedulers::immediate).get();
        final List<RecommendationsSubscriberData> results = new ArrayList<>();
        useCase.execute(new DefaultSubscriber<RecommendationsSubscriberData>("prod", null) {
            @Override
            public void onNext(RecommendationsSubscriberData data) {
                results.add(data);
            }
        }, new GetRecommendationsParams("SERIEA01", "v0"));
        // Throws if the use case never called onNext.
        return results.get(0);
    }

    /**
     * One playlist entry with title "Clip <id>", duration 75 and one source file named after the
     * id.
     */
    private static String entry(String id) {
        return "{\"mediaid\":\"" + id + "\",\"title\":\"Clip " + id + "\",\"duration\":75,"
                + "\"sources\":[{\"file\":\"http://video.example/" + id + ".mp4\"}]}";
    }

    @Test
    public void playlistBecomesNextVideoThenTitledRecommendations() {
        RecommendationsSubscriberData data = load("{\"playlist\":[" + entry("v1") + "," + entry("v2") + "," + entry("v3") + "]}");
        assertEquals("/v2/playlists/SERIEA01", requests.get(0).encodedPath());
        assertEquals("v0", requests.get(0).queryParameter("related_media_id"));
        List<JWListDataViewItem> bottom = data.getBottomItems();
        // The entries split as follows: v1 becomes the next-video row, NEXT_VIDEO_BOTTOM here and
        // NEXT_VIDEO_SIDE in the side list. v2 becomes the first recommendation, carrying the
        // title. v3 becomes a plain recommendation.
        assertEquals(ViewType.NEXT_VIDEO_BOTTOM, bottom.get(0).getType());
        assertEquals(ViewType.RECOMMENDATION_ITEM_WITH_TITLE, bottom.get(1).getType());
        assertEquals(ViewType.RECOMMENDATION_ITEM, bottom.get(2).getType());
        assertEquals(ViewType.NEXT_VIDEO_SIDE, data.getSideItems().get(0).getType());
        assertEquals("http://video.example/v2.mp4", ((VideoListRecommendationsDataItem) bottom.get(1)).getVideoUrl());

        // The page puts its title row first, as the phone page does.
        final List<VideoListRecommendationsDataItem> clicked = new ArrayList<>();
        JWRecommendationsAdapter adapter = new JWRecommendationsAdapter(new OnVideoListCLickedListener() {
            @Override
            public void onVideoItemClicked(VideoListRecommendationsDataItem item) {
                clicked.add(item);
            }

            @Override
            public void onShareVideoCLicked() {
            }
        });
        // The title row is put in front of the returned bottom list, which is changed in place,
        // before the list goes to the adapter.
        bottom.add(0, new VideoListTitleItem("Opening clip", "1200", "30", true));
        adapter.setItems(bottom);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // An exact 1080x4000 measure and layout make the RecyclerView create and bind rows without
        // a window, and the height fits all four rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // Four rows: the title row plus the three items.
        assertEquals(4, list.getChildCount());
        assertEquals("Opening clip", text(list.getChildAt(0), R.id.video_title));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.share_and_views_layout).getVisibility());
        assertEquals("Clip v1", text(list.getChildAt(1), R.id.video_title));
        // The next-up heading is hidden on the next-video row and shown as "Recommended videos"
        // only on the first recommendation. It is hidden again on the one after it.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.next_up_title).getVisibility());
        assertEquals("Recommended videos", text(list.getChildAt(2), R.id.next_up_title));
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.next_up_title).getVisibility());
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.next_up_title).getVisibility());

        // Clicking the last row passes its item, v3, to the listener.
        list.getChildAt(3).performClick();
        assertEquals("v3", clicked.get(0).getVideoId());
    }

    @Test
    public void emptyPlaylistGivesNoRows() {
        // An empty playlist produces no next-video row and no recommendations, in either list.
        RecommendationsSubscriberData data = load("{\"playlist\":[]}");
        assertTrue(data.getBottomItems().isEmpty());
        assertTrue(data.getSideItems().isEmpty());
    }

    /**
     * Reads the text of the TextView with the given id inside a row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
