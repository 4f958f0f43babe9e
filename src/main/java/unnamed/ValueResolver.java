package unnamed;

import com.fenlera.CApplication;

/** Reads a value that the payment (ZP) screens stored in their preferences, such as the member's serial number. */
public final class ValueResolver {
    private ValueResolver() {
    }

    public static String resolve(String key) {
        try {
            return new PreferenceStore().getString(key, CApplication.getAppContext());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
