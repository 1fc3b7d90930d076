/*
 * Dagger members injector for BaseActivity. After rejecting a null instance, it runs the
 * AppCompatActivity injector and then assigns analytics and gson from their providers.
 */
package com.garvonor.baseviews.activity;

import android.support.v7.app.AppCompatActivity;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final MembersInjector<AppCompatActivity> superInjector;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Gson> gsonProvider;

  public BaseActivity_MembersInjector(
      MembersInjector<AppCompatActivity> superInjector,
      Provider<Analytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields, following the class
    // hierarchy.
    superInjector.injectMembers(instance);
    // Direct assignment works because analytics is public and gson is package-private in this
    // package; making either field private would stop this from compiling.
    instance.analytics = analyticsProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static MembersInjector<BaseActivity> create(
      MembersInjector<AppCompatActivity> superInjector,
      Provider<Analytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    return new BaseActivity_MembersInjector(superInjector, analyticsProvider, gsonProvider);
  }
}
