package unnamed;

public class ExceptionWrapper extends RuntimeException {
    private static final long SERIAL_VERSION = -3069940750063668160L;

    /**
     * Wraps the specified exception in an instance of this {@code ExceptionWrapper} class.
     *
     * @param t The exception to wrap.
     */
    public ExceptionWrapper(Exception t) {
        super(t);
    }

    public ExceptionWrapper(String message) {
        super(message);
    }
}
