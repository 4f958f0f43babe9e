package unnamed;

/**
 * Outcome of one visibility check by {@link ViewVisibilityTracker}; the ordinal is the mode code
 * that {@link ReadingConfig#getModeCode()} reports.
 */
public enum VisibilityCode {
    UNCHECKED,
    NULL_VIEW,
    NOT_ATTACHED,
    HIDDEN,
    TRANSLUCENT,
    NOT_LAID_OUT,
    CLIPPED,
    BELOW_THRESHOLD,
    OFFSCREEN_HORIZONTAL,
    OFFSCREEN_TOP,
    OFFSCREEN_BOTTOM,
    NOT_READY,
    PARAM_ERROR,
    PARAM_FLAGGED,
    VISIBLE
}
