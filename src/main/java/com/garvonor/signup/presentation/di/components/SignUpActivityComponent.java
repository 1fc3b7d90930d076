/*
 * Declares the @PerActivity sign-up graph: shared objects come from ApplicationComponent and
 * screen bindings from ActivityModule and SignUpActivityModule. Scoped objects live as long as one
 * component instance, and inject fills a SignUpActivity's fields.
 */
package com.garvonor.signup.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.signup.presentation.di.modules.SignUpActivityModule;
import com.garvonor.signup.presentation.view.activity.SignUpActivity;

import dagger.Component;

/**
 * Graph of the sign-up screen: its presenter, the signed-in check and the server login.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SignUpActivityModule.class})
public interface SignUpActivityComponent {
    void inject(SignUpActivity signUpActivity);
}
