/*
 * An unchecked exception offering the four usual constructor shapes: no arguments, a message, a
 * message with a cause, or a cause alone. Each argument may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class ReflectionRuntimeException extends RuntimeException {
    public ReflectionRuntimeException() {}

    public ReflectionRuntimeException(@Nullable String message) {super(message);}

    public ReflectionRuntimeException(@Nullable String message, @Nullable Throwable cause) {super(message, cause);}

    public ReflectionRuntimeException(@Nullable Throwable cause) {super(cause);}
}
