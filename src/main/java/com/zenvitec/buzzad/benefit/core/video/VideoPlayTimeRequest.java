/*
 * Posts caller-supplied parameters as one JSON object to a given URL and hands the parsed JSON
 * reply to VideoPlayTimeRequestListener. Volley errors reach the listener through a
 * VideoPlayTimeErrorListener that wraps it. A body that fails to decode instead calls onFailure
 * directly from parseNetworkResponse, before the ParseError is returned.
 */
package com.zenvitec.buzzad.benefit.core.video;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayTimeRequest extends JsonRequest<JSONObject> {
	private final VideoPlayTimeRequestListener listener;

	public VideoPlayTimeRequest(String url, Map<String, String> params, VideoPlayTimeRequestListener listener) {
		// JsonRequest gets a null success listener because the overridden deliverResponse calls
		// this class's listener.
		super(Method.POST, url, new JSONObject(params).toString(), null, new VideoPlayTimeErrorListener(listener));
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

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
		try {
			String json = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
			// A body that is not a JSON object, such as an empty one, throws JSONException and
			// lands in the catch.
			return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(networkResponse));
		} catch (UnsupportedEncodingException | JSONException e) {
			if (listener != null) {
				listener.onFailure();
			}
			return Response.error(new ParseError(e));
		}
	}

	public interface VideoPlayTimeRequestListener {
		void onSuccess(JSONObject response);

		void onFailure();
	}
}
