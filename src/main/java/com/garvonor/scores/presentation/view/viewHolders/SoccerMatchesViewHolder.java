/*
 * Soccer match row built on the shared match base class. It maps the upper and lower rows to home
 * and away, uses a 90-minute progress bar and appends penalty shootout scores. It draws the live
 * state as half time, penalties, overtime on a 30-minute bar, or the current minute worked out
 * with the preferences passed in.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.SportType;
import com.garvonor.baseviews.helpers.MatchWinningTeamHelper;
import com.garvonor.data.MatchStatusEnum;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.model.MatchViewDataModel;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.scores.R;
import com.garvonor.scores.data.MatchesByTypeEnum;
import com.garvonor.scores.presentation.OnMatchClickListener;
import com.garvonor.scores.presentation.view.SoccerLiveMatchHelper;

public class SoccerMatchesViewHolder extends MatchesViewHolderAbstract {

    /**
     * Passed to SoccerLiveMatchHelper together with the status, period start and current minute to
     * work out the live minute.
     */
    private Prefs prefs;

    public SoccerMatchesViewHolder(View itemView, OnMatchClickListener onMatchClickListener, Prefs prefs, AppConfig config, MatchesByTypeEnum matchesByTypeEnum) {
        super(itemView, onMatchClickListener, config, matchesByTypeEnum);
        this.prefs = prefs;
    }

    @Override
    protected void setHomeAndAwayViewItems() {
        homeName = (TextView) itemView.findViewById(R.id.upper_team_name);
        awayName = (TextView) itemView.findViewById(R.id.lower_team_name);
        homeLogo = (ImageView) itemView.findViewById(R.id.upper_team_image);
        awayLogo = (ImageView) itemView.findViewById(R.id.lower_team_image);
        homeScore = (TextView) itemView.findViewById(R.id.upper_team_score);
        awayScore = (TextView) itemView.findViewById(R.id.lower_team_score);
        homeWinIndicator = (ImageView) itemView.findViewById(R.id.upper_team_win_indicator);
        awayWinIndicator = (ImageView) itemView.findViewById(R.id.lower_team_win_indicator);
    }

    @Override
    protected void setProgressBarMaxSize() {
        // Regulation length; because the base class calls this on every bind, it also undoes the
        // 30 set for overtime.
        setProgressBarMax(90);
    }

    @Override
    protected void displayExtraDataIfNeeded(MatchViewDataModel matchViewData) {
        // Appends only when both penalty scores exist, after the base score is set; for example
        // "1" becomes "1 (4)".
        if (matchViewData.getHomeScoreByType("penalty") != null && matchViewData.getAwayScoreByType("penalty") != null) {
            homeScore.append(" (" + matchViewData.getHomeScoreByType("penalty") + ")");
            awayScore.append(" (" + matchViewData.getAwayScoreByType("penalty") + ")");
        }
    }

    @Override
    protected void displayLiveMatchData(MatchViewDataModel matchViewData, String locale) {
        setMatchScore(matchViewData.getHomeScoreByType("current"),
                matchViewData.getAwayScoreByType("current")
        );

        // While the match is live, the date view shows the live label in the brand color instead
        // of the kick-off time.
        setMatchDateText(getStringFromResourcesById(R.string.live_now), R.color.app_brand_color);
        setNoWinIndicator();

        bindLiveMatchTime(matchViewData);
    }

    private void bindLiveMatchTime(MatchViewDataModel matchViewData) {
        // Half time fills the bar to half, 45 of 90. Overtime is matched by substring, so any
        // status containing the overtime value takes that branch.
        if (matchViewData.getMatchStatus().equals(MatchStatusEnum.HALF_TIME.getStatusAsString())) {
            setMatchTime(getStringFromResourcesById(R.string.half_time), matchTimeProgressBar.getMax() / 2);
        } else if (matchViewData.getMatchStatus().equals(MatchStatusEnum.PENALTIES.getStatusAsString())) {
            setMatchTime(getStringFromResourcesById(R.string.penalties_abbrev), matchTimeProgressBar.getMax());
        } else if (matchViewData.getMatchStatus().contains(MatchStatusEnum.OVERTIME.getStatusAsString())) {
            setProgressBarMax(30);
            setMatchTime(getStringFromResourcesById(R.string.over_time), getOvertimeMinutes(matchViewData));
        } else {
            // Otherwise minute 67 shows "67'" with progress 67 of 90; the minute text must parse
            // as an integer or parseInt throws.
            setMatchTime(getMatchMinute(matchViewData) + "'", Integer.parseInt(getMatchMinute(matchViewData)));
        }
    }

    private int getOvertimeMinutes(MatchViewDataModel matchViewData) {
        // Overtime progress counts from 90: minute 105 gives 15 on the 30-minute bar.
        return Integer.parseInt(getMatchMinute(matchViewData)) - 90;
    }


    @Override
    protected String getWinningTeam(MatchViewDataModel matchViewData) {
        return MatchWinningTeamHelper.getWinningTeam(matchViewData);
    }

    @Override
    protected SportType getSportType() {
        return SportType.SOCCER;
    }

    private void setProgressBarMax(int max) {
        matchTimeProgressBar.setMax(max);
    }

    private String getMatchMinute(MatchViewDataModel matchViewData) {
        return SoccerLiveMatchHelper.getMatchTime(
                matchViewData.getMatchStatus(),
                matchViewData.getPeriodStartTime(),
                prefs, matchViewData.getCurrentMinute());
    }

}
