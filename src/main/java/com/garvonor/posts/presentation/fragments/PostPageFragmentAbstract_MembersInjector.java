/*
 * Fills the dependency fields of a PostPageFragmentAbstract instance. injectMembers first runs the
 * base-fragment injector on it, then takes one object from each of four providers and stores them
 * in prefs, appConfig, diskCache and presenter. The static create method builds a new injector
 * from the five collaborators. Each injection calls every provider again, so whether two fragments
 * share an object depends on how each provider is scoped.
 */
package com.garvonor.posts.presentation.fragments;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.posts.presentation.PostPageHybridPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostPageFragmentAbstract_MembersInjector implements MembersInjector<PostPageFragmentAbstract> {

    private final MembersInjector<BaseFragment> baseMembersInjector;
    private final Provider<Prefs> prefsProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<DiskCache> diskCacheProvider;
    private final Provider<PostPageHybridPresenter> presenterProvider;

    public PostPageFragmentAbstract_MembersInjector(MembersInjector<BaseFragment> baseMembersInjector, Provider<Prefs> prefsProvider, Provider<AppConfig> appConfigProvider, Provider<DiskCache> diskCacheProvider, Provider<PostPageHybridPresenter> presenterProvider) {
        // The asserts check for null only when the JVM runs with assertions enabled. Otherwise a
        // null provider is stored and fails later, on the first injectMembers call.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert diskCacheProvider != null;
        this.diskCacheProvider = diskCacheProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PostPageFragmentAbstract instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base injector runs first, so BaseFragment's own fields are set before the
            // subclass fields are filled.
            baseMembersInjector.injectMembers(instance);
            instance.prefs = prefsProvider.get();
            instance.appConfig = appConfigProvider.get();
            instance.diskCache = diskCacheProvider.get();
            instance.presenter = presenterProvider.get();
        }
    }

    public static MembersInjector<PostPageFragmentAbstract> create(MembersInjector<BaseFragment> baseMembersInjector, Provider<Prefs> prefsProvider, Provider<AppConfig> appConfigProvider, Provider<DiskCache> diskCacheProvider, Provider<PostPageHybridPresenter> presenterProvider) {
        return new PostPageFragmentAbstract_MembersInjector(baseMembersInjector, prefsProvider, appConfigProvider, diskCacheProvider, presenterProvider);
    }

}
