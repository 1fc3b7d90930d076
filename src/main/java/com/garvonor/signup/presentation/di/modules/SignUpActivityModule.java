/*
 * Dagger module holding one SignUpActivity. Each @Provides method hands back an object built
 * elsewhere: the activity as SignUpView, the interactors under named UseCase types, and a flag
 * taken from the activity's intent.
 */
package com.garvonor.signup.presentation.di.modules;

import com.garvonor.baseviews.di.scopes.PerActivity;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.signup.domain.interactor.LoginWithFacebook;
import com.garvonor.signup.domain.interactor.SignedIn;
import com.garvonor.signup.presentation.view.activity.SignUpActivity;
import com.garvonor.signup.presentation.view.activity.interfaces.SignUpView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Binds the sign-up screen: the activity as its view, the login use cases, and whether it was
 * opened from onboarding.
 */
@Module
public class SignUpActivityModule {

    /**
     * This must be the activity being injected, because it is returned as the view and its intent
     * is read.
     */
    private final SignUpActivity activity;

    public SignUpActivityModule(SignUpActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    SignUpView provideSignUpView() {
        return activity;
    }

    @Provides
    @PerActivity
    @Named("loginWithFacebook")
    UseCase provideLoginWithFacebook(LoginWithFacebook loginWithFacebook) {
        // Widens LoginWithFacebook to a raw UseCase, so consumers of "loginWithFacebook" lose its
        // type arguments.
        return loginWithFacebook;
    }

    @Provides
    @PerActivity
    @Named("signedIn")
    UseCase<Void, Boolean> provideSignedIn(SignedIn signedIn) {
        return signedIn;
    }

    /**
     * Onboarding puts IS_FROM_ONBOARDING=true on the intent; settings opens the screen without it.
     */
    @Provides
    @PerActivity
    @Named("isFromOnBoarding")
    Boolean provideIsFromOnBoarding() {
        // A missing extra yields false. Because the binding is @PerActivity, the intent is read
        // once per component.
        return activity.getIntent().getBooleanExtra("IS_FROM_ONBOARDING", false);
    }
}
