/*
 * Describes an analytics event created with no context, zero time and null fields, with a fixed
 * source name, device-id flag and DEFAULT destination.
 */
package unnamed;

public class LocalEntry extends AnalyticsEvent {

    @Override
    public String getSourceName() {
        return StringCipher.decryptBytes12(-969527395, -132582467, 274114444, -795906937, new byte[]{});
    }

    @Override
    public boolean hasDeviceId() {
        return Integer.parseInt(StringCipher.decryptBytes3(-425453932, -281738401, new byte[]{-27})) > 1;
    }

    @Override
    public Category getDestination() {
        return Category.DEFAULT;
    }
    protected LocalEntry() {
        super(null, 0, null, null);
    }

}
