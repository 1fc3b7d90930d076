/*
 * Opens the image screen in the single-screen host the way a feed does, with the item sent as JSON
 * in the intent extras. Each test then checks what the fragment shows and which analytics events
 * it reports. show() builds and starts the host activity and returns the fragment in its
 * container. recordEvents() must run before show() so the events reported while the screen opens
 * are captured. The local server supplies the image or GIF address, so the image download never
 * leaves the test.
 */
package com.garvonor.singleScreenImage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.garvonor.data.entitiy.ImageEntity;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.singlescreen.presentation.SingleScreenActivity;
import com.garvonor.usasports.RealApp;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * The image viewer in the single-screen host, opened as a feed opens it: the item comes in the
 * extras.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageFragmentTest {

    /**
     * As a rule the server starts before each test and shuts down after it, so server.url() can be
     * used inside the test body.
     */
    @Rule
    public MockWebServer server = new MockWebServer();

    private List<Event> events;
    private ActivityController<SingleScreenActivity> host;

    @Before
    public void setUp() throws Exception {
        // Waits for the app's own analytics setup to finish, then installs a recorder; events
        // reported before this call are not in the list.
        events = RealApp.recordEvents();
    }

    private ImageFragment show(ImageEntity image) {
        // The host reads three extras: which fragment to show, the item serialized by Gson, and
        // the media source.
        Intent intent = SingleScreenActivity.getCallingIntent(RealApp.app()).putExtra("SINGLE_SCREEN_FRAGMENT", "IMAGE_SCREEN")
                .putExtra("IMAGE_DATA_ITEM", new Gson().toJson(image)).putExtra("SCREEN_MEDIA_SOURCE", "twitter");
        // setup() runs create, start and resume, so the fragment is attached and has a view when
        // show() returns. The controller is kept in host so a test can later drive the activity to
        // destroy.
        host = Robolectric.buildActivity(SingleScreenActivity.class, intent).setup();
        return (ImageFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.single_screen_fragment_container);
    }

    /**
     * Returns the first recorded event with this name. If there is none, the failure message gives
     * the number of events that were recorded.
     */
    private Event event(String name) {
        for (Event event : events) {
            if (event.getEventName().equals(name)) {
                return event;
            }
        }
        throw new AssertionError("no " + name + " event in " + events.size());
    }

    @Test
    public void imageIsShownZoomable() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 40x30 PNG matches the 40 and 30 given to the entity, so the served body decodes
        // into a drawable.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray())));
        ImageFragment fragment = show(new ImageEntity("img-1", "A picture", "http://a.example/p",
                server.url("/picture.png").toString(), null, 40, 30));
        ImageView image = (ImageView) fragment.getView().findViewById(R.id.image);
        // The download and decode finish off the main thread, so the main looper is pumped until
        // the drawable has been set.
        RealApp.await(() -> image.getDrawable() != null);
        assertEquals(ImageView.ScaleType.MATRIX, image.getScaleType());
        assertEquals("image", event("media page").getEventData().get("SCREEN_MEDIA_TYPE").getDataStr());
        assertEquals("img-1", event("media page").getEventData().get("SCREEN_MEDIA_ID").getDataStr());
    }

    @Test
    public void gifTakesItsOwnAspectAndIsReportedOnLeaving() {
        // A 404 means the GIF never loads. This test only checks layout and analytics, which do
        // not need the GIF to load.
        server.enqueue(new MockResponse().setResponseCode(404));
        ImageFragment fragment = show(new ImageEntity("gif-1", "A gif", "http://a.example/g", "http://a.example/g.jpg",
                server.url("/missing.gif").toString(), 400, 200));
        ImageView gif = (ImageView) fragment.getView().findViewById(R.id.gif);
        int screenWidth = host.get().getResources().getDisplayMetrics().widthPixels;
        // The GIF view's height follows the entity's 400x200 size scaled to the screen width:
        // height = width * 200 / 400. For example, a 480-pixel-wide screen gives 240.
        assertEquals(screenWidth / 2, gif.getLayoutParams().height);
        assertEquals("gif", event("media page").getEventData().get("SCREEN_MEDIA_TYPE").getDataStr());

        // Taking the host through pause, stop and destroy is what produces the post_pageview event
        // checked next.
        host.pause().stop().destroy();
        assertEquals("Animated GIF", event("post_pageview").getEventData().get("post_template").getDataStr());
    }
}
