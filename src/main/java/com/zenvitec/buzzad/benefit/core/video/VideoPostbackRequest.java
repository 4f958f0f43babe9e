/*
 * Posts form parameters to a given URL and passes the JSON reply to VideoPostbackRequestListener.
 * getParams supplies the map that Volley encodes as the body, and getHeaders adds the shared core
 * headers. Failures that Volley reports go through a VideoPostbackErrorListener wrapping the
 * listener. A body that cannot be decoded calls onFailure with the exception from inside
 * parseNetworkResponse.
 */
package com.zenvitec.buzzad.benefit.core.video;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPostbackRequest extends Request<JSONObject> {
	private final Map<String, String> params;
	private final VideoPostbackRequestListener listener;

	public VideoPostbackRequest(String url, Map<String, String> params, VideoPostbackRequestListener listener) {
		super(Method.POST, url, new VideoPostbackErrorListener(listener));
		this.params = params;
		this.listener = listener;
	}

	@Override
	protected void deliverResponse(JSONObject ad) {
		if (listener != null) {
			listener.onSuccess(ad);
		}
	}

	@Override
	public Map<String, String> getHeaders() {
		return BuzzAdBenefit.getInstance().getCore().getRequestHeader();
	}

	/**
	 * Volley's default getBody form-encodes this map in UTF-8; a null or empty map sends no body.
	 */
	@Override
	protected Map<String, String> getParams() {
		return params;
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
		try {
			// Only HTTP 200 is parsed. Any other status that reaches this point, such as 204,
			// becomes a VolleyError that carries the whole NetworkResponse.
			if (networkResponse.statusCode == 200) {
				String json = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
				return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(networkResponse));
			} else {
				return Response.error(new VolleyError(networkResponse));
			}
		} catch (UnsupportedEncodingException | JSONException e) {
			if (listener != null) {
				listener.onFailure(e);
			}
			return Response.error(new ParseError(e));
		}
	}

	public interface VideoPostbackRequestListener {
		void onSuccess(JSONObject response);

		void onFailure(Exception e);
	}
}
