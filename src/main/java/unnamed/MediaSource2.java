package unnamed;

/** What started a video ad's playback. */
public enum MediaSource2 {
	DEFAULT,
	AUTO_STARTED,
	USER_STARTED,
	USER_TOUCH
}
