/*
 * Fixes the event's model type to EmptyModelC through getModelClass.
 */
package unnamed;

public abstract class EmptyModelCEvent extends AbstractEvent<EmptyModelC> {

    @Override
    public Class<EmptyModelC> getModelClass() {
        return EmptyModelC.class;
    }


}
