/*
 * Supplies the matches selection screen's dependencies to a Dagger graph. It provides three
 * localized section titles, read from the fragment's activity resources, and the selection-data
 * interactor exposed as a UseCase under a name. It also provides the fragment itself, both as the
 * view and as the row click listener. Each binding carries the PerFragment scope, so a component
 * with that scope reuses one value per binding.
 */
package com.garvonor.matches.presentation.di.modules;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.matches.R;
import com.garvonor.matches.domain.interactor.GetMatchesSelectionData;
import com.garvonor.matches.presentation.view.fragment.MatchesSelectionFragment;
import com.garvonor.matches.presentation.view.interfaces.MatchesSelectionView;
import com.garvonor.matches.presentation.view.viewHolder.MatchesSelectionItemViewHolder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class MatchesSelectionModule {

	/**
	 * Held for the module's lifetime; every provider below either reads resources through it or
	 * returns it.
	 */
	private final MatchesSelectionFragment fragment;


	public MatchesSelectionModule(MatchesSelectionFragment fragment) {
		super();
		this.fragment = fragment;
	}

    @Provides
    @PerFragment
    @Named("yourLeaguesStr")
    String provideYourLeaguesStr(){
        // The fragment must be attached, because getActivity() is dereferenced directly; before
        // attach or after detach it returns null and this throws NullPointerException.
        return fragment.getActivity().getResources().getString(R.string.your_leagues);
    }

    @Provides
    @PerFragment
    @Named("moreLeaguesStr")
    String provideMoreLeaguesStr(){
        return fragment.getActivity().getResources().getString(R.string.more_leagues);
    }

    @Provides
    @PerFragment
    @Named("cupsStr")
    String provideCupsStr(){
        return fragment.getActivity().getResources().getString(R.string.cups);
    }
	
	@Provides
    @PerFragment
	@Named("getMatchesSelectionData")
	UseCase provideGetMatchesSelectionData(GetMatchesSelectionData matchesSelectionData) {
		// Widens the concrete interactor to UseCase, so consumers depend on the name
		// "getMatchesSelectionData" rather than on the class.
		return matchesSelectionData;
	}

	@Provides
	@PerFragment
	MatchesSelectionView provideMatchesSelectionView(){
        return fragment;
    }


    @Provides
    @PerFragment
    MatchesSelectionItemViewHolder.MatchesSelectionItemClickListener provideMatchesSelectionItemClickListener(){
        return fragment;
    }

}
