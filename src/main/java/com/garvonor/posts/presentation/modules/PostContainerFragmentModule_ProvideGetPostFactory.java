/*
 * Dagger factory for the "getPost" binding. Every get asks the GetPost provider for an instance
 * and returns what the module method gives back. It caches nothing itself, and
 * DaggerPostContainerFragmentComponent wraps it in ScopedProvider to get one instance per
 * component.
 */
package com.garvonor.posts.presentation.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.posts.domain.interactor.GetPost;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the "getPost" UseCase. It takes an instance from the GetPost provider and passes it
 * through the module method.
 */
public final class PostContainerFragmentModule_ProvideGetPostFactory implements Factory<UseCase> {
  private final PostContainerFragmentModule module;
  private final Provider<GetPost> getPostProvider;

  public PostContainerFragmentModule_ProvideGetPostFactory(
      PostContainerFragmentModule module, Provider<GetPost> getPostProvider) {
    // These asserts run only when assertions are enabled, so with them off a null argument fails
    // later, inside get().
    assert module != null;
    this.module = module;
    assert getPostProvider != null;
    this.getPostProvider = getPostProvider;
  }

  @Override
  public UseCase get() {
    // Calls getPostProvider.get() every time, so without the scoped wrapper each call would build
    // a new GetPost.
    UseCase provided = module.provideGetPost(getPostProvider.get());
    // provideGetPost returns its argument unchanged, so this fires only when the GetPost provider
    // returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      PostContainerFragmentModule module, Provider<GetPost> getPostProvider) {
    return new PostContainerFragmentModule_ProvideGetPostFactory(module, getPostProvider);
  }
}
