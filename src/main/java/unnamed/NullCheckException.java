/*
 * A NullPointerException subtype whose optional detail message may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class NullCheckException extends NullPointerException {
    public NullCheckException() {}
    public NullCheckException(@Nullable String message) {super(message);}
}
