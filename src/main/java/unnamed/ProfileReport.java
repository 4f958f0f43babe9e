/*
 * An AnalyticsEvent subtype built with a Context that always routes to Category.DEFAULT; its
 * source name and device-id flag are both worked out from StringCipher results.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class ProfileReport extends AnalyticsEvent {

    public ProfileReport(Context context, String eventName, double eventTimestamp, String eventType, Map<String, String> eventInfo) {
        super(context, eventName, eventTimestamp, eventType, eventInfo);
    }

    @Override
    public String getSourceName() {
        return StringCipher.decryptWithFourKeys(new byte[]{}, 51182791, -762343752, 1657774816, -494293991);
    }

    @Override
    public boolean hasDeviceId() {
        // True only when the StringCipher result parses to an integer above 0; text that is not an
        // integer throws NumberFormatException out of this getter.
        return Integer.parseInt(StringCipher.decryptTrailingDataThreeKeys(1670927206, 1087485543, 160168197, new byte[]{45})) > 0;
    }

    @Override
    public Category getDestination() {
        return Category.DEFAULT;
    }
}
