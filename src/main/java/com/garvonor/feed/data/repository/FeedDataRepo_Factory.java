/*
 * Dagger factory for FeedDataRepo: get() builds a new repository with its empty constructor, then
 * fills its @Inject fields through the members injector.
 */
package com.garvonor.feed.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FeedDataRepo_Factory implements Factory<FeedDataRepo> {
    private final MembersInjector<FeedDataRepo> membersInjector;

    public FeedDataRepo_Factory(MembersInjector<FeedDataRepo> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FeedDataRepo get() {
        FeedDataRepo instance = new FeedDataRepo();
        // Until this runs, every injected store, id, type and context field is null.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FeedDataRepo> create(MembersInjector<FeedDataRepo> membersInjector) {
        return new FeedDataRepo_Factory(membersInjector);
    }
}
