/*
 * Bitmap processor for MediaImageView that derives a new bitmap from the loaded one and records
 * that result's aspect ratio on the view. It reads two integers from the source bitmap through
 * getters looked up by name. It computes a margin and an inner size from the second integer and
 * passes the bitmap, an origin, the margin, the first integer and the inner size to a static
 * method resolved by name. It then calls a no-argument method on the source bitmap. Finally it
 * sets mediaImageView.aspectRatio from the returned bitmap, with the view's aspectRatioType
 * choosing which value is the numerator.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.process.BitmapProcessor;
import com.cyvinix.const_;

// Class and member names used here are decoded at runtime and reached through reflection.
class AspectRatioBitmapProcessor implements BitmapProcessor {
    /**
     * View whose aspectRatio field process writes; it is read and written on every call.
     */
    final MediaImageView mediaImageView;

    AspectRatioBitmapProcessor(MediaImageView mediaImageView) {
        this.mediaImageView = mediaImageView;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        try {
            Class firstOwner = bitmap.getClass();
            String predicate = const_.S1(2124);
            // The same comparison of the const_.S1(2124) value with 1 sizes both the
            // parameter-type array and the argument array, so the two always have the same length.
            Class[] firstParamTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
            String firstGetter = const_.S1(2125);
            int firstDimension = (Integer) firstOwner.getMethod(firstGetter, firstParamTypes)
                    .invoke(bitmap, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0]);
            Class secondOwner = bitmap.getClass();
            Class[] secondParamTypes = new Class[Integer.parseInt(predicate) > 1 ? 1 : 0];
            String secondGetter = const_.S1(2126);
            int secondDimension = (Integer) secondOwner.getMethod(secondGetter, secondParamTypes)
                    .invoke(bitmap, new Object[Integer.parseInt(predicate) > 1 ? 1 : 0]);
            // Sixteen percent of the second value, truncated toward zero: 1000 gives 160 and 99
            // gives 15.
            int margin = (int) (secondDimension * 0.16);
            String factorPredicate = const_.S1(2127);
            // Two or three margins are removed, depending on the const_.S1(2127) value. With a
            // second value of 1000, that gives 840 or 680 respectively.
            int innerDimension = secondDimension - (Integer.parseInt(factorPredicate) > 3 ? 3 : 2) * margin;
            int origin = Integer.parseInt(predicate) > 1 ? 1 : 0;
            Class<?> targetClass = Class.forName(const_.S1(2128));
            Class[] staticParamTypes = new Class[Integer.parseInt(const_.S1(2129)) > 4 ? 5 : 4];
            staticParamTypes[Integer.parseInt(predicate) > 1 ? 1 : 0] = Bitmap.class;
            staticParamTypes[Integer.parseInt(const_.S1(2130)) > 0 ? 1 : 0] = int.class;
            staticParamTypes[Integer.parseInt(factorPredicate) > 3 ? 3 : 2] = int.class;
            staticParamTypes[3] = int.class;
            staticParamTypes[4] = int.class;
            // The static call receives five arguments in this order: source bitmap, origin,
            // margin, first value and inner size.
            Bitmap result = (Bitmap) targetClass.getMethod(const_.S1(2131), staticParamTypes)
                    .invoke(null, bitmap, origin, margin, firstDimension, innerDimension);
            Class sourceClass = bitmap.getClass();
            Class[] sourceParamTypes = new Class[0];
            // This call comes only after the derived bitmap exists, and the source bitmap is not
            // touched again. All later reads go to result.
            sourceClass.getMethod(const_.S1(2132), sourceParamTypes).invoke(bitmap);
            MediaViewComponent.AspectRatioType widthFixed = MediaViewComponent.AspectRatioType.WIDTH_FIXED;
            MediaViewComponent.AspectRatioType currentType = mediaImageView.aspectRatioType;
            Class typeClass = widthFixed.getClass();
            Class[] matchParamTypes = {Object.class};
            float numerator;
            Object denominator;
            // If the view's current type matches WIDTH_FIXED, the ratio is the result's second
            // value over its first. Otherwise it is first over second, so values 800 and 400 give
            // 0.5 or 2.0.
            if ((Boolean) typeClass.getMethod(const_.S1(2133), matchParamTypes).invoke(widthFixed, currentType)) {
                numerator = ((Integer) result.getClass().getMethod(secondGetter).invoke(result)).intValue();
                denominator = result.getClass().getMethod(firstGetter).invoke(result);
            } else {
                numerator = ((Integer) result.getClass().getMethod(firstGetter).invoke(result)).intValue();
                denominator = result.getClass().getMethod(secondGetter).invoke(result);
            }
            // The numerator is a float, so this is float division. A zero denominator yields
            // Infinity or NaN rather than throwing.
            float ratio = numerator / ((Integer) denominator).intValue();
            mediaImageView.aspectRatio = ratio;
            return result;
        } catch (Throwable throwable) {
            // Reflection exceptions and anything thrown by the invoked methods leave process
            // unchanged and unchecked. The throw keyword only tells the compiler the method ends
            // here.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
