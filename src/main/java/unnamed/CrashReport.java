/*
 * An AnalyticsEvent subtype built with a Context that always routes to Category.DEFAULT; its
 * source name and device-id flag are both worked out from StringCipher results.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class CrashReport extends AnalyticsEvent {

    public CrashReport(Context context, String eventName, double eventTimestamp, String eventType, Map<String, String> eventInfo) {
        super(context, eventName, eventTimestamp, eventType, eventInfo);
    }

    @Override
    public String getSourceName() {
        return StringCipher.decryptDataAfterSecondKey(981886872, 537836153, new byte[]{}, -562911230, -12331791);
    }

    @Override
    public boolean hasDeviceId() {
        // True only when the StringCipher result parses to an integer above 0; text that is not an
        // integer throws NumberFormatException out of this getter.
        return Integer.parseInt(StringCipher.decryptDataAfterFirstKey(458915454, new byte[]{-23}, 107820395, 1630614966, -491422436)) > 0;
    }

    @Override

    public Category getDestination() {
        return Category.DEFAULT;
    }
}
