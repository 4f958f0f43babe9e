package unnamed;

/**
 * Whether this build skips the transit-card issuing OTA in the intro. No build switches it off, so
 * the OTA steps always run.
 */
public class OtaConfig {

    public static boolean isOtaDisabled() {
        return false;
    }
}
