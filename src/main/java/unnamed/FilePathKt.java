/*
 * Splits a File's path into a root prefix and the rest, all through rootLength applied to the
 * string from getPath. rootName and isRooted use only the prefix length, and rootFile wraps the
 * prefix in a File. components pairs a root File with a list holding one File per
 * separator-delimited segment, and subPath builds on components. Each public method null-checks
 * its argument before doing any work.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

class FilePathKt {

  public FilePathKt() {
  }

  // Length of the root prefix of the path (drive, UNC share or leading separator), 0 when relative.
  private static final int rootLength(@NotNull String path) {
    // The branches below test this position for 0 (the path starts with a separator), for a
    // positive index, or for -1.
    int firstSeparator = eac.cyr((CharSequence)path, File.separatorChar, 0, false, 4, (Object)null);
    if (firstSeparator == 0) {
      // A second leading separator selects the share form, where the root runs up to and including
      // the separator after the share. For example, hostEnd 6 and shareEnd 12 give 13, and without
      // a share separator the whole path is the root.
      if (path.length() > 1 && path.charAt(1) == File.separatorChar) {
        int hostEnd = eac.cyr((CharSequence)path, File.separatorChar, 2, false, 4, (Object)null);
        if (hostEnd >= 0) {
          int shareEnd = eac.cyr((CharSequence)path, File.separatorChar, hostEnd + 1, false, 4, (Object)null);
          return shareEnd >= 0 ? shareEnd + 1 : path.length();
        } else {
          // With no separator after the host part, only the first character counts as root.
          return 1;
        }
      } else {
        return 1;
      }
    } else if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
      return firstSeparator + 1;
    } else {
      // With no separator at all, a path for which eac.cxq holds on ':' is all root, and anything
      // else is relative with length 0.
      return firstSeparator == -1 && eac.cxq((CharSequence)path, ':', false, 2, (Object)null) ? path.length() : 0;
    }
  }

  @NotNull
  public static final String rootName(@NotNull File file) {
    NullChecks.checkNotNullParameter((Object)file, StringCipher.decryptBytes4(new byte[]{}, 654682686, -1580472462, 1075067941));
    String path = file.getPath();
    NullChecks.checkNotNullWithDetail(path, StringCipher.decryptBytes11(1915470607, -901987315, -2008789355, new byte[]{}, 86719293));
    // The path is read a second time only to compute rootEnd, and substring then takes that many
    // characters from the first copy.
    String pathForLength = file.getPath();
    NullChecks.checkNotNullWithDetail(pathForLength, StringCipher.decryptBytes11(1915470607, -901987315, -2008789355, new byte[]{}, 86719293));
    int rootEnd = rootLength(pathForLength);
    if (path == null) {
      throw new TypeMismatchException(StringCipher.decryptBytes4(new byte[]{}, 173753264, 1409013109, 66104053));
    } else {
      String root = path.substring(0, rootEnd);
      NullChecks.checkNotNullWithDetail(root, StringCipher.decryptBytes10(-1728815806, 616771258, new byte[]{}, -1304121858, -1525906837));
      return root;
    }
  }

  @NotNull
  public static final File rootFile(@NotNull File file) {
    NullChecks.checkNotNullParameter((Object)file, StringCipher.decryptBytes4(new byte[]{}, 1363236463, 2018525862, 865191742));
    return new File(Helpers.rootName(file));
  }

  public static final boolean isRooted(@NotNull File file) {
    NullChecks.checkNotNullParameter((Object)file, StringCipher.decryptBytes5(1854892267, new byte[]{}, 615957191, 848124928));
    String path = file.getPath();
    NullChecks.checkNotNullWithDetail(path, StringCipher.decryptBytes11(1915470607, -901987315, -2008789355, new byte[]{}, 86719293));
    return rootLength(path) > 0;
  }

  @NotNull
  public static final ojh components(@NotNull File file) throws Throwable {
    NullChecks.checkNotNullParameter((Object)file, StringCipher.decryptBytes1(new byte[]{}, -653945787, 2075585064));
    String path = file.getPath();
    NullChecks.checkNotNullWithDetail(path, StringCipher.decryptBytes11(1915470607, -901987315, -2008789355, new byte[]{}, 86719293));
    int rootEnd = rootLength(path);
    String root = path.substring(0, rootEnd);
    NullChecks.checkNotNullWithDetail(root, StringCipher.decryptBytes10(-1728815806, 616771258, new byte[]{}, -1304121858, -1525906837));
    String rest = path.substring(rootEnd);
    NullChecks.checkNotNullWithDetail(rest, StringCipher.decryptBytes5(-605681713, new byte[]{}, 1130441992, -1897177310));
    List segmentsList;
    // An empty remainder, such as a path that is only a root, gives no segments.
    if (((CharSequence)rest).length() == 0) {
      segmentsList = (List)SequenceUtilsKt.emptyList();
    } else {
      Iterable parts = (Iterable)eac.czo((CharSequence)rest, new char[]{File.separatorChar}, false, 0, 6, (Object)null);
      // The list is presized from parts through collectionSizeOrDefault, with 10 as the fallback
      // capacity.
      Collection segments = (Collection)(new ArrayList(SequenceUtilsKt.collectionSizeOrDefault(parts, 10)));
      for (String part : (Iterable<String>)parts) {
        segments.add(new File(part));
      }

      segmentsList = (List)segments;
    }

    return new ojh(new File(root), segmentsList);
  }

  @NotNull
  public static final File subPath(@NotNull File file, int beginIndex, int endIndex) throws Throwable {
    NullChecks.checkNotNullParameter((Object)file, StringCipher.decryptBytes12(-631302097, -1796548061, -1141333626, -1800359111, new byte[]{}));
    // The whole path is split by components before ojl applies the index range.
    return Helpers.components(file).ojl(beginIndex, endIndex);
  }
}
