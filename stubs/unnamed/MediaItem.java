package unnamed;

/** Stand-in for the ad SDK video player's states. */
public enum MediaItem {
	IDLE, PREPARING, PREPARED, BUFFERING, STARTED, PAUSED, PLAYBACK_COMPLETED, ERROR
}
