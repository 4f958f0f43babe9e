/*
 * Holds a name, owner and label for a KAnnotationRef and implements get by calling the target's
 * accessor with both arguments, so the inherited invoke ends in getAccessor().call(arg1, arg2).
 */
package unnamed;

public class KAnnotationRefImpl extends KAnnotationRef {
    private final String name;
    private final CoroutineContextType owner;
    private final String label;

    public KAnnotationRefImpl(CoroutineContextType owner, String name, String label) {
        this.name = name;
        this.owner = owner;
        this.label = label;
    }

    @Override
    public Object get(Object arg1, Object arg2) {
        return getAccessor().call(arg1, arg2);
    }


    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public CoroutineContextType getOwner() {
        return this.owner;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

}
