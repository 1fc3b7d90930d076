/*
 * Callback through which a presenter hands the built selection rows to a view.
 */
package com.garvonor.matches.presentation.view.interfaces;

import com.garvonor.matches.data.MatchesSelectionRowData;

import java.util.List;

public interface MatchesSelectionView {
    void onDataReady(List<MatchesSelectionRowData> data);
}
