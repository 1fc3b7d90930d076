/*
 * Builds a list of 121 consecutive dates, each with a display string, centred on the given day and
 * running from 60 days before to 60 days after. buildUseCaseObservable first refreshes dateRange
 * and then builds the list. If getDatesList is called directly, it relies on dateRange having been
 * set by an earlier build. Dates inside the range get the short format plus the today title; all
 * other dates get the full format with the weekday.
 */
package com.garvonor.scores.domain;

import com.garvonor.baseviews.helpers.DateInitializeHelper;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.TimeRange;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchesDateData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class MatchesDatesProvider extends UseCase<Calendar, List<MatchesDateData>> {

    @Inject
    @Named("todayTitle")
    String todayTitle;

    @Inject
    AppConfig appConfig;

    /**
     * With the full pattern a date reads like "05 Mar, Tue"; with the short pattern it reads "05
     * Mar". Month and weekday names follow the device locale.
     */
    private final String fullDateFormat = "dd MMM, E";
    private final String shortDateFormat = "dd MMM";
    /**
     * This stays null until buildUseCaseObservable runs.
     */
    private TimeRange dateRange;

    @Inject
    public MatchesDatesProvider(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<MatchesDateData>> buildUseCaseObservable(Calendar selectedDate) {
        // The range is recomputed before the list is built, so isWithinDateRange checks against
        // it.
        dateRange = DateInitializeHelper.initializeDateArray(null);
        return Observable.just(getDatesList(selectedDate));
    }

    public List<MatchesDateData> getDatesList(Calendar calendar) {
        List<MatchesDateData> dates = new ArrayList<>();

        // The caller's Calendar is changed in place. Going back 61 days here, followed by the
        // loop's 121 single-day steps, leaves it 60 days after the original date.
        calendar.add(Calendar.DATE, -61);
        addDatesToList(calendar, dates);

        return dates;
    }

    private void addDatesToList(Calendar calendar, List<MatchesDateData> dates) {
        // There are 121 iterations (0 to 120 inclusive), and each one adds a day before reading
        // the date. Starting from selected minus 61, the first date is selected minus 60 and the
        // last is selected plus 60.
        for (int i = 0; i <= 120; i++) {
            calendar.add(Calendar.DATE, 1);
            Date date = calendar.getTime();

            String format = fullDateFormat;
            String dateWithTitle = "";

            // For example, a date inside the range becomes "05 Mar" + ", " + todayTitle.
            if (isWithinDateRange(date)) {
                dateWithTitle = ", " + todayTitle;
                format = shortDateFormat;
            }

            // A new SimpleDateFormat is built on each pass, using a Locale made from the device
            // locale string.
            String dateString = new SimpleDateFormat(format, new Locale(appConfig.getDeviceLocale())).format(date) + dateWithTitle;
            dates.add(new MatchesDateData(date, dateString));
        }
    }

    private boolean isWithinDateRange(Date date) {
        // The range is half-open: a date equal to the start, to the millisecond, is included, and
        // the end date itself is excluded.
        return (date.after(dateRange.getStartDate()) || date.equals(dateRange.getStartDate())) && date.before(dateRange.getEndDate());
    }
}
