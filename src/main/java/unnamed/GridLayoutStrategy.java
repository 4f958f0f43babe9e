package unnamed;

import java.util.HashMap;

/** The key map of the secure keypad's number grid (the ZP payment PIN pad): key codes 0 to 9 stand for the digits. */
public class GridLayoutStrategy implements PropertyMapLoader {
    @Override
    public void applyProperty(String key, String value) {
    }

    @Override
    public boolean isLoaded(int keyCode) {
        return keyCode >= 0 && keyCode <= 9;
    }

    @Override
    public int getBitsAt(int keyCode) {
        return '0' + keyCode;
    }

    // the ZP pad's number grid maps codes to digits only: it builds no keys of its own
    @Override
    public void dispatchConfig(HashMap<String, String> attributes) {
    }

    @Override
    public void prepare(HashMap<String, String> attributes) {
    }

    @Override
    public Key2 nextKey() {
        return null;
    }
}
