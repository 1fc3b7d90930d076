/*
 * Field injector for EnableNextButton. It injects the UseCase supertype first, then sets
 * nextButtonHolder from its provider.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.presentation.view.interfaces.NextButtonHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableNextButton_MembersInjector implements MembersInjector<EnableNextButton> {
  private final MembersInjector<UseCase<Void, Boolean>> useCaseMembersInjector;
  private final Provider<NextButtonHolder> nextButtonHolderProvider;

  public EnableNextButton_MembersInjector(
      MembersInjector<UseCase<Void, Boolean>> useCaseMembersInjector,
      Provider<NextButtonHolder> nextButtonHolderProvider) {
    // These asserts take effect only when assertions are enabled.
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert nextButtonHolderProvider != null;
    this.nextButtonHolderProvider = nextButtonHolderProvider;
  }

  @Override
  public void injectMembers(EnableNextButton instance) {
    // A null instance fails immediately with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before the subclass field.
    useCaseMembersInjector.injectMembers(instance);
    // nextButtonHolder is package-visible, so this same-package class can assign it directly.
    instance.nextButtonHolder = nextButtonHolderProvider.get();
  }

  public static MembersInjector<EnableNextButton> create(
      MembersInjector<UseCase<Void, Boolean>> useCaseMembersInjector,
      Provider<NextButtonHolder> nextButtonHolderProvider) {
    return new EnableNextButton_MembersInjector(useCaseMembersInjector, nextButtonHolderProvider);
  }
}
