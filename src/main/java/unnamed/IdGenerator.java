package unnamed;

import java.util.UUID;

/** Makes the request id that each payment (ZP) server request carries. */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
