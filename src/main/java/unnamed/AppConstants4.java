/*
 * Holds app-wide constants: five setup keys, each produced once at class initialization by
 * StringCipher.decrypt, plus a fixed debug switch and a request code.
 */
package unnamed;

/**
 * app wide constants.
 */
public final class AppConstants4 {
	public static final String SETUP_KEY_1 = StringCipher.decrypt(new byte[]{}, 1499441043, 1088434132, 1619537505, -1281473123);
	public static final String SETUP_KEY_2 = StringCipher.decrypt(1405356968, -1204538775, new byte[]{}, 1953562250);
	public static final String SETUP_KEY_3 = StringCipher.decrypt(-105644704, -612384940, 1574316965, new byte[]{}, -1267978517);
	public static final String SETUP_KEY_4 = StringCipher.decrypt(-1175285538, -1167765614, -1859365019, 227790399, new byte[]{});
	/**
	 * Passes exactly the same arguments to StringCipher.decrypt as SETUP_KEY_3.
	 */
	public static final String SETUP_KEY_5 = StringCipher.decrypt(-105644704, -612384940, 1574316965, new byte[]{}, -1267978517);

	public static final boolean DEBUG = false;
	public static final int REQUEST_CODE = 0x43;
}
