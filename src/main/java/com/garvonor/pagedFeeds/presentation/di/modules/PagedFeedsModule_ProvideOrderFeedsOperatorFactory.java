/*
 * Builds an OrderFeedsOperator on each get by calling PagedFeedsModule.orderFeedsOperator with
 * values pulled from three providers. The leagues-order provider is wrapped in a DoubleCheckLazy
 * rather than read at once, so the list is fetched at most once per operator and only when first
 * asked for; the devLevel string and CrashReport are fetched eagerly.
 */
package com.garvonor.pagedFeeds.presentation.di.modules;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.opertators.OrderFeedsOperator;

import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PagedFeedsModule_ProvideOrderFeedsOperatorFactory implements Factory<OrderFeedsOperator> {
  private final PagedFeedsModule module;
  private final Provider<List<Integer>> leaguesOrderProvider;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;

  public PagedFeedsModule_ProvideOrderFeedsOperatorFactory(
      PagedFeedsModule module,
      Provider<List<Integer>> leaguesOrderProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument
    // surfaces later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert leaguesOrderProvider != null;
    this.leaguesOrderProvider = leaguesOrderProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public OrderFeedsOperator get() {
    OrderFeedsOperator operator =
        module.orderFeedsOperator(
            DoubleCheckLazy.create(leaguesOrderProvider),
            devLevelProvider.get(),
            crashReportProvider.get());
    // Turns a null result into an immediate error so that no null operator is injected.
    if (operator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return operator;
  }

  public static Factory<OrderFeedsOperator> create(
      PagedFeedsModule module,
      Provider<List<Integer>> leaguesOrderProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    return new PagedFeedsModule_ProvideOrderFeedsOperatorFactory(
        module, leaguesOrderProvider, devLevelProvider, crashReportProvider);
  }
}
