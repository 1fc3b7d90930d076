/*
 * Exercises the onboarding selection use cases against one UserSelectionsDataStore backed by
 * Prefs. Each use case is built with an inline executor and the immediate scheduler and run
 * through buildUseCaseObservable, so toBlocking().first() gets its value without waiting on
 * another thread. select and removeKeepingOne wrap the add and remove cases, and the tests then
 * read the store and each item's selected flag. The last test saves the selection to Prefs, reads
 * it back through a fresh Prefs, and checks that the parser marks the matching rows of a new
 * catalogue.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO_Factory;
import com.garvonor.data.persistensy.Prefs_MembersInjector;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.PersistData;
import com.garvonor.domain.interactor.PersistData_MembersInjector;
import com.garvonor.feeditemsselection.domain.ItemRemoveStatus;
import com.garvonor.feeditemsselection.presentation.view.interfaces.NextButtonHolder;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dagger.internal.MembersInjectors;
import rx.Observable;
import rx.schedulers.Schedulers;
import unnamed.DataItemsToViewItemsParser;

/** Onboarding selection rules: adding, removing, the next button, and the saved choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardingSelectionTest {

    private final ThreadExecutor inline = Runnable::run;
    private final PostExecutionThread immediate = Schedulers::immediate;
    private Context context;
    private Prefs prefs;
    /**
     * The store is the state every use case in a test reads and changes. setUp runs before each
     * test, so each test starts with a new one.
     */
    private UserSelectionsDataStore store;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = newPrefs();
        store = new UserSelectionsDataStore(prefs);
    }

    /**
     * Prefs needs PrefsIO injected before use. A second instance on the same context reads what an
     * earlier one saved, which the last test depends on.
     */
    private Prefs newPrefs() {
        Prefs p = new Prefs(context, new Gson());
        Prefs_MembersInjector.create(PrefsIO_Factory.create(() -> context)).injectMembers(p);
        return p;
    }

    /**
     * The leagueId ties a team to its league, and the other names derive from the id: team("10",
     * "1") is "Team 10" with short name "T10".
     */
    private static FeedSelectionDataViewItem team(String id, String leagueId) {
        return new FeedSelectionDataViewItem(id, "Team " + id, "T" + id, FeedDataEnum.TEAM, "logo",
                Collections.singletonList("en"), null, "T" + id, leagueId, "it", false);
    }

    private static FeedSelectionDataViewItem league(String id, FeedSelectionDataViewItem... teams) {
        // The teams are copied into an ArrayList because the list from Arrays.asList has a fixed
        // size; the copy can be resized.
        return new FeedSelectionDataViewItem(id, "League " + id, "L" + id, FeedDataEnum.LEAGUE, "logo",
                Collections.singletonList("en"), new ArrayList<>(Arrays.asList(teams)), "L" + id, null, "it", false);
    }

    private void select(FeedSelectionDataViewItem item) {
        // first() takes the single status the use case emits. The assertion then confirms that
        // selecting set the item's flag.
        new ItemSelectedPerFragment(store, inline, immediate).buildUseCaseObservable(item).toBlocking().first();
        assertTrue(item.isSelected());
    }

    private ItemRemoveStatus removeKeepingOne(FeedSelectionDataViewItem item, boolean keepOneTeam) {
        ItemRemovedKeepAtLeastOneLeague useCase = new ItemRemovedKeepAtLeastOneLeague(inline, immediate, store);
        // The injected flag decides whether the last selected team may be removed; true keeps it.
        ItemRemovedKeepAtLeastOneLeague_MembersInjector.create(MembersInjectors.noOp(), () -> keepOneTeam).injectMembers(useCase);
        return useCase.buildUseCaseObservable(item).toBlocking().first();
    }

    @Test
    public void theLastLeagueStaysAndTheLastTeamOnlyWhenTheFlagSaysSo() {
        FeedSelectionDataViewItem t1 = team("10", "1");
        FeedSelectionDataViewItem l1 = league("1", t1);
        FeedSelectionDataViewItem l2 = league("2");
        select(l1);
        select(t1);

        // l1 is the only selected league, so its removal is refused and it stays selected.
        assertEquals(ItemRemoveStatus.REMOVE_LAST_LEAGUE_ATTEMPTED, removeKeepingOne(l1, true));
        assertTrue(l1.isSelected());
        // t1 is the only selected team, and with the flag on it is kept in the store.
        assertEquals(ItemRemoveStatus.REMOVE_LAST_TEAM_ATTEMPTED, removeKeepingOne(t1, true));
        assertTrue(store.get().contains(t1));

        // The same removal with the flag off goes through.
        assertEquals(ItemRemoveStatus.ITEM_REMOVED, removeKeepingOne(t1, false));
        assertFalse(t1.isSelected());
        assertFalse(store.get().contains(t1));

        select(l2);
        // With l2 selected, l1 is no longer the last league. The store ends up holding only l2,
        // because t1 was removed earlier.
        assertEquals(ItemRemoveStatus.ITEM_REMOVED, removeKeepingOne(l1, true));
        assertEquals(Collections.<FeedDataItemEntity>singletonList(l2), store.get());
    }

    @Test
    public void deepRemoveDropsTheLeagueWithItsTeams() {
        FeedSelectionDataViewItem t1 = team("10", "1");
        FeedSelectionDataViewItem l1 = league("1", t1);
        FeedSelectionDataViewItem other = team("20", "2");
        select(l1);
        select(t1);
        select(other);

        // Removing l1 deeply also clears t1, which is in l1's team list. The team other belongs to
        // league "2" and is not in that list, so it stays.
        ItemRemoveStatus status = new ItemRemovedDeepRemove(store, inline, immediate)
                .buildUseCaseObservable(l1).toBlocking().first();

        assertEquals(ItemRemoveStatus.ITEM_REMOVED, status);
        assertFalse(l1.isSelected());
        assertFalse(t1.isSelected());
        assertEquals(Collections.<FeedDataItemEntity>singletonList(other), store.get());
    }

    @Test
    public void nextButtonNeedsALeagueOrTeamAndATeamInARestrictedTeamsStep() {
        // A one-element array, so the anonymous holder sees the flag change made later in the
        // test.
        final boolean[] teamsStep = {false};
        NextButtonHolder holder = new NextButtonHolder() {
            @Override public boolean isTeamContextType() { return teamsStep[0]; }
            @Override public boolean shouldKeepAtLeastOneTeam() { return true; }
        };
        EnableNextButton useCase = new EnableNextButton(inline, immediate, store);
        EnableNextButton_MembersInjector.create(MembersInjectors.noOp(), () -> holder).injectMembers(useCase);
        final List<Boolean> states = new ArrayList<>();
        // The subscription starts before any change, and the first false is the value for the
        // empty store.
        useCase.buildUseCaseObservable(null).subscribe(states::add);

        // A category alone does not enable the button.
        store.add(new FeedDataItemEntity("news", "News", "News", FeedDataEnum.CATEGORY, null, null, null, null, null, null));
        FeedSelectionDataViewItem l1 = league("1");
        select(l1);
        // Flipping the flag emits nothing by itself. It takes effect on the next store change, the
        // removal of l1, which leaves no team and so gives false.
        teamsStep[0] = true;
        // The item is removed straight from the store, not through a use case, so no keep-the-last
        // rule applies.
        store.remove(l1);
        select(team("10", "1"));

        // empty, category only, a league, (teams step) no team, a team
        assertEquals(Arrays.asList(false, false, true, false, true), states);
    }

    @Test
    public void theSavedChoiceIsReadBackAsTheUsersSelection() {
        FeedSelectionDataViewItem t1 = team("10", "1");
        select(league("1", t1));
        select(t1);
        PersistData persist = new PersistData(inline, immediate);
        PersistData_MembersInjector.create(MembersInjectors.noOp(), () -> prefs, () -> new PubSubManager(context),
                () -> store, Gson::new).injectMembers(persist);
        // PersistData reads the store and writes the chosen ids into prefs, with leagues and teams
        // kept in separate lists.
        persist.buildUseCaseObservable(null).toBlocking().first();

        Prefs reread = newPrefs();
        assertEquals(Collections.singletonList("1"), reread.getFollowLeaguesIds());
        assertEquals(Collections.singletonList("10"), reread.getFollowTeamsIds());

        // A new launch: the stored selection marks the fresh catalogue rows.
        FeedSelectionDataViewItem freshTeam = team("10", "1");
        FeedSelectionDataViewItem otherTeam = team("11", "1");
        FeedSelectionDataViewItem freshLeague = league("1", freshTeam, otherTeam);
        FeedSelectionDataViewItem otherLeague = league("2");
        // The catalogue rows are new objects, so the parser has to match the stored selection by
        // id, not by instance.
        List<FeedSelectionDataViewItem> rows = new DataItemsToViewItemsParser(new UserSelectionsDataStore(reread))
                .call(new ArrayList<>(Arrays.asList(freshLeague, otherLeague))).toBlocking().first();

        assertTrue(rows instanceof ArrayList);
        assertTrue(freshLeague.isSelected());
        assertTrue(freshTeam.isSelected());
        // Team 11 is in the selected league but was never chosen, so it stays unselected.
        assertFalse(otherTeam.isSelected());
        assertFalse(otherLeague.isSelected());
    }
}
