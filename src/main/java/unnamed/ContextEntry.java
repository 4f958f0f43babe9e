/*
 * Describes an analytics event built with an Android Context, passing every constructor argument
 * to the superclass and supplying fixed answers for source name, device-id flag and destination.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class ContextEntry extends AnalyticsEvent {
    public ContextEntry(final Context context, final String eventId, final double time, final String tag, final Map<String, String> params) {
        super(context, eventId, time, tag, params);
    }

    @Override
    public String getSourceName() {
        return StringCipher.decryptBytes8(new byte[]{}, 1618552264, 81448826, -1479340331, 530686945);
    }

    @Override
    public boolean hasDeviceId() {
        // The flag is true only when the decoded text parses to an integer above zero; non-numeric
        // text makes parseInt throw NumberFormatException.
        return Integer.parseInt(StringCipher.decryptBytes2(-754844375, new byte[]{3}, 2132540290)) > 0;
    }

    @Override
    public Category getDestination() {
        return Category.DEFAULT;
    }
}
