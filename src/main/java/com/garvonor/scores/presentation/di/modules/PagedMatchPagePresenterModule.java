/*
 * Supplies the object graph with a pager adapter for the match page. The adapter is built from the
 * fragment manager that the wrapped presenter exposes and from an injected fragment factory.
 */
package com.garvonor.scores.presentation.di.modules;

import android.support.v4.app.FragmentManager;

import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;
import com.garvonor.scores.presentation.presenters.PagedMatchPagePresenter;
import com.garvonor.scores.presentation.view.adapters.PagedMatchPageAdapter;

import dagger.Provides;

@dagger.Module
public class PagedMatchPagePresenterModule {

    private PagedMatchPagePresenter presenter;

    public  PagedMatchPagePresenterModule(PagedMatchPagePresenter presenter){
        this.presenter = presenter;
    }

    @Provides
    PagedMatchPageAdapter providePagedMatchPageAdapter(FragmentManager fm, FeedsFragmentFactoryInterface mf){
        return new PagedMatchPageAdapter(fm , mf);
    }

    @Provides
    FragmentManager provideFragmentManager(){
        // This is read again on every request, so the presenter must already hold its manager; a
        // null here makes the matching factory throw.
        return  presenter.getFragmentManager();
    }
}
