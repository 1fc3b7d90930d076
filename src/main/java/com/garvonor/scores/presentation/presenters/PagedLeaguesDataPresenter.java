/*
 * Shared base for paged league presenters. It keeps the fragment manager and the paged view,
 * builds the tab icons from league logos, wires the plus tab to the add-more-leagues flow and
 * reacts to user-feed updates. create sets isFromCreate and subscribes to feed updates; each
 * update calls the subclass's onUserFeedsUpdated, and getLeaguePositionInList turns the flag into
 * a forced first position once. Subclasses supply injection, update handling and the source type
 * passed along when the plus tab is clicked. The loader found in onCreateView is shown and hidden
 * through null-checked helpers.
 */
package com.garvonor.scores.presentation.presenters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.PagedFeedsPresenterInterface;
import com.garvonor.baseviews.interfaces.PagedFeedsView;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.R;
import com.garvonor.scores.data.model.HasLeagueOrCupInformation;
import com.garvonor.scores.domain.interactors.SubscribeToUserFeedsUpdate;
import com.garvonor.scores.presentation.view.OnAddMoreLeaguesClickListener;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class PagedLeaguesDataPresenter implements PagedFeedsPresenterInterface {

    protected FragmentManager fm;
    protected PagedFeedsView pagedFeedsView;
    protected boolean isFromCreate;
    protected ProgressBar loaderCenter;

    @Inject
    @Named("devLevel")
    String devLevel;

    @Inject
    CrashReport crashReport;

    @Inject
    SubscribeToUserFeedsUpdate subscribeToUserFeedsUpdate;

    @Inject
    @Named("feedDefaultSelector")
    UseCase<FeedDefaultSelectorUseCaseData, Integer> feedDefaultSelectorUseCase;

    @Inject
    @Named("analytics")
    Analytics analytics;

    /**
     * initializeInjectors runs last, after fm and pagedFeedsView are set. It runs before the
     * subclass's own field initializers and constructor body, so an override cannot rely on those.
     */
    public PagedLeaguesDataPresenter(PagedFeedsView pagedFeedsView, FragmentManager fm, ApplicationComponent applicationComponent) {
        this.fm = fm;
        this.pagedFeedsView = pagedFeedsView;
        initializeInjectors(applicationComponent);
    }

    protected abstract void initializeInjectors(ApplicationComponent applicationComponent);

    @Override
    public int getLayoutResId() {
        return R.layout.paged_matches_by_team;
    }

    @Override
    public int getCustomTabLayoutResId() {
        return -1;
    }

    @Override
    public void sendScreenViewAnalytics(Bundle bundle, int position, int anchorFeedId) {
        // Ignore for leagues presenters
    }

    @Override
    public void regainFocus(int position) {
        // Ignore for leagues presenters
    }

    @Override
    public FeedDataItemEntity getFeedItemAtPosition(int position) {
        return null;
    }

    @Override
    public View.OnClickListener getPlusTabOnClickListener(final AppConfig appConfig, final Context context) {
        // appConfig and context are captured when the listener is built, but getSourceType is read
        // on each click, so the subclass's value at click time is used.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnAddMoreLeaguesClickListener.onAddMoreLeaguesClicked(context, appConfig, analytics, getSourceType());
            }
        };
    }

    @Override
    public void setPlusTabTextIfNeeded(TextView textView) {
        textView.setText(R.string.plus_tab_text);
    }

    @Override
    public void create() {
        isFromCreate = true;
        // isFromCreate is set before subscribing, so an update delivered during execute already
        // sees it.
        subscribeToUserFeedsUpdate.execute(new SubscribeToUserFeedsUpdateSubscriber(devLevel, crashReport));
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        subscribeToUserFeedsUpdate.unsubscribe();
        // After destroy, getFrgamentManager returns null.
        fm = null;
    }

    @Override
    public void onCreateView(View view) {
        // Looked up once for each created view; until this runs, loaderCenter is null and
        // showLoader and hideLoader do nothing.
        loaderCenter = (ProgressBar) view.findViewById(R.id.loading_center);
    }

    protected abstract String getSourceType();

    protected void setupIcons(List<? extends HasLeagueOrCupInformation> itemList) {
        // Holds one logo URL per item, in list order. For example, three leagues give a
        // three-element array, and an empty list gives an empty array.
        String[] drawableIdsArray = new String[itemList.size()];

        for (int i = 0; i < itemList.size(); i++) {
            HasLeagueOrCupInformation item = itemList.get(i);
            drawableIdsArray[i] = item.getLeagueOrCupInformation().getLogoUrl();
        }
        pagedFeedsView.setIconTabsLayout(drawableIdsArray);
    }

    public FragmentManager getFrgamentManager() {
        return fm;
    }

    protected abstract void onUserFeedsUpdated();

    protected int getLeaguePositionInList() {
        int positionInList;
        // The first call after create returns 0 and clears the flag. Every later call returns
        // DONT_FORCE_POSITON until create runs again, so create followed by two updates yields 0
        // and then DONT_FORCE_POSITON.
        if (isFromCreate) {
            positionInList = 0;
            isFromCreate = false;
        } else {
            positionInList = FeedDefaultSelectorUseCaseData.DONT_FORCE_POSITON;
        }
        return positionInList;
    }

    protected void showLoader() {
        if (loaderCenter != null) {
            loaderCenter.setVisibility(View.VISIBLE);
        }
    }

    protected void hideLoader() {
        if (loaderCenter != null) {
            loaderCenter.setVisibility(View.GONE);
        }
    }

    public class SubscribeToUserFeedsUpdateSubscriber extends DefaultSubscriber<Void> {
        public SubscribeToUserFeedsUpdateSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Void aVoid) {
            // Every emission triggers the subclass hook, since the Void value carries no data.
            onUserFeedsUpdated();
        }
    }
}
