/*
 * Fetches a video ad for a creative from a caller-supplied URL and reports the outcome through
 * VideoClickRequestListener. parseNetworkResponse checks a status carried inside the JSON body and
 * picks VastVideoAd or DirectVideoAd from the creative's type. A non-200 status becomes a
 * VideoClickRequestError carrying the body's code and message. deliverResponse and deliverError
 * pass the ad, or an error code and message, to the listener; with a null listener both are
 * dropped.
 */
package com.zenvitec.buzzad.benefit.core.video;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.DirectVideoAd;
import com.zenvitec.buzzad.benefit.core.models.VastVideoAd;
import com.zenvitec.buzzad.benefit.core.models.VideoAd;
import com.google.gson.Gson;
import com.cyvinix.const_;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoClickRequest extends Request<VideoAd> {
	private final Creative creative;
	private final VideoClickRequestListener listener;

	public VideoClickRequest(String url, Creative creative, VideoClickRequestListener listener) {
		// No Volley error listener is set; the overridden deliverError sends failures to the
		// listener instead.
		super(Method.GET, url, null);
		this.creative = creative;
		this.listener = listener;
	}

	@Override
	public void deliverError(VolleyError error) {
		if (listener != null) {
			int errorCode;
			String errorMessage;
			// A VideoClickRequestError keeps the status code from the response body, so it can be
			// matched against the ErrorCode constants.
			if (error instanceof VideoClickRequestError) {
				VideoClickRequestError videoClickRequestError = ((VideoClickRequestError) error);
				errorCode = videoClickRequestError.getCode();
				errorMessage = videoClickRequestError.getMessage();
			} else {
				errorMessage = error.getMessage();
				// Any other VolleyError, such as a timeout or a ParseError, keeps only its
				// message. Its code is 0 or -1 depending on a parsed constant, and -1 equals
				// ErrorCode.DEFAULT.
				errorCode = Integer.parseInt(const_.S1(1345)) > 0 ? 0 : -1;
			}
			listener.onFailure(errorCode, errorMessage);
		}
	}

	@Override
	protected void deliverResponse(VideoAd ad) {
		if (listener != null) {
			listener.onSuccess(ad);
		}
	}

	@Override
	public Map<String, String> getHeaders() {
		return BuzzAdBenefit.getInstance().getCore().getRequestHeader();
	}

	@Override
	protected Response<VideoAd> parseNetworkResponse(NetworkResponse networkResponse) {
		try {
			String json = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
			Gson gson = new Gson();
			JSONObject jsonObject = new JSONObject(json);
			// This is a field inside the JSON body, not the HTTP status. optInt yields 0 when the
			// field is absent or not numeric, which sends the reply down the error branch.
			int statusCode = jsonObject.optInt(const_.S1(1346));
			if (statusCode == 200) {
				VideoAd video;
				// Either class is filled from the whole body. VastVideoAd is chosen only when the
				// creative type's ordinal matches 2 or 1, depending on a parsed constant;
				// otherwise DirectVideoAd is used.
				video = creative.getType().ordinal() == (Integer.parseInt(const_.S1(1347)) > 1 ? 2 : 1) ? gson.fromJson(json, VastVideoAd.class) : gson.fromJson(json, DirectVideoAd.class);
				return Response.success(video, HttpHeaderParser.parseCacheHeaders(networkResponse));
			} else {
				String errorMessage = jsonObject.optString(const_.S1(1348));
				return Response.error(new VideoClickRequestError(statusCode, errorMessage));
			}
		} catch (UnsupportedEncodingException | JSONException e) {
			return Response.error(new ParseError(e));
		}
	}

	public interface VideoClickRequestListener {
		void onSuccess(VideoAd ad);

		void onFailure(int errorCode, String errorMessage);
	}

	public interface ErrorCode {
		int ALREADY_PARTICIPATED = 9020;
		int DEFAULT = -1;
	}
}
