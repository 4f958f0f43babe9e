/*
 * Builds and starts coroutines over ValueSource continuations. createCoroutine and
 * createCoroutineWithReceiver wrap the block with CoroutineUtilsSub.createUnintercepted or
 * createUninterceptedWithReceiver, pass it through intercepted, and return it inside a
 * SafeValueSource without running it. The start variants build the same chain and immediately
 * submit a success Result holding EmptyMarker.INSTANCE, which runs the block. Values and failures
 * both travel to a continuation as Result payloads through submit. awaitCoroutine runs a block
 * against a SafeValueSource and returns either its result or the suspended marker.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;

public final class CoroutineUtilsKt {
    @SinceKotlin(version = "1.3")
    @InlineOnly
    public static void doNothing() {
    }

    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final <T> void resumeWithValue(@NotNull ValueSource<? super T> continuation, T value) {
        Result.Companion from = Result.Companion;
        // The completion always receives a Result, so callers pass the raw value and this method
        // does the wrapping.
        continuation.submit(Result.successImpl(value));
    }

    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final <T> void resumeWithException(@NotNull ValueSource<? super T> continuation, Throwable exception) {
        Result.Companion from = Result.Companion;
        // A failure uses the same submit call as a success: the object from createFailure is
        // wrapped by successImpl, so there is no separate error channel here.
        continuation.submit(Result.successImpl(ResultKt.createFailure(exception)));
    }

    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final <T> ValueSource<T> createContinuation(CoroutineContext context, SuspendFunction<? super Result<? extends T>, EmptyMarker> resumeWith) {
        // Adapts a plain callback to ValueSource. getSource reports the given context, and each
        // submit boxes the raw result with Result.boxImpl before invoking resumeWith.
        return (ValueSource) new ValueSource() {
            @Override
            @NotNull
            public CoroutineContext getSource() {
                return context;
            }

            @Override
            public void submit(@NotNull Object result) {
                ((SuspendFunction) resumeWith).invoke(Result.boxImpl(result));
            }
        };
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    public static final <T> ValueSource<EmptyMarker> createCoroutine(@NotNull SuspendFunction<? super ValueSource<? super T>, ? extends Object> block, @NotNull ValueSource<? super T> completion) throws Throwable {
        // Both parameters are checked before any wrapping, so a null block or completion fails
        // here rather than inside CoroutineUtilsSub.
        NullChecks.checkNotNullParameter(block, StringCipher.decrypt(new byte[]{}, 1345843862, 1300364703, -2128774522, -425177183));
        NullChecks.checkNotNullParameter(completion, StringCipher.decrypt(451517354, 1870944856, new byte[]{}, 1567227878));
        // The SafeValueSource is seeded with the suspended marker and the block is not invoked
        // here; the caller starts it by submitting to the returned continuation.
        return (ValueSource) new SafeValueSource<>(CoroutineUtilsSub.intercepted(CoroutineUtilsSub.createUnintercepted(block, completion)), CoroutineUtilsSub.getCoroutineSuspended());
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    public static final <R, T> ValueSource<EmptyMarker> createCoroutineWithReceiver(@NotNull Operation<? super R, ? super ValueSource<? super T>, ? extends Object> block, R receiver, @NotNull ValueSource<? super T> completion) {
        NullChecks.checkNotNullParameter(block, StringCipher.decrypt(new byte[]{}, 1345843862, 1300364703, -2128774522, -425177183));
        NullChecks.checkNotNullParameter(completion, StringCipher.decrypt(451517354, 1870944856, new byte[]{}, 1567227878));
        // Works like createCoroutine, except that the receiver is bound into the block through
        // createUninterceptedWithReceiver.
        return (ValueSource) new SafeValueSource<>(CoroutineUtilsSub.intercepted(CoroutineUtilsSub.createUninterceptedWithReceiver(block, receiver, completion)), CoroutineUtilsSub.getCoroutineSuspended());
    }

    @SinceKotlin(version = "1.3")
    public static final <T> void startCoroutine(@NotNull SuspendFunction<? super ValueSource<? super T>, ? extends Object> block, @NotNull ValueSource<? super T> completion) throws Throwable {
        NullChecks.checkNotNullParameter(block, StringCipher.decrypt(new byte[]{}, -1285336017, -1028579477, 593019828));
        NullChecks.checkNotNullParameter(completion, StringCipher.decrypt(451517354, 1870944856, new byte[]{}, 1567227878));
        // Unlike createCoroutine, no SafeValueSource is added; the intercepted continuation is
        // resumed directly, once.
        ValueSource wrapped = CoroutineUtilsSub.intercepted(CoroutineUtilsSub.createUnintercepted(block, completion));
        EmptyMarker emptyMarker = EmptyMarker.INSTANCE;
        Result.Companion companion = Result.Companion;
        // Submitting a success that holds EmptyMarker.INSTANCE is the step that starts the block.
        wrapped.submit(Result.successImpl(emptyMarker));
    }

    @SinceKotlin(version = "1.3")
    public static final <R, T> void startCoroutineWithReceiver(@NotNull Operation<? super R, ? super ValueSource<? super T>, ? extends Object> block, R receiver, @NotNull ValueSource<? super T> completion) {
        NullChecks.checkNotNullParameter(block, StringCipher.decrypt(new byte[]{}, -1285336017, -1028579477, 593019828));
        NullChecks.checkNotNullParameter(completion, StringCipher.decrypt(451517354, 1870944856, new byte[]{}, 1567227878));
        ValueSource wrapped = CoroutineUtilsSub.intercepted(CoroutineUtilsSub.createUninterceptedWithReceiver(block, receiver, completion));
        EmptyMarker emptyMarker = EmptyMarker.INSTANCE;
        Result.Companion companion = Result.Companion;
        wrapped.submit(Result.successImpl(emptyMarker));
    }

    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final <T> Object awaitCoroutine(SuspendFunction<? super ValueSource<? super T>, EmptyMarker> block, ValueSource<? super T> completion) throws Throwable {
        InlineMarker.mark(0);
        // Here the SafeValueSource wraps the intercepted completion with no initial result, unlike
        // in createCoroutine.
        SafeValueSource safeSource = new SafeValueSource<>(CoroutineUtilsSub.intercepted(completion));
        ((SuspendFunction) block).invoke(safeSource);
        // getResult yields either the block's value or the suspended marker, and only the marker
        // case needs the extra step below.
        Object result = safeSource.getResult();
        // suspended: notify the probe with the original completion
        if (result == CoroutineUtilsSub.getCoroutineSuspended()) {
            CoroutinesKt2.ensureContinuation(completion);
        }
        InlineMarker.mark(1);
        return result;
    }

    private static final CoroutineContext throwNotSupported() throws Throwable {
        // Always throws, so the declared CoroutineContext return value is never produced.
        throw (Throwable) new NotSupportedError(StringCipher.decrypt(1695392429, -129849434, 617070785, new byte[]{}, -1680805006));
    }
}
