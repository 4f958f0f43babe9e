package unnamed;

import com.fenlera.constants.EnumConstants;

/**
 * Where a screen was entered from: the extra that carries the inflow channel to the point and
 * shopping tabs (the key its senders write, EPOINT_CHANNEL.KEY), which send it on as advrInflPathDvs.
 */
public final class Sources {
    private Sources() {
    }

    public enum SourceHolder {
        SourceConfig(EnumConstants.EPOINT_CHANNEL.KEY.Get());

        private final String extraKey;

        SourceHolder(String extraKey) {
            this.extraKey = extraKey;
        }

        public String getExtraKey() {
            return extraKey;
        }
    }
}
