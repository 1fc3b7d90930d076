/*
 * Subclasses report their row kind through getType. getTypeIntCode and getViewTypeByCode convert
 * between that kind and its int code in both directions.
 */
package com.garvonor.notificationssettingspage.data.dataItems;

/**
 * Base type for every row in the match notifications list. The type code picks the row view.
 */
public abstract class MatchNotificationsDataViewItem {

    public enum MatchesViewType {
        SWITCH_ITEM(0),
        NEWS_TAGS(1);

        private final int code;

        MatchesViewType(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }

        /**
         * Returns null for a code with no matching constant.
         */
        public static MatchesViewType getViewTypeByCode(int code) {
            // A linear scan over the constants; the codes are unique, so the first match is the
            // only one. Example: 1 gives NEWS_TAGS, and 5 gives null.
            for (MatchesViewType viewType : MatchesViewType.values()) {
                if (viewType.getCode() == code) {
                    return viewType;
                }
            }
            return null;
        }
    }

    public abstract MatchesViewType getType();

    public int getTypeIntCode() {
        // Throws if a subclass returns null from getType.
        return getType().getCode();
    }
}
