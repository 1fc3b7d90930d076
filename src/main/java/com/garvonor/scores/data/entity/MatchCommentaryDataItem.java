/*
 * Wraps one commentary entry for the match page, turning its minute fields into display text and
 * replacing null text fields with empty strings.
 */
package com.garvonor.scores.data.entity;

public class MatchCommentaryDataItem extends MatchDataItems {

    private MatchPageEntity.Commentary commentary;

    public MatchCommentaryDataItem(MatchPageEntity.Commentary commentary) {
        this.commentary = commentary;
    }

    /**
     * The other object is cast without a type check. Minute text, description and type must all
     * match; because null description or type become "", comparing them never throws.
     */
    @Override
    protected boolean isEquals(Object obj) {
        return this.getTotalMinuteText().equals(((MatchCommentaryDataItem) obj).getTotalMinuteText())
            && this.getDescription().equals(((MatchCommentaryDataItem) obj).getDescription())
            && this.getCommentaryType().equals(((MatchCommentaryDataItem) obj).getCommentaryType());
    }

    /**
     * Minute 45 with minutePlus 2 gives "45' + 2'", 90 with no plus gives "90'", and both null
     * give "".
     */
    public String getTotalMinuteText() {
        return minuteText() + minutePlusText();
    }

    private String minuteText() {
        return getMinute() != null ? getMinute() + "'" : "";
    }

    private String minutePlusText() {
        return getMinutePlus() != null ? " + " + getMinutePlus() + "'" : "";
    }

    public Integer getMinute() {
        return commentary.minute;
    }

    public Integer getMinutePlus() {
        return commentary.minutePlus;
    }

    public String getDescription() {
        return commentary.description != null ? commentary.description : "";
    }

    public String getCommentaryType() {
        return commentary.commentaryType != null ? commentary.commentaryType : "";
    }

}
