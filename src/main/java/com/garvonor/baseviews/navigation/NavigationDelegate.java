/*
 * Routes navigation calls to whichever activity and fragment navigators a single BaseNavigation
 * object implements. The constructor inspects that object once and keeps it in up to two typed
 * fields. Each FullNavigation method then checks the matching field through isTargetAvailable and
 * forwards the call unchanged. When the needed role is missing, void methods do nothing,
 * provideFragmentToNavigateTo returns null and willHandleFragmentOpening returns false, so a
 * caller gets a default value instead of an exception.
 */
package com.garvonor.baseviews.navigation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garvonor.baseviews.interfaces.navigation.ActivityNavigation;
import com.garvonor.baseviews.interfaces.navigation.BaseNavigation;
import com.garvonor.baseviews.interfaces.navigation.FragmentNavigation;
import com.garvonor.baseviews.interfaces.navigation.FullNavigation;

public class NavigationDelegate implements FullNavigation {

    /**
     * Set only when the constructor's argument implements ActivityNavigation; null otherwise.
     */
    private ActivityNavigation activityNavigation;
    private FragmentNavigation fragmentNavigation;

    /**
     * The two checks are independent. An object implementing both interfaces fills both fields,
     * and one implementing neither leaves both null, which turns every method into a no-op or a
     * default value.
     */
    public NavigationDelegate(BaseNavigation baseNavigation) {
        if (baseNavigation instanceof ActivityNavigation) {
            activityNavigation = (ActivityNavigation) baseNavigation;
        }

        if (baseNavigation instanceof FragmentNavigation) {
            fragmentNavigation = (FragmentNavigation) baseNavigation;
        }
    }

    @Override
    public void navigateFrom(Context context, Bundle bundle, String feedId) {
        if (isTargetAvailable(NavigationTarget.ACTIVITY)){
            activityNavigation.navigateFrom(context, bundle, feedId);
        }
    }

    @Override
    public void navigateAction(Context context, Bundle bundle, String feedId) {
        if (isTargetAvailable(NavigationTarget.ACTIVITY)){
            activityNavigation.navigateAction(context, bundle, feedId);
        }
    }

    @Override
    public void openFragment(Context context, Fragment fragment, int viewContainerId, int enterAnimation, String fTag) {
        if (isTargetAvailable(NavigationTarget.FRAGMENT)){
            fragmentNavigation.openFragment(context, fragment, viewContainerId, enterAnimation, fTag);
        }
    }

    @Override
    public void openFragment(Context context, Bundle bundle, String feedId, Object object) {
        if (isTargetAvailable(NavigationTarget.FRAGMENT)){
            fragmentNavigation.openFragment(context, bundle, feedId, object);
        }
    }

    @Override
    public void openAddedFragment(Context context, Fragment fragment, int viewContainerId, int enterAnimation, String fTag) {
        if (isTargetAvailable(NavigationTarget.FRAGMENT)){
            fragmentNavigation.openAddedFragment(context, fragment, viewContainerId, enterAnimation, fTag);
        }
    }

    /**
     * Null here means either that no fragment navigator was supplied or that the navigator itself
     * returned null; callers cannot tell the two apart.
     */
    @Override
    public Fragment provideFragmentToNavigateTo(Bundle bundle, String feedId) {
        if (isTargetAvailable(NavigationTarget.FRAGMENT)){
            return fragmentNavigation.provideFragmentToNavigateTo(bundle, feedId);
        }

        return null;
    }

    @Override
    public void setFragmentContainerViewId(int viewId) {
        if (isTargetAvailable(NavigationTarget.FRAGMENT)){
            fragmentNavigation.setFragmentContainerViewId(viewId);
        }
    }

    @Override
    public boolean willHandleFragmentOpening() {
        if (isTargetAvailable(NavigationTarget.FRAGMENT)){
            return fragmentNavigation.willHandleFragmentOpening();
        }

        return false;
    }

    @Override
    public void setWillHandleFragmentOpening(boolean willHandleFragmentOpening) {
        if (isTargetAvailable(NavigationTarget.FRAGMENT)){
            fragmentNavigation.setWillHandleFragmentOpening(willHandleFragmentOpening);
        }
    }

    /**
     * Maps a target to a null check on its field; no current enum value reaches the default
     * branch.
     */
    private boolean isTargetAvailable(NavigationTarget navigationTarget) {
        switch (navigationTarget) {
            case ACTIVITY:
                return activityNavigation != null;
            case FRAGMENT:
                return fragmentNavigation != null;
            default:
                return false;
        }
    }

    /**
     * Names the two delegation roles that isTargetAvailable checks.
     */
    enum NavigationTarget {
        ACTIVITY,
        FRAGMENT
    }
}
