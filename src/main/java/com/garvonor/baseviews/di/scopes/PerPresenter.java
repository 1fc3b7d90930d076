package com.garvonor.baseviews.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A Dagger2 scope annotation for the scope of the Presenter.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerPresenter {
}
