/*
 * Fills StatsPresenter's injected fields. The MatchPagePagesPresenter injector sets the inherited
 * fields first, and then the adapter field is taken from its provider. A null target is rejected
 * with NullPointerException before either step runs.
 */
package com.garvonor.scores.presentation.presenters;

import com.garvonor.scores.presentation.view.adapters.MatchPagePagesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatsPresenter_MembersInjector implements MembersInjector<StatsPresenter> {
    private final MembersInjector<MatchPagePagesPresenter> supertypeInjector;
    private final Provider<MatchPagePagesAdapter> adapterProvider;

    public StatsPresenter_MembersInjector(MembersInjector<MatchPagePagesPresenter> supertypeInjector, Provider<MatchPagePagesAdapter> adapterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        // Like the check above, this is enforced only when assertions are enabled.
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(StatsPresenter instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Supertype fields go first, so parent-level injection is complete before the
            // subclass's own adapter is assigned.
            this.supertypeInjector.injectMembers(instance);
            // The provider is asked again on every injection; whether the adapter is shared
            // depends on how its binding is scoped.
            instance.adapter = this.adapterProvider.get();
        }
    }

    public static MembersInjector<StatsPresenter> create(MembersInjector<MatchPagePagesPresenter> supertypeInjector, Provider<MatchPagePagesAdapter> adapterProvider) {
        return new StatsPresenter_MembersInjector(supertypeInjector, adapterProvider);
    }
}
