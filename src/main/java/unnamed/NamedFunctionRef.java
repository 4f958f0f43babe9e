/*
 * Function reference whose owner, name and signature are fixed at construction. These values feed
 * the equality and hashing inherited from AbstractCallableRef. apply goes through asReference,
 * which AbstractFunctionRef takes from the compiled object.
 */
package unnamed;

public class NamedFunctionRef extends AbstractFunctionRef {
    private final String name;
    private final String signature;
    private final CoroutineContextType owner;

    public NamedFunctionRef(CoroutineContextType owner, String name, String signature) {
        this.owner=owner;
        this.name=name;
        this.signature=signature;
    }

    @Override
    public Object apply(Object receiver) {
        return this.asReference().invoke(receiver);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public CoroutineContextType getOwner() {
        return owner;
    }

    @Override
    public String getSignature() {
        return signature;
    }
}
