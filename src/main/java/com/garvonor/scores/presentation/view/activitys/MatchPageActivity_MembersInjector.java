/*
 * Sets MatchPageActivity's injected fields. The BaseActivity injector runs first for the inherited
 * fields. The presenter, app config, notifications helper, notifications fragment supplier and
 * match update data store are then each pulled from their own provider and assigned straight to
 * the package-visible fields. A null activity is rejected with NullPointerException before any
 * provider is consulted.
 */
package com.garvonor.scores.presentation.view.activitys;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsFragmentSupplier;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.data.config.AppConfig;
import com.garvonor.scores.presentation.presenters.MatchPageActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchPageActivity_MembersInjector implements MembersInjector<MatchPageActivity> {
    /**
     * Injects the fields declared on BaseActivity, and is run before the activity's own fields are
     * set.
     */
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<MatchPageActivityPresenter> presenterProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<MatchNotificationsHelper> matchNotificationsHelperProvider;
    private final Provider<MatchNotificationsFragmentSupplier> matchNotificationsFragmentSupplierProvider;
    private final Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider;

    /**
     * All six arguments must be non-null, but the checks below are enforced only when Java
     * assertions are enabled; otherwise a null one fails later inside injectMembers.
     */
    public MatchPageActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<MatchPageActivityPresenter> presenterProvider, Provider<AppConfig> appConfigProvider, Provider<MatchNotificationsHelper> matchNotificationsHelperProvider, Provider<MatchNotificationsFragmentSupplier> matchNotificationsFragmentSupplierProvider, Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert matchNotificationsHelperProvider != null;
        this.matchNotificationsHelperProvider = matchNotificationsHelperProvider;
        assert matchNotificationsFragmentSupplierProvider != null;
        this.matchNotificationsFragmentSupplierProvider = matchNotificationsFragmentSupplierProvider;
        assert matchUpdateDataStoreProvider != null;
        this.matchUpdateDataStoreProvider = matchUpdateDataStoreProvider;
    }

    @Override
    public void injectMembers(MatchPageActivity instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base fields go first, so the activity's own fields are set on an instance whose
            // inherited state is already in place.
            this.supertypeInjector.injectMembers(instance);
            // Every get() here may build a new object unless its binding is scoped, so two
            // injected activities need not share a presenter.
            instance.presenter = this.presenterProvider.get();
            instance.appConfig = this.appConfigProvider.get();
            instance.matchNotificationsHelper = this.matchNotificationsHelperProvider.get();
            instance.matchNotificationsFragmentSupplier = this.matchNotificationsFragmentSupplierProvider.get();
            instance.matchUpdateDataStore = this.matchUpdateDataStoreProvider.get();
        }
    }

    /**
     * Equivalent to calling the constructor with the same six arguments in the same order.
     */
    public static MembersInjector<MatchPageActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<MatchPageActivityPresenter> presenterProvider, Provider<AppConfig> appConfigProvider, Provider<MatchNotificationsHelper> matchNotificationsHelperProvider, Provider<MatchNotificationsFragmentSupplier> matchNotificationsFragmentSupplierProvider, Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider) {
        return new MatchPageActivity_MembersInjector(supertypeInjector, presenterProvider, appConfigProvider, matchNotificationsHelperProvider, matchNotificationsFragmentSupplierProvider, matchUpdateDataStoreProvider);
    }
}
