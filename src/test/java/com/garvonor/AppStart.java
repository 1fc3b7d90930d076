/*
 * Drives the app as a user would. launch builds the launcher activity, tap and tapInDialog find a
 * view by its exact text and click it, and back presses back. Each of these ends in settle, which
 * runs the main looper, follows every activity the app starts, and waits until the screen and the
 * app's thread pool are quiet. screens keeps each open activity's controller so buildActivity and
 * back can move lifecycles in device order, while current is the screen the next tap reads.
 */
package com.garvonor;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvonor.backend.Backend;
import com.garvonor.baseviews.executor.JobExecutor;
import com.garvonor.baseviews.interfaces.ApplicationComponentProvider;
import com.garvonor.usasports.presentation.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: boots the manifest's Application and launcher activity with the stand-in backend
 * serving, and goes through the first start as a new user would (accepting the privacy notice,
 * choosing Serie A and Juventus (JUV), going on as a guest) to the main screen. It prints each screen's
 * activity and texts, and writes target/screen.png.
 * Run it with: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    private Activity current;
    /**
     * Set only by start(), so other callers of firstStart and settle get no output.
     */
    private boolean printing;
    /** The open screens, the current one first, each with the controller that drives its lifecycle. */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    /** Before the Application is made: its http client trusts the stand-in's https hosts only then. */
    @BeforeClass
    public static void serve() throws Exception {
        Backend.proxyThisJvm();
    }

    @Test
    public void start() throws Exception {
        Backend.proxyThisJvm();
        printing = true;
        firstStart();
        // After the first start, one more second lets the main screen finish loading before it is
        // printed and drawn.
        settle(1000);
        print();
        screenshot("target/screen.png");
    }

    /** A new user's first start, from the launcher to the main screen. */
    public Activity firstStart() throws InterruptedException {
        launch(null);
        // The notice is in a dialog, whose window is separate from the activity's decor view, so
        // tap would not find it.
        tapInDialog("Got it");
        tap("Serie A");
        tap("Next");
        tap("JUV");
        tap("Next");
        tap("Continue as guest");
        return current;
    }

    /**
     * Starts the launcher activity as the home screen (or an opened push, with its extras) would,
     * and lets it run.
     */
    public Activity launch(Bundle extras) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The same intent the home screen sends, read from the manifest's launcher activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extras != null) {
            launcher.putExtras(extras);
        }
        // Becomes the first entry of screens when nothing ran before.
        current = buildActivity(launcher);
        settle(1000);
        return current;
    }

    /**
     * Runs the main looper while background work goes on, starting each activity the app asks for
     * and following it.
     */
    public Activity settle(long millis) throws InterruptedException {
        // At least millis, then on while the screen still changes or the app's background work
        // runs (a slow machine), up to four times as long.
        long start = System.currentTimeMillis();
        // quietSince is reset on every change, so the exit test measures the time since the last
        // change.
        long quietSince = start;
        // Starting from null makes the first round always count as a change.
        List<String> shown = null;
        while (true) {
            // Advances the main looper's own clock by 50 ms, running whatever falls due; the
            // real-time sleep below is what gives background threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Intents without a component (a chooser, a web page) are left for the caller to read.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            // Only explicit intents name an activity class to build here.
            if (next != null && next.getComponent() != null) {
                // Takes the peeked intent off the queue so it is followed only once.
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Printed before switching, so it shows the screen being left.
                if (printing) {
                    print();
                }
                current = buildActivity(next);
            }
            Thread.sleep(50);
            long now = System.currentTimeMillis();
            List<String> texts = texts(current.getWindow().getDecorView());
            if (!texts.equals(shown) || !backgroundIdle()) {
                shown = texts;
                quietSince = now;
            }
            // For example, with millis 1000: if nothing changes after 300 ms, it returns at about
            // 1000 ms; if the texts last change at 900 ms, it returns near 1400 ms; if they never
            // settle, it returns at 4000 ms.
            if (now - start >= millis && (now - quietSince >= 500 || now - start >= 4 * millis)) {
                return current;
            }
        }
    }

    /** No use case of the app is running or waiting on its thread pool. */
    private static boolean backgroundIdle() {
        try {
            // The app must implement ApplicationComponentProvider, and its threadExecutor must be
            // a JobExecutor whose private threadPool field is read by reflection; a missing field
            // ends in IllegalStateException.
            Object executor = ((ApplicationComponentProvider) RuntimeEnvironment.getApplication()).getApplicationComponent().threadExecutor();
            Field poolField = JobExecutor.class.getDeclaredField("threadPool");
            poolField.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) poolField.get(executor);
            // Idle means no thread is running a task and none waits in the queue.
            return pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity buildActivity(Intent intent) {
        try {
            // A component class that is not an Activity ends in ClassCastException from
            // asSubclass.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // As on a device: the screen under pauses, then stops (and goes, if it finished).
            ActivityController<? extends Activity> under = screens.peek();
            if (under != null) {
                under.pause();
            }
            // setup takes the new screen through create, start and resume before the screen under
            // it stops.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            if (under != null) {
                under.stop();
                // A finished screen is dropped here, so back never returns to it; an unfinished
                // one stays under the new one.
                if (under.get().isFinishing()) {
                    screens.pop().destroy();
                }
            }
            screens.push(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Presses back as a user would: the current screen handles it, and when it finishes, it goes
     * and the screen under it comes back.
     */
    public Activity back() throws InterruptedException {
        current.onBackPressed();
        // With one screen left, or when the screen handled back without finishing, nothing is
        // popped and the same screen stays current.
        if (current.isFinishing() && screens.size() > 1) {
            screens.pop().pause().stop().destroy();
            // restart brings the screen under back from the stopped state that buildActivity gave
            // it when it was covered.
            current = screens.peek().restart().resume().get();
        }
        settle(500);
        return current;
    }

    public Activity current() {
        return current;
    }

    /** Taps the view showing this text on the current screen, as a user would, and lets the app go on. */
    public void tap(String text) throws InterruptedException {
        View view = find(current.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + current.getClass().getSimpleName() + ": " + texts(current.getWindow().getDecorView()));
        }
        // A text often sits in a plain TextView inside a clickable row or button, so the click
        // goes to the nearest clickable ancestor; climbing stops at the root view.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle(500);
    }

    public void tapInDialog(String text) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is searched.
        View view = dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no dialog with \"" + text + "\" on " + current.getClass().getSimpleName());
        }
        view.performClick();
        settle(500);
    }

    private static View find(View view, String text) {
        // Invisible and gone views, with all their children, are skipped, since a user could not
        // tap them.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match: Next does not match Next step, and the first match in
        // depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown on the screen, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and line breaks become spaces so each text prints on one line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void print() {
        System.out.println("== " + current.getClass().getName());
        for (String text : texts(current.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }

    private void screenshot(String path) throws Exception {
        View decor = current.getWindow().getDecorView();
        // The decor view must already be laid out; its size comes from the screen that the @Config
        // qualifiers set.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + path + " (" + (current instanceof MainActivity ? "main screen" : current.getClass().getSimpleName()) + ")");
    }
}
