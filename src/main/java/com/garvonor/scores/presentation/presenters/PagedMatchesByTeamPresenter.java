/*
 * Drives a paged screen of matches for each team the user follows. The constructor builds a
 * presenter-scoped component and injects every field. create() hands the adapter to the view,
 * starts the team-feed use case and expands the host's app bar. Each emitted team list goes
 * through TeamFeedsSubscriber.handleFeeds, which picks the focused tab from the old and new lists,
 * replaces the adapter's feeds, rebuilds the tabs and toggles between the empty-state view and the
 * pager. onCreateView has to run before the first emission, because that toggle uses the two views
 * it looks up, and destroy() unsubscribes and drops those references.
 */
package com.garvonor.scores.presentation.presenters;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.CoordinatorViewListener;
import com.garvonor.baseviews.interfaces.PagedFeedsPresenterInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsView;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.FeedDefaultSelectorSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.R;
import com.garvonor.scores.presentation.di.components.DaggerPagedMatchesByTeamPresneterComponent;
import com.garvonor.scores.presentation.di.components.PagedMatchesByTeamPresneterComponent;
import com.garvonor.scores.presentation.di.modules.PagedMatchesByTeamPresneterModule;
import com.garvonor.scores.presentation.view.OnAddMoreTeamsClickListenter;
import com.garvonor.scores.presentation.view.adapters.PagedMatchesByTeamAdapter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PagedMatchesByTeamPresenter implements PagedFeedsPresenterInterface {

    /**
     * The view is cast to BaseFragment for analytics and to Fragment to reach its context, so
     * whatever is passed in must be both.
     */
    private PagedFeedsView pagedFeedsView;
    /**
     * Kept only to be handed out through getFrgamentManager.
     */
    private FragmentManager fragmentManager;
    /**
     * Shown in place of the pager when the user has no teams; set in onCreateView and nulled in
     * destroy.
     */
    private View noTeamMatchesView;
    private View viewPagerWrapper;

    /**
     * devLevel and crashReport are passed into every subscriber this presenter creates.
     */
    @Inject
    @Named("devLevel")
    String devLevel;

    @Inject
    CrashReport crashReport;

    /**
     * Emits the user's team feeds; it is started once in create with FeedDataEnum.TEAM and
     * unsubscribed in destroy.
     */
    @Inject
    @Named("userFeedsByTypeProvider")
    UseCase<FeedDataEnum, List<FeedDataItemEntity>> userFeedsUseCase;

    @Inject
    PagedMatchesByTeamAdapter adapter;

    /**
     * Chooses which tab gets focus after the feeds change; its result reaches the view through
     * FeedDefaultSelectorSubscriber.
     */
    @Inject
    @Named("feedDefaultSelector")
    UseCase<FeedDefaultSelectorUseCaseData, Integer> feedDefaultSelector;

    @Inject
    @Named("analytics")
    Analytics analytics;

    @Inject
    AppConfig appConfig;

    private PagedMatchesByTeamPresneterComponent presenterComponent;

    public PagedMatchesByTeamPresenter(PagedFeedsView pagedFeedsView,
                                       FragmentManager childFragmentManager,
                                       ApplicationComponent applicationComponent) {
        this.pagedFeedsView = pagedFeedsView;
        this.fragmentManager = childFragmentManager;

        // Injection runs inside the constructor, so all @Inject fields are set before any
        // lifecycle method can be called.
        injectDependencies(applicationComponent);
    }

    private void injectDependencies(ApplicationComponent applicationComponent) {
        // The module receives this presenter, so bindings in it can refer back to the instance
        // being injected.
        presenterComponent = DaggerPagedMatchesByTeamPresneterComponent
                .builder()
                .applicationComponent(applicationComponent)
                .pagedMatchesByTeamPresneterModule(new PagedMatchesByTeamPresneterModule(this))
                .build();
        presenterComponent.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.paged_matches_by_team;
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
    public void sendScreenViewAnalytics(Bundle instanceState, int currentPosition, int oldPosition) {
        // Drops the event when the adapter is gone after destroy or the position is out of range;
        // with 3 feeds, positions 3 and -1 are both skipped.
        if (adapter == null || adapter.getFeeds().size() <= currentPosition || currentPosition < 0){
            return;
        }
        ((BaseFragment)pagedFeedsView).sendTrackScreenAnalytics("matches by team", buildAnalyticsParams(currentPosition));
    }

    /**
     * Builds a single-entry map holding the id of the feed at the focused position.
     */
    private HashMap<String, Event.EventData> buildAnalyticsParams(int currentPosition) {
        HashMap<String, Event.EventData> params = new HashMap<>();
        params.put("SCREEN_MATCHES_BY_TEAM_ID", new Event.EventData(getFeedId(adapter.getFeeds().get(currentPosition))));
        return params;
    }

    private String getFeedId(FeedDataItemEntity feedData){
        return feedData.getId();
    }


    @Override
    public void regainFocus(int positionInAdapter) {

    }

    @Override
    public FeedDataItemEntity getFeedItemAtPosition(int position) {
        // There is no range check, so an out-of-range position throws from List.get.
        return adapter.getFeeds().get(position);
    }

    @Override
    public View.OnClickListener getPlusTabOnClickListener(final AppConfig appConfig, final Context context) {
        // This listener uses the appConfig and context passed in, but the injected analytics
        // field.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnAddMoreTeamsClickListenter.onAddMoreTeamsClicked(context, appConfig, analytics);
            }
        };
    }

    @Override
    public void setPlusTabTextIfNeeded(TextView plusTabTextView) {
        plusTabTextView.setText(R.string.more_teams);
    }

    @Override
    public void onCreateView(View fragmentRootView) {
        // These lookups must happen before any feeds arrive, because handleFeeds toggles the
        // visibility of both views.
        noTeamMatchesView = fragmentRootView.findViewById(R.id.no_team_matches_view);
        viewPagerWrapper = fragmentRootView.findViewById(R.id.view_pager_wraper);
    }

    @Override
    public void sendFirstScreenAnalyticsIfNeeded() {

    }

    @Override
    public void create() {
        // The adapter is attached before the use case starts, so the view already has it when the
        // first list arrives.
        pagedFeedsView.setupAdapter(adapter);
        userFeedsUseCase.execute(new TeamFeedsSubscriber(devLevel, crashReport), FeedDataEnum.TEAM);
        ((CoordinatorViewListener) ((Fragment) pagedFeedsView).getContext()).setAppBarLayoutExpended(true);
    }

    private void updateIconTabs(){
        // The icons are read from the adapter, so this has to be called after setFeeds.
        String[] teamLogoUrls = adapter.getPagesIcons();
        pagedFeedsView.setIconTabsLayout(teamLogoUrls);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void destroy() {
        // Unsubscribing comes before the adapter and views are cleared, because handleFeeds
        // dereferences all three.
        userFeedsUseCase.unsubscribe();
        adapter = null;
        noTeamMatchesView = null;
        viewPagerWrapper = null;
    }

    private void scheduleScreenViewAnalytics() {
        // A Handler made with no looper argument posts to the current thread's looper, and a zero
        // delay runs the send after the current message finishes. Position 0 with old position -1
        // reports the first tab; if the list is empty, the range check drops it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sendScreenViewAnalytics(null, 0, -1);
            }
        }, 0L);
    }

    public FragmentManager getFrgamentManager() {
        return fragmentManager;
    }


    /**
     * Each call installs a new click listener, replacing the previous one. That listener takes its
     * context from the empty-state view and uses the injected appConfig.
     */
    public void onNoTeamsSelected() {
        noTeamMatchesView.setVisibility(View.VISIBLE);
        viewPagerWrapper.setVisibility(View.GONE);
        noTeamMatchesView.findViewById(R.id.add_more_teams_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnAddMoreTeamsClickListenter.onAddMoreTeamsClicked(noTeamMatchesView.getContext(), appConfig, analytics);
            }
        });
    }

    public void hasTeamsInTab() {
        noTeamMatchesView.setVisibility(View.GONE);
        viewPagerWrapper.setVisibility(View.VISIBLE);
    }

    /**
     * DefaultSubscriber is used as a raw type, so onNext receives Object and casts it; an emission
     * that is not a list would throw ClassCastException.
     */
    class TeamFeedsSubscriber extends DefaultSubscriber {

        public TeamFeedsSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Object o) {
            handleFeeds((List<FeedDataItemEntity>) o);
        }

        public void handleFeeds(List<FeedDataItemEntity> userTeams) {
            // The old list is read before setFeeds replaces it, so the selector can compare the
            // previous tabs with the new ones.
            List<FeedDataItemEntity> oldList = adapter.getFeeds();
            int currentListPosition = pagedFeedsView.getFocusedTabPosition();
            // Passing DONT_FORCE_POSITON leaves the focus choice to the selector, based on the old
            // list, the new list and the focused tab.
            FeedDefaultSelectorUseCaseData useCaseData = new FeedDefaultSelectorUseCaseData(oldList, userTeams, currentListPosition, FeedDefaultSelectorUseCaseData.DONT_FORCE_POSITON);
            feedDefaultSelector.execute(new FeedDefaultSelectorSubscriber(devLevel, crashReport, pagedFeedsView), useCaseData);

            adapter.setFeeds(userTeams);

            updateIconTabs();

            pagedFeedsView.addPlusTab();

            scheduleScreenViewAnalytics();

            // The empty state appears only when both lists are empty. For example, a user who
            // follows one team gets the pager, and one who follows none gets the empty view.
            if (adapter.getFeeds().isEmpty() && userTeams.isEmpty()){
                onNoTeamsSelected();
            } else {
                hasTeamsInTab();
            }


        }

    }


}
