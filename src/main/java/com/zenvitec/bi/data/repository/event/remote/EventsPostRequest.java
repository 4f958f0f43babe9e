/*
 * A Volley JSON POST request whose headers are the base request's headers with a caller-supplied
 * map merged into a copy. The body and both listeners go straight to JsonObjectRequest, and only
 * header building differs here.
 */
package com.zenvitec.bi.data.repository.event.remote;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cyvinix.const_;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventsPostRequest extends JsonObjectRequest {

    private final Map<String, String> headers;

    public EventsPostRequest(String url, Map<String, String> headers, JSONObject body, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        super(Method.POST, url, body, successListener, errorListener);
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        try {
            // Copying into a fresh HashMap keeps the merge from writing into the map the base
            // class returned.
            HashMap headers = new HashMap<>(super.getHeaders());
            Map<String, String> extraHeaders = this.headers;
            // With a null map, the copy of the base headers is returned untouched.
            if (extraHeaders != null) {
                // Merges the extra headers through a reflective call.
                Class mapClass = headers.getClass();
                String sizeFlag = const_.S1(557);
                Class[] paramTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                String indexFlag = const_.S1(558);
                // Map.class is the only parameter type, so the lookup finds a method that takes
                // one Map.
                paramTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Map.class;
                java.lang.reflect.Method method = mapClass.getMethod(const_.S1(559), paramTypes);
                Object[] args = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                args[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = extraHeaders;
                method.invoke(headers, args);
            }
            return headers;
        } catch (Throwable thrown) {
            // AuthFailureError from the base class and reflective exceptions both propagate here
            // without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
