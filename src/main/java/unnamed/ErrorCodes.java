/*
 * Integer constants that name failure kinds. Every code is negative, so zero or positive results
 * never collide with them.
 */
package unnamed;

public class ErrorCodes{


    public static final int CODE_UNKNOWN = -1;
    /**
     * The values are not contiguous, so checks must compare exact constants rather than ranges.
     */
    public static final int CODE_TIMEOUT = -777;
    public static final int CODE_CANCELLED = -888;

    public static final int CODE_NETWORK = -2;
    public static final int CODE_PARSE = -3;

    public static final int CODE_AUTH = -4;

    public static final int CODE_SERVER = -5;
    public static final int CODE_INVALID_INPUT = -10;

    public static final int CODE_NOT_FOUND = -301;

    public static final int CODE_FORBIDDEN = -401;
    public static final int CODE_CONFLICT = -403;
    public static final int CODE_RATE_LIMITED = -603;
    public static final int CODE_UNSUPPORTED = -903;

    public static final int CODE_DEVICE_ERROR = -9798;
}
