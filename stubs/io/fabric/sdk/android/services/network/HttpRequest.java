package io.fabric.sdk.android.services.network;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Fabric's HttpRequest (see io.fabric.sdk.android.Fabric). A plain stand-in of an
 * analytics upload: it keeps the headers and parts it is given and sends nothing, so asking for the
 * response code fails.
 */
public class HttpRequest {

    private final HttpMethod method;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private final List<File> parts = new ArrayList<File>();

    public HttpRequest(HttpMethod method, String url) {
        this.method = method;
        this.url = url;
    }

    public HttpRequest header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HttpRequest part(String name, String filename, String contentType, File part) {
        parts.add(part);
        return this;
    }

    public int code() {
        throw new IllegalStateException("analytics upload is not available: " + method + " " + url);
    }
}
