/*
 * Immutable holder for one list row, set once through the constructor and read by getters. Nothing
 * is checked, so any field may be null.
 */
package com.garvonor.matches.data;

/**
 * One row of the scores league list: its section header, the league's logo and name, the scores
 * page it opens and the league's id.
 */
public class MatchesSelectionRowData {

    /**
     * Repeated on every row: GetMatchesSelectionData gives all rows of one section the same header
     * text.
     */
    private final String headerStr;
    private final String rowLogoUrl;
    private final String rowTitle;
    /**
     * GetMatchesSelectionData only builds a row when the init params hold a URL for the id, so
     * there this is never null.
     */
    private final String rowOnClickUrl;
    private final String id;

    public MatchesSelectionRowData(String headerStr, String rowLogoUrl, String rowTitle, String rowOnClickUrl, String id) {
        this.headerStr = headerStr;
        this.rowLogoUrl = rowLogoUrl;
        this.rowTitle = rowTitle;
        this.rowOnClickUrl = rowOnClickUrl;
        this.id = id;
    }

    public String getHeaderStr() {
        return headerStr;
    }

    public String getRowLogoUrl() {
        return rowLogoUrl;
    }

    public String getRowTitle() {
        return rowTitle;
    }

    public String getRowOnClickUrl() {
        return rowOnClickUrl;
    }

    public String getId() {
        return id;
    }
}
