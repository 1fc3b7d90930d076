/*
 * Binds one match statistic row: a localized title, both team amounts (optionally with a percent
 * sign) and two progress bars that show each team's share of the combined total. bindViewHolder
 * sets the texts and then calls updateBars. updateBars computes the total, scales it, sets both
 * bars' maximum, tints each bar and then either animates the progress or sets it directly. The
 * totalAmount field is state shared between updateBars and computeScale, so computeScale must run
 * after the unscaled total is stored and before it is multiplied. The inner BarAnimation moves a
 * bar's progress from 0 to its scaled target over one second.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchStatsDataItem;

public class StatsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Sum of both team amounts, first unscaled and then multiplied by the scale; it is reassigned
     * on every bind, so a recycled holder does not keep an old total.
     */
    private int totalAmount;
    private TextView rightAmountText;
    private TextView leftAmountText;
    private TextView titleText;
    private ProgressBar rightBar;
    private ProgressBar leftBar;

    public StatsViewHolder(View itemView) {
        super(itemView);
        rightAmountText = (TextView) itemView.findViewById(R.id.right_team_amount);
        leftAmountText = (TextView) itemView.findViewById(R.id.left_team_amount);
        titleText = (TextView) itemView.findViewById(R.id.stats_title);
        rightBar = (ProgressBar) itemView.findViewById(R.id.right_team_bar);
        leftBar = (ProgressBar) itemView.findViewById(R.id.left_team_bar);

    }

    public void bindViewHolder(MatchStatsDataItem data, boolean shouldAnimate) {
        titleText.setText(getStatTitle(data.getType()));
        // Suffix appended to both amounts, so 55 becomes "55%" when the item asks for a percentage
        // and stays "55" otherwise.
        String anotation = data.shouldAddPercentage() ? "%" : "";
        rightAmountText.setText(data.getRightTeamAmount() + anotation);
        leftAmountText.setText(data.getLeftTeamAmount() + anotation);
        updateBars(data, shouldAnimate);
    }

    private void updateBars(MatchStatsDataItem data, boolean shouldAnimate) {
        totalAmount = data.getLeftTeamAmount() + data.getRightTeamAmount();
        // Small totals are scaled by 10 to give the bars a finer range: left 3 and right 4 give
        // total 7, scale 10, max 70 and progress 30 and 40. A total of 100 or more keeps scale 1.
        int scale = computeScale();
        totalAmount *= scale;

        // Both bars share one maximum, so each bar's fill is that team's share of the combined
        // total; when both amounts are 0 the maximum is 0.
        leftBar.setMax(totalAmount);
        rightBar.setMax(totalAmount);

        styleBar(leftBar, data.getLeftTeamColorStr(), data.getLeftTeamAmount());
        styleBar(rightBar, data.getRightTeamColorStr(), data.getRightTeamAmount());

        applyProgress(data, shouldAnimate, scale);
    }

    private int computeScale() {
        int scale = 1;
        if (totalAmount < 100) {
            scale = 10;
        }
        return scale;
    }

    private void styleBar(ProgressBar bar, String colorStr, int amount) {
        // A fresh drawable is loaded for each bar, and mutate() gives its progress layer its own
        // state, so tinting one bar does not change the cached resource shared with the other bar
        // and other rows.
        LayerDrawable d = (LayerDrawable) ContextCompat.getDrawable(itemView.getContext(), R.drawable.stats_progress);
        // A zero amount always gets the neutral stats bar color. Otherwise a team color is applied
        // only when the string starts with "#", and any other value leaves the drawable's default
        // color.
        if (amount == 0) {
            d.findDrawableByLayerId(R.id.progress).mutate().setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.matchpage_stats_bar), PorterDuff.Mode.SRC_IN);
        } else if (colorStr != null && colorStr.startsWith("#")) {
            // Color.parseColor throws IllegalArgumentException for a string that starts with "#"
            // but is not a valid color.
            d.findDrawableByLayerId(R.id.progress).mutate().setColorFilter(Color.parseColor(colorStr), PorterDuff.Mode.SRC_IN);
        }
        bar.setProgressDrawable(d);
    }

    private void applyProgress(MatchStatsDataItem data, boolean shouldAnimate, int scale) {
        // Each animation starts at 0 and runs for 1000 ms to the scaled amount.
        if (shouldAnimate) {
            BarAnimation leftAnimation = createBarAnimation(leftBar, scale * data.getLeftTeamAmount());
            leftBar.startAnimation(leftAnimation);

            BarAnimation rightAnimation = createBarAnimation(rightBar, scale * data.getRightTeamAmount());
            rightBar.startAnimation(rightAnimation);
        } else {
            // Progress must use the same scale as the maximum; with max 70, an unscaled progress
            // of 3 would show an almost empty bar instead of a 30/70 fill.
            leftBar.setProgress(data.getLeftTeamAmount() * scale);
            rightBar.setProgress(data.getRightTeamAmount() * scale);
        }
    }

    /**
     * Maps the stat type key to a localized label. A type not listed leaves the title null, and a
     * null type makes the String switch throw NullPointerException.
     */
    private String getStatTitle(String type) {
        String title = null;
        switch (type) {
            case "possession":
                title = getStringRes(R.string.stats_possesion);
                break;
            case "shoton":
                title = getStringRes(R.string.stats_shot_on_target);
                break;
            case "shotoff":
                title = getStringRes(R.string.stats_shot_off_target);
                break;
            case "blocked_shots":
                title = getStringRes(R.string.stats_blocked_shot);
                break;
            case "corner":
                title = getStringRes(R.string.stats_corner);
                break;
            case "foulcommit":
                title = getStringRes(R.string.stats_foul_commit);
                break;
            case "yellow_cards":
                title = getStringRes(R.string.stats_yellow_card);
                break;
            case "red_cards":
                title = getStringRes(R.string.stats_red_card);
                break;

        }
        return title;
    }

    private String getStringRes(@StringRes int stringResId) {
        return itemView.getResources().getString(stringResId);
    }

    /**
     * The target amount arrives already multiplied by the scale.
     */
    private BarAnimation createBarAnimation(ProgressBar bar, int amount) {
        BarAnimation anim = new BarAnimation(bar, 0, amount);
        anim.setDuration(1000);
        return anim;
    }

    class BarAnimation extends Animation {
        private ProgressBar progressBar;
        private float from;
        private float to;

        public BarAnimation(ProgressBar progressBar, float from, float to) {
            super();
            this.progressBar = progressBar;
            this.from = from;
            this.to = to;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Linear mix of from and to by the interpolated fraction: from 0 and to 40 at fraction
            // 0.5 give 20. The int cast then truncates the fraction.
            float value = from + (to - from) * interpolatedTime;
            progressBar.setProgress((int) value);
        }
    }


}
