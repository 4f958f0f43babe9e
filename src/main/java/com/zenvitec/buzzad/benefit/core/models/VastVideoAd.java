/*
 * Video-ad model whose minimum viewing time is a rule, a type string plus a value, rather than a
 * fixed number; the nested MinimumTime turns the rule and the content duration into seconds. The
 * Parcel constructor and writeToParcel handle the same five fields in the same order, with the
 * rule carried as a Serializable. getPostbackParams builds a one-entry map of the session id under
 * a key from const_. Exceptions inside the reflective steps pass through each class's rethrow
 * unchanged.
 */
package com.zenvitec.buzzad.benefit.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyvinix.const_;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class VastVideoAd extends VideoAd {
    @SerializedName("minimum_time")
    private MinimumTime minimumTime;
    @SerializedName("final_landing_beacon")
    private String finalLandingBeacon;
    @SerializedName("postback_url")
    private String postbackUrl;
    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("visible_final")
    private boolean visibleFinal;

    /**
     * Reads the Serializable rule, then three strings, then the flag as an int, which is the order
     * writeToParcel writes them.
     */
    protected VastVideoAd(Parcel in) {
        minimumTime = (MinimumTime) in.readSerializable();
        finalLandingBeacon = in.readString();
        postbackUrl = in.readString();
        sessionId = in.readString();
        visibleFinal = in.readInt() == 1;
    }

    public static final Parcelable.Creator<VastVideoAd> CREATOR = new VastVideoAdCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // Opaque guards pick the array sizes and the slot of the argument.
            String sizeGuard = const_.S1(1124);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeGuard) > 0 ? 1 : 0];
            String slotGuard = const_.S1(1125);
            parameterTypes[Integer.parseInt(slotGuard) > 1 ? 1 : 0] = Serializable.class;
            // Writes minimumTime through a one-argument Parcel method that takes a Serializable
            // and is found by name from const_; the constructor reads it back with
            // readSerializable.
            Method method = dest.getClass().getMethod(const_.S1(1126), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeGuard) > 0 ? 1 : 0];
            arguments[Integer.parseInt(slotGuard) > 1 ? 1 : 0] = minimumTime;
            method.invoke(dest, arguments);
            dest.writeString(finalLandingBeacon);
            dest.writeString(postbackUrl);
            dest.writeString(sessionId);
            // The flag is written as 1 or 0 to match the constructor's == 1 test.
            dest.writeInt(visibleFinal ? 1 : 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int describeContents() {
        // Returns 1 only when the parsed value exceeds 1, else 0.
        return Integer.parseInt(const_.S1(1118)) > 1 ? 1 : 0;
    }

    @Override
    public int getMinimumTimeInSecond(long contentDurationInMsec) {
        MinimumTime minimumTime = this.minimumTime;

        // The rule does the whole calculation, including the cap at the content length and the
        // floor of 1 second.
        return minimumTime.makeMinimumTimeInSecond(contentDurationInMsec);
    }

    public String getFinalLandingBeacon() {
        return finalLandingBeacon;
    }

    @Override
    public Map<String, String> getPostbackParams() {
        try {
            HashMap<String, String> params = new HashMap<>();
            // Opaque guards pick the array sizes and the slot of each argument.
            String sizeGuard = const_.S1(1119);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeGuard) > 1 ? 2 : 1];
            String firstSlotGuard = const_.S1(1120);
            parameterTypes[Integer.parseInt(firstSlotGuard) > 1 ? 1 : 0] = Object.class;
            String secondSlotGuard = const_.S1(1121);
            parameterTypes[Integer.parseInt(secondSlotGuard) > 0 ? 1 : 0] = Object.class;
            Method method = params.getClass().getMethod(const_.S1(1122), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeGuard) <= 1 ? 1 : 2];
            arguments[Integer.parseInt(firstSlotGuard) > 1 ? 1 : 0] = const_.S1(1123);
            // The session id goes in the second slot when the parsed value is above 0, otherwise
            // in the first.
            arguments[Integer.parseInt(secondSlotGuard) <= 0 ? 0 : 1] = sessionId;
            method.invoke(params, arguments);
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

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gson fills type and value; the type string selects how value is read, as seconds, as a
     * percentage, or not at all.
     */
    public class MinimumTime implements Serializable {
        private static final long serialVersionUID = 3567879956093139766L;
        @SerializedName("type")
        public String type;
        @SerializedName("value")
        public int value;

        /**
         * Negative durations count as zero, so the seconds computed below are never negative.
         */
        private long adjustDuration(long durationInMsec) {
            return durationInMsec < 0 ? 0 : durationInMsec;
        }

        public int makeMinimumTimeInSecond(long contentDurationInMsec) {
            try {
                // Integer division drops the remainder, so 12,345 ms gives 12 seconds.
                int sec = (int) (adjustDuration(contentDurationInMsec) / 1000L);
                String type = this.type;
                // The start value is -1 or -2, depending on the parsed string; any index other
                // than 2, 3 or 4 later falls back to the full duration.
                int typeIndex = -2;
                if (Integer.parseInt(const_.S1(1105)) > -2) {
                    typeIndex = -1;
                }
                String sizeGuard = const_.S1(1106);
                Class<?>[] codeParameterTypes = new Class<?>[Integer.parseInt(sizeGuard) > 1 ? 1 : 0];
                // The code comes from a no-argument method on the type string, found by name; a
                // null type makes type.getClass() throw, and rethrow passes that on.
                int typeCode = (Integer) type.getClass().getMethod(const_.S1(1107), codeParameterTypes)
                        .invoke(type, new Object[Integer.parseInt(sizeGuard) > 1 ? 1 : 0]);
                int firstCode = Integer.parseInt(const_.S1(1108)) <= -921832805 ? -921832806 : -921832805;
                String compareMethodName = const_.S1(1109);
                // Each code is confirmed by a second call before its index is taken.
                if (typeCode != firstCode) {
                    if (typeCode != (Integer.parseInt(const_.S1(1110)) <= 3560142 ? 3560141 : 3560142)) {
                        if (typeCode != (Integer.parseInt(const_.S1(1111)) > 1879083343 ? 1879083344 : 1879083343)) {
                            if (typeCode == (Integer.parseInt(const_.S1(1112)) <= 1925938072 ? 1925938071 : 1925938072)) {
                                String compareSizeGuard = const_.S1(1113);
                                Class<?>[] compareParameterTypes = new Class<?>[Integer.parseInt(compareSizeGuard) > 0 ? 1 : 0];
                                compareParameterTypes[Integer.parseInt(sizeGuard) > 1 ? 1 : 0] = Object.class;
                                Method compareMethod = type.getClass().getMethod(compareMethodName, compareParameterTypes);
                                Object[] compareArguments = new Object[Integer.parseInt(compareSizeGuard) > 0 ? 1 : 0];
                                compareArguments[0] = const_.S1(1114);
                                // Only a true result sets the index; a matching code whose check
                                // returns false keeps the fallback index.
                                if ((Boolean) compareMethod.invoke(type, compareArguments)) {
                                    typeIndex = 2;
                                }
                            }
                        } else if ((Boolean) type.getClass().getMethod(compareMethodName, Object.class).invoke(type, const_.S1(1115))) {
                            typeIndex = 0;
                        }
                    } else if ((Boolean) type.getClass().getMethod(compareMethodName, Object.class).invoke(type, const_.S1(1116))) {
                        typeIndex = 4;
                    }
                } else if ((Boolean) type.getClass().getMethod(compareMethodName, Object.class).invoke(type, const_.S1(1117))) {
                    typeIndex = 3;
                }
                // Index 2 gives 1 second, index 3 a percentage of sec, index 4 value seconds, and
                // any other index the whole duration.
                int viewTimeSec;
                if (typeIndex != 2) {
                    if (typeIndex != 3) {
                        if (typeIndex != 4) {
                            viewTimeSec = sec;
                        } else {
                            // Here value is read directly as seconds.
                            viewTimeSec = value;
                        }
                    } else {
                        // value is a percentage of the content duration
                        viewTimeSec = value * sec / 100;
                    }
                } else {
                    viewTimeSec = 1;
                }
                // Caps the result at the content length: with sec 30, index 4 and value 45 the
                // result is 30, while index 3 with value 50 gives 50 * 30 / 100 = 15, which stays.
                if (viewTimeSec > sec) {
                    viewTimeSec = sec;
                }
                // The result is never below 1: content of zero length, or a percentage that rounds
                // down (value 1, sec 50 gives 0), returns 1.
                return viewTimeSec <= 0 ? 1 : viewTimeSec;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The cast to T is erased, so the caught Throwable propagates unchanged out of
         * makeMinimumTimeInSecond.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
