/*
 * Dagger Factory that builds a MigrationHandler in two steps. get() calls the constructor with a
 * ThreadExecutor and PostExecutionThread taken from their providers, then hands the new instance
 * to the members injector so prefs, prefsIo and converter get filled. Each get() call creates a
 * fresh instance; nothing is cached here.
 */
package com.garvonor.migration;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationHandler_Factory implements Factory<MigrationHandler> {
	private final MembersInjector<MigrationHandler> membersInjector;
	private final Provider<ThreadExecutor> threadExecutorProvider;
	private final Provider<PostExecutionThread> postExecutionThreadProvider;

	public MigrationHandler_Factory(MembersInjector<MigrationHandler> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
		// These asserts fire only with JVM assertions enabled; otherwise a null argument surfaces
		// later as a NullPointerException in get() or when a field is injected.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert threadExecutorProvider != null;
		this.threadExecutorProvider = threadExecutorProvider;
		assert postExecutionThreadProvider != null;
		this.postExecutionThreadProvider = postExecutionThreadProvider;
	}

	@Override
	public MigrationHandler get() {
		MigrationHandler instance = new MigrationHandler(threadExecutorProvider.get(), postExecutionThreadProvider.get());
		// Injection must follow construction; until it runs, the handler's injected fields are
		// null.
		membersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<MigrationHandler> create(MembersInjector<MigrationHandler> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
		return new MigrationHandler_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider);
	}
}
