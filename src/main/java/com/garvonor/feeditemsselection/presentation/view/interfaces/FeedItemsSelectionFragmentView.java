/*
 * View contract for a selection fragment built on LoadDataView. It renders the item list with a
 * force flag and reflects single selection changes. It warns when the last team or league would be
 * removed, or when a language is unsupported. It removes unselected leagues given as entities and
 * indexes, and moves on to the next screen.
 */
package com.garvonor.feeditemsselection.presentation.view.interfaces;

import com.garvonor.baseviews.interfaces.LoadDataView;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import java.util.ArrayList;
import java.util.List;

public interface FeedItemsSelectionFragmentView extends LoadDataView {

    void continueToNextScreen();

    void renderData(List<FeedSelectionDataViewItem> feedItems, boolean force);

    void itemSelectionChanged(FeedDataItemEntity feedItem);

    void showLastTeamRemoveAttemptWarning();

    void showLastLeagueRemoveAttemptWarning();

    void removeUnselectedLeagues(ArrayList<FeedDataItemEntity> teamsToRemove, ArrayList<Integer> leaguesToRemoveIndexes);

    void showNotSupportedLanguage(FeedSelectionDataViewItem changedSelectedfeedItem);

}
