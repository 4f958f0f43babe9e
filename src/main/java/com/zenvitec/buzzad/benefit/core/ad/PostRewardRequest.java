/*
 * Posts a reward claim as a Volley POST request whose URL and reward type come from const_.S1
 * strings and whose form parameters are built once in the constructor. buildParams reads a time
 * value through a class loaded by name and rounds it down to the hour as a slot. It converts the
 * reward, base reward and slot to text through a converter found by reflection and hands them to
 * PostRewardParamBuilder. deliverResponse reports success and parseNetworkResponse reports
 * failure, and each clears the listener after calling it, so neither path calls it again.
 */
package com.zenvitec.buzzad.benefit.core.ad;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.google.gson.Gson;
import com.cyvinix.const_;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class PostRewardRequest extends Request<PostRewardResponse> {
    /**
     * onFailure is marked nullable, so implementations should accept a null response.
     */
    public interface PostRewardRequestListener {
        void onSuccess(PostRewardResponse response);

        void onFailure(@Nullable Response<PostRewardResponse> response);
    }

    private final Map<String, String> params;
    /**
     * Not final because it is set to null after this class calls it.
     */
    private PostRewardRequestListener listener;

    public PostRewardRequest(
            @NonNull String appId,
            @NonNull String clickUrl,
            @Nullable String unitDeviceToken,
            @NonNull Integer reward,
            @Nullable Integer baseReward,
            @Nullable PostRewardRequestListener listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The URL is made by replacing one const_.S1 string with another inside a third, and the
        // error listener wraps the caller's listener.
        super(
                Method.POST,
                const_.S1(839).replace(const_.S1(840), const_.S1(841)),
                errorListener(listener)
        );

        this.listener = listener;

        // A missing base reward is treated as 0 so it can be passed as an int.
        if (baseReward == null) {
            baseReward = 0;
        }
        // Parameters are fixed at construction, so getParams returns the same map each time it is
        // called.
        this.params = buildParams(appId, clickUrl, unitDeviceToken, const_.S1(842), reward, baseReward);
    }

    private static Response.ErrorListener errorListener(PostRewardRequestListener listener) {
        return new PostRewardErrorListener(listener);
    }

    private static Map<String, String> buildParams(@NonNull String appId, @NonNull String clickUrl, @Nullable String unitDeviceToken,
                                                   String rewardType, int reward, int baseReward) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final PostRewardParamBuilder builder = new PostRewardParamBuilder();

        final Class<?> clockClass = Class.forName(const_.S1(843));
        final String firstFlag = const_.S1(844);
        // Calls a static method on the class looked up by name, with parameter and argument arrays
        // sized by the flag, then divides its Long result by 1000 and truncates to int.
        final int seconds = (int) (((Long) clockClass.getMethod(const_.S1(845), new Class[Integer.parseInt(firstFlag) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(firstFlag) > 1 ? 1 : 0])) / 1000);
        // Rounds down to a multiple of 3600, for example 7265 becomes 7265 - 65 = 7200. For a
        // negative value the Java remainder is negative, so -100 becomes 0.
        final int slot = seconds - (seconds % 3600);

        final String converterName = const_.S1(846);
        final Class<?> converterClass = Class.forName(converterName);
        final String secondFlag = const_.S1(847);
        // Length and index come from the two flags. A length of 1 with index 0 gives one int
        // parameter, the same shape used directly for the slot further down.
        final Class[] rewardParamsType = new Class[Integer.parseInt(secondFlag) > 0 ? 1 : 0];
        rewardParamsType[Integer.parseInt(firstFlag) > 1 ? 1 : 0] = int.class;
        final String methodName = const_.S1(848);
        final Object[] rewardArgs = new Object[Integer.parseInt(secondFlag) > 0 ? 1 : 0];
        rewardArgs[Integer.parseInt(firstFlag) > 1 ? 1 : 0] = reward;
        // The converter method is invoked with a null target, so it must be static, and its result
        // is cast to String.
        final String rewardText = (String) converterClass.getMethod(methodName, rewardParamsType).invoke(null, rewardArgs);

        final Class[] baseRewardParamsType = new Class[Integer.parseInt(secondFlag) > 0 ? 1 : 0];
        baseRewardParamsType[Integer.parseInt(firstFlag) > 1 ? 1 : 0] = int.class;
        final Object[] baseRewardArgs = new Object[Integer.parseInt(secondFlag) > 0 ? 1 : 0];
        baseRewardArgs[Integer.parseInt(firstFlag) > 1 ? 1 : 0] = baseReward;
        // Base reward repeats the same lookup with fresh arrays and loads the class by name again.
        final String baseRewardText = (String) Class.forName(converterName).getMethod(methodName, baseRewardParamsType).invoke(null, baseRewardArgs);

        // The unit device token and client unit device token keys get the same, possibly null,
        // value, and clickUrl and compact are applied after the keys are added, before build
        // returns the map.
        return builder
                .add(PostRewardParamBuilder.Key.AppId, appId)
                .add(PostRewardParamBuilder.Key.RewardType, rewardType)
                .add(PostRewardParamBuilder.Key.Reward, rewardText)
                .add(PostRewardParamBuilder.Key.BaseReward, baseRewardText)
                .add(PostRewardParamBuilder.Key.UnitDeviceToken, unitDeviceToken)
                .add(PostRewardParamBuilder.Key.ClientUnitDeviceToken, unitDeviceToken)
                .add(PostRewardParamBuilder.Key.Slot, (String) Class.forName(converterName).getMethod(methodName, int.class).invoke(null, slot))
                .clickUrl(clickUrl)
                .compact()
                .build();
    }

    /**
     * Clearing the field after the call keeps any later delivery from reaching the listener again.
     */
    @Override
    protected void deliverResponse(PostRewardResponse response) {
        if (listener != null) {
            listener.onSuccess(response);
            listener = null;
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        return BuzzAdBenefit.getInstance().getCore().getRequestHeader();
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<PostRewardResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            Response<PostRewardResponse> res;
            // Only status 200 is parsed as success. Any other status wraps the raw response in a
            // VolleyError, and the listener is told before the error Response is returned.
            if (response.statusCode == 200) {
                String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                // Gson parses the body, and a JsonSyntaxException is not caught here.
                res = Response.success(new Gson().fromJson(json, PostRewardResponse.class), HttpHeaderParser.parseCacheHeaders(response));
            } else {
                VolleyError error = new VolleyError(response);
                res = Response.error(error);

                if (listener != null) {
                    listener.onFailure(res);
                    listener = null;
                }
            }
            return res;
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset becomes a ParseError over the raw response and is passed to
            // the listener if it is still set.
            Response<PostRewardResponse> res = Response.error(new ParseError(response));
            if (listener != null) {
                listener.onFailure(res);
                listener = null;
            }
            return res;
        }
    }
}
