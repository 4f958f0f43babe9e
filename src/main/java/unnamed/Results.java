/*
 * Helpers for a result held as a plain Object, where a failure is a Result2.Failure wrapping a
 * Throwable. createFailure builds that box, and throwOnFailure unwraps it by throwing the stored
 * exception while letting any other object pass as a value. The private helpers combine these with
 * Result2.exceptionOrNull, isSuccess, isFailure and successImpl. They run a block while catching
 * throwables, read a value with a fallback, and transform, recover or observe a result. Callbacks
 * are CoroutineBlock or SuspendFunction objects invoked directly on the calling thread.
 */
package unnamed;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;

public final class Results {
    @PublishedApi @SinceKotlin(version="1.3")
    @NotNull public static final Object createFailure(@NotNull Throwable t) {
        // Rejects a null throwable through NullChecks before boxing it. The parameter name
        // reported on failure comes from StringCipher.
        NullChecks.checkNotNullParameter(t, StringCipher.decryptBytes10(197992382, 1823203388,
                new byte[]{}, 543177400, -1326995768));
        return new Result2.Failure(t);
    }

    @PublishedApi @SinceKotlin(version="1.3")
    public static final void throwOnFailure(@NotNull Object result) {
        // The thrown exception is caught and passed to rethrow, so it leaves exactly as stored,
        // checked types included. A non-failure object returns normally.
        try {if (result instanceof Result2.Failure) {throw ((Result2.Failure)result).exception;}}
        catch (Throwable throwable) {throw rethrow(throwable);}
    }

    @SinceKotlin(version="1.3") @InlineOnly private static final<R> Object runCatching(
            CoroutineBlock<? extends R> block) {
        // Any Throwable from the block, Errors included, becomes a Failure instead of propagating.
        // Both branches pass their value through successImpl.
        Object obj;
        try {
            Result2.Companion companion = Result2.Companion;
            obj = Result2.successImpl(block.invoke());
        } catch (Throwable throwable) {
            Result2.Companion companion = Result2.Companion;
            obj = Result2.successImpl(createFailure(throwable));
        }
        return obj;
    }

    @SinceKotlin(version="1.3") @InlineOnly
    private static final <T,R> Object runCatchingWithReceiver(T receiver,
                                                              SuspendFunction<? super T,? extends R> block) {
        // Same as runCatching, except the receiver is handed to the block.
        Object obj;
        try {
            Result2.Companion companion = Result2.Companion;
            obj = Result2.successImpl(block.invoke(receiver));
        } catch (Throwable throwable) {
            Result2.Companion companion = Result2.Companion;
            obj = Result2.successImpl(createFailure(throwable));
        }
        return obj;
    }

    @SinceKotlin(version="1.3") @InlineOnly private static final<T> T getOrThrow(@NotNull Object result) {
        // Throws if result is a failure. Otherwise the same object is returned, only cast to T.
        throwOnFailure(result);
        return (T)result;
    }

    @SinceKotlin(version="1.3") @InlineOnly
    private static final<R,T extends R> R getOrElse(@NotNull Object result,
                                                    SuspendFunction<? super Throwable,? extends R> onFailure) {
        Throwable failure = Result2.exceptionOrNull(result);
        // Example: a failure holding e yields onFailure.invoke(e), and any other result is
        // returned itself, cast to R.
        return failure != null ? onFailure.invoke(failure) : (R)result;
    }

    @SinceKotlin(version="1.3") @InlineOnly
    private static final<R,T extends R> R getOrDefault(@NotNull Object result, R defaultValue) {
        // Example: getOrDefault(failure, 0) gives 0, while a success holding 5 gives 5.
        return !Result2.isFailure(result) ? (R)result : defaultValue;
    }

    @SinceKotlin(version="1.3") @InlineOnly
    private static final<R,T> R fold(@NotNull Object result, SuspendFunction<? super T,? extends R> onSuccess,
                                     SuspendFunction<? super Throwable,? extends R> onFailure) {
        Throwable failure = Result2.exceptionOrNull(result);
        // Exactly one of the two callbacks runs, chosen by whether exceptionOrNull found a
        // throwable.
        return failure == null ? onSuccess.invoke((T)result) : onFailure.invoke(failure);
    }

    @SinceKotlin(version="1.3") @InlineOnly
    private static final<R,T> Object map(@NotNull Object result, SuspendFunction<? super T,? extends R> transform) {
        // A throw from transform propagates to the caller. A failure skips transform and reaches
        // successImpl unchanged.
        if (Result2.isSuccess(result)) {
            Result2.Companion companion = Result2.Companion;
            result = transform.invoke((T)result);
        }
        return Result2.successImpl(result);
    }

    @SinceKotlin(version="1.3") @InlineOnly
    private static final <R,T> Object mapCatching(@NotNull Object result,
                                                  SuspendFunction<? super T,? extends R> transform) {
        // Unlike map, a throwable from transform is caught and becomes a new Failure. The early
        // return covers the case where the transform succeeds.
        if (Result2.isSuccess(result)) {try {
            Result2.Companion companion = Result2.Companion;
            return Result2.successImpl(transform.invoke((T)result));
        } catch (Throwable throwable) {
            Result2.Companion companion = Result2.Companion;
            result = createFailure(throwable);
        }}
        return Result2.successImpl(result);
    }

    @SinceKotlin(version="1.3") @InlineOnly
    private static final<R,T extends R> Object recover(@NotNull Object result,
                                                       SuspendFunction<? super Throwable,? extends R> transform) {
        Throwable failure = Result2.exceptionOrNull(result);
        // Successes pass through untouched. A failure is replaced by transform's value, and a
        // throw from transform propagates.
        if (failure != null) {
            Result2.Companion companion = Result2.Companion;
            result = Result2.successImpl(transform.invoke(failure));
        }
        return result;
    }

    @SinceKotlin(version = "1.3")
    @InlineOnly
    private static final <R, T extends R> Object recoverCatching(@NotNull Object result,
                                                                 SuspendFunction<? super Throwable, ? extends R> transform) {
        Throwable failure = Result2.exceptionOrNull(result);
        if (failure != null) {
            try {
                Result2.Companion companion = Result2.Companion;
                result = Result2.successImpl(transform.invoke(failure));
            } catch (Throwable throwable) {
                Result2.Companion companion = Result2.Companion;
                result = Result2.successImpl(createFailure(throwable));
            }
        }
        return result;
    }

    @SinceKotlin(version="1.3") @InlineOnly
    private static final<T> Object onFailure(@NotNull Object result,
                                             SuspendFunction<? super Throwable, EmptyMarker> action) {
        Throwable failure = Result2.exceptionOrNull(result);
        // Runs the action only for a failure. The same result object is returned either way, so
        // calls can be chained.
        if (failure != null) {
            action.invoke(failure);
        }

        return result;
    }

    @SinceKotlin(version="1.3") @InlineOnly
    private static final<T> Object onSuccess(@NotNull Object result,
                                             SuspendFunction<? super T,EmptyMarker> action) {
        // Runs the action only for a success and returns the result unchanged.
        if (Result2.isSuccess(result)) {
            action.invoke((T)result);
        }
        return result;
    }

    /**
     * Generic cast that lets a checked throwable be thrown without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {throw (T)t;}
}
