/*
 * Drives a match page opened by tapping a row of the scores list, after a full first start with
 * Backend answering. setUp moves the clock near noon, routes HTTP through Backend, starts the app
 * and opens the Scores tab. Each test then taps rows, bells, tabs and menu items, and reads back
 * view texts and fragment tags. The live-update test swaps RxJava's computation scheduler for a
 * TestScheduler, so polls fire only when the test advances it, and counts the match's requests in
 * Backend.requests to see a poll happen. tearDown restores the zone, the scheduler hook and the
 * proxy properties.
 */
package com.garvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.backend.Backend;
import com.garvonor.scores.R;
import com.garvonor.scores.presentation.view.activitys.MatchPageActivity;
import com.garvonor.usasports.presentation.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * A match opened from the scores list, through the real start with the stand-in backend serving:
 * its page, its tabs, its live updates and its alert choices.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPageJobsTest {

    private final AppStart app = new AppStart();
    /**
     * Time on this scheduler moves only through advanceTimeBy, so the page's 30-second refresh
     * fires exactly when the test says and never on the wall clock.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Read when the instance is built, before setUp's atNoon replaces the default zone, so
     * tearDown can restore the JVM's own zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Must run before firstStart, so every date the app formats already uses the near-noon
        // zone and today's list holds the live and finished matches.
        ScoresJobsTest.atNoon();
        Backend.proxyThisJvm();
        main = (MainActivity) app.firstStart();
        app.tap("Scores");
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        // Drops the computation-scheduler hook the first test installs; without this, later tests
        // in the JVM would keep running on the frozen TestScheduler.
        RxJavaHooks.reset();
        // Clears the proxy hosts so tests of other classes in this JVM don't send their HTTP
        // through them.
        System.clearProperty("http.proxyHost");
        System.clearProperty("https.proxyHost");
    }

    private static List<String> texts(Activity activity) {
        return AppStart.texts(activity.getWindow().getDecorView());
    }

    private int requestsFor(String match) {
        int count = 0;
        for (String request : Backend.requests()) {
            // The trailing ? ties the id to the end of the path: for m9008 the pattern
            // /matches/m9008? counts that match's fetches, but not /matches/m90081 or other ids
            // that begin with it.
            count += request.contains("/matches/" + match + "?") ? 1 : 0;
        }
        return count;
    }

    /** The bell of the list row showing this team. */
    private static ImageView rowBell(View view, String team) {
        // Depth-first walk. Inside a RecyclerView only its direct children, the rows currently
        // laid out, are checked, and the first row whose texts include the team gives its bell.
        // Any other ViewGroup is searched child by child. Returns null when no laid-out row shows
        // the team.
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                View row = ((RecyclerView) view).getChildAt(i);
                if (AppStart.texts(row).contains(team)) {
                    return (ImageView) row.findViewById(R.id.match_notifications_image);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = rowBell(((ViewGroup) view).getChildAt(i), team);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aLiveMatchRowOpensItsPageWhoseHeaderAndTabsFollowThePolledUpdates() throws Exception {
        // Installed before the tap, so the page's polling subscription is created on the test
        // clock rather than on the real computation scheduler.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        app.tap("Milan");
        MatchPageActivity page = (MatchPageActivity) app.current();
        assertEquals("m9008", page.getMatchId());
        assertEquals("MIL VS TOR", page.getSupportActionBar().getTitle());
        TextView score = (TextView) page.findViewById(R.id.match_hour_view);
        assertEquals("1 - 0", score.getText().toString());
        assertTrue(texts(page).containsAll(Arrays.asList("Serie A", "54'", "MIL", "TOR")));

        // Tabs in their fixed order, the highlights first in view.
        TabLayout tabs = (TabLayout) page.findViewById(R.id.top_sliding_tabs);
        ViewPager pager = (ViewPager) page.findViewById(R.id.viewpager);
        // Five tabs, and the page opens on index 2 rather than the first; the loop then visits
        // every tab in index order.
        assertEquals(5, tabs.getTabCount());
        assertEquals(2, tabs.getSelectedTabPosition());
        List<String> expected = Arrays.asList("Maignan", "Milan and Torino meet tonight with Europe on the line",
                "Pulisic", "Possession", "Kick-off at San Siro.");
        for (int i = 0; i < expected.size(); i++) {
            tabs.getTabAt(i).select();
            app.settle(1000);
            // The adapter is asked for the item at the pager's current position to reach the
            // fragment on screen, whose texts must include that tab's expected line.
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            assertTrue(i + ": " + AppStart.texts(shown.getView()), AppStart.texts(shown.getView()).contains(expected.get(i)));
        }

        // A live match is fetched again every 30 seconds, and each answer reaches the header.
        int fetched = requestsFor("m9008");
        // Blanking the score means the later 1 - 0 can only come from the polled answer being
        // written to the header, not from the first load.
        score.setText("");
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        app.settle(2000);
        // Exactly one more fetch after 30 seconds; the count taken beforehand separates this poll
        // from the page's first load.
        assertEquals(fetched + 1, requestsFor("m9008"));
        assertEquals("1 - 0", score.getText().toString());

        // The posts tab is the match's feed: a post opens over the page, and back closes it first.
        tabs.getTabAt(1).select();
        app.settle(1000);
        app.tap("Milan and Torino meet tonight with Europe on the line");
        // The post opens as a fragment of the match page under the tag Post Page, and the first
        // back removes it while the page stays current.
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("Post Page") != null);
        assertSame(page, app.back());
        assertNull(page.getSupportFragmentManager().findFragmentByTag("Post Page"));

        assertSame(main, app.back());
        // Back on the list the polling has stopped: a further 60 seconds, two polling periods,
        // adds no fetch for the match.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        app.settle(1000);
        assertEquals(fetched + 1, requestsFor("m9008"));
    }

    @Test
    public void theBellOpensTheMatchsAlertChoicesFromTheListAndFromTheMatchPage() throws Exception {
        rowBell(main.getWindow().getDecorView(), "Parma").performClick();
        app.settle(2000);
        Fragment alerts = main.getSupportFragmentManager().findFragmentByTag("MATCH_NOTIFICATIONS_SCREEN");
        assertTrue(AppStart.texts(alerts.getView()).containsAll(Arrays.asList("Parma - Venezia", "Goals", "Full time")));
        // The top of the alerts view, in window coordinates, must lie at or below the bottom of
        // the app bar, so the panel is not drawn under the toolbar.
        int[] at = new int[2];
        alerts.getView().getLocationInWindow(at);
        assertTrue("under the toolbar", at[1] >= main.findViewById(com.garvonor.usasports.R.id.main_app_bar).getBottom());
        assertEquals("Match notifications", ((TextView) main.findViewById(com.garvonor.usasports.R.id.main_toolbar_title)).getText().toString());
        assertSame(main, app.back());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("MATCH_NOTIFICATIONS_SCREEN"));

        // A match without data yet: its page offers to follow it, and its bell opens the same choices.
        app.tap("Parma");
        MatchPageActivity page = (MatchPageActivity) app.current();
        assertTrue(texts(page).contains("Follow this match to get its goals and result"));
        // The page's toolbar bell is a menu item, so the shadow fires it as a menu click.
        shadowOf(page).clickMenuItem(R.id.menu_item_notification);
        app.settle(1000);
        assertTrue(texts(page).containsAll(Arrays.asList("Match notifications", "Parma - Venezia", "Goals")));
        assertSame(page, app.back());
        assertEquals("PAR VS VEN", page.getSupportActionBar().getTitle());

        app.tap("Follow match");
        assertTrue(texts(page).containsAll(Arrays.asList("You follow this match", "Customize notifications")));
        assertSame(main, app.back());
        // The list row's bell now draws from bell_icon_on, so following on the page changed the
        // state the list shows.
        assertEquals(R.drawable.bell_icon_on, shadowOf(rowBell(main.getWindow().getDecorView(), "Parma").getDrawable()).getCreatedFromResId());
    }
}
