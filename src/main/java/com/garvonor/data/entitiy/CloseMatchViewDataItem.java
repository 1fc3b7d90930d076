/*
 * Wraps a MatchEntity in a MatchEntityModel at construction and passes screen name requests on to
 * that model.
 */
package com.garvonor.data.entitiy;

import com.garvonor.data.model.MatchEntity;
import com.garvonor.data.model.MatchEntityModel;

public class CloseMatchViewDataItem {

    private MatchEntityModel matchEntityModel;

    public CloseMatchViewDataItem(MatchEntity matchEntity) {
        // The model is built once here, and the getter returns that same instance each time.
        this.matchEntityModel = new MatchEntityModel(matchEntity);
    }

    public MatchEntityModel getMatchEntityModel() {
        return matchEntityModel;
    }

    public String getMatchScreenName(){
        return  matchEntityModel.getMatchScreenName();
    }
}
