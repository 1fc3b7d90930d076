/*
 * Use case that takes no input and emits the JsonObject produced by the feedback data store's
 * feedback() call. Its thread executor and post-execution thread are handed unchanged to the
 * UseCase base class.
 */
package com.garvonor.usasports.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.usasports.data.FeedbackDataStore;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import rx.Observable;

public class SendFeedbackPreEmailNotice extends UseCase<Void, JsonObject> {

  private final FeedbackDataStore feedbackDataStore;

  @Inject
  public SendFeedbackPreEmailNotice(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    FeedbackDataStore feedbackDataStore) {
    super(threadExecutor, postExecutionThread);
    this.feedbackDataStore = feedbackDataStore;
  }

  @Override
  protected Observable<JsonObject> buildUseCaseObservable(Void empty) {
    return this.feedbackDataStore.feedback();
  }
}
