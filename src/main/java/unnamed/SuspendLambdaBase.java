/*
 * Base for suspending lambdas that stores a fixed arity and passes an optional completion to
 * BaseContinuation. With no completion, toString renders the lambda through
 * ReflectionKt.getPackageName and checks that the result is non-null; otherwise it uses the
 * superclass's toString.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public abstract class SuspendLambdaBase extends BaseContinuation implements ArityFunction<Object>, SuspendMarker {
    private final int arity;

    public SuspendLambdaBase(int arity) {
        this(arity, null);
    }

    public SuspendLambdaBase(int arity, @Nullable ValueSource<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    @NotNull
    public String toString() {
        if (getCompletion() == null) {
            String renderLambdaToString = ReflectionKt.getPackageName(this);
            NullChecks.checkNotNullWithDetail(renderLambdaToString, StringCipher.decryptBytes(new byte[]{}, 314601147, -1798805292, 278619903, 731472350));
            return renderLambdaToString;
        } else {
            return super.toString();
        }
    }
}
