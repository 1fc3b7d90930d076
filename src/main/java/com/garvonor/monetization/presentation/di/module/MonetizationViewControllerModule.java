/*
 * Supplies the monetization manager and the feed-ad use case to the dependency graph. The manager
 * provider returns the general manager whatever app name arrives. The use-case provider hands back
 * the injected LoadFeedAds unchanged, under the name loadFeedAds.
 */
package com.garvonor.monetization.presentation.di.module;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.monetization.domain.interactor.LoadFeedAds;
import com.garvonor.monetization.presentation.controllers.AppMonetizationViewsController;
import com.garvonor.monetization.presentation.managers.MonetizationManagerGeneral;
import com.garvonor.monetization.presentation.managers.MonetizationManagerInterface;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class MonetizationViewControllerModule {

	private AppMonetizationViewsController monetizationViewsController;

	public MonetizationViewControllerModule(
			AppMonetizationViewsController monetizationViewsController) {

		this.monetizationViewsController = monetizationViewsController;
	}

	@Provides
	MonetizationManagerInterface provideMonetizationManager(
			@Named("appName") String appName, Lazy<MonetizationManagerGeneral> managersList) {

		MonetizationManagerInterface manager;

		// The switch has only a default branch, so every app name, including one it does not
		// recognise, yields the general manager; the lazy handle is resolved here.
		switch (appName) {
			default:
				manager = managersList.get();
		}
		return manager;
	}

	@Provides
	@Named("loadFeedAds")
	UseCase provideLoadFeedAds(LoadFeedAds loadFeedAds) {
		return loadFeedAds;
	}

}
