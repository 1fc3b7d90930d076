/*
 * Dagger module that exposes GetReadsCount as a raw UseCase under the name "getReadsCount". It is
 * scoped @PerFragment, so the page component builds the use case once and reuses it.
 */
package com.garvonor.posts.presentation.modules;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.posts.domain.interactor.GetReadsCount;
import com.garvonor.posts.presentation.fragments.PostPageFragmentAbstract;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * The reads count use case of a post page's presenter, one per page.
 */
@Module
public class PostPageFragmentModule {
    PostPageFragmentAbstract fragment;

    public PostPageFragmentModule(PostPageFragmentAbstract fragment) {
        this.fragment = fragment;
    }

    @Provides
    @PerFragment
    @Named("getReadsCount")
    UseCase provideGetReadsCount(GetReadsCount getReadsCount) {
        return getReadsCount;
    }
}
