/*
 * Routes screen transitions for the app. Activity-level moves are string-keyed: navigateFrom
 * decides where to go after onboarding screens, partly from followed items stored in Prefs, and
 * navigateAction maps named actions to activities. Fragment transactions go into a container view
 * whose id callers may set beforehand; if none is set, the activity's root content view is used.
 * Extras, when present, are copied onto the intent just before it is started.
 */
package com.garvonor.usasports.presentation.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.example.avihay.tutorial.TutorialActivity;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.navigation.FullNavigation;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.feeditemsselection.presentation.view.activity.FeedItemsSelectionActivity;
import com.garvonor.feeditemsselection.presentation.view.activity.WhiteLabelWelcomeActivity;
import com.garvonor.notificationssettingspage.presentation.view.activity.NotificationsSettingsActivity;
import com.garvonor.scores.presentation.view.activitys.MatchPageActivity;
import com.garvonor.signup.presentation.view.activity.SignUpActivity;
import com.garvonor.singlescreen.presentation.SingleScreenActivity;
import com.garvonor.splash.presentation.view.activity.SplashActivity;
import com.garvonor.usasports.R;
import com.garvonor.usasports.presentation.MainActivity;
import com.garvonor.videoProvider.JW.presentation.view.provider.VideoFragmentProvider;
import com.garvonor.videoProvider.MediaActivityFactory;

public class Navigator implements FullNavigation {

    private Analytics analytics;
    private final Prefs prefs;
    /**
     * -1 is a sentinel meaning no container has been set; getFragmentContainerId then falls back
     * to android.R.id.content.
     */
    private int fragmentContainerViewId = -1;
    /**
     * Only stored and returned through the setter and getter below; nothing in this class reads
     * it.
     */
    private boolean handleFragmentOpening;

    public Navigator(Prefs prefs, Analytics analytics) {
        this.prefs = prefs;
        this.analytics = analytics;
    }

    @Override
    public void navigateFrom(Context fromContext, Bundle extras, String fromWhere) {
        Intent callingIntent;
        // Computed before the switch, so Prefs is read on every call, even for cases that ignore
        // the result.
        boolean hasFollowedItems = hasFollowedItems();
        switch (fromWhere) {
            // Unknown fromWhere values share the splash logic. With no followed items, the
            // white-label resource flag decides between the welcome screen and feed selection.
            case "splash":
            default:
                Resources resources = fromContext.getResources();
                boolean isTeamSpecificWhiteLabel = resources.getBoolean(R.bool.is_team_specific_white_label);

                if (hasFollowedItems) {
                    callingIntent = MainActivity.getCallingIntent(fromContext);
                } else if (isTeamSpecificWhiteLabel) {
                    callingIntent = WhiteLabelWelcomeActivity.getCallingIntent(fromContext);
                } else {
                    callingIntent = FeedItemsSelectionActivity.getCallingIntent(fromContext);
                }
                break;
            case "FEED_SELECTION_ACTIVITY_SCREEN_NAME":
                callingIntent = SignUpActivity.getCallingIntent(fromContext);
                break;
            case "WHITE_LABEL_WELCOME":
                callingIntent = FeedItemsSelectionActivity.getCallingIntent(fromContext);
                break;
            case "WHITE_LABEL_WELCOME_SKIP_ON_BOARDING":
                callingIntent = MainActivity.getCallingIntent(fromContext);
                break;
            case "SIGN_UP_SCREEN_NAME":
                callingIntent = MainActivity.getCallingIntent(fromContext);
                break;
        }

        // Extras are optional on this path, since no case reads them.
        if (extras != null) {
            callingIntent.putExtras(extras);
        }
        fromContext.startActivity(callingIntent);
    }

    /**
     * Needs at least one followed feed and at least one followed team or league. For example,
     * feeds=[a], teams=[], leagues=[x] gives true, while feeds=[], teams=[t] gives false.
     */
    private boolean hasFollowedItems() {
        return !prefs.getFollowedFeeds().isEmpty() && (!prefs.getFollowTeamsIds().isEmpty() || !prefs.getFollowLeaguesIds().isEmpty());
    }

    @Override
    public void navigateAction(Context toContext, Bundle extras, String screenName) {
        Intent callingIntent;
        switch (screenName) {
            case "NAVIGATOR_ACTION_MOVE_TO_LOGIN_PAGE":
            // Any unrecognised screen name lands on the sign-up screen.
            default:
                callingIntent = SignUpActivity.getCallingIntent(toContext);
                break;
            case "NAVIGATOR_MOVED_TO_NOTIFICATIONS_SETTINGS":
                callingIntent = NotificationsSettingsActivity.getCallingIntent(toContext);
                break;
            case "OPEN_MEDIA":
                // The extras are read and written here and in several cases below without a null
                // check, so those actions need a non-null Bundle; the check further down only
                // protects the other cases. A missing MEDIA_TYPE defaults to the YouTube source,
                // which takes the media-activity branch.
                String mediaTypeFrom = extras.getString("MEDIA_TYPE", "VIDEO_SRC_YOUTUBE");
                if (mediaTypeFrom.equals("WEB_PAGE")) {
                    extras.putString("SINGLE_SCREEN_FRAGMENT", "WEB_PAGE");
                    callingIntent = SingleScreenActivity.getCallingIntent(toContext);
                } else {
                    // MediaActivityFactory starts its own activity, so the method returns early to
                    // skip the shared putExtras and startActivity steps.
                    MediaActivityFactory.startMediaActivity(toContext, extras, analytics);
                    return;
                }
                break;
            case "NAVIGATOR_MOVE_TO_MATCH_PAGE":
                callingIntent = MatchPageActivity.getCallingIntent(toContext);
                break;
            case "MOVE_TO_ADD_FEEDS":
                extras.putString("SINGLE_SCREEN_FRAGMENT", "ADD_FEED_SCREEN");
                callingIntent = SingleScreenActivity.getCallingIntent(toContext);
                break;
            case "GDPR_DIALOG":
            case "OPEN_MENU_ITEM":
                callingIntent = SingleScreenActivity.getCallingIntent(toContext);
                break;
            case "MOVE_TO_ADD_TEAMS":
            case "MOVE_TO_ADD_LEAGUES":
                extras.putString("SINGLE_SCREEN_FRAGMENT", "ADD_FEED_FRAGMENT");
                callingIntent = SingleScreenActivity.getCallingIntent(toContext);
                break;
            case "RESTART_APP":
                callingIntent = SplashActivity.getCallingIntent(toContext);
                // NEW_TASK together with CLEAR_TASK clears the current task, so the splash screen
                // starts with no activities left behind it.
                callingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
            case "OPEN_TUTORIAL_SCREEN":
                callingIntent = TutorialActivity.getCallingIntent(toContext);
                break;
            case "NAVIGATOR_MOVE_TO_STATISTICS_FRAGMENT":
                extras.putString("SINGLE_SCREEN_FRAGMENT", "STATISTICS_FRAGMENT_SCREEN");
                callingIntent = SingleScreenActivity.getCallingIntent(toContext);
                break;
            case "NAVIGATOR_ACTION_IMAGE_CLICKED":
                callingIntent = SingleScreenActivity.getCallingIntent(toContext);
                break;
            case "SCORES_SECTION_CLICKED":
                extras.putString("SINGLE_SCREEN_FRAGMENT", "SCORES_WEB_VIEW_SCREEN");
                callingIntent = SingleScreenActivity.getCallingIntent(toContext);
                break;
        }

        if (extras != null) {
            callingIntent.putExtras(extras);
        }

        toContext.startActivity(callingIntent);
    }

    @Override
    public void openFragment(Context context, Bundle extras, String tag, final Object listener) {
        // Only the reactions tag is handled; any other tag is silently ignored. The context must
        // be an AppCompatActivity.
        if (tag.equals("REACTIONS_TAG")) {
            ReactionNavigator.openReactions((AppCompatActivity) context, extras, tag, listener, getFragmentContainerId());
        }
    }

    @Override
    public void openFragment(Context context, Fragment videoFragment, int enterAnim, int exitAnim, String fragmentTag) {
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim)
                .replace(getFragmentContainerId(), videoFragment, fragmentTag)
                .addToBackStack(fragmentTag)
                .commitAllowingStateLoss();
    }

    @Override
    public void openAddedFragment(Context context, Fragment videoFragment, int enterAnim, int exitAnim, String fragmentTag) {
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim)
                .add(getFragmentContainerId(), videoFragment, fragmentTag)
                .addToBackStack(fragmentTag)
                .commitAllowingStateLoss();
    }

    @Override
    public Fragment provideFragmentToNavigateTo(Bundle extras, String name) {
        Fragment fragment = null;
        switch (name) {
            case "VIDEO_PAGE":
                fragment = VideoFragmentProvider.getVideoFragment(extras);
                break;
        }
        return fragment;
    }

    @Override
    public void setFragmentContainerViewId(int fragmentContainerViewId) {
        this.fragmentContainerViewId = fragmentContainerViewId;
    }

    @Override
    public boolean willHandleFragmentOpening() {
        return handleFragmentOpening;
    }

    @Override
    public void setWillHandleFragmentOpening(boolean handleFragmentOpening) {
        this.handleFragmentOpening = handleFragmentOpening;
    }

    private int getFragmentContainerId() {
        return fragmentContainerViewId == -1 ? android.R.id.content : fragmentContainerViewId;
    }
}
