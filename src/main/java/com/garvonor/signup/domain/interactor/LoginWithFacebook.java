/*
 * A use case that passes a two-element credentials array to LoginNetworkStore.login and returns
 * that observable unchanged. The executor and post-execution thread are handed to the UseCase
 * superclass.
 */
package com.garvonor.signup.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.signup.data.FtbLoginResponse;
import com.garvonor.signup.data.repository.datasource.LoginNetworkStore;

import javax.inject.Inject;

import rx.Observable;

public class LoginWithFacebook extends UseCase<String[], FtbLoginResponse> {

    private final LoginNetworkStore loginNetworkStore;

    @Inject
    protected LoginWithFacebook(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                LoginNetworkStore loginNetworkStore) {
        super(threadExecutor, postExecutionThread);
        this.loginNetworkStore = loginNetworkStore;
    }

    @Override
    protected Observable<FtbLoginResponse> buildUseCaseObservable(final String[] credentials) {
        // Index 0 is the id and index 1 is the token. An array shorter than two throws
        // ArrayIndexOutOfBoundsException.
        return loginNetworkStore.login(credentials[0], credentials[1]);
    }
}
