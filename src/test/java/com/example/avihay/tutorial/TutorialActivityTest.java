/*
 * Drives the real TutorialActivity under Robolectric. One test records the page index and button
 * label before each click; the other takes the screen through a full leave-and-return lifecycle.
 */
package com.example.avihay.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The tutorial screen: its button steps through the pages, then closes it. */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Test
    public void nextStepsThroughTheFourPagesThenClosesTheTutorialWhichBackCannotLeave() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.tutorial_view_pager);
        Button next = activity.findViewById(R.id.tutorial_nextButton);
        // Back is pressed on the first page, before any step, and must not finish the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        List<String> steps = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            steps.add(pager.getCurrentItem() + " " + next.getText());
            next.performClick();
            // Runs the work the click posted to the main looper, such as the page change, before
            // the next reading.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Four readings, one per page: the label changes only on the last page, and the fourth
        // click finishes the screen.
        assertEquals(Arrays.asList("0 Next", "1 Next", "2 Next", "3 Got it"), steps);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheTutorialAndComingBackShowsItOnce() {
        ActivityController<TutorialActivity> tutorial = Robolectric.buildActivity(TutorialActivity.class).setup();
        tutorial.pause().stop().restart().start().resume();
        // Exactly one fragment after the restart shows that the page was not added again when the
        // screen came back.
        assertEquals(1, tutorial.get().getSupportFragmentManager().getFragments().size());
    }
}
