/*
 * Writes log entries, each stamped with the current date and a tag, to a file, but only while
 * IS_FILE is set. There are six levelled entry points: d, e, i, i_forTest, v and w. Each
 * one-argument form uses the shared default tag and first runs its text through buildMessage,
 * which adds a description of the calling stack frame. Each two-argument form goes straight to
 * appendLog. Most method names, class names and literals come from StringCipher at run time, and
 * any throwable raised on the way is rethrown unchecked through sneakyThrow.
 */
package com.galterio.push;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.StringCipher;

/**
 * Logging helper; when IS_FILE is set, entries are appended to a file.
 **/
public class Logger {
    //////////////////////////////////////////////////////////////////////////
    private final static String TAG = StringCipher.decryptDataThirdOf5(1222992255, -1212287858, new byte[]{}, 628641541, -1317959069);

    /**
     * Package-private static flag, read on every call of the two-argument level methods; it has no
     * effect on whether anything is written.
     */
    static boolean IS_DEBUG = false;

    /**If true, log statements are appended to a file*/
    static boolean IS_FILE = false;

    /**
     * Does nothing unless IS_FILE is set. Otherwise it builds the log path, creates the file if
     * the existence check fails, and appends one dated line holding tag and text. Every checked
     * exception is surfaced unchecked by the outer catch.
     */
    public static void appendLog(String tag, String text)
    {
        try
        {
            if(!IS_FILE)
                return;
            StringBuilder sb = new StringBuilder();
            // The base File comes from a method of a class named by a deciphered string, invoked
            // with a null receiver, so that method must be static. Its parameter and argument
            // arrays have length 0 or 1, depending on a parsed deciphered number.
            File baseFile = (File) Class.forName(StringCipher.decryptDataFourthOf5(-1816793474, 1457532414, -1451613955,
                    new byte[]{}, 1814537424))
                    .getMethod(StringCipher.decryptDataSecondOf3(-1663630226, new byte[]{}, 504533075),
                            new Class[Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733)) > 1 ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733)) > 1 ? 1 : 0]);
            // The path is built in two append-style steps on a StringBuilder: first the base File
            // through a method taking Object, then the deciphered extraPart through a method
            // taking String. Each step returns the builder itself, which is cast back to
            // StringBuilder.
            Class<?> sbClass = sb.getClass();
            String builderMethodName = StringCipher.decryptDataLastOf4(-1273046505, 318929415, 262754857, new byte[]{});
            Class[] objectParams = new Class[Integer.parseInt(StringCipher.decryptDataLastOf5(1210721651, -1724299331, -1388576435, 489284496,
                    new byte[]{})) > 0 ? 1 : 0];
            // The array length and the slot index are each chosen by comparing a parsed deciphered
            // number against a threshold, so each is 0 or 1. The slot must fall inside the array,
            // or the store throws and the outer catch rethrows it.
            objectParams[Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733)) > 1 ? 1 : 0] = Object.class;
            Method objectMethod = sbClass.getMethod(builderMethodName, objectParams);
            Object[] fileArgs = new Object[Integer.parseInt(StringCipher.decryptDataLastOf5(1210721651, -1724299331, -1388576435, 489284496,
                    new byte[]{})) > 0 ? 1 : 0];
            fileArgs[Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733)) > 1 ? 1 : 0] = baseFile;
            StringBuilder withFile = (StringBuilder) objectMethod.invoke(sb, fileArgs);
            String extraPart = StringCipher.decryptDataFirstOf5(new byte[]{}, -514541199, 346158957, -997448582, 709528661);
            Class<?> withFileClass = withFile.getClass();
            String builderMethodName1 = StringCipher.decryptDataLastOf4(-1273046505, 318929415, 262754857, new byte[]{});
            Class[] stringParams = new Class[Integer.parseInt(StringCipher.decryptDataLastOf5(1210721651, -1724299331, -1388576435, 489284496,
                    new byte[]{})) > 0 ? 1 : 0];
            stringParams[Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733)) > 1 ? 1 : 0] = String.class;
            Method stringMethod = withFileClass.getMethod(builderMethodName1, stringParams);
            Object[] partArgs = new Object[Integer.parseInt(StringCipher.decryptDataLastOf5(1210721651, -1724299331, -1388576435, 489284496,
                    new byte[]{})) > 0 ? 1 : 0];
            partArgs[Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733)) > 1 ? 1 : 0] = extraPart;
            StringBuilder withPart = (StringBuilder) stringMethod.invoke(withFile, partArgs);
            // A no-argument method on the builder yields the finished path text from which logFile
            // is made.
            String path = (String) withPart.getClass()
                    .getMethod(StringCipher.decryptDataFirstOf5(new byte[]{}, -1538855073, -950685572, 242298904, 1998395699))
                    .invoke(withPart);
            File logFile = new File(path);
            // The result of a no-argument Boolean method on logFile decides whether createNewFile
            // is tried. If that fails, a no-argument method is invoked on the IOException, and the
            // write is still attempted afterwards.
            if (!(Boolean) logFile.getClass()
                    .getMethod(StringCipher.decryptDataThirdOf4(1894986016, 1850274404, new byte[]{}, 1259045364))
                    .invoke(logFile))
            {
                try
                {
                    logFile.createNewFile();
                }
                catch (IOException e)
                {
                    e.getClass()
                            .getMethod(StringCipher.decryptDataLastOf3(352920712, -1384509472, new byte[]{}))
                            .invoke(e);
                }
            }
            try
            {
                Date date = new Date();
                // A fresh SimpleDateFormat is built on each call from a deciphered pattern, so no
                // formatter state is shared between threads calling appendLog.
                String datetime = new SimpleDateFormat(StringCipher.decryptDataThirdOf5(1095333472, 1558935539,
                        new byte[]{}, 212049658, 508199957)).format(date);
                // true opens the file in append mode
                BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
                // The entry is made of the same deciphered opening piece before both datetime and
                // tag, the same closing piece after each, and a third piece before text. newLine
                // then ends the entry, so each call adds exactly one line unless text holds line
                // breaks.
                buf.append(StringCipher.decryptDataFourthOf5(381289610, -1363006037, 1988943614, new byte[]{}, 241390459) + datetime
                        + StringCipher.decryptDataSecondOf5(1013424820, new byte[]{83}, 801876897, 55119273, -577344699)
                        + StringCipher.decryptDataFourthOf5(381289610, -1363006037, 1988943614, new byte[]{}, 241390459) + tag
                        + StringCipher.decryptDataSecondOf5(1013424820, new byte[]{83}, 801876897, 55119273, -577344699)
                        + StringCipher.decryptDataFourthOf5(-1056522358, -693905470, 1625634362, new byte[]{}, -386602612) + text);
                buf.newLine();
                buf.close();
            }
            catch (IOException e)
            {
                // An IOException from opening or writing is handed to the same deciphered
                // no-argument method used for a failed createNewFile, and logging then returns
                // normally.
                e.getClass()
                        .getMethod(StringCipher.decryptDataLastOf3(352920712, -1384509472, new byte[]{}))
                        .invoke(e);
            }
        }
        catch (Throwable thrown)
        {
            // Exceptions raised inside reflective calls arrive wrapped by Method.invoke, and
            // reflection lookup failures arrive as they are. Both leave here unchanged but
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a message from the given text and information taken from a frame of the current stack trace.
     * @return message formatted
     */
    private static String buildMessage(String message) {
        // Walks the current stack trace and takes the first frame, from a starting index on, that
        // fails a check made against Logger.class. It builds a caller text from that frame and
        // returns prefix, caller, then either a deciphered separator plus message or, for a null
        // message, a different deciphered part.
        try
        {
            // A new Throwable captures the stack at this point. A no-argument method returning
            // Throwable is invoked on it, and another returns the StackTraceElement array t.
            Throwable throwable = new Throwable();
            Throwable throwableResult = (Throwable) throwable.getClass()
                    .getMethod(StringCipher.decryptDataLastOf5(-265447566, -1356019016, -640731569, 1329179198, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733)) > 1 ? 1 : 0])
                    .invoke(throwable,
                            new Object[Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733)) > 1 ? 1 : 0]);
            StackTraceElement[] t = (StackTraceElement[]) throwableResult.getClass()
                    .getMethod(StringCipher.decryptDataFourthOf5(2083522293, 775094148, -781921163, new byte[]{}, -589544434),
                            new Class[Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733)) > 1 ? 1 : 0])
                    .invoke(throwableResult,
                            new Object[Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733)) > 1 ? 1 : 0]);
            // The default caller text is used unchanged when no frame in t passes the check,
            // including when t is shorter than the start index.
            String caller = StringCipher.decryptDataFourthOf5(-662024241, -84055767, -633521350, new byte[]{}, 625198925);
            // The start index is 2 if the parsed deciphered number exceeds 1 and 1 otherwise; for
            // example, a parsed 5 starts at t[2]. Index 0 is never examined.
            for (int i = Integer.parseInt(StringCipher.decryptDataLastOf5(-1757061826, 1777453440, -1045614896, 1092847934, new byte[]{})) > 1 ? 2 : 1; i < t.length; i++) {
                StackTraceElement frame = t[i];
                // Each frame yields a Class object through a deciphered no-argument method. Its
                // own class is then searched for a one-parameter method taking Object, which is
                // invoked with Logger.class as argument.
                Class<?> frameType = (Class<?>) frame.getClass()
                        .getMethod(StringCipher.decryptDataThirdOf4(-1718136811, -1710240482, new byte[]{}, 389115950),
                                new Class[Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733)) > 1 ? 1 : 0])
                        .invoke(frame,
                                new Object[Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733)) > 1 ? 1 : 0]);
                Class<?> typeClass = frameType.getClass();
                String checkName = StringCipher.decryptDataFourthOf5(956065957, 503019311, -1049087953, new byte[]{}, 1429287941);
                Class[] checkParams = new Class[Integer.parseInt(StringCipher.decryptDataLastOf5(1210721651, -1724299331, -1388576435, 489284496,
                        new byte[]{})) > 0 ? 1 : 0];
                checkParams[Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733)) > 1 ? 1 : 0] = Object.class;
                Method check = typeClass.getMethod(checkName, checkParams);
                Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptDataLastOf5(1210721651, -1724299331, -1388576435, 489284496,
                        new byte[]{})) > 0 ? 1 : 0];
                // Index 0 is written directly here, so checkArgs must have length 1, which
                // requires the parsed deciphered number to be above 0.
                checkArgs[0] = Logger.class;

                // Frames for which the check against Logger.class holds are skipped
                if (!(Boolean) check.invoke(frameType, checkArgs))
                {
                    // Builds the caller text from the same frame t[i]. The frame's text form is
                    // trimmed twice, each time by taking the int returned by a deciphered String
                    // method called with a character code (46, then 36), adding one, and passing
                    // it to a second deciphered String method that returns the shortened text.
                    StackTraceElement stracktrace = t[i];
                    String frameText = (String) stracktrace.getClass()
                            .getMethod(StringCipher.decryptDataFirstOf5(new byte[]{}, -1604478845, -1199797881, -918803629, -324688194))
                            .invoke(stracktrace);
                    int start = ((Integer) frameText.getClass()
                            .getMethod(StringCipher.decryptDataThirdOf4(-1055767285, 1492840456, new byte[]{}, -1697756809), int.class)
                            .invoke(frameText, 46)).intValue();
                    // The increment moves past the position just found, so the found character
                    // itself is dropped from the kept text.
                    start += 1;
                    frameText = (String) frameText.getClass()
                            .getMethod(StringCipher.decryptDataThirdOf4(484829759, -1095924253, new byte[]{}, 1010055506), int.class)
                            .invoke(frameText, start);
                    start = ((Integer) frameText.getClass()
                            .getMethod(StringCipher.decryptDataThirdOf4(-1055767285, 1492840456, new byte[]{}, -1697756809), int.class)
                            .invoke(frameText, 36)).intValue();
                    start = start + 1;
                    frameText = (String) frameText.getClass()
                            .getMethod(StringCipher.decryptDataThirdOf4(484829759, -1095924253, new byte[]{}, 1010055506), int.class)
                            .invoke(frameText, start);
                    // The trimmed text, a deciphered middle piece, and a deciphered string taken
                    // from the frame are appended in that order to form the caller.
                    StringBuilder sb = new StringBuilder();
                    StringBuilder withText = (StringBuilder) sb.getClass()
                            .getMethod(StringCipher.decryptDataLastOf4(-1273046505, 318929415, 262754857, new byte[]{}), String.class)
                            .invoke(sb, frameText);
                    String middle = StringCipher.decryptDataSecondOf4(-2065411873, new byte[]{-33}, 751922675, -719736858);
                    StringBuilder withMiddle = (StringBuilder) withText.getClass()
                            .getMethod(StringCipher.decryptDataLastOf4(-1273046505, 318929415, 262754857, new byte[]{}), String.class)
                            .invoke(withText, middle);
                    StackTraceElement sameFrame = t[i];
                    String frameName = (String) sameFrame.getClass()
                            .getMethod(StringCipher.decryptDataLastOf4(-1845862600, 1230681660, -14157531, new byte[]{}))
                            .invoke(sameFrame);
                    StringBuilder withName = (StringBuilder) withMiddle.getClass()
                            .getMethod(StringCipher.decryptDataLastOf4(-1273046505, 318929415, 262754857, new byte[]{}), String.class)
                            .invoke(withMiddle, frameName);
                    caller = (String) withName.getClass()
                            .getMethod(StringCipher.decryptDataFirstOf5(new byte[]{}, -1538855073, -950685572, 242298904, 1998395699))
                            .invoke(withName);
                    // Only the first frame that fails the check is used; later frames are ignored.
                    break;
                }
            }
            StringBuilder sb = new StringBuilder();
            String prefix = StringCipher.decryptDataFourthOf5(381289610, -1363006037, 1988943614, new byte[]{}, 241390459);
            sb.getClass()
                    .getMethod(StringCipher.decryptDataLastOf4(-1273046505, 318929415, 262754857, new byte[]{}), String.class)
                    .invoke(sb, prefix);
            sb.getClass()
                    .getMethod(StringCipher.decryptDataLastOf4(-1273046505, 318929415, 262754857, new byte[]{}), String.class)
                    .invoke(sb, caller);
            // A null message is not appended; the deciphered part from the other branch takes its
            // place, so the result never contains a literal null from message.
            if (message != null)
            {
                String part = StringCipher.decryptDataThirdOf5(1720134376, -699299635, new byte[]{}, 1315055324, -816733561);
                sb.getClass()
                        .getMethod(StringCipher.decryptDataLastOf4(-1273046505, 318929415, 262754857, new byte[]{}), String.class)
                        .invoke(sb, part);
                sb.getClass()
                        .getMethod(StringCipher.decryptDataLastOf4(-1273046505, 318929415, 262754857, new byte[]{}), String.class)
                        .invoke(sb, message);
            }
            else
            {
                String part = StringCipher.decryptDataThirdOf5(2122824984, -1724671184, new byte[]{}, 1307682719, 139060537);
                sb.getClass()
                        .getMethod(StringCipher.decryptDataLastOf4(-1273046505, 318929415, 262754857, new byte[]{}), String.class)
                        .invoke(sb, part);
            }
            // The finished StringBuilder text is returned through the same deciphered no-argument
            // method used for the log path in appendLog.
            return (String) sb.getClass()
                    .getMethod(StringCipher.decryptDataFirstOf5(new byte[]{}, -1538855073, -950685572, 242298904, 1998395699))
                    .invoke(sb);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    public static void d(String message)
    {
        // The tag is deciphered from the same arguments as TAG rather than read from it. The
        // message first gains caller details from buildMessage.
        d(StringCipher.decryptDataThirdOf5(1222992255, -1212287858, new byte[]{}, 628641541, -1317959069), buildMessage(message));
    }

    public static void d(String tag, String message)
    {
        // When IS_DEBUG is set, a deciphered string is parsed as an integer and the result
        // discarded. In every case the entry goes to appendLog, which writes only if IS_FILE is
        // set.
        if (IS_DEBUG)
            Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733));
        appendLog(tag, message);
    }

    public static void e(String message)
    {
        // Same route as the one-argument d: default tag plus buildMessage, then the two-argument
        // form.
        e(StringCipher.decryptDataThirdOf5(1222992255, -1212287858, new byte[]{}, 628641541, -1317959069), buildMessage(message));
    }

    public static void e(String tag, String message)
    {
        // Like every two-argument level method here, it differs from d only in its name, and so
        // writes through appendLog in the same way.
        if (IS_DEBUG)
            Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733));
        appendLog(tag, message);
    }

    public static void i(String message)
    {
        // Default tag and buildMessage output are handed to the two-argument i.
        i(StringCipher.decryptDataThirdOf5(1222992255, -1212287858, new byte[]{}, 628641541, -1317959069), buildMessage(message));
    }

    public static void i(String tag, String message)
    {
        if (IS_DEBUG)
            Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733));
        appendLog(tag, message);
    }

    /**
     * Apart from its name, it takes the same path as i: default tag, caller details from
     * buildMessage, then appendLog.
     */
    public static void i_forTest(String message)
    {
        i_forTest(StringCipher.decryptDataThirdOf5(1222992255, -1212287858, new byte[]{}, 628641541, -1317959069), buildMessage(message));
    }

    public static void i_forTest(String tag, String message)
    {
        // When IS_DEBUG is set, the same deciphered parse runs and its result is discarded before
        // appendLog.
        if (IS_DEBUG)
            Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733));
        appendLog(tag, message);
    }

    public static void v(String message)
    {
        // Default tag and buildMessage output are handed to the two-argument v.
        v(StringCipher.decryptDataThirdOf5(1222992255, -1212287858, new byte[]{}, 628641541, -1317959069), buildMessage(message));
    }

    public static void v(String tag, String message)
    {
        // The same debug-flag step as the other level methods runs, then appendLog.
        if (IS_DEBUG)
            Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733));
        appendLog(tag, message);
    }

    public static void w(String message)
    {
        // Default tag and buildMessage output are handed to the two-argument w.
        w(StringCipher.decryptDataThirdOf5(1222992255, -1212287858, new byte[]{}, 628641541, -1317959069), buildMessage(message));
    }

    public static void w(String tag, String message)
    {
        // The same debug-flag step runs, then appendLog writes the entry if IS_FILE is set.
        if (IS_DEBUG)
            Integer.parseInt(StringCipher.decryptDataFirstOf3(new byte[]{36}, 891785197, -641627733));
        appendLog(tag, message);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Type erasure makes the cast unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(x), so the compiler
        // sees that the call never completes normally.
        throw (T) thrown;
    }
}
