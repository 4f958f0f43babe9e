package unnamed;

import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * The key map of the secure keypad's number grid (the ZP payment PIN pad): key codes 0 to 9 stand for the digits,
 * laid out 1 to 9 in three rows with 0 below the middle.
 */
public class GridLayoutStrategy extends KeyboardLayout {

    @Override
    protected Key2[] buildItems(long[] keyCodes, int width, int height, HashMap<String, String> attributes)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Key2[] keys = new Key2[10];
        int keyWidth = width / 3;
        int keyHeight = height / 4;
        for (int digit = 0; digit <= 9; digit++) {
            int cell = digit == 0 ? 10 : digit - 1;
            int x = cell % 3 * keyWidth;
            int y = cell / 3 * keyHeight;
            keys[digit] = new KeyLabelItem(digit, String.valueOf(digit));
            keys[digit].setBounds(new Rect(x, y, x + keyWidth, y + keyHeight));
        }
        return keys;
    }

    // the grid's digits keep their places: no seed shuffles them
    @Override
    public void dispatchConfig(HashMap<String, String> attributes) {
    }

    @Override
    public boolean isLoaded(int keyCode) {
        return keyCode >= 0 && keyCode <= 9;
    }

    @Override
    public int getBitsAt(int keyCode) {
        return '0' + keyCode;
    }
}
