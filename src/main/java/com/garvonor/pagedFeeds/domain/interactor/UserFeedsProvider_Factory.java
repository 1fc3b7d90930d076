/*
 * Dagger factory that creates UserFeedsProvider instances. It keeps one Provider per constructor
 * argument plus a MembersInjector; each get call pulls a value from every provider, calls the
 * constructor, then runs member injection on the new instance before returning it. The static
 * create method wraps the constructor so callers can obtain the factory typed as Factory.
 */
package com.garvonor.pagedFeeds.domain.interactor;

import android.content.Context;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.opertators.OrderFeedsOperator;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFeedsProvider_Factory implements Factory<UserFeedsProvider> {
  private final MembersInjector<UserFeedsProvider> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<OrderFeedsOperator> orderFeedsOperatorProvider;
  private final Provider<Context> contextProvider;

  public UserFeedsProvider_Factory(
      MembersInjector<UserFeedsProvider> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<OrderFeedsOperator> orderFeedsOperatorProvider,
      Provider<Context> contextProvider) {
    // Each assert rejects a null argument only when assertions are enabled; with them off, a null
    // is stored and only fails once get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userSelectionsDataStoreProvider != null;
    this.userSelectionsDataStoreProvider = userSelectionsDataStoreProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert orderFeedsOperatorProvider != null;
    this.orderFeedsOperatorProvider = orderFeedsOperatorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserFeedsProvider get() {
    // Arguments are passed in the constructor's order, and every get asks each provider again, so
    // whether instances are shared depends on how those providers are scoped.
    UserFeedsProvider instance =
        new UserFeedsProvider(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userSelectionsDataStoreProvider.get(),
            appConfigProvider.get(),
            orderFeedsOperatorProvider.get(),
            contextProvider.get());
    // Member injection runs after construction, so injected members are only set once the
    // constructor, which already builds the top news item, has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns the same object the public constructor would build, typed as Factory of
   * UserFeedsProvider.
   */
  public static Factory<UserFeedsProvider> create(
      MembersInjector<UserFeedsProvider> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<OrderFeedsOperator> orderFeedsOperatorProvider,
      Provider<Context> contextProvider) {
    return new UserFeedsProvider_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        userSelectionsDataStoreProvider,
        appConfigProvider,
        orderFeedsOperatorProvider,
        contextProvider);
  }
}
