/*
 * Sends a Volley GET for a unit, whose URL is a const_.S1 template with one const_.S1 substring
 * replaced by another, followed by the unit id. A successful body is parsed into a UnitResponse
 * with Gson and given to onSuccess. Transport errors go to a UnitRequestErrorListener built from
 * the same listener.
 */
package com.zenvitec.buzzad.benefit.core.auth;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.cyvinix.const_;

import java.io.UnsupportedEncodingException;

public class UnitRequest extends Request<UnitResponse> {
    private UnitRequestListener listener;

    public UnitRequest(@NonNull String unitId, @Nullable UnitRequestListener listener) {
        super(Method.GET, const_.S1(929).replace(const_.S1(930), const_.S1(931)) + unitId,
                createErrorListener(listener));

        this.listener = listener;
    }

    private static Response.ErrorListener createErrorListener(UnitRequestListener listener) {
        return new UnitRequestErrorListener(listener);
    }

    public interface UnitRequestListener {
        void onSuccess(UnitResponse response);

        void onFailure(Response<UnitResponse> response);
    }

    @Override
    protected void deliverResponse(UnitResponse response) {
        // The response is passed as is, so it is null when Gson reads an empty body; with no
        // listener nothing is reported.
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    @Override
    protected Response<UnitResponse> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            String jsonString = new String(networkResponse.data,
                    HttpHeaderParser.parseCharset(networkResponse.headers));

            return Response.success(new Gson().fromJson(jsonString, UnitResponse.class),
                    HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (UnsupportedEncodingException e) {
            // Unlike the other requests here, this path does not call the listener directly; the
            // error is only returned to Volley.
            return Response.error(new ParseError(e));
        }
    }

}
