/*
 * Builds RecommendationsNetworkDataStore instances for Dagger. Each get() pulls a PubSubManager
 * and OkHttpClient from their providers, calls the constructor, which creates the Retrofit
 * service, then runs the members injector on the result. Nothing is cached, so every get() makes a
 * new store with its own service, while the session stays shared through the store's static field.
 */
package com.garvonor.monetization.data.repository;

import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RecommendationsNetworkDataStore_Factory implements Factory<RecommendationsNetworkDataStore> {
	private final MembersInjector<RecommendationsNetworkDataStore> membersInjector;
	private final Provider<PubSubManager> pubSubManagerProvider;
	private final Provider<OkHttpClient> okHttpClientProvider;

	public RecommendationsNetworkDataStore_Factory(MembersInjector<RecommendationsNetworkDataStore> membersInjector, Provider<PubSubManager> pubSubManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
		// These asserts fire only with JVM assertions enabled; otherwise a null provider surfaces
		// as a NullPointerException on the first get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert pubSubManagerProvider != null;
		this.pubSubManagerProvider = pubSubManagerProvider;
		assert okHttpClientProvider != null;
		this.okHttpClientProvider = okHttpClientProvider;
	}

	@Override
	public RecommendationsNetworkDataStore get() {
		RecommendationsNetworkDataStore instance = new RecommendationsNetworkDataStore(pubSubManagerProvider.get(), okHttpClientProvider.get());
		// Member injection follows construction, so injected members are still unset while the
		// constructor builds the service.
		membersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<RecommendationsNetworkDataStore> create(MembersInjector<RecommendationsNetworkDataStore> membersInjector, Provider<PubSubManager> pubSubManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
		return new RecommendationsNetworkDataStore_Factory(membersInjector, pubSubManagerProvider, okHttpClientProvider);
	}
}
