/*
 * Feed view item that holds the matches of one DateMatches as close match items, plus the match
 * position to select. It has no title, id, URL or image of its own, so those overrides return
 * placeholders.
 */
package com.garvonor.data.entitiy;

import com.garvonor.data.model.DateMatches;
import com.garvonor.data.model.MatchEntity;

import java.util.ArrayList;

public class CloseMatchesFeedDataViewItem extends FeedDataViewItem {

    ArrayList<CloseMatchViewDataItem> closeMatches = new ArrayList<>();
    int matchPositionToSelect;

    public CloseMatchesFeedDataViewItem(DateMatches dateMatches) {
        // One item per match, in the same order as the source list, so the selected position
        // indexes this list.
        for (MatchEntity matchEntity : dateMatches.getMatches()) {
            closeMatches.add(new CloseMatchViewDataItem(matchEntity));
        }
        // Copied once; later changes to the DateMatches are not reflected here.
        this.matchPositionToSelect = dateMatches.getFeedMatchPositionToSelect();
    }

    public ArrayList<CloseMatchViewDataItem> getCloseMatches() {
        return closeMatches;
    }

    public int getMatchPositionToSelect() {
        return matchPositionToSelect;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getCreatedAt() {
        return "";
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public String getFeedItemUrl() {
        // Returns null, unlike the other placeholders here, which are empty strings.
        return null;
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public ViewType getType() {
        return ViewType.MATCH_FEED_ITEM_VIEW;
    }
}
