/*
 * Static helpers that check a file before use, list a directory's entries as a sorted list, and
 * push a long value onto a file, with a fallback through rewriteLastByte. Almost every call goes
 * through reflection: a method name comes from a StringCipher decrypt call, is looked up with
 * getMethod on the target's runtime class, and is invoked with argument arrays whose lengths come
 * from comparing parsed StringCipher values. touchFile calls rewriteLastByte, which calls
 * checkFileReadable when the size is zero, and listSortedFiles orders its result with the nested
 * comparator. Failures surface as IOException or as the reflection exceptions each method
 * declares.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Package-private and holds only static methods and a nested comparator; no state is kept between
 * calls, so each call works on its arguments alone.
 */
class FileUtils {

    /**
     * Throws IOException when location fails the reflected checks and returns normally otherwise;
     * callers rely on the exception, not a return value. If the first boolean call on location is
     * true, a false second call builds a message of prefix, then location, then suffix. If the
     * first call is false, a false third call builds a message by passing a pattern and one string
     * read from location to a static two-argument method.
     */
    static void checkFileAccess(File location)
            throws IOException, ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The parameter-type array and the argument array are both sized by the same parsed
        // StringCipher expression, so the lookup and the invoke agree on the argument count.
        if ((Boolean) location.getClass()
                .getMethod(
                        StringCipher.decryptBytes9(682966373, new byte[] {}, -2102684197, 412061476,
                                -1249916328),
                        new Class[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 : 0])
                .invoke(location,
                        new Object[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 :
                                0])) {
            if (!(Boolean) location.getClass()
                    .getMethod(StringCipher.decryptBytes11(-42892855, 1370919228, 1185757502, new byte[] {},
                            1895582116),
                            new Class[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                    -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 :
                                    0])
                    .invoke(location,
                            new Object[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                    -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 :
                                    0])) {
                // The message is built by chaining reflected calls on one StringBuilder, feeding
                // each returned builder into the next step; a final no-argument call gives the
                // String handed to IOException.
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes8(new byte[] {}, -890288973, 1652040046,
                        -659312948, 1658378222);
                String methodName = StringCipher.decryptBytes9(-762142589, new byte[] {}, 1320547041,
                        -63094775, 385131680);
                Class[] stringParam = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
                        1004353143, -2077815045, 1770141360, -1679052679)) > 0 ? 1 : 0];
                // The slot index, 0 or 1, comes from a parsed value and must fall inside the array
                // sized just above, or an ArrayIndexOutOfBoundsException is thrown.
                stringParam[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133,
                        new byte[] {}, -1545622565)) > 1 ? 1 : 0] = String.class;
                Method method = builder.getClass().getMethod(methodName, stringParam);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
                        1004353143, -2077815045, 1770141360, -1679052679)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133,
                        new byte[] {}, -1545622565)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
                String objectMethodName = StringCipher.decryptBytes9(-762142589, new byte[] {}, 1320547041,
                        -63094775, 385131680);
                Class[] objectParam = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
                        1004353143, -2077815045, 1770141360, -1679052679)) > 0 ? 1 : 0];
                objectParam[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133,
                        new byte[] {}, -1545622565)) > 1 ? 1 : 0] = Object.class;
                // Looked up with an Object parameter, so location is appended as an object, not as
                // a String; passing the bare location to invoke works because varargs wraps it in
                // a one-element array.
                StringBuilder withLocation = (StringBuilder) withPrefix.getClass()
                        .getMethod(objectMethodName, objectParam)
                        .invoke(withPrefix, location);
                String suffix = StringCipher.decryptBytes5(new byte[] {}, -964797759, -701203089);
                StringBuilder withSuffix = (StringBuilder) withLocation.getClass()
                        .getMethod(StringCipher.decryptBytes9(-762142589, new byte[] {}, 1320547041, -63094775,
                                385131680), String.class)
                        .invoke(withLocation, suffix);
                throw new IOException((String) withSuffix.getClass()
                        .getMethod(StringCipher.decryptBytes7(468322306, -1030226406, -127763194, new byte[] {}))
                        .invoke(withSuffix));
            }
        } else {
            if (!(Boolean) location.getClass()
                    .getMethod(StringCipher.decryptBytes6(1321436907, new byte[] {}, 176273554, -775713690))
                    .invoke(location)) {
                String pattern = StringCipher.decryptBytes4(new byte[] {}, 1690077092, -1281242437,
                        -1418070476);
                // Built as a one-element array so the static method gets the string inside its
                // Object[] parameter.
                Object[] patternArgs = {(String) location.getClass()
                        .getMethod(StringCipher.decryptBytes3(-509893689, 66949821, new byte[] {}))
                        .invoke(location)};
                // A null target to invoke means a static method is called; pattern and patternArgs
                // line up with the (String, Object[]) lookup.
                String message = (String) Class.forName(StringCipher.decryptBytes6(-766465608, new byte[] {},
                                590105834, 1789848849))
                        .getMethod(StringCipher.decryptBytes12(850843093, 1710901044, 1279810953,
                                1191154542, new byte[] {}), String.class, Object[].class)
                        .invoke(null, pattern, patternArgs);
                throw new IOException(message);
            }
        }
    }

    /**
     * Returns the entries a reflected call on path reports, as a list ordered by
     * ModifiedTimeComparator. If that call returns null, the empty LinkedList made first is
     * returned. Otherwise a static factory that takes Object[] turns the array into a list, and a
     * static method that takes (List, Comparator) is applied to that list. In that case the
     * returned list is the factory's, not the LinkedList.
     */
    @SuppressWarnings("unchecked")
    static List<File> listSortedFiles(
            File path) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Default result, kept only when no array comes back.
        List<File> result = new LinkedList<>();
        File[] files = (File[]) path.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[] {}, -2051950286, -1453046637, 360055581),
                        new Class[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 :
                                0])
                .invoke(path,
                        new Object[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 :
                                0]);
        // A null array skips both list building and sorting.
        if (files != null) {
            Class<?> listFactoryClass = Class.forName(
                    StringCipher.decryptBytes4(new byte[] {}, -1378884373, 379299005, -492019952));
            String factoryMethodName = StringCipher.decryptBytes2(-981606863, new byte[] {}, 367344764);
            Class[] arrayParam = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
                    1004353143, -2077815045, 1770141360, -1679052679)) > 0 ? 1 : 0];
            arrayParam[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133,
                    new byte[] {}, -1545622565)) > 1 ? 1 : 0] = Object[].class;
            Method factoryMethod = listFactoryClass.getMethod(factoryMethodName, arrayParam);
            Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
                    1004353143, -2077815045, 1770141360, -1679052679)) > 0 ? 1 : 0];
            // The whole File[] goes into a single slot, so the factory receives it as its Object[]
            // parameter instead of as separate arguments.
            factoryArgs[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133,
                    new byte[] {}, -1545622565)) > 1 ? 1 : 0] = files;
            // Unchecked cast, which the SuppressWarnings above covers; the factory's return type
            // is not checked here.
            result = (List<File>) factoryMethod.invoke(null, factoryArgs);
            Comparator<File> comparator = new ModifiedTimeComparator();
            Class<?> sorterClass = Class.forName(StringCipher.decryptBytes3(-304421597, 623891001,
                    new byte[] {}));
            String sortMethodName = StringCipher.decryptBytes5(new byte[] {}, -1990746883, 230747533);
            // Sized 2 or 1 by a parsed value; the two writes below use indices chosen by other
            // parsed values.
            Class[] sortParams = new Class[Integer.parseInt(StringCipher.decryptBytes12(1388838986,
                    -297398273, -1290828900, 1194026113, new byte[] {})) > 1 ? 2 : 1];
            sortParams[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133,
                    new byte[] {}, -1545622565)) > 1 ? 1 : 0] = List.class;
            sortParams[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 1004353143, -2077815045,
                    1770141360, -1679052679)) > 0 ? 1 : 0] = Comparator.class;
            Method sortMethod = sorterClass.getMethod(sortMethodName, sortParams);
            Object[] sortArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1388838986,
                    -297398273, -1290828900, 1194026113, new byte[] {})) > 3 ? 3 : 2];
            // List first and comparator second, in the declared (List, Comparator) parameter
            // order.
            sortArgs[0] = result;
            sortArgs[1] = comparator;
            // Called statically with a null target and its return value is ignored, so any
            // ordering must happen inside result itself.
            sortMethod.invoke(null, sortArgs);
        }
        return result;
    }

    /**
     * Does nothing unless the first boolean call on location is true, the same lookup that
     * checkFileAccess begins with. It then reads a long from a static no-argument method of a
     * class loaded by name and passes it to a long-parameter method on location. If that call
     * reports false, rewriteLastByte runs, and a long read back from location is compared with the
     * same value. A value still below it raises an IOException that names location.
     */
    static void touchFile(File location) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if ((Boolean) location.getClass()
                .getMethod(
                        StringCipher.decryptBytes9(682966373, new byte[] {}, -2102684197, 412061476,
                                -1249916328),
                        new Class[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 :
                                0])
                .invoke(location, new Object[Integer.parseInt(StringCipher.decryptBytes11(
                        -1128286758,
                        -1525523722, 823002133, new byte[] {},
                        -1545622565)) > 1 ? 1 :
                        0])) {

            // Read once and reused both for the update and for the later comparison, so both use
            // the same number.
            long now = (Long) Class.forName(StringCipher.decryptBytes2(193929856, new byte[] {}, -1230588867))
                    .getMethod(StringCipher.decryptBytes11(-659832766, -1235685448, 615615371,
                            new byte[] {}, -1367187528),
                            new Class[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                    -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 :
                                    0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                    -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 :
                                    0]);
            String methodName = StringCipher.decryptBytes9(-1874991209, new byte[] {}, 1639657844,
                    1333678052, -1113389589);
            Class[] longParam = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
                    1004353143, -2077815045, 1770141360, -1679052679)) > 0 ? 1 : 0];
            longParam[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133,
                    new byte[] {}, -1545622565)) > 1 ? 1 : 0] = long.class;
            Method method = location.getClass().getMethod(methodName, longParam);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
                    1004353143, -2077815045, 1770141360, -1679052679)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133,
                    new byte[] {}, -1545622565)) > 1 ? 1 : 0] = now;
            // Only a false result takes the fallback path; true ends the method with no further
            // check.
            if (!(Boolean) method.invoke(location, args)) {
                // Runs before the read-back below so that the comparison sees its effect.
                rewriteLastByte(location);
                // Example: with now at 5000, a read-back of 4999 throws, while 5000 or more
                // returns normally.
                if ((Long) location.getClass()
                        .getMethod(StringCipher.decryptBytes6(-1629049700, new byte[] {}, 1233302760, -719176597),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                        -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 :
                                        0])
                        .invoke(location,
                                new Object[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                        -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 :
                                        0]) < now) {
                    // The message is prefix followed by location, appended through the Object
                    // overload.
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringCipher.decryptBytes3(-1104842879, 1622921936, new byte[] {});
                    StringBuilder withPrefix = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decryptBytes9(-762142589, new byte[] {}, 1320547041,
                                    -63094775, 385131680), String.class)
                            .invoke(builder, prefix);
                    StringBuilder withLocation = (StringBuilder) withPrefix.getClass()
                            .getMethod(StringCipher.decryptBytes9(-762142589, new byte[] {}, 1320547041,
                                    -63094775, 385131680), Object.class)
                            .invoke(withPrefix, location);
                    throw new IOException((String) withLocation.getClass()
                            .getMethod(StringCipher.decryptBytes7(468322306, -1030226406, -127763194,
                                    new byte[] {}))
                            .invoke(withLocation));
                }

            }

        }

    }

    /**
     * Reads a long size from location through reflection. A size of 0 only runs checkFileReadable
     * and returns. Otherwise it opens location as a RandomAccessFile with a decrypted mode string
     * and calls a long-parameter method with offset size - 1. It reads a Byte from a no-argument
     * call, then repeats the long-parameter call with the same offset. It passes that byte as an
     * int to an int-parameter method and ends with a no-argument call.
     */
    static void rewriteLastByte(
            File location) throws IOException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        long size = (Long) location.getClass()
                .getMethod(StringCipher.decryptBytes12(1830123173, -1234758689, 162631853, 2458753,
                        new byte[] {}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 :
                                0])
                .invoke(location,
                        new Object[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 :
                                0]);
        // Keeps the offset size - 1 from becoming -1 for an empty file.
        if (size == 0) {
            checkFileReadable(location);
            return;
        }
        RandomAccessFile file = new RandomAccessFile(location, StringCipher.decryptBytes5(new byte[] {}, -1568741292, -915005598));
        // Example: a size of 10 gives offset 9.
        long point = size - 1;
        String methodName = StringCipher.decryptBytes11(-337620923, -2111687609, 555203003, new byte[] {},
                -1357801077);
        Class[] longParam = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
                1004353143, -2077815045, 1770141360, -1679052679)) > 0 ? 1 : 0];
        longParam[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133,
                new byte[] {}, -1545622565)) > 1 ? 1 : 0] = long.class;
        Method method = file.getClass().getMethod(methodName, longParam);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
                1004353143, -2077815045, 1770141360, -1679052679)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133,
                new byte[] {}, -1545622565)) > 1 ? 1 : 0] = point;
        method.invoke(file, args);
        byte bite = (Byte) file.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[] {}, 221009414, -1243229757, 850149833),
                        new Class[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 :
                                0])
                .invoke(file,
                        new Object[Integer.parseInt(StringCipher.decryptBytes11(-1128286758,
                                -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 :
                                0]);
        // Same name and long parameter as the first lookup, so this repeats that call with the
        // same offset after the Byte call.
        String againName = StringCipher.decryptBytes11(-337620923, -2111687609, 555203003, new byte[] {},
                -1357801077);
        Class[] againParam = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
                1004353143, -2077815045, 1770141360, -1679052679)) > 0 ? 1 : 0];
        againParam[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133,
                new byte[] {}, -1545622565)) > 1 ? 1 : 0] = long.class;
        // point is boxed to Long and wrapped by varargs, which matches the long parameter.
        file.getClass().getMethod(againName, againParam)
                .invoke(file, point);
        // The (int) cast sign-extends, so a byte of -1 is passed as int -1, not 255.
        file.getClass()
            .getMethod(StringCipher.decryptBytes12(-326885586, -2142552234, -1200420370, 580051521, new byte[] {}), int.class)
            .invoke(file, (int) bite);
        // Last call on the RandomAccessFile, reached only if every earlier reflected call returns
        // normally.
        file.getClass()
            .getMethod(StringCipher.decryptBytes12(-1392229388, -1375534005, 1240741139, -1981977393, new byte[] {}))
            .invoke(file, new Object[] {});
    }

    /**
     * Throws an IOException that names location when either of two boolean calls on location is
     * false. Because || stops at the first false, the second call runs only when the first returns
     * true. In this class it is called only by rewriteLastByte, for a zero size.
     */
    private static void checkFileReadable(
            File location) throws IOException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (!(Boolean) location.getClass()
                               .getMethod(StringCipher.decryptBytes9(1951834002, new byte[] {}, -580838714, -1384641522, -1171393464),
                                            new Class[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 : 0])
                               .invoke(location,
                                       new Object[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 : 0])
                || !(Boolean) location.getClass()
                                      .getMethod(StringCipher.decryptBytes3(824064741, -542133045, new byte[] {}),
                                              new Class[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 : 0])
                                      .invoke(location,
                                              new Object[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133, new byte[] {}, -1545622565)) > 1 ? 1 : 0])) {
            // Builds the message the same way as checkFileAccess, prefix then location, but with
            // no suffix.
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes8(new byte[] {}, 660327526, -2072860772, -177652283,
                    -113558552);
            String methodName = StringCipher.decryptBytes9(-762142589, new byte[] {}, 1320547041, -63094775,
                    385131680);
            Class[] stringParam = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
                    1004353143, -2077815045, 1770141360, -1679052679)) > 0 ? 1 : 0];
            stringParam[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133,
                    new byte[] {}, -1545622565)) > 1 ? 1 : 0] = String.class;
            Method method = builder.getClass().getMethod(methodName, stringParam);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
                    1004353143, -2077815045, 1770141360, -1679052679)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133,
                    new byte[] {}, -1545622565)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
            String objectMethodName = StringCipher.decryptBytes9(-762142589, new byte[] {}, 1320547041,
                    -63094775, 385131680);
            Class[] objectParam = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {},
                    1004353143, -2077815045, 1770141360, -1679052679)) > 0 ? 1 : 0];
            objectParam[Integer.parseInt(StringCipher.decryptBytes11(-1128286758, -1525523722, 823002133,
                    new byte[] {}, -1545622565)) > 1 ? 1 : 0] = Object.class;
            StringBuilder withLocation = (StringBuilder) withPrefix.getClass()
                    .getMethod(objectMethodName, objectParam)
                    .invoke(withPrefix, location);
            throw new IOException((String) withLocation.getClass()
                    .getMethod(StringCipher.decryptBytes7(468322306, -1030226406, -127763194, new byte[] {}))
                    .invoke(withLocation));
        }
    }


    /**
     * Raw Comparator that orders Files by a long read from each one through a single reflected
     * no-argument method; compare casts both arguments to File, so any other type gives a
     * ClassCastException.
     */
    private static final class ModifiedTimeComparator implements Comparator{

        @Override
        public int compare(
                Object file1,
                Object file2) {
            return compareFiles((File) file1, (File) file2);
        }

        /**
         * Reads the long from file1, then from file2, and passes both to compareTimes. Any
         * failure, including an InvocationTargetException from the reflected call, is rethrown
         * unchanged through rethrow, because compare cannot declare checked exceptions.
         */
        public int compareFiles(
                File file1,
                File file2) {
            try {
                return compareTimes((Long) file1
                                .getClass()
                                .getMethod(StringCipher.decryptBytes11(-361943538, -753773597, -250314277, new byte[] {}, -433898759),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -1127137809, -926042445, -257922769, 772764770)) > 1 ? 1 :
                                                0])
                                .invoke(file1,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -1127137809, -926042445, -257922769, 772764770)) > 1 ? 1 :
                                                0]),
                        (Long) file2
                                .getClass()
                                .getMethod(StringCipher.decryptBytes11(-361943538, -753773597, -250314277, new byte[] {}, -433898759),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -1127137809, -926042445, -257922769, 772764770)) > 1 ? 1 :
                                                0])
                                .invoke(file2,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -1127137809, -926042445, -257922769, 772764770)) > 1 ? 1 :
                                                0]));
            } catch (Throwable $ex) {
                // Throwing the return value only satisfies the compiler; rethrow never returns.
                throw rethrow($ex);
            }
        }

        /**
         * Sorts the two longs into below, equal or above, and picks each result from a parsed
         * StringCipher value: -1 or 0 when below, 1 or 0 when equal or above. Comparing with < and
         * == instead of subtracting avoids overflow, such as Long.MIN_VALUE minus 1 wrapping to a
         * positive number.
         */
        private int compareTimes(
                long lastModified1,
                long lastModified2) {
            int result;
            if (lastModified1 < lastModified2) {
                result = Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -1842501982, 1585120254, 1383520742, -190338518)) <= 0 ? -1 : 0;
            } else if (lastModified1 == lastModified2) {
                result = Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, -1127137809, -926042445, -257922769, 772764770)) > 1 ? 1 : 0;
            } else {
                result = Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -1083262713, -671758582, -957441120)) > 0 ? 1 : 0;
            }
            return result;
        }

        /**
         * Because T is erased, the cast is unchecked at run time and the original Throwable is
         * thrown as it is, so checked exceptions pass through a method that declares none; the
         * RuntimeException return type is never produced.
         */
        private static <T extends Throwable> RuntimeException rethrow(
                final Throwable $ex) throws T {
            throw (T) $ex;
        }
    }
}
