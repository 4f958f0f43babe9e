package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * The secure keypad's key map as a layout: it keeps the pad's attributes handed on by the pad,
 * the key codes of its keys (-1 for a key that stands for no character) and the keys it builds from them.
 */
public abstract class KeyboardLayout implements PropertyMapLoader {

    protected HashMap<String, String> attributes = new HashMap<String, String>();

    protected long[] keyCodes = new long[0];

    /** Builds the keys for the given key codes on a pad of the given size. */
    protected abstract Key2[] buildItems(long[] keyCodes, int width, int height, HashMap<String, String> attributes)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    @Override
    public void applyProperty(String key, String value) {
        attributes.put(key, value);
    }

    @Override
    public boolean isLoaded(int keyCode) {
        return keyCode >= 0 && keyCode < keyCodes.length && keyCodes[keyCode] != -1;
    }

    @Override
    public int getBitsAt(int keyCode) {
        return (int) keyCodes[keyCode];
    }
}
