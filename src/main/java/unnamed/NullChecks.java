package unnamed;

/**
 * The null and argument checks under the name most of their callers use; the checks themselves stand in {@link Checks}.
 */
public final class NullChecks extends Checks {
    private NullChecks() {
        super();
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throwWithCallerInfo(paramName);
        }
    }
}
