/*
 * Builds match-page presenters for Dagger. get calls the no-argument constructor and then hands
 * the new object to the members injector, so each returned instance already has its @Inject fields
 * set.
 */
package com.garvonor.feed.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FeedPresenterMatchPageArticles_Factory implements Factory<FeedPresenterMatchPageArticles> {
  private final MembersInjector<FeedPresenterMatchPageArticles> membersInjector;

  public FeedPresenterMatchPageArticles_Factory(MembersInjector<FeedPresenterMatchPageArticles> membersInjector) {
    // The assert runs only when assertions are enabled; otherwise a null injector is stored and
    // fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FeedPresenterMatchPageArticles get() {
    FeedPresenterMatchPageArticles instance = new FeedPresenterMatchPageArticles();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedPresenterMatchPageArticles> create(MembersInjector<FeedPresenterMatchPageArticles> membersInjector) {
    return new FeedPresenterMatchPageArticles_Factory(membersInjector);
  }
}
