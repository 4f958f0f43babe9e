/*
 * Loads, draws and handles presses for a keypad key shown as bitmaps. reloadBitmaps builds two
 * asset paths from the key's label and scales both images to the key bounds. draw passes the
 * bounds to canvas calls and then places frontBitmap or backBitmap depending on getState().
 * onPress forwards the press to the KeyPad. reloadBitmaps has to run before draw can place any
 * image, and two StringCipher label values get their own sizing, placement and press handling in
 * all three methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.cyvinix.product.keypadsuit.view.KeyPad;
import com.brivotro.view.safekeyad.ZPSafePinKeypad;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Extends KeyLabelItem, whose label and key index choose both the asset images and the action
 * taken in onPress; getBounds and getState also come from the superclass.
 */
public class ImageKey extends KeyLabelItem {
    /**
     * Image placed by draw when getState() is 0; replaced on every reloadBitmaps call.
     */
    Bitmap frontBitmap;
    /**
     * Image placed by draw when getState() is 1; loaded from the same label as frontBitmap but
     * with a different path suffix.
     */
    Bitmap backBitmap;
    int slot;
    /**
     * Shared by every draw call; its style and colour values are set again at the start of each
     * draw before any canvas call uses it.
     */
    Paint paint = new Paint();
    protected Context context;
    /**
     * Subtracted from the bounds sizes when scaling and placing images and from the right and
     * bottom edges of the inner rectangles; at 0 it changes nothing.
     */
    int padding = 0;
    /**
     * Only stores the key index and label through the superclass; no bitmaps exist until
     * reloadBitmaps runs.
     */
    public ImageKey(int keyIndex, String label) {
        super(keyIndex, label);

    }
    /**
     * Calls the superclass first, then releases both old bitmaps through a no-argument reflective
     * call and clears the fields, so a repeat call with new bounds leaves the previous images
     * unreferenced; after that it sizes and loads the new pair.
     */
    @Override
    public void reloadBitmaps(Rect bounds) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super.reloadBitmaps(bounds);
        if (frontBitmap != null) {
            Bitmap bitmap_to_recycle = frontBitmap;
            // The Class and Object array lengths come from a StringCipher value compared with 1,
            // so the lookup only matches a method with that many parameters.
            bitmap_to_recycle.getClass().getMethod(StringCipher.decryptBytes2(610728313, new byte[]{}, -96419228), (new Class[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0])).invoke(bitmap_to_recycle, (new Object[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0]));

            frontBitmap = null;
        }
        if (backBitmap != null) {
            Bitmap bitmap_to_recycle = backBitmap;
            bitmap_to_recycle.getClass().getMethod(StringCipher.decryptBytes2(610728313, new byte[]{}, -96419228), (new Class[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0])).invoke(bitmap_to_recycle, (new Object[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0]));

            backBitmap = null;
        }
        String l = getLabel();
        // w and h come from two int-returning reflective calls on bounds, each reduced by padding;
        // w is then divided by a factor picked by a StringCipher check, and h is divided by 1.5
        // and truncated, so 120 becomes 80.
        int w = ((Integer) bounds.getClass().getMethod(StringCipher.decryptBytes9(1506392658, new byte[]{}, 370507946, 234779384, 395154791), (new Class[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0])).invoke(bounds, (new Object[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0]))) - padding;
        w /= (Integer.parseInt(StringCipher.decryptBytes3(138933703, 1032702144, new byte[]{})) > 1 ? 2 : 1);
        int h = (int) ((((Integer) bounds.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -604960235, -2056476685, 1210375384), (new Class[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0])).invoke(bounds, (new Object[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0]))) - padding) / 1.5f);
        // The length is 1 or 0 by a StringCipher check; the next line writes slot 0, so it must be
        // 1 or the store throws ArrayIndexOutOfBoundsException.
        Class[] equalsParams = new Class[Integer.parseInt(StringCipher.decryptBytes6(-2140881790, -90901171, new byte[]{}, 1993485263)) > 0 ? 1 : 0];
        equalsParams[0] = Object.class;
        // Both reflective calls take one Object and compare the label with the two StringCipher
        // values that onPress and draw also test; a match replaces w and h.
        if ((Boolean) l.getClass().getMethod(StringCipher.decryptBytes9(216579533, new byte[]{}, 114107349, -1197788989, 67714787), equalsParams).invoke(l, StringCipher.decryptBytes4(new byte[]{}, 1428335031, -1373733769, -458084933)) || (Boolean) l.getClass().getMethod(StringCipher.decryptBytes9(216579533, new byte[]{}, 114107349, -1197788989, 67714787), Object.class).invoke(l, StringCipher.decryptBytes5(-150270947, new byte[]{}, -787220496, 838073833))) {
            // For these two labels w is halved twice, a quarter of the reduced value: 200 with
            // padding 0 gives 50; h keeps the 1.5 divisor used above.
            w = ((Integer) bounds.getClass().getMethod(StringCipher.decryptBytes9(1506392658, new byte[]{}, 370507946, 234779384, 395154791)).invoke(bounds)) - padding;
            w /= 2;
            w /= 2;
            h = (int) ((((Integer) bounds.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -604960235, -2056476685, 1210375384)).invoke(bounds)) - padding) / 1.5f);
        }
        // The front path is assetPath, then the label, then a StringCipher suffix, joined by three
        // reflective calls that each take one String and return the builder used in the next step.
        StringBuilder frontBuilder = new StringBuilder();
        StringBuilder frontPrefixed = (StringBuilder) frontBuilder.getClass().getMethod(StringCipher.decryptBytes5(-585653122, new byte[]{}, -769331224, 1944154880), String.class).invoke(frontBuilder, ObfuscatedHelperHolder.assetPath);
        StringBuilder frontLabelled = (StringBuilder) frontPrefixed.getClass().getMethod(StringCipher.decryptBytes5(-585653122, new byte[]{}, -769331224, 1944154880), String.class).invoke(frontPrefixed, l);
        StringBuilder frontPath = (StringBuilder) frontLabelled.getClass().getMethod(StringCipher.decryptBytes5(-585653122, new byte[]{}, -769331224, 1944154880), String.class).invoke(frontLabelled, StringCipher.decryptBytes11(311543327, -1136657858, 1202956532, new byte[]{}, -3615619));
        // loadScaledBitmap returns only a weak reference, so the bitmap is pulled out by a
        // no-argument reflective call and stored in the field at once, giving it a strong
        // reference.
        WeakReference<android.graphics.Bitmap> obj = loadScaledBitmap((String) frontPath.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 2140563446, -1863780645, 904825234)).invoke(frontPath), w, h);
        frontBitmap = (Bitmap) obj.getClass().getMethod(StringCipher.decryptBytes6(393582664, -899698292, new byte[]{}, 1332521314)).invoke(obj);

        // Builds the back path the same way with a different suffix; both images are scaled to the
        // same w and h.
        StringBuilder backBuilder = new StringBuilder();
        StringBuilder backPrefixed = (StringBuilder) backBuilder.getClass().getMethod(StringCipher.decryptBytes5(-585653122, new byte[]{}, -769331224, 1944154880), String.class).invoke(backBuilder, ObfuscatedHelperHolder.assetPath);
        StringBuilder backLabelled = (StringBuilder) backPrefixed.getClass().getMethod(StringCipher.decryptBytes5(-585653122, new byte[]{}, -769331224, 1944154880), String.class).invoke(backPrefixed, l);
        StringBuilder backPath = (StringBuilder) backLabelled.getClass().getMethod(StringCipher.decryptBytes5(-585653122, new byte[]{}, -769331224, 1944154880), String.class).invoke(backLabelled, StringCipher.decryptBytes12(537411492, 1595867217, -240839160, 1016521726, new byte[]{}));
        obj = loadScaledBitmap((String) backPath.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 2140563446, -1863780645, 904825234)).invoke(backPath), w, h);
        backBitmap = (Bitmap) obj.getClass().getMethod(StringCipher.decryptBytes6(393582664, -899698292, new byte[]{}, 1332521314)).invoke(obj);
    }
    @Override
    public void onPress(final KeyPad context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            if (ObfuscatedHelperHolder.isNonZeroResult(context.olg(StringCipher.decryptBytes6(-1487278973, 550592292, new byte[]{}, 691012921)))) {
                LogHelper.debug(StringCipher.decryptBytes12(-1151593989, -1461424702, -46533289, -506378129, new byte[]{}));
                return;
            }
            if (StringCipher.decryptBytes5(-150270947, new byte[]{}, -787220496, 838073833).equalsIgnoreCase(getLabel())) {
                // errcount starts at 1, so a missing or unparsable stored count, including
                // Long.parseLong failing on null, counts as 1 and is stored as 2 after the
                // increment; a stored "3" becomes "4".
                long errcount = 1;
                try {
                    errcount = Long.parseLong(context.olg(StringCipher.decryptBytes3(2115390355, -292517817, new byte[]{})));
                } catch (Exception e) {
                }
                errcount++;
                // The counter is written back through aiu under the same StringCipher key it was
                // read from, before olr and oln are called.
                context.aiu(StringCipher.decryptBytes3(2115390355, -292517817, new byte[]{}), String.valueOf(errcount));
                context.olr();
                context.oln();
            } else if (StringCipher.decryptBytes4(new byte[]{}, 1428335031, -1373733769, -458084933).equalsIgnoreCase(getLabel())) {
                context.olt();
            } else {
                // Every other label passes its key index to ols.
                context.ols(getKeyIndex());
            }
        } catch (Exception e) {
            e.getClass().getMethod(StringCipher.decryptBytes12(-1193774841, 199416673, 1495581180, 1746121680, new byte[]{}), (new Class[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0])).invoke(e, (new Object[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0]));

        }
    }
    /**
     * Passes the full bounds with colour values 255, 230, 230, 230 to a Canvas method taking a
     * Rect and a Paint, then for state 0 or 1 passes an inner rectangle and places the matching
     * bitmap; any other state gets only the outer rectangle call.
     */
    @Override
    public void draw(final Canvas canvas) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The index written here must be below the array length from the line above, or the store
        // throws; the same holds for styleArgs.
        Class[] styleParams = new Class[Integer.parseInt(StringCipher.decryptBytes6(-2140881790, -90901171, new byte[]{}, 1993485263)) > 0 ? 1 : 0];
        styleParams[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0] = Paint.Style.class;
        Method paintsetStyle_method = paint.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1368115419, -1096579308, -316780267), styleParams);
        Object[] styleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-2140881790, -90901171, new byte[]{}, 1993485263)) > 0 ? 1 : 0];
        styleArgs[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0] = Paint.Style.FILL;
        paintsetStyle_method.invoke(paint, styleArgs);
        // x and y are offsets from the bounds' top-left corner where the bitmap is placed; the x
        // divisors come from StringCipher checks, while y is the reduced value divided by 3 and
        // then by 2 with integer division, so 120 gives 20.
        int x = (((Integer) getBounds().getClass().getMethod(StringCipher.decryptBytes9(1506392658, new byte[]{}, 370507946, 234779384, 395154791), (new Class[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0])).invoke(getBounds(), (new Object[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0]))) - padding) / (Integer.parseInt(StringCipher.decryptBytes3(138933703, 1032702144, new byte[]{})) > 3 ? 3 : 2) / (Integer.parseInt(StringCipher.decryptBytes3(138933703, 1032702144, new byte[]{})) > 1 ? 2 : 1);
        int y = (((Integer) getBounds().getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -604960235, -2056476685, 1210375384), (new Class[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0])).invoke(getBounds(), (new Object[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0]))) - padding) / 3 / 2;
        String label = getLabel();
        // For the two special labels x becomes a quarter plus an eighth of the reduced value, each
        // step truncating: 160 gives 40 + 20 = 60; y is recomputed with the same formula as
        // before.
        if ((Boolean) label.getClass().getMethod(StringCipher.decryptBytes9(216579533, new byte[]{}, 114107349, -1197788989, 67714787), new Class[]{Object.class}).invoke(label, StringCipher.decryptBytes4(new byte[]{}, 1428335031, -1373733769, -458084933)) || (Boolean) label.getClass().getMethod(StringCipher.decryptBytes9(216579533, new byte[]{}, 114107349, -1197788989, 67714787), new Class[]{Object.class}).invoke(label, StringCipher.decryptBytes5(-150270947, new byte[]{}, -787220496, 838073833))) {
            x = (((Integer) getBounds().getClass().getMethod(StringCipher.decryptBytes9(1506392658, new byte[]{}, 370507946, 234779384, 395154791)).invoke(getBounds())) - padding) / 2 / 2;
            x += (((Integer) getBounds().getClass().getMethod(StringCipher.decryptBytes9(1506392658, new byte[]{}, 370507946, 234779384, 395154791)).invoke(getBounds())) - padding) / 2 / 2 / 2;
            y = (((Integer) getBounds().getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -604960235, -2056476685, 1210375384)).invoke(getBounds())) - padding) / 3 / 2;
        }
        // Each colour call takes four ints; the first is 255 in all three calls, and the other
        // three are 230 here, 255 for state 0 and 243 for state 1.
        paint.getClass().getMethod(StringCipher.decryptBytes10(-211032458, -1912290640, new byte[]{}, 151487309, -28502798), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}).invoke(paint, 255, 230, 230, 230);
        android.graphics.Rect rectBorder = new Rect(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom);
        canvas.getClass().getMethod(StringCipher.decryptBytes3(-1867135741, -1078308431, new byte[]{}), new Class[]{Rect.class, Paint.class}).invoke(canvas, rectBorder, paint);
        if (getState() == 0) {
            paint.getClass().getMethod(StringCipher.decryptBytes10(-211032458, -1912290640, new byte[]{}, 151487309, -28502798), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}).invoke(paint, 255, 255, 255, 255);
            // Inset by one pixel on every side and also by padding on the right and bottom, so it
            // lies inside the outer rectangle passed earlier.
            android.graphics.Rect rect = new Rect(getBounds().left + 1, getBounds().top + 1, getBounds().right - padding - 1, getBounds().bottom - padding - 1);
            canvas.getClass().getMethod(StringCipher.decryptBytes3(-1867135741, -1078308431, new byte[]{}), new Class[]{Rect.class, Paint.class}).invoke(canvas, rect, paint);
            float left = getBounds().left + x;
            float top = getBounds().top + y;
            canvas.getClass().getMethod(StringCipher.decryptBytes12(1961399311, -512525863, 2089181408, -470198484, new byte[]{}), new Class[]{Bitmap.class, Float.TYPE, Float.TYPE, Paint.class}).invoke(canvas, frontBitmap, left, top, paint);
        }
        if (getState() == 1) {
            paint.getClass().getMethod(StringCipher.decryptBytes10(-211032458, -1912290640, new byte[]{}, 151487309, -28502798), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}).invoke(paint, 255, 243, 243, 243);
            // State 1 uses the bounds without the one-pixel inset, trimmed only by padding, then
            // places backBitmap at the same x and y offsets.
            android.graphics.Rect rect = new Rect(getBounds().left, getBounds().top, getBounds().right - padding, getBounds().bottom - padding);
            canvas.getClass().getMethod(StringCipher.decryptBytes3(-1867135741, -1078308431, new byte[]{}), new Class[]{Rect.class, Paint.class}).invoke(canvas, rect, paint);
            float left = getBounds().left + x;
            float top = getBounds().top + y;
            canvas.getClass().getMethod(StringCipher.decryptBytes12(1961399311, -512525863, 2089181408, -470198484, new byte[]{}), new Class[]{Bitmap.class, Float.TYPE, Float.TYPE, Paint.class}).invoke(canvas, backBitmap, left, top, paint);
        }
    }
    /**
     * Reads the asset at path through ZPSafePinKeypad.mMainContext, decodes it and scales it to
     * width by height, recycling the unscaled decode afterwards. Only a weak reference to the
     * scaled bitmap is returned, so the caller has to take a strong reference right away.
     */
    public WeakReference<Bitmap> loadScaledBitmap(String path, final int width, final int height) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        WeakReference<Bitmap> bitmapCache = null;
        try {
            InputStream is;
            int size;
            is = ZPSafePinKeypad.mMainContext.getAssets().open(path);
            size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The decode offset and the scaling filter flag are both picked by StringCipher
            // checks; BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and
            // that null then reaches the scaling step.
            WeakReference<Bitmap> obj2 = new WeakReference<Bitmap>(BitmapFactory.decodeByteArray(buffer, (Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0), buffer.length));
            bitmapCache = new WeakReference<Bitmap>(Bitmap.createScaledBitmap(obj2.get(), width, height, (Integer.parseInt(StringCipher.decryptBytes6(-2140881790, -90901171, new byte[]{}, 1993485263)) > 0)));
            obj2.get().recycle();
        } catch (IOException ex) {
            ex.getClass().getMethod(StringCipher.decryptBytes12(-1193774841, 199416673, 1495581180, 1746121680, new byte[]{}), (new Class[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0])).invoke(ex, (new Object[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0]));

        } catch (NullPointerException ex) {
            ex.getClass().getMethod(StringCipher.decryptBytes12(-1193774841, 199416673, 1495581180, 1746121680, new byte[]{}), (new Class[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0])).invoke(ex, (new Object[Integer.parseInt(StringCipher.decryptBytes3(1075344529, 1188396093, new byte[]{})) > 1 ? 1 : 0]));
        }
        // Stays null when opening or reading the asset throws IOException, or when a
        // NullPointerException is raised during decoding, scaling or recycling.
        return bitmapCache;
    }
}
