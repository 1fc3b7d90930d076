/*
 * Runs the league/team selection list of one fragment. create() loads the list, addItem() first
 * checks whether an item is supported and only then records it, userRemovedItem() reports
 * removals, and moveToTeamsScreen() decides whether to continue or prune unselected leagues. Each
 * action executes a use case with a fresh inner subscriber whose onNext calls back into view. The
 * subscribers read the view field when they are called, so setView must happen before results
 * arrive. destroy() unsubscribes all five use cases and drops the view.
 */
package com.garvonor.feeditemsselection.presentation.presenter;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.ItemRemoveStatus;
import com.garvonor.feeditemsselection.domain.interactor.UnselectedLeagues;
import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedItemsSelectionFragmentView;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PerFragment
public class FeedItemsSelectionExpendableFragmentPresenter implements Presenter {
    private final UseCase feedItemsSelectionFragmentViewCreated;
    private final UseCase userTryToAddItem;
    private final UseCase itemSelectedPerFragment;
    private final UseCase itemRemoved;
    private final UseCase unselectedLeagues;
    /**
     * This is fixed at construction from the "isExpendable" binding. It decides whether the list
     * is filtered to items with sub-feeds, and it is also passed on to renderData.
     */
    private boolean expendable;
    private FeedItemsSelectionFragmentView view;
    private CrashReport crashReport;
    private String devLevel;

    @Inject
    public FeedItemsSelectionExpendableFragmentPresenter(
            @Named("feedItemsSelectionFragmentViewCreated") UseCase feedItemsSelectionFragmentViewCreated,
            @Named("userTryToAddItem") UseCase userTryToAddItem,
            @Named("itemSelectedPerFragment") UseCase itemSelectedPerFragment,
            @Named("itemRemoved") UseCase itemRemoved, @Named("unselectedLeagues") UseCase unselectedLeagues,
            @Named("isExpendable") Boolean isExpendable,
            @Named("devLevel") String devLevel,
            CrashReport crashReport) {
        this.feedItemsSelectionFragmentViewCreated = feedItemsSelectionFragmentViewCreated;
        this.unselectedLeagues = unselectedLeagues;
        this.userTryToAddItem = userTryToAddItem;
        this.itemSelectedPerFragment = itemSelectedPerFragment;
        this.itemRemoved = itemRemoved;
        // isExpendable is a boxed Boolean unboxed into a primitive here, so a null binding would
        // throw a NullPointerException during construction.
        this.expendable = isExpendable;
        this.crashReport = crashReport;
        this.devLevel = devLevel;
    }

    /**
     * The view is not injected. It must be set by the caller before create(), because every
     * subscriber below dereferences this field.
     */
    public void setView(FeedItemsSelectionFragmentView view) {
        this.view = view;
    }

    @Override
    public void create() {
        importLeagueSelectionList();
    }

    @Override
    public void resume() {

    }

    public void importLeagueSelectionList() {
        feedItemsSelectionFragmentViewCreated.execute(new LeaguesSelectionSubscriber(devLevel, crashReport));
    }

    public void addItem(FeedSelectionDataViewItem item) {
        // The item goes both to the subscriber, which remembers which item to confirm or reject,
        // and to the use case as its input.
        userTryToAddItem.execute(new UserTryToAddItemSubscriber(item, devLevel, crashReport), item);
    }

    public void addConfirmedItem(FeedSelectionDataViewItem item) {
        // This is reached either directly or from UserTryToAddItemSubscriber once an item is
        // confirmed as supported.
        itemSelectedPerFragment.execute(new ItemSelectedSubscriber(item, devLevel, crashReport), item);
    }

    public void userRemovedItem(FeedSelectionDataViewItem item) {
        itemRemoved.execute(new ItemRemovedSubscriber(item, devLevel, crashReport), item);
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The five use cases are unsubscribed first and the view is cleared last. Subscribers that
        // still fire afterwards would find view null.
        feedItemsSelectionFragmentViewCreated.unsubscribe();
        unselectedLeagues.unsubscribe();
        userTryToAddItem.unsubscribe();
        itemSelectedPerFragment.unsubscribe();
        itemRemoved.unsubscribe();
        view = null;
    }

    public void moveToTeamsScreen() {
        // The result map tells the subscriber whether any selected leagues remain, which chooses
        // between continuing and pruning the list.
        unselectedLeagues.execute(new UnselectedLeaguesSubscriber(devLevel, crashReport));
    }

    public class LeaguesSelectionSubscriber extends DefaultSubscriber<ArrayList<FeedSelectionDataViewItem>> {
        public LeaguesSelectionSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(ArrayList<FeedSelectionDataViewItem> data) {
            // Example: with expendable true and data [A with sub-feeds, B without], only A is
            // rendered. With expendable false, both are rendered. Either way the view gets a new
            // list, not the emitted one.
            List<FeedSelectionDataViewItem> items = expendable ? filterWithSubFeeds(data) : Lists.newArrayList(data);
            view.renderData(items, expendable);
        }

        private List<FeedSelectionDataViewItem> filterWithSubFeeds(ArrayList<FeedSelectionDataViewItem> leagueList) {
            // Iterables.filter returns a lazy view. Lists.newArrayList evaluates the predicate
            // once per item and keeps the matches.
            return Lists.newArrayList(Iterables.filter(leagueList, new Predicate<FeedSelectionDataViewItem>() {
                @Override
                public boolean apply(FeedSelectionDataViewItem feedSelectionDataViewItem) {
                    return matchesSubFeeds(feedSelectionDataViewItem);
                }

                // This is called only from apply. It keeps an item exactly when hasSubFeeds()
                // returns true.
                public boolean matchesSubFeeds(FeedSelectionDataViewItem feedSelectionDataViewItem) {
                    return feedSelectionDataViewItem.hasSubFeeds();
                }
            }));
        }
    }

    public class UserTryToAddItemSubscriber extends DefaultSubscriber<Boolean> {
        private final FeedSelectionDataViewItem item;

        public UserTryToAddItemSubscriber(FeedSelectionDataViewItem item, String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
            this.item = item;
        }

        @Override
        public void onNext(Boolean isSupported) {
            // A supported item chains straight into the second use case through addConfirmedItem.
            // An unsupported one is handed to the view for a warning and is never recorded.
            if (isSupported) {
                addConfirmedItem(item);
            } else {
                view.showNotSupportedLanguage(item);
            }
        }
    }

    /**
     * The item is stored as FeedDataItemEntity while addConfirmedItem passes a
     * FeedSelectionDataViewItem, so the view item type must be assignable to the entity.
     */
    public class ItemSelectedSubscriber extends DefaultSubscriber<Void> {
        private final FeedDataItemEntity item;

        public ItemSelectedSubscriber(FeedDataItemEntity item, String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
            this.item = item;
        }

        @Override
        public void onNext(Void aVoid) {
            // The Void value carries no data. Receiving an emission alone triggers the view
            // refresh for the stored item.
            view.itemSelectionChanged(item);
        }
    }

    public class ItemRemovedSubscriber extends DefaultSubscriber<ItemRemoveStatus> {
        private final FeedDataItemEntity item;

        public ItemRemovedSubscriber(FeedDataItemEntity item, String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
            this.item = item;
        }

        @Override
        public void onNext(ItemRemoveStatus status) {
            // status.equals is called on the emitted value, so a null status would throw. The two
            // checks are mutually exclusive, and any other status shows no warning.
            if (status.equals(ItemRemoveStatus.REMOVE_LAST_LEAGUE_ATTEMPTED)) {
                view.showLastLeagueRemoveAttemptWarning();
            } else if (status.equals(ItemRemoveStatus.REMOVE_LAST_TEAM_ATTEMPTED)) {
                view.showLastTeamRemoveAttemptWarning();
            }
            // This runs after either warning as well, so the view refreshes the item even when the
            // removal of the last league or team was refused.
            view.itemSelectionChanged(item);
        }
    }

    public class UnselectedLeaguesSubscriber extends DefaultSubscriber<HashMap<Integer, Object>> {
        public UnselectedLeaguesSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(HashMap<Integer, Object> values) {
            // The map is keyed by constants from UnselectedLeagues and the values are cast without
            // checks. A missing FEED_ITEMS_KEY entry gives null, and hasNoItems would then throw.
            ArrayList<Integer> removeLeaguePositions = (ArrayList<Integer>) values.get(UnselectedLeagues.REMOVED_ITEMS_POSITION_KEY);
            ArrayList<FeedDataItemEntity> selectedLeaguesList = (ArrayList<FeedDataItemEntity>) values.get(UnselectedLeagues.FEED_ITEMS_KEY);
            // An empty selected list means nothing needs pruning and the flow continues. Otherwise
            // the view removes the leagues at the given positions, for example a list of two
            // leagues together with positions [0, 3].
            if (hasNoItems(selectedLeaguesList)) {
                view.continueToNextScreen();
            } else {
                view.removeUnselectedLeagues(selectedLeaguesList, removeLeaguePositions);
            }
        }

        private boolean hasNoItems(ArrayList<FeedDataItemEntity> selectedLeaguesList) {
            return selectedLeaguesList.isEmpty();
        }
    }

}
