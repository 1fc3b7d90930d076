/*
 * Drives the app's shell under Robolectric, from a real start with requests going through Backend,
 * and checks what each screen shows and where each action leads. Each test begins from
 * AppStart.firstStart or from a SplashActivity built by hand, then taps views, menus and dialogs,
 * and waits with AppStart.settle so posted work and answers land before the next assertion.
 * Started intents are read from the application's shadow queue, dialogs through ShadowDialog, and
 * requests from Backend.requests, where the slice after a saved size isolates what one step asked
 * for. setUp and tearDown bracket every test with the proxy properties.
 */
package com.garvonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.example.avihay.tutorial.TutorialActivity;
import com.garvonor.backend.Backend;
import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.feeditemsselection.presentation.view.activity.FeedItemsSelectionActivity;
import com.garvonor.notifications.presentation.wrapper.PushNotificationsSubscription;
import com.garvonor.notificationssettingspage.presentation.view.activity.NotificationsSettingsActivity;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentAbstract;
import com.garvonor.signup.presentation.view.activity.SignUpActivity;
import com.garvonor.singlescreen.presentation.SingleScreenActivity;
import com.garvonor.splash.presentation.view.activity.SplashActivity;
import com.garvonor.usasports.R;
import com.garvonor.usasports.RealApp;
import com.garvonor.usasports.presentation.Application;
import com.garvonor.usasports.presentation.MainActivity;
import com.urbanairship.AirshipReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.test.platform.app.InstrumentationRegistry;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The shell's screens and actions as a user reaches them, through the real start with the
 * stand-in backend serving: the main screen's menu and Back, the settings page and its rows, the
 * language change, the privacy notice and onboarding's way back, the tutorial, an opened push and
 * the return after ten minutes away.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own AppStart.
     */
    private final AppStart app = new AppStart();

    @Before
    public void setUp() throws Exception {
        // Called before any screen is started, so the requests made during the start already go
        // the way Backend sets up.
        Backend.proxyThisJvm();
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so both proxy hosts are cleared to keep one test's
        // setting out of the next test and out of other classes run in the same JVM.
        System.clearProperty("http.proxyHost");
        System.clearProperty("https.proxyHost");
    }

    private static Application application() {
        // Gives the running app as the project's Application type, whose getApplicationComponent
        // reaches Prefs.
        return (Application) RuntimeEnvironment.getApplication();
    }

    private static Intent nextStarted() {
        // Takes the oldest started intent not yet read from Robolectric's record, so each call
        // consumes one and the next call sees the one after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps an item of the main screen's toolbar menu. */
    private void menu(MainActivity main, int item) throws InterruptedException {
        ((Toolbar) main.findViewById(R.id.main_toolbar)).getMenu().performIdentifierAction(item, 0);
        // The 1500 passed to settle gives the item's action time to open its screen, dialog or
        // intent before the caller looks.
        app.settle(1500);
    }

    private static boolean backShown(MainActivity main) {
        // Masks the DISPLAY_HOME_AS_UP bit out of the display options, so other options set
        // alongside it don't change the answer.
        return (main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    private static Fragment front(MainActivity main) {
        // The fragment laid over the tabs in the front container, or null when nothing is open
        // there.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_front_fragment_container);
    }

    private static List<String> texts(Activity activity) {
        // Reads from the activity's whole decor view, toolbar included; a dialog has its own
        // window and is not in it.
        return AppStart.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void theMenuOffersFeedbackRatingAboutAndSettings() throws Exception {
        MainActivity main = (MainActivity) app.firstStart();

        menu(main, R.id.main_menu_feedback);
        // Feedback hands off a chooser intent; reading it consumes it, so the next read sees the
        // rating intent.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        menu(main, R.id.main_menu_rate_us);
        // Rating opens the store page for the app's package through the market scheme.
        assertEquals("market://details?id=com.garvonor.usasports", nextStarted().getDataString());

        // About shows as a dialog; the toolbar offers a way back while it is open.
        menu(main, R.id.main_menu_about);
        // getLatestDialog is the last dialog shown anywhere, here the one About opened.
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing() && backShown(main));
        app.tapInDialog("Close");
        // Closing clears the dialog and the up arrow together, so the arrow lasts only as long as
        // the dialog.
        assertFalse(about.isShowing() || backShown(main));

        menu(main, R.id.main_menu_settings);
        // Settings opens as its own SingleScreenActivity, whose texts include the guest profile,
        // the language and the version.
        assertTrue(app.current() instanceof SingleScreenActivity);
        assertTrue(texts(app.current()).containsAll(Arrays.asList("Settings", "Guest", "Log in with Facebook",
                "English", "Teams & leagues", "Notifications", "Version: 7.0.0")));
    }

    @Test
    public void settingsRowsOpenTheAddFeedsPagerTheNotificationsAndTheSignUp() throws Exception {
        menu((MainActivity) app.firstStart(), R.id.main_menu_settings);
        SingleScreenActivity settings = (SingleScreenActivity) app.current();

        // The favourites row swaps the content inside the same activity, so the pager's texts are
        // read from settings itself.
        settings.findViewById(R.id.fragment_settings_item_favourites).performClick();
        app.settle(1500);
        assertTrue(texts(settings).containsAll(Arrays.asList("Leagues & teams", "Premier League", "JUV")));
        // Back steps from the pager to the settings list without finishing the activity.
        settings.onBackPressed();
        app.settle(500);
        assertTrue(texts(settings).contains("Notifications") && !settings.isFinishing());

        settings.findViewById(R.id.fragment_settings_item_notifications).performClick();
        app.settle(1500);
        Activity notifications = app.current();
        assertTrue(notifications instanceof NotificationsSettingsActivity);
        assertTrue(texts(notifications).containsAll(Arrays.asList("Vibrate", "Sound", "Silent mode", "Serie A", "Juventus")));
        // notifications_switch is the vibrate switch; one click turns it off, and the saved
        // setting read by PushNotificationsSubscription follows at once, with no settle between.
        CompoundButton vibrate = (CompoundButton) notifications.findViewById(R.id.notifications_switch);
        vibrate.performClick();
        assertFalse(vibrate.isChecked() || PushNotificationsSubscription.isVibrateEnabled());

        // The notifications screen is in front, yet the settings activity still holds its views,
        // so the profile row is clicked on it directly.
        settings.findViewById(R.id.fragment_settings_user_profile).performClick();
        app.settle(1500);
        assertTrue(app.current() instanceof SignUpActivity);
        // Going on as a guest from the settings leads to the main screen, with no onboarding to end.
        List<Event> events = RealApp.recordEvents();
        app.tap("Continue as guest");
        assertTrue(app.current() instanceof MainActivity);
        assertEquals("Skip button clicked", events.get(0).getEventName());
        assertEquals("Setting page", events.get(0).getEventData().get("button_clicked").getDataStr());
        // No onboarding_finish event, since sign-up was reached from settings and not from
        // onboarding.
        assertFalse(events.stream().anyMatch(event -> event.getEventName().equals("onboarding_finish")));
    }

    @Test
    public void aNewLanguageRestartsTheAppInIt() throws Exception {
        menu((MainActivity) app.firstStart(), R.id.main_menu_settings);
        // The request count before the change, so only the requests made after it are searched
        // below.
        int before = Backend.requests().size();
        app.tap("Language");
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the item at position 1 of the language list, the one the checks below find as
        // Italian.
        languages.performItemClick(null, 1, 1);
        app.tapInDialog("OK");
        // 2000 covers the restart through the splash and on to the main screen.
        app.settle(2000);

        // The splash ran again and went on to the main screen, now in Italian.
        assertTrue(app.current() instanceof MainActivity);
        assertEquals("it", app.current().getResources().getConfiguration().locale.getLanguage());
        // The categories are fetched again with the new language code in the path.
        assertTrue(Backend.requests().subList(before, Backend.requests().size()).toString().contains("/categories/it"));
        menu((MainActivity) app.current(), R.id.main_menu_settings);
        assertTrue(texts(app.current()).contains("Italiano"));
    }

    @Test
    public void backClosesWhatIsOpenOverTheTabsThenLeaves() throws Exception {
        MainActivity main = (MainActivity) app.firstStart();
        // Tapping a headline opens the post container over the tabs and turns on the up arrow.
        app.tap("Inter edge Juventus in the Derby d'Italia as Lautaro strikes late");
        assertTrue(front(main) instanceof PostsContainerFragmentAbstract && backShown(main));
        main.onBackPressed();
        app.settle(1000);
        // Back removes the container: no front fragment and no up arrow.
        assertFalse(front(main) != null || backShown(main));

        // A post opened from a push, through the push service's broadcast.
        application().sendBroadcast(new Intent(AirshipReceiver.ACTION_NOTIFICATION_OPENED).setPackage(application().getPackageName())
                .putExtra("com.urbanairship.push.ALERT", "Inter edge Juventus").putExtra("post_id", "a101")
                .putExtra("url", "http://www.sportsfeed.example/news/a101"));
        // main is taken from settle's result, since handling the push broadcast decides which
        // MainActivity is in front.
        main = (MainActivity) app.settle(4000);
        // A post opened from a push sits under the TAG_PN tag, and the overlay stays hidden.
        assertEquals(PostsContainerFragmentAbstract.TAG_PN, front(main).getTag());
        assertEquals(View.GONE, main.findViewById(R.id.main_overlay).getVisibility());
        main.onBackPressed();
        app.settle(1000);
        assertFalse(front(main) != null || backShown(main));

        // With nothing open, Back leaves the app rather than stepping back through the tabs.
        app.tap("Scores");
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void morePrivacyInfoShowsTheAboutPageThenTheNoticeAgainAndOnboardingStepsBack() throws Exception {
        Intent launcher = application().getPackageManager().getLaunchIntentForPackage(application().getPackageName());
        // Built by hand so the test keeps the controller and can later bring this same splash
        // back; setup runs it up to resumed, which shows the privacy notice.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Pausing and stopping the splash stands for the about page covering it.
        splash.pause().stop();
        app.settle(1500);
        assertTrue(texts(app.current()).contains("About"));
        app.tap("Close");
        // Close finishes the about page, leaving the stopped splash behind it.
        assertTrue(app.current().isFinishing());

        // The same splash comes back to the front and shows the notice again, read below as the
        // latest dialog.
        splash.restart().start().resume();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting lets the start go on to the feed selection.
        app.settle(3000);
        assertTrue(app.current() instanceof FeedItemsSelectionActivity);
        app.tap("Serie A");
        app.tap("Next");
        // Back from the second step returns to the league list.
        app.tap("Back");
        assertTrue(texts(app.current()).contains("Select your leagues"));
        app.tap("Next");
        app.tap("JUV");
        app.tap("Next");
        assertTrue(app.current() instanceof SignUpActivity);
        app.tap("Back");
        // Back on the sign-up screen finishes it.
        assertTrue(app.current().isFinishing());
    }

    @Test
    public void theTutorialShowsOnceWhenAsked() throws Exception {
        app.firstStart();
        Prefs prefs = application().getApplicationComponent().prefs();
        // Setting the flag after the first start sends the next launch to the tutorial.
        prefs.setShouldShowTutorial(true);
        app.launch(null);
        assertTrue(app.current() instanceof TutorialActivity);
        // The flag is cleared when the tutorial shows, so the second launch goes straight to the
        // main screen.
        assertFalse(prefs.getShouldShowTutorial());
        app.launch(null);
        assertTrue(app.current() instanceof MainActivity);
    }

    @Test
    public void comingBackAfterTenMinutesStartsANewSession() throws Exception {
        MainActivity main = (MainActivity) app.firstStart();
        // Visits Timeout and then returns to News before the timing checks.
        app.tap("Timeout");
        app.tap("News");

        // Five minutes away brings no timeout check; eleven, past the ten-minute mark, brings
        // exactly one.
        assertEquals(0, timeoutChecksAfterAway(main, 5));
        assertEquals(1, timeoutChecksAfterAway(main, 11));
    }

    /** Sends the screen to the background for some minutes and counts the timeout feed checks on its return. */
    private int timeoutChecksAfterAway(BaseActivity activity, int minutes) throws Exception {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The lifecycle is driven through Instrumentation so the activity stays the same object
        // and its field can be changed between stop and restart.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        // lastActiveTime is private to BaseActivity, so it is reached by reflection on
        // BaseActivity itself, which also works for a subclass such as MainActivity.
        Field stopped = BaseActivity.class.getDeclaredField("lastActiveTime");
        stopped.setAccessible(true);
        ((Calendar) stopped.get(activity)).add(Calendar.MINUTE, -minutes);
        int before = Backend.requests().size();
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
        app.settle(1500);
        int checks = 0;
        for (String request : Backend.requests().subList(before, Backend.requests().size())) {
            // Counts each request after the restart that asks for the first page of the timeout
            // category.
            checks += request.contains("/category/timeout?next_page=1") ? 1 : 0;
        }
        return checks;
    }
}
