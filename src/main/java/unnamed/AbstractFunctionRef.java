/*
 * Function reference that forwards applySuspend and asReference to the compiled object cast to
 * SuspendableFunction, and sends single-argument invoke into apply. compute builds the reflected
 * form through ReflectionKt.wrapCallableRef.
 */
package unnamed;

import kotlin.SinceKotlin;

public abstract class AbstractFunctionRef extends AbstractCallableRef implements SuspendableFunction {
    public AbstractFunctionRef() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public AbstractFunctionRef(Object receiver) {
        super(receiver);
    }

    @Override
    @SinceKotlin(
            version = "1.1"
    )
    public Object applySuspend(Object arg1) {
        return ((SuspendableFunction)this.getCompiled()).applySuspend(arg1);
    }

    @Override
    public SuspendableFunction.Reference asReference() {
        return ((SuspendableFunction)this.getCompiled()).asReference();
    }

    @Override
    public Object invoke(Object arg1) {
        // The actual call depends on the subclass's apply.
        return this.apply(arg1);
    }

    @Override
    protected Observable3 compute() {
        return ReflectionKt.wrapCallableRef(this);
    }
}
