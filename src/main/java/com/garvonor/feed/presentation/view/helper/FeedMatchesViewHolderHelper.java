/*
 * Fills a MatchGalleryItemViewHolder from a MatchViewDataModel. showMatchData picks one of three
 * states: live, upcoming (status "not_started"), or any other status, treated as a past match.
 * Each state shows or hides the score, penalties, status label, live indicator or background and
 * colours the two team names. Every path ends in bindMatchDetails, which sets the logos, short
 * names and tournament. It also sets a date line, prefixed with the state label that showMatchData
 * chose.
 */
package com.garvonor.feed.presentation.view.helper;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.baseviews.helpers.MatchWinningTeamHelper;
import com.garvonor.baseviews.helpers.ViewsHelper;
import com.garvonor.data.MatchStatusEnum;
import com.garvonor.data.model.MatchViewDataModel;
import com.garvonor.feed.R;
import com.garvonor.feed.presentation.view.viewHolder.MatchGalleryItemViewHolder;
import com.garvonor.shearedAssets.AssetsSupplier;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class FeedMatchesViewHolderHelper {

    /**
     * systemLanguage is used only as the locale for formatting the match date.
     */
    public static void showMatchData(MatchViewDataModel contentDataModel,
                                     MatchGalleryItemViewHolder viewHolder, String systemLanguage) {
        // Stays empty for live matches, so their date line shows only the formatted start time.
        String matchDate = "";
        // The live check comes before the status check, so an in-progress match is shown as live
        // whatever its status string says.
        if (isMatchLive(contentDataModel)) {
            showLiveMatchViews(viewHolder);
            setTeamNameColors(viewHolder, getLiveTeamsTextColor(viewHolder), getLiveTeamsTextColor(viewHolder));
        } else if (isMatchUpcoming(contentDataModel)) {
            showVsLabel(viewHolder);
            matchDate = getStringWithNewline(R.string.upcoming_match, viewHolder.getItemView().getContext());
            setTeamNameColors(viewHolder, getTextColor(viewHolder), getTextColor(viewHolder));
        } else {
            showPreviousMatchScores(contentDataModel, viewHolder);
            matchDate = getStringWithNewline(R.string.previous_match, viewHolder.getItemView().getContext());
            colorTeamsByWinner(contentDataModel, viewHolder);
        }
        bindMatchDetails(contentDataModel, viewHolder, systemLanguage, matchDate);
    }

    /**
     * The winning team comes back as a string. With "1" the right team name takes the middle
     * colour, and with "2" the left one does. Any other value gives both names the middle colour.
     * The winner keeps the normal text colour.
     */
    private static void colorTeamsByWinner(MatchViewDataModel contentDataModel, MatchGalleryItemViewHolder viewHolder) {
        switch (MatchWinningTeamHelper.getWinningTeam(contentDataModel)) {
            case "1":
                setTeamNameColors(viewHolder, getTextColor(viewHolder), getMiddleColor(viewHolder));
                break;
            case "2":
                setTeamNameColors(viewHolder, getMiddleColor(viewHolder), getTextColor(viewHolder));
                break;
            default:
                setTeamNameColors(viewHolder, getMiddleColor(viewHolder), getMiddleColor(viewHolder));
        }
    }

    private static void setTeamNameColors(MatchGalleryItemViewHolder viewHolder, int leftTeamNameColor, int rightTeamNameColor) {
        viewHolder.getLeftTeamName().setTextColor(leftTeamNameColor);
        viewHolder.getRightTeamName().setTextColor(rightTeamNameColor);
    }

    private static boolean isMatchLive(MatchViewDataModel contentDataModel) {
        return contentDataModel.isMatchInProgress();
    }

    private static boolean isMatchUpcoming(MatchViewDataModel contentDataModel) {
        // Requires a non-null status, since equals is called on it.
        return contentDataModel.getMatchStatus().equals("not_started");
    }

    private static void showLiveMatchViews(MatchGalleryItemViewHolder viewHolder) {
        ViewsHelper.setVisibilityGone(viewHolder.getMatchFinished(), viewHolder.getMatchScore(), viewHolder.getMatchPenaltiesScore());
        ViewsHelper.setVisibilityVisible(viewHolder.getLiveMatchIndicator(), viewHolder.getBackground());
    }

    private static void showPreviousMatchScores(MatchViewDataModel contentDataModel,
                                                MatchGalleryItemViewHolder viewHolder) {
        // After both calls, the background is gone and the score, penalties score and finished
        // label are visible. setScoreText below may then hide either score view again.
        ViewsHelper.setVisibilityGone(viewHolder.getMatchScore(), viewHolder.getBackground());
        ViewsHelper.setVisibilityVisible(viewHolder.getMatchScore(), viewHolder.getMatchPenaltiesScore(),
                viewHolder.getMatchFinished());
        // The main score uses the "current" type and the penalty score uses "penalty", wrapped in
        // parentheses. For example, home 2 and away 1 give "2 - 1", and penalties 4 and 3 give "(4
        // - 3)".
        setScoreText(viewHolder.getMatchScore(), contentDataModel.getHomeScoreByType("current"),
                contentDataModel.getAwayScoreByType("current"), "", "");
        setScoreText(viewHolder.getMatchPenaltiesScore(), contentDataModel.getHomeScoreByType("penalty"),
                contentDataModel.getAwayScoreByType("penalty"), "(", ")");
        viewHolder.getMatchFinished().setText(getMatchStatusText(contentDataModel.getMatchStatus(), viewHolder.getMatchFinished()));
    }

    private static String getMatchStatusText(String matchStatus, View view) {
        // Canceled, postponed and suspended statuses each get their own resource text. Every other
        // status reaching this point reads as finished.
        return matchStatus.equals(MatchStatusEnum.CANCELED.getStatusAsString())
                ? getStringFromResourcesById(MatchStatusEnum.CANCELED.getStatusId(), view)
                : matchStatus.equals(MatchStatusEnum.POSTPONED.getStatusAsString())
                ? getStringFromResourcesById(MatchStatusEnum.POSTPONED.getStatusId(), view)
                : matchStatus.equals(MatchStatusEnum.SUSPENDED.getStatusAsString())
                ? getStringFromResourcesById(MatchStatusEnum.SUSPENDED.getStatusId(), view)
                : getStringFromResourcesById(R.string.finished, view);
    }

    protected static String getStringFromResourcesById(int textByType, View view) {
        return view.getResources().getString(textByType);
    }

    private static void setScoreText(TextView scoreTextView, String homeScore, String awayScore, String prefix, String postfix) {
        // If either score is null, the view is hidden instead. A match with no penalty scores
        // therefore shows no penalty line.
        if (homeScore != null && awayScore != null) {
            scoreTextView.setText(prefix + homeScore + " - " + awayScore + postfix);
        } else {
            scoreTextView.setVisibility(View.GONE);
        }
    }

    private static void showVsLabel(MatchGalleryItemViewHolder viewHolder) {
        // The score view is reused to show the localized "vs" text between the teams.
        ViewsHelper.setVisibilityGone(viewHolder.getMatchFinished(), viewHolder.getMatchScore(),
                viewHolder.getMatchPenaltiesScore(), viewHolder.getBackground());
        ViewsHelper.setVisibilityVisible(viewHolder.getMatchScore());
        viewHolder.getMatchScore().setText(getStringFromResourcesById(R.string.vs, viewHolder.getMatchScore()));
    }

    private static void bindMatchDetails(MatchViewDataModel contentDataModel,
                                         MatchGalleryItemViewHolder viewHolder, String systemLanguage, String matchDate) {
        loadTeamLogo(viewHolder.getLeftTeamShirt(), contentDataModel.getHomeTeamLogoUrl());
        loadTeamLogo(viewHolder.getRightTeamShirt(), contentDataModel.getAwayTeamLogoUrl());
        viewHolder.getLeftTeamName().setText(contentDataModel.getHomeTeamShortNick());
        viewHolder.getRightTeamName().setText(contentDataModel.getAwayTeamShortNick());
        viewHolder.getLeagueName().setText(contentDataModel.getTournamentName());
        setMatchDate(matchDate, contentDataModel, viewHolder, systemLanguage);
    }

    private static void loadTeamLogo(ImageView leftTeamShirt, String homeTeamLogoUrl) {
        AssetsSupplier.setAssetInImageWithNetworkFallbackAndPlaceholder(leftTeamShirt.getContext(),
                leftTeamShirt, homeTeamLogoUrl);
    }

    private static String getStringWithNewline(int strResId, Context context) {
        // The trailing newline puts the state label on its own line above the formatted date.
        return context.getString(strResId) + "\n";
    }

    private static void setMatchDate(String matchDate, MatchViewDataModel contentDataModel,
                                     MatchGalleryItemViewHolder viewHolder, String systemLanguage) {
        // Follows the device's 12/24-hour setting. "H:mm" shows hours 0-23, and "h:mm a" shows
        // 1-12 with AM/PM.
        String timeFormat = (DateFormat.is24HourFormat(viewHolder.getItemView().getContext())) ? "H:mm" : "h:mm a";
        // Month names follow systemLanguage. For example, with English a 24-hour device shows "05
        // Mar, 20:30" and a 12-hour device shows "05 Mar, 8:30 PM". The match start time must be
        // non-null.
        String localMatchDate = new SimpleDateFormat("dd MMM, " + timeFormat, new Locale(systemLanguage)).format(contentDataModel.getMatchStartTime().getTime());
        viewHolder.getMatchDate().setText(matchDate + localMatchDate);
    }

    private static int getTextColor(MatchGalleryItemViewHolder viewHolder) {
        return getColorFromResources(viewHolder.getItemView().getContext(), R.color.app_text_color);
    }

    private static int getMiddleColor(MatchGalleryItemViewHolder viewHolder) {
        return getColorFromResources(viewHolder.getItemView().getContext(), R.color.app_middle_color);
    }

    private static int getLiveTeamsTextColor(MatchGalleryItemViewHolder viewHolder) {
        return getColorFromResources(viewHolder.getItemView().getContext(), R.color.close_matches_live_teams_text_color);
    }

    /**
     * ContextCompat.getColor returns the resolved colour int for the resource id.
     */
    private static int getColorFromResources(Context context, @ColorRes int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
