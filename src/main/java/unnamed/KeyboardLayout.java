package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The secure keypad's key map as a layout: it keeps the pad's attributes handed on by the pad,
 * the key codes of its keys (-1 for a key that stands for no character) and the keys it builds from them.
 */
public abstract class KeyboardLayout implements PropertyMapLoader {

    protected HashMap<String, String> attributes = new HashMap<String, String>();

    protected long[] keyCodes = new long[0];

    private Key2[] items = new Key2[0];

    private int nextItem;

    /** Builds the keys for the given key codes on a pad of the given size. */
    protected abstract Key2[] buildItems(long[] keyCodes, int width, int height, HashMap<String, String> attributes)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /** Places the ten digits and two blank keys on the pad in the order that the pad's seed gives. */
    @Override
    public void dispatchConfig(HashMap<String, String> attributes) {
        SeededRandom random = new SeededRandom(Long.parseLong(attributes.get(ScanConstants.KEY_SEED)));
        byte[] digits = "0123456789".getBytes();
        random.shuffle(digits);
        byte[] codes = random.scramble(Arrays.copyOf(digits, 12), 0, 0);
        keyCodes = new long[codes.length];
        for (int i = 0; i < codes.length; i++) {
            keyCodes[i] = codes[i];
        }
    }

    /** Builds the keys for the pad's size, which the pad keeps among its attributes; nextKey hands them on. */
    @Override
    public void prepare(HashMap<String, String> attributes)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int width = Integer.parseInt(attributes.get(StringCipher.decryptBytes10(-1998736143, 929686056, new byte[]{}, -173723389, 1345076195)));
        int height = Integer.parseInt(attributes.get(StringCipher.decryptBytes11(932500760, 502846777, -530314434, new byte[]{}, 799712024)));
        items = buildItems(keyCodes, width, height, attributes);
        nextItem = 0;
    }

    /** The next key built, or null after the last one. */
    @Override
    public Key2 nextKey() {
        return nextItem < items.length ? items[nextItem++] : null;
    }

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
