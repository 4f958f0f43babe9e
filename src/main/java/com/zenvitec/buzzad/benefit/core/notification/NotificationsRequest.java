/*
 * Builds and parses the GET request that fetches notifications for one app and unit. Params turns
 * its context, ids and user profile into query parameters through ParamsBuilder, and UrlBuilder
 * appends them to the "/notifications" path. Each call to getHeaders reads the headers from the
 * shared BuzzAdBenefit core. Volley hands the reply to parseNetworkResponse, which decodes it with
 * Gson into NotificationsResponse and passes on only its notifications collection. Callers may
 * pass separate success and error listeners, or one NotificationRequestListener that serves as
 * both.
 */
package com.zenvitec.buzzad.benefit.core.notification;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.models.Notification;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder;
import com.zenvitec.buzzad.benefit.core.network.UrlBuilder;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Map;

public class NotificationsRequest extends JsonRequest<Collection<Notification>> {
	/**
	 * The request body is null because every parameter travels in the URL query string.
	 */
	public NotificationsRequest(Params params, Response.Listener<Collection<Notification>> listener, Response.ErrorListener errorListener) {
		super(Method.GET, new UrlBuilder("/notifications")
				.params(params.toMap())
				.build(), null, listener, errorListener);
	}

	public NotificationsRequest(Params params, NotificationRequestListener listener) {
		this(params, listener, listener);
	}

	@Override
	public Map<String, String> getHeaders() {
		return BuzzAdBenefit.getInstance().getCore().getRequestHeader();
	}

	@Override
	protected Response<Collection<Notification>> parseNetworkResponse(NetworkResponse networkResponse) {
		try {
			// The charset comes from the Content-Type header; HttpHeaderParser.parseCharset falls
			// back to ISO-8859-1 when the header names none.
			String json = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
			// If the body has no "notifications" key, Gson leaves the field null and the listener
			// receives null rather than an empty collection. Passing the response's cache headers
			// lets Volley cache the result.
			return Response.success(new Gson().fromJson(json, NotificationsResponse.class).notifications, HttpHeaderParser.parseCacheHeaders(networkResponse));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		}
	}

	public static class Params {
		final Context context;
		final String appId;
		final String unitId;
		final UserProfile userProfile;

		public Params(Context context, String appId, String unitId, UserProfile userProfile) {
			this.context = context;
			this.appId = appId;
			this.unitId = unitId;
			this.userProfile = userProfile;
		}

		/**
		 * Only AppId, UnitId and Types get explicit values here; the other keys are added by key
		 * alone. Types always requests both NATIVE and VIDEO, each with an empty list.
		 */
		public Map<String, String> toMap() {
			return new ParamsBuilder(context)
					.add(ParamsBuilder.Key.OsVersion)
					.add(ParamsBuilder.Key.UserAgent)
					.add(ParamsBuilder.Key.AppId, appId)
					.add(ParamsBuilder.Key.UnitId, unitId)
					.add(ParamsBuilder.Key.SdkVersion)
					.add(ParamsBuilder.Key.Locale)
					.add(ParamsBuilder.Key.TimeZone)
					.add(ParamsBuilder.Key.DeviceName)
					.add(ParamsBuilder.Key.Types, "{\"NATIVE\":[],\"VIDEO\":[]}")
					.userProfile(userProfile)
					.compact()
					.build();
		}
	}

	public interface NotificationRequestListener extends Response.Listener<Collection<Notification>>, Response.ErrorListener {
	}
}
