package unnamed;

/** The build tags that tell a test build from a release build. */
final class TagConstants {
    private TagConstants() {
    }

    static final String TAG_PRIMARY = "test-keys";
    static final String TAG_SECONDARY = "release-keys";
}
