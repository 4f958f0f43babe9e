/*
 * Checks delegate for null, then passes the arguments to FileBase. A second constructor fills in
 * null for optional arguments chosen by a bitmask.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScopedFile extends FileBase {
    public ScopedFile(@NotNull File delegate, @Nullable File file, @Nullable String path) {
        NullChecks.checkNotNullParameter(delegate, StringCipher.decryptBytes9(-1116016709, new byte[]{}, 1554534170, 1145739383, 1539767025));
        super(delegate, file, path);
    }

    public ScopedFile( File file, File file2, String argstring,int i, UtilityHolder defaultConstructorMarker){
        // Bit 2 drops file2 and bit 4 drops argstring. For example, i = 6 passes (file, null,
        // null).
        this(file, (i & 2) != 0 ? (File) null : file2, (i & 4) != 0 ? (String) null : argstring);
    }
}
