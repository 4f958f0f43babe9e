/*
 * Concrete event with no event name: its parameters come from the given session's map and it
 * always targets Category.DIRECT, so isDeferred takes the non-deferred branch. The session must be
 * non-null because toMap is called during construction.
 */
package unnamed;

public class SessionEvent extends AnalyticsEvent {
    public SessionEvent(double value, String category, ConfigMapper session) {
        super((String) null, value, category, session.toMap());
    }

    @Override
    public String getSourceName() {
        return StringCipher.decryptBytes8(new byte[]{}, 994169844, -501439200, -936955238, -445486793);
    }

    @Override
    public boolean hasDeviceId() {
        // Depends on no fields, which matters because the base constructor calls it before this
        // subclass is initialized.
        return Integer.parseInt(StringCipher.decryptString(1442934141, 813483532, -1187771845, new byte[]{69})) > 0;
    }

    @Override
    public Category getDestination() {
        return Category.DIRECT;
    }
}
