/*
 * Hosts the tutorial screen: it inflates a layout with a fragment container and, on resume, places
 * a TutorialFragment there if the container is empty. Back presses are ignored, so the tutorial
 * ends only through that fragment.
 */
package com.example.avihay.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garvonor.baseviews.activity.BaseActivity;

public class TutorialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check stops repeated resumes, or a restored instance, from stacking a second
        // tutorial fragment in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, TutorialFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Not calling super means the back key never closes this activity.
     */
    @Override
    public void onBackPressed() {
        // Do nothing
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, TutorialActivity.class);
    }
}
