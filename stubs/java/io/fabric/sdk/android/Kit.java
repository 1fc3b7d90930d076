package io.fabric.sdk.android;

/**
 * Stand-in for a Fabric SDK kit: what Fabric.with is given.
 */
public abstract class Kit {
}
