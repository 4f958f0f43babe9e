/*
 * Runs one frame of a suspendable computation and links frames through a completion continuation.
 * resumeWith drives the chain: it calls invokeSuspend on the current frame, wraps the value or
 * thrown exception in a Result2, and releases the frame. It then moves on to the completion if
 * that is another BaseContinuationImpl, or hands the result to it and stops. The completion also
 * serves as the caller frame for stack inspection, and toString uses the stack trace element from
 * DebugMetadataKt.
 */
package unnamed;

import java.io.Serializable;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public abstract class BaseContinuationImpl implements Continuation<Object>, StackFrame, Serializable {

    @Nullable
    private final Continuation<Object> completion;

    public BaseContinuationImpl(@Nullable Continuation<Object> completion) {
        this.completion = completion;
    }

    @Override
    @Nullable
    public StackFrame getCallerFrame() {
        Continuation<Object> caller = completion;
        // Only a completion that is also a StackFrame counts as a caller, so a plain continuation
        // or null yields null.
        if (caller instanceof StackFrame) return (StackFrame) caller;
        else return null;
    }

    @Override
    @Nullable
    public StackTraceElement getStackTraceElement() {
        return DebugMetadataKt.getStackTraceElement(this);
    }

    @Nullable
    protected abstract Object invokeSuspend(@NotNull Object $result);

    protected void releaseIntercepted() {
    }

    @NotNull
    public Continuation<Unit> create(@NotNull Continuation<?> completion) {
        // Unless overridden, both create overloads check the completion through Intrinsics.vwx and
        // then always throw UnsupportedOperationException.
        Intrinsics.vwx(completion, TimeStatsUtils.decryptBytes13(new byte[]{}, 515752300, -1331110421, 452298634));
        throw new UnsupportedOperationException(TimeStatsUtils.decryptDataLastThreeKeys(26389195, -464188055, 1450609777, new byte[]{}));
    }

    @NotNull
    public Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        Intrinsics.vwx(completion, TimeStatsUtils.decryptBytes13(new byte[]{}, 515752300, -1331110421, 452298634));
        throw new UnsupportedOperationException(TimeStatsUtils.decryptDataFirstTwoKeys(new byte[]{}, 1860831598, 1014489060));
    }

    @Nullable
    public final Continuation<Object> getCompletion() {
        return completion;
    }

    @Override
    public final void resumeWith(@NotNull Object $result) {
        Object param = $result;
        // Walks up the completion chain in a loop instead of recursing
        BaseContinuationImpl current = this;
        Continuation completion;
        Object nextResult;
        do {
            CoroutinesKt2.checkContinuation(current);
            Continuation local = current.completion;
            if (local == null) {
                Intrinsics.vwh();
            }
            completion = local;
            try {
                // A return equal to the suspended marker means the frame paused; returning here
                // leaves the chain in place for a later resume.
                Object outcome = current.invokeSuspend(param);
                if (outcome == CoroutineUtilsSub.getCoroutineSuspended()) {
                    return;
                }

                Result2.Companion companion = Result2.Companion;
                nextResult = Result2.constructor_impl(outcome);
            } catch (Throwable exception) {
                Result2.Companion companion = Result2.Companion;
                // A throw is captured as a failure result, so it travels up the chain as data
                // instead of unwinding the Java stack.
                nextResult = Result2.constructor_impl(ResultKt.createFailure(exception));
            }

            param = nextResult;
            current.releaseIntercepted();
            // A completion outside this class hierarchy ends the loop by receiving the result
            // through its own resumeWith.
            if (!(completion instanceof BaseContinuationImpl)) {
                completion.resumeWith(param);
                return;
            }

            current = (BaseContinuationImpl) completion;
        } while (true);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append(TimeStatsUtils.decryptDataLastThreeKeys(305508036, 1663659809, 1041162646, new byte[]{}));
        Object element = this.getStackTraceElement();
        if (element == null) {
            element = this.getClass().getName();
        }

        return builder.append(element).toString();
    }
}
