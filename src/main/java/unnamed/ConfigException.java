package unnamed;

/** A request or link that can't be built from what it was given: a message. */
public class ConfigException extends RuntimeException {

    public enum Reason {
        invalidArgument,
        INVALID_JSON,
        PAYLOAD_TOO_LARGE
    }

    public ConfigException(String message) {
        this(Reason.invalidArgument, message);
    }

    public ConfigException(Reason reason, String message) {
        super(message);
    }
}
