/*
 * Builds the shared HTTP stack. provideOkHttpClient assembles an OkHttpClient from a user-agent
 * network interceptor and a logger that forwards to the crash report. When the dev level is not
 * production, it also adds a full body logger. The logger and interceptor each take one value from
 * AppConfig when they are created. All three provide methods are @Singleton, so one instance per
 * scoped component is intended.
 */
package com.garvonor.baseviews.di.modules;

import android.os.Build;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.common.DevLevel;

import dagger.Provides;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

@dagger.Module
public class NetworkModule {

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(UserAgentInterceptor userAgnetInterceptor, CrashReportHttpLogger crashReportHttpLogger, AppConfig appConfig) {

        // BASIC level passes only the request and response summary lines to the crash report,
        // without headers or bodies. This logger is added in every build.
        HttpLoggingInterceptor crashlyticsLoggingInterceptor = new HttpLoggingInterceptor(crashReportHttpLogger);
        crashlyticsLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

        // In non-production configurations a second logger at BODY level is added first. It writes
        // headers and bodies through the default logger. Because it is an application interceptor,
        // it never sees the User-Agent that the network interceptor sets later.
        if (!DevLevel.isProductionAppByConfiguration(appConfig.getDevLevel())) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okBuilder.addInterceptor(loggingInterceptor);
        }

        // Application interceptors run in the order they are added. So when present, the body
        // logger runs before the crash-report logger.
        okBuilder.addInterceptor(crashlyticsLoggingInterceptor);
        // As a network interceptor it runs once for each network request, including redirects and
        // retries. It is skipped for responses served from cache.
        okBuilder.addNetworkInterceptor(userAgnetInterceptor);

        return okBuilder.build();
    }

    @Provides
    @Singleton
    CrashReportHttpLogger provideCrashReportHttpLogger(AppConfig appConfig) {
        return new CrashReportHttpLogger(appConfig.getCrashReport());
    }

    @Provides
    @Singleton
    UserAgentInterceptor provideUserAgnetInterceptor(AppConfig appConfig) {
        // The app name is read once here, so a later change to the config does not affect
        // requests.
        return new UserAgentInterceptor(appConfig.getInnerAppName());
    }

    static class UserAgentInterceptor implements Interceptor {

        String appName;

        UserAgentInterceptor(String appName) {
            this.appName = appName;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // The string is rebuilt on every request from device fields plus the app name. For
            // example, maker M, model X, release 12 and app name A give "Android M X 12 A". A null
            // appName appears as the text "null".
            String userAgent = "Android "
                    + Build.MANUFACTURER
                    + " "
                    + Build.MODEL
                    + " "
                    + Build.VERSION.RELEASE
                    + " "
                    + appName;

            Request originalRequest = chain.request();
            // header replaces any existing User-Agent value.
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .header("User-Agent", userAgent)
                    .build();
            return chain.proceed(requestWithUserAgent);
        }
    }

    static class CrashReportHttpLogger implements HttpLoggingInterceptor.Logger {

        CrashReport crashReport;

        CrashReportHttpLogger(CrashReport crashReport) {
            this.crashReport = crashReport;
        }

        @Override
        public void log(String message) {
            // Each line the logging interceptor emits goes to the CrashReport captured at
            // construction.
            crashReport.log(message);
        }
    }
}
