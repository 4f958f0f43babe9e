/*
 * Immutable holder of a kind, a label and a value, with the int k passed up to KFunctionRef. The
 * three getters return the constructor arguments unchanged, with no null checks.
 */
package unnamed;

public class TypedValue2 extends KFunctionRef {
    private final CoroutineContextType kind;
    private final String label;
    private final String value;

    public TypedValue2(int k, CoroutineContextType kind, String label, String value) {
        super(k);
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public String getLabel(){
        return this.label;
    }

    @Override
    public CoroutineContextType getKind() {
        return this.kind;
    }

    @Override
    public String getValue(){
        return this.value;
    }
}
