/*
 * Base class for a match row in a list, showing team names and logos, the score, a date or live
 * clock, a notification bell, the tournament stage and any aggregate score. bindViewHolder stores
 * the position, sets the row click, asks the subclass to size the progress bar and fills the team
 * views. bindMatchState then picks one of four states: canceled, postponed or suspended; finished;
 * in progress, which the subclass draws; or scheduled. Extra data, tournament level and aggregate
 * score are applied afterwards in every state. Subclasses supply the home and away views, the
 * progress maximum, the live display, the winner code and the sport type.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvonor.SportType;
import com.garvonor.data.MatchStatusEnum;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.model.MatchViewDataModel;
import com.garvonor.scores.R;
import com.garvonor.scores.data.MatchesByTypeEnum;
import com.garvonor.scores.presentation.OnMatchClickListener;
import com.garvonor.shearedAssets.AssetsSupplier;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class MatchesViewHolderAbstract extends RecyclerView.ViewHolder {

    protected final String AGGREGATED = "Agg: ";

    protected TextView matchDate;
    protected TextView matchTime;
    protected ImageView matchNotifications;
    protected ProgressBar matchTimeProgressBar;
    protected TextView tournamentLevel;
    protected TextView aggregatedScore;
    /**
     * True when the list is grouped by date: the date line then shows only the time, and the
     * tournament name is left out of the stage text.
     */
    protected boolean shouldDisplayMatchHourOnly;
    protected final String AGGREGATED_SCORE_SEPARATOR = " - ";
    protected final String TOURNAMENT_LEVEL_SEPARATOR = " - ";
    protected ImageView homeLogo;
    protected ImageView awayLogo;
    protected ImageView homeWinIndicator;
    protected ImageView awayWinIndicator;
    protected TextView homeName;
    protected TextView awayName;
    protected TextView homeScore;
    protected TextView awayScore;
    protected String timeCategory;
    /**
     * Adapter position from the last bind; the notification click listener reads it when tapped,
     * not when the listener is created.
     */
    private int position;
    protected OnMatchClickListener onMatchClickListener;
    protected AppConfig appConfig;

    public MatchesViewHolderAbstract(View itemView, final OnMatchClickListener onMatchClickListener, AppConfig config, MatchesByTypeEnum matchesByTypeEnum) {
        super(itemView);
        // This hook runs before the lookups below and before any subclass constructor body, so
        // implementations can rely only on itemView, not on their own fields.
        setHomeAndAwayViewItems();

        matchDate = (TextView) itemView.findViewById(R.id.match_date);
        matchTime = (TextView) itemView.findViewById(R.id.match_time_text);
        tournamentLevel = (TextView) itemView.findViewById(R.id.tournament_level);
        aggregatedScore = (TextView) itemView.findViewById(R.id.aggregated_score);
        matchNotifications = (ImageView) itemView.findViewById(R.id.match_notifications_image);
        matchTimeProgressBar = (ProgressBar) itemView.findViewById(R.id.matches_time_progressbar);
        this.onMatchClickListener = onMatchClickListener;
        appConfig = config;
        shouldDisplayMatchHourOnly = matchesByTypeEnum == MatchesByTypeEnum.BY_DATE;

        styleDateView(matchesByTypeEnum);
    }

    /**
     * In by-date lists the date view holds only the time, so it is centered and its padding
     * removed; other modes keep the layout's own styling.
     */
    private void styleDateView(MatchesByTypeEnum matchesByTypeEnum) {
        if (matchesByTypeEnum == MatchesByTypeEnum.BY_DATE && matchDate != null) {
            matchDate.setGravity(Gravity.CENTER);
            matchDate.setPadding(0, 0, 0, 0);
        }
    }

    protected abstract void setHomeAndAwayViewItems();

    /**
     * Called at the start of every bind, so a maximum that a subclass changes for one state is
     * restored before the next match is drawn.
     */
    protected abstract void setProgressBarMaxSize();

    protected abstract void displayExtraDataIfNeeded(MatchViewDataModel matchViewData);

    protected abstract void displayLiveMatchData(MatchViewDataModel matchViewData, String locale);

    /**
     * Returns "1" for a home win or "2" for an away win; "x" or any other value clears both winner
     * indicators.
     */
    protected abstract String getWinningTeam(MatchViewDataModel matchViewData);

    protected abstract SportType getSportType();

    public void bindViewHolder(int position, String timeCategory, final MatchViewDataModel matchViewData, String locale) {
        this.position = position;
        bindItemClickListener(matchViewData);
        this.timeCategory = timeCategory;

        // The progress maximum is set before bindMatchState so that the finished and live states
        // measure progress against this bind's maximum.
        setProgressBarMaxSize();

        awayName.setText(matchViewData.getAwayTeamNick());
        homeName.setText(matchViewData.getHomeTeamNick());

        AssetsSupplier.setAssetInImageWithNetworkFallbackAndPlaceholder(itemView.getContext(), homeLogo, matchViewData.getHomeTeamLogoUrl());

        AssetsSupplier.setAssetInImageWithNetworkFallbackAndPlaceholder(itemView.getContext(), awayLogo, matchViewData.getAwayTeamLogoUrl());

        bindMatchState(matchViewData, locale);
    }

    private void bindMatchState(MatchViewDataModel matchViewData, String locale) {
        // The status string must be non-null because it is compared with equals. Special statuses
        // are checked first, so a canceled, postponed or suspended match never shows a score or a
        // live clock.
        String matchStatus = getStatusText(matchViewData.getMatchStatus());

        if (matchStatus != null) {
            bindStatusMatch(matchViewData, locale, matchStatus);
        } else if (isFinished(matchViewData)) {
            bindFinishedMatch(matchViewData, locale);
        } else if (matchViewData.isMatchInProgress()) {
            displayLiveMatchData(matchViewData, locale);
        } else {
            bindScheduledMatch(matchViewData, locale);
        }

        // These run in every state; displayExtraDataIfNeeded comes after the score is set because
        // subclasses may append to the score text.
        displayExtraDataIfNeeded(matchViewData);
        bindTournamentLevel(matchViewData);
        bindAggregatedScore(matchViewData);
    }

    /**
     * Example with stage "Final" and tournament "Cup": by-date lists show "Final" and other lists
     * "Cup - Final". With no stage, other lists show "Cup", while by-date lists, or a missing
     * tournament name, hide the view.
     */
    private void bindTournamentLevel(MatchViewDataModel matchViewData) {
        if (matchViewData.getStage() != null) {
            tournamentLevel.setVisibility(View.VISIBLE);
            tournamentLevel.setText(getTournamentLevelText(matchViewData));
        } else if (!shouldDisplayMatchHourOnly && matchViewData.getTournamentName() != null) {
            tournamentLevel.setVisibility(View.VISIBLE);
            tournamentLevel.setText(matchViewData.getTournamentName());
        } else {
            tournamentLevel.setVisibility(View.GONE);
        }
    }

    private String getTournamentLevelText(MatchViewDataModel matchViewData) {
        return shouldDisplayMatchHourOnly ? matchViewData.getStage() : (matchViewData.getTournamentName() + TOURNAMENT_LEVEL_SEPARATOR + matchViewData.getStage());
    }

    /**
     * Shown only when both teams have an "aggregated" score; home 2 and away 3 give the
     * R.string.aggregated label followed by "2 - 3". Otherwise the view is hidden, so a recycled
     * row drops an old aggregate.
     */
    private void bindAggregatedScore(MatchViewDataModel matchViewData) {
        if (matchViewData.getHomeScoreByType("aggregated") != null && matchViewData.getAwayScoreByType("aggregated") != null) {
            aggregatedScore.setVisibility(View.VISIBLE);
            String aggregatedText = getStringFromResourcesById(R.string.aggregated) + matchViewData.getHomeScoreByType("aggregated") + AGGREGATED_SCORE_SEPARATOR + matchViewData.getAwayScoreByType("aggregated");
            aggregatedScore.setText(aggregatedText);
        } else {
            aggregatedScore.setVisibility(View.GONE);
        }
    }


    private boolean isFinished(MatchViewDataModel matchViewData) {
        return matchViewData.getMatchStatus().equals(MatchStatusEnum.FINISHED.getStatusAsString());
    }

    /**
     * Maps canceled, postponed and suspended to their localized labels; any other status yields
     * null, which bindMatchState reads as no special status.
     */
    private String getStatusText(String matchStatus) {
        String matchStatusText = null;

        if (matchStatus.equals(MatchStatusEnum.CANCELED.getStatusAsString())) {
            matchStatusText = getStringFromResourcesById(MatchStatusEnum.CANCELED.getStatusId());
        } else if (matchStatus.equals(MatchStatusEnum.POSTPONED.getStatusAsString())) {
            matchStatusText = getStringFromResourcesById(MatchStatusEnum.POSTPONED.getStatusId());
        } else if (matchStatus.equals(MatchStatusEnum.SUSPENDED.getStatusAsString())) {
            matchStatusText = getStringFromResourcesById(MatchStatusEnum.SUSPENDED.getStatusId());
        }

        return matchStatusText;

    }

    /**
     * No score is shown; the date line holds the month and day, the time and the status label, and
     * the bell shows the canceled icon with no click action.
     */
    private void bindStatusMatch(MatchViewDataModel matchViewData, String locale, String matchStatus) {
        bindMatchDateWithoutScore(matchViewData, locale, "MMM dd \n", matchStatus);
        bindNotificationButton(R.drawable.canceled, null, matchViewData);
    }

    private void bindFinishedMatch(MatchViewDataModel matchViewData, String locale) {
        setMatchScore(matchViewData.getHomeScoreByType("current"),
                matchViewData.getAwayScoreByType("current"));
        // A finished match fills the progress bar to its maximum beside the finished label.
        setMatchTime(getStringFromResourcesById(R.string.finished), matchTimeProgressBar.getMax());
        setMatchDate(matchViewData, locale, "E \nMMM dd \n", null);
        bindWinnerIndicators(matchViewData);

    }

    private void bindWinnerIndicators(MatchViewDataModel matchViewData) {
        // The code from the subclass decides which side gets the winner color and a visible
        // indicator and which gets the loser color.
        switch (getWinningTeam(matchViewData)) {
            case "1":
                setLoosingTeamIndicator(awayName, awayScore, awayWinIndicator);
                applyWinnerStyle(homeName, homeScore, homeWinIndicator);
                break;
            case "2":
                applyWinnerStyle(awayName, awayScore, awayWinIndicator);
                setLoosingTeamIndicator(homeName, homeScore, homeWinIndicator);
                break;
            case "x":
            default:
                setNoWinIndicator();
        }
    }

    /**
     * A scheduled match shows the weekday and date with no score, and its bell toggles
     * notifications through the listener.
     */
    private void bindScheduledMatch(MatchViewDataModel matchViewData, String locale) {
        bindMatchDateWithoutScore(matchViewData, locale, "E \nMMM dd \n", null);
        bindNotificationButton(R.drawable.match_notifications_selector, createNotificationClickListener(matchViewData), matchViewData);


    }

    private void bindMatchDateWithoutScore(MatchViewDataModel matchViewData, String locale, String pattern, String statusText) {
        // Empty strings clear any score left from the previous match bound to this recycled row.
        setMatchScore("", "");
        setMatchDate(matchViewData, locale, pattern, statusText);
        setNoWinIndicator();
    }


    protected String getStringFromResourcesById(int id) {
        return itemView.getResources().getString(id);
    }

    protected void setNoWinIndicator() {
        applyTeamStyle(homeName, homeScore, homeWinIndicator, R.color.app_text_color, View.GONE);
        applyTeamStyle(awayName, awayScore, awayWinIndicator, R.color.app_text_color, View.GONE);
    }

    protected void setLoosingTeamIndicator(TextView teamName, TextView teamScore, ImageView teamWinIndicator) {
        applyTeamStyle(teamName, teamScore, teamWinIndicator, R.color.scores_matches_looser, View.GONE);
    }

    private void applyWinnerStyle(TextView teamName, TextView teamScore, ImageView teamWinIndicator) {
        applyTeamStyle(teamName, teamScore, teamWinIndicator, R.color.scores_matches_winner, View.VISIBLE);
    }

    /**
     * The int parameters are a color resource id applied to both name and score, and a View
     * visibility constant for the indicator.
     */
    private void applyTeamStyle(TextView teamName, TextView teamScore, ImageView teamWinIndicator, int app_text_color, int visible) {
        teamName.setTextColor(ContextCompat.getColor(itemView.getContext(), app_text_color));
        teamScore.setTextColor(ContextCompat.getColor(itemView.getContext(), app_text_color));
        teamWinIndicator.setVisibility(visible);
    }

    private void bindNotificationButton(int drawable, View.OnClickListener listener, MatchViewDataModel matchViewModel) {

        // The on-bell appears only when a listener is given and the notifications controller
        // reports this match, by its match and team ids, as followed; otherwise the supplied
        // drawable is used.
        int notificationIcon = (listener != null && appConfig.getNotificationsController().isMatchFollowed(matchViewModel.getMatchId(), matchViewModel.getHomeTeamId(), matchViewModel.getAwayTeamId()))
                ? R.drawable.bell_icon_on : drawable;
        matchNotifications.setImageDrawable(ContextCompat.getDrawable(matchNotifications.getContext(), notificationIcon));
        matchNotifications.setOnClickListener(listener);
        // The bell and the live time views never show together: this shows the bell and hides the
        // time, while setMatchTime does the reverse.
        showViews(matchNotifications);
        hideViews(matchTime, matchTimeProgressBar);
    }

    private void hideViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    private void showViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private View.OnClickListener createNotificationClickListener(final MatchViewDataModel matchViewData) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is read at click time, giving the last bound position, while
                // matchViewData is the object captured when this row was bound.
                onMatchClickListener.onNotificationsClicked(position, matchViewData);
            }
        };
    }

    protected void setMatchDate(MatchViewDataModel matchViewData, String locale, String replacePattern, String statusText) {
        String pattern;
        // The time follows the device's 24-hour setting. "h:mm a" uses hours 1 to 12 with an AM/PM
        // marker.
        if (DateFormat.is24HourFormat(itemView.getContext())) {
            pattern = "H:mm";
        } else {
            pattern = "h:mm a";
        }

        String status = statusText == null ? "" : ("\n" + statusText);
        // Example for a list not grouped by date on a 24-hour device: "E \nMMM dd \nH:mm" prints
        // the weekday, then month and day, then the time on three lines, with any status on a
        // fourth. By-date lists use only "H:mm".
        String finalPattern = shouldDisplayMatchHourOnly ? pattern : (replacePattern + pattern);
        // The locale string is passed as a language code, so month and weekday names follow it
        // rather than the device default.
        SimpleDateFormat timeFormat = new SimpleDateFormat(finalPattern, new Locale(locale));
        String time = timeFormat.format(matchViewData.getMatchStartTime().getTime()) + status;
        setMatchDateText(time, R.color.app_text_color);
    }

    protected void setMatchDateText(String time, int app_text_color) {
        matchDate.setTextColor(ContextCompat.getColor(itemView.getContext(), app_text_color));
        matchDate.setText(time);
    }

    /**
     * The second argument is the progress value to display, not a new maximum; the time views are
     * shown and the bell hidden.
     */
    protected void setMatchTime(String matchTimeText, int matchTimeProgressBarMax) {
        matchTime.setText(matchTimeText);
        matchTimeProgressBar.setProgress(matchTimeProgressBarMax);
        hideViews(matchNotifications);
        showViews(matchTime, matchTimeProgressBar);
    }

    protected void setMatchScore(String homeScoreText, String awayScoreText) {
        homeScore.setText(homeScoreText);
        awayScore.setText(awayScoreText);
    }


    private void bindItemClickListener(final MatchViewDataModel matchViewData) {
        // Tapping anywhere on the row opens the match bound at this time; the next bind replaces
        // this listener.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMatchClickListener.onMatchClick(matchViewData);
            }
        });
    }

}
