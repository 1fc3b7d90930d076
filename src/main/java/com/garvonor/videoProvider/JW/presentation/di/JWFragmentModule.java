/*
 * Holds the fragment it is built with; the component builder rejects a missing module, so one must
 * be made around the fragment before build().
 */
package com.garvonor.videoProvider.JW.presentation.di;

import com.garvonor.videoProvider.JW.presentation.view.fragment.JWVideoFragmentAbstract;

import dagger.Module;

/**
 * Module of the video page graph. Everything the page injects comes from the application graph or
 * from @Inject constructors, so it provides nothing itself.
 */
@Module
public class JWFragmentModule {

    private final JWVideoFragmentAbstract fragment;

    public JWFragmentModule(JWVideoFragmentAbstract fragment) {
        this.fragment = fragment;
    }
}
