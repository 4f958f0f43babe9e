/*
 * Parcelable video-ad model whose fields are filled from JSON by Gson under the serialized names,
 * or rebuilt from a Parcel. writeToParcel writes eight strings and then two ints in the same order
 * the Parcel constructor reads them, so the two must change together. getPlayTimeParams and
 * getPostbackParams each build a new HashMap by calling a two-argument HashMap method, found by
 * name through reflection, with keys from const_ and values from the ad's fields. Failures in
 * these reflective steps reach the caller unchanged, either declared (getPlayTimeParams) or
 * unchecked through rethrow.
 */
package com.zenvitec.buzzad.benefit.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DirectVideoAd extends VideoAd {
    @SerializedName("rawDataClickId")
    private String rawDataClickId;
    @SerializedName("lineitemId")
    private String lineItemId;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("playtimeUrl")
    private String playTimeUrl;
    @SerializedName("landingUrl")
    private String landingUrl;
    @SerializedName("postbackUrl")
    private String postbackUrl;
    @SerializedName("videoId")
    private String videoId;
    @SerializedName("sessionId")
    private String sessionId;
    /**
     * Held in seconds and returned as is by getMinimumTimeInSecond, whatever the content length.
     */
    @SerializedName("minimumTime")
    private int minimumTime;
    /**
     * Stored in the Parcel as 1 for true and 0 for false; the constructor treats any value other
     * than 1 as false.
     */
    @SerializedName("visible_final")
    private boolean visibleFinal;

    /**
     * A Parcel is a plain sequence of values, so these reads must follow the write order in
     * writeToParcel exactly; one read out of order shifts every later field.
     */
    DirectVideoAd(Parcel in) {
        rawDataClickId = in.readString();
        lineItemId = in.readString();
        unitId = in.readString();
        playTimeUrl = in.readString();
        landingUrl = in.readString();
        postbackUrl = in.readString();
        videoId = in.readString();
        sessionId = in.readString();
        minimumTime = in.readInt();
        visibleFinal = in.readInt() == 1;
    }

    /**
     * Android finds this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DirectVideoAd> CREATOR = new DirectVideoAdCreator();

    public String getLandingUrl() {
        return landingUrl;
    }

    @Override
    public int getMinimumTimeInSecond(long contentDurationInMsec) {
        // The content duration is not used here, unlike VastVideoAd, which derives the time from
        // it.
        return minimumTime;
    }

    /**
     * Adds three entries, pairing keys from const_ with rawDataClickId, lineItemId and unitId in
     * that order, and looks the method up again before each call; reflection failures are declared
     * rather than wrapped.
     */
    public Map<String, String> getPlayTimeParams() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        HashMap<String, String> params = new HashMap<>();
        // Opaque guards pick the array sizes and the slot of each argument.
        String sizeGuard = const_.S1(1070);
        Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeGuard) > 1 ? 2 : 1];
        String firstSlotGuard = const_.S1(1071);
        parameterTypes[Integer.parseInt(firstSlotGuard) > 1 ? 1 : 0] = Object.class;
        String secondSlotGuard = const_.S1(1072);
        parameterTypes[Integer.parseInt(secondSlotGuard) > 0 ? 1 : 0] = Object.class;
        String methodName = const_.S1(1073);
        // getMethod matches the parameter type array exactly, so each slot that is filled must
        // hold Object.class for the lookup to find the two-Object method.
        Method method = params.getClass().getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(sizeGuard) > 1 ? 2 : 1];
        arguments[Integer.parseInt(firstSlotGuard) > 1 ? 1 : 0] = const_.S1(1074);
        arguments[Integer.parseInt(secondSlotGuard) > 0 ? 1 : 0] = rawDataClickId;
        method.invoke(params, arguments);

        Class<?>[] secondParameterTypes = new Class<?>[Integer.parseInt(sizeGuard) > 3 ? 3 : 2];
        secondParameterTypes[Integer.parseInt(firstSlotGuard) > 1 ? 1 : 0] = Object.class;
        secondParameterTypes[Integer.parseInt(secondSlotGuard) > 0 ? 1 : 0] = Object.class;
        Method secondMethod = params.getClass().getMethod(methodName, secondParameterTypes);
        Object[] secondArguments = new Object[Integer.parseInt(sizeGuard) <= 3 ? 2 : 3];
        secondArguments[0] = const_.S1(1075);
        secondArguments[1] = lineItemId;
        secondMethod.invoke(params, secondArguments);

        // The third entry names the two-Object signature directly, so it does not depend on the
        // parsed sizes and slots.
        params.getClass().getMethod(methodName, Object.class, Object.class).invoke(params, const_.S1(1076), unitId);

        // A new map is built on each call, so callers can change it without touching the ad's
        // fields.
        return params;
    }

    public String getPlayTimeTrackingUrl() {
        return playTimeUrl;
    }

    /**
     * Builds a new map with two entries, videoId and then sessionId, under keys from const_; any
     * exception, checked or not, escapes unwrapped through rethrow even though the signature
     * declares none.
     */
    @Override
    public Map<String, String> getPostbackParams() {
        try {
            HashMap<String, String> params = new HashMap<>();
            // Opaque guards pick the array sizes and the slot of each argument.
            String sizeGuard = const_.S1(1077);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeGuard) <= 3 ? 2 : 3];
            String firstSlotGuard = const_.S1(1078);
            parameterTypes[Integer.parseInt(firstSlotGuard) > 1 ? 1 : 0] = Object.class;
            String secondSlotGuard = const_.S1(1079);
            parameterTypes[Integer.parseInt(secondSlotGuard) > 0 ? 1 : 0] = Object.class;
            String methodName = const_.S1(1080);
            Method method = params.getClass().getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeGuard) > 1 ? 2 : 1];
            arguments[Integer.parseInt(firstSlotGuard) > 1 ? 1 : 0] = const_.S1(1081);
            arguments[Integer.parseInt(secondSlotGuard) > 0 ? 1 : 0] = videoId;
            method.invoke(params, arguments);

            Class<?>[] secondParameterTypes = new Class<?>[Integer.parseInt(sizeGuard) > 1 ? 2 : 1];
            secondParameterTypes[Integer.parseInt(firstSlotGuard) > 1 ? 1 : 0] = Object.class;
            secondParameterTypes[Integer.parseInt(secondSlotGuard) > 0 ? 1 : 0] = Object.class;
            Method secondMethod = params.getClass().getMethod(methodName, secondParameterTypes);
            Object[] secondArguments = new Object[Integer.parseInt(sizeGuard) <= 1 ? 1 : 2];
            secondArguments[0] = const_.S1(1082);
            secondArguments[1] = sessionId;
            secondMethod.invoke(params, secondArguments);

            return params;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getPostbackUrl() {
        return postbackUrl;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public boolean isShowLandingPageOnOverlay() {
        return visibleFinal;
    }

    /**
     * Every String field goes through the one-String Parcel method named by const_.S1(1085), and
     * both int values through the one-int method named by const_.S1(1086); flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // Opaque guards pick the array sizes and the slot of each argument.
            String sizeGuard = const_.S1(1083);
            String slotGuard = const_.S1(1084);
            String stringMethodName = const_.S1(1085);

            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeGuard) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(slotGuard) > 1 ? 1 : 0] = String.class;
            Method method = dest.getClass().getMethod(stringMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeGuard) > 0 ? 1 : 0];
            arguments[Integer.parseInt(slotGuard) > 1 ? 1 : 0] = rawDataClickId;
            method.invoke(dest, arguments);

            Class<?>[] secondParameterTypes = new Class<?>[Integer.parseInt(sizeGuard) > 0 ? 1 : 0];
            secondParameterTypes[Integer.parseInt(slotGuard) > 1 ? 1 : 0] = String.class;
            Method secondMethod = dest.getClass().getMethod(stringMethodName, secondParameterTypes);
            Object[] secondArguments = new Object[Integer.parseInt(sizeGuard) > 0 ? 1 : 0];
            secondArguments[Integer.parseInt(slotGuard) > 1 ? 1 : 0] = lineItemId;
            secondMethod.invoke(dest, secondArguments);

            Class<?>[] thirdParameterTypes = new Class<?>[Integer.parseInt(sizeGuard) > 0 ? 1 : 0];
            thirdParameterTypes[Integer.parseInt(slotGuard) > 1 ? 1 : 0] = String.class;
            dest.getClass().getMethod(stringMethodName, thirdParameterTypes).invoke(dest, unitId);

            // The signature is written out directly here; playTimeUrl, landingUrl, postbackUrl,
            // videoId and sessionId must keep the order the constructor reads them in.
            dest.getClass().getMethod(stringMethodName, String.class).invoke(dest, playTimeUrl);
            dest.getClass().getMethod(stringMethodName, String.class).invoke(dest, landingUrl);
            dest.getClass().getMethod(stringMethodName, String.class).invoke(dest, postbackUrl);
            dest.getClass().getMethod(stringMethodName, String.class).invoke(dest, videoId);
            dest.getClass().getMethod(stringMethodName, String.class).invoke(dest, sessionId);

            Class<?>[] intParameterTypes = {int.class};
            String intMethodName = const_.S1(1086);
            // invoke boxes minimumTime to Integer, and reflection unboxes it again for the int
            // parameter.
            dest.getClass().getMethod(intMethodName, intParameterTypes).invoke(dest, minimumTime);
            // Encodes the flag as 1 or 0 to match the constructor's == 1 test.
            dest.getClass().getMethod(intMethodName, int.class).invoke(dest, visibleFinal ? 1 : 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int describeContents() {
        // Returns 1 when the parsed value exceeds 1 and 0 otherwise; a string that is not a number
        // makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(const_.S1(1069)) > 1 ? 1 : 0;
    }

    /**
     * The cast to T is erased, so the caught Throwable propagates unchanged while callers can
     * still write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
