package io.fabric.sdk.android.services.common;

import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.services.network.HttpMethod;
import io.fabric.sdk.android.services.network.HttpRequest;
import io.fabric.sdk.android.services.network.HttpRequestFactory;

/**
 * Stand-in for Fabric's AbstractSpiCall (see io.fabric.sdk.android.Fabric): a call to the analytics
 * service at a URL, whose request is built on demand.
 */
public abstract class AbstractSpiCall {

    protected final Kit kit;
    private final String url;
    private final HttpMethod method;

    public AbstractSpiCall(Kit kit, String protocolAndHostOverride, String url,
                           HttpRequestFactory requestFactory, HttpMethod method) {
        this.kit = kit;
        this.url = protocolAndHostOverride == null || protocolAndHostOverride.isEmpty()
                ? url : url.replaceFirst("^https?://[^/]+", protocolAndHostOverride);
        this.method = method;
    }

    protected String getUrl() {
        return url;
    }

    protected HttpRequest getHttpRequest() {
        return new HttpRequest(method, url);
    }
}
