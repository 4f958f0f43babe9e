/*
 * Sends a Volley GET request to an impression URL with the shared request headers from
 * BuzzAdBenefit and parses the body into an ImpressionResponse with Gson. Errors go to an
 * ImpressionErrorListener given to the superclass constructor.
 */
package com.zenvitec.buzzad.benefit.core.ad;

import android.support.annotation.NonNull;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class ImpressionRequest extends Request<ImpressionResponse> {
    public ImpressionRequest(@NonNull String url) {
        super(Request.Method.GET, url, new ImpressionErrorListener());
    }

    /**
     * Left empty, so a parsed success reaches no caller.
     */
    @Override
    protected void deliverResponse(ImpressionResponse response) {

    }

    @Override
    public Map<String, String> getHeaders() {
        return BuzzAdBenefit.getInstance().getCore().getRequestHeader();
    }

    @Override
    protected Response<ImpressionResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes the body with the charset named in the response headers, and the cache entry
            // is built from those same headers.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(
                    new Gson().fromJson(json, ImpressionResponse.class),
                    HttpHeaderParser.parseCacheHeaders(response)
            );
        } catch (UnsupportedEncodingException e) {
            // Only an unsupported charset becomes a ParseError here, and a JSON syntax error
            // thrown by Gson is not caught in this method.
            return Response.error(new ParseError(e));
        }
    }
}
