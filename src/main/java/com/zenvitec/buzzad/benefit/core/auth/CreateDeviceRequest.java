/*
 * Registers this device with a POST to a fixed const_.S1 URL and reports the returned Device to a
 * CreateDeviceRequestListener. Volley takes the form body from getParams, which combines device
 * facts read from the context with the app id and the user profile, and takes headers from the
 * shared core instance. Off the main thread the body is parsed with Gson, and deliverResponse
 * passes its device to onSuccess. Transport errors go through CreateDeviceErrorListener.
 */
package com.zenvitec.buzzad.benefit.core.auth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.models.Device;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder;
import com.google.gson.Gson;
import com.cyvinix.const_;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class CreateDeviceRequest extends Request<CreateDeviceResponse> {
    /**
     * Kept because getParams runs when Volley sends the request, not at construction.
     */
    private final Context context;
    private final String appId;
    private final UserProfile profile;
    private final CreateDeviceRequestListener listener;

    public interface CreateDeviceRequestListener {
        void onSuccess(@Nullable Device device);

        void onFailure(@Nullable Response<CreateDeviceResponse> response);
    }

    public CreateDeviceRequest(@NonNull Context context, @NonNull String appId,
                               @NonNull UserProfile profile,
                               @NonNull CreateDeviceRequestListener listener) {
        super(Method.POST, const_.S1(928), createErrorListener(listener));

        this.appId = appId;
        this.context = context;
        this.profile = profile;
        this.listener = listener;

        // Volley's DefaultRetryPolicy grows the timeout by timeout times the multiplier. So the
        // first attempt waits 5000 ms and the one retry waits 5000 + 5000 × 1.0 = 10000 ms.
        setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0F));
    }

    /**
     * Gives subclasses access to the listener, since the field is private.
     */
    protected CreateDeviceRequestListener getCreateDeviceRequestListener() {
        return listener;
    }

    private static Response.ErrorListener createErrorListener(CreateDeviceRequestListener listener) {
        return new CreateDeviceErrorListener(listener);
    }

    @Override
    public Map<String, String> getHeaders() {
        return BuzzAdBenefit.getInstance().getCore().getRequestHeader();
    }

    @Override
    protected void deliverResponse(CreateDeviceResponse response) {
        // The device is passed straight through and is null when the JSON lacks it;
        // DeviceRegistrationListener ignores a null device.
        if (listener != null) {
            listener.onSuccess(response.device);
        }
    }

    @Override
    protected Response<CreateDeviceResponse> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            String jsonString = new String(networkResponse.data,
                    HttpHeaderParser.parseCharset(networkResponse.headers));

            return Response.success(new Gson().fromJson(jsonString, CreateDeviceResponse.class),
                    HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (UnsupportedEncodingException e) {
            // The listener is told here directly, and the same error Response is also returned to
            // Volley.
            Response<CreateDeviceResponse> errorResponse = Response.error(new ParseError(e));
            if (listener != null) {
                listener.onFailure(errorResponse);
            }
            return errorResponse;
        }
    }

    /**
     * Volley encodes the returned map as the POST body. The profile's values are added after the
     * fixed keys, and compact runs before build.
     */
    @Override
    protected Map<String, String> getParams() {
        ParamsBuilder builder = new ParamsBuilder(context)
                .add(ParamsBuilder.Key.SdkVersion)
                .add(ParamsBuilder.Key.Package)
                .add(ParamsBuilder.Key.DeviceName)
                .add(ParamsBuilder.Key.OsVersion)
                .add(ParamsBuilder.Key.DeviceResolution)
                .add(ParamsBuilder.Key.DeviceTimestamp)
                .add(ParamsBuilder.Key.Carrier)
                .add(ParamsBuilder.Key.Locale)
                .add(ParamsBuilder.Key.AppId, appId);

        return builder.userProfile(profile).compact().build();
    }

}
