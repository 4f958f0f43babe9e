package unnamed;

/** A link request that can't be built: the kind of failure and its message or cause. */
public class LinkException extends Exception {

    public enum ErrorType {
        INVALID_ARGUMENT, ILLEGAL_STATE, ENCODING_FAILED, JSON_FAILED
    }

    private final ErrorType errorType;

    public LinkException(ErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public LinkException(ErrorType errorType, Throwable cause) {
        super(cause);
        this.errorType = errorType;
    }
}
