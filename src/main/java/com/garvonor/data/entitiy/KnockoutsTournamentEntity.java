/*
 * Holder for a page address and title with no setters or constructor, so its fields are filled by
 * Gson.
 */
package com.garvonor.data.entitiy;

/**
 * The knockout-stage page of a tournament, from init_params.
 */
public class KnockoutsTournamentEntity {

    private String url;
    private String title;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Valid only with a page to open.
     */
    public boolean isValid() {
        // An empty url counts as missing, just like null. The title is not checked.
        return url != null && !url.isEmpty();
    }
}
