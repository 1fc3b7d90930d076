/*
 * Gives tests access to the app's own Application and its component graph. await() repeatedly
 * drains the main looper and checks a condition until background work is done. recordEvents()
 * waits for the app to install its analytics, then replaces it with a recorder. serving() wraps a
 * MockWebServer in a rule and points the JVM's standard http proxy properties at it for the length
 * of the test.
 */
package com.garvonor.usasports;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garvonor.baseviews.analytics.AnalyticsDelegate;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.entitiy.AnalyticsPNData;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.usasports.presentation.Application;

import org.junit.rules.ExternalResource;
import org.junit.rules.RuleChain;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The manifest's Application as the tests reach it: its graph, its background work awaited, its
 * analytics recorded, and its servers served by a local MockWebServer that the JVM's standard proxy
 * setting sends the app's requests to (they arrive with their absolute URIs).
 */
public final class RealApp {

    /**
     * Only static helpers; never instantiated.
     */
    private RealApp() {
    }

    public static Application app() {
        return (Application) RuntimeEnvironment.getApplication();
    }

    public static ApplicationComponent graph() {
        return app().getApplicationComponent();
    }

    /** Runs the main looper until the app's background threads make done true (5 s at most). */
    public static void await(Callable<Boolean> done) throws Exception {
        // Deadline 5000 ms from the first call; the condition is checked at least once even if
        // time has already run out.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Runs everything posted to the main looper, so results that background threads post
            // back are delivered before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app's background work did not finish");
            }
            // The 10 ms pause gives background threads time to run between polls.
            Thread.sleep(10);
        }
    }

    /**
     * Lets the app set up its analytics (as its first screen does), then records the events its
     * analytics delegate receives from then on.
     */
    public static List<Event> recordEvents() throws Exception {
        // Starts the app's analytics setup with an empty intent, as the first screen would.
        app().setAnalyticsForAppConfig(new Intent());
        final Analytics delegate = graph().appConfig().getAnalytics();
        // Reads the delegate's private analytics field to know when the setup has run. The
        // recorder is therefore installed after that setup, not before it.
        final Field installed = AnalyticsDelegate.class.getDeclaredField("analytics");
        installed.setAccessible(true);
        await(() -> installed.get(delegate) != null);
        // Synchronized because events can be reported from background threads while the test reads
        // the list.
        final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());
        graph().appConfig().setAnalytics(new Analytics() {
            @Override public void reportEvent(Event event) { events.add(event); }
            @Override public void updateData(android.content.Context context, AnalyticsPNData data) { }
        });
        return events;
    }

    /** A rule: for the test's length the server stands in for every host the app calls over http. */
    public static TestRule serving(MockWebServer server) {
        // The outer server starts before the properties are set and shuts down after they are
        // cleared, so the properties never point at a stopped server.
        return RuleChain.outerRule(server).around(new ExternalResource() {
            @Override
            protected void before() {
                // These are the JVM's standard proxy properties for http only; https requests are
                // not covered.
                System.setProperty("http.proxyHost", server.getHostName());
                System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
            }

            @Override
            protected void after() {
                System.clearProperty("http.proxyHost");
                System.clearProperty("http.proxyPort");
            }
        });
    }
}
