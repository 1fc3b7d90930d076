/*
 * Dagger module for the add-feeds screen, built around the AddFeedsPresenter passed to its
 * constructor. It exposes PersistData as a UseCase named "persistData" and takes the
 * FragmentManager from that presenter. It then combines that FragmentManager with a Context and a
 * fragment factory into an AddFeedsAdapter.
 */
package com.garvonor.addFeeds.modules;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.garvonor.addFeeds.AddFeedsAdapter;
import com.garvonor.addFeeds.AddFeedsPresenter;
import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.domain.interactor.PersistData;
import com.garvonor.domain.interactor.UseCase;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class AddFeedsPresenterModule {

    AddFeedsPresenter presenter;

    public AddFeedsPresenterModule(AddFeedsPresenter presenter) {
        this.presenter = presenter;
    }

    @Provides
    @Named("persistData")
    UseCase providePersistData(PersistData persistData) {
        return persistData;
    }

    @Provides
    FragmentManager provideFragmentManager() {
        // The presenter is asked on every provision rather than once, so each call receives
        // whatever getFm() returns at that moment.
        return presenter.getFm();
    }

    @Provides
    AddFeedsAdapter provideAddFeedsAdapter(FragmentManager fragmentManager, Context context, FeedItemSelectionExpendableFragmentFactoryInterface fragmentFactory) {
        return new AddFeedsAdapter(fragmentManager, context, fragmentFactory);
    }
}
