package com.garvonor.baseviews.interfaces.navigation;

/**
 * Base class for the cross project navigation, and will be extend by ActivityNavigation and FragmentNavigation
 */

public interface BaseNavigation {
}
