/*
 * Tests the scores and tables tabs of the main screen after a full first start with Backend
 * answering. setUp moves the default zone so that local time is near noon before the app starts,
 * then proxies HTTP and starts the app. Each test taps tabs and spinner entries and reads the
 * texts of the page shown. atNoon is also called by MatchPageJobsTest, and dateTab names the date
 * tabs in the same zone. tearDown restores the zone and the proxy properties.
 */
package com.garvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.garvonor.backend.Backend;
import com.garvonor.scores.presentation.view.fragments.StatsFragment;
import com.garvonor.singlescreen.presentation.SingleScreenActivity;
import com.garvonor.usasports.R;
import com.garvonor.usasports.presentation.MainActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The scores and tables tabs of the main screen, used as a user would through the real start with
 * the stand-in backend serving (Serie A and Juventus followed).
 */
@RunWith(RobolectricTestRunner.class)
public class ScoresJobsTest {

    private final AppStart app = new AppStart();
    private final TimeZone zone = TimeZone.getDefault();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        atNoon();
        Backend.proxyThisJvm();
        main = (MainActivity) app.firstStart();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        System.clearProperty("http.proxyHost");
        System.clearProperty("https.proxyHost");
    }

    /**
     * Runs the app (and the stand-in, whose match times are relative to now) where it is about
     * noon, so the matches of the last and next hours fall on today's page at any hour.
     */
    static void atNoon() {
        // Offsets the default zone by 12 minus the UTC hour. At 15:40 UTC that gives GMT-03:00 and
        // a local 12:40; at 00:10 UTC it gives GMT+12:00. %+03d writes a signed, zero-padded hour,
        // so ids always range from -11 to +12.
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ENGLISH, "GMT%+03d:00", 12 - hour)));
    }

    /** The date tab's title: "15 Dec, Today" for today, else like "14 Dec, Mon". */
    static String dateTab(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // Formats in the default zone set by atNoon, so the day matches the app's tabs; only today
        // drops the weekday and gets the Today suffix.
        return new SimpleDateFormat(days == 0 ? "dd MMM" : "dd MMM, E", Locale.ENGLISH).format(day.getTime()) + (days == 0 ? ", Today" : "");
    }

    /** The texts of the page the scores or tables pager shows. */
    private List<String> shownPage() {
        // Searched inside the main content view, so the scores or tables pager is found rather
        // than another view with the same id elsewhere on the screen.
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_view_fragment_content_view).findViewById(R.id.viewpager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return AppStart.texts(page.getView());
    }

    /** Opens the toolbar spinner and picks an entry, as a user would. */
    private void pick(String entry) throws InterruptedException {
        MaterialSpinner spinner = (MaterialSpinner) main.findViewById(R.id.main_toolbar_spinner);
        // expand opens the popup, but Robolectric does not lay out the list's rows by itself, so
        // populateItems creates them before they are searched.
        spinner.expand();
        ListView list = (ListView) spinner.getPopupWindow().getContentView();
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.texts(list.getChildAt(i)).contains(entry)) {
                // performItemClick with the row, its position and its id runs the spinner's item
                // listener as a real tap would; the settle then waits for the new page.
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                app.settle(3000);
                return;
            }
        }
        throw new AssertionError("no " + entry + " in the spinner");
    }

    @Test
    public void theDatesPagerShowsEachDaysMatchesOfTheFollowedLeaguesFromToday() throws Exception {
        app.tap("Scores");
        assertEquals("By date", ((MaterialSpinner) main.findViewById(R.id.main_toolbar_spinner)).getText().toString());
        List<String> today = shownPage();
        // At noon today holds the live match at 54', a finished one and Parma's, all in followed
        // Serie A; Arsenal's league is not followed.
        assertTrue(today.toString(), today.containsAll(Arrays.asList("Serie A", "Milan", "Torino", "LIVE", "54'", "Roma", "FT", "Parma", "Add more leagues")));
        assertFalse(today.contains("Arsenal"));

        app.tap(dateTab(-1));
        List<String> yesterday = shownPage();
        assertTrue(yesterday.toString(), yesterday.containsAll(Arrays.asList("Inter", "Juventus", "Atalanta", "Bologna")));
        assertFalse(yesterday.contains("Milan"));
        // A device on 12-hour time shows a lunchtime kick-off at 12, not 0.
        app.tap(dateTab(1));
        assertTrue(shownPage().toString(), shownPage().contains("12:30 PM"));
        app.tap(dateTab(3));
        // Three days ahead holds no followed match, so the empty-day text shows.
        assertTrue(shownPage().contains("No matches of your leagues on this day"));
    }

    @Test
    public void byTeamShowsTheFollowedTeamsPreviousAndUpcomingMatches() throws Exception {
        app.tap("Scores");
        // By team shows the followed team, JUV, with its previous and upcoming matches; picking By
        // date again brings back today's list.
        pick("By team");

        List<String> juventus = shownPage();
        assertTrue(juventus.toString(), juventus.containsAll(Arrays.asList("Previous matches", "Inter", "Upcoming matches", "Lazio")));
        assertTrue(AppStart.texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("JUV", "More teams")));
        pick("By date");
        assertTrue(shownPage().contains("Torino"));
    }

    @Test
    public void addingALeagueFromTheScoresListShowsItsMatches() throws Exception {
        app.tap("Scores");
        app.tap("Add more leagues");
        assertTrue(app.current() instanceof SingleScreenActivity);
        assertTrue(AppStart.texts(app.current().getWindow().getDecorView()).contains("Edit leagues"));

        app.tap("Premier League");
        // Back lands on main after Premier League is added, and the wait lets the lists reload
        // before yesterday's tab is read.
        assertTrue(app.back() == main);
        app.settle(2000);
        app.tap(dateTab(-1));
        assertTrue(shownPage().containsAll(Arrays.asList("Premier League", "Arsenal", "Liverpool")));
    }

    @Test
    public void theTablesActionOpensTheTablesThenTheStatsAndTheirFullLists() throws Exception {
        app.tap("Scores");
        // The tables action in the menu also checks the tables tab in the bottom bar.
        shadowOf(main).clickMenuItem(R.id.main_menu_tables);
        app.settle(3000);
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.main_tab_tables)).isChecked());
        List<String> table = shownPage();
        assertTrue(table.toString(), table.containsAll(Arrays.asList("1", "Napoli", "29", "Juventus", "Bologna")));

        pick("Stats");
        List<String> stats = shownPage();
        assertTrue(stats.toString(), stats.containsAll(Arrays.asList("Top scorers", "Mateo Retegui", "Top assists", "Nico Paz")));
        // The stats page shows a shortened list, so a lower scorer appears only after See all.
        assertFalse(stats.contains("Dusan Vlahovic"));
        app.tap("See all");
        Activity all = app.current();
        assertTrue(all instanceof SingleScreenActivity);
        Fragment shown = ((SingleScreenActivity) all).getSupportFragmentManager().findFragmentById(R.id.single_screen_fragment_container);
        assertTrue(shown instanceof StatsFragment);
        assertTrue(AppStart.texts(all.getWindow().getDecorView()).containsAll(Arrays.asList("Top scorers", "Dusan Vlahovic")));
        assertTrue(app.back() == main);
    }
}
