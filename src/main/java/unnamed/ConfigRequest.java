/*
 * An AnalyticsEvent subtype built without a Context that always routes to Category.ALTERNATE; its
 * source name and device-id flag are worked out from StringCipher results instead of stored
 * fields.
 */
package unnamed;

import java.util.Map;

public class ConfigRequest extends AnalyticsEvent {

    public ConfigRequest(String eventName, double eventTimestamp, String eventType, Map<String, String> eventInfo) {
        super(eventName, eventTimestamp, eventType, eventInfo);
    }

    @Override
    public String getSourceName() {
        return StringCipher.decryptDataAfterFirstKey(1265781076, new byte[]{}, -425897489,
                -2067669598, -432695187);
    }

    @Override
    public boolean hasDeviceId() {
        // The flag is true only when the StringCipher result parses to an integer above 1; text
        // that is not an integer throws NumberFormatException.
        return Integer.parseInt(StringCipher.decryptWithTwoKeys(new byte[]{-58}, 1171859782, 35695764)) > 1;
    }

    @Override
    public Category getDestination() {
        return Category.ALTERNATE;
    }
}
