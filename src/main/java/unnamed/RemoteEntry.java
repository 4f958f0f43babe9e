/*
 * Describes an analytics event whose parameters come from a ReportParams converted to a map, with
 * a fixed source name, device-id flag and DEFAULT destination.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public class RemoteEntry extends AnalyticsEvent {
    public RemoteEntry(final String eventId, final double time, final String tag, final ReportParams params) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // params must be non-null, since toMap runs on it before the superclass constructor; its
        // checked reflection exceptions propagate out of this constructor.
        super(eventId, time, tag, params.toMap());
    }

    @Override
    public String getSourceName() {
        return StringCipher.decryptBytes11(-242214045, 2016542439, 515649819, new byte[]{}, -1275376625);
    }

    @Override
    public boolean hasDeviceId() {
        return Integer.parseInt(StringCipher.decryptBytes3(1073334030, -1183669775, new byte[]{-63})) > 1;
    }

    @Override
    public Category getDestination() {
        return Category.DEFAULT;
    }
}
