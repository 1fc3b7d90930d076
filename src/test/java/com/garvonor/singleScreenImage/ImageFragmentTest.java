package com.garvonor.singleScreenImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.entitiy.ImageEntity;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import dagger.internal.MembersInjectors;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * The image viewer as its screen builds it, on a plain activity: the item comes in its arguments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageFragmentTest {

    @Rule
    public MockWebServer server = new MockWebServer();

    private final List<Event> events = new ArrayList<>();
    private FragmentActivity host;

    private <T> T stub(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("reportEvent")) {
                events.add((Event) args[0]);
            }
            return null;
        }));
    }

    private ImageFragment show(ImageEntity image) {
        final Analytics analytics = stub(Analytics.class);
        final SingleScreenView screenView = stub(SingleScreenView.class);
        ImageFragment fragment = ImageFragment_Factory.create(ImageFragment_MembersInjector.create(
                BaseFragment_MembersInjector.create(MembersInjectors.noOp(), () -> analytics), () -> screenView)).get();
        Bundle args = new Bundle();
        args.putString("IMAGE_DATA_ITEM", new Gson().toJson(image));
        args.putString("SCREEN_MEDIA_SOURCE", "twitter");
        fragment.setArguments(args);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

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
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray())));
        ImageFragment fragment = show(new ImageEntity("img-1", "A picture", "http://a.example/p",
                server.url("/picture.png").toString(), null, 40, 30));
        ImageView image = (ImageView) fragment.getView().findViewById(R.id.image);
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
        assertEquals(ImageView.ScaleType.MATRIX, image.getScaleType());
        assertEquals("image", event("media page").getEventData().get("SCREEN_MEDIA_TYPE").getDataStr());
        assertEquals("img-1", event("media page").getEventData().get("SCREEN_MEDIA_ID").getDataStr());
    }

    @Test
    public void gifTakesItsOwnAspectAndIsReportedOnLeaving() {
        server.enqueue(new MockResponse().setResponseCode(404));
        ImageFragment fragment = show(new ImageEntity("gif-1", "A gif", "http://a.example/g", "http://a.example/g.jpg",
                server.url("/missing.gif").toString(), 400, 200));
        ImageView gif = (ImageView) fragment.getView().findViewById(R.id.gif);
        int screenWidth = host.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screenWidth / 2, gif.getLayoutParams().height);
        assertEquals("gif", event("media page").getEventData().get("SCREEN_MEDIA_TYPE").getDataStr());

        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals("Animated GIF", event("post_pageview").getEventData().get("post_template").getDataStr());
    }
}
