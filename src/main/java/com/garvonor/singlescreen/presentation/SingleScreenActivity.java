/*
 * Hosts a single full-screen fragment under its own toolbar and routes back and up navigation
 * through the fragment back stack. onCreate sets the layout, injects fields, then places the
 * injected fragment, which becomes the first back-stack entry. Fragments hosted here reach the
 * activity through the SingleScreenView methods for title, rotation and navigation. The shared
 * navigation object is pointed at this activity's container between onResume and onPause. Intent
 * extras supply the screen type and feed options read by the getters at the end.
 */
package com.garvonor.singlescreen.presentation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.di.HasComponent;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.baseviews.interfaces.FeedItemsSelectionExpendableFragmentListener;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.baseviews.interfaces.navigation.BackPressInterface;
import com.garvonor.data.config.AppConfig;
import com.garvonor.singlescreen.R;
import com.garvonor.singlescreen.presentation.di.components.DaggerSingleScreenActivityComponent;
import com.garvonor.singlescreen.presentation.di.modules.SingleScreenActivityModule;

import javax.inject.Inject;
import javax.inject.Named;

public class SingleScreenActivity extends BaseActivity implements HasComponent<ApplicationComponent>, FeedItemsSelectionExpendableFragmentListener, SingleScreenView {

    @Inject
    @Named("singleScreenFragment")
    Fragment screenFragment;
    @Inject
    AppConfig appConfig;
    @Inject
    FeedItemSelectionExpendableFragmentFactoryInterface feedItemFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before changeFragment targets its container, and injection must
        // come before that call because screenFragment is an injected field.
        setContentView(R.layout.activity_single_screen);
        injectDependencies();
        changeFragment(screenFragment);
        Toolbar toolbar = (Toolbar) findViewById(R.id.single_screen_toolbar);
        setSupportActionBar(toolbar);
        setupActionBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        appConfig.getNavigation().setFragmentContainerViewId(R.id.single_screen_fragment_container);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Replaces the container id with -1 while paused, so the id set in onResume holds only
        // while this activity is in the foreground.
        appConfig.getNavigation().setFragmentContainerViewId(-1);
    }

    @Override
    public void enableScreenRotation() {
        // Orientation follows the device sensor once a hosted fragment calls this.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the press only if it implements BackPressInterface and says it will
        // handle it; otherwise back behaves like the toolbar up arrow.
        if (screenFragment instanceof BackPressInterface && ((BackPressInterface) screenFragment).willHandlePress()) {
            ((BackPressInterface) screenFragment).onBackPressed();
        } else {
            handleHomeNavigation();
        }
    }

    @Override
    public void setActionBarTitle(@StringRes int titleResId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleResId);
        }
    }

    @Override
    public void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public String getScreenName() {
        ActionBar actionBar = getSupportActionBar();
        // Returns an empty name when there is no action bar.
        return (actionBar != null) ? actionBar.getTitle().toString() : "";
    }

    @Override
    public void restartApp() {
        // The flag is written into this activity's intent so it travels in the extras passed to
        // the restart action.
        getIntent().putExtra("USER_LANGUAGE_CHANGED", true);
        appConfig.getNavigation().navigateAction(this, getIntent().getExtras(), "RESTART_APP");
    }

    @Override
    public void navigateToLoginPage() {
        appConfig.getNavigation().navigateAction(this, getIntent().getExtras(), "NAVIGATOR_ACTION_MOVE_TO_LOGIN_PAGE");
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            // The up arrow enabled in setupActionBar arrives as android.R.id.home.
            case android.R.id.home:
                handleHomeNavigation();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private void handleHomeNavigation() {
        // Pops one fragment, or closes the activity when only the first fragment remains.
        boolean popped = popFragmentBackStack();
        if (!popped) {
            finish();
        }
    }

    private boolean popFragmentBackStack() {
        boolean popped = true;
        int entryCount = getSupportFragmentManager().getBackStackEntryCount();
        // One entry is the fragment added in onCreate, so popping it would empty the container;
        // returning false makes the caller finish instead. With two entries the top one is popped
        // and the screen stays open.
        if (entryCount == 1) {
            popped = false;
        } else {
            getSupportFragmentManager().popBackStack();
        }
        return popped;
    }

    @Override
    public void changeFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.single_screen_fragment_container, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void injectDependencies() {
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Builds a component from the application component and the activity modules, then injects
        // this activity's fields.
        DaggerSingleScreenActivityComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(applicationComponent)
                .singleScreenActivityModule(new SingleScreenActivityModule(this))
                .build()
                .inject(this);
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SingleScreenActivity.class);
    }

    @Override
    public String getScreenType() {
        return getIntent().getStringExtra("SINGLE_SCREEN_FRAGMENT");
    }

    @Override
    public void continueToNextScreen() {
    }

    @Override
    public void switchToSelectTeams() {
    }

    @Override
    public ApplicationComponent getComponent() {
        return getApplicationComponent();
    }

    @Override
    protected void timeIntervalPassed() {
        // Closes the screen when the base activity's interval hook fires.
        finish();
    }

    /**
     * These getters fall back to false and -1 when the extras are absent; the string getters
     * return null.
     */
    public boolean getIsExpendable(){
        return getIntent().getBooleanExtra("IS_EXPANDABLE", false);
    }

    public String getRemovingBehavior(){
        return getIntent().getStringExtra("REMOVING_BEHAVIOR");
    }

    public String getDataSourceType() {
        return getIntent().getStringExtra("DATA_SOURCE_TYPE");
    }

    public int getTitleResource() {
        return getIntent().getIntExtra("PAGE_TITLE_RESOURCE_ID", -1);
    }
}
