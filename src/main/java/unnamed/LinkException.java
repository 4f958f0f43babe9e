package unnamed;

/** A link request that can't be built: its message or cause. */
public class LinkException extends Exception {

    public enum ErrorType {
        INVALID_ARGUMENT, ILLEGAL_STATE, ENCODING_FAILED, JSON_FAILED
    }

    public LinkException(ErrorType errorType, String message) {
        super(message);
    }

    public LinkException(ErrorType errorType, Throwable cause) {
        super(cause);
    }
}
