/*
 * An AnalyticsEvent whose source name and destination are given by the caller at construction
 * rather than fixed per class, while its device-id flag still comes from a StringCipher result.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class CustomRequest extends AnalyticsEvent {
    protected String abiValue;
    protected Category channel;

    public CustomRequest(Context context, String eventSource, double eventTimestamp, String eventType, Map<String, String> eventInfo, String appNetId, Category channel) {
        super(context, eventSource, eventTimestamp, eventType, eventInfo);
        // The appNetId argument is kept as abiValue and handed back unchanged by getSourceName.
        this.abiValue = appNetId;
        this.channel = channel;
    }

    @Override
    public String getSourceName() {
        return abiValue;
    }

    @Override
    public boolean hasDeviceId() {
        // True only when the StringCipher result parses to an integer above 0.
        return Integer.parseInt(StringCipher.decryptTrailingDataTwoKeys(-844890436, -1092671551, new byte[]{-69})) > 0;
    }

    @Override
    public Category getDestination() {
        return channel;
    }
}
