/*
 * Three static helpers over ValueSource, each checking its receiver for null through NullChecks
 * with a decoded parameter name; requireContinuation then hands the same object back with its type
 * narrowed from a super bound to T.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class CoroutinesKt2 {
    @SinceKotlin(
            version = "1.3"
    )
    @NotNull
    public static final <T> ValueSource<T> requireContinuation(@NotNull ValueSource<? super T> $this$requireContinuation) {
        NullChecks.checkNotNullParameter($this$requireContinuation, StringCipher.decryptBytes4(new byte[]{}, 140993667, 1946511429, -1694427882));
        // The cast is unchecked and converts nothing, so the caller gets the very instance passed
        // in, and a wrong T only fails later at use.
        return (ValueSource<T>) $this$requireContinuation;
    }

    @SinceKotlin(
            version = "1.3"
    )
    public static final void checkContinuation(@NotNull ValueSource<?> $this$checkContinuation) {
        // Only the null check runs; the method has no other effect.
        NullChecks.checkNotNullParameter($this$checkContinuation, StringCipher.decryptBytes1(new byte[]{}, -1599713537, -2063687795));
    }

    @SinceKotlin(
            version = "1.3"
    )
    public static final void ensureContinuation(@NotNull ValueSource<?> $this$ensureContinuation) {
        NullChecks.checkNotNullParameter($this$ensureContinuation, StringCipher.decryptBytes1(new byte[]{}, -1599713537, -2063687795));
    }
}
