/*
 * Adapts provideSingleScreenFragment to Factory. It stores the module, one Provider per candidate
 * fragment, and the Provider of the feed-item factory, and hands them to the module on get(). The
 * fragment providers are passed through unresolved. The feed-item factory is resolved with get()
 * before the call, because the module method takes the factory object itself. create and the
 * constructor take the same arguments in the same order.
 */
package com.garvonor.singlescreen.presentation.di.modules;

import android.support.v4.app.Fragment;

import com.garvonor.aboutpage.AboutFragment;
import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.matches.presentation.view.fragment.MatchesWebViewFragment;
import com.garvonor.matches.presentation.view.fragment.WebViewFragment;
import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment;
import com.garvonor.qaLogs.QaLoggerFragment;
import com.garvonor.scores.presentation.view.fragments.StatsFragment;
import com.garvonor.settingspage.fragments.SettingsFragment;
import com.garvonor.singleScreenImage.ImageFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the "singleScreenFragment" from SingleScreenActivityModule.provideSingleScreenFragment.
 * The candidate fragments are passed on as providers, so only the chosen one is built.
 */
public final class SingleScreenActivityModule_ProvideSingleScreenFragmentFactory implements Factory<Fragment> {
  /**
   * The module whose activity's screen type decides which fragment is built.
   */
  private final SingleScreenActivityModule module;
  private final Provider<AboutFragment> aboutFragmentProvider;
  private final Provider<SettingsFragment> settingsFragmentProvider;
  private final Provider<QaLoggerFragment> qaLoggerFragmentProvider;
  private final Provider<WebViewFragment> webViewFragmentProvider;
  private final Provider<MatchesWebViewFragment> matchesWebViewFragmentProvider;
  private final Provider<ImageFragment> imageFragmentProvider;
  private final Provider<StatsFragment> statsFragmentProvider;
  private final Provider<PagedFeedsFragment> pagedAddFeedsFragmentProvider;
  /**
   * Held as a Provider but resolved on every get(), even when the chosen screen is not the
   * factory-made one.
   */
  private final Provider<FeedItemSelectionExpendableFragmentFactoryInterface> feedItemFactoryProvider;

  public SingleScreenActivityModule_ProvideSingleScreenFragmentFactory(
      SingleScreenActivityModule module,
      Provider<AboutFragment> aboutFragmentProvider,
      Provider<SettingsFragment> settingsFragmentProvider,
      Provider<QaLoggerFragment> qaLoggerFragmentProvider,
      Provider<WebViewFragment> webViewFragmentProvider,
      Provider<MatchesWebViewFragment> matchesWebViewFragmentProvider,
      Provider<ImageFragment> imageFragmentProvider,
      Provider<StatsFragment> statsFragmentProvider,
      Provider<PagedFeedsFragment> pagedAddFeedsFragmentProvider,
      Provider<FeedItemSelectionExpendableFragmentFactoryInterface> feedItemFactoryProvider) {
    // With assertions disabled, a null argument is stored and fails only later, when get() or the
    // module dereferences it.
    assert module != null;
    this.module = module;
    assert aboutFragmentProvider != null;
    this.aboutFragmentProvider = aboutFragmentProvider;
    assert settingsFragmentProvider != null;
    this.settingsFragmentProvider = settingsFragmentProvider;
    assert qaLoggerFragmentProvider != null;
    this.qaLoggerFragmentProvider = qaLoggerFragmentProvider;
    assert webViewFragmentProvider != null;
    this.webViewFragmentProvider = webViewFragmentProvider;
    assert matchesWebViewFragmentProvider != null;
    this.matchesWebViewFragmentProvider = matchesWebViewFragmentProvider;
    assert imageFragmentProvider != null;
    this.imageFragmentProvider = imageFragmentProvider;
    assert statsFragmentProvider != null;
    this.statsFragmentProvider = statsFragmentProvider;
    assert pagedAddFeedsFragmentProvider != null;
    this.pagedAddFeedsFragmentProvider = pagedAddFeedsFragmentProvider;
    assert feedItemFactoryProvider != null;
    this.feedItemFactoryProvider = feedItemFactoryProvider;
  }

  @Override
  public Fragment get() {
    // Every get() runs the module's switch again, so this factory itself does not cache.
    // feedItemFactoryProvider.get() is evaluated as an argument before the switch, so the factory
    // object is obtained even for screens that never use it.
    Fragment result = module.provideSingleScreenFragment(aboutFragmentProvider, settingsFragmentProvider,
        qaLoggerFragmentProvider, webViewFragmentProvider, matchesWebViewFragmentProvider, imageFragmentProvider,
        statsFragmentProvider, pagedAddFeedsFragmentProvider, feedItemFactoryProvider.get());
    // A null from the module becomes a NullPointerException here rather than a null injection.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Static entry point equivalent to the constructor. The argument order follows the module
   * method's parameters: fragment providers first, the feed-item factory provider last.
   */
  public static Factory<Fragment> create(
      SingleScreenActivityModule module,
      Provider<AboutFragment> aboutFragmentProvider,
      Provider<SettingsFragment> settingsFragmentProvider,
      Provider<QaLoggerFragment> qaLoggerFragmentProvider,
      Provider<WebViewFragment> webViewFragmentProvider,
      Provider<MatchesWebViewFragment> matchesWebViewFragmentProvider,
      Provider<ImageFragment> imageFragmentProvider,
      Provider<StatsFragment> statsFragmentProvider,
      Provider<PagedFeedsFragment> pagedAddFeedsFragmentProvider,
      Provider<FeedItemSelectionExpendableFragmentFactoryInterface> feedItemFactoryProvider) {
    return new SingleScreenActivityModule_ProvideSingleScreenFragmentFactory(module, aboutFragmentProvider,
        settingsFragmentProvider, qaLoggerFragmentProvider, webViewFragmentProvider, matchesWebViewFragmentProvider,
        imageFragmentProvider, statsFragmentProvider, pagedAddFeedsFragmentProvider, feedItemFactoryProvider);
  }
}
