/*
 * Dagger factory that creates a CommentaryPresenter with its no-argument constructor and then runs
 * the members injector on it, so all injected fields, including those of MatchPagePagesPresenter,
 * are set before it is returned.
 */
package com.garvonor.scores.presentation.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CommentaryPresenter_Factory implements Factory<CommentaryPresenter> {
  private final MembersInjector<CommentaryPresenter> membersInjector;

  public CommentaryPresenter_Factory(MembersInjector<CommentaryPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentaryPresenter get() {  
    CommentaryPresenter instance = new CommentaryPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommentaryPresenter> create(MembersInjector<CommentaryPresenter> membersInjector) {  
    return new CommentaryPresenter_Factory(membersInjector);
  }
}
