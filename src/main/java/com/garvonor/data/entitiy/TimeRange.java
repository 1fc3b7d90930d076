/*
 * Mutable holder that keeps a span in two parallel forms. The Calendar pair and the Date pair are
 * independent fields: setting one form never updates the other, so a reader must use the getters
 * of the form that was set.
 */
package com.garvonor.data.entitiy;

import java.util.Calendar;
import java.util.Date;

/**
 * A [start, end) span, held as Calendars or as Dates depending on which the caller set.
 */
public class TimeRange {

    /**
     * Every field is null until its setter is called. Nothing here checks that start precedes end
     * or that the two forms agree.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private Date startDate;
    private Date endDate;

    public Calendar getStartCalendar() {
        return startCalendar;
    }

    public void setStartCalendar(Calendar startCalendar) {
        this.startCalendar = startCalendar;
    }

    public Calendar getEndCalendar() {
        return endCalendar;
    }

    public void setEndCalendar(Calendar endCalendar) {
        this.endCalendar = endCalendar;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
