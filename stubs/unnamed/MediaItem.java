package unnamed;

/** Stand-in for the ad SDK video player's states. */
public enum MediaItem {
	IDLE, PREPARING, PREPARED, READY, BUFFERING, STARTED, PLAYING, PAUSED, FINISHED, PLAYBACK_COMPLETED, ERROR
}
