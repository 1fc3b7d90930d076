/*
 * Runs a two-stage onboarding picker inside one fragment, found by tag: leagues first, then teams.
 * The presenter drives the screen through the view callbacks (enableNextButton,
 * switchToSelectTeams, continueToNextScreen, onNextClickedFromLeaguesToTeams). The activity then
 * changes the title, the up-button visibility and the current stage. The stage lives in a static
 * field shared by all instances, and back handling, analytics and isTeamContextType all read it.
 * After the first measured layout, a one-shot pre-draw listener sets the margins of the content
 * and Next-button containers from the row height.
 */
package com.garvonor.feeditemsselection.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.di.HasComponent;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.baseviews.interfaces.FeedItemsSelectionExpendableFragmentListener;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.feeditemsselection.R;
import com.garvonor.feeditemsselection.presentation.di.components.DaggerFeedSelectionActivityComponent;
import com.garvonor.feeditemsselection.presentation.di.components.FeedSelectionActivityComponent;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionActivityModule;
import com.garvonor.feeditemsselection.presentation.presenter.FeedItemsSelectionActivityPresenter;
import com.garvonor.feeditemsselection.presentation.view.fragment.FeedItemsSelectionExpendableFragment;
import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedItemsSelectionActivityView;
import com.garvonor.feeditemsselection.presentation.view.interfaces.NextButtonHolder;

import java.util.HashMap;

import javax.inject.Inject;

public class FeedItemsSelectionActivity extends BaseActivity implements View.OnClickListener, HasComponent<ApplicationComponent>, FeedItemsSelectionExpendableFragmentListener, FeedItemsSelectionActivityView, NextButtonHolder {
	
	@Inject
	FeedItemsSelectionActivityPresenter presenter;
	@Inject
	AppConfig appConfig;
	@Inject
	FeedItemSelectionExpendableFragmentFactoryInterface fragmentFactory;

    private Button upButton;
    private View upButtonLayout;
    private Button nextButton;
	private FeedSelectionActivityComponent feedSelectionComponent;
    private TextView pageTitle;
    /**
     * Static, so getContextType can read it without an instance. onCreate resets it to leagues, so
     * a new instance always starts on the leagues stage.
     */
    private static ContextType currentContextType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        currentContextType = ContextType.LEAGUES_CONTEXT;
	    setContentView(R.layout.activity_feed_items_selection);
        hideActionBar();
		Fragment fragment = fragmentFactory.newInstance(false, false);
	    // The tag is the one getExpendableFragment looks up later. With replace, when the activity
	    // is recreated the restored fragment is swapped for this fresh one.
	    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content_view, fragment, FEED_ITEMS_SELECTION_EXPENDABLE_FRAGMENT_TAG).commit();
        // Views are bound before listeners are attached and before the presenter starts, so any
        // callback into enableNextButton finds nextButton set.
        bindViews();
        setClickListeners();
	    observeContentLayout();
	    presenter.create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends the screen event on every resume, labelled with the stage current at that moment.
        trackScreenAnalytics();
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the base class finishes destroying the activity.
        presenter.destroy();
        presenter = null;
        super.onDestroy();
    }

    private void hideActionBar() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }

    @Override
    public void onBackPressed() {
        // On the teams stage, back returns to leagues instead of leaving the activity.
        if (currentContextType == ContextType.TEAMS_CONTEXT) {
            moveBackToLeagues();
        } else {
            super.onBackPressed();
        }
    }

    private void setClickListeners() {
        upButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    private void bindViews() {
        pageTitle = (TextView) findViewById(R.id.page_title);
        upButton = (Button) findViewById(R.id.up_btn);
        upButtonLayout = findViewById(R.id.up_btn_layout);
        nextButton = (Button) findViewById(R.id.next_btn);
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FeedItemsSelectionActivity.class);
    }

    private void injectDependencies() {
	    // Guard so a repeated call reuses the component and does not inject twice.
	    if (feedSelectionComponent == null) {
		    ApplicationComponent applicationComponent = getApplicationComponent();
		    feedSelectionComponent = DaggerFeedSelectionActivityComponent.builder()
				    .applicationComponent(applicationComponent)
				    .activityModule(getActivityModule())
				    .feedSelectionActivityModule(new FeedSelectionActivityModule(this))
				    .build();
		    feedSelectionComponent.inject(this);
	    }
    }

    @Override
    public void onClick(View view) {
        // Only the up and Next buttons get this listener, so any other id is treated as Next.
        if (view.getId() == upButton.getId()) {
            moveBackToLeagues();
        } else {
            presenter.nextButtonPressed();
        }

    }

    private void moveBackToLeagues() {
        // Labelled "teams" because this leaves the teams stage. The screen event at the end runs
        // after setContextType, so it reports "leagues".
        sendBaseButtonClickedAnalytics("ONBOARDING_BACK_CLICKED", "teams");
        upButtonLayout.setVisibility(View.GONE);
        getExpendableFragment().moveBackToLeaguesScreen();
        pageTitle.setText(getResources().getString(R.string.select_leagues));
        setContextType(ContextType.LEAGUES_CONTEXT);
        presenter.enableNextButton();
        trackScreenAnalytics();
    }

    private FeedItemsSelectionExpendableFragment getExpendableFragment() {
        // Returns whatever is registered under the tag, cast to the concrete fragment type.
        return (FeedItemsSelectionExpendableFragment) getSupportFragmentManager().findFragmentByTag(FEED_ITEMS_SELECTION_EXPENDABLE_FRAGMENT_TAG);
    }

    @Override
    public void enableNextButton(boolean enabled) {
	    // A disabled button is dimmed to 30% opacity as well as made unclickable.
	    float alpha = enabled ? 1.0f : .3f;
	    nextButton.setAlpha(alpha);
	    nextButton.setEnabled(enabled);
    }

    @Override
    public void continueToNextScreen() {
        onNextClickedFromTeamsToNextActivity();
    }

    @Override
    public void switchToSelectTeams() {
        pageTitle.setText(getResources().getString(R.string.select_team));
        upButtonLayout.setVisibility(View.VISIBLE);
        // The stage is set before trackScreenAnalytics, so the event reports "teams".
        setContextType(ContextType.TEAMS_CONTEXT);
        presenter.enableNextButton();
        trackScreenAnalytics();
    }

    @Override
	public void onNextClickedFromTeamsToNextActivity() {
		// Selections are persisted before navigating. The onboarding flag goes into this
		// activity's own intent, and its whole extras bundle is handed to the navigator.
		presenter.persistData();
		getIntent().putExtra(IS_FROM_ONBOARDING_KEY, true);
        appConfig.getNavigation().navigateFrom(this, getIntent().getExtras(), FEED_SELECTION_ACTIVITY_SCREEN_NAME);
	}

	@Override
	public void onNextClickedFromLeaguesToTeams() {
		getExpendableFragment().moveToTeamsScreen();
	}

	@Override
	public ApplicationComponent getComponent() {
		// Returns the application component, not the activity-level feedSelectionComponent.
		return getApplicationComponent();
	}

	public UserSelectionsDataStore getUserSelectionsDataStore() {
		return getExpendableFragment().getUserSelectionsDataStore();
	}

    /**
     * Writes the static stage shared by every instance.
     */
    private static void setContextType(ContextType type) {
        currentContextType = type;
    }

    public static ContextType getContextType() {
        return currentContextType;
    }

    private void observeContentLayout() {
        observeLayoutHeight(findViewById(R.id.fragment_content_view));
    }

    private void observeLayoutHeight(final View view) {
        ViewTreeObserver vto = view.getViewTreeObserver();
        // Returning false cancels each draw pass. Frames are skipped until the view has a non-zero
        // measured height, and also on the pass that changes the margins, so the first visible
        // frame already uses the new layout.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                final int measuredHeight = view.getMeasuredHeight();
                if (measuredHeight != 0) {
                    adjustLayoutForHeight(view, measuredHeight);
                    // Removed only after a successful adjustment, so the margins are set exactly
                    // once.
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return false;
            }
        });
    }

    // Ajustar el tamaño del container selector para que quepa correctamente
    private void adjustLayoutForHeight(View view, float measuredHeight) {
        FrameLayout nextButtonContainer = (FrameLayout) findViewById(R.id.next_btn_container);
        // One offset drives both containers: half of it is added to each vertical margin of the
        // Next container, and all of it to the content's bottom margin.
        double bottomOffset = calculateBottomOffset(measuredHeight);
        setNextButtonContainerMargins(nextButtonContainer, bottomOffset);
        setLayoutParamsForContentView(view, bottomOffset);
    }

    public void setLayoutParamsForContentView(View view, double bottomOffset) {
        // Dimension values are truncated to whole pixels by the int cast.
        int marginBottom = (int) (getResources().getDimension(R.dimen.fragment_container_default_margin_bottom));
        int marginTop = (int) (getResources().getDimension(R.dimen.fragment_container_default_margin_top));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Left and right margins are reset to zero. Only the top and bottom come from resources
        // plus the offset.
        params.setMargins(0, marginTop, 0, marginBottom + (int) bottomOffset);
        view.setLayoutParams(params);
    }

    private void setNextButtonContainerMargins(View nextButtonContainer, double bottomOffset) {
        // The same value is used for top and bottom, so the container's total vertical margin
        // grows by the full offset. Example: default 16, offset 30 gives 31 on each side.
        int margin = (int) (getResources().getDimension(R.dimen.next_btn_container_default_margin) + bottomOffset / 2);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) nextButtonContainer.getLayoutParams();
        params.setMargins(0, margin, 0, margin);
        nextButtonContainer.setLayoutParams(params);
    }

    private double calculateBottomOffset(float measuredHeight) {
        float leagueCardHeight = getResources().getDimension(R.dimen.parent_row_height);
        // Gives (remainder − row/2) mod row, always in [0, row). Example: row 100, height 1030,
        // remainder 30, −1×(50−30) = −20, then +100 = 80. With height 1080: remainder 80,
        // −1×(50−80) = 30, kept. Height minus offset leaves a remainder of exactly half a row.
        double bottomOffset =  -1.0 * (leagueCardHeight/2.0 - (measuredHeight) % leagueCardHeight);
        bottomOffset = bottomOffset < 0 ? bottomOffset + leagueCardHeight: bottomOffset;
        return bottomOffset;
    }

    @Override
    public HashMap<String, Event.EventData> getAnalyticsData() {
        HashMap<String, Event.EventData> data = new HashMap<>();
        // Any stage other than teams is reported as "leagues", including null before the first
        // onCreate.
        String contextType = currentContextType == ContextType.TEAMS_CONTEXT ? "teams" : "leagues";
        data.put("SCREEN_ONBOARDING_TYPE", new Event.EventData(contextType));
        return data;

    }

    @Override
    public boolean isTeamContextType() {
        return currentContextType == ContextType.TEAMS_CONTEXT;
    }

    @Override
    public boolean shouldKeepAtLeastOneTeam() {
        // The rule comes straight from the app config.
        return appConfig.shouldKeepAtLeastOneTeam();
    }

    private void trackScreenAnalytics() {
        sendTrackScreenAnalytics("onboarding", getAnalyticsData());
    }

    public enum ContextType {
        LEAGUES_CONTEXT,
        TEAMS_CONTEXT
    }
    /**
     * Shared by the fragment transaction in onCreate and the lookup in getExpendableFragment.
     */
    private static final String FEED_ITEMS_SELECTION_EXPENDABLE_FRAGMENT_TAG = "FeedItemsSelectionExpendableFragment";
    private static final String IS_FROM_ONBOARDING_KEY = "IS_FROM_ONBOARDING";
    /**
     * Screen name passed to the navigator so it can pick the next destination after this activity.
     */
    private static final String FEED_SELECTION_ACTIVITY_SCREEN_NAME = "FEED_SELECTION_ACTIVITY_SCREEN_NAME";
}
