/*
 * Holds one MatchPageEntityModel, stored as given, so it can be passed wherever a
 * MatchPageDataviewItemBase is expected.
 */
package com.garvonor.scores.data.entity;

import com.garvonor.baseviews.interfaces.matches.MatchPageDataviewItemBase;
import com.garvonor.scores.data.model.MatchPageEntityModel;

public class MatchPageDataViewItem implements MatchPageDataviewItemBase {
    private MatchPageEntityModel matchPageEntityModel;

    public MatchPageDataViewItem(MatchPageEntityModel matchPageEntityModel) {
        this.matchPageEntityModel = matchPageEntityModel;
    }

    public MatchPageEntityModel getMatchPageEntityModel() {
        return matchPageEntityModel;
    }
}
