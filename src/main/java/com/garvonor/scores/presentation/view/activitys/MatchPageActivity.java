/*
 * Hosts the match page. It builds its Dagger component, shows a loading view, and lets
 * MatchPageActivityPresenter choose, through the MatchPageActivityView callbacks, between the full
 * match fragment and the without-data fragment. Each loaded MatchPageDataViewItem is kept as the
 * current match and also pushed to MatchUpdateDataStore. The toolbar title and notification bell
 * are derived from that current item. Back presses go to reactions, a post page or the
 * notifications screen before the activity finishes, and app navigation opens fragments here only
 * while the activity is resumed.
 */
package com.garvonor.scores.presentation.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.garvonor.SportType;
import com.garvonor.UANewsTag;
import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.helpers.MatchesNotificationsAnalyticsHelper;
import com.garvonor.baseviews.interfaces.ActionBarHolder;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.baseviews.interfaces.navigation.BackPressInterface;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsFragmentSupplier;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.baseviews.interfaces.notifications.NotificationsListener;
import com.garvonor.data.MatchStatusEnum;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.MatchNotificationsData;
import com.garvonor.data.model.MatchEntityModel;
import com.garvonor.scores.R;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.presentation.di.DaggerMatchPageActivityComponent;
import com.garvonor.scores.presentation.di.MatchPageActivityComponent;
import com.garvonor.scores.presentation.di.MatchPageActivityModule;
import com.garvonor.scores.presentation.presenters.MatchPageActivityPresenter;
import com.garvonor.scores.presentation.view.fragments.MatchPageFragment;
import com.garvonor.scores.presentation.view.fragments.MatchWithoutDataFragment;

import javax.inject.Inject;

public class MatchPageActivity extends BaseActivity implements ActionBarHolder, NotificationsListener, MatchPageActivityView{
    public static final String AD_UNITS_STICKY_MATCH_PAGE = "StickyMatchPage";
    public static final String CHANNEL_MATCH_PAGE_KEY = "MatchPage";

    @Inject
    MatchPageActivityPresenter presenter;

    @Inject
    AppConfig appConfig;

    @Inject
    MatchNotificationsHelper matchNotificationsHelper;

    @Inject
    MatchNotificationsFragmentSupplier matchNotificationsFragmentSupplier;

    @Inject
    MatchUpdateDataStore matchUpdateDataStore;

    /**
     * Built once in injectDependencies and kept for the activity's lifetime.
     */
    private MatchPageActivityComponent component;
    private String actionBarTitle;
    private Menu menu;
    private final String separator = " VS ";
    /**
     * True when the fragment shown last was the without-data one; onConfigurationChanged reads it.
     */
    boolean isWithoutDataScreen;
    /**
     * The current match, which stays null until the presenter first calls a load method; the
     * title, bell and follow-state code all dereference it.
     */
    private MatchPageDataViewItem matchPageDataViewItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_page_activity);
        // The content view must exist before setupToolbar looks up the toolbar. Injection must
        // precede presenter.create(), because presenter is an injected field.
        injectDependencies();
        setupToolbar();
        // The spinner stays visible until updateMatchData hides it on the first load.
        findViewById(R.id.loading_center).setVisibility(View.VISIBLE);
        presenter.create();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Detaching and re-attaching rebuilds the without-data fragment's view for the new
        // configuration. setAllowOptimization(false) keeps the two operations from being merged
        // away.
        if (isWithoutDataScreen) {
            Fragment fragmentWithoutData = getSupportFragmentManager().findFragmentByTag("MATCH_WITHOUT_TAG");
            getSupportFragmentManager().beginTransaction().setAllowOptimization(false).detach(fragmentWithoutData).attach(fragmentWithoutData).commit();
        }
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scores, menu);
        // Stored so updateNotificationsIcon can change the bell later; until this runs, menu is
        // null and icon updates are skipped.
        this.menu = menu;
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the activity is resumed, navigation opens fragments into front_fragment_holder;
        // onPause undoes both settings with -1 and false.
        appConfig.getNavigation().setFragmentContainerViewId(R.id.front_fragment_holder);
        appConfig.getNavigation().setWillHandleFragmentOpening(true);
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        appConfig.getNavigation().setFragmentContainerViewId(-1);
        appConfig.getNavigation().setWillHandleFragmentOpening(false);
        presenter.pause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the base class's destroy runs.
        presenter.destroy();
        super.onDestroy();
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.activity_match_page_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void injectDependencies() {
        // The component combines the application component, the base activity module and a module
        // bound to this activity.
        component = DaggerMatchPageActivityComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).matchPageActivityModule(new MatchPageActivityModule(this)).build();
        component.inject(this);
    }


    @Override
    public void loadMatchPageWithoutData(MatchPageDataViewItem matchPageDataViewItem) {
        this.matchPageDataViewItem = matchPageDataViewItem;
        // If the fragment is already present, a repeated load skips the replace but still
        // refreshes the stored item and the data store.
        if (getSupportFragmentManager().findFragmentByTag("MATCH_WITHOUT_TAG") == null) {
            findViewById(R.id.without_data_background).setVisibility(View.VISIBLE);
            showFragment(MatchWithoutDataFragment.newInstance(matchPageDataViewItem), "MATCH_WITHOUT_TAG", true);
        }
        updateMatchData(matchPageDataViewItem);
    }

    @Override
    public void loadMatchPage(MatchPageDataViewItem matchPageDataViewItem) {
        this.matchPageDataViewItem = matchPageDataViewItem;
        if (getSupportFragmentManager().findFragmentByTag("MATCH_PAGE_TAG") == null) {
            // Passing false marks the full page, so later configuration changes leave it alone.
            showFragment(MatchPageFragment.newInstance(matchPageDataViewItem), "MATCH_PAGE_TAG", false);
        }
        updateMatchData(matchPageDataViewItem);
    }

    /**
     * Every load path ends here, so the loading spinner is hidden once the first response arrives.
     */
    private void updateMatchData(MatchPageDataViewItem matchPageDataViewItem) {
        matchUpdateDataStore.updateMatchDataReturn(matchPageDataViewItem);
        findViewById(R.id.loading_center).setVisibility(View.GONE);
    }

    public String getMatchId() {
        // Returns null if the launching intent lacks a MATCH_ID extra; getCallingIntent does not
        // add one, so its callers must.
        return getIntent().getStringExtra("MATCH_ID");
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MatchPageActivity.class);
    }

    private void showFragment(Fragment fragtoShow, String tag, boolean isWithoutDataScreen) {
        this.isWithoutDataScreen = isWithoutDataScreen;
        // The replace is added to the back stack and committed allowing state loss, so it also
        // runs after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_holder, fragtoShow, tag).addToBackStack(null).commitAllowingStateLoss();
        // Reads the field matchPageDataViewItem, which both load methods set before calling here.
        actionBarTitle = getMatchTitle(matchPageDataViewItem.getMatchPageEntityModel().getMatchEntityModel());
        setTitleInActionBar(actionBarTitle);
        updateNotificationsIcon();
    }



    @Override
    public void onBadResponse() {
        // If no fragment was ever shown, a failed response closes the screen; otherwise the
        // existing page stays and the data store is told of the error.
        if (getSupportFragmentManager().getFragments() == null || getSupportFragmentManager().getFragments().isEmpty()) {
            finish();
        } else {
            matchUpdateDataStore.onMatchDataReturnError();
        }
    }

    @Override
    public void onBackPressed() {
        // Precedence is the reactions overlay, then the post page, then the notifications screen,
        // and only when none is present does back finish the activity. A fragment tagged
        // REACTIONS_TAG must implement BackPressInterface, or this cast throws.
        BackPressInterface reactionsBackPress = (BackPressInterface) getSupportFragmentManager().findFragmentByTag("REACTIONS_TAG");
        BackPressInterface postPageBackPress = getPostPageBackPress();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MATCH_NOTIFICATIONS_SCREEN");
        if (reactionsBackPress != null) {
            reactionsBackPress.onBackPressed();
        } else if (postPageBackPress != null) {
            postPageBackPress.onBackPressed();
        } else if (fragment != null) {
            // The notifications screen is removed and the back stack popped; the stored match
            // title is then restored and the underlying page refreshed.
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            getSupportFragmentManager().popBackStack();
            setTitleInActionBar(actionBarTitle != null ? actionBarTitle : "");
            refreshFragment();
        } else {
            finish();
        }
    }

    /**
     * After returning from notifications, re-runs onResume on the without-data fragment, or else
     * asks the match page fragment to resend its screen view.
     */
    private void refreshFragment() {
        if (getSupportFragmentManager().findFragmentByTag("MATCH_WITHOUT_TAG") != null) {
            getSupportFragmentManager().findFragmentByTag("MATCH_WITHOUT_TAG").onResume();
        } else if (getSupportFragmentManager().findFragmentByTag("MATCH_PAGE_TAG") != null) {
            ((MatchPageFragment) getSupportFragmentManager().findFragmentByTag("MATCH_PAGE_TAG")).sendScreenViewOnREturnFromPush();
        }
    }

    private BackPressInterface getPostPageBackPress() {
        // The presence of a "Post Page" fragment decides the outcome, but the handler returned is
        // the MATCH_PAGE_PAGER_TAG child of the MATCH_PAGE_TAG fragment, so that fragment must
        // exist whenever "Post Page" does.
        return getSupportFragmentManager().findFragmentByTag("Post Page") != null ? (BackPressInterface) getSupportFragmentManager().findFragmentByTag("MATCH_PAGE_TAG")
                .getChildFragmentManager().findFragmentByTag("MATCH_PAGE_PAGER_TAG") : null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Toolbar Up behaves exactly like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_item_notification) {
            // The bell click is logged with the match id before the notifications screen opens;
            // matchPageDataViewItem must already be loaded.
            MatchesNotificationsAnalyticsHelper.onBellIconClickedAnalytics(analytics, "Match page", getMatchId());
            onCustomizePnClicked(matchPageDataViewItem.getMatchPageEntityModel().getMatchEntityModel());
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }


    @Override
    public void hideItemInActionsBar(String id) {
    }

    @Override
    public void showItemInActionBar(String id) {
    }

    @Override
    public void setTitleInActionBar(String title) {
        getSupportActionBar().setTitle(title);
    }

    private String getMatchTitle(MatchEntityModel matchEntityModel) {
        // Tablets show team nicknames and phones show abbreviations, for example "ABC VS XYZ".
        return DeviceConfigHelper.isFromTablet() ? getNickTitle(matchEntityModel) : getAbbrevTitle(matchEntityModel);
    }

    @NonNull
    private String getAbbrevTitle(MatchEntityModel matchEntityModel) {
        return matchEntityModel.getHomeTeamAbbrev() + separator + matchEntityModel.getAwayTeamAbbrev();
    }

    @NonNull
    private String getNickTitle(MatchEntityModel matchEntityModel) {
        return matchEntityModel.getHomeTeamNick() + separator + matchEntityModel.getAwayTeamNick();
    }

    @Override
    public void onNewsTagsClicked(UANewsTag unTagAsNews) {
    }

    public void onCustomizePnClicked(MatchEntityModel matchEntityModel) {
        // The notifications screen opens only if one is not already showing, so repeated taps do
        // not stack it.
        if (getSupportFragmentManager().findFragmentByTag("MATCH_NOTIFICATIONS_SCREEN") == null) {
            matchNotificationsFragmentSupplier.openNotificationsFragment(this, matchNotificationsHelper, matchEntityModel.getMatchId(), matchEntityModel, appConfig, analytics);
        }
    }

    public void onFollowMatchClicked(MatchEntityModel matchEntityModel) {
        // Registers default notification tags for this match as a soccer match, then tells the
        // helper that the defaults were set.
        appConfig.getNotificationsController().setMatchNotificationsDefaultTags(new MatchNotificationsData(matchEntityModel.getMatchId(), SportType.SOCCER,
                matchEntityModel, true));
        matchNotificationsHelper.onDefaultMatchNotificationsSet();
    }

    public boolean isMatchFollowed() {
        // The notifications controller decides follow state from the match id and both team ids.
        return appConfig.getNotificationsController().isMatchFollowed(getMatchEntity().getMatchId(), getMatchEntity().getHomeTeamId(), getMatchEntity().getAwayTeamId());
    }

    private MatchEntityModel getMatchEntity() {
        return matchPageDataViewItem.getMatchPageEntityModel().getMatchEntityModel();
    }

    @Override
    public void onNotificationsChanged(boolean isFollowingMatch) {
        updateNotificationsIcon();
        matchUpdateDataStore.updateMatchNotificationsChanged();
    }

    private void updateNotificationsIcon() {
        if (menu != null) {
            // This method only turns the bell on and never hides it; the icon is chosen whether or
            // not the bell is visible.
            if (shouldShowNotificationsIcon(matchPageDataViewItem.getMatchPageEntityModel().getMatchEntityModel().getMatchStatus())) {
                menu.findItem(R.id.menu_item_notification).setVisible(true);
            }
            // An unfollowed match gets the selector drawable and a followed one gets the lit bell.
            if (!isMatchFollowed()) {
                menu.findItem(R.id.menu_item_notification).setIcon(ContextCompat.getDrawable(this, R.drawable.match_notifications_selector));
            } else {
                menu.findItem(R.id.menu_item_notification).setIcon(ContextCompat.getDrawable(this, R.drawable.bell_icon_on));
            }
        }
    }

    public boolean shouldShowNotificationsIcon(String matchStatus) {

        // Finished, postponed, suspended and canceled matches get no bell; a null status throws
        // NullPointerException.
        return !(matchStatus.equals(MatchStatusEnum.FINISHED.getStatusAsString()) || matchStatus.equals(MatchStatusEnum.POSTPONED.getStatusAsString()) || matchStatus.equals(MatchStatusEnum.SUSPENDED.getStatusAsString()) || matchStatus.equals(MatchStatusEnum.CANCELED.getStatusAsString()));
    }

    @Override
    protected void timeIntervalPassed() {
        finish();
    }


}
