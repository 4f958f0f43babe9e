package unnamed;

/**
 * Where a link was opened from: the code a link handler sends on with it.
 */
public final class SourceConstants {
    private SourceConstants() {
    }

    public enum SourceHolder {
        PUSH_BOX("PUSH_BOX");

        private final String code;

        SourceHolder(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
