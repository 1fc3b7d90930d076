/*
 * Sets the two field-injected members of a timeout presenter after the parent injector has filled
 * the base-class fields. The dev level and crash report are not touched here because the factory
 * passes them through the constructor. Each injectMembers call asks both providers for a value.
 */
package com.garvonor.feed.presentation.presenter;

import android.support.v7.widget.RecyclerView;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.data.entity.ItemsReadData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedPresenterTimeout_MembersInjector implements MembersInjector<FeedPresenterTimeout> {
  private final MembersInjector<FeedPresenterDefault> parentInjector;
  private final Provider<UseCase<ItemsReadData, Void>> sendReadsUseCaseProvider;
  private final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public FeedPresenterTimeout_MembersInjector(MembersInjector<FeedPresenterDefault> parentInjector, Provider<UseCase<ItemsReadData, Void>> sendReadsUseCaseProvider, Provider<RecyclerView.ItemDecoration> itemDecorationProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert sendReadsUseCaseProvider != null;
    this.sendReadsUseCaseProvider = sendReadsUseCaseProvider;
    assert itemDecorationProvider != null;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  @Override
  public void injectMembers(FeedPresenterTimeout instance) {
    // A null target fails here, before the parent injector or either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are filled first; the use case and decoration are then taken from their @Named
    // bindings, "sendReadsCount" and "itemDecoration".
    parentInjector.injectMembers(instance);
    instance.sendReadsUseCase = sendReadsUseCaseProvider.get();
    instance.itemDecoration2 = itemDecorationProvider.get();
  }

  public static MembersInjector<FeedPresenterTimeout> create(MembersInjector<FeedPresenterDefault> parentInjector, Provider<UseCase<ItemsReadData, Void>> sendReadsUseCaseProvider, Provider<RecyclerView.ItemDecoration> itemDecorationProvider) {
    return new FeedPresenterTimeout_MembersInjector(parentInjector, sendReadsUseCaseProvider, itemDecorationProvider);
  }
}
