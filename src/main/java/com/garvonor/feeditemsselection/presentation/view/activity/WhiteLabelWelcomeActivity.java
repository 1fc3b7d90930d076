/*
 * Shows a welcome screen whose follow and skip buttons start the same chain. Feed items are
 * fetched, the list is passed to the item-selected use case, and once that emits,
 * completeOnboarding navigates onward. The skipped flag is the only thing that separates the two
 * paths. Skip also runs the persist-data use case, uses a different screen name for navigation,
 * and finishes this activity.
 */
package com.garvonor.feeditemsselection.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.R;
import com.garvonor.feeditemsselection.presentation.di.components.DaggerWhiteLabelWelcomeActivityComponent;
import com.garvonor.feeditemsselection.presentation.di.components.WhiteLabelWelcomeActivityComponent;
import com.garvonor.feeditemsselection.presentation.di.modules.WhiteLabelWelcomeActivityModule;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class WhiteLabelWelcomeActivity extends BaseActivity {
	@Inject
	AppConfig appConfig;
	@Inject @Named("devLevel")
	String devLevel;
	@Inject
	CrashReport crashReport;
	@Inject @Named("itemSelectedPerActivity")
	UseCase itemSelectedUseCase;
	@Inject @Named("whiteLabelFeedDataItemFetcher")
	UseCase feedDataItemFetcher;
    @Inject @Named("persistData")
    UseCase persistDataUseCase;
	
	private TextView welcomeTextView;
	private Button followButton;
	private Button skipButton;
	private WhiteLabelWelcomeActivityComponent component;
	/**
	 * Set to true only by the skip button and never cleared. The asynchronous chain reads it when
	 * it completes.
	 */
	private boolean skipped;
	private final String followClickedLabel = "WL welcome follow button clicked";
	private final String skipClickedLabel = "WL welcome skip button clicked";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the views are set up, because the click handlers use the injected use cases.
		injectDependencies();
		setContentView(R.layout.activity_white_label_on_boarding);
		setupViews();
	}

	public static Intent getCallingIntent(Context context) {
		return new Intent(context, WhiteLabelWelcomeActivity.class);
	}

	private void injectDependencies() {
		component = DaggerWhiteLabelWelcomeActivityComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule())
				.whiteLabelWelcomeActivityModule(new WhiteLabelWelcomeActivityModule(this))
				.build();
		component.inject(this);
	}

	private void setupViews() {
		bindViews();
		setWelcomeText();
		setSkipClickListener();
		setFollowClickListener();
	}

	private void bindViews() {
		welcomeTextView = (TextView) findViewById(R.id.welcome_text_view);
		followButton = (Button) findViewById(R.id.white_label_welcome_follow_more);
		skipButton = (Button) findViewById(R.id.white_label_welcome_skip);
	}

	private void setWelcomeText() {
		String welcome = getResources().getString(R.string.white_label_welcome);
		// Inserts the app name into the welcome format string, using fixed US-locale formatting
		// rules.
		welcome = String.format(Locale.US, welcome, getResources().getString(R.string.app_name));
		welcomeTextView.setText(welcome);
	}

	private void setFollowClickListener() {
		followButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                sendButtonClickedAnalytics(followClickedLabel);
				fetchFeedItems();
			}
		});
	}

	private void setSkipClickListener() {
		// ORs in the underline flag so the button's other paint flags are kept.
		skipButton.setPaintFlags(skipButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		skipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Set before the fetch starts, so the flag is already in place when
				// completeOnboarding runs at the end of the chain.
				skipped = true;
				sendButtonClickedAnalytics(skipClickedLabel);
				fetchFeedItems();
			}
		});
	}

	private void fetchFeedItems() {
		// The application context is the use case's parameter. The result arrives in
		// FeedItemsFetchSubscriber.onNext.
		feedDataItemFetcher.execute(new FeedItemsFetchSubscriber(devLevel, crashReport), getApplicationContext());
	}

	private void navigateNext() {
        appConfig.getNavigation().navigateFrom(this, this.getIntent().getExtras(), getNextScreenName());
        // Only the skip path closes this screen. After follow, it stays on the back stack.
        if (skipped) {
		    finish();
		}
	}

	private String getNextScreenName() {
		// The screen name tells the navigator which branch was taken.
		return skipped ? "WHITE_LABEL_WELCOME_SKIP_ON_BOARDING" : "WHITE_LABEL_WELCOME";
	}

    private void completeOnboarding() {
        if (skipped) {
            // Skip-only step. Navigation on the next line is not chained to this use case's
            // result.
            persistDataUseCase.execute(new DefaultSubscriber(devLevel, crashReport));
        }
        navigateNext();
    }

    private void sendButtonClickedAnalytics(String buttonType) {
        sendBaseButtonClickedAnalytics("onboarding", buttonType);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "welcome";
    }

    /**
     * An inner (non-static) class, so it can use the activity's use cases, devLevel and
     * crashReport.
     */
    class FeedItemsFetchSubscriber extends DefaultSubscriber<List<FeedSelectionDataViewItem>> {
		public FeedItemsFetchSubscriber(String devLevel, CrashReport crashReport) {
			super(devLevel, crashReport);
		}

		@Override
		public void onNext(List<FeedSelectionDataViewItem> feedDataItems) {
			onItemsFetched(feedDataItems);
		}

		public void onItemsFetched(List<FeedSelectionDataViewItem> feedItems) {
			// Hands the fetched list to the item-selected use case. Its emission continues in
			// PersistDataSubscriber.
			itemSelectedUseCase.execute(new PersistDataSubscriber(devLevel, crashReport), feedItems);
		}
	}

    /**
     * Emits Void, so only the arrival of onNext matters, not its value.
     */
    class PersistDataSubscriber extends DefaultSubscriber<Void> {
		public PersistDataSubscriber(String devLevel, CrashReport crashReport) {
			super(devLevel, crashReport);
		}

		@Override
		public void onNext(Void nothing) {
            onDataPersisted(nothing);
		}

		public void onDataPersisted(Void nothing) {
            // The end of the asynchronous chain started by either button.
            completeOnboarding();
		}
	}
}
