package unnamed;

import android.content.Context;

/**
 * Ad request settings of the ads stand-in: test mode, the test-ad mode, debug logging and video
 * loading. Nothing in the app changes them, so each keeps its plain default.
 */
public final class DeviceInfo4 {

	/** Kind of test ads asked for; NONE asks for real ads. */
	public enum Mode {
		NONE("");

		private final String value;

		Mode(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	private static boolean enabled = false;
	private static boolean testMode = false;
	private static boolean loggingEnabled = false;
	private static boolean loadVideo = false;
	private static Mode mode = Mode.NONE;

	private DeviceInfo4() {
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static Mode getMode() {
		return mode;
	}

	/** Whether this device asks for test ads. */
	public static boolean collect(Context context) {
		return testMode;
	}

	public static boolean fromContext(Context context) {
		return collect(context);
	}

	public static boolean isLoggingEnabled(Context context) {
		return loggingEnabled;
	}

	/** Whether a video is loaded straight from its address rather than its cached copy. */
	public static boolean shouldLoadVideo(Context context) {
		return loadVideo;
	}
}
