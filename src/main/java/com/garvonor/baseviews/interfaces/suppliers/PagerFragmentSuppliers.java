package com.garvonor.baseviews.interfaces.suppliers;

import android.support.v4.app.Fragment;

/**
 * Class to get Pager Fragments from its tag
 */

public interface PagerFragmentSuppliers {
    /**
     * Maps a tag string to the Fragment shown for it in the pager.
     */
    Fragment getPagerFragment(String tag);
}
