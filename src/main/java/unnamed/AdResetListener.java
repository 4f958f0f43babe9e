/*
 * Ties listener subclasses to EmptyModelJ events by returning that class from getType.
 */
package unnamed;

public abstract class AdResetListener extends EventListener2<EmptyModelJ> {
    @Override
    public Class<EmptyModelJ> getType() {
        return EmptyModelJ.class;
    }
}
