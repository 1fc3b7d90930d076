/*
 * Extends the raw Provider with a get method that takes a String argument.
 */
package com.garvonor.usasports.domain.Providers;

import javax.inject.Provider;

public interface Provider1Parameter<T> extends Provider {
    T get(String type);

}
