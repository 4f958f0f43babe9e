/*
 * Holds shared string settings built with StringCipher when the class loads, plus an int and a
 * boolean constant.
 */
package unnamed;

public final class ServiceConstants {
	public static final String keyPrefix = StringCipher.decryptBytes(-819603528, -318674280, new byte[]{});
	public static final String tokenHeader = StringCipher.decryptBytes(2079372196, -1141171494, -1376020958, new byte[]{});
	public static final String apiHost = StringCipher.decryptBytes(1105270295, new byte[]{}, -1762197687, -1609521346, -744012917);
	public static final String apiPath = StringCipher.decryptBytes(857180162, new byte[]{}, 281744716, -308882018, -903963014);
	public static final String apiPathAlt = StringCipher.decryptBytes(1105270295, new byte[]{}, -1762197687, -1609521346, -744012917);

	/**
	 * As compile-time constants, these two are inlined into classes that read them, so changing
	 * either needs those classes recompiled.
	 */
	public static final int versionCode = 67;
	public static final boolean debugEnabled = false;
}
