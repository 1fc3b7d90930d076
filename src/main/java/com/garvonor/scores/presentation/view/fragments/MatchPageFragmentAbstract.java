/*
 * Base class for the match page fragments: it injects dependencies, registers itself with the
 * presenter, and renders the match header from matchEntityModel. That header covers tournament
 * name and stage, team names and logos, aggregated and penalty scores, and a top and middle status
 * pair. Subclasses set matchEntityModel, call findViewsById with their inflated root, which also
 * starts the bottom banner with this fragment as its listener, and then call loadDataToViews. The
 * status pair is chosen by comparing the model's status string with MatchStatusEnum values. It
 * falls back to the live minute, a finished label, a today label or a formatted date.
 */
package com.garvonor.scores.presentation.view.fragments;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.helpers.DateInitializeHelper;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationListener;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.suppliers.PagerFragmentSuppliers;
import com.garvonor.data.MatchStatusEnum;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.AdRequestParamsEntity;
import com.garvonor.data.entitiy.TimeRange;
import com.garvonor.data.model.MatchEntityModel;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.scores.R;
import com.garvonor.scores.presentation.di.DaggerMatchPageFragmentComponent;
import com.garvonor.scores.presentation.di.MatchPageFragmentComponent;
import com.garvonor.scores.presentation.di.MatchPageFragmentModule;
import com.garvonor.scores.presentation.presenters.MatchPagePresenter;
import com.garvonor.scores.presentation.view.SoccerLiveMatchHelper;
import com.garvonor.scores.presentation.view.interfaces.MatchPageView;
import com.garvonor.shearedAssets.AssetsSupplier;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class MatchPageFragmentAbstract extends BaseFragment implements MonetizationListener, MatchPageView {
    /**
     * The injected fields are set in onCreate by injectDependencies and are null before that.
     */
    @Inject
    Prefs prefs;
    @Inject
    MatchPagePresenter presenter;
    @Inject
    AppConfig appConfig;
    @Inject
    PagerFragmentSuppliers pagerSuppliers;
    @Inject
    @Named("analytics")
    Analytics analytics;

    @Inject
    MonetizationViewsController monetizationController;
    protected MatchPageFragmentComponent matchPageFragmentComponent;
    /**
     * Every rendering method reads this model, so it must be non-null by the time loadDataToViews
     * runs.
     */
    protected MatchEntityModel matchEntityModel;
    protected TextView tournamentName;
    protected TextView aggregatedScore;
    protected TextView topTextView;
    protected TextView middleTextView;
    protected TextView bottomTextView;
    protected ImageView leftTeamLogo;
    protected ImageView rightTeamLogo;
    protected ImageView tournamentLogo;
    protected TextView leftTeamName;
    protected TextView rightTeamName;
    protected FrameLayout bannerLayout;
    protected final String SCORE_SEPARATOR = " - ";
    protected final String TOURNAMENT_LEVEL_SEPARATOR = " - ";
    /**
     * Pattern gives a two-digit day, short month name and short weekday name in the configured
     * locale.
     */
    protected final String DATE_TITLE_FORMAT = "dd MMM, E";


    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        // Injection must follow super.onCreate and precede the presenter calls, since the
        // presenter is one of the injected fields.
        super.onCreate(savedInstanceState);
        injectDependencies();
        presenter.setMatchPageView(this);
        presenter.create();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        // The presenter is released before the base class runs its own destroy.
        presenter.destroy();
        super.onDestroy();
    }

    private void injectDependencies() {
        // The cast requires the host to be a BaseActivity; the module is given this fragment.
        matchPageFragmentComponent = DaggerMatchPageFragmentComponent.builder()
                .applicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .matchPageFragmentModule(new MatchPageFragmentModule(this))
                .build();
        matchPageFragmentComponent.inject(this);
    }

    protected void findViewsById(View rootView) {
        tournamentLogo = (ImageView) rootView.findViewById(R.id.tournament_logo);
        tournamentName = (TextView) rootView.findViewById(R.id.tournament_name);
        aggregatedScore = (TextView) rootView.findViewById(R.id.aggregated_score);
        topTextView = (TextView) rootView.findViewById(R.id.match_date_view);
        middleTextView = (TextView) rootView.findViewById(R.id.match_hour_view);
        bottomTextView = (TextView) rootView.findViewById(R.id.match_penalties_view);
        leftTeamLogo = (ImageView) rootView.findViewById(R.id.home_team_image_view);
        rightTeamLogo = (ImageView) rootView.findViewById(R.id.away_team_image_view);
        leftTeamName = (TextView) rootView.findViewById(R.id.home_team_name);
        rightTeamName = (TextView) rootView.findViewById(R.id.away_team_name);
        bannerLayout = (FrameLayout) rootView.findViewById(R.id.match_page_banner);
        // The banner is set up as soon as bannerLayout is found, so ad callbacks can arrive from
        // this point on.
        setupBottomBanner();
    }

    private void setupBottomBanner() {
        // Passing this as the listener routes banner results to the subclass overrides of
        // onAdLoaded, onAdFailedToLoad and onAdClosed.
        monetizationController.setBottomBanner(getActivity(), this, bannerLayout,createAdParams(),"match page");
    }

    protected void loadDataToViews() {
        tournamentName.setText(getTournamentNameWithLevel());
        // The aggregated line is set only when both sides have a value; otherwise the view keeps
        // its current text. Home comes first: home 3 and away 2 give the aggregated label followed
        // by "3 - 2".
        if (getScoreByType("aggregated", false) != null && getScoreByType("aggregated", true) != null) {
            aggregatedScore.setText(getString(R.string.aggregated) + getScoreByType("aggregated", true) + SCORE_SEPARATOR + getScoreByType("aggregated", false));
        }
        updateStatusViews();
        // Empty text when either penalty score is missing.
        bottomTextView.setText(getPenaltyScoreText());
        leftTeamName.setText(getTeamShortName(true));
        rightTeamName.setText(getTeamShortName(false));
        AssetsSupplier.setAssetInImageWithNetworkFallbackAndPlaceholder(getActivity(), tournamentLogo, matchEntityModel.getTournamentLogoUrl());
        AssetsSupplier.setAssetInImageWithNetworkFallbackAndPlaceholder(getActivity(), leftTeamLogo, getTeamLogoUrl(true));
        AssetsSupplier.setAssetInImageWithNetworkFallbackAndPlaceholder(getActivity(), rightTeamLogo, getTeamLogoUrl(false));
    }

    /**
     * getMatchStatus must be non-null here. Postponed shows its label and clears the time.
     * Canceled shows its label and always the start time. Suspended shows its label and the score
     * once the start time has passed. Any other status uses getStatusLabel.
     */
    private void updateStatusViews() {
        String status = matchEntityModel.getMatchStatus();
        if (status.equals(MatchStatusEnum.POSTPONED.getStatusAsString())) {
            topTextView.setText(getResources().getString(MatchStatusEnum.POSTPONED.getStatusId()));
            middleTextView.setText("");
        } else if (status.equals(MatchStatusEnum.CANCELED.getStatusAsString())) {
            topTextView.setText(getResources().getString(MatchStatusEnum.CANCELED.getStatusId()));
            middleTextView.setText(getTimeOrScore(true));
        } else if (status.equals(MatchStatusEnum.SUSPENDED.getStatusAsString())) {
            topTextView.setText(getResources().getString(MatchStatusEnum.SUSPENDED.getStatusId()));
            middleTextView.setText(getTimeOrScore(false));
        } else {
            topTextView.setText(getStatusLabel());
            middleTextView.setText(getTimeOrScore(false));
        }
    }

    private String getTournamentNameWithLevel() {
        String name = matchEntityModel.getTournamentName();
        // A tournament "Cup" with stage "Final" gives "Cup - Final"; a null stage gives the name
        // alone.
        return matchEntityModel.getStage() != null
                ? name + TOURNAMENT_LEVEL_SEPARATOR + matchEntityModel.getStage()
                : name;
    }

    private String getStatusLabel() {
        // Checks run in order: a match in progress shows its live time, then finished, then a
        // start within today's range, and otherwise the formatted start date.
        return matchEntityModel.isMatchInProgress() ? getMatchTimeByStatus() :
                isMatchFinished() ? getString(R.string.finished) :
                        isMatchToday() ? getContext().getResources().getString(R.string.today_capital) :
                                getStartDateText();
    }


    private String getTimeOrScore(boolean alwaysShowStartTime) {
        // The score is shown only when the start time is in the past and the caller does not force
        // the start time; before kickoff the start time is returned.
        return hasStarted() && !alwaysShowStartTime ? getCurrentScoreText() : getStartTimeText();
    }

    private String getStartTimeText() {
        // Follows the device's 24-hour setting; the locale comes from appConfig.
        boolean is24Hour = DateFormat.is24HourFormat(getContext());
        // "h" gives hours 1-12 in 12-hour mode, so 14:05 is shown as "2:05 PM".
        String fullFormat = is24Hour? "H:mm" : "h:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(fullFormat, new Locale(appConfig.getDeviceLocale()));
        return sdf.format(matchEntityModel.getMatchStartTime().getTime());
    }

    @NonNull
    private String getCurrentScoreText() {
        // Home score first, then away: 1 and 0 give "1 - 0".
        return getScoreByType("current", true) + SCORE_SEPARATOR
                + getScoreByType("current", false);
    }

    private String getPenaltyScoreText() {
        // Both penalty scores are needed; 4 and 3 give "(4 - 3)".
        if (getScoreByType("penalty", true) == null || getScoreByType("penalty", false) == null)
            return "";

        return "(" + getScoreByType("penalty", true) + SCORE_SEPARATOR
                + getScoreByType("penalty", false) + ")";
    }

    private String getStartDateText() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TITLE_FORMAT, new Locale(appConfig.getDeviceLocale()));
        return sdf.format(matchEntityModel.getMatchStartTime().getTime());
    }

    private boolean isMatchToday() {
        Date startTime = matchEntityModel.getMatchStartTime().getTime();
        // The range comes from DateInitializeHelper.initializeDateArray(null). A start counts as
        // today when it lies on or after the range start and strictly before the range end.
        TimeRange timeRange = DateInitializeHelper.initializeDateArray(null);
        Date minDate = timeRange.getStartDate();
        Date maxDate = timeRange.getEndDate();

        return isOnOrAfter(startTime, minDate) && startTime.before(maxDate);

    }

    private boolean isOnOrAfter(Date startTime, Date minDate) {
        // Date has no single on-or-after test, so after and equals are combined.
        return startTime.after(minDate) || startTime.equals(minDate);
    }

    protected boolean isMatchFinished(){
        // Exact string match against the finished status.
        return matchEntityModel.getMatchStatus().equals(MatchStatusEnum.FINISHED.getStatusAsString());
    }

    private boolean hasStarted() {
        // Compared with the device's current time, so a match counts as started once its scheduled
        // start has passed, whatever its status.
        return matchEntityModel.getMatchStartTime().getTime().before(Calendar.getInstance().getTime());
    }

    protected String getMatchTimeByStatus() {

        // Half time and penalties need an exact match, while overtime uses contains, so any status
        // that includes the overtime string matches. All other statuses get the minute from
        // SoccerLiveMatchHelper with an apostrophe appended, e.g. 67 becomes 67'.
        if (matchEntityModel.getMatchStatus().equals(MatchStatusEnum.HALF_TIME.getStatusAsString()))
            return getString(R.string.half_time);
        if (matchEntityModel.getMatchStatus().equals(MatchStatusEnum.PENALTIES.getStatusAsString()))
            return getString(R.string.penalties_abbrev);
        if (matchEntityModel.getMatchStatus().contains(MatchStatusEnum.OVERTIME.getStatusAsString()))
            return getString(R.string.over_time);

        String matchTime = SoccerLiveMatchHelper.getMatchTime(matchEntityModel.getMatchStatus(), matchEntityModel.getPeriodStartTime(), prefs,matchEntityModel.getCurrentMinute());

        return matchTime + "\'";
    }

    private String getScoreByType(String type, boolean isHome) {
        // The score type keys used in this class are "current", "aggregated" and "penalty".
        return isHome ? matchEntityModel.getHomeScoreByType(type) :
                matchEntityModel.getAwayScoreByType(type);
    }

    private String getTeamShortName(boolean isHome) {
        return isHome ? matchEntityModel.getHomeTeamShortNick() : matchEntityModel.getAwayTeamShortNick();
    }

    private String getTeamLogoUrl(boolean isHome) {
        return isHome ? matchEntityModel.getHomeTeamLogoUrl() : matchEntityModel.getAwayTeamLogoUrl();
    }

    private AdRequestParamsEntity createAdParams() {
        // Builds a new parameter object with the same fixed values on each call.
        return new AdRequestParamsEntity(
                "StickyMatchPage",
                "MatchPage",
                "",
                "",
                "",
                "",
                "",
                null
        );
    }


}
