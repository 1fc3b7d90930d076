/*
 * Dagger factory for FacebookProfile with no inputs. create() returns the one enum constant, and
 * each get() makes a new stateless profile.
 */
package com.garvonor.domain.profiles;

import dagger.internal.Factory;

/**
 * Enum singleton factory. Each get() builds a new FacebookProfile.
 */
public enum FacebookProfile_Factory implements Factory<FacebookProfile> {
    INSTANCE;

    @Override
    public FacebookProfile get() {
        return new FacebookProfile();
    }

    public static Factory<FacebookProfile> create() {
        return INSTANCE;
    }
}
