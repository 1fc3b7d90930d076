/*
 * Exposes two public, assignable Provider fields typed by NetworkModule's package-visible
 * interceptor and logger classes. Nothing in this class assigns them.
 */
package com.garvonor.baseviews.di.modules;

import javax.inject.Provider;

public final class DaggerApplicationComponent_PackageProxy {

  public Provider<NetworkModule.UserAgentInterceptor> provideUserAgnetInterceptorProvider;
  public Provider<NetworkModule.CrashReportHttpLogger> provideCrashReportHttpLoggerProvider;
}
