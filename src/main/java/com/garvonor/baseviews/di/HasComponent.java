/*
 * Generic over the component type C, so each host declares exactly what it returns.
 */
package com.garvonor.baseviews.di;

/**
 * Implemented by a host that owns a Dagger component, so its fragments can fetch it.
 */
public interface HasComponent<C> {
    C getComponent();
}
