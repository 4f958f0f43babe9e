package unnamed;

/**
 * Base class for exceptions carrying an error code, detail and severity.
 *
 */
public abstract class ApduException extends RuntimeException {
    /**
     * Instantiates a new exception.
     */
    public ApduException(String s) {
        super(s);
    }

    /**
     * Gets the error code.
     *
     * @return the code
     */
    abstract public int getCode();

    /**
     * Gets the detailed error message.
     *
     * @return the detail
     */
    abstract public String getDetail();

    /**
     * Gets the error severity.
     *
     * @return a number indicating the severity of the exception
     */
    abstract public int getSeverity();
}
