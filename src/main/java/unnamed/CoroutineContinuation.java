/*
 * Runs one suspendable step of work and hands its outcome to the completion callback passed at
 * construction. A caller resumes it through resumeWith or resumeWithException. Each of these feeds
 * invokeSuspend, which a subclass implements. Unless that returns
 * CoroutineSingletons.suspendedMarker(), the value goes to the completion, and anything thrown
 * goes to completion.resumeWithException. The context is read once from the completion, and
 * intercepted() builds a wrapped version of this object from that context and caches it.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CoroutineContinuation extends AbstractArityFunction<Object> implements ResultCallback<Object> {

    /**
     * Filled on the first intercepted() call and returned unchanged by every later call.
     */
    private ResultCallback<Object> interceptedContinuation;

    @JvmField
    @Nullable
    protected ResultCallback<Object> completion;

    /**
     * Starts at 0 when a completion is given and at -1 when it is null; a subclass's invokeSuspend
     * can read and change it between resumes.
     */
    @JvmField
    protected int label;

    /**
     * Copied from completion.getContext() in the constructor, so it is null exactly when
     * completion was null, and getContext() and intercepted() then reach NullChecks.throwNpe().
     */
    private final CoroutineContext context;

    @Override
    @NotNull
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        if (context == null) {
            NullChecks.throwNpe();
        }

        return context;
    }

    @Nullable
    protected abstract Object invokeSuspend(@Nullable Object result, @Nullable Throwable exception);

    public CoroutineContinuation(int arity, @Nullable ResultCallback<Object> completion) {
        super(arity);
        this.completion = completion;
        this.label = this.completion != null ? 0 : -1;
        ResultCallback<Object> callback = this.completion;
        this.context = callback != null ? callback.getContext() : null;
    }

    @Override
    public void resumeWith(@Nullable Object result) {
        ResultCallback<Object> completion = this.completion;
        if (completion == null) {
            NullChecks.throwNpe();
        }

        try {
            Object outcome = this.invokeSuspend(result, (Throwable)null);
            // The suspended marker means the step will resume later, so nothing is forwarded now;
            // any other value, null included, completes the caller.
            if (outcome != CoroutineSingletons.suspendedMarker()) {
                if (completion == null) {
                    throw new TypeMismatchException(StringCipher.aafb(new byte[]{}, 1863911977, 275823848, 468275718));
                }

                completion.resumeWith(outcome);
            }
        } catch (Throwable e) {
            completion.resumeWithException(e);
        }

    }

    @Override
    public void resumeWithException(@NotNull Throwable result) {
        NullChecks.checkNotNullParameter(result, StringCipher.aafg(1804793899, new byte[]{}, -1765426960, 938091304, 1925285335));
        ResultCallback<Object> completion = this.completion;
        if (completion == null) {
            NullChecks.throwNpe();
        }

        try {
            // Same path as resumeWith, but the failure is passed as invokeSuspend's second
            // argument together with a null result.
            Object outcome = this.invokeSuspend((Object)null, result);
            if (outcome != CoroutineSingletons.suspendedMarker()) {
                if (completion == null) {
                    throw new TypeMismatchException(StringCipher.aafb(new byte[]{}, 1863911977, 275823848, 468275718));
                }

                completion.resumeWith(outcome);
            }
        } catch (Throwable e) {
            completion.resumeWithException(e);
        }

    }

    @NotNull
    public ResultCallback<UnitResult> create(@NotNull ResultCallback<?> completion) throws Throwable {
        NullChecks.checkNotNullParameter(completion, StringCipher.aaey(new byte[]{}, -1519179337, 1058478186));
        // This overload and the next always throw IllegalStateException after checking completion,
        // so a subclass must override them before create can return a callback.
        throw (Throwable)(new IllegalStateException(StringCipher.aafc(1622167723, new byte[]{}, -1294424014, 804494690)));
    }

    @NotNull
    public ResultCallback<UnitResult> create(@Nullable Object value, @NotNull ResultCallback<?> completion) {
        try {
            NullChecks.checkNotNullParameter(completion, StringCipher.aaey(new byte[]{}, -1519179337, 1058478186));
            throw (Throwable)(new IllegalStateException(StringCipher.aaey(new byte[]{}, 748709300, 2009398932)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @NotNull
    public final ResultCallback<Object> intercepted() {
        if (this.interceptedContinuation == null) {
            CoroutineContext context = this.context;
            if (context == null) {
                NullChecks.throwNpe();
            }

            this.interceptedContinuation = ContinuationsKt.interceptContinuation(context, (ResultCallback)this);
        }

        ResultCallback<Object> intercepted = this.interceptedContinuation;
        if (intercepted == null) {
            NullChecks.throwNpe();
        }

        return intercepted;
    }

    /**
     * Erasure makes the cast unchecked, so checked exceptions leave create undeclared and
     * unwrapped; the return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
