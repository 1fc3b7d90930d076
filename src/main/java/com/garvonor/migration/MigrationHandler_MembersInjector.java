/*
 * Fills MigrationHandler's injected fields from providers. injectMembers first lets the
 * UseCase-level injector handle inherited members, then assigns prefs, prefsIo and converter, each
 * read from its provider at the time of the call. The fields are written directly, which works
 * because they are package-visible and this class shares MigrationHandler's package.
 */
package com.garvonor.migration;

import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO;
import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MigrationHandler_MembersInjector implements MembersInjector<MigrationHandler> {
	private final MembersInjector<UseCase<Void, Void>> superMembersInjector;
	private final Provider<Prefs> prefsProvider;
	private final Provider<PrefsIO> prefsIoProvider;
	private final Provider<Converter> converterProvider;

	public MigrationHandler_MembersInjector(MembersInjector<UseCase<Void, Void>> superMembersInjector, Provider<Prefs> prefsProvider, Provider<PrefsIO> prefsIoProvider, Provider<Converter> converterProvider) {
		assert superMembersInjector != null;
		this.superMembersInjector = superMembersInjector;
		assert prefsProvider != null;
		this.prefsProvider = prefsProvider;
		assert prefsIoProvider != null;
		this.prefsIoProvider = prefsIoProvider;
		assert converterProvider != null;
		this.converterProvider = converterProvider;
	}

	@Override
	public void injectMembers(MigrationHandler instance) {
		// A null instance fails fast with an explicit message instead of a bare exception at the
		// first field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Superclass members are filled before the subclass fields, so anything the base class
		// injects is set by the time the handler's own fields arrive.
		superMembersInjector.injectMembers(instance);
		instance.prefs = prefsProvider.get();
		instance.prefsIo = prefsIoProvider.get();
		instance.converter = converterProvider.get();
	}

	public static MembersInjector<MigrationHandler> create(MembersInjector<UseCase<Void, Void>> superMembersInjector, Provider<Prefs> prefsProvider, Provider<PrefsIO> prefsIoProvider, Provider<Converter> converterProvider) {
		return new MigrationHandler_MembersInjector(superMembersInjector, prefsProvider, prefsIoProvider, converterProvider);
	}
}
