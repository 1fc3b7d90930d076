/*
 * A page entry for the match screen, pairing a page type with a display name.
 */
package com.garvonor.scores.data.entity;

public class MatchPagePagesDataItem {

    private String type;
    private String pageName;

    public MatchPagePagesDataItem(String type, String pageName) {
        this.type = type;
        this.pageName = pageName;
    }

    public String getType() {
        return type;
    }

    public String getPageName() {
        return pageName;
    }

    /**
     * The type must be non-null on the receiver. Any other class falls back to identity
     * comparison.
     */
    @Override
    public boolean equals(Object obj) {
        // pages are compared by their type only
        if (obj instanceof MatchPagePagesDataItem)
            return type.equals(((MatchPagePagesDataItem) obj).getType());
        else
            return super.equals(obj);
    }
}
