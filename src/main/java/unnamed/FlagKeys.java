package unnamed;

/** The keys of the flags that the alarm scheduler asks the user data for. */
public final class FlagKeys {
    private FlagKeys() {
    }

    public enum Key {
        SERVICE_FLAG
    }
}
