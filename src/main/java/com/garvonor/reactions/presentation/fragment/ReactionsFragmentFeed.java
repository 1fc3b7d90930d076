/*
 * Feed-page version of the reactions bubble. Both newInstance overloads turn their input into
 * fragment arguments and shift y down by the theme's action bar height. One takes a caller Bundle,
 * the other a reaction list plus tap coordinates. onCreateView inflates the feed layout and runs
 * the shared createView. setReactionsViewHeight then reads the stored coordinates to set the
 * bubble's margins. Opening and closing go through InteractiveBarAnimationHandler, and the close
 * uses the "REACTIONS_TAG" tag.
 */
package com.garvonor.reactions.presentation.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.posts.InteractiveBarAnimationHandler;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.reactions.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ReactionsFragmentFeed extends ReactionsFragmentAbstract {

    private View rootView;

    public static ReactionsFragmentFeed newInstance(Bundle bundle, Context context) {
        Gson gson            = new Gson();
        Type listType        = new TypeToken<List<ReactionEntity>>() {}.getType();
        List<ReactionEntity> reactionsList = gson.fromJson(bundle.getString("REACTIONS_LIST_OF_REACTIONS"), listType);
        int xCoordinateToStart = bundle.getInt("REACTIONS_X_POSITON");
        int yCoordinateToStart = bundle.getInt("REACTIONS_Y_POSITON");
        ReactionsFragmentFeed reactionsFragmentFeed = new ReactionsFragmentFeed();
        // Arrow margin is always 0 here, since setReactionsFragmentArrowMarginRight does nothing
        // in this class. putAll then adds every caller key next to the ones setReactionInstance
        // wrote. That includes the article JSON and type that the base class reads when no post is
        // set.
        setReactionInstance(reactionsFragmentFeed, reactionsList, yCoordinateToStart + getActionBarSize(context), xCoordinateToStart, 0);
        reactionsFragmentFeed.getArguments().putAll(bundle);
        reactionsFragmentFeed.getArguments().putString("REACTIONS_ARTICLE",bundle.getString("REACTIONS_ARTICLE"));
        reactionsFragmentFeed.getArguments().putInt("REACTIONS_ARTICLE_TYPE",bundle.getInt("REACTIONS_ARTICLE_TYPE"));
        return reactionsFragmentFeed;
    }

    public static ReactionsFragmentFeed newInstance(List<ReactionEntity> reactions, int yCoordinateToStart, int xCoordinateToStart, Context context) {
        ReactionsFragmentFeed reactionsFragmentFeed = new ReactionsFragmentFeed();
        // Example: a tap at y=300 with a 168px action bar stores y=468. Any sum of zero or more is
        // kept as the bubble coordinate, while a negative sum marks the fragment as opened from a
        // post page instead.
        setReactionInstance(reactionsFragmentFeed, reactions, yCoordinateToStart + getActionBarSize(context), xCoordinateToStart, 0);
        return reactionsFragmentFeed;
    }

    /**
     * Reads the actionBar height from the application theme.
     *
     * @param context any context of the application
     * @return the height of the actionBar;
     */
    private static int getActionBarSize(Context context) {
        int[] attributes = new int[]{android.R.attr.actionBarSize};
        TypedArray typedArray = context.getApplicationContext().getTheme().obtainStyledAttributes(attributes);
        // getDimension gives pixels as a float, or 0 when the theme lacks the attribute, and the
        // cast truncates, so 147.8 becomes 147.
        int actionBarSize = (int) typedArray.getDimension(0, 0);
        typedArray.recycle();
        return actionBarSize;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.reactions_layout_feed, container, false);
        createView(rootView);
        return rootView;
    }

    @Override
    protected void startOpenAnimation() {
        InteractiveBarAnimationHandler.startOpenAnimation(reactionLayout, true);
    }

    @Override
    protected void setVisabilityGone(){
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void startCloseAnimationAndRemoveFragment() {
        InteractiveBarAnimationHandler.startClosingAnimationAndRemoveFragment(this, reactionLayout, true, "REACTIONS_TAG");
    }


    @Override
    protected void setReactionsViewHeight(View v) {
        // y reads 0 both when the stored sum was 0 and when setReactionInstance stored no
        // coordinates; in either case the layout params are left unchanged.
        int yCoordinatedToBubbleStart = getArguments().getInt("y_coordination_to_open_bubble");
        // Example at a density of 2: x=400 gives 400-100=300px. This left margin is applied only
        // on tablets.
        int xCoordinatedToBubbleCenter = getArguments().getInt("x_coordination_to_open_bubble") - SizesHelper.convertDpToPixels(getActivity(), 50f);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            prefs.getScreenHeight();
        } else {
            prefs.getScreenWidth();
        }
        if (yCoordinatedToBubbleStart != 0) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (DeviceConfigHelper.isFromTablet()) {
                int realButtomMargin = (int) getYOffset(yCoordinatedToBubbleStart, 50);
                ((ViewGroup.MarginLayoutParams) lp).setMargins(xCoordinatedToBubbleCenter, 0, 0, realButtomMargin);
            } else {
                int realButtomMargin = (int) getYOffset(yCoordinatedToBubbleStart, 40);
                ((ViewGroup.MarginLayoutParams) lp).setMargins(0, 0, 0, realButtomMargin);
            }
            v.setLayoutParams(lp);
        }
    }

    @Override
    protected void setReactionsFragmentArrowMarginRight(int marginToleft) {

    }

    @Override
    protected String getImageIdleUrl(int position) {
        // Feed bubbles show the circle image for the idle state instead of the base class's idle
        // URL.
        return reactions.get(position).getImageCircleUrl();
    }

    @Override
    protected String getReactionLocationType() {
        return "Feed page";
    }
}
