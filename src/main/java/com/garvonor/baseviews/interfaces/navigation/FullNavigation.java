/*
 * Merges activity and fragment navigation into one contract for implementers supporting both.
 */
package com.garvonor.baseviews.interfaces.navigation;

public interface FullNavigation extends ActivityNavigation, FragmentNavigation {
}
