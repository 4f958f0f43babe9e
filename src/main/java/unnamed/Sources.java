package unnamed;

/**
 * Where a screen was entered from: the extra that carries the inflow channel to the point and
 * shopping tabs, which send it on as advrInflPathDvs.
 */
public final class Sources {
    private Sources() {
    }

    public enum SourceHolder {
        SourceConfig("advrInflPathDvs");

        private final String extraKey;

        SourceHolder(String extraKey) {
            this.extraKey = extraKey;
        }

        public String getExtraKey() {
            return extraKey;
        }
    }
}
