/*
 * Volley POST request that sends an app id and an optional API key as form parameters and parses
 * the JSON reply into AppData with Gson. Volley calls getParams to build the body and
 * parseNetworkResponse to decode the reply. It then calls deliverResponse with the parsed value,
 * which forwards it to the listener given at construction. The parameters go into the map through
 * reflectively invoked methods, with names and keys taken from const_.
 */
package com.zenvitec.bi.data.repository.app;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.zenvitec.bi.data.model.AppData;
import com.google.gson.Gson;
import com.cyvinix.const_;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class AppDataRequest extends Request<AppData> {
    private final Response.Listener<AppData> listener;
    private final String appId;
    private final String apiKey;

    public AppDataRequest(@NonNull String appId, @Nullable String apiKey,
                          @NonNull Response.Listener<AppData> listener,
                          @Nullable Response.ErrorListener errorListener) {
        // The target URL comes from const_. errorListener may be null, in which case errors reach
        // no one.
        super(Method.POST, const_.S1(481), errorListener);
        this.listener = listener;
        this.appId = appId;
        this.apiKey = apiKey;
    }

    @Override
    protected void deliverResponse(AppData response) {
        // Only successful parses arrive here; a Response.error goes to the error listener instead.
        listener.onResponse(response);
    }

    @Override
    protected Map<String, String> getParams() {
        try {
            Map<String, String> params = new HashMap<>();
            String appId = this.appId;
            Class paramsClass = params.getClass();
            String sizeFlag = const_.S1(482);
            Class[] putTypes = new Class[Integer.parseInt(sizeFlag) > 1 ? 2 : 1];
            String firstIndexFlag = const_.S1(483);
            putTypes[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = Object.class;
            String secondIndexFlag = const_.S1(484);
            putTypes[Integer.parseInt(secondIndexFlag) > 0 ? 1 : 0] = Object.class;
            String putName = const_.S1(485);
            java.lang.reflect.Method putMethod = paramsClass.getMethod(putName, putTypes);
            // The argument array has 2 slots unless the parsed size flag exceeds 3. The index
            // flags pick which slots receive the id key and value.
            Object[] putArguments = new Object[Integer.parseInt(sizeFlag) > 3 ? 3 : 2];
            putArguments[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = const_.S1(486);
            putArguments[Integer.parseInt(secondIndexFlag) > 0 ? 1 : 0] = appId;
            // The previous value from the put is not needed because the map is freshly created.
            Object previous = putMethod.invoke(params, putArguments);
            String apiKey = this.apiKey;
            // With a null API key, only the app id parameter is sent.
            if (apiKey != null) {
                Class apiKeyParamsClass = params.getClass();
                Class[] apiKeyPutTypes = new Class[Integer.parseInt(sizeFlag) > 1 ? 2 : 1];
                apiKeyPutTypes[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = Object.class;
                apiKeyPutTypes[Integer.parseInt(secondIndexFlag) > 0 ? 1 : 0] = Object.class;
                java.lang.reflect.Method apiKeyPutMethod = apiKeyParamsClass.getMethod(putName, apiKeyPutTypes);
                Object[] apiKeyArguments = new Object[Integer.parseInt(sizeFlag) > 3 ? 3 : 2];
                // Unlike the app id entry, this key and value sit at fixed indexes 0 and 1.
                apiKeyArguments[0] = const_.S1(487);
                apiKeyArguments[1] = apiKey;
                Object previousApiKey = apiKeyPutMethod.invoke(params, apiKeyArguments);
            }

            return params;
        } catch (Throwable thrown) {
            // Reflective lookup or invocation failures are rethrown as the original throwable, not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    protected Response<AppData> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes the body with the charset named in the response headers; parseCharset falls
            // back to ISO-8859-1 when none is given.
            final String json = new String(
                    response.data, HttpHeaderParser.parseCharset(response.headers));
            // The response's cache headers become this result's cache entry. Gson returns null for
            // an empty body, and that null is delivered as a success.
            return Response.success(
                    new Gson().fromJson(json, AppData.class),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (IncompatibleClassChangeError e) {
            // An IncompatibleClassChangeError from Gson becomes a ParseError for the error
            // listener.
            return Response.error(new ParseError(e));
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
