/*
 * Dagger factory that builds a CommentaryAdapter with its no-argument constructor and then runs
 * the given members injector on it, so each get call yields a new adapter.
 */
package com.garvonor.scores.presentation.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CommentaryAdapter_Factory implements Factory<CommentaryAdapter> {
  private final MembersInjector<CommentaryAdapter> commentaryAdapterMembersInjector;

  public CommentaryAdapter_Factory(
      MembersInjector<CommentaryAdapter> commentaryAdapterMembersInjector) {
    // The assert only takes effect when the JVM has assertions enabled; otherwise a null injector
    // surfaces as a NullPointerException in get.
    assert commentaryAdapterMembersInjector != null;
    this.commentaryAdapterMembersInjector = commentaryAdapterMembersInjector;
  }

  @Override
  public CommentaryAdapter get() {
    CommentaryAdapter adapter = new CommentaryAdapter();
    commentaryAdapterMembersInjector.injectMembers(adapter);
    return adapter;
  }

  public static Factory<CommentaryAdapter> create(
      MembersInjector<CommentaryAdapter> commentaryAdapterMembersInjector) {
    return new CommentaryAdapter_Factory(commentaryAdapterMembersInjector);
  }
}
