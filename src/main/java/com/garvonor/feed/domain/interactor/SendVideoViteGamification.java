/*
 * Sends a video-view gamification request for the current user. buildUseCaseObservable reads a
 * JSON string from the Bundle under VIDEO_ITEM_JSON and parses it into a VideoDataEntity with the
 * injected Gson. It passes that entity, with the current profile id from userProfileManager, to
 * cvcDataStore.
 */
package com.garvonor.feed.domain.interactor;

import android.os.Bundle;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.VideoDataEntity;
import com.garvonor.data.repository.datasource.network.CvcDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class SendVideoViteGamification extends UseCase<Bundle, Void> {

    @Inject
    CvcDataStore cvcDataStore;

    @Inject
    UserProfileManager userProfileManager;

    @Inject
    Gson gson;

    @Inject
    protected SendVideoViteGamification(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(Bundle args) {
        // Parsing and the profile lookup run when the observable is built, not when it is
        // subscribed, so malformed JSON makes this method throw.
        VideoDataEntity videoDataEntity = gson.fromJson(args.getString("VIDEO_ITEM_JSON"), VideoDataEntity.class);
        return cvcDataStore.sendVideoViewGamification(videoDataEntity, userProfileManager.getUserProfile().getId());
    }
}
