/*
 * Declares a single getter that returns an ApplicationComponent and takes no arguments.
 */
package com.garvonor.baseviews.interfaces;

import com.garvonor.baseviews.di.components.ApplicationComponent;

public interface ApplicationComponentProvider {
    ApplicationComponent getApplicationComponent();
}
