/*
 * Exercises the real application graph under Robolectric to check push subscription behaviour: how
 * followed leagues and teams become subscription tags, the first-start quiet time and user-set
 * silent hours, per-match alert switches, and how opened and received push broadcasts are turned
 * into activities and analytics events. setUp takes the notifications controller, starts recording
 * events and waits until app start has enabled quiet time. It then stores league 1, teams 7 and 9
 * (7 as favourite) and their feeds with languages. Tag updates land asynchronously, so tests poll
 * the static PushNotificationsSubscription through RealApp.await, and they idle the main looper
 * before asserting on broadcast results.
 */
package com.garvonor.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.garvonor.UANewsTag;
import com.garvonor.baseviews.interfaces.NotificationsController;
import com.garvonor.baseviews.interfaces.notifications.NotificationsListener;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.model.MatchViewDataModel;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.notifications.presentation.wrapper.PushNotificationsSubscription;
import com.garvonor.notificationssettingspage.presentation.view.helpers.AppMatchNotificationsHelper;
import com.garvonor.usasports.RealApp;
import com.garvonor.usasports.presentation.Application;
import com.urbanairship.AirshipReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/** The app's push subscription and push handling, on an Italian device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it")
public class PushNotificationsTest {

    private final Application app = RealApp.app();
    private final Prefs prefs = RealApp.graph().prefs();
    /**
     * Reassigned in every setUp, so each test works with the controller the current graph hands
     * out.
     */
    private NotificationsController controller;
    private List<Event> events;

    @Before
    public void setUp() throws Exception {
        controller = RealApp.graph().appConfig().getNotificationsController();
        // Accumulates analytics events from here on; tests read its last element as the newest
        // event.
        events = RealApp.recordEvents();
        // The app start subscribed, then turned the quiet time on.
        RealApp.await(PushNotificationsSubscription::isQuietTimeEnabled);
        // The user follows league 1 and teams 7 (a favourite, Italian) and 9 (English only).
        prefs.setFollowLeaguesIds(new ArrayList<>(Collections.singletonList("1")));
        prefs.setFollowTeamsIds(new ArrayList<>(Arrays.asList("7", "9")));
        // Only team 7 is a favourite, and the tag test expects Fan_Team_7 to be produced from it.
        prefs.setFavTeamsIds(new ArrayList<>(Collections.singletonList("7")));
        // Each feed carries its own language, and the tag test expects team 9's news tag to end in
        // lang_en while its in-game highlights tag ends in lang_it.
        prefs.setFollowFeeds(Arrays.asList(feed("1", FeedDataEnum.LEAGUE, "it"),
                feed("7", FeedDataEnum.TEAM, "it"), feed("9", FeedDataEnum.TEAM, "en")));
    }

    /**
     * Runs every task queued on the main looper, so posted callbacks and broadcast receivers
     * finish before the following assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Passes the id in three argument slots and the language twice, once wrapped as a one-element
     * list; the empty and null arguments are left as given.
     */
    private static FeedDataItemEntity feed(String id, FeedDataEnum type, String language) {
        return new FeedDataItemEntity(id, "Feed " + id, id, type, "", Collections.singletonList(language), null, id, null, language);
    }

    @Test
    public void followedTeamsAndLeaguesBecomeTheSubscriptionTags() throws Exception {
        // The first two lists are empty and the third names teams 7 and 9; the later unfollow call
        // uses the second list instead.
        controller.updateNotificationsTags(new ArrayList<String>(), new ArrayList<String>(), Arrays.asList("7", "9"));
        // The Fan_Team_7 tag marks that the asynchronous update has reached the subscription, so
        // the snapshot below is taken only after it.
        RealApp.await(() -> PushNotificationsSubscription.getTags().contains("Fan_Team_7"));

        Set<String> tags = PushNotificationsSubscription.getTags();
        // Passing the whole set as the message shows every tag when one is missing.
        assertTrue(tags.toString(), tags.containsAll(Arrays.asList(
                "All_News_For_Team_7_lang_it", "Top_News_For_Team_9_lang_en", "Top_News_For_League_1_lang_it",
                "Goal_Match_For_Team_7", "In_Game_Highlights_For_Team_9_lang_it", "Fan_Team_7", "lang_it")));
        // Red card alerts are expected off for a followed team by default; the match test turns
        // them on for a single match.
        assertFalse(tags.contains("Red_Card_Match_For_Team_7"));
        // getPnTags must give exactly Set.toString of the subscription's set, including its
        // iteration order.
        assertEquals(controller.getPnTags(), tags.toString());

        // Unfollowing team 9 drops its news and match tags.
        prefs.setFollowTeamsIds(new ArrayList<>(Collections.singletonList("7")));
        // Prefs drop team 9 before the call, and the call names 9 in its second list.
        controller.updateNotificationsTags(new ArrayList<String>(), Collections.singletonList("9"), new ArrayList<String>());
        // Waiting for a tag to disappear is the only sign this update has finished, since every
        // remaining tag was already present.
        RealApp.await(() -> !PushNotificationsSubscription.getTags().contains("Goal_Match_For_Team_9"));
        tags = PushNotificationsSubscription.getTags();
        assertTrue(tags.contains("Goal_Match_For_Team_7"));
        assertFalse(tags.toString(), tags.contains("Top_News_For_Team_9_lang_en") || tags.contains("Goal_Match_For_Team_9"));
    }

    @Test
    public void firstStartSetsTheQuietTimeFromTheSilentHours() throws Exception {
        // The app start turned quiet time on for 00:00-07:00, and noted it did.
        assertInterval(0, 0, 7, 0);
        PrefsIO prefsIO = RealApp.graph().prefsIO();
        // Polls the boolean stored under KEY_DID_INITIAL_SILENT_MODE until it reads true; it
        // defaults to false when absent.
        RealApp.await(() -> prefsIO.getValue((Boolean) null, "KEY_DID_INITIAL_SILENT_MODE", false, PrefsIO.PrefsObjectType.BOOLEAN));

        // Later starts leave the user's choice alone.
        controller.setIsWithSilentMode(false);
        // Re-runs the start-up path after the user switched quiet time off; the sleep and idle let
        // its background and main-thread work finish before checking that quiet time stays off.
        app.initNotifications();
        Thread.sleep(100);
        idle();
        assertFalse(PushNotificationsSubscription.isQuietTimeEnabled());

        prefs.setSilentFromHour(12);
        prefs.setSilentFromMinute(30);
        prefs.setSilentUntilHour(13);
        prefs.setSilentUntilMinute(45);
        // Reads the four silent prefs set above; 12:30 gives minute 750 and 13:45 gives minute
        // 825, which assertInterval compares.
        controller.setQuiteTimeInterval();
        assertInterval(12, 30, 13, 45);
    }

    /**
     * Element 0 is the start and element 1 the end; for 0:00–7:00 it expects minutes 0 and 420.
     */
    private void assertInterval(int fromHour, int fromMinute, int untilHour, int untilMinute) {
        Date[] interval = PushNotificationsSubscription.getQuietTimeInterval();
        assertEquals(fromHour * 60 + fromMinute, minuteOfDay(interval[0]));
        assertEquals(untilHour * 60 + untilMinute, minuteOfDay(interval[1]));
    }

    /**
     * Uses the default Calendar and its time zone and keeps only hour and minute, so the date part
     * of the interval is ignored.
     */
    private static int minuteOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    @Test
    public void matchAlertSwitchesAreSavedAndSentAsTags() throws Exception {
        // Same tag setup as the tag test, so the helper can preset its switches from team 7's
        // tags.
        controller.updateNotificationsTags(new ArrayList<String>(), new ArrayList<String>(), Arrays.asList("7", "9"));
        RealApp.await(() -> PushNotificationsSubscription.getTags().contains("Fan_Team_7"));
        final List<Boolean> announced = new ArrayList<>();
        // The listener records each allDisabled value; news tag clicks are ignored.
        AppMatchNotificationsHelper helper = new AppMatchNotificationsHelper(new NotificationsListener() {
            @Override public void onNotificationsChanged(boolean allDisabled) { announced.add(allDisabled); }
            @Override public void onNewsTagsClicked(UANewsTag uaNewsTag) { }
        }, RealApp.graph());
        // Built on the application context and never attached to a window; only its adapter's item
        // count is read.
        RecyclerView recyclerView = new RecyclerView(app);

        // Match 555 with home team 7 and away team 20, served by the proxy model below.
        helper.setRecyclerView(app, recyclerView, "555", match("7", "20"), true);
        RealApp.await(() -> recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0);
        // Seven switches, preset from team 7's alerts; the user turns match start off and red cards on.
        assertEquals(7, recyclerView.getAdapter().getItemCount());
        // Asked with teams 30 and 40, which are not this match's teams; the test expects false
        // before saving and true after.
        assertFalse(controller.isMatchFollowed("555", "30", "40"));
        helper.onMatchNotificationsSwitchItemCheckedChanged(0, false);
        helper.onMatchNotificationsSwitchItemCheckedChanged(5, true);
        // Completing the selection is expected to write the match tags, log an event and notify
        // the listener, so the await waits for all three.
        helper.onNotificationsSelectionsCompleted();
        RealApp.await(() -> PushNotificationsSubscription.getTags().contains("Goal_Match_555") && !events.isEmpty() && !announced.isEmpty());

        Set<String> tags = PushNotificationsSubscription.getTags();
        assertTrue(tags.toString(), tags.containsAll(Arrays.asList("Not_Start_Match_555", "Red_Card_Match_555", "Goal_Match_555")));
        assertTrue(controller.isMatchFollowed("555", "30", "40"));
        // Exactly one callback with false, as switches remain on after the changes.
        assertEquals(Collections.singletonList(false), announced);
        assertEquals("change_match_notification", events.get(events.size() - 1).getEventName());
    }

    /**
     * A dynamic proxy answers four getters by method name; every other method returns null, which
     * throws NullPointerException if a method with a primitive return type is called.
     */
    private static MatchViewDataModel match(final String homeId, final String awayId) {
        return (MatchViewDataModel) Proxy.newProxyInstance(MatchViewDataModel.class.getClassLoader(),
                new Class<?>[]{MatchViewDataModel.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getHomeTeamId": return homeId;
                        case "getAwayTeamId": return awayId;
                        case "getMatchStartTime": return Calendar.getInstance();
                        case "getMatchScreenName": return "match";
                        default: return null;
                    }
                });
    }

    @Test
    public void anOpenedPushStartsTheLauncherWithItsExtras() {
        ComponentName launcher = new ComponentName(app, "com.garvonor.splash.presentation.view.activity.SplashActivity");
        // The match push is sent first, then an article push that also carries match_id 555.
        app.sendBroadcast(push(AirshipReceiver.ACTION_NOTIFICATION_OPENED).putExtra("match_id", "555")
                .putExtra("match_event_id", "e1").putExtra("event_type", "goal"));
        app.sendBroadcast(push(AirshipReceiver.ACTION_NOTIFICATION_OPENED).putExtra("url", "http://example.com/a")
                .putExtra("post_id", "42").putExtra("match_id", "555"));
        idle();

        // An article push opens the article, not the match.
        Intent articleIntent = shadowOf(app).getNextStartedActivity();
        assertEquals("http://example.com/a", articleIntent.getStringExtra("url"));
        assertEquals("42", articleIntent.getStringExtra("post_id"));
        assertNull(articleIntent.getStringExtra("match_id"));
        Intent matchIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(launcher, matchIntent.getComponent());
        // The title comes from the alert extra that push() sets.
        assertEquals("Goal!", matchIntent.getStringExtra("title"));
        assertEquals("555", matchIntent.getStringExtra("match_id"));
        assertEquals("goal", matchIntent.getStringExtra("event_type"));
        // Both bits are masked, since other flags may also be set.
        assertTrue((matchIntent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aReceivedPushIsReported() {
        app.sendBroadcast(push(AirshipReceiver.ACTION_PUSH_RECEIVED).putExtra("match_id", "555").putExtra("event_type", "goal"));
        idle();

        Event event = events.get(events.size() - 1);
        assertEquals("MATCHES_NOTIFICATIONS", event.getEventName());
        // A received push is logged with status push_notification_receive and a type joining match
        // id and event type with a slash, here 555/goal.
        assertEquals("push_notification_receive", event.getEventData().get("MATCHES_NOTIFICATIONS_STATUS").getDataStr());
        assertEquals("555/goal", event.getEventData().get("MATCHES_NOTIFICATIONS_TYPE").getDataStr());
    }

    private Intent push(String action) {
        // Addresses the broadcast to the app's own package and sets the Airship alert extra used
        // as the title.
        return new Intent(action).setPackage(app.getPackageName()).putExtra("com.urbanairship.push.ALERT", "Goal!");
    }
}
