/*
 * Builds the teamsFirstOrderFeedsOperator of PagedFeedsPresenterModule, reading devLevel and
 * CrashReport from their providers on each get and wrapping the leagues-order provider in a
 * DoubleCheckLazy. A fresh DoubleCheckLazy is made per get, so each operator fetches the
 * leagues-order list at most once and only on first use, while separate operators fetch it
 * separately.
 */
package com.garvonor.pagedFeeds.presentation.di.modules;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.opertators.OrderFeedsOperator;

import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PagedFeedsPresenterModule_ProvideOrderFeedsOperatorFactory
    implements Factory<OrderFeedsOperator> {
  private final PagedFeedsPresenterModule module;
  private final Provider<List<Integer>> leaguesOrderProvider;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;

  public PagedFeedsPresenterModule_ProvideOrderFeedsOperatorFactory(
      PagedFeedsPresenterModule module,
      Provider<List<Integer>> leaguesOrderProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    // The assertions guard the four constructor arguments only when assertions are enabled; create
    // passes its arguments straight to this constructor.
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
        module.teamsFirstOrderFeedsOperator(
            DoubleCheckLazy.create(leaguesOrderProvider),
            devLevelProvider.get(),
            crashReportProvider.get());
    // A null result from the module is refused, so no injected field ever holds a null operator.
    if (operator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return operator;
  }

  public static Factory<OrderFeedsOperator> create(
      PagedFeedsPresenterModule module,
      Provider<List<Integer>> leaguesOrderProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    return new PagedFeedsPresenterModule_ProvideOrderFeedsOperatorFactory(
        module, leaguesOrderProvider, devLevelProvider, crashReportProvider);
  }
}
