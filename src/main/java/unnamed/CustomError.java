/*
 * An Error subclass whose constructors pass message and cause straight to Error. The no-argument
 * form uses a message produced at run time by StringCipher.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class CustomError extends Error {
    public CustomError() {
        super(StringCipher.decryptBytes12(166449075, -1808444335, 842122855, 332341020, new byte[]{}));
    }

    public CustomError(@Nullable String message) {
        super(message);
    }

    public CustomError(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public CustomError(@Nullable Throwable cause) {
        super(cause);
    }
}
