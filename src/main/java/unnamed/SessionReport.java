/*
 * An AnalyticsEvent subtype built with a Context that always routes to Category.DEFAULT; its
 * source name and device-id flag are both worked out from StringCipher results.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class SessionReport extends AnalyticsEvent {

    public SessionReport(Context context, String eventName, double eventTimestamp, String eventType, Map<String, String> eventInfo) {
        super(context, eventName, eventTimestamp, eventType, eventInfo);
    }

    @Override
    public String getSourceName() {
        return StringCipher.decryptDataInThreeKeys(-981225816, -234299604, new byte[]{}, 1783081649);
    }

    @Override
    public boolean hasDeviceId() {
        // True only when the StringCipher result parses to an integer above 0; text that is not an
        // integer throws NumberFormatException out of this getter.
        return Integer.parseInt(StringCipher.decryptDataBetweenKeys(-2114950296, new byte[]{-26}, 835252018)) > 0;
    }

    @Override
    public Category getDestination() {
        return Category.DEFAULT;
    }
}
