package com.garvonor.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This class represents an execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 *
 * T - type of the incoming data
 * V - type of the output data
 */
public abstract class UseCase<T, V> {

    /**
     * Starts as an empty subscription so that unsubscribe() works before any execute.
     */
    private Subscription subscription = Subscriptions.empty();
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Executes the current use case.
     *
     * @param UseCaseSubscriber The subscriber that will listen to the observable built
     * with {@link #buildUseCaseObservable(Object)}.
     */
    public void execute(Subscriber<V> UseCaseSubscriber) {
        // Passes null data. Only suitable for use cases that ignore their input.
        execute(UseCaseSubscriber, null);
    }

    @SuppressWarnings("unchecked")
    public void execute(Subscriber<V> UseCaseSubscriber, T data) {
        // Each call replaces the stored subscription without ending the previous one.
        // unsubscribe() only stops the latest run.
        this.subscription = this.prepareObservable(data)
                .subscribe(UseCaseSubscriber);
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link UseCase}.
     */
    protected abstract Observable<V> buildUseCaseObservable(T data);

    private Observable<V> prepareObservable(T data) {
        // Work is subscribed on the thread executor, and results are delivered on the
        // post-execution scheduler.
        return this.buildUseCaseObservable(data)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
    }

    /**
     * Unsubscribes from current {@link Subscription}.
     */
    public void unsubscribe() {
        // Skips the call if the subscription has already been unsubscribed.
        if (!this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }
}
