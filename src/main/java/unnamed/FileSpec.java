/*
 * Wraps a file with an optional parent and name, handing all three to FileBase.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileSpec extends FileBase {
    public FileSpec(@NotNull File raw, @Nullable File parent, @Nullable String name) {
        super(raw, parent, name);
        // Checks raw only after super has already received it, with a StringCipher-derived
        // message.
        NullChecks.checkParameterNotNull(raw, StringCipher.decryptBytes8(new byte[0], -590257835, 1331570407, -1662356522, -291200563));
    }

    // Bits set in mask replace the matching argument with null
    public FileSpec(File raw, File parent, String name, int mask, ConstructorMarker marker) {
        // Example: mask 6 passes null for both parent and name; bit 1 is never examined, so raw is
        // always kept.
        this(raw, (mask & 2) != 0 ? (File) null : parent, (mask & 4) != 0 ? (String) null : name);
    }
}
