/*
 * Takes non-null values through submit and exposes an ExecutionContext through getSource.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(
        version = "1.3"
)
public interface ValueSource<T> {
    void submit(@NotNull Object value);

    @NotNull
    ExecutionContext getSource();
}
