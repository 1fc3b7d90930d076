/*
 * Wires PagedFeedsFragment's injected fields from an ApplicationComponent and a PagedFeedsModule,
 * both required by the Builder. initialize creates providers in dependency order. First come the
 * application component's accessors and the module's presenter type and child fragment manager. A
 * presenter provider then combines the presenter factory, that type, the child fragment manager
 * and the context. The fragment injector takes the BaseFragment injector plus the presenter,
 * config, monetization views and analytics providers, and inject just runs it.
 */
package com.garvonor.pagedFeeds.presentation.di.components;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.interfaces.PagedFeedsPresenterFactoryInterface;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.PagedFeedsPresenterInterface;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment;
import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment_MembersInjector;
import com.garvonor.pagedFeeds.presentation.di.modules.PagedFeedsModule;
import com.garvonor.pagedFeeds.presentation.di.modules.PagedFeedsModule_ProvidePagedFeedsPresenterInterfaceFactory;
import com.garvonor.pagedFeeds.presentation.di.modules.PagedFeedsModule_ProvidePresenterTypeFactory;
import com.garvonor.pagedFeeds.presentation.di.modules.PagedFeedsModule_ProvidesChildFragmentManagerFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Object graph for PagedFeedsFragment, built through Builder. The app-wide objects are read from
 * the ApplicationComponent on every get(); nothing here is scoped.
 */
public final class DaggerPagedFeedsComponent implements PagedFeedsComponent {
  /**
   * Shared by the BaseFragment injector and the fragment injector, so both levels read analytics
   * through one provider.
   */
  private Provider<Analytics> analyticsProvider;
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private Provider<PagedFeedsPresenterFactoryInterface> pagedFeedsPresenterFactoryInterfaceProvider;
  private Provider<String> providePresenterTypeProvider;
  private Provider<FragmentManager> providesChildFragmentManagerProvider;
  private Provider<Context> contextProvider;
  private Provider<PagedFeedsPresenterInterface> providePagedFeedsPresenterInterfaceProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<MonetizationViewsController> monetizaionViewsProvider;
  private MembersInjector<PagedFeedsFragment> pagedFeedsFragmentMembersInjector;

  private DaggerPagedFeedsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Unlike a null-checking wrapper, these pass a null from the application component straight
    // through. They read builder.applicationComponent on every call rather than copying it once.
    this.analyticsProvider = new Factory<Analytics>() {
      @Override public Analytics get() {
        return builder.applicationComponent.analytics();
      }
    };
    // Fragment, the next supertype up, gets the noOp injector because it has no injected fields.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(), analyticsProvider);
    this.pagedFeedsPresenterFactoryInterfaceProvider = new Factory<PagedFeedsPresenterFactoryInterface>() {
      @Override public PagedFeedsPresenterFactoryInterface get() {
        return builder.applicationComponent.pagedFeedsPresenterFactoryInterface();
      }
    };
    // The module's providers are assigned before the presenter provider because it takes them as
    // arguments. A field read before its assignment is still null, so reordering would hand it
    // null providers.
    this.providePresenterTypeProvider =
        PagedFeedsModule_ProvidePresenterTypeFactory.create(builder.pagedFeedsModule);
    this.providesChildFragmentManagerProvider =
        PagedFeedsModule_ProvidesChildFragmentManagerFactory.create(builder.pagedFeedsModule);
    this.contextProvider = new Factory<Context>() {
      @Override public Context get() {
        return builder.applicationComponent.context();
      }
    };
    // Every presenter request asks the presenter factory, presenter type, child fragment manager
    // and context providers again; the module decides how they combine.
    this.providePagedFeedsPresenterInterfaceProvider =
        PagedFeedsModule_ProvidePagedFeedsPresenterInterfaceFactory.create(
            builder.pagedFeedsModule,
            pagedFeedsPresenterFactoryInterfaceProvider,
            providePresenterTypeProvider,
            providesChildFragmentManagerProvider,
            contextProvider);
    this.appConfigProvider = new Factory<AppConfig>() {
      @Override public AppConfig get() {
        return builder.applicationComponent.appConfig();
      }
    };
    this.monetizaionViewsProvider = new Factory<MonetizationViewsController>() {
      @Override public MonetizationViewsController get() {
        return builder.applicationComponent.monetizaionViews();
      }
    };
    // The arguments follow the fragment's injected members: the base injector first, then
    // presenter, config, monetization views and analytics.
    this.pagedFeedsFragmentMembersInjector =
        PagedFeedsFragment_MembersInjector.create(
            baseFragmentMembersInjector,
            providePagedFeedsPresenterInterfaceProvider,
            appConfigProvider,
            monetizaionViewsProvider,
            analyticsProvider);
  }

  @Override
  public void inject(PagedFeedsFragment pagedFeedsFragment) {
    // Each call refills all the fragment's fields from the providers above.
    pagedFeedsFragmentMembersInjector.injectMembers(pagedFeedsFragment);
  }

  /**
   * Both the module and the ApplicationComponent are required.
   */
  public static final class Builder {
    private PagedFeedsModule pagedFeedsModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public PagedFeedsComponent build() {
      // The module is checked first, so with both inputs missing its message is the one thrown.
      if (pagedFeedsModule == null) {
        throw new IllegalStateException("pagedFeedsModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPagedFeedsComponent(this);
    }

    /**
     * Null is rejected at once, a later call replaces the module, and the builder is returned for
     * chaining.
     */
    public Builder pagedFeedsModule(PagedFeedsModule pagedFeedsModule) {
      if (pagedFeedsModule == null) {
        throw new NullPointerException("pagedFeedsModule");
      }
      this.pagedFeedsModule = pagedFeedsModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
