package io.fabric.sdk.android.services.common;

/**
 * Stand-in for Fabric's ResponseParser (see io.fabric.sdk.android.Fabric): 0 for a 2xx status
 * (sent), 1 for any other (not sent).
 */
public final class ResponseParser {

    private ResponseParser() {
    }

    public static int parse(int statusCode) {
        return statusCode >= 200 && statusCode <= 299 ? 0 : 1;
    }
}
