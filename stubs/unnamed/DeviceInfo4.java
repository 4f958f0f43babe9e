package unnamed;

import android.content.Context;

/**
 * Ad request settings of the ads stand-in: video loading. Nothing in the app changes it, so it
 * keeps its plain default.
 */
public final class DeviceInfo4 {

	private static boolean loadVideo = false;

	private DeviceInfo4() {
	}

	/** Whether a video is loaded straight from its address rather than its cached copy. */
	public static boolean shouldLoadVideo(Context context) {
		return loadVideo;
	}
}
