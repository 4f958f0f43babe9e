/*
 * Carries an applet's id and name across Android Parcels. The Parcel constructor reads back the
 * two strings that writeToParcel writes, appletId first and then appletName. CREATOR rebuilds
 * instances through that constructor. Each write finds its writer by reflection from a
 * StringCipher result, and any failure leaves through rethrow unwrapped.
 */
package com.kt.ollehusimmanager.rcvdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public class AppletInfo implements Parcelable {
    private String appletId;
    private String appletName;

    /**
     * A Parcel keeps no field names, so these reads must follow the write order exactly; swapping
     * them would put the name into appletId.
     */
    protected AppletInfo(Parcel in) {
        appletId = in.readString();
        appletName = in.readString();
    }

    public static final Creator<AppletInfo> CREATOR = new Creator<AppletInfo>() {
        @Override
        public AppletInfo createFromParcel(Parcel in) {
            return new AppletInfo(in);
        }

        @Override
        public AppletInfo[] newArray(int size) {
            return new AppletInfo[size];
        }
    };

    public String getAppletId() {
        return appletId;
    }

    public String getAppletName() {
        return appletName;
    }

    @Override
    public int describeContents() {
        // Returns 0 or 1 by comparing a decoded integer with 1; parseInt throws
        // NumberFormatException if the decoded text is not a whole number.
        return Integer.parseInt(StringCipher.decodeKeyBytesKey(150797897, new byte[]{17}, 1798723128)) <= 1 ? 0 : 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writers are looked up reflectively under encoded names
        try {
            Class<?> parcelClass = dest.getClass();
            String methodName = StringCipher.decodeThreeKeysBytesKey(941972827, 442042308, -1106439436,
                    new byte[]{}, -1377267588);
            // The array has one slot when the decoded count is positive and none otherwise, and
            // String.class goes at index 1 or 0; an index outside it throws
            // ArrayIndexOutOfBoundsException, which the catch rethrows.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(
                    StringCipher.decodeThreeKeysThenBytes(-1006538508, -253758289, 1608669268, new byte[]{-18})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(
                    StringCipher.decodeKeyBytesKey(150797897, new byte[]{17}, 1798723128)) > 1 ? 1 : 0] = String.class;
            Method method = parcelClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(
                    StringCipher.decodeThreeKeysThenBytes(-1006538508, -253758289, 1608669268, new byte[]{-18})) > 0 ? 1 : 0];
            args[Integer.parseInt(
                    StringCipher.decodeKeyBytesKey(150797897, new byte[]{17}, 1798723128)) > 1 ? 1 : 0] = appletId;
            method.invoke(dest, args);

            // Repeats the identical decode calls but passes appletName, so the second string
            // follows the first as the constructor reads them.
            parcelClass = dest.getClass();
            methodName = StringCipher.decodeThreeKeysBytesKey(941972827, 442042308, -1106439436,
                    new byte[]{}, -1377267588);
            paramTypes = new Class<?>[Integer.parseInt(
                    StringCipher.decodeThreeKeysThenBytes(-1006538508, -253758289, 1608669268, new byte[]{-18})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(
                    StringCipher.decodeKeyBytesKey(150797897, new byte[]{17}, 1798723128)) > 1 ? 1 : 0] = String.class;
            method = parcelClass.getMethod(methodName, paramTypes);
            args = new Object[Integer.parseInt(
                    StringCipher.decodeThreeKeysThenBytes(-1006538508, -253758289, 1608669268, new byte[]{-18})) > 0 ? 1 : 0];
            args[Integer.parseInt(
                    StringCipher.decodeKeyBytesKey(150797897, new byte[]{17}, 1798723128)) > 1 ? 1 : 0] = appletName;
            method.invoke(dest, args);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable as is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so checked exceptions such as
        // InvocationTargetException leave writeToParcel as they are.
        throw (T) thrown;
    }
}
