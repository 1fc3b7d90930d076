/*
 * Fragment-level navigation contract. An implementer keeps a will-open flag and a container view
 * id, and builds a Fragment from a Bundle and type string. It opens fragments in two ways: by name
 * with an untyped result listener, or directly into a given container with a behavior code and
 * tag, either replacing or adding.
 */
package com.garvonor.baseviews.interfaces.navigation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;

public interface FragmentNavigation extends BaseNavigation {

    boolean willHandleFragmentOpening();

    void setWillHandleFragmentOpening(boolean willOpenFragment);

    Fragment provideFragmentToNavigateTo(Bundle bundle, String type);

    void setFragmentContainerViewId(int id);

    void openFragment(Context context, Bundle bundle, String fragment, Object fragmentResultListener);

    void openFragment(Context context, Fragment fragment, @IdRes int containerViewId, int behaviorType, String fragmentTag);

    void openAddedFragment(Context context, Fragment fragment, @IdRes int containerViewId, int behaviorType, String fragmentTag);
}
