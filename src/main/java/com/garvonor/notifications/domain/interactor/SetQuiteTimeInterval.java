/*
 * Use case that reads the silent-from and silent-until hour and minute from Prefs and turns each
 * pair into a Date. It then hands both Dates to the push-notification subscription as the
 * quiet-time interval. Prefs is field-injected, so it must be set before the observable is built.
 */
package com.garvonor.notifications.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notifications.presentation.wrapper.PushNotificationsSubscription;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

public class SetQuiteTimeInterval extends UseCase<Void, Void> {

    @Inject
    Prefs prefs;

    @Inject
    protected SetQuiteTimeInterval(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(Void aVoid) {
        // The start and end are parsed separately, and either may be null if parsing fails.
        PushNotificationsSubscription.setQuietTimeInterval(parseTime(prefs.getSilentFromHour(), prefs.getSilentFromMinute()),
                parseTime(prefs.getSilentUntilHour(), prefs.getSilentUntilMinute()));
        return Observable.just(null);
    }

    /**
     * Builds a text such as "9:5" from hours 9 and minutes 5; with the HH:mm pattern this parses
     * to 09:05 on 1 January 1970 in the default time zone.
     */
    private Date parseTime(int hours, int minutes) {
        String silentTime;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
        silentTime = hours + ":" + minutes;
        Date time = null;

        // The default lenient parsing rolls values over, so hours 24 and minutes 0 give midnight
        // of the next day rather than an error.
        try {
            time = simpleDateFormat.parse(silentTime);
        } catch (ParseException e) {
            //ignore
        }
        // Returns null when the text cannot be parsed.
        return time;
    }

}
