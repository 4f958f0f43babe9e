/*
 * Looks up Android resources by name and decodes bitmaps as RGB_565, trying a raw resource of the
 * app first and an asset file second. loadBitmap skips both paths when a Boolean method of the
 * file name, called with a deciphered comparand, returns true, and it returns null when the name
 * is null or nothing can be opened.
 */
package com.igaworks.ssp.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class ResourceUtil {
    /**
     * Looks up the name in the app's own package, where getIdentifier returns 0 when nothing
     * matches; on an exception the result is a deciphered comparison, either 0 or 1.
     */
    public static int getResourceId(Context context, String name, String defType) {
        try {
            return context.getResources().getIdentifier(name, defType, context.getPackageName());
        } catch (Exception e) {
            return Integer.parseInt(StringCipher.decryptBytes6(628264332, 1591998809, new byte[]{}, -1303278346)) <= 1
                    ? 0 : 1;
        }
    }

    /**
     * The String method, found by deciphered name and taking one Object parameter, is called with
     * the comparand, and only a false result goes on to decoding; reflection failures propagate as
     * the declared checked exceptions.
     */
    public static Bitmap loadBitmap(Context context, String fileName) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        String originalName = fileName;
        if (fileName != null) {
            String comparand = StringCipher.decryptBytes11(-1404826978, 242653580, 1925954221, new byte[0], 316404333);
            Class<?> cls = fileName.getClass();
            String methodName = StringCipher.decryptBytes6(1071107524, 1488902765, new byte[]{}, 1982688074);
            Class[] classArr = new Class[Integer.parseInt(StringCipher.decryptBytes2(new byte[]{-85}, 82007872,
                    -1101067041)) > 0 ? 1 : 0];
            classArr[Integer.parseInt(StringCipher.decryptBytes6(628264332, 1591998809, new byte[]{}, -1303278346)) > 1
                    ? 1 : 0] = Object.class;
            Method method = cls.getMethod(methodName, classArr);
            Object[] objArr = new Object[Integer.parseInt(StringCipher.decryptBytes2(new byte[]{-85}, 82007872,
                    -1101067041)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringCipher.decryptBytes6(628264332, 1591998809, new byte[]{}, -1303278346)) > 1
                    ? 1 : 0] = comparand;
            if (!(Boolean) method.invoke(fileName, objArr)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 uses two bytes per pixel and has no alpha, so transparency is lost; an
                // inSampleSize of 0 or 1 both decode at full size, since values below 1 are
                // treated as 1.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inSampleSize = Integer.parseInt(StringCipher.decryptBytes2(new byte[]{-85}, 82007872,
                        -1101067041)) > 0 ? 1 : 0;
                // First tries the app's resources, then the assets
                try {
                    // When the name contains the deciphered separator, the resource name runs from
                    // index 0 or 1 up to, but not including, the last separator. For example, a
                    // start of 0 and a last separator at index 5 keep characters 0 to 4; otherwise
                    // the whole name is used.
                    String resourceName = fileName.contains(StringCipher.decryptBytes7(1103870267, -1024989612, 534415711,
                            new byte[]{22}))
                            ? fileName.substring(Integer.parseInt(StringCipher.decryptBytes6(628264332, 1591998809,
                            new byte[]{}, -1303278346)) > 1 ? 1 : 0,
                            fileName.lastIndexOf(StringCipher.decryptBytes7(1103870267, -1024989612, 534415711,
                            new byte[]{22}))) : originalName;
                    // Only a positive identifier is opened, and any exception in this block is
                    // swallowed so that the asset path is tried next.
                    int identifier = context.getResources()
                            .getIdentifier(resourceName,
                            StringCipher.decryptBytes4(new byte[]{}, 321574514, -627232676, -1949684001),
                            context.getPackageName());
                    if (identifier > 0) {
                        InputStream stream = context.getResources().openRawResource(identifier);
                        Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
                        // A failed close is only printed; whatever decodeStream produced is
                        // returned, even null, without falling through to the asset path.
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        return bitmap;
                    }
                } catch (Exception e) {
                }
                try {
                    // The asset path is a deciphered prefix followed by the untrimmed file name,
                    // not the resource name; an exception from open, decode or close gives null.
                    InputStream stream = context.getResources().getAssets()
                            .open(StringCipher.decryptBytes9(1619794178,
                            new byte[]{},
                            1402007790, -1012941046, 361118014) + fileName);
                    Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
                    if (stream != null) {
                        stream.close();
                    }
                    return bitmap;
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }
}
