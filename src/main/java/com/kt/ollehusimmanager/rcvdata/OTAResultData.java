/*
 * Wraps one value of any type, set through setPayload, so it can cross an Android Parcel. The
 * Parcel constructor reads it with readValue, and writeToParcel writes it through a writer found
 * by reflection under a decoded name with an Object parameter.
 */
package com.kt.ollehusimmanager.rcvdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public class OTAResultData implements Parcelable {
    private Object payload;

    public OTAResultData() {
    }

    protected OTAResultData(Parcel in) {
        // readValue uses this class's class loader when the stored value names a class to load;
        // the no-argument constructor leaves payload null instead.
        payload = in.readValue(getClass().getClassLoader());
    }

    public static final Creator<OTAResultData> CREATOR = new Creator<OTAResultData>() {
        @Override
        public OTAResultData createFromParcel(Parcel in) {
            return new OTAResultData(in);
        }

        @Override
        public OTAResultData[] newArray(int size) {
            return new OTAResultData[size];
        }
    };

    @Override
    public int describeContents() {
        return Integer.parseInt(StringCipher.decodeFourKeysThenBytes(-734848414, -657954353, 761458557, -681148216,
                new byte[]{58})) <= 1 ? 0 : 1;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writer is looked up reflectively under an encoded name
        try {
            Class<?> parcelClass = dest.getClass();
            String methodName = StringCipher.decodeKeyBytesThreeKeys(1351732090, new byte[]{}, -1003785161,
                    -1141232861, 869898515);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(
                    StringCipher.decodeBytesThenTwoKeys(new byte[]{80}, -628701611, -61432222)) > 0 ? 1 : 0];
            // This slot index tests > 1 while the argument index below tests <= 1 with swapped
            // results; both give 0 when the decoded value is at most 1 and 1 otherwise, so payload
            // sits where Object.class is.
            paramTypes[Integer.parseInt(StringCipher.decodeFourKeysThenBytes(-734848414, -657954353, 761458557,
                    -681148216, new byte[]{58})) > 1 ? 1 : 0] = Object.class;
            Method method = parcelClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(
                    StringCipher.decodeBytesThenTwoKeys(new byte[]{80}, -628701611, -61432222)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decodeFourKeysThenBytes(-734848414, -657954353, 761458557,
                    -681148216, new byte[]{58})) <= 1 ? 0 : 1] = payload;
            method.invoke(dest, args);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable as is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Checked reflection exceptions pass through unwrapped, because T is inferred as
        // RuntimeException where it is called.
        throw (T) thrown;
    }
}
