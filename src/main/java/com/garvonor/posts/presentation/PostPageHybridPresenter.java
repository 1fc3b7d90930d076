/*
 * Asks for the reads count of one post and hands the resulting map to a hybrid post page fragment.
 * getReadsCount wraps the single id in a list because the use case takes a list, and a new
 * subscriber forwards each emitted map to the current view. setView must be called before a result
 * arrives.
 */
package com.garvonor.posts.presentation;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.posts.presentation.fragments.PostPageFragmentHybrid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter for Post Page Hybrid, fetches data from the API
 */
public class PostPageHybridPresenter {

    private final UseCase readsCountUseCase;
    private final String devLevel;
    private final CrashReport crashReport;
    private PostPageFragmentHybrid view;

    @Inject
    public PostPageHybridPresenter(@Named("getReadsCount") UseCase readsCountUseCase, @Named("devLevel") String devLevel, CrashReport crashReport) {
        this.readsCountUseCase = readsCountUseCase;
        this.devLevel = devLevel;
        this.crashReport = crashReport;
    }

    public void setView(PostPageFragmentHybrid viewFragment) {
        this.view = viewFragment;
    }

    public void getReadsCount(String id) {
        // Example: the id "abc" becomes the one-element list ["abc"].
        List<String> ids = new ArrayList<>();
        ids.add(id);
        readsCountUseCase.execute(new ReadsCountSubscriber(devLevel, crashReport), ids);
    }

    public class ReadsCountSubscriber extends DefaultSubscriber<HashMap<String, String>> {

        public ReadsCountSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(HashMap<String, String> counts) {
            // Reads the view field when the result arrives, not when the request was made.
            view.handleReadsCountResult(counts);
        }
    }

}
