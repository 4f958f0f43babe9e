/*
 * An AnalyticsEvent subtype built with a Context that always routes to Category.DEFAULT; its
 * source name and device-id flag are both worked out from StringCipher results.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class LogReport extends AnalyticsEvent {

    public LogReport(Context context, String eventName, double eventTimestamp, String eventType, Map<String, String> eventInfo) {
        super(context, eventName, eventTimestamp, eventType, eventInfo);
    }

    @Override
    public String getSourceName() {
        return StringCipher.decryptWithFourKeys(new byte[]{}, 837608527, -1276782336,
                1466438066, 2117331013);
    }

    @Override
    public boolean hasDeviceId() {
        // Unlike most sibling events this uses a threshold of 1: true only when the StringCipher
        // result parses to an integer above 1.
        return Integer.parseInt(StringCipher.decryptWithThreeKeys(new byte[]{73}, -1080602241, -1288454938, -1223594380)) > 1;
    }

    @Override
    public Category getDestination() {
        return Category.DEFAULT;
    }
}
