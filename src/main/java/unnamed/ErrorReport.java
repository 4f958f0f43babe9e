/*
 * An AnalyticsEvent subtype built with a Context that always routes to Category.DEFAULT; its
 * source name and device-id flag are both worked out from StringCipher results.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class ErrorReport extends AnalyticsEvent {

    public ErrorReport(Context context, String eventName, double eventTimestamp, String eventType, Map<String, String> eventInfo) {
        super(context, eventName, eventTimestamp, eventType, eventInfo);
    }

    @Override
    public String getSourceName() {
        return StringCipher.decryptDataAfterFirstKey(-1030858012, new byte[]{}, 284857018,
                920274750, -1915410458);
    }

    @Override
    public boolean hasDeviceId() {
        // True only when the StringCipher result parses to an integer above 0; text that is not an
        // integer throws NumberFormatException out of this getter.
        return Integer.parseInt(StringCipher.decryptWithFourKeys(new byte[]{35}, 352141552, 1208520109, -949009519, 1232418588)) > 0;
    }

    @Override
    public Category getDestination() {
        return Category.DEFAULT;
    }
}
