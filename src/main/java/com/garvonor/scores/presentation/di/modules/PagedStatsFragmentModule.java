/*
 * Dagger module that only keeps the fragment passed to its constructor and declares no @Provides
 * methods.
 */
package com.garvonor.scores.presentation.di.modules;

import com.garvonor.scores.presentation.view.fragments.PagedStatsFragment;

import dagger.Module;

@Module
public class PagedStatsFragmentModule {

    PagedStatsFragment fragment;

    public PagedStatsFragmentModule(PagedStatsFragment fragment) {
        this.fragment = fragment;
    }

}
