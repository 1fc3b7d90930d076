/*
 * Runs the notification settings activity against the real graph under Robolectric. setUp stores
 * leagues 2 then 1 in the memory store, follows leagues 1 and 2 and teams 7 and 9, and gives each
 * team feed its parent league. It then sends tags for both teams and waits for team 9's news tag
 * before building the activity and waiting for its list to lay out. Tests pick rows by child
 * index, so the tall screen qualifier keeps every row attached as a child for getChildAt to reach
 * the last team.
 */
package com.garvonor.notificationssettingspage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.LeaguesEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.notifications.presentation.wrapper.PushNotificationsSubscription;
import com.garvonor.notificationssettingspage.presentation.view.activity.NotificationsSettingsActivity;
import com.garvonor.usasports.RealApp;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The notification settings screen on an Italian device, tall enough to show every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "it-w400dp-h1200dp")
public class NotificationsSettingsTest {

    /**
     * One graph shared with RealApp; prefs, stores and the controller all come from it.
     */
    private final ApplicationComponent app = RealApp.graph();
    private List<Event> events;
    private NotificationsSettingsActivity activity;

    @Before
    public void setUp() throws Exception {
        // Started before the activity, so events logged by the settings screen are captured.
        events = RealApp.recordEvents();
        // Serie B comes before Serie A in the leagues the splash stored; Verona plays in B, Atalanta in A.
        app.memoryDataStore().setLeaguesEntity(new Gson().fromJson(
                "{\"leagues\":[{\"league\":{\"id\":\"2\"}},{\"league\":{\"id\":\"1\"}}]}", LeaguesEntity.class));
        // Both leagues are followed so each gets its own row under Leagues.
        app.prefs().setFollowLeaguesIds(new ArrayList<>(Arrays.asList("1", "2")));
        app.prefs().setFollowTeamsIds(new ArrayList<>(Arrays.asList("7", "9")));
        // The expected rows list Serie A before Serie B, but Verona (parent 2) before Atalanta
        // (parent 1), the same order as the stored leagues.
        app.prefs().setFollowFeeds(Arrays.asList(feed("1", "Serie A", FeedDataEnum.LEAGUE, null),
                feed("9", "Atalanta", FeedDataEnum.TEAM, "1"), feed("7", "Verona", FeedDataEnum.TEAM, "2"),
                feed("2", "Serie B", FeedDataEnum.LEAGUE, null)));
        // Tags must exist before the screen opens, since the team screen shows each team's current
        // news tag.
        app.appConfig().getNotificationsController().updateNotificationsTags(
                new ArrayList<String>(), new ArrayList<String>(), Arrays.asList("7", "9"));
        RealApp.await(() -> PushNotificationsSubscription.getTags().contains("Top_News_For_Team_9_lang_it"));
        // setup() runs the activity through create, start, resume and visible, so its list gets
        // laid out.
        activity = Robolectric.buildActivity(NotificationsSettingsActivity.class).setup().get();
        RealApp.await(() -> ((RecyclerView) activity.findViewById(R.id.ns_items)).getChildCount() > 0);
    }

    private static FeedDataItemEntity feed(String id, String name, FeedDataEnum type, String parentId) {
        // Every feed is Italian; the name fills three display slots and parentId ties a team to
        // its league.
        return new FeedDataItemEntity(id, name, name, type, "", Collections.singletonList("it"), null, name, parentId, "it");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Rows without a title view, such as the silent hours row, are labelled "silent" so the list
     * can be compared as text.
     */
    private List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            texts.add(title != null ? title.getText().toString() : "silent");
        }
        return texts;
    }

    @Test
    public void listsTheSwitchesThenTheFollowedLeaguesAndTeamsInLeagueOrder() {
        RecyclerView list = activity.findViewById(R.id.ns_items);
        // Nine rows: three switch rows, a Leagues header with two leagues, a Teams header with two
        // teams.
        assertEquals(Arrays.asList("Vibrate", "Sound", "silent", "Leagues", "Serie A", "Serie B", "Teams", "Verona", "Atalanta"),
                rowTexts(list));
        // The last row of each section has no divider.
        assertEquals(View.VISIBLE, list.getChildAt(4).findViewById(R.id.divider).getVisibility());
        // Child 4 is Serie A, child 5 is Serie B, the last league.
        assertEquals(View.GONE, list.getChildAt(5).findViewById(R.id.divider).getVisibility());
    }

    @Test
    public void silentModeHoursAreSavedOnConfirm() {
        RecyclerView list = activity.findViewById(R.id.ns_items);
        // Child 2 is the silent hours row; clicking opens its editor, which idle lets appear.
        list.getChildAt(2).findViewById(R.id.clickable_layout).performClick();
        idle();

        // Quiet time was on after app start, so this click turns silent mode off.
        activity.findViewById(R.id.silent_mode_checkbox).performClick();
        ((TimePicker) activity.findViewById(R.id.from_hour_time_picker)).setHour(22);
        ((TimePicker) activity.findViewById(R.id.to_hour_time_picker)).setMinute(30);
        activity.findViewById(R.id.confirm_button).performClick();
        idle();

        assertFalse(app.prefs().isWithSilentMode());
        assertFalse(PushNotificationsSubscription.isQuietTimeEnabled());
        // Only the start hour and end minute are changed, so the 00:00–07:00 default becomes
        // 22:00–07:30.
        assertEquals(Arrays.asList(22, 0, 7, 30), Arrays.asList(app.prefs().getSilentFromHour(),
                app.prefs().getSilentFromMinute(), app.prefs().getSilentUntilHour(), app.prefs().getSilentUntilMinute()));
        // Date.getHours reads local time, matching the start hour set in the picker.
        assertEquals(22, PushNotificationsSubscription.getQuietTimeInterval()[0].getHours());
        // An empty back stack shows the editor closed after confirming.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aTeamsNewsTagChangeIsSentAsTags() throws Exception {
        RecyclerView list = activity.findViewById(R.id.ns_items);
        // Child 8 is Atalanta, team 9, whose news tag is Top news.
        list.getChildAt(8).findViewById(R.id.clickable_layout).performClick();
        RealApp.await(() -> activity.findViewById(R.id.match_recycler_view) != null
                && ((RecyclerView) activity.findViewById(R.id.match_recycler_view)).getChildCount() > 0);

        // The team screen: its news tag row, then the seven match alert switches.
        RecyclerView teamList = activity.findViewById(R.id.match_recycler_view);
        // Eight items: the news tag row plus the seven match alert switches.
        assertEquals(8, teamList.getAdapter().getItemCount());
        assertEquals("Top news", ((TextView) teamList.getChildAt(0).findViewById(R.id.news_tag)).getText().toString());
        teamList.getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first choice with a null view; the awaited tag shows team 9 moving to all
        // news.
        dialog.getListView().performItemClick(null, 0, 0);
        RealApp.await(() -> PushNotificationsSubscription.getTags().contains("All_News_For_Team_9_lang_it"));

        assertEquals("notification_settings_change", events.get(events.size() - 1).getEventName());
    }
}
