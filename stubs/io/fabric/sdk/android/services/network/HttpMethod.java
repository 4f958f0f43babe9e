package io.fabric.sdk.android.services.network;

/**
 * Stand-in for Fabric's HttpMethod (see io.fabric.sdk.android.Fabric).
 */
public enum HttpMethod {
    POST
}
