/*
 * Checks that UserSelectionsDataStore keeps add and remove in memory until setFollowFeeds saves
 * them, and that only saved lists reach its persistent observable. With
 * ExtractIdsFromFeedsOperator and DiffFromOldIdsOperator lifted on, each saved list yields one
 * multimap keyed by selected and unselected leagues and teams, plus the leagues followed before. A
 * fresh Prefs over the same context reads what was saved.
 */
package com.garvonor.domain.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.garvonor.baseviews.crashes.CrashReportDelegate;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO_Factory;
import com.garvonor.data.persistensy.Prefs_MembersInjector;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.opertators.DiffFromOldIdsOperator;
import com.garvonor.domain.opertators.ExtractIdsFromFeedsOperator;
import com.google.common.collect.Multimap;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The followed-feeds store and the analysed stream the app reports selection changes from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSelectionsDataStoreTest {

    private static FeedDataItemEntity feed(String id, FeedDataEnum type) {
        // The id is reused for the other string fields; only id and type matter to the checks.
        return new FeedDataItemEntity(id, id, id, type, "", Collections.singletonList("en"), null, id, null, "en");
    }

    private Prefs newPrefs() {
        final Context context = RuntimeEnvironment.getApplication();
        Prefs prefs = new Prefs(context, new Gson());
        // Prefs needs its injected members, so the generated injector is given a PrefsIO built on
        // the same context.
        Prefs_MembersInjector.create(PrefsIO_Factory.create(() -> context)).injectMembers(prefs);
        // Each call builds a new Prefs on the same application context, so a second one reads what
        // the first wrote.
        return prefs;
    }

    @Test
    public void rapidChangesReachTheAnalysisOnlyOnceSavedAndAreDiffed() {
        FeedDataItemEntity serieA = feed("10", FeedDataEnum.LEAGUE);
        FeedDataItemEntity juventus = feed("7", FeedDataEnum.TEAM);
        FeedDataItemEntity inter = feed("8", FeedDataEnum.TEAM);
        Prefs prefs = newPrefs();
        prefs.setFollowFeeds(Arrays.asList(serieA, juventus));

        UserSelectionsDataStore store = new UserSelectionsDataStore(prefs);
        final List<Multimap<String, String>> analysed = new ArrayList<>();
        // Subscribing hands over the list already saved at once, which is why one result is there
        // before any change.
        store.getPersistentObservable()
                .lift(new ExtractIdsFromFeedsOperator("prod", new CrashReportDelegate()))
                .lift(new DiffFromOldIdsOperator("prod", new CrashReportDelegate()))
                .subscribe(analysed::add);

        assertEquals(1, analysed.size());
        assertEquals(Arrays.asList("10"), new ArrayList<>(analysed.get(0).get("LEAGUES_SELECTED")));
        assertEquals(Arrays.asList("7"), new ArrayList<>(analysed.get(0).get("TEAMS_SELECTED")));

        store.add(inter);
        store.remove(juventus);
        assertEquals(1, analysed.size());
        // add and remove alone emit nothing and leave the saved list as it was: a new Prefs still
        // has Juventus.
        assertTrue(newPrefs().getFollowedFeeds().contains(juventus));

        // Saving emits the new list; diffed against the previous one it gives 8 selected, 7
        // unselected, no league change and 10 as a league already followed.
        store.setFollowFeeds();
        assertEquals(2, analysed.size());
        Multimap<String, String> diff = analysed.get(1);
        assertEquals(Arrays.asList("8"), new ArrayList<>(diff.get("TEAMS_SELECTED")));
        assertEquals(Arrays.asList("7"), new ArrayList<>(diff.get("TEAMS_UNSELECTED")));
        assertTrue(diff.get("LEAGUES_SELECTED").isEmpty());
        assertEquals(Arrays.asList("10"), new ArrayList<>(diff.get("OLD_FOLLOWED_LEAGUES")));
        // The saved order is the kept Serie A followed by the added Inter.
        assertEquals(Arrays.asList(serieA, inter), newPrefs().getFollowedFeeds());
    }
}
