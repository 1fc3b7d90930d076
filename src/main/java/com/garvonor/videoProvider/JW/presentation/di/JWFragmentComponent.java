/*
 * Declares the single injection the video page graph offers; DaggerJWFragmentComponent implements
 * it and fills the fields of a JWVideoFragmentAbstract.
 */
package com.garvonor.videoProvider.JW.presentation.di;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.videoProvider.JW.presentation.view.fragment.JWVideoFragmentAbstract;

import dagger.Component;

/**
 * Graph of the video page: its presenter, recommendations use case and analytics helper, built on
 * what ApplicationComponent exposes.
 */
@Component(dependencies = ApplicationComponent.class,
        modules = {JWFragmentModule.class})
public interface JWFragmentComponent {
    void inject(JWVideoFragmentAbstract fragment);
}
