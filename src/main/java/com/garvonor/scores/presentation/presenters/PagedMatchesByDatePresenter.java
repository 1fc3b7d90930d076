/*
 * Presents matches as one tab per date. create() resets the analytics flag, attaches the adapter,
 * requests the date list from today's calendar, subscribes to the user's feeds and expands the
 * host's app bar. The dates subscriber fills the adapter and builds untitled tabs, while the feeds
 * subscriber rebuilds the pager and keeps the focused tab. Tab changes report analytics with the
 * date's position relative to today and tell that tab's fragment it regained focus. destroy()
 * cancels both use cases and releases the adapter.
 */
package com.garvonor.scores.presentation.presenters;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.helpers.DateInitializeHelper;
import com.garvonor.baseviews.interfaces.CoordinatorViewListener;
import com.garvonor.baseviews.interfaces.PagedFeedsPresenterInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsView;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchesDateData;
import com.garvonor.scores.presentation.di.components.DaggerPagedMatchesByDatePresenterComponent;
import com.garvonor.scores.presentation.di.components.PagedMatchesByDatePresenterComponent;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByDatePresenterModule;
import com.garvonor.scores.presentation.view.adapters.PagedMatchesByDateAdapter;
import com.garvonor.scores.presentation.view.fragments.MatchesByFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PagedMatchesByDatePresenter implements PagedFeedsPresenterInterface {
    @Inject
    @Named("devLevel")
    String devLevel;
    @Inject
    CrashReport crashReport;
    @Inject
    PagedMatchesByDateAdapter adapter;
    /**
     * Given today's calendar, emits the dates that become tabs.
     */
    @Inject
    @Named("matchesDatesProvider")
    UseCase<Calendar,List<MatchesDateData>> matchesDatesUseCase;

    /**
     * Its emissions only trigger a pager rebuild in FeedsSubscriber; the list itself is not read.
     */
    @Inject
    @Named("userFeedsByTypeProvider")
    UseCase<FeedDataEnum, List<FeedDataItemEntity>> feedsUseCase;
    private PagedMatchesByDatePresenterComponent presenterComponent;
    private FragmentManager fragmentManager;
    private PagedFeedsView view;
    /**
     * Stays false until the first in-range call of sendScreenViewAnalytics, which is not tracked;
     * create() resets it.
     */
    private boolean analyticsSent;

    public PagedMatchesByDatePresenter(PagedFeedsView view, FragmentManager fragmentManager
            , ApplicationComponent applicationComponent) {
        this.fragmentManager = fragmentManager;
        this.view = view;
        initComponent(applicationComponent);
    }

    private void initComponent(ApplicationComponent applicationComponent) {
        presenterComponent = DaggerPagedMatchesByDatePresenterComponent.builder()
                .applicationComponent(applicationComponent)
                .pagedMatchesByDatePresenterModule(new PagedMatchesByDatePresenterModule(this))
                .build();
        presenterComponent.inject(this);
    }

    @Override
    public int getLayoutResId() {
       return R.layout.paged_matches_by_date;
    }

    @Override
    public int getCustomTabLayoutResId() {
        return -1;
    }

    @Override
    public int getTitle() {
        return 0;
    }

    @Override
    public void sendScreenViewAnalytics(Bundle arguments, int currentPosition, int previousPosition) {
        // An out-of-range position does nothing, which also skips the fragment notification.
        if(adapter.getFeeds().size() > currentPosition && currentPosition >= 0) {
            // The first in-range call after create() only sets the flag, so screen tracking starts
            // with the second call.
            if (analyticsSent)
                ((BaseFragment) view).sendTrackScreenAnalytics("matches by date",
                        buildDateAnalytics(adapter.getFeeds().get(currentPosition)));
            analyticsSent = true;
            // The lookup is null for a tab with no registered fragment; the cast requires each
            // registered fragment to be a MatchesByFragment.
            if (currentPosition != -1 && adapter != null && adapter.getRegisteredFragments().get(currentPosition) != null) {
                ((MatchesByFragment) adapter.getRegisteredFragments().get(currentPosition)).onRegainedFocus();
            }
        }
    }

    @Override
    public void regainFocus(int currentPosition) {

    }

    @Override
    public FeedDataItemEntity getFeedItemAtPosition(int currentPosition) {
        return null;
    }

    @Override
    public View.OnClickListener getPlusTabOnClickListener(AppConfig config, Context context) {
        return null;
    }

    @Override
    public void setPlusTabTextIfNeeded(TextView title) {

    }

    @Override
    public void onCreateView(View view) {

    }

    @Override
    public void sendFirstScreenAnalyticsIfNeeded() {

    }

    @Override
    public void create() {
        analyticsSent = false;
        view.setupAdapter(adapter);
        // Dates are requested starting from today's calendar.
        matchesDatesUseCase.execute(new MatchesDatesSubscriber(devLevel, crashReport)
            ,getTodayCalendar());
        // The next line requires the view to be a Fragment whose context implements
        // CoordinatorViewListener; otherwise a ClassCastException is thrown.
        feedsUseCase.execute(new FeedsSubscriber(devLevel, crashReport));
        ((CoordinatorViewListener) ((Fragment)view).getContext()).setAppBarLayoutExpended(true);
    }

    @NonNull
    private Calendar getTodayCalendar() {
        // The date request and buildDateAnalytics both get today from here.
        return DateInitializeHelper.getInitializeToZeroCalendar(null);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels both subscriptions before releasing the adapter.
        matchesDatesUseCase.unsubscribe();
        feedsUseCase.unsubscribe();
        adapter = null;
    }
    /**
     * Gives the tab layout one untitled entry per date page.
     */
    private void setDateTabs() {
        String[] titles = new String[adapter.getCount()];
        view.setIconTabsLayout(titles);
    }

    /**
     * Localized label for the current day, resolved through the view's context each time it is
     * called.
     */
    public String getTodayTitle() {
        return view.getContextForString().getString(R.string.today);
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /**
     * Compares the tab's date with today's calendar time. An equal date gives status today with no
     * day count; an earlier date gives prev and a later one gives next, each with
     * DateInitializeHelper.getDaysDiff(date, today).
     */
    private HashMap<String,Event.EventData> buildDateAnalytics(MatchesDateData matchesDateData) {
        Date time = getTodayCalendar().getTime();
        if(matchesDateData.getDate().equals(time))
            return buildDateParams("today",-1);
        if(matchesDateData.getDate().before(time))
            return buildDateParams("prev", DateInitializeHelper.getDaysDiff(matchesDateData.getDate(), time));
        return buildDateParams("next",DateInitializeHelper.getDaysDiff(matchesDateData.getDate(), time));

    }

    private HashMap<String, Event.EventData> buildDateParams(String status, int diff) {
        HashMap<String, Event.EventData> analyticsEvent = new HashMap<>();
        analyticsEvent.put("SCREEN_MATCHES_BY_DATE_STATUS", new Event.EventData(status));
        // -1 marks "no day count", so a computed difference of exactly -1 would also leave the key
        // out.
        if(diff != -1)
            analyticsEvent.put("SCREEN_MATCHES_BY_DATE_DAYS_DIFF", new Event.EventData(diff));
        return analyticsEvent;
    }

    class MatchesDatesSubscriber extends DefaultSubscriber {

        public MatchesDatesSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }
        @Override
        public void onNext(Object entity) {
            // Unchecked cast; an emission of another type throws ClassCastException.
            onDatesLoaded((List<MatchesDateData>) entity);
        }
        public void onDatesLoaded(List<MatchesDateData> matchesDateDatas) {
            // Passes the value to the base subscriber before the adapter is updated.
            super.onNext(matchesDateDatas);
            adapter.setFeeds(matchesDateDatas);
            // Tabs are built after setFeeds, so getCount() reflects the new dates.
            setDateTabs();
            // Selects the fixed position 60 whatever the length of the list.
            view.selectFeed(60);
        }
    }
    class FeedsSubscriber extends DefaultSubscriber {

        public FeedsSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }


        public void refreshFeeds(List<FeedDataItemEntity> feedDataItemEntities) {
            // Read before the adapter is detached, so the same tab can be selected again after
            // reattaching.
            int position = view.getFocusedTabPosition();
            // Detaches and reattaches the same adapter instead of updating it in place.
            view.setupAdapter(null);
            view.setupAdapter(adapter);
            view.selectFeed(position);


        }
        @Override
        public void onNext(Object entity) {
            refreshFeeds((List<FeedDataItemEntity>)entity);
        }


    }
}
