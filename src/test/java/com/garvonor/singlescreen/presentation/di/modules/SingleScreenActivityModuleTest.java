/*
 * Checks the single-screen module's choice of fragment for each SINGLE_SCREEN_FRAGMENT value.
 * fragmentFor() builds an activity around the given extras and hands it to the module. It then
 * calls provideSingleScreenFragment with providers that create real fragment instances. The first
 * test maps every screen value to its expected class and checks that the caller's extras end up in
 * the fragment's arguments. The second test checks the arguments produced for the selection list
 * opened from the scores.
 */
package com.garvonor.singlescreen.presentation.di.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garvonor.aboutpage.AboutFragment;
import com.garvonor.feeditemsselection.presentation.view.fragment.FeedItemsSelectionExpendableFragment;
import com.garvonor.matches.presentation.view.fragment.MatchesWebViewFragment;
import com.garvonor.matches.presentation.view.fragment.WebViewFragment;
import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment;
import com.garvonor.qaLogs.QaLoggerFragment;
import com.garvonor.scores.presentation.view.fragments.StatsFragment;
import com.garvonor.settingspage.fragments.SettingsFragment;
import com.garvonor.singleScreenImage.ImageFragment;
import com.garvonor.singlescreen.presentation.SingleScreenActivity;
import com.garvonor.usasports.presentation.factory.FeedItemSelectionExpendableFragmentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

/** Which fragment the single-screen host shows for each SINGLE_SCREEN_FRAGMENT value its callers send. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleScreenActivityModuleTest {

    /**
     * Every provider passed in builds a real instance. Stats and paged feeds go through the
     * module's own provider methods, so their argument setup is included in what is tested.
     */
    private Fragment fragmentFor(Bundle extras) {
        Intent intent = new Intent().putExtras(extras);
        // get() only constructs the activity; no lifecycle callbacks run before the module is
        // given it.
        SingleScreenActivity activity = Robolectric.buildActivity(SingleScreenActivity.class, intent).get();
        SingleScreenActivityModule module = new SingleScreenActivityModule(activity);
        return module.provideSingleScreenFragment(AboutFragment::new, SettingsFragment::new, QaLoggerFragment::new,
                WebViewFragment::new, MatchesWebViewFragment::new, ImageFragment::new,
                () -> module.provideStatsFragment(null), module::providePagedAddFeedsFragment,
                new FeedItemSelectionExpendableFragmentFactory());
    }

    /**
     * Builds extras that hold only the screen type; callers add any further keys.
     */
    private static Bundle screen(String type) {
        Bundle extras = new Bundle();
        extras.putString("SINGLE_SCREEN_FRAGMENT", type);
        return extras;
    }

    @Test
    public void eachScreenValueShowsItsFragmentWithTheCallersExtras() {
        // The LinkedHashMap keeps insertion order, so screens are checked in the listed order. The
        // three QA log values all map to the same QaLoggerFragment.
        Map<String, Class<?>> expected = new LinkedHashMap<>();
        expected.put("ABOUT_SCREEN", AboutFragment.class);
        expected.put("SETTINGS_SCREEN", SettingsFragment.class);
        expected.put("ITEM_QA_LOGS_COOLADATA", QaLoggerFragment.class);
        expected.put("ITEM_QA_LOGS_GA360", QaLoggerFragment.class);
        expected.put("ITEM_QA_MATCHES_PN", QaLoggerFragment.class);
        expected.put("WEB_PAGE", WebViewFragment.class);
        expected.put("SCORES_WEB_VIEW_SCREEN", MatchesWebViewFragment.class);
        expected.put("IMAGE_SCREEN", ImageFragment.class);
        expected.put("STATISTICS_FRAGMENT_SCREEN", StatsFragment.class);
        expected.put("ADD_FEED_SCREEN", PagedFeedsFragment.class);
        for (Map.Entry<String, Class<?>> entry : expected.entrySet()) {
            Bundle extras = screen(entry.getKey());
            // The same URL extra is added for every screen, to show that all of the caller's
            // extras are copied into the arguments, not only the keys a screen uses.
            extras.putString("WEB_VIEW_URL", "http://www.sportsfeed.example/");
            Fragment fragment = fragmentFor(extras);
            // The screen value is the assertion message, so a failure names the screen that
            // produced the wrong class.
            assertEquals(entry.getKey(), entry.getValue(), fragment.getClass());
            // The fragments read their screen's data (and the QA logs their screen type) from
            // their arguments.
            assertEquals(entry.getKey(), "http://www.sportsfeed.example/", fragment.getArguments().getString("WEB_VIEW_URL"));
            assertEquals(entry.getKey(), entry.getKey(), fragment.getArguments().getString("SINGLE_SCREEN_FRAGMENT"));
        }
        // Built separately without the URL extra: ADD_FEED_SCREEN also gets its presenter type
        // added to the arguments.
        assertEquals("ADD_FEEDS_PRESENTER_TYPE", fragmentFor(screen("ADD_FEED_SCREEN")).getArguments().getString("PRESENTER_TYPE"));
    }

    @Test
    public void editingTeamsFromTheScoresShowsTheSelectionListThatSavesOnLeaving() {
        // ADD_FEED_FRAGMENT is a different value from ADD_FEED_SCREEN. Its extras come back under
        // the selection fragment's own argument keys, not the names the caller used.
        Bundle extras = screen("ADD_FEED_FRAGMENT");
        extras.putBoolean("IS_EXPANDABLE", true);
        extras.putString("REMOVING_BEHAVIOR", "FEEDS_SELECTION_KEEP_AT_LEAST_ONE_LEAGUE_AND_ONE_TEAM");
        extras.putString("DATA_SOURCE_TYPE", "FEEDS_DATA_SOURCE_TYPE");
        // This resource id is only checked to come through unchanged.
        extras.putInt("PAGE_TITLE_RESOURCE_ID", 7);

        Bundle arguments = fragmentFor(extras).getArguments();

        assertTrue(arguments.getBoolean(FeedItemsSelectionExpendableFragment.ARGS_KEY_IS_EXPENDABLE));
        assertEquals("FEEDS_SELECTION_KEEP_AT_LEAST_ONE_LEAGUE_AND_ONE_TEAM",
                arguments.getString(FeedItemsSelectionExpendableFragment.ARGS_KEY_REMOVAL_BEHAVIOR));
        assertEquals("FEEDS_DATA_SOURCE_TYPE", arguments.getString(FeedItemsSelectionExpendableFragment.ARGS_KEY_DATA_SOURCE_TYPE));
        assertEquals(7, arguments.getInt(FeedItemsSelectionExpendableFragment.PAGE_TITLE));
        // No extra sets this flag, yet it must be true, so the value comes from the module for
        // this screen.
        assertTrue(arguments.getBoolean(FeedItemsSelectionExpendableFragment.ARGS_KEY_SHOULD_ANNOUNCE_ON_ITEM_SELECTED_OR_DESELECTED));
    }
}
