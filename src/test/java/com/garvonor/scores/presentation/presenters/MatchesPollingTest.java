/*
 * Drives the matches presenters' 30-second reload on an RxJava TestScheduler swapped in for the
 * computation scheduler, so time moves only when a test advances it. Each presenter is injected by
 * its generated members injector with counting use cases, and the runs of the matches use case
 * count the first load and every reload. datePage runs one fixed script of create, enable, pause
 * and resume steps, and tests compare the counts it leaves.
 */
package com.garvonor.scores.presentation.presenters;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garvonor.domain.interactor.UseCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The matches lists reload every 30 seconds while their page is shown: the by-team list always,
 * the by-date list only for today's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatchesPollingTest {

    /**
     * Must be installed in setUp before any presenter is created, so intervals scheduled on
     * computation use it; tearDown resets the hooks for later tests.
     */
    private final TestScheduler clock = new TestScheduler();

    /** Counts the loads instead of running them. */
    static class CountingUseCase<T, V> extends UseCase<T, V> {
        int runs;

        CountingUseCase() {
            super(null, null);
        }

        @Override
        public void execute(Subscriber<V> subscriber, T data) {
            runs++;
        }

        @Override
        protected Observable<V> buildUseCaseObservable(T data) {
            return null;
        }
    }

    @Before
    public void setUp() {
        RxJavaHooks.setOnComputationScheduler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * Script: create, enable, 60 s (two reloads), pause and 60 s (none), resume without the flag
     * and 30 s (none), set the flag, resume, 30 s (one more).
     */
    private CountingUseCase<Object, Object> datePage(Date day) {
        CountingUseCase<Object, Object> matches = new CountingUseCase<>();
        MatchesByDatePresenter presenter = new MatchesByDatePresenter();
        // The fifth provider yields the counted matches use case and the sixth the page's day; the
        // fourth yields a separate counter that is not checked.
        MatchesByDatePresenter_MembersInjector.create(() -> null, () -> "prod", () -> null,
                () -> new CountingUseCase<>(), () -> (UseCase) matches, () -> day, () -> null, () -> null)
                .injectMembers(presenter);
        presenter.create();
        presenter.enableRefreshingWithInterval();
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        presenter.pause();
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        presenter.resume();
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        presenter.setShouldRefreshIntervalWhenResumed(true);
        presenter.resume();
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        return matches;
    }

    @Test
    public void todaysDatePagePollsWhileShownAndOtherDaysDoNot() {
        Calendar today = Calendar.getInstance();
        // Midnight of today, the day value that makes the page poll.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // The first load, two polls, none while paused or resumed without the flag, one after.
        assertEquals(4, datePage(today.getTime()).runs);

        today.add(Calendar.DAY_OF_MONTH, -1);
        // Yesterday's page loads once and never reloads through the script.
        assertEquals(1, datePage(today.getTime()).runs);
    }

    @Test
    public void teamPagePollsWhileShownAndStopsWhenPaused() {
        CountingUseCase<Object, Object> matches = new CountingUseCase<>();
        MatchesByTeamPresenter presenter = new MatchesByTeamPresenter();
        MatchesByTeamPresenter_MembersInjector.create(() -> null, () -> "7", () -> "prod", () -> null,
                () -> (UseCase) matches, () -> new CountingUseCase<>(), () -> null, () -> null)
                .injectMembers(presenter);
        presenter.create();
        // Enabling twice still gives a single interval: the 30 s before the pause adds one reload
        // to the first load, and 90 s after it add none.
        presenter.enableRefreshingWithInterval();
        presenter.enableRefreshingWithInterval();
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        presenter.pause();
        clock.advanceTimeBy(90, TimeUnit.SECONDS);

        assertEquals(2, matches.runs);
    }
}
