/*
 * Hosts the notifications settings screen. On creation it sets the layout, adds
 * NotificationsSettingsFragment under a fixed tag and installs the toolbar as the action bar with
 * an up arrow. The toolbar home item, the confirm callback and the system back key all go through
 * onBackPressed. When exactly one back-stack entry exists and the tagged fragment is present,
 * onBackPressed asks that fragment to restore its action-bar title before the default back
 * handling runs. The base class's timeIntervalPassed hook finishes the activity.
 */
package com.garvonor.notificationssettingspage.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.notificationssettingspage.R;
import com.garvonor.notificationssettingspage.presentation.view.fragment.NotificationsSettingsFragment;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.OnConfirmClickedListener;

public class NotificationsSettingsActivity extends BaseActivity implements OnConfirmClickedListener {
   @Override protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_notifications_settings);
       // The fragment is added without addToBackStack, so it is not itself a back-stack entry.
       // This tag string must match the lookups in onBackPressed and isOnlyFragmentInBackStack.
       // commitAllowingStateLoss lets the commit go ahead even after the state has been saved.
       getSupportFragmentManager().beginTransaction().add(R.id.fragment_content_view, new NotificationsSettingsFragment(), "NotificationsSettingsFragment").commitAllowingStateLoss();

       updateLocale();
   }
    /**
     * Despite its name, this only installs the toolbar as the support action bar and shows the up
     * arrow with a custom drawable. It has to run after setContentView so that findViewById can
     * find the toolbar.
     */
    private void updateLocale() {
        final Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
    }
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, NotificationsSettingsActivity.class);
    }

    @Override public void onConfirmButtonClicked(Fragment fragment) {
        onBackPressed();
    }

    @Override protected void timeIntervalPassed() {
        finish();
    }

    public void setActionBarTitle(String title) {
           getSupportActionBar().setTitle(title);
    }

    /**
     * Only the home/up item is handled here; every other item goes to the base class, and its
     * result is returned.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean wasHandled = true;
        final int id = item.getItemId();
        switch (id) {

            case android.R.id.home:
                onBackPressed();
                break;

            default:
                wasHandled = super.onOptionsItemSelected(item);
        }
        return wasHandled;
    }
    /**
     * Example: with one transaction on the back stack above the settings fragment, the title is
     * reset first and then super pops that entry, so the settings fragment shows its own title
     * again.
     */
    @Override public void onBackPressed() {
        if(isOnlyFragmentInBackStack())
        {
            NotificationsSettingsFragment nFragment = (NotificationsSettingsFragment) getSupportFragmentManager().findFragmentByTag("NotificationsSettingsFragment");
            nFragment.setTitleInActionBar();

        }
        super.onBackPressed();
    }

    private boolean isOnlyFragmentInBackStack() {

        // Both conditions are needed: the count must be exactly 1 and the tagged fragment must
        // exist, so the cast and call in onBackPressed have an object to act on.
        if (getSupportFragmentManager().getBackStackEntryCount() ==1 && getSupportFragmentManager().findFragmentByTag("NotificationsSettingsFragment") != null) {
            return true;
        }
        return false;
    }
}
