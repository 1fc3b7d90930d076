/*
 * Loads a post through an injected use case and passes the result to a container fragment. It also
 * sends share clicks either to a listener or to a share gamification use case. The constructor
 * supplies the get-post use case, dev level and crash reporter, and field injection later supplies
 * the user profile manager and the share use case. setView must be called before a result arrives,
 * and destroy unsubscribes and clears the view.
 */
package com.garvonor.posts.presentation;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.utils.ShareGeneralHelper;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.data.entitiy.ShareGamificationEntity;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.posts.data.ArticleWithReactions;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentAbstract;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter for the posts container, fetches data from the API
 */
public class PostContainerPresenter implements Presenter {

    @Inject
    UserProfileManager userProfileManager;

    @Inject
    @Named("sendShareGamification")
    UseCase shareGamificationUseCase;

    private final UseCase getPostUseCase;
    private final String devLevel;
    private final CrashReport crashReport;
    private PostsContainerFragmentAbstract view;

    @Inject
    public PostContainerPresenter(@Named("getPost") UseCase getPostUseCase, @Named("devLevel") String devLevel, CrashReport crashReport) {
        this.getPostUseCase = getPostUseCase;
        this.devLevel = devLevel;
        this.crashReport = crashReport;
    }


    public void setView(PostsContainerFragmentAbstract viewFragment) {
        this.view = viewFragment;
    }

    public void getPostFromApi(String id) {
        // Each call makes a new subscriber and passes the id as the use case parameter; the result
        // goes to whatever view is set when it is delivered.
        getPostUseCase.execute(new GetPostSubscriber(devLevel, crashReport), id);
    }

    public void onShareFromClicked(PostContentItem post, final ShareGeneralHelper.PostShareListener postShareListener) {
        // With a listener, the listener alone handles the share. Without one, an entity is built
        // from the current user's id and the post and sent with a DefaultSubscriber whose results
        // are not read here.
        if (postShareListener != null) {
            postShareListener.onShareFromClicked(post);
        } else {
            // send share from event == send share gamification
            shareGamificationUseCase.execute(new DefaultSubscriber(devLevel, crashReport), new ShareGamificationEntity(userProfileManager.getUserProfile().getId(), post));
        }
    }

    @Override
    public void create() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Ends the get-post subscription and drops the fragment reference, so the presenter no
        // longer holds the view.
        getPostUseCase.unsubscribe();
        this.view = null;
    }

    /**
     * A non-static inner class, so it can read the presenter's view field; onNext passes the
     * article straight to that view.
     */
    public class GetPostSubscriber extends DefaultSubscriber<ArticleWithReactions> {

        public GetPostSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(ArticleWithReactions articleWithReactions) {
            view.handleGetPostResult(articleWithReactions);
        }
    }

}
