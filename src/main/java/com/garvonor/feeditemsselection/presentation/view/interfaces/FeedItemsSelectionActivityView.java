/*
 * View contract for the selection activity: toggling the Next button and handling both Next steps,
 * leagues to teams and teams onward.
 */
package com.garvonor.feeditemsselection.presentation.view.interfaces;

import com.garvonor.baseviews.interfaces.LoadDataView;

public interface FeedItemsSelectionActivityView extends LoadDataView {

    void enableNextButton(boolean enable);

    void onNextClickedFromLeaguesToTeams();

    void onNextClickedFromTeamsToNextActivity();

}
