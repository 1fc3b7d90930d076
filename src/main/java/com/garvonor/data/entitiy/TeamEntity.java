/*
 * Team record mapped from JSON, with explicit keys for the short nick, logo, supported languages
 * and league id; the other fields use their own names as keys. It also holds a selection flag and
 * a custom push-notification display flag that default to false. toString lists only the non-null
 * values among id, name, nick, logoUrl, theme_color and abbrev.
 */
package com.garvonor.data.entitiy;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeamEntity {
    private String id;
    private String name;
    private String nick;
    @SerializedName("short_nick")
    private String shortNick;
    private String abbrev;
    @SerializedName("logo_url")
    private String logoUrl;
    /**
     * Has no annotation, so its JSON key is the field name itself, underscore included.
     */
    private String theme_color;
    /**
     * Exposed as isSelected/setSelected; the accessor names differ from the field name.
     */
    private boolean isChecked;
    /**
     * Starts false and is changed only through its setter.
     */
    private boolean shouldDisplayCustomPnOnFeed = false;
    @SerializedName("supported_languages")
    private List<String> supportedLanguages;
    @SerializedName("league_id")
    private String leagueId;

    public String getTheme_color() {
        return theme_color;
    }

    public void setTheme_color(String theme_color) {
        this.theme_color = theme_color;
    }

    public String getAbbrev() {
        return abbrev;
    }

    public void setAbbrev(String abbrev) {
        this.abbrev = abbrev;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * Each present field except abbrev is followed by ", ", so with id "7", name "A" and the rest
     * null the result is "Team [id=7, name=A, ]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Team [");
        if (id != null) builder.append("id=").append(id).append(", ");
        if (name != null) builder.append("name=").append(name).append(", ");
        if (nick != null) builder.append("nick=").append(nick).append(", ");
        if (logoUrl != null) builder.append("logoUrl=").append(logoUrl).append(", ");
        if (theme_color != null) builder.append("theme_color=").append(theme_color).append(", ");
        if (abbrev != null) builder.append("abbrev=").append(abbrev);
        builder.append("]");
        return builder.toString();
    }

    public String getShortNick() {
        return shortNick;
    }

    public void setShortNick(String shortNick) {
        this.shortNick = shortNick;
    }

    public boolean isSelected() {
        return isChecked;
    }

    public void setSelected(boolean isSelected) {
        this.isChecked = isSelected;
    }

    /**
     * Callers therefore never get null. When languages were supplied, the stored list itself is
     * returned, so changes to it alter this entity, while the fallback list is rebuilt on every
     * call.
     */
    public List<String> getSupportedLanguages() {
        if (supportedLanguages == null) {
            //	no languages given: a fresh list holding one empty language
            List<String> defaultLanguages = new ArrayList<>();
            defaultLanguages.add("");
            return defaultLanguages;
        }
        return supportedLanguages;
    }

    public boolean shouldDisplayCustomPnOnFeed() {
        return shouldDisplayCustomPnOnFeed;
    }

    public void setShouldDisplayCustomPnOnFeed(boolean shouldDisplayCustomPnOnFeed) {
        this.shouldDisplayCustomPnOnFeed = shouldDisplayCustomPnOnFeed;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }
}
