/*
 * Builds the league-first OrderFeedsOperator from three providers: the leagues order list, the dev
 * level string and the crash reporter. Each get() reads the dev level and the crash reporter at
 * once. It wraps the leagues provider in a new DoubleCheckLazy, so the list is fetched no earlier
 * than the operator's first use of it, and at most once per operator.
 */
package com.garvonor.notificationssettingspage.presentation.di.modules;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.opertators.OrderFeedsOperator;

import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class NotificationsSettingsFragmentModule_ProvideOrderFeedsOperatorFactory implements Factory<OrderFeedsOperator> {
  private final NotificationsSettingsFragmentModule module;

  /**
   * Kept as a Provider rather than a list, so each operator gets a new Lazy over it.
   */
  private final Provider<List<Integer>> leaguesOrderProvider;

  private final Provider<String> devLevelProvider;

  private final Provider<CrashReport> crashReportProvider;

  public NotificationsSettingsFragmentModule_ProvideOrderFeedsOperatorFactory(NotificationsSettingsFragmentModule module, Provider<List<Integer>> leaguesOrderProvider, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider) {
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
    // A new DoubleCheckLazy per call means that two operators made by two get() calls each fetch
    // the list separately, once each.
    OrderFeedsOperator provided = module.provideLeagueFirstOrderFeedsOperator(DoubleCheckLazy.create(leaguesOrderProvider), devLevelProvider.get(), crashReportProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderFeedsOperator> create(NotificationsSettingsFragmentModule module, Provider<List<Integer>> leaguesOrderProvider, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider) {
    return new NotificationsSettingsFragmentModule_ProvideOrderFeedsOperatorFactory(module, leaguesOrderProvider, devLevelProvider, crashReportProvider);
  }
}
