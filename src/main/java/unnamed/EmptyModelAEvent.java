/*
 * Fixes the event's model type to EmptyModelA through getModelClass.
 */
package unnamed;

public abstract class EmptyModelAEvent extends AbstractEvent<EmptyModelA> {

    @Override
    public Class<EmptyModelA> getModelClass() {
        return EmptyModelA.class;
    }


}
