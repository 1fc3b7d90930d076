/*
 * Common base for the rows of the recommendations list. Each row carries an id and a ViewType that
 * can be changed, and two rows count as equal when both of these match, so a row's equality
 * depends on its current view type.
 */
package com.garvonor.videoProvider.JW.data.entity;

public abstract class JWListDataViewItem {

    protected String id;
    private ViewType viewType;

    public ViewType getType() {
        return viewType;
    }

    public void setViewType(ViewType vtype) {
        this.viewType = vtype;

    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof JWListDataViewItem) {
            JWListDataViewItem compare = (JWListDataViewItem) obj;
            // Throws NullPointerException if this row's getId() returns null; a null id on the
            // other row just gives false.
            return (this.getType() == compare.getType()) && (this.getId().equals(compare.getId()));
        } else {
            return super.equals(obj);
        }
    }

    abstract public String getTitle();
    abstract public String getId();


    public enum ViewType {
        TITLE_ITEM(0), RECOMMENDATION_ITEM(1), RECOMMENDATION_ITEM_WITH_TITLE(2), NEXT_VIDEO_BOTTOM(3),
        NEXT_VIDEO_SIDE(4);

        private final int code;

        ViewType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Scans all five constants in order; an unknown code such as 7 returns null instead of
         * throwing.
         */
        public static ViewType getViewTypeByCode(int code) {
            for (ViewType type : values()) {
                if (type.getCode() == code) {
                    return type;
                }
            }
            return null;
        }
    }


}
