/*
 * Builds a MainViewPresenter for Dagger: get() draws one value from each of nine providers, passes
 * them to the constructor, then hands the new instance to the members injector so its @Inject
 * fields are filled. Every get() call yields a new presenter, and any scoping is left to whoever
 * wraps this factory.
 */
package com.garvonor.usasports.presentation.presenters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.usasports.presentation.interfaces.MainActivityView;
import com.google.gson.JsonObject;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MainViewPresenter_Factory implements Factory<MainViewPresenter> {
  /**
   * Applied after construction, so presenter fields like analytics are set only once the
   * constructor has returned.
   */
  private final MembersInjector<MainViewPresenter> membersInjector;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<UseCase<Void, JsonObject>> sendFeedbackUseCaseProvider;
  private final Provider<UseCase<Intent, List<PostContentItem>>> processIntentUseCaseProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<MainActivityView> viewProvider;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;

  public MainViewPresenter_Factory(
      MembersInjector<MainViewPresenter> membersInjector,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<UseCase<Void, JsonObject>> sendFeedbackUseCaseProvider,
      Provider<UseCase<Intent, List<PostContentItem>>> processIntentUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<MainActivityView> viewProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert sendFeedbackUseCaseProvider != null;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    assert processIntentUseCaseProvider != null;
    this.processIntentUseCaseProvider = processIntentUseCaseProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public MainViewPresenter get() {
    // Each provider is asked once per get(), in the constructor's parameter order.
    MainViewPresenter instance =
        new MainViewPresenter(
            fragmentManagerProvider.get(),
            sendFeedbackUseCaseProvider.get(),
            processIntentUseCaseProvider.get(),
            contextProvider.get(),
            prefsProvider.get(),
            appConfigProvider.get(),
            viewProvider.get(),
            devLevelProvider.get(),
            crashReportProvider.get());
    // Must follow construction: the injector writes the presenter's @Inject fields, which the
    // constructor leaves null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point used to wire the factory, equal to calling the constructor with the same
   * ten arguments.
   */
  public static Factory<MainViewPresenter> create(
      MembersInjector<MainViewPresenter> membersInjector,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<UseCase<Void, JsonObject>> sendFeedbackUseCaseProvider,
      Provider<UseCase<Intent, List<PostContentItem>>> processIntentUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<MainActivityView> viewProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider) {
    return new MainViewPresenter_Factory(
        membersInjector,
        fragmentManagerProvider,
        sendFeedbackUseCaseProvider,
        processIntentUseCaseProvider,
        contextProvider,
        prefsProvider,
        appConfigProvider,
        viewProvider,
        devLevelProvider,
        crashReportProvider);
  }
}
