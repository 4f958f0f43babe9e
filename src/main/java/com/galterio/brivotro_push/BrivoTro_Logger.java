/*
 * Appends tagged, timestamped lines to a log file, and does so only while the static flag IS_FILE
 * is set. Each public level method (d, e, i, i_forTest, v, w) funnels into appendLog. The
 * one-argument forms first pass the message through buildMessage, which walks the current stack to
 * name the calling frame, and supply a fixed ciphered tag. Nearly every library call is made by
 * reflection, with member and class names produced by StringCipher at run time. Failures inside
 * appendLog and buildMessage leave through sneakyThrow as unchecked throwables, so callers can see
 * checked exceptions that no signature declares.
 */
package com.galterio.brivotro_push;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.StringCipher;

public class BrivoTro_Logger {

    /**
     * Read only by the two-argument level methods; it has no effect on whether anything is
     * written, since appendLog checks IS_FILE alone. Package-private, mutable and not volatile.
     */
    static boolean IS_DEBUG = false;
    /**
     * Gate for all file output: while false, appendLog returns before touching reflection or the
     * file system. Package-private, mutable and not volatile, so a change made on one thread
     * carries no visibility guarantee for others.
     */
    static boolean IS_FILE = false;
    private static final String TAG = StringCipher.decryptBytes5(1556837076, new byte[] {}, 534868629, 872393459);

    /**
     * Builds the target path from a directory plus a ciphered file name, creates the file when a
     * reflected check on it returns false, and appends one line: ciphered pieces around the
     * timestamp, the tag and then the message, followed by a line separator. IOExceptions from
     * creating or writing are handled inside; anything else thrown, including reflective lookup
     * failures, is rethrown unchecked.
     */
    public static void appendLog(String tag, String message) {
        try {
            if (!IS_FILE) {
                return;
            }
            StringBuilder pathBuilder = new StringBuilder();
            // invoke with a null receiver means the looked-up method must be static; its result is
            // cast to File, so a different return type fails with ClassCastException.
            File baseDir = (File) Class.forName(StringCipher.decryptBytes11(1701653603, 1920810375, 1118662060, new byte[] {}, 206665454))
                    .getMethod(StringCipher.decryptBytes1(new byte[] {}, -1281809991, 1466565222),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736)) > 1 ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736)) > 1 ? 1 : 0]);
            Class builderClass = pathBuilder.getClass();
            String builderMethodName = StringCipher.decryptBytes4(new byte[] {}, 1936702492, -987785667, -2088656753);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1732597294, -813270799)) > 0 ? 1 : 0];
            // The array above has one or zero slots and this index resolves to 1 or 0, so the
            // store succeeds only when the length is 1 and the index 0. Otherwise an
            // ArrayIndexOutOfBoundsException leaves through sneakyThrow. The same pattern repeats
            // for every paramTypes/args pair below.
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736)) > 1 ? 1 : 0] = Object.class;
            // Looked up with an Object parameter, so the File is passed as a plain Object and the
            // builder uses that overload.
            Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1732597294, -813270799)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736)) > 1 ? 1 : 0] = baseDir;
            StringBuilder withDir = (StringBuilder) builderMethod.invoke(pathBuilder, args);
            String fileName = StringCipher.decryptBytes4(new byte[] {}, -1696834059, 1088166226, -663541093);
            Class withDirClass = withDir.getClass();
            String withDirMethodName = StringCipher.decryptBytes4(new byte[] {}, 1936702492, -987785667, -2088656753);
            Class[] stringParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1732597294, -813270799)) > 0 ? 1 : 0];
            stringParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736)) > 1 ? 1 : 0] = String.class;
            // Same ciphered name as the earlier lookup but with a String parameter, so a different
            // overload is chosen for the file name.
            Method withDirMethod = withDirClass.getMethod(withDirMethodName, stringParamTypes);
            Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1732597294, -813270799)) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736)) > 1 ? 1 : 0] = fileName;
            StringBuilder fullPath = (StringBuilder) withDirMethod.invoke(withDir, stringArgs);
            // A no-argument method on the builder whose String result becomes the file path. The
            // same cipher call reappears in buildMessage to turn its builders into the final text.
            String path = (String) fullPath.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[] {}, -490254768, -1188754680, -408506705, 1467537061)).invoke(fullPath);
            File logFile = new File(path);
            // A no-argument boolean method on the File decides whether creation is attempted; a
            // true result skips straight to writing.
            if (!(Boolean) logFile.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[] {}, -482654035, 1844965798, -2098083769, 1913494392)).invoke(logFile)) {
                try {
                    // The boolean result is ignored, so a file that appeared meanwhile is not an
                    // error.
                    logFile.createNewFile();
                } catch (IOException e) {
                    // A creation failure is handled by invoking a ciphered no-argument method on
                    // the exception. Execution then continues to the write attempt rather than
                    // returning.
                    e.getClass()
                            .getMethod(StringCipher.decryptBytes7(-780075530, -364562522, -1778769272, new byte[] {}))
                            .invoke(e);
                }
            }
            try {
                Date date = new Date();
                // A new SimpleDateFormat is built for each call, so no formatter instance is
                // shared between threads.
                String timestamp = new SimpleDateFormat(StringCipher.decryptBytes12(717972430, 1309584834, 287051318, -647855098, new byte[] {})).format(date);
                // The true flag opens the FileWriter in append mode, so each call adds to the end
                // of the file and earlier lines are kept.
                BufferedWriter writer = new BufferedWriter(new FileWriter(logFile, true));
                // The cipher call that brackets the timestamp is repeated before the tag, and the
                // same call also supplies the prefix in buildMessage.
                writer.append(StringCipher.decryptBytes5(1615598793, new byte[] {}, 774059954, -462982785) + timestamp
                        + StringCipher.decryptBytes8(new byte[] {}, 377187404, -224877245, -1391439209, -1018639380)
                        + StringCipher.decryptBytes5(1615598793, new byte[] {}, 774059954, -462982785) + tag
                        + StringCipher.decryptBytes8(new byte[] {}, 377187404, -224877245, -1391439209, -1018639380)
                        + StringCipher.decryptBytes8(new byte[] {}, -198483501, 54514262, 1621023704, -1089276830) + message);
                writer.newLine();
                // Closing flushes the buffered line to disk; nothing is flushed before this point.
                writer.close();
            } catch (IOException e) {
                // An IOException while opening or writing is handled the same way as a creation
                // failure and does not reach the caller.
                e.getClass()
                        .getMethod(StringCipher.decryptBytes7(-780075530, -364562522, -1778769272, new byte[] {}))
                        .invoke(e);
            }
        } catch (Throwable thrown) {
            // Covers reflective failures such as NoSuchMethodException, InvocationTargetException
            // and ClassCastException, which reach the caller unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Captures the current stack with a fresh Throwable and scans it from index 2 or 3. It skips
     * frames for which a reflected Object-taking method, invoked with BrivoTro_Logger.class,
     * returns true. From the first other frame it joins a name piece, a ciphered separator and a
     * method text into the caller label. The result is prefix + caller, followed by separator +
     * message, or by a ciphered placeholder when the message is null.
     */
    private static String buildMessage(String message) {
        try {
            Throwable throwable = new Throwable();
            Throwable filled = (Throwable) throwable.getClass()
                    .getMethod(StringCipher.decryptBytes11(1320006971, 1801659088, -732088501, new byte[] {}, -1100416538),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736)) > 1 ? 1 : 0])
                    .invoke(throwable,
                            new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736)) > 1 ? 1 : 0]);
            StackTraceElement[] elements = (StackTraceElement[]) filled.getClass()
                    .getMethod(StringCipher.decryptBytes12(-1829708840, -1072581325, -1538786336, -1335283302, new byte[] {}),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736)) > 1 ? 1 : 0])
                    .invoke(filled,
                            new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736)) > 1 ? 1 : 0]);
            // Kept as the caller label when no frame qualifies, for example when the stack has
            // fewer elements than the starting index.
            String caller = StringCipher.decryptBytes9(1572183795, new byte[] {}, 732962467, -28504741, 1073819439);
            int frameIndex = 3;
            // The starting frame index depends on a parsed ciphered integer: 3 normally, 2 when
            // that value is 3 or less.
            if (Integer.parseInt(StringCipher.decryptBytes10(1516391353, -549598673, new byte[] {56}, -222203145, 1602162749)) <= 3) {
                frameIndex = 2;
            }

            // Use the first frame whose class is not BrivoTro_Logger
            while (frameIndex < elements.length) {
                StackTraceElement element = elements[frameIndex];
                Class frameClass = (Class) element.getClass()
                        .getMethod(StringCipher.decryptBytes6(-220925666, -871665399, new byte[] {}, -509444124),
                                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736)) > 1 ? 1 : 0])
                        .invoke(element,
                                new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736)) > 1 ? 1 : 0]);
                Class classOfFrameClass = frameClass.getClass();
                String compareMethodName = StringCipher.decryptBytes1(new byte[] {}, 933314491, 1866983077);
                Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1732597294, -813270799)) > 0 ? 1 : 0];
                compareTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736)) > 1 ? 1 : 0] = Object.class;
                Method compareMethod = classOfFrameClass.getMethod(compareMethodName, compareTypes);
                Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -1732597294, -813270799)) > 0 ? 1 : 0];
                compareArgs[0] = BrivoTro_Logger.class;
                // A true result skips the frame. If frames 2 and 3 both match, the loop moves on
                // to index 4.
                if ((Boolean) compareMethod.invoke(frameClass, compareArgs)) {
                    frameIndex++;
                    continue;
                }
                StackTraceElement callerElement = elements[frameIndex];
                String frameName = (String) callerElement.getClass()
                        .getMethod(StringCipher.decryptBytes2(-746285827, new byte[] {}, -1117587467)).invoke(callerElement);
                // The reflected String method is called with the int 46, and one is added to its
                // int result to form the argument for the next reflected call.
                int afterDot = ((Integer) frameName.getClass()
                        .getMethod(StringCipher.decryptBytes6(-1961968624, -113719754, new byte[] {}, 1348195375), int.class)
                        .invoke(frameName, 46)).intValue() + 1;
                String shortName = (String) frameName.getClass()
                        .getMethod(StringCipher.decryptBytes7(1439832142, 400787229, -1293507657, new byte[] {}), int.class).invoke(frameName, afterDot);
                // Repeats the two-step trim on the shortened name, this time with the int 36,
                // giving the piece that starts the label.
                int afterDollar = ((Integer) shortName.getClass()
                        .getMethod(StringCipher.decryptBytes6(-1961968624, -113719754, new byte[] {}, 1348195375), int.class)
                        .invoke(shortName, 36)).intValue() + 1;
                String outerName = (String) shortName.getClass()
                        .getMethod(StringCipher.decryptBytes7(1439832142, 400787229, -1293507657, new byte[] {}), int.class).invoke(shortName, afterDollar);
                StringBuilder callerBuilder = new StringBuilder();
                StringBuilder withName = (StringBuilder) callerBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[] {}, 1936702492, -987785667, -2088656753), String.class)
                        .invoke(callerBuilder, outerName);
                String nameSeparator = StringCipher.decryptBytes10(1816204319, 1304153153, new byte[] {-7}, -1061924579, 162764269);
                StringBuilder withSeparator = (StringBuilder) withName.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[] {}, 1936702492, -987785667, -2088656753), String.class)
                        .invoke(withName, nameSeparator);
                StackTraceElement methodElement = elements[frameIndex];
                String methodText = (String) methodElement.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[] {}, -878643305, 1383294202, 1345461708)).invoke(methodElement);
                StringBuilder withMethod = (StringBuilder) withSeparator.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[] {}, 1936702492, -987785667, -2088656753), String.class)
                        .invoke(withSeparator, methodText);
                caller = (String) withMethod.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[] {}, -490254768, -1188754680, -408506705, 1467537061)).invoke(withMethod);
                // Stops at the first frame that passes the check, so only one frame contributes to
                // the label.
                break;
            }

            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes5(1615598793, new byte[] {}, 774059954, -462982785);
            builder.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[] {}, 1936702492, -987785667, -2088656753), String.class)
                    .invoke(builder, prefix);
            builder.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[] {}, 1936702492, -987785667, -2088656753), String.class)
                    .invoke(builder, caller);
            // A null message still yields a complete line, because the placeholder takes the place
            // of separator + message.
            if (message != null) {
                String separator = StringCipher.decryptBytes12(-1133413649, -143288471, 2074562922, -676946689, new byte[] {});
                builder.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[] {}, 1936702492, -987785667, -2088656753), String.class)
                        .invoke(builder, separator);
                builder.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[] {}, 1936702492, -987785667, -2088656753), String.class)
                        .invoke(builder, message);
            } else {
                String placeholder = StringCipher.decryptBytes8(new byte[] {}, 1966027556, 773678763, -1826875603, -1350064295);
                builder.getClass()
                        .getMethod(StringCipher.decryptBytes4(new byte[] {}, 1936702492, -987785667, -2088656753), String.class)
                        .invoke(builder, placeholder);
            }
            return (String) builder.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[] {}, -490254768, -1188754680, -408506705, 1467537061)).invoke(builder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The tag comes from the same cipher call and arguments that initialise TAG. The message gains
     * the caller prefix from buildMessage before going to the two-argument form.
     */
    public static void d(String message) {
        d(StringCipher.decryptBytes5(1556837076, new byte[] {}, 534868629, 872393459), buildMessage(message));
    }

    /**
     * Like every two-argument level method, output goes to appendLog regardless of level, so
     * whether a line is written depends only on IS_FILE.
     */
    public static void d(String tag, String message) {
        if (IS_DEBUG) Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736));
        appendLog(tag, message);
    }

    /**
     * Same routing as d(String): the ciphered tag plus the buildMessage prefix, then the
     * two-argument form.
     */
    public static void e(String message) {
        e(StringCipher.decryptBytes5(1556837076, new byte[] {}, 534868629, 872393459), buildMessage(message));
    }

    public static void e(String tag, String message) {
        if (IS_DEBUG) Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736));
        appendLog(tag, message);
    }

    /**
     * The i, i_forTest, v and w one-argument forms repeat this routing unchanged, differing only
     * in the method they forward to.
     */
    public static void i(String message) {
        i(StringCipher.decryptBytes5(1556837076, new byte[] {}, 534868629, 872393459), buildMessage(message));
    }

    public static void i(String tag, String message) {
        if (IS_DEBUG) Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736));
        appendLog(tag, message);
    }

    public static void i_forTest(String message) {
        i_forTest(StringCipher.decryptBytes5(1556837076, new byte[] {}, 534868629, 872393459), buildMessage(message));
    }

    public static void i_forTest(String tag, String message) {
        if (IS_DEBUG) Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736));
        appendLog(tag, message);
    }

    public static void v(String message) {
        v(StringCipher.decryptBytes5(1556837076, new byte[] {}, 534868629, 872393459), buildMessage(message));
    }

    public static void v(String tag, String message) {
        if (IS_DEBUG) Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736));
        appendLog(tag, message);
    }

    public static void w(String message) {
        w(StringCipher.decryptBytes5(1556837076, new byte[] {}, 534868629, 872393459), buildMessage(message));
    }

    public static void w(String tag, String message) {
        if (IS_DEBUG) Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -488303105, 1778357876, -1759290736));
        appendLog(tag, message);
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T performs no run-time check. Callers infer T as
        // RuntimeException, which lets checked throwables pass without a throws clause. The
        // declared return type lets call sites write throw sneakyThrow(...) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
