/*
 * Joins a parent directory, an optional child and an optional extension into one path string, with
 * both separators taken from StringCipher.
 */
package unnamed;

import java.io.File;

public final class FilePathBuilder {
    /**
     * A null childName or extension is skipped, so joinPaths(dir, null, null) gives
     * dir.toString(). The result goes to NullChecks with a detail string before it is returned.
     */
    private static final String joinPathsInternal(File parentDir, File childName, String extension) {
        StringBuilder builder = new StringBuilder(parentDir.toString());
        if (childName != null)
            builder.append(StringCipher.decryptBytes1(new byte[0], 121735751, -944136499) + childName);
        if (extension != null)
            builder.append(StringCipher.decryptBytes5(-1525108452, new byte[0], 1632627919, 1222023783) + extension);
        String result = builder.toString();
        NullChecks.checkNotNullWithDetail(result,
                StringCipher.decryptBytes5(-2070773949, new byte[]{}, 641662657, 1972689293));
        return result;
    }

    public static final String joinPaths(File parentDir, File childName, String extension) {
        return joinPathsInternal(parentDir, childName, extension);
    }
}
