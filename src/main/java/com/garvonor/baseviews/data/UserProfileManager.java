/*
 * Holds no profile of its own: getUserProfile rescans AppConfig's list on every call, the
 * observable recomputes through it, and logout acts on whatever it picks at that moment.
 */
package com.garvonor.baseviews.data;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.UserProfile;
import com.garvonor.data.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Chooses the active profile among AppConfig's user profiles: the first one logged in, else the
 * first one (logged out).
 */
public class UserProfileManager {

    private final AppConfig appConfig;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private String lastUserName;

    public UserProfileManager(AppConfig appConfig, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.appConfig = appConfig;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * List order sets priority: with [A logged out, B logged in, C logged in] the result is B, and
     * with nobody logged in it is A. An empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public UserProfile getUserProfile() {
        List<UserProfile> userProfiles = appConfig.getUserProfiles();
        for (UserProfile userProfile : userProfiles) {
            if (userProfile.isLoggedIn()) {
                return userProfile;
            }
        }
        return userProfiles.get(0);
    }

    /**
     * Emits the active profile each time any profile's login state is emitted, on the post
     * execution thread.
     */
    public Observable<UserProfile> getUserProfileObservable() {
        // The list is captured once per call, so profiles added to AppConfig later are not watched
        // by this observable.
        List<Observable<Boolean>> loginStates = new ArrayList<>();
        for (UserProfile userProfile : appConfig.getUserProfiles()) {
            loginStates.add(userProfile.isLoggedInObservable());
        }
        return Observable.merge(loginStates)
                .map(new Func1<Boolean, UserProfile>() {
                    @Override
                    public UserProfile call(Boolean loggedIn) {
                        // The emitted flag is ignored and the whole list is rescanned, because one
                        // profile's change can alter which profile wins.
                        return getUserProfile();
                    }
                })
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
    }

    public void setLastUserName(String lastUserName) {
        this.lastUserName = lastUserName;
    }

    public void logout() {
        // With nobody logged in, this logs out the first profile.
        getUserProfile().logout();
    }
}
