/*
 * Links StackTraceElement entries into a chain; next and element may be null.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.Nullable;

@SinceKotlin(version="1.3")
public interface StackFrame {
    @Nullable
    StackFrame next();

    @Nullable
    StackTraceElement element();
}
