/*
 * A TsmMsg whose JSON carries an error code and an error message under two keys decoded when the
 * class loads. The code-taking constructor stores the code, and the getters return null when a key
 * is missing. Parcelling reuses the single-string format of TsmMsg through a CREATOR that rebuilds
 * a TsmResponse.
 */
package com.priralio.usimlib;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;

import unnamed.StringDecryptor;

public class TsmResponse extends TsmMsg {
    public static final Parcelable.Creator<TsmResponse> CREATOR;
    public static final String errorCode;
    public static final String errorMsg;

    static {
        // The constructor and getters look these keys up, and the static block assigns them ahead
        // of CREATOR, before any instance exists.
        errorCode = StringDecryptor.decryptBytes4(new byte[0], -2085323317, -763418758, -912413826);
        errorMsg = StringDecryptor.decryptBytes7(-1651824130, -926452060, -1712835754, new byte[0]);
        CREATOR = new Parcelable.Creator<TsmResponse>() {
            public TsmResponse createFromParcel(Parcel parcel) {
                try {
                    return new TsmResponse(parcel);
                } catch (JSONException e) {
                    TsmUtil.loge(StringDecryptor.decryptBytes6(-1775084534, -1133412943, new byte[0], 1688019856), StringDecryptor.decryptBytes4(new byte[0], 1990303465, -1359781469, -35426559), e);
                    return null;
                }
            }

            public TsmResponse[] newArray(int size) {
                return new TsmResponse[size];
            }
        };
    }

    /**
     * Starts with no keys, so both getters return null.
     */
    public TsmResponse() {
    }

    TsmResponse(Parcel parcel) throws JSONException {
        super(parcel);
    }

    public TsmResponse(String code) {
        try {
            // A JSONException from put is only logged, leaving the object without an error code.
            this.put(errorCode, code);
        } catch (JSONException e) {
            TsmUtil.loge(StringDecryptor.decryptBytes6(771489373, 1681484670, new byte[0], 1441625510), StringDecryptor.decryptBytes6(771489373, 1681484670, new byte[0], 1441625510), e);
        }
    }

    public int describeContents() {
        return super.describeContents();
    }

    public String getErrorCode() {
        try {
            // The has() check avoids the JSONException that getString throws for a missing key, so
            // an absent key gives null rather than a log entry.
            return !this.has(errorCode) ? null : this.getString(errorCode);
        } catch (JSONException e) {
            TsmUtil.loge(StringDecryptor.decryptBytes6(771489373, 1681484670, new byte[0], 1441625510), StringDecryptor.decryptBytes8(new byte[0], 2113637079, -910981965, 1179714610, -1877499894), e);
            return null;
        }
    }

    public String getErrorMsg() {
        try {
            // No constructor here sets this key; it is present only if parsed JSON or a caller's
            // put supplied it.
            return !this.has(errorMsg) ? null : this.getString(errorMsg);
        } catch (JSONException e) {
            TsmUtil.loge(StringDecryptor.decryptBytes6(771489373, 1681484670, new byte[0], 1441625510), StringDecryptor.decryptBytes8(new byte[0], -222039294, 1653712018, 276536025, -932983606), e);
            return null;
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The Parcel holds only the JSON text; the CREATOR above is what makes a TsmResponse come
        // back.
        super.writeToParcel(parcel, flags);
    }
}
