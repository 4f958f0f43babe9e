package unnamed;

import org.jetbrains.annotations.Nullable;

public class RuntimeMessageException extends RuntimeException {
    public RuntimeMessageException() {}
    public RuntimeMessageException(@Nullable String message) {super(message);}
}
