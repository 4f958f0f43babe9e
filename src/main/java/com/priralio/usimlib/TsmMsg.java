/*
 * Makes a JSON object Parcelable by writing its whole JSON text as one string and rebuilding it
 * with the JSONObject string parser on the way back. writeToParcel passes toString() output to a
 * Parcel method found by reflection. The Parcel constructor reads that string back, and CREATOR
 * turns a parse failure into a logged error and a null result. TsmResponse reuses this format
 * unchanged.
 */
package com.priralio.usimlib;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecryptor;

public class TsmMsg extends JSONObject implements Parcelable {
    public static final Parcelable.Creator<TsmMsg> CREATOR;

    static {
        CREATOR = new Parcelable.Creator<TsmMsg>() {
            public TsmMsg createFromParcel(Parcel parcel) {
                try {
                    return new TsmMsg(parcel);
                } catch (JSONException e) {
                    TsmUtil.loge(StringDecryptor.decryptBytes5(-800022552, new byte[0], 623706961, 340659446), StringDecryptor.decryptBytes8(new byte[0], 50950635, 1475578718, -213064684, 1206869328), e);
                    // Callers of createFromParcel get null instead of an exception when the
                    // parcelled text is not valid JSON.
                    return null;
                }
            }

            public TsmMsg[] newArray(int size) {
                return new TsmMsg[size];
            }
        };
    }

    /**
     * Package-private, so only this package can build empty messages.
     */
    TsmMsg() {
    }

    TsmMsg(Parcel parcel) throws JSONException {
        // Expects exactly the single JSON string that writeToParcel writes, and throws
        // JSONException if it does not parse.
        super(parcel.readString());
    }

    public int describeContents() {
        // Uses the same decoded number that chooses the argument slot in writeToParcel; the result
        // is 0 or 1.
        return Integer.parseInt(StringDecryptor.decryptBytes6(1984028716, 1552071245, new byte[]{112}, -1192050020)) <= 1 ? 0 : 1;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The Parcel writer is looked up by decoded name; array size and index come from decoded constants
        try {
            String json = toString();
            Class<?> parcelClass = parcel.getClass();
            String methodName = StringDecryptor.decryptBytes7(193360832, -36353017, 1641477790, new byte[]{});
            // Length and slot come from decoded numbers; both arrays use the same expressions so
            // the JSON text lines up with String.class.
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecryptor.decryptBytes(1547543765, new byte[]{15}, -225064828)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecryptor.decryptBytes6(1984028716, 1552071245, new byte[]{112}, -1192050020)) > 1 ? 1 : 0] = String.class;
            Method method = parcelClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecryptor.decryptBytes(1547543765, new byte[]{15}, -225064828)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecryptor.decryptBytes6(1984028716, 1552071245, new byte[]{112}, -1192050020)) <= 1 ? 0 : 1] = json;
            method.invoke(parcel, arguments);
        } catch (Throwable thrown) {
            // Reflection and parse failures escape as whatever was caught, including
            // InvocationTargetException itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
