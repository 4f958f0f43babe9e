package io.fabric.sdk.android.services.network;

/**
 * Stand-in for Fabric's HttpRequestFactory (see io.fabric.sdk.android.Fabric): handed to an
 * AbstractSpiCall, which builds its requests itself.
 */
public interface HttpRequestFactory {
}
