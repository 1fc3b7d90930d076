package com.garvonor.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.signup.presentation.view.activity.SignUpActivity;
import com.garvonor.usasports.RealApp;
import com.garvonor.usasports.presentation.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The sign-up screen as onboarding and the settings page open it; nobody is signed in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    private List<Event> events;

    /** Opens the screen with the caller's extras, continues as guest, and returns the next screen's intent. */
    private Intent continueAsGuest(Intent callerExtras) {
        Intent intent = SignUpActivity.getCallingIntent(RealApp.app()).putExtras(callerExtras);
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        events.clear();
        activity.findViewById(R.id.continue_as_guest).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (Event event : events) {
            names.add(event.getEventName());
        }
        return names;
    }

    @Test
    public void continuingAsGuestGoesOnToTheMainScreenAndEndsOnboardingOnlyFromOnboarding() throws Exception {
        events = RealApp.recordEvents();

        // From onboarding: the main screen opens with the onboarding's extras, and onboarding ends.
        Intent next = continueAsGuest(new Intent().putExtra("IS_FROM_ONBOARDING", true));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IS_FROM_ONBOARDING", false));
        assertEquals(Arrays.asList("Skip button clicked", "onboarding_finish"), eventNames());
        assertEquals("Onboarding", events.get(0).getEventData().get("button_clicked").getDataStr());

        // From the settings page: the main screen opens too, with no onboarding to end.
        next = continueAsGuest(new Intent().putExtra("SINGLE_SCREEN_FRAGMENT", "SETTINGS_SCREEN"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("Skip button clicked"), eventNames());
        assertEquals("Setting page", events.get(0).getEventData().get("button_clicked").getDataStr());
    }
}
