package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit (see Fabric): a component handed to Fabric.Builder.kits, with its
 * version.
 */
public abstract class Kit {

    public abstract String getVersion();
}
