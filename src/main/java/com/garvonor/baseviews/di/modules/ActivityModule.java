/*
 * Supplies the hosting AppCompatActivity to the dependency graph by keeping the instance given at
 * construction and returning it under the per-activity scope.
 */
package com.garvonor.baseviews.di.modules;

import android.support.v7.app.AppCompatActivity;

import com.garvonor.baseviews.di.scopes.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides @PerActivity
    AppCompatActivity providesActivity() {
        return activity;
    }

}
