/*
 * A use case that turns each UserProfile emitted by UserProfileManager into a Boolean taken from
 * isLoggedIn(). Subscribers get one login flag per profile emission. It takes no input, hence the
 * Void parameter. The executor and post-execution thread are handed to the UseCase superclass.
 */
package com.garvonor.signup.domain.interactor;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.UserProfile;
import com.garvonor.domain.interactor.UseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SignedIn extends UseCase<Void, Boolean> {

    UserProfileManager userProfileManager;

    @Inject
    public SignedIn(ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread,
                    UserProfileManager userProfileManager) {
        super(threadExecutor, postExecutionThread);
        this.userProfileManager = userProfileManager;
    }


    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void nothing) {
        // A null UserProfile here would throw a NullPointerException inside map, and the
        // observable would deliver that as an error.
        return userProfileManager.getUserProfileObservable()
                .map(new Func1<UserProfile, Boolean>() {
                    @Override
                    public Boolean call(UserProfile userProfile) {
                        return isSignedIn(userProfile);
                    }
                    public Boolean isSignedIn(UserProfile userProfile) {
                        return userProfile.isLoggedIn();
                    }
                });
    }
}
