/*
 * Pairs a Date with its display title; the Date reference is stored and returned as given.
 */
package com.garvonor.scores.data.entity;

import java.util.Date;

public class MatchesDateData {

    private Date date;
    private String dateTitle;

    public MatchesDateData(Date date, String dateTitle) {
        this.date = date;
        this.dateTitle = dateTitle;
    }

    public Date getDate() {
        return date;
    }

    public String getDateTitle() {
        return dateTitle;
    }
}
