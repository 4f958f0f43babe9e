package unnamed;

/**
 * Intent extra names and values that TermsActivity reads and hands on.
 */
public final class IntentExtras {

    private IntentExtras() {
    }

    public enum SourceHolder {
        primary("primary"),
        secondary("secondary");

        private final String value;

        SourceHolder(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
