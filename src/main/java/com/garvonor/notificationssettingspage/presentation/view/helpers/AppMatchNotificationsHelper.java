/*
 * Shows and edits per-match notification switches in a RecyclerView. setRecyclerView attaches the
 * injected adapter and starts the items use case. Its subscriber fills the adapter, keeps the
 * match's tags and a hardCopy of them as the old state, and adds a news-tag header if addNewsTag
 * was called first. Switch toggles change isEnabled on the live tags and mark the selection as
 * changed. onNotificationsSelectionsCompleted then sends the new and old tags, asks whether all
 * are disabled, and reports the answer to the NotificationsListener, while two pending flags steer
 * cancelPendingRequests on destroy.
 */
package com.garvonor.notificationssettingspage.presentation.view.helpers;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garvonor.SportType;
import com.garvonor.UAMatchTags;
import com.garvonor.UANewsTag;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.helpers.NestedScrollingHelper;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.baseviews.interfaces.notifications.NotificationsListener;
import com.garvonor.baseviews.interfaces.notifications.NotificationsOnItemClickedListener;
import com.garvonor.data.entitiy.MatchNotificationsData;
import com.garvonor.data.model.MatchViewDataModel;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.data.dataItems.MatchNotificationsNewsTagDataItem;
import com.garvonor.notificationssettingspage.data.entity.MatchNotificationsItemsData;
import com.garvonor.notificationssettingspage.presentation.di.components.AppMatchNotificationsHelperComponent;
import com.garvonor.notificationssettingspage.presentation.di.components.DaggerAppMatchNotificationsHelperComponent;
import com.garvonor.notificationssettingspage.presentation.di.modules.AppMatchNotificationsHelperModule;
import com.garvonor.notificationssettingspage.presentation.view.adapter.NotificationsAdapter;

import javax.inject.Inject;
import javax.inject.Named;

public class AppMatchNotificationsHelper implements MatchNotificationsHelper, NotificationsOnItemClickedListener {

    @Inject
    NotificationsAdapter notificationsAdapter;

    @Inject
    @Named("getMatchNotificationsItemsForSingleMatchByTypeAndId")
    UseCase<MatchNotificationsData, MatchNotificationsItemsData> matchItemsUseCase;

    @Inject
    @Named("sendMatchNotificationsItemsByTypeAndId")
    UseCase<MatchNotificationsData, Void> sendMatchNotificationsUseCase;

    @Inject
    @Named("announceAllMatchNotificationsDisabledIfNeeded")
    UseCase<UAMatchTags, Boolean> announceDisabledUseCase;

    @Inject
    @Named("devLevel")
    String devLevel;

    @Inject
    CrashReport crashReport;

    private NotificationsListener notificationsListener;

    private AppMatchNotificationsHelperComponent helperComponent;
    private RecyclerView recyclerView;
    /**
     * These are the live tags that toggles edit; oldUaMatchTags is taken when items load, so the
     * send use case receives both the edited and the loaded state.
     */
    private UAMatchTags uaMatchTags;
    private UAMatchTags oldUaMatchTags;
    private String matchId;
    private String newsTagTitle;
    private String newsTagSubtitle;
    /**
     * Read only in the items subscriber's onNext, so a news tag added after the items arrive never
     * becomes a header.
     */
    private boolean newsTagAdded;
    private MatchNotificationsData matchNotificationsData;

    /**
     * Set by any toggle, even one switched back. Nothing in this class resets it, so every later
     * completion call sends again.
     */
    private boolean selectionsChanged;
    private boolean sendPending;
    private boolean announcePending;
    private boolean destroyed;


    /**
     * The constructor builds its own component, whose module receives this instance, and injects
     * the fields, so they are set before the constructor returns.
     */
    @Inject
    public AppMatchNotificationsHelper(NotificationsListener notificationsListener, ApplicationComponent applicationComponent) {
        this.notificationsListener = notificationsListener;
        injectDependencies(applicationComponent);
    }

    private void injectDependencies(ApplicationComponent applicationComponent) {
        helperComponent = DaggerAppMatchNotificationsHelperComponent.builder()
                .applicationComponent(applicationComponent)
                .appMatchNotificationsHelperModule(new AppMatchNotificationsHelperModule(this))
                .build();

        helperComponent.inject(this);
    }

    @Override
    public void setRecyclerView(Context context, RecyclerView recyclerView, String matchId, MatchViewDataModel matchViewDataModel, boolean isSoccer) {
        this.recyclerView = recyclerView;
        this.matchId = matchId;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.recyclerView.setAdapter(notificationsAdapter);

        // isSoccer chooses both the SportType (SOCCER or OTHER) and the final constructor flag.
        matchNotificationsData = new MatchNotificationsData(matchId, isSoccer ? SportType.SOCCER : SportType.OTHER, matchViewDataModel, isSoccer);
        // The items come back through the subscriber's onNext; uaMatchTags stays null until that
        // runs.
        matchItemsUseCase.execute(new GetMatchNotificationsItemsForSingleMatchByTypeAndIdSubscriber(devLevel, crashReport), matchNotificationsData);

        NestedScrollingHelper.disableNestedScrolling(this.recyclerView);
    }


    @Override
    public void addNewsTag(String newsTagSubtitle, String newsTagTitle) {

        this.newsTagSubtitle = newsTagSubtitle;
        this.newsTagTitle = newsTagTitle;
        newsTagAdded = true;
    }

    @Override
    public void onDestroy() {

        // destroyed is set before cancelPendingRequests because that method acts only when the
        // flag is true.
        recyclerView = null;
        uaMatchTags = null;
        oldUaMatchTags = null;
        matchNotificationsData = null;
        destroyed = true;
        cancelPendingRequests();
    }

    @Override
    public void onNotificationsSelectionsCompleted() {
        // matchNotificationsData is null after onDestroy, so a completion after destroy sends
        // nothing.
        if (selectionsChanged && matchNotificationsData != null) {
            matchNotificationsData.setUaMatchTags(uaMatchTags);
            matchNotificationsData.setOldUaMatchTags(oldUaMatchTags);
            // Each pending flag is raised before its execute call, so a result delivered during
            // execute still clears the flag afterwards.
            sendPending = true;
            sendMatchNotificationsUseCase.execute(new SendNotificationsSubscriber(devLevel, crashReport), matchNotificationsData);
            announcePending = true;
            announceDisabledUseCase.execute(new AnnounceDisabledSubscriber(devLevel, crashReport), uaMatchTags);
        }
    }

    @Override
    public void onDefaultMatchNotificationsSet() {
        notificationsListener.onNotificationsChanged(false);
    }

    @Override
    public void onNewsTagsClicked(UANewsTag newsTags) {
        notificationsListener.onNewsTagsClicked(newsTags);
    }

    @Override
    public void onMatchNotificationsSwitchItemCheckedChanged(int tagIndex, boolean checked) {
        // tagIndex must be a valid index into the loaded tag array; only the live tags change,
        // while oldUaMatchTags keeps the loaded value.
        uaMatchTags.getTags()[tagIndex].isEnabled = checked;
        selectionsChanged = true;
    }


    private void cancelPendingRequests() {

        // Unsubscribes only the use cases whose pending flag is false, meaning their subscriber
        // already finished or they never started; a request still pending is left running.
        if (destroyed) {
            if (!announcePending && announceDisabledUseCase != null) {
                announceDisabledUseCase.unsubscribe();
            }
            if (!sendPending && sendMatchNotificationsUseCase != null) {
                sendMatchNotificationsUseCase.unsubscribe();
            }
        }
    }

    public class GetMatchNotificationsItemsForSingleMatchByTypeAndIdSubscriber extends DefaultSubscriber<MatchNotificationsItemsData> {

        public GetMatchNotificationsItemsForSingleMatchByTypeAndIdSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(MatchNotificationsItemsData matchNotificationsData) {
            // Null data leaves the list and tags untouched, but the header is still added when a
            // news tag was set.
            if (matchNotificationsData != null) {
                notificationsAdapter.setNotificationsItemsInList(matchNotificationsData.getMatchNotificationsDataViewItemList());
                uaMatchTags = matchNotificationsData.getUaMatchTags();
                // Kept as the old state that onNotificationsSelectionsCompleted sends next to the
                // edited tags.
                oldUaMatchTags = uaMatchTags.hardCopy();
            }
            if (newsTagAdded) {
                notificationsAdapter.addHeader(new MatchNotificationsNewsTagDataItem(newsTagSubtitle, newsTagTitle));
            }
        }
    }

    class SendNotificationsSubscriber extends DefaultSubscriber<Void> {

        public SendNotificationsSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Void aVoid) {
            onSendFinished(aVoid);
        }

        void onSendFinished(Void unused) {
            // Clears the flag before unsubscribing this subscriber, so cancelPendingRequests may
            // then unsubscribe the use case.
            sendPending = false;
            unsubscribe();
        }
    }

    class AnnounceDisabledSubscriber extends DefaultSubscriber<Boolean> {

        public AnnounceDisabledSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Boolean disablesFound) {
            onAnnounceFinished(disablesFound);
        }

        void onAnnounceFinished(Boolean disablesFound) {
            // The Boolean goes straight to the listener; onDefaultMatchNotificationsSet makes the
            // same call with false.
            notificationsListener.onNotificationsChanged(disablesFound);
            announcePending = false;
            unsubscribe();
        }
    }


}
