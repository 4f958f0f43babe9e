/*
 * Starts and creates coroutines from a suspend function or a receiver operation plus a completion
 * callback. The start methods build the coroutine through CoroutineSingletons and immediately
 * resume it with EmptyMarker.INSTANCE, which begins execution. The create methods instead wrap the
 * new coroutine in a OneShotContinuation tagged with the suspended marker and return it for the
 * caller to resume later. The await helpers hand a OneShotContinuation around the unwrapped
 * completion to a block and return its awaited result. runAndResume forwards a block's value or
 * exception to a completion.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutinesKt {
    @SinceKotlin(version = "1.1")
    public static final <R, T> void startCoroutineWithReceiver(@NotNull Operation<? super R, ? super ResultCallback<? super T>, ? extends Object> $this$startCoroutine, R receiver, @NotNull ResultCallback<? super T> completion) {
        NullChecks.checkNotNullParameter($this$startCoroutine, StringCipher.decryptBytes8(new byte[0], 1195621413, 1938915529, 770625689, -884506552));
        NullChecks.checkNotNullParameter(completion, StringCipher.decryptBytes5(1392609801, new byte[0], -744666499, -1275995637));
        // Resuming with EmptyMarker.INSTANCE is what runs the coroutine body up to its first
        // suspension.
        CoroutineSingletons.createReceiverCoroutine($this$startCoroutine, receiver, completion).resume(EmptyMarker.INSTANCE);
    }

    @SinceKotlin(version = "1.1")
    public static final <T> void startCoroutine(@NotNull SuspendFunction<? super ResultCallback<? super T>, ? extends Object> $this$startCoroutine, @NotNull ResultCallback<? super T> completion) throws Throwable {
        NullChecks.checkNotNullParameter($this$startCoroutine, StringCipher.decryptBytes8(new byte[0], 1195621413, 1938915529, 770625689, -884506552));
        NullChecks.checkNotNullParameter(completion, StringCipher.decryptBytes5(1392609801, new byte[0], -744666499, -1275995637));
        CoroutineSingletons.createCoroutine($this$startCoroutine, completion).resume(EmptyMarker.INSTANCE);
    }

    @SinceKotlin(version = "1.2")
    @InlineOnly
    public static void suspendNoOp() {
    }

    private static final CoroutineContext getContinuationContext() throws Throwable {
        throw (Throwable) new NotImplementedFailure(StringCipher.decryptBytes2(-1712738832, new byte[0], 504563910));
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static final <R, T> ResultCallback<EmptyMarker> createCoroutineWithReceiver(@NotNull Operation<? super R, ? super ResultCallback<? super T>, ? extends Object> $this$createCoroutine, R receiver, @NotNull ResultCallback<? super T> completion) {
        NullChecks.checkNotNullParameter($this$createCoroutine, StringCipher.decryptBytes8(new byte[0], -1129389888, -917589903, 1978576016, -157375302));
        NullChecks.checkNotNullParameter(completion, StringCipher.decryptBytes5(1392609801, new byte[0], -744666499, -1275995637));
        // Nothing runs here. The returned continuation must be resumed for the body to start.
        return (ResultCallback) new OneShotContinuation(CoroutineSingletons.createReceiverCoroutine($this$createCoroutine, receiver, completion), CoroutineSingletons.suspendedMarker());
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static final <T> ResultCallback<EmptyMarker> createCoroutine(@NotNull SuspendFunction<? super ResultCallback<? super T>, ? extends Object> $this$createCoroutine, @NotNull ResultCallback<? super T> completion) throws Throwable {
        NullChecks.checkNotNullParameter($this$createCoroutine, StringCipher.decryptBytes8(new byte[0], -1129389888, -917589903, 1978576016, -157375302));
        NullChecks.checkNotNullParameter(completion, StringCipher.decryptBytes5(1392609801, new byte[0], -744666499, -1275995637));
        return (ResultCallback) new OneShotContinuation(CoroutineSingletons.createCoroutine($this$createCoroutine, completion), CoroutineSingletons.suspendedMarker());
    }

    @SinceKotlin(version = "1.1")
    @Nullable
    public static final <T> Object awaitSuspend(@NotNull SuspendFunction<? super ResultCallback<? super T>, EmptyMarker> block, @NotNull ResultCallback<? super T> completion) throws Throwable {
        // Unwrapping gives the OneShotContinuation the underlying continuation rather than the
        // completion as passed in.
        ResultCallback delegate = ContinuationsKt.unwrapContinuation(completion);
        OneShotContinuation cispc = new OneShotContinuation(delegate);
        ((SuspendFunction) block).invoke(cispc);
        // awaitResult is read only after the block has run, so a result the block delivered
        // synchronously is already available.
        Object result = cispc.awaitResult();
        return result;
    }

    @SinceKotlin(version = "1.1")
    @Nullable
    private static final Object awaitSuspendInline(@NotNull SuspendFunction block, @NotNull ResultCallback completion) throws Throwable {
        // The block and the await run between markState(0) and markState(1). If either throws,
        // markState(1) is not reached.
        EmptyCallbacks.markState(0);
        ResultCallback delegate = ContinuationsKt.unwrapContinuation(completion);
        OneShotContinuation cispc = new OneShotContinuation(delegate);
        block.invoke(cispc);
        Object result = cispc.awaitResult();
        EmptyCallbacks.markState(1);
        return result;
    }


    @InlineOnly
    private static final void runAndResume(ResultCallback<? extends Object> completion, CoroutineBlock<? extends Object> block) {
        try {
            Object result = block.invoke();
            // The comparison is by reference. Only the exact suspended-marker object skips the
            // resume; any other value, null included, is delivered to the completion.
            if (result != CoroutineSingletons.suspendedMarker()) {
                if (completion == null) {
                    // A null completion raises TypeCastFailure inside the try block.
                    throw new TypeCastFailure(StringCipher.decryptBytes6(-262657070, -2110937066, new byte[0], 490911133));
                }
                ((ResultCallback)completion).resume(result);
            }
        } catch (Throwable ex) {
            // Exceptions from the block or from resume are handed to the completion instead of
            // propagating to the caller.
            completion.resumeWithException(ex);
        }
    }
}
