/*
 * Runtime-retained Dagger scope; each component carrying it keeps one instance per binding with
 * this scope.
 */
package com.garvonor.baseviews.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
