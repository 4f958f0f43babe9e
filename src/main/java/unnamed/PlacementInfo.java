/*
 * Pairs an AdErrorType with a message, using the type's default message when none is given, and
 * converts itself to an AdErrorInfo for callers.
 */
package unnamed;

import android.text.TextUtils;

public class PlacementInfo {
    private final AdErrorType placement;
    private final String label;

    public PlacementInfo(int code, String label) {
        this(AdErrorType.fromCode(code), label);
    }

    public PlacementInfo(AdErrorType placement, String label) {
        // TextUtils.isEmpty treats both null and an empty string as missing, so either one yields
        // the type's default message.
        String resolvedLabel = TextUtils.isEmpty(label) ? placement.getDefaultMessage() : label;
        this.placement = placement;
        this.label = resolvedLabel;
    }

    public AdErrorType getPlacement() {
        return this.placement;
    }

    public AdErrorInfo toRequestInfo() {
        // A type that is not public is replaced by DEFAULT_ERROR's code and default message, so
        // the stored label of such a type never leaves through this method.
        return this.placement.isPublic() ? new AdErrorInfo(this.placement.getCode(), this.label) : new AdErrorInfo(AdErrorType.DEFAULT_ERROR.getCode(), AdErrorType.DEFAULT_ERROR.getDefaultMessage());
    }
}
