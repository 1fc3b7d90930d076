package com.example.avihay.tutorial;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The tutorial's four pages, in order, each showing its own step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TutorialAdapterTest {

    @Test
    public void fourPagesShowTheStepsInOrder() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TutorialAdapter adapter = new TutorialAdapter(activity.getSupportFragmentManager());

        List<String> titles = new ArrayList<>();
        for (int position = 0; position < adapter.getCount(); position++) {
            Fragment page = adapter.getItem(position);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            titles.add(((TextView) page.getView().findViewById(R.id.tutorial_title)).getText().toString());
        }

        assertEquals(Arrays.asList(activity.getString(R.string.step_one_title), activity.getString(R.string.step_two_title),
                activity.getString(R.string.step_three_title), activity.getString(R.string.step_four_title)), titles);
    }
}
