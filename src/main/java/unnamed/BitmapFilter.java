/*
 * Declares one operation that takes a bitmap and a float level and returns a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationTargetException;

interface BitmapFilter {
    Bitmap apply(Bitmap input, float level) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
