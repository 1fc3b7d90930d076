/*
 * Loads one post with its reactions by id, and leaves threading to the UseCase base class. The id
 * given to execute reaches buildUseCaseObservable, which hands back the repository's observable as
 * it is.
 */
package com.garvonor.posts.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.posts.data.ArticleWithReactions;
import com.garvonor.posts.data.repository.PostDataRepo;

import javax.inject.Inject;

import rx.Observable;

public class GetPost extends UseCase<String, ArticleWithReactions> {

    /**
     * Set once, in the constructor, from the injected repository.
     */
    PostDataRepo postDataRepo;

    @Inject
    protected GetPost(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PostDataRepo postDataRepo) {
        super(threadExecutor, postExecutionThread);

        this.postDataRepo = postDataRepo;
    }

    @Override
    protected Observable<ArticleWithReactions> buildUseCaseObservable(String id) {
        return postDataRepo.makePostsApiCall(id);
    }

}
