/*
 * Shrinks and fades a match header as it collapses. onScrollingHappen takes a percent, 0 collapsed
 * and 100 full, which MatchTopBarCustomBehavior supplies. It sets the alpha of the tournament
 * views, moves the date, hour, penalties, team block and team names by their top margins, resizes
 * both logos and scales five text sizes, each between the two dp values of the selected size set.
 * The set is chosen once per instance. The child views are bound only in onFinishInflate, so the
 * layout must be inflated from XML containing those ids before scrolling starts.
 */
package com.garvonor.scores;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.helpers.SizesHelper;

public class MatchScalableRelativeLayout extends RelativeLayout{
    /**
     * Filled by bindViews; a field stays null when no descendant has its id, and onScrollingHappen
     * would then throw.
     */
    ImageView tournamentLogo;
    TextView tournamentName, aggregatedScore,
            matchDateView, matchHourView, matchPenaltiesView;

    LinearLayout teamsLogosAndNames;

    ImageView homeTeamImage, awayTeamImage;
    TextView homeTeamName, awayTeamName;

    /**
     * Non-null once any constructor returns, since all four constructors call initScale.
     */
    private MatchPageViewsScaleAbstract scale;


    /**
     * Needs API 21 because the four-argument RelativeLayout constructor exists only from Lollipop.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MatchScalableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initScale(context);
    }

    public MatchScalableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScale(context);
    }

    public MatchScalableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScale(context);
    }

    public MatchScalableRelativeLayout(Context context) {
        super(context);
        initScale(context);
    }

    /**
     * Tablet values need both checks to pass. Because && short-circuits, the boolean resource is
     * read only on a device that DeviceConfigHelper reports as a tablet.
     */
    private void initScale(Context context) {
        if (DeviceConfigHelper.isFromTablet() && shouldUseTabletViews(context)) {
            scale = new TabletMatchPageViewsScale();
        } else {
            scale = new MobileMatchPageViewsScale();
        }
    }

    private boolean shouldUseTabletViews(Context context) {
        return context.getResources().getBoolean(R.bool.should_use_tablet_views_in_scores);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    private void bindViews() {
        tournamentLogo = (ImageView) findViewById(R.id.tournament_logo);
        tournamentName = (TextView) findViewById(R.id.tournament_name);
        aggregatedScore = (TextView) findViewById(R.id.aggregated_score);
        matchDateView = (TextView) findViewById(R.id.match_date_view);
        matchHourView = (TextView) findViewById(R.id.match_hour_view);
        matchPenaltiesView = (TextView) findViewById(R.id.match_penalties_view);
        teamsLogosAndNames = (LinearLayout) findViewById(R.id.teams_logos_and_name);
        homeTeamImage = (ImageView) findViewById(R.id.home_team_image_view);
        awayTeamImage = (ImageView) findViewById(R.id.away_team_image_view);
        homeTeamName = (TextView) findViewById(R.id.home_team_name);
        awayTeamName = (TextView) findViewById(R.id.away_team_name);
    }

    /**
     * Every call rewrites the layout params, text sizes and alpha from the percent alone, so the
     * result depends only on the latest value, not on earlier calls.
     */
    public void onScrollingHappen(int scrollPercent) {


        // Fade with scroll
        setViewAlpha(scrollPercent, tournamentLogo);
        setViewAlpha(scrollPercent, tournamentName);
        setViewAlpha(scrollPercent, aggregatedScore);

        // Move Y
        setRelativeTopMargin(matchDateView, scale.getMatchDateMax(), scale.getMatchDateScale(),
                scrollPercent);
        setRelativeTopMargin(matchHourView, scale.getMatchHourMax(), scale.getMatchHourScale(),
                scrollPercent);
        setRelativeTopMargin(matchPenaltiesView, scale.getMatchPenaltiesMax(),
                scale.getMatchPenaltiesScale(), scrollPercent);
        setRelativeTopMargin(teamsLogosAndNames, scale.getTeamsLogosAndNamesMax(),
                scale.getTeamsLogosAndNamesScale(),scrollPercent);
        // The team names carry FrameLayout params, so they go through setFrameTopMargin;
        // setRelativeTopMargin would throw ClassCastException on them.
        setFrameTopMargin(homeTeamName, scale.getHomeTeamNameMax(), scale.getHomeTeamNameScale(),
                scrollPercent);
        setFrameTopMargin(awayTeamName, scale.getAwayTeamNameMax(), scale.getAwayTeamNameScale(),
                scrollPercent);

        // logo asset scale
        setScaledHeight(homeTeamImage, scale.getHomeTeamLogoMax(), scale.getHomeTeamLogoScale(),
                scrollPercent);
        setScaledHeight(awayTeamImage, scale.getAwayTeamLogoMax(), scale.getAwayTeamLogoScale(),
                scrollPercent);

        // Text scale
        setScaledTextSize(matchDateView, scale.getMatchDateTextMax(), scale.getMatchDateTextScale(),
                scrollPercent);
        setScaledTextSize(matchHourView, scale.getMatchHourTextMax(), scale.getMatchHourTextScale(),
                scrollPercent);
        setScaledTextSize(matchPenaltiesView, scale.getMatchPenaltiesTextMax(),
                scale.getMatchPenaltiesTextScale(), scrollPercent);
        setScaledTextSize(homeTeamName, scale.getHomeTeamNameTextMax(),
                scale.getHomeTeamNameTextScale(), scrollPercent);
        setScaledTextSize(awayTeamName, scale.getAwayTeamNameTextMax(),
                scale.getAwayTeamNameTextScale(), scrollPercent);

    }

    /**
     * Keeps the left, right and bottom margins and replaces only the top. The view's parent must
     * give it RelativeLayout params, or the cast throws.
     */
    private void setRelativeTopMargin(View view, int maxDpSize, int minDpSize, int progress) {
        RelativeLayout.LayoutParams relativeLayoutParams =
                (RelativeLayout.LayoutParams) view.getLayoutParams();

        relativeLayoutParams.setMargins(
                relativeLayoutParams.leftMargin,
                (int) scaleValue(
                        SizesHelper.convertDpToPixels(view.getContext(), maxDpSize),
                        SizesHelper.convertDpToPixels(view.getContext(), minDpSize), progress),
                relativeLayoutParams.rightMargin,
                relativeLayoutParams.bottomMargin
        );
        view.setLayoutParams(relativeLayoutParams);
    }

    private void setFrameTopMargin(View view, int maxDpSize, int minDpSize, int progress) {
        FrameLayout.LayoutParams frameLayoutParams =
                (FrameLayout.LayoutParams) view.getLayoutParams();

        frameLayoutParams.setMargins(frameLayoutParams.leftMargin, (int) scaleValue(
                SizesHelper.convertDpToPixels(view.getContext(), maxDpSize),
                SizesHelper.convertDpToPixels(view.getContext(), minDpSize), progress),
                frameLayoutParams.rightMargin,
                frameLayoutParams.bottomMargin);
        view.setLayoutParams(frameLayoutParams);
    }

    /**
     * Changes only the height; the width keeps whatever the layout set.
     */
    private void setScaledHeight(View view, int maxDpSize, int minDpSize, int progress) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

        layoutParams.height = (int) scaleValue(
                SizesHelper.convertDpToPixels(view.getContext(), maxDpSize),
                SizesHelper.convertDpToPixels(view.getContext(), minDpSize), progress);
        view.setLayoutParams(layoutParams);
    }

    /**
     * minSizePx receives the range from ScaleSize.getScale, not a minimum. For the mobile date
     * margin, with max 33 dp and range 27 dp, progress 50 gives 33 - 0.5 * 27 = 19.5 dp in pixels,
     * and progress 0 gives 6 dp. Both values are converted to pixels separately before this step.
     */
    private float scaleValue(float maxSizePx, float minSizePx, float progress) {
        return maxSizePx - (1 - progress / 100f) * minSizePx;
    }

    private void setViewAlpha(int scrollPercent, View view) {
        // Alpha runs linearly from 0 at 0% to 1 at 100%, so the tournament logo, name and
        // aggregated score vanish when the header is fully collapsed.
        view.setAlpha(scrollPercent / 100f);
    }

    private void setScaledTextSize(TextView view, int maxDpSize, int minDpSize, int progress) {
        // The size is given in pixels because the dp values were already converted; passing them
        // as sp would scale them a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                scaleValue(
                        SizesHelper.convertDpToPixels(view.getContext(), maxDpSize),
                        SizesHelper.convertDpToPixels(view.getContext(), minDpSize), progress));
    }
}
