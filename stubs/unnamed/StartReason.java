package unnamed;

/** Stand-in for why the ad SDK's video player starts: by default or on a user's tap. */
public enum StartReason {
	DEFAULT, USER_TAP
}
