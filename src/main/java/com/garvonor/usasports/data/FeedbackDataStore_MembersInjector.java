/*
 * Sets FeedbackDataStore's own injected field after the superclass members. It wraps the request
 * provider in a DoubleCheckLazy, so no FeedbackRequest is built until the store first asks for
 * one.
 */
package com.garvonor.usasports.data;

import com.garvonor.data.repository.datasource.network.SportsproDataStore;
import com.garvonor.usasports.data.requests.FeedbackRequest;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class FeedbackDataStore_MembersInjector implements MembersInjector<FeedbackDataStore> {
  private final MembersInjector<SportsproDataStore> baseMembersInjector;

  private final Provider<FeedbackRequest> feedbackRequestProvider;

  public FeedbackDataStore_MembersInjector(
      MembersInjector<SportsproDataStore> baseMembersInjector,
      Provider<FeedbackRequest> feedbackRequestProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert feedbackRequestProvider != null;
    this.feedbackRequestProvider = feedbackRequestProvider;
  }

  @Override
  public void injectMembers(FeedbackDataStore instance) {
    // Checks for null before the base injector runs, so a null call changes nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    // Each injected store gets its own lazy, which calls the provider at most once and then keeps
    // returning the same request.
    instance.feedbackRequestLazy = DoubleCheckLazy.create(feedbackRequestProvider);
  }

  public static MembersInjector<FeedbackDataStore> create(
      MembersInjector<SportsproDataStore> baseMembersInjector,
      Provider<FeedbackRequest> feedbackRequestProvider) {  
      return new FeedbackDataStore_MembersInjector(baseMembersInjector, feedbackRequestProvider);
  }
}
