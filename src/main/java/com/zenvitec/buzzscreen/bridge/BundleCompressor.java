/*
 * Converts a Bundle to GZIP-compressed bytes and back through a Parcel, reads a boolean from an
 * installed application's manifest meta-data, and packs or unpacks an int as a small byte array.
 * deflateBundle writes the bundle into a Parcel, marshalls it and gzips the result. inflateBundle
 * reverses this: it gunzips, unmarshalls, rewinds and reads one Bundle. Most class names, method
 * names, array sizes and indices come from const_.S2 strings and are resolved by reflection at
 * call time, so each value only works if the constant text parses as a number and names an
 * existing member.
 */
package com.zenvitec.buzzscreen.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;

import com.cyvinix.const_;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

class BundleCompressor {
    /**
     * Returns null if decompression throws IOException, for example when the input is not GZIP
     * data, after printing the stack trace. Reflection failures propagate as the declared checked
     * exceptions. The Parcel is recycled in the finally block on both paths.
     */
    static Bundle inflateBundle(byte[] bytes)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String recycleName = const_.S2(3253);
        Class<?> clsOfImplementer = Class.forName(const_.S2(3254));
        String flagText = const_.S2(3255);
        // The parameter-type array has length 1 when flagText parses above 1, and 0 otherwise. The
        // same expression sizes obtainArgs, so the lookup and the call agree. Non-numeric text
        // throws NumberFormatException before any Parcel exists.
        Method obtain = clsOfImplementer.getMethod(const_.S2(3256), new Class<?>[Integer.parseInt(flagText) > 1 ? 1 : 0]);
        Object[] obtainArgs = new Object[Integer.parseInt(flagText) > 1 ? 1 : 0];
        Bundle arguments = null;
        // The call is static (null receiver), and its result is cast to Parcel.
        Parcel dataParcel = (Parcel)obtain.invoke(null, obtainArgs);

        try {
            ByteArrayOutputStream byteArrayBuilder = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // The GZIPInputStream constructor reads the header at once, so malformed input fails
            // here and lands in the IOException catch below.
            GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(bytes));
            try {
                Integer.parseInt(flagText);
                int length;
                // read until the end of the stream (-1)
                while ((length = gis.read(buffer)) != (Integer.parseInt("-1") > -2 ? -1 : -2)) {
                    // Copies length bytes starting at the offset chosen by flagText. Offset plus
                    // length must stay within the 1024-byte buffer.
                    byteArrayBuilder.write(buffer, Integer.parseInt(flagText) > 1 ? 1 : 0, length);
                }
            }
            finally {
                gis.close();
            }

            // unmarshall loads the whole decompressed payload. The position must then be reset,
            // because unmarshalling leaves it at the end and readBundle would otherwise find no
            // data.
            dataParcel.unmarshall(byteArrayBuilder.toByteArray(), Integer.parseInt(flagText) > 1 ? 1 : 0, byteArrayBuilder.size());
            dataParcel.setDataPosition(Integer.parseInt(flagText) > 1 ? 1 : 0);
            arguments = dataParcel.readBundle();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            // recycleName is fetched before the try, so the lookup here uses no new constant. If
            // this reflective call throws, its exception replaces any exception still propagating
            // from the try.
            Class<?> clsOfImplementer1 = dataParcel.getClass();
            Method recycle = clsOfImplementer1.getMethod(recycleName, new Class<?>[Integer.parseInt(flagText) > 1 ? 1 : 0]);
            recycle.invoke(dataParcel);
        }
        return arguments;
    }

    /**
     * Delegates to readMetaBoolean with a fixed key taken from const_.S2(3257).
     */
    static boolean readMetaFlag(Context context, String name) {
        return readMetaBoolean(context, name, const_.S2(3257));
    }

    /**
     * Bundle.getBoolean yields false for a missing key. An unknown package name is logged and also
     * yields false. Any other Throwable, including the checked reflection exceptions from the log
     * path, is rethrown unchecked through sneakyThrow.
     */
    static boolean readMetaBoolean(Context context, String name, String key) {
        try {
            try {
                return context.getPackageManager().getApplicationInfo(name, PackageManager.GET_META_DATA).metaData.getBoolean(key);
            }
            catch (PackageManager.NameNotFoundException e) {
                // Builds the log text as a constant prefix followed by the package name, by
                // calling append and then a no-argument method reflectively. Each lookup uses the
                // runtime class of the previous result.
                StringBuilder builder = new StringBuilder();
                Class<?> clsOfImplementer1 = builder.getClass();
                String countText = const_.S2(3258);
                Class<?>[] prefixParamTypes = new Class<?>[Integer.parseInt(countText) > 0 ? 1 : 0];
                String indexText = const_.S2(3259);
                prefixParamTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = String.class;
                String appendName = const_.S2(3260);
                Method append = clsOfImplementer1.getMethod(appendName, prefixParamTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S2(3261);
                Object result1 = append.invoke(builder, prefixArgs);
                Class<?> clsOfImplementer2 = result1.getClass();
                Class<?>[] nameParamTypes = new Class<?>[Integer.parseInt(countText) > 0 ? 1 : 0];
                nameParamTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = String.class;
                Method append1 = clsOfImplementer2.getMethod(appendName, nameParamTypes);
                Object[] nameArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = name;
                Object result2 = append1.invoke(result1, nameArgs);
                Class<?> clsOfImplementer3 = result2.getClass();
                Method toString = clsOfImplementer3.getMethod(const_.S2(3262), new Class<?>[Integer.parseInt(indexText) > 1 ? 1 : 0]);
                Object result3 = toString.invoke(result2, new Object[Integer.parseInt(indexText) <= 1 ? 0 : 1]);
                String toString1 = (String)result3;
                LogHelper.d(const_.S2(3263), toString1);
                return false;
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Takes the bytes of val shifted by 24, 16, 8 and 0, and stores each in a slot chosen from a
     * parsed constant. For 0x01020304 the bytes stored are 0x01, 0x02, 0x03 and 0x04. The array
     * length is 5 or 4, depending on const_.S2(3264).
     */
    static byte[] intToBytes(int val) {
        byte[] ret = new byte[Integer.parseInt(const_.S2(3264)) > 5 ? 5 : 4];
        ret[Integer.parseInt(const_.S2(3265)) > 2 ? 3 : 2] = (byte)(val >> 24);
        ret[Integer.parseInt(const_.S2(3266)) > 3 ? 3 : 2] = (byte)(val >> 16);
        ret[Integer.parseInt(const_.S2(3267)) > 0 ? 1 : 0] = (byte)(val >> 8);
        ret[Integer.parseInt(const_.S2(3268)) > 1 ? 1 : 0] = (byte)(val);
        return ret;
    }

    /**
     * Returns the gzipped marshalled Parcel, or null if an IOException occurs. In that case a
     * message built from a constant prefix and a value read reflectively from the exception is
     * logged instead.
     */
    static byte[] deflateBundle(Bundle args)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> clsOfImplementer = Class.forName(const_.S2(3269));
        String flagText = const_.S2(3270);
        Class<?>[] obtainParamTypes = new Class<?>[Integer.parseInt(flagText) > 1 ? 1 : 0];
        Method obtain = clsOfImplementer.getMethod(const_.S2(3271), obtainParamTypes);
        Object[] obtainArgs = new Object[Integer.parseInt(flagText) > 1 ? 1 : 0];
        byte[] byteAry = null;
        Parcel dataParcel = (Parcel)obtain.invoke(null, obtainArgs);

        try {
            dataParcel.writeBundle(args);
            ByteArrayOutputStream byteArrayBuilder = new ByteArrayOutputStream();
            // close() must run before toByteArray(). It writes the GZIP trailer and flushes the
            // BufferedOutputStream into byteArrayBuilder, and without it the bytes would be
            // truncated.
            GZIPOutputStream gos = new GZIPOutputStream(new BufferedOutputStream(byteArrayBuilder));
            gos.write(dataParcel.marshall());
            gos.close();
            byteAry = byteArrayBuilder.toByteArray();
        }
        catch (IOException e) {
            StringBuilder builder = new StringBuilder();
            Class<?> clsOfImplementer1 = builder.getClass();
            String countText = const_.S2(3272);
            Class<?>[] prefixParamTypes = new Class<?>[Integer.parseInt(countText) > 0 ? 1 : 0];
            prefixParamTypes[Integer.parseInt(flagText) > 1 ? 1 : 0] = String.class;
            String appendName = const_.S2(3273);
            Method append = clsOfImplementer1.getMethod(appendName, prefixParamTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(flagText) > 1 ? 1 : 0] = const_.S2(3274);
            Object result1 = append.invoke(builder, prefixArgs);
            Class<?> clsOfImplementer2 = e.getClass();
            Method throwableAccessor = clsOfImplementer2.getMethod(const_.S2(3275), new Class<?>[Integer.parseInt(flagText) > 1 ? 1 : 0]);
            // The accessor name comes from const_.S2(3275) and is called with no arguments. Its
            // result is appended through the append(Object) overload, so a null value is logged as
            // text rather than failing.
            Throwable nested = (Throwable)throwableAccessor.invoke(e, new Object[Integer.parseInt(flagText) > 1 ? 1 : 0]);
            Class<?> clsOfImplementer3 = result1.getClass();
            Class<?>[] objectParamTypes = new Class<?>[Integer.parseInt(countText) > 0 ? 1 : 0];
            objectParamTypes[Integer.parseInt(flagText) > 1 ? 1 : 0] = Object.class;
            Method append1 = clsOfImplementer3.getMethod(appendName, objectParamTypes);
            Object result3 = append1.invoke(result1, nested);
            Class<?> clsOfImplementer4 = result3.getClass();
            Method toString = clsOfImplementer4.getMethod(const_.S2(3276), new Class<?>[0]);
            Object result4 = toString.invoke(result3);
            String toString1 = (String)result4;
            LogHelper.e(const_.S2(3277), toString1);
        }
        return byteAry;
    }

    /**
     * The top byte is shifted 24 without masking. The lower three are masked with 0xff, so a
     * negative byte such as (byte)0xFF adds 0xFF rather than sign-extended ones. Bytes 0x01, 0x02,
     * 0x03 and 0x04 in the chosen slots give 0x01020304.
     */
    static int bytesToInt(byte[] bytes) {
        return ((bytes[Integer.parseInt(const_.S2(3278)) <= 4 ? 3 : 4] << 24) |
                ((bytes[Integer.parseInt(const_.S2(3279)) > 1 ? 2 : 1] & 0xff) << 16) |
                ((bytes[Integer.parseInt(const_.S2(3280)) > 0 ? 1 : 0] & 0xff) << 8) |
                (bytes[Integer.parseInt(const_.S2(3281)) <= 1 ? 0 : 1] & 0xff));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so the compiler accepts throwing a checked exception
        // undeclared. The RuntimeException return type lets callers write throw sneakyThrow(t) and
        // satisfy flow analysis.
        throw (T) t;
    }
}
