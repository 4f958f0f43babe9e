package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/** The secure keypad's key map: which key codes are loaded and the character each one stands for. */
public interface PropertyMapLoader {
    void applyProperty(String key, String value);

    boolean isLoaded(int keyCode);

    int getBitsAt(int keyCode);

    /** Takes the pad's attributes (its seed among them) each time the pad is laid out again. */
    void dispatchConfig(HashMap<String, String> attributes);

    /** Builds the pad's keys from its attributes; nextKey then hands them on one by one, null after the last. */
    void prepare(HashMap<String, String> attributes)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    Key2 nextKey();
}
