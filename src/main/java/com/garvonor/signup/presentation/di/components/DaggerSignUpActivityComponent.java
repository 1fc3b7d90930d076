/*
 * Wires the sign-up screen's objects from an ApplicationComponent and a SignUpActivityModule.
 * Builder.build validates its inputs and calls the private constructor, whose initialize turns
 * every dependency into a provider or members-injector field. Application objects are forwarded on
 * each request, while per-screen objects are built on first request and then cached. inject passes
 * a SignUpActivity to signUpActivityMembersInjector, which pulls the presenter and, through it,
 * the use cases and the login store.
 */
package com.garvonor.signup.presentation.di.components;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.activity.BaseActivity_MembersInjector;
import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.profiles.FacebookProfile_Factory;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.signup.data.repository.datasource.LoginNetworkStore;
import com.garvonor.signup.data.repository.datasource.LoginNetworkStore_Factory;
import com.garvonor.signup.data.repository.datasource.LoginNetworkStore_MembersInjector;
import com.garvonor.signup.domain.interactor.LoginWithFacebook;
import com.garvonor.signup.domain.interactor.LoginWithFacebook_Factory;
import com.garvonor.signup.domain.interactor.SignedIn;
import com.garvonor.signup.domain.interactor.SignedIn_Factory;
import com.garvonor.signup.presentation.di.modules.SignUpActivityModule;
import com.garvonor.signup.presentation.di.modules.SignUpActivityModule_ProvideIsFromOnBoardingFactory;
import com.garvonor.signup.presentation.di.modules.SignUpActivityModule_ProvideLoginWithFacebookFactory;
import com.garvonor.signup.presentation.di.modules.SignUpActivityModule_ProvideSignUpViewFactory;
import com.garvonor.signup.presentation.di.modules.SignUpActivityModule_ProvideSignedInFactory;
import com.garvonor.signup.presentation.presenter.SignUpViewPresenter;
import com.garvonor.signup.presentation.presenter.SignUpViewPresenter_Factory;
import com.garvonor.signup.presentation.presenter.SignUpViewPresenter_MembersInjector;
import com.garvonor.signup.presentation.view.activity.SignUpActivity;
import com.garvonor.signup.presentation.view.activity.SignUpActivity_MembersInjector;
import com.garvonor.signup.presentation.view.activity.interfaces.SignUpView;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Graph of the sign-up screen, built through Builder. @PerActivity bindings (the presenter, the
 * login store and the SignUpActivityModule bindings) are wrapped in ScopedProvider;
 * application-wide objects are read from the ApplicationComponent.
 */
public final class DaggerSignUpActivityComponent implements SignUpActivityComponent {

  private Provider<Analytics> analyticsProvider;
  private Provider<Gson> gsonProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<AppConfig> appConfigProvider;
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<UserProfileManager> userProfileManagerProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<DiskCache> diskCacheProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<LoginNetworkStore> loginNetworkStoreProvider;
  private Provider<LoginWithFacebook> loginWithFacebookProvider;
  private Provider<UseCase> provideLoginWithFacebookProvider;
  private Provider<SignUpView> provideSignUpViewProvider;
  private Provider<Boolean> provideIsFromOnBoardingProvider;
  private Provider<SignedIn> signedInProvider;
  private Provider<UseCase<Void, Boolean>> provideSignedInProvider;
  private MembersInjector<SignUpViewPresenter> signUpViewPresenterMembersInjector;
  /**
   * Cached per component, so every get() made by the activity injector returns one presenter.
   */
  private Provider<SignUpViewPresenter> signUpViewPresenterProvider;
  private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

  /**
   * Private, so a component is only created by Builder.build after its null checks.
   */
  private DaggerSignUpActivityComponent(Builder builder) {
    assert builder != null;
    // The assert runs only when assertions are enabled. Without a builder, initialize fails at
    // once on builder.applicationComponent.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Every forwarding Factory below captures this reference and calls the matching
    // ApplicationComponent method on each get(). These providers cache nothing themselves.
    final ApplicationComponent app = builder.applicationComponent;

    this.analyticsProvider = new Factory<Analytics>() {
      @Override public Analytics get() {
        return app.analytics();
      }
    };
    this.gsonProvider = new Factory<Gson>() {
      @Override public Gson get() {
        return app.gson();
      }
    };
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), analyticsProvider, gsonProvider);
    this.appConfigProvider = new Factory<AppConfig>() {
      @Override public AppConfig get() {
        return app.appConfig();
      }
    };
    this.devLevelProvider = new Factory<String>() {
      @Override public String get() {
        return app.devLevel();
      }
    };
    this.crashReportProvider = new Factory<CrashReport>() {
      @Override public CrashReport get() {
        return app.crashReport();
      }
    };
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override public ThreadExecutor get() {
        return app.threadExecutor();
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override public PostExecutionThread get() {
        return app.postExecutionThread();
      }
    };
    this.userProfileManagerProvider = new Factory<UserProfileManager>() {
      @Override public UserProfileManager get() {
        return app.userProfileManager();
      }
    };
    this.pubSubManagerProvider = new Factory<PubSubManager>() {
      @Override public PubSubManager get() {
        return app.pubSubManager();
      }
    };
    this.okHttpClientProvider = new Factory<OkHttpClient>() {
      @Override public OkHttpClient get() {
        return app.okHttpClient();
      }
    };
    this.diskCacheProvider = new Factory<DiskCache>() {
      @Override public DiskCache get() {
        return app.diskCache();
      }
    };
    this.prefsProvider = new Factory<Prefs>() {
      @Override public Prefs get() {
        return app.prefs();
      }
    };

    // Provider fields are read at the moment they are passed, so each one must be assigned before
    // a later line passes it; moving a line up would hand a factory null. ScopedProvider keeps the
    // first LoginNetworkStore for the life of this component. Its factory takes the appConfig,
    // pubSub and okHttp providers plus a members injector that sets diskCache and prefs.
    this.loginNetworkStoreProvider =
        ScopedProvider.create(
            LoginNetworkStore_Factory.create(
                LoginNetworkStore_MembersInjector.create(MembersInjectors.noOp(), diskCacheProvider, prefsProvider),
                appConfigProvider,
                pubSubManagerProvider,
                okHttpClientProvider));

    // This provider caches nothing itself. Its only consumer is the scoped provider below, so one
    // interactor, sharing the cached login store, serves the screen.
    this.loginWithFacebookProvider =
        LoginWithFacebook_Factory.create(
            MembersInjectors.<LoginWithFacebook>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            loginNetworkStoreProvider);

    // The module method returns its argument unchanged, so this caches the LoginWithFacebook from
    // the line above, seen as a raw UseCase.
    this.provideLoginWithFacebookProvider =
        ScopedProvider.create(
            SignUpActivityModule_ProvideLoginWithFacebookFactory.create(
                builder.signUpActivityModule, loginWithFacebookProvider));

    this.provideSignUpViewProvider =
        ScopedProvider.create(SignUpActivityModule_ProvideSignUpViewFactory.create(builder.signUpActivityModule));

    // The intent extra is read on the first get() only. The presenter and the activity then
    // receive that same cached Boolean.
    this.provideIsFromOnBoardingProvider =
        ScopedProvider.create(SignUpActivityModule_ProvideIsFromOnBoardingFactory.create(builder.signUpActivityModule));

    // Built from the thread executor, the post-execution thread and the UserProfileManager. Like
    // loginWithFacebookProvider, it is cached only through provideSignedInProvider.
    this.signedInProvider =
        SignedIn_Factory.create(
            MembersInjectors.<SignedIn>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            userProfileManagerProvider);

    this.provideSignedInProvider =
        ScopedProvider.create(
            SignUpActivityModule_ProvideSignedInFactory.create(builder.signUpActivityModule, signedInProvider));

    // Fills the presenter's members after construction. FacebookProfile_Factory.create() takes no
    // providers, so FacebookProfile needs nothing from this graph.
    this.signUpViewPresenterMembersInjector =
        SignUpViewPresenter_MembersInjector.create(
            pubSubManagerProvider, FacebookProfile_Factory.create(), userProfileManagerProvider);

    // One presenter per component, built on the first get() from six providers (login, view, flag,
    // devLevel, signedIn, crashReport) together with the members injector above.
    this.signUpViewPresenterProvider =
        ScopedProvider.create(
            SignUpViewPresenter_Factory.create(
                signUpViewPresenterMembersInjector,
                provideLoginWithFacebookProvider,
                provideSignUpViewProvider,
                provideIsFromOnBoardingProvider,
                devLevelProvider,
                provideSignedInProvider,
                crashReportProvider));

    // Runs baseActivityMembersInjector for the BaseActivity fields first. The presenter and flag
    // come from the same cached providers the presenter itself uses.
    this.signUpActivityMembersInjector =
        SignUpActivity_MembersInjector.create(
            baseActivityMembersInjector,
            appConfigProvider,
            signUpViewPresenterProvider,
            analyticsProvider,
            provideIsFromOnBoardingProvider);
  }

  /**
   * Injecting a second activity through the same component hands it the cached presenter and
   * SignUpView of the first, so each activity instance needs its own component.
   */
  @Override
  public void inject(SignUpActivity signUpActivity) {
    signUpActivityMembersInjector.injectMembers(signUpActivity);
  }

  /**
   * The ApplicationComponent, the ActivityModule and the SignUpActivityModule are required.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private SignUpActivityModule signUpActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in this order, so activityModule is reported first when several inputs are
     * missing.
     */
    public SignUpActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (signUpActivityModule == null) {
        throw new IllegalStateException("signUpActivityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSignUpActivityComponent(this);
    }

    /**
     * A null argument fails at once with NullPointerException, and calling a setter again replaces
     * the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder signUpActivityModule(SignUpActivityModule signUpActivityModule) {
      if (signUpActivityModule == null) {
        throw new NullPointerException("signUpActivityModule");
      }
      this.signUpActivityModule = signUpActivityModule;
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
