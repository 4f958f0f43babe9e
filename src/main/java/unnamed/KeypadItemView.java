/*
 * A keypad key that draws one of two asset bitmaps, normal or pressed, chosen by its state, and
 * routes presses to a KeyPad. Each setBounds call recycles the old bitmaps and loads new ones
 * scaled to the bounds minus bitmapPadding. The asset paths are built from the label and
 * keypadIndex, so setBounds must run before draw. onPress compares the label, ignoring case, with
 * several run-time strings and calls the matching KeyPad method, falling back to ols with the key
 * index.
 */
package unnamed;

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

public class KeypadItemView extends KeyLabelItem {
    Bitmap pressedBitmap;
    Bitmap normalBitmap;
    int keypadIndex;

    /**
     * This is subtracted from both width and height when scaling. For example, with 120x80 bounds
     * and padding 4, both bitmaps are 116x76.
     */
    int bitmapPadding = 0;
    Paint paint = new Paint();

    public KeypadItemView(int keycode, String label) {
        super(keycode, label);
    }

    public KeypadItemView(int keycode, String label, int index) {
        super(keycode, label);
        keypadIndex = index;
    }

    @Override
    public void setBounds(Rect bounds)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        super.setBounds(bounds);
        String filename;

        // Old bitmaps are recycled before reloading, so their pixel memory is freed at once rather
        // than at collection.
        if (normalBitmap != null) {
            normalBitmap.recycle();
            normalBitmap = null;
        }

        if (pressedBitmap != null) {
            pressedBitmap.recycle();
            pressedBitmap = null;
        }

        // The same base filename is used for both images; only the suffix appended after it
        // differs.
        filename = formatLabel(getLabel(), keypadIndex);
        // If the asset cannot be read, loadScaledBitmap returns null, and this get() throws
        // NullPointerException.
        normalBitmap = loadScaledBitmap(
                ObfuscatedHelperHolder.assetPrefix + filename + StringCipher.decryptBytes6(574522291, 141687837,
                        new byte[]{}, -1140176425),
                bounds.width() - bitmapPadding,
                bounds.height() - bitmapPadding).get();
        pressedBitmap = loadScaledBitmap(
                ObfuscatedHelperHolder.assetPrefix + filename + StringCipher.decryptBytes11(302038357, 1853876514,
                        -1830314088, new byte[]{}, -1788961823),
                bounds.width() - bitmapPadding,
                bounds.height() - bitmapPadding).get();
    }

    @Override
    public void onPress(KeyPad keypad)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The label tests run in order and the first match wins. A label matching none goes to ols
        // with getKeyIndex().
        if (StringCipher.decryptBytes2(738493232, new byte[]{}, 1350902607)
                .equalsIgnoreCase(getLabel()))
            keypad.olp();
        else if (StringCipher.decryptBytes2(1800990671, new byte[]{}, -310829966).
                equalsIgnoreCase(getLabel()))
            keypad.olt();
        else if (StringCipher.decryptBytes10(-322274537, 687672541, new byte[]{}, 1634529930, -1139588737).
                equalsIgnoreCase(getLabel())) {
            keypad.okx();
            // These two branches differ only in calling okx or oky first. Each then passes okw()
            // as a string to aiu under the same key, and calls olo with olv() and olw().
            keypad.aiu(StringCipher.decryptBytes2(127853086, new byte[]{}, 595863237),
                    String.valueOf(keypad.okw()));
            keypad.olo(keypad.olv(), keypad.olw());
        } else if (StringCipher.decryptBytes5(-147553817, -399433992, -898529905, new byte[]{}).
                equalsIgnoreCase(getLabel())) {
            keypad.oky();
            keypad.aiu(StringCipher.decryptBytes2(127853086, new byte[]{}, 595863237),
                    String.valueOf(keypad.okw()));
            keypad.olo(keypad.olv(), keypad.olw());
        } else if (StringCipher.decryptBytes12(1810392465, 696376552, -1165962967, -1650814177, new byte[]{}).
                equalsIgnoreCase(getLabel()))
            keypad.lcb();
        else
            keypad.ols(getKeyIndex());
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);

        // A state other than 0 or 1 draws nothing, and a null bitmap for the current state makes
        // drawBitmap throw.
        if (getState() == 0)
            canvas.drawBitmap(normalBitmap, getBounds().left, getBounds().top, paint);
        if (getState() == 1)
            canvas.drawBitmap(pressedBitmap, getBounds().left, getBounds().top, paint);
    }

    public WeakReference<Bitmap> loadScaledBitmap(String path, int width, int height) {
        WeakReference<Bitmap> temp = null;
        try {
            InputStream inStream = ZPSafePinKeypad.mMainContext.getAssets().open(path);
            // The buffer is sized by available() and filled by a single read, and decoding uses
            // the buffer's full length.
            byte[] byteBuffer = new byte[inStream.available()];
            inStream.read(byteBuffer);
            inStream.close();

            WeakReference<Bitmap> tempBitmap = new WeakReference<Bitmap>(BitmapFactory.decodeByteArray(byteBuffer, 0, byteBuffer.length));
            // The decoded bitmap is scaled with filtering to width by height. The unscaled
            // original is then recycled, so only the scaled copy remains.
            temp = new WeakReference<Bitmap>(Bitmap.createScaledBitmap(tempBitmap.get(), width, height, true));
            tempBitmap.get().recycle();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returns null when the asset could not be opened or read.
        return temp;
    }
}
