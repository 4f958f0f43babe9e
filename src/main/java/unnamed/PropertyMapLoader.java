package unnamed;

/** The secure keypad's key map: which key codes are loaded and the character each one stands for. */
public interface PropertyMapLoader {
    void applyProperty(String key, String value);

    boolean isLoaded(int keyCode);

    int getBitsAt(int keyCode);
}
