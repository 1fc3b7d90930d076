/*
 * Presents the main screen: it swaps the content fragment between a news feed, a timeout feed,
 * scores screens and tables screens, and handles side actions such as the feedback email, store
 * rating, the about dialog and push-notification intents. The click methods pass an integer screen
 * type and a fragment provider to navigateTo, which runs the leave-handler for the old screen,
 * picks animations from the old and new types, records the new type in currentScreen and replaces
 * the content fragment. Constructor arguments become final fields, but the @Inject fields are set
 * only after construction by the members injector, so they are null inside the constructor.
 * Use-case results come back through inner DefaultSubscriber classes that update the view or
 * Prefs.
 */
package com.garvonor.usasports.presentation.presenters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;
import android.view.View;

import com.garvonor.aboutpage.AboutDialogFragment;
import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;
import com.garvonor.baseviews.exception.NotInCacheException;
import com.garvonor.baseviews.fragment.BaseDialogFragment;
import com.garvonor.baseviews.interfaces.ActionBarHolder;
import com.garvonor.baseviews.interfaces.CoordinatorViewListener;
import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.KnockoutsTournamentEntity;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment;
import com.garvonor.usasports.R;
import com.garvonor.usasports.domain.Providers.Provider1Parameter;
import com.garvonor.usasports.domain.interactor.CheckForNewTimeoutItems;
import com.garvonor.usasports.domain.interactor.GetRealTimeFromServer;
import com.garvonor.usasports.presentation.interfaces.MainActivityView;
import com.garvonor.usasports.presentation.scores.ScoresProvidersManager;
import com.garvonor.usasports.presentation.scores.TablesAndStatsProviderManager;
import com.google.gson.JsonObject;

import dagger.Lazy;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

public class MainViewPresenter implements Presenter {

    /**
     * Placed between every part of the feedback email subject built in buildFeedbackSubject.
     */
    public static final String SPACES = "  ";
    /**
     * Used only when the market: URI in rateUs finds no activity to handle it.
     */
    public static final String GOOGLE_PLAY_URL_PREFIX = "http://play.google.com/store/apps/details?id=";
    public static final String MARKET_URL_PREFIX = "market://details?id=";

    @Inject
    @Named("analytics")
    Analytics analytics;

    @Inject
    FeedsFragmentFactoryInterface feedsFragmentFactory;

    @Inject
    CheckForNewTimeoutItems checkForNewTimeoutItems;

    /**
     * Wrapped in Lazy so the dialog fragment is built on the first about click, and later clicks
     * get that same instance back.
     */
    @Inject
    Lazy<AboutDialogFragment> aboutDialogFragment;

    @Inject
    GetRealTimeFromServer getRealTimeFromServer;

    @Inject
    MemoryDataStore memoryDataStore;

    /**
     * True while the scores fragment came from the in-house provider; set in scoresProvider and
     * cleared when the scores screen is left, read by isInHouseScoreScreen.
     */
    private boolean inHouseScores;

    @Override
    public void create() {
        // Each create starts a fresh check for new timeout items, whose result sets the tab badge.
        onStartNewSession();
    }

    @Override
    public void resume() {
        // The server time arrives asynchronously in ServerTimeSubscriber, which stores its offset
        // from the device clock in Prefs.
        getRealTimeFromServer.execute(new ServerTimeSubscriber(devLevel, crashReport));
        // toBlocking().first() holds the calling thread until the init params stream emits its
        // first item, and throws if the stream ends empty.
        prefs.setShouldUseMatchTimeFromServer(memoryDataStore.initParamsObservable().toBlocking().first().getShouldUseMatchTimeFromServer());
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    public class CheckForNewTimeoutItemsSubscriber extends DefaultSubscriber<Boolean> {
        public CheckForNewTimeoutItemsSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Boolean isNewTimeoutItemExists) {
            view.setTimeOutTubWithNewItemsBadg(isNewTimeoutItemExists);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A NotInCacheException means nothing is cached to compare against, so the badge is
            // shown as if new items exist; other errors leave the badge unchanged.
            if (e instanceof NotInCacheException) {
                view.setTimeOutTubWithNewItemsBadg(true);
            }
        }

    }

    public void onStartNewSession() {
        checkForNewTimeoutItems.execute(new CheckForNewTimeoutItemsSubscriber(devLevel, crashReport));
    }


    /**
     * Screen types: news 0, timeout 1, scores 2 and 3 (one per matches tab), tables 4 to 6 (4 plus
     * the tables type).
     */
    private final int scoresScreenType = 2;
    private final int timeoutScreenType = 1;
    private final int newsScreenType = 0;

    private final int defaultScreenType = newsScreenType;

    /**
     * -1 means no screen is shown yet, so the first navigateTo call never matches isCurrentScreen
     * and always proceeds.
     */
    private int currentScreen = -1;

    /**
     * Switches on currentScreen, the screen being left, so it must run before navigateTo assigns
     * the new type; the target screen is passed along for the toolbar decision.
     */
    private void handleScreenState(int newScreen) {
        switch (currentScreen){
            case newsScreenType:
                onNewsScreen();
                break;
            case timeoutScreenType:
                onTimeoutScreen();
                break;
            case scoresScreenType:
            // Type 3 is the second matches tab chosen in onMatchesBySelected.
            case scoresScreenType + 1:
                onScoresScreen(newScreen);
                break;
            // Tables screens, from onTablesClicked with tables types 0 to 2.
            case 4:
            case 5:
            case 6:
                onTablesScreen(newScreen);
                break;
        }
    }

    private void onNewsScreen(){

    }

    private void onTimeoutScreen(){

    }

    private void onScoresScreen(int newScreen) {
        inHouseScores = false;
        configureScoresToolbar(newScreen);
    }

    private void configureScoresToolbar(int newScreen) {
        // Only a move to news (0) or timeout (1) resets the toolbar; moves among scores and tables
        // types keep the TABLES item and spinner.
        if (newScreen < 2) {
            ((ActionBarHolder)view).hideItemInActionsBar("TABLES");

            //for scores bar spinner
            setToolBarView(view.getSpinnerView(), View.GONE, true);
        }
    }

    private void onTablesScreen(int newScreen) {
        configureScoresToolbar(newScreen);
    }

    /**
     * Each get builds a new paged feeds fragment, so returning to news never reuses an old
     * fragment instance.
     */
    private Provider<Fragment> newsProvider = new Provider<Fragment>() {
        @Override
        public Fragment get() {
            return newFragment();
        }

        public Fragment newFragment() {
            return PagedFeedsFragment.newInstance("PAGED_FEEDS_PRESENTER_TYPE");
        }
    };

    public void newsClicked() {
        navigateTo(newsScreenType, newsProvider, null);
    }

    private Provider<Fragment> timeoutProvider = new Provider<Fragment>() {
        @Override
        public Fragment get() {
            return newFragment();
        }

        public Fragment newFragment() {
            // The timeout feed is described as a category whose only language is the app locale
            // from AppConfig; the -1 passed below goes to the factory unchanged.
            FeedDataItemEntity feed = new FeedDataItemEntity("timeout", "Timeout", "Timeout", FeedDataEnum.CATEGORY, "", Collections.singletonList(appConfig.getAppLocale()), null, null, null, null);
            return feedsFragmentFactory.newInstance(feed, -1, "FEED_TYPE_TIMEOUT");
        }
    };

    public void timeoutFeedClicked() {
        navigateTo(timeoutScreenType, timeoutProvider, null);
    }

    FragmentManager fragmentManager;

    /**
     * The null tag means the dialog is shown without a fragment tag on the activity's support
     * fragment manager.
     */
    private void showDialog(BaseDialogFragment dialogFragment, BaseActivity activity) {
        dialogFragment.show(activity.getSupportFragmentManager(), null);
    }

    public void aboutFragmentClicked(BaseActivity activity) {
        showDialog(aboutDialogFragment.get(), activity);
    }

    private final UseCase<Void, JsonObject> sendFeedbackUseCase;

    /**
     * Reached through createFragment's tagged path, since scoresClicked and onMatchesBySelected
     * always pass a non-null tag.
     */
    private Provider1Parameter<Fragment> scoresProvider = new Provider1Parameter<Fragment>() {
        @Override
        public Fragment get() {
            return newFragment();
        }

        @Override
        public Fragment get(String screenTag) {
            return newFragment(screenTag);
        }

        public Fragment newFragment() {
            return null;
        }

        public Fragment newFragment(String screenTag) {
            // Records whether the app type uses the in-house scores screen before the fragment for
            // this tag is fetched.
            inHouseScores = !ScoresProvidersManager.is12upScoresAppType(context);
            return ScoresProvidersManager.getScoresFragmentByAppType(context, screenTag);
        }
    };

    private Provider1Parameter<Fragment> tablesProvider = new Provider1Parameter<Fragment>() {
        @Override
        public Fragment get() {
            return null;
        }

        @Override
        public Fragment get(String screenTag) {
            return newFragment(screenTag);
        }

        // The knockouts entity is read with a blocking call on the memory store each time a tables
        // fragment is built.
        public Fragment newFragment(String screenTag) {
            return TablesAndStatsProviderManager.getByPresenterType(screenTag, getKnockoutsTournamentEntity(), analytics);
        }
    };
    private final UseCase<Intent, List<PostContentItem>> processIntentUseCase;
    private final Context context;
    private final Prefs prefs;
    private final AppConfig appConfig;
    private final MainActivityView view;
    private final String devLevel;
    private final CrashReport crashReport;

    @Inject
    public MainViewPresenter(FragmentManager fragmentManager, @Named("SendFeedbackPreEmailNotice") UseCase<Void, JsonObject> sendFeedbackUseCase,
                             @Named("processIntent") UseCase<Intent, List<PostContentItem>> processIntentUseCase, Context context,
                             Prefs prefs, AppConfig appConfig, MainActivityView view, @Named("devLevel") String devLevel, CrashReport crashReport) {

        this.fragmentManager = fragmentManager;
        this.sendFeedbackUseCase = sendFeedbackUseCase;
        this.processIntentUseCase = processIntentUseCase;
        this.context = context;
        this.prefs = prefs;
        this.appConfig = appConfig;
        this.view = view;
        this.devLevel = devLevel;
        this.crashReport = crashReport;
    }

    class FeedbackSubscriber extends DefaultSubscriber {
        public FeedbackSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Object o) {
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the address
            // depends on the app name.
            Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", getFeedbackEmail(), null));
            email.putExtra(Intent.EXTRA_SUBJECT, buildFeedbackSubject());
            view.startIntent(Intent.createChooser(email, context.getString(R.string.give_us_feedback)));
        }
    }

    private void setAppBarExpanded(boolean isAppBarExpended) {
        if (view instanceof CoordinatorViewListener) ((CoordinatorViewListener)view).setAppBarLayoutExpended(isAppBarExpended);
    }

    /**
     * Does nothing when the target type equals currentScreen, so a repeated click does not stack a
     * duplicate fragment.
     */
    private void navigateTo(int screenType, Provider<Fragment> fragment, String screenTag) {
        if (!isCurrentScreen(screenType)) {
            handleScreenState(screenType);
            // Direction is computed from the old currentScreen, so this line must stay before the
            // assignment that follows it.
            Pair<Integer, Integer> transitionAnimations = getTransitionAnimations(getTransitionDirection(screenType));
            currentScreen = screenType;
            // The replaced fragment carries a fixed tag and goes on the back stack;
            // commitAllowingStateLoss lets the commit happen even after the activity state was
            // saved, at the risk of losing it.
            fragmentManager.beginTransaction()
                    .setCustomAnimations(transitionAnimations.first, transitionAnimations.second)
                    .replace(R.id.main_view_fragment_content_view, createFragment(fragment, screenTag), "APP_NAVIGATION_FRAGMENT")
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    private Fragment createFragment(Provider<Fragment> fragment, String screenTag) {
        Fragment newFragment = null;
        // A null tag takes the plain Provider path; any non-null tag, even an empty one, requires
        // a Provider1Parameter or the cast below throws ClassCastException.
        if(screenTag == null) {
            newFragment = fragment.get();
        } else {
            // currentScreen already holds the new type here, so TABLES appears only when
            // navigating to the first scores screen (type 2).
            if(currentScreen == scoresScreenType) ((ActionBarHolder)view).showItemInActionBar("TABLES");
            newFragment = ((Provider1Parameter<Fragment>)fragment).get(screenTag);
        }
        return newFragment;
    }

    private Pair<Integer, Integer> getTransitionAnimations(int transitionDirection) {

        Pair<Integer, Integer> transitionAnimations;

        // 1 slides in from the left, 2 disables animation with zero resource ids, and anything
        // else slides in from the right.
        switch (transitionDirection) {
            case 1:
                transitionAnimations = new Pair<>(R.anim.enter_from_left, R.anim.exit_to_right);
                break;
            case 2:
                transitionAnimations = new Pair<>(0, 0);
                break;
            default:
                transitionAnimations = new Pair<>(R.anim.enter_from_right, R.anim.exit_to_left);
                break;
        }

        return transitionAnimations;
    }

    private int getTransitionDirection(int screenType) {
        // If either screen is news or timeout (or none yet, -1), a higher target slides from the
        // right and a lower one from the left; between scores and tables types no animation is
        // used. Example: from 2 to 0 gives 1 (from left); from 2 to 4 gives 2.
        if (currentScreen < scoresScreenType || screenType < scoresScreenType) {
            return currentScreen < screenType ? 0 : 1;
        } else {
            return 2;
        }
    }

    private boolean isCurrentScreen(int screenType) {
        return currentScreen == screenType;
    }

    public void scoresClicked() {
        // The spinner is reset to its first entry so it matches the first matches tab every time
        // scores is opened.
        view.getSpinnerView().setSelectedIndex(0);
        String screenTag = "";
        // Without the in-house scores type the tag stays empty, the spinner stays as it is and the
        // provider receives ""; otherwise the spinner is shown and the tag is the matches-by-date
        // string.
        if(!ScoresProvidersManager.is12upScoresAppType(context)) {
            setToolBarView(view.getSpinnerView(), View.VISIBLE, false);
            screenTag = ScoresProvidersManager.getMatchesByDateString();
        }
        navigateTo(scoresScreenType, scoresProvider, screenTag);
    }

    public void onTablesClicked(int tablesType) {
        setAppBarExpanded(true);
        // Example: tablesType 1 selects spinner entry 1 and navigates to screen type 5 with tag
        // "1".
        view.getSpinnerView().setSelectedIndex(0 + tablesType);
        setToolBarView(view.getSpinnerView(), View.VISIBLE, false);
        navigateTo(4 + tablesType, tablesProvider, "" + tablesType);
    }

    public void onMatchesBySelected(int newTabId) {
        // Example: newTabId 1 navigates to screen type 3 with tag "1", reusing the scores
        // provider.
        navigateTo(scoresScreenType + newTabId, scoresProvider, "" + newTabId);
    }

    public void onAppiraterSetup(int appiratorSession, String message) {

        // When the stored rate session equals the given one, the stored counter is increased by
        // one.
        if (prefs.getAppiratorSession() == appiratorSession) {
            prefs.increaseAppiratorSession();
        } else {
            if (prefs.getAppiratorSession() == appiratorSession) {
                HashMap<String, Event.EventData> map = new HashMap<>();
                map.put("RATE_US_POP_UP_DISPLAY_MESSAGE", new Event.EventData(message));
                analytics.reportEvent(new Event("rate_us_pop_up_display_session", map, Event.EventType.PROCESS_FINISHED));
            }
        }
    }

    public void rateUs() {
        // Tries the market: URI first; the flags keep the store activity out of history and open
        // it in its own task.
        Uri uri = Uri.parse(MARKET_URL_PREFIX + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            view.startIntent(goToMarket);
        } catch (ActivityNotFoundException e) {
            view.startIntent(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(GOOGLE_PLAY_URL_PREFIX + context.getPackageName())));
        }
    }

    public void processIntent(Intent intent) {
            // Intents with a "url" extra are article notifications loaded through the use case;
            // all others open a match page by the "match_id" extra, which may be null if absent.
            if (hasUrl(intent)) {
                processIntentUseCase.execute(new PnPostSubscriber(devLevel, crashReport), intent);
            } else {
                view.openMatchPageFromPn(intent.getStringExtra("match_id"));
            }
    }

    class PnPostSubscriber extends DefaultSubscriber{
        @Override
        public void onNext(Object o) {
            openPostPage((List<PostContentItem>)o);
        }

        public PnPostSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        public void openPostPage(List<PostContentItem> post){
            view.openPostPageFromPn(post);
        }
    }

    private boolean hasUrl(Intent intent) {
        // The check is only whether the extra exists, so an empty "url" string still counts.
        return intent.getStringExtra("url") != null;
    }

    public void sendPnLog(Intent intent){
        // The log text is sent to the crash report as breadcrumb data.
        String data = hasUrl(intent) ? buildArticlePnLog(intent): buildEmptyPnLog(intent);
        crashReport.log(data);
    }

    private String buildEmptyPnLog(Intent intent) {
        return "";
    }

    private String buildArticlePnLog(Intent intent) {
        return "Came from Article PN, Article Id = " + intent.getStringExtra("post_id") + " Article title is: " + intent.getStringExtra("title") + " Url: " + intent.getStringExtra("url");
    }

    public boolean isNewsScreen() {
        return currentScreen == newsScreenType;
    }

    public boolean isScoresScreen() {
        // Both matches tabs, types 2 and 3, count as the scores screen; tables types do not.
        return currentScreen == scoresScreenType || currentScreen == scoresScreenType +1;
    }

    public boolean isInHouseScoreScreen() {
        // True only while a scores type is current and the last scores fragment came from the
        // in-house provider.
        return isScoresScreen() && inHouseScores;
    }

    public void setToolBarView(View view, int visibility, boolean showLogo) {
        // The parameter shadows the presenter's view field, so the toolbar calls below use
        // this.view, which must be an AppCompatActivity.
        view.setVisibility(visibility);
        ((AppCompatActivity)this.view).getSupportActionBar().setDisplayUseLogoEnabled(showLogo);
        if(showLogo) ((AppCompatActivity)this.view).getSupportActionBar().setLogo(R.drawable.logo_header);
    }

    public void sendFeedBack() {
        sendFeedbackUseCase.execute(new FeedbackSubscriber(devLevel, crashReport));
    }

    private String buildFeedbackSubject() {
        // Example shape: subject text, user ref label, ref, version label, version, app name and
        // "Android", each pair joined by two spaces.
        return context.getString(R.string.user_feedback_email_subject) + SPACES +
                context.getString(R.string.user_feedback_email_subject_user_ref) + SPACES +
                prefs.getUserFeedbackRef() + SPACES +
                context.getString(R.string.user_feedback_email_subject_app_version) + SPACES +
                appConfig.getCurrentAppVersion() + SPACES +
                appConfig.getAppName() + SPACES +
                "Android";
    }

    private String getFeedbackEmail() {
        // Compares the configured app name exactly against four fixed names; any other name,
        // including a change in case, gets the default address.
        if (appConfig.getAppName().equals("12up")) {
            return "feedback-android@app-one.example";
        } else if (appConfig.getAppName().equals("FTB90")) {
            return "feedback@app-two.example";
        } else if (appConfig.getAppName().equals("MFootball News")) {
            return "app@app-three.example";
        } else if (appConfig.getAppName().equals("EI")) {
            return "portal@app-four.example";
        } else {
            return "feedback-android@app-default.example";
        }
    }

    public KnockoutsTournamentEntity getKnockoutsTournamentEntity() {
        // Blocks until the memory store's init params stream emits, then takes the knockouts
        // tournament from that first item.
        return memoryDataStore.initParamsObservable().toBlocking().first().getKnockoutsTournament();
    }

    class ServerTimeSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
            setUserTimeDiff((Long)o);
        }

        public ServerTimeSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        public void setUserTimeDiff(Long serverTime){
            // Stores server time minus device time; for example a server time of 1000500 ms
            // against a device time of 1000000 ms stores 500. A null result leaves the stored
            // offset unchanged.
            if(serverTime != null)  prefs.setUserTimeFromServerDiff(serverTime - System.currentTimeMillis());
        }
    }
}
