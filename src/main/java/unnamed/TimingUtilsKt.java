/*
 * Runs a block once and returns its elapsed time, in wall-clock milliseconds for measureTimeMillis
 * or in System.nanoTime units for measureNanoTime. If the block throws, the exception propagates
 * and no time is returned.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TimingUtilsKt {
    public static final long measureTimeMillis(@NotNull CoroutineBlock<EmptyMarker> block) {
        NullChecks.checkNotNullParameter(block, StringCipher.decryptBytes12(-1900909950, -1071714739, -1931008858, -1625547752, new byte[]{}));
        long startTime = System.currentTimeMillis();
        block.invoke();
        // A wall-clock difference, so a system clock change during the block can skew the result
        // or make it negative.
        return System.currentTimeMillis() - startTime;
    }

    public static final long measureNanoTime(@NotNull CoroutineBlock<EmptyMarker> block) {
        NullChecks.checkNotNullParameter(block, StringCipher.decryptBytes12(-1900909950, -1071714739, -1931008858, -1625547752, new byte[]{}));
        long startTime = System.nanoTime();
        block.invoke();
        // nanoTime values only mean something as a difference like this one, not as a point in
        // time.
        return System.nanoTime() - startTime;
    }
}
