package unnamed;

/**
 * Keys of the secure keypad: the extras that start KeyPadActivity, the options set on its KeyPad,
 * the folder of the key images, and the sequence that seeds each keypad layout.
 */
public final class ScanConstants {

	/** Extras of the intent that starts the keypad screen. */
	public static final String KEY_KEYPAD_TEXT = "keypadText";
	public static final String KEY_MODE = "keypadMode";
	public static final String KEY_TITLE = "keypadTitle";
	public static final String EXTRA_TITLE = KEY_TITLE;
	public static final String EXTRA_MAX_LENGTH = KEY_MODE;
	public static final String KEY_PASSTHROUGH = KEY_KEYPAD_TEXT;

	/** Options set on the KeyPad view. */
	public static final String KEY_INPUT_MODE = "inputMode";
	public static final String VALUE_INPUT_MODE = "number";
	public static final String KEY_OPTION_FLAG = "optionFlag";
	public static final String KEY_SEED = "seed";
	public static final String VALUE_KEY = KEY_SEED;

	/** Asset folder of the key images. */
	public static final String ASSET_PREFIX = "keypad/";

	private static long sequence = System.currentTimeMillis();

	private ScanConstants() {
	}

	/** A new value at each call, so each keypad shown gets its own seed. */
	public static synchronized long nextSequence() {
		return ++sequence;
	}
}
