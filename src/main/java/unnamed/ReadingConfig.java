package unnamed;

import java.util.Map;

/**
 * One reading of {@link ViewVisibilityTracker#checkVisibility}: its code, the visible ratio of the
 * view and the ad parameters seen with it.
 */
public class ReadingConfig {
    private final VisibilityCode code;
    private final float threshold;
    private final Map<String, String> extras;

    public ReadingConfig(VisibilityCode code) {
        this(code, 0.0f, null);
    }

    public ReadingConfig(VisibilityCode code, float threshold) {
        this(code, threshold, null);
    }

    public ReadingConfig(VisibilityCode code, float threshold, Map<String, String> extras) {
        this.code = code;
        this.threshold = threshold;
        this.extras = extras;
    }

    /** Whether the view was seen visible. */
    public boolean isEnabled() {
        return code == VisibilityCode.VISIBLE;
    }

    public int getModeCode() {
        return code.ordinal();
    }

    public float getThreshold() {
        return threshold;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
