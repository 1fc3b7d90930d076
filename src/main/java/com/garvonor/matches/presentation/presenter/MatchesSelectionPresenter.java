/*
 * Drives the matches selection screen. create() starts the injected use case with a new
 * subscriber, whose onNext hands the emitted list of row data to the view. destroy() unsubscribes
 * the use case, and resume and pause do nothing. Because the use case and the view are
 * field-injected after construction, create() must only run once injection is complete.
 */
package com.garvonor.matches.presentation.presenter;

import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.matches.data.MatchesSelectionRowData;
import com.garvonor.matches.presentation.view.interfaces.MatchesSelectionView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MatchesSelectionPresenter implements Presenter{

	@Inject
	@Named("getMatchesSelectionData")
	UseCase useCase;

	@Inject
	MatchesSelectionView view;
    /**
     * Passed, together with crashReport, to the constructor of each subscriber's superclass.
     */
    private final String devLevel;
    private final CrashReport crashReport;

    @Inject
	public MatchesSelectionPresenter(@Named("devLevel") String devLevel, CrashReport crashReport) {
		super();
        this.devLevel = devLevel;
        this.crashReport = crashReport;
    }

	@Override
	public void create() {
		// A new subscriber is built on each call; calling create() twice starts two executions.
		useCase.execute(new RowDataSubscriber(devLevel, crashReport));
	}

	@Override
	public void resume() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void destroy() {
		useCase.unsubscribe();
	}

	 /**
	  * Declared as an inner, non-static class so that showRows can reach the presenter's injected
	  * view field.
	  */
	 class RowDataSubscriber extends DefaultSubscriber {


		 @Override
		 public void onNext(Object o) {
			 // Unchecked cast: an emission that is not a List throws ClassCastException here,
			 // while wrong element types only fail later, where elements are read.
			 showRows((List<MatchesSelectionRowData>) o);
		 }

		 public RowDataSubscriber(String devLevel, CrashReport crashReport){
			 super(devLevel, crashReport);
		 }

		 public void showRows(List<MatchesSelectionRowData> items) {
			view.onDataReady(items);
		}

	}
	
}
