/*
 * Ends the process with the given status; the throw after System.exit exists for the Void return
 * type and is reached only if exit returns.
 */
package unnamed;

import kotlin.internal.InlineOnly;

public final class ProcessExit {
    @InlineOnly
    private static final Void exitProcess(int i) throws Throwable {
        System.exit(i);
        throw new RuntimeException(StringCipher.decryptBytes1(new byte[0], 1647735726, -1161025036));
    }
}
