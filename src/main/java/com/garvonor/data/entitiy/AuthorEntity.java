/*
 * Model of an article's author, built by Gson or by the three-argument constructor. Team and
 * league getters fall back to "1" when those values are missing.
 */
package com.garvonor.data.entitiy;

import com.google.gson.annotations.SerializedName;

public class AuthorEntity {
    private String id;
    private String team;
    private String league;
    private String name;

    private String photo;

    @SerializedName("is_pro")
    private boolean isPro;

    /**
     * Name and photo stay null and isPro stays false when this constructor is used.
     */
    public AuthorEntity(String id, String team, String league) {
        this.id = id;
        this.team = team;
        this.league = league;
    }

    public String getId() {
        return id;
    }

    public String getTeam() {
        // A null team is reported as "1", and getLeague below does the same, so callers always get
        // a non-null id.
        return team != null ? team : "1";
    }

    public String getLeague() {
        return league != null ? league : "1";
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isPro() {
        return isPro;
    }
}
