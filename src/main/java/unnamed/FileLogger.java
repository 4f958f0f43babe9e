/*
 * Appends log entries to one file on external storage through static state shared by the whole
 * process. openFileLogger creates a directory and a time-stamped file, opens logStream and writes
 * a header; writeFooter writes a closing block and calls closeStream, which nulls logFile and
 * logStream so a later openFileLogger can start a new file. Each public log method tests a flag,
 * takes lock, picks a level by comparing a number parsed from StringCipher text, and calls
 * logMessage or logThrowable, which build the text by reflection and pass it to write. Reflective
 * failures escape unchecked through sneakyThrow.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Only static members and a private constructor, so every caller shares one open file, one tag and
 * one set of flags. Two monitors are in play: the public methods hold lock, while write and
 * closeStream are static synchronized and so hold FileLogger.class. Code that calls write from
 * inside lock takes them in that order, lock first, and the shown code never takes them the other
 * way round.
 */
public final class FileLogger {
    // Prefix options for each log line
    private static boolean showTag    = true;
    /**
     * showThread gates the reflective read of a String from the current thread into logger, and
     * the building of tagPrefix, in both logMessage and logThrowable. showTag, above, chooses
     * between two format texts in logMessage: the tagged one takes tag as an extra leading
     * argument. Both start as true and change only through their setters.
     */
    private static boolean showThread = true;

    /**
     * Read only by logDebugIfEnabled, and starts false. That method does not test disabled, so
     * with both flags set it still formats the message; write then drops it because write checks
     * disabled itself.
     */
    private static boolean debugEnabled;

    /**
     * Created in openFileLogger and set back to null only by closeStream. logMessage and
     * logThrowable test it before each write, and write also returns when it or logFile is null.
     */
    private static FileOutputStream logStream;
    /**
     * Non-null once openFileLogger has chosen a path, and openFileLogger returns at once while it
     * stays set. If openFileLogger stops at the canWrite check, logFile is set while logStream is
     * null; log calls then write nothing and further openFileLogger calls do nothing until
     * closeStream runs, for example through writeFooter, which sees the null stream and closes.
     */
    private static File             logFile;

    /**
     * Level values run from 0 to 6 in the order verbose, debug, info, warn, error, critical,
     * fatal, though they are declared out of that order. Each public log method chooses between
     * two of them by comparing a number parsed from StringCipher text; only logThrowable acts on
     * the chosen value, and only on whether it equals LEVEL_WARN.
     */
    public static final int LEVEL_VERBOSE  = 0;
    public static final int LEVEL_WARN     = 3;
    public static final int LEVEL_FATAL    = 6;
    public static final int LEVEL_DEBUG    = 1;
    public static final int LEVEL_ERROR    = 4;
    public static final int LEVEL_CRITICAL = 5;
    public static final int LEVEL_INFO     = 2;

    /**
     * When true, every public log method except logDebugIfEnabled returns before taking lock,
     * openFileLogger does nothing, and write discards whatever reaches it. writeFooter also
     * returns, leaving any open stream as it is.
     */
    private static boolean disabled;

    /**
     * Serializes the public log, open and footer methods so the lines of one call, such as a
     * header and its stack frames in logThrowable, are written as one run. writeFooter and
     * openFileLogger test their early-exit fields before taking it.
     */
    private static Object lock = new Object();

    //tag prefix
    private static String tag = StringCipher.decryptBytes4(new byte[] {}, -2106372103, -1759495083, 356728269);

    /**
     * Never called; it only stops instances from being made, since all state is static.
     */
    private FileLogger() {

    }

    /**
     * Appends one message as bytes from String.getBytes with no argument, so the platform default
     * charset applies; no line break is added, so any separation between entries has to be part of
     * the message text. Returns quietly when disabled, closes and clears state when either field
     * is null, and skips the message, keeping the stream open, when the file reports it cannot be
     * written. The reflective exceptions in its throws clause come only from closeStream.
     */
    private synchronized static void write(String pMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(disabled)
            return;

        // Both fields must be set together; a half-set pair is treated as closed, and closeStream
        // clears both so openFileLogger can try again.
        if(logFile == null || logStream == null) {
            closeStream();
            return;
        }

        try {
            // canWrite is checked on every call, so a file that loses write permission drops
            // messages without error while the stream stays open.
            if(!logFile.canWrite())
                return;

            logStream.write(pMessage.getBytes());
        }
        catch(IOException e) {
            // Any write failure ends logging for this file: after closeStream both fields are
            // null, so later calls skip writing until openFileLogger runs again.
            closeStream();
        }
    }

    /**
     * Closes logStream if one exists and then nulls both fields, which is what lets openFileLogger
     * start over. On an IOException from close it calls, through reflection, a method named by
     * StringCipher text on the exception's own class, passing the exception as receiver. If that
     * lookup or call throws, the exception leaves before the fields are cleared.
     */
    private synchronized static void closeStream() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            if(logStream != null) {
                logStream.close();
            }
        }
        catch(IOException e) {
            // getMethod searches public methods of the caught exception's runtime class and its
            // supertypes, so the named method has to be public there or NoSuchMethodException is
            // thrown to the caller.
            Class cls = e.getClass();
            // The parameter-type array here and the argument array at the invoke below come from
            // the same comparison, so they match in length while that text parses the same: 1 when
            // the parsed number exceeds 1, otherwise 0. Integer.parseInt throws
            // NumberFormatException if the text is not a decimal integer.
            Method meth = cls.getMethod(
                    StringCipher.decryptBytes5(1639579578, new byte[] {-63, -102, -26, 122, -59, -69, -5, 117, -46, -125, -37, 102, -48, -117, -22}, -2038367986, -1955131767),
                    new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0]);
            // Invoked on e itself; its return value is discarded.
            meth.invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0]);
        }

        // Reached after a successful close, after a failed close whose reflective call returned,
        // or when there was no stream; in each case both fields end up null together.
        logStream = null;
        logFile = null;
    }

    /**
     * Picks LEVEL_VERBOSE when the parsed number is at most 1, else LEVEL_DEBUG; the text comes
     * from the same StringCipher call that, in openFileLogger, gives index 0 for the argument
     * stores under that same condition. logMessage does not branch on the level, so the choice
     * does not change what is written.
     */
    public static void logVerbose(Object... pObjects) {
        if(disabled)
            return;

        // lock is held across formatting and writing, so one entry is formatted and written before
        // another locked call starts.
        synchronized(lock) {
            logMessage(Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) <= 1 ? LEVEL_VERBOSE : LEVEL_DEBUG, pObjects);
        }
    }

    /**
     * Logs the current call stack by creating an Exception here, whose trace begins at this
     * method, and sending it to logThrowable. The level is LEVEL_VERBOSE or LEVEL_DEBUG, never
     * LEVEL_WARN, so logThrowable skips frame 0 of that trace, which is this method's own frame,
     * and writes the frames of its callers.
     */
    public static void logVerboseStackTrace() {
        if(disabled)
            return;

        synchronized(lock) {
            Exception e = new Exception();
            logThrowable(Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) <= 1 ? LEVEL_VERBOSE : LEVEL_DEBUG, e);
        }
    }

    /**
     * Writes a closing block with the current date and time and then closes the file. After the
     * footer, logFile is null, so the next openFileLogger call creates a new file rather than
     * returning early.
     */
    public static void writeFooter() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(disabled)
            return;

        // Tested before lock is taken; when either field is null, closeStream still clears the
        // other so the pair never stays half set.
        if(logFile == null || logStream == null) {
            closeStream();
            return;
        }

        synchronized(lock) {
            // One Date serves both formatters, so the date and time parts describe the same
            // instant. Fresh SimpleDateFormat objects are made per call, so no formatter instance
            // is shared between threads, which matters because that class is not thread-safe.
            Date pDate = new Date();
            // The pattern texts are the same StringCipher calls used for the header in
            // openFileLogger, so header and footer stamps have the same shape.
            SimpleDateFormat dm = new SimpleDateFormat(StringCipher.decryptBytes10(396623683, 362844024, new byte[] {}, 538854139, -483584258));
            SimpleDateFormat dt = new SimpleDateFormat(StringCipher.decryptBytes4(new byte[] {}, 764044604, 202205681, -2024993879));
            // The separator between date and time and the three trailing pieces repeat the ones at
            // the end of the header, so the header and footer blocks end the same way.
            String pOut = StringCipher.decryptBytes5(327123364, new byte[] {}, -332773817, 643179014) + dm.format(pDate) + StringCipher.decryptBytes8(new byte[] {23}, 1473631975, -868013933, 1706183460, 47089512) + dt.format(pDate) + StringCipher.decryptBytes10(-102292832, -2131265111, new byte[] {}, 649969015, -533553716) + StringCipher.decryptBytes7(1146526253, -9770090, -39189075, new byte[] {}) + StringCipher.decryptBytes10(-102292832, -2131265111, new byte[] {}, 649969015, -533553716);
            // Order matters: write needs both fields set, and closeStream nulls them, so swapping
            // these calls would drop the footer.
            write(pOut);
            closeStream();
        }
    }

    /**
     * Chooses LEVEL_WARN when the parsed number is at most LEVEL_ERROR (4), else LEVEL_ERROR. At
     * LEVEL_WARN, logThrowable writes a header that adds two values taken from the exception and
     * includes frame 0 of its trace; at LEVEL_ERROR the header carries a fixed text instead and
     * frame 0 is left out. A null e fails at logThrowable's first reflective call and the
     * NullPointerException is rethrown.
     */
    public static void logException(Exception e) {
        if(disabled)
            return;

        synchronized(lock) {
            logThrowable(Integer.parseInt(StringCipher.decryptBytes11(-1768866620, 31269979, 1056836368, new byte[] {}, -1410570457)) <= LEVEL_ERROR ? LEVEL_WARN : LEVEL_ERROR, e);
        }
    }

    /**
     * Chooses LEVEL_WARN when the parsed number is above LEVEL_INFO (2), else LEVEL_INFO; the
     * StringCipher call is the same one logException uses. The level does not affect what
     * logMessage writes.
     */
    public static void logInfo(Object... pObjects) {
        if(disabled)
            return;

        synchronized(lock) {
            logMessage(Integer.parseInt(StringCipher.decryptBytes11(-1768866620, 31269979, 1056836368, new byte[] {}, -1410570457)) > LEVEL_INFO ? LEVEL_WARN : LEVEL_INFO, pObjects);
        }
    }

    /**
     * Chooses LEVEL_VERBOSE when the parsed number is at most 0, else LEVEL_DEBUG. The same
     * StringCipher call sizes the argument arrays in openFileLogger at length 1 only when it
     * parses above 0, the opposite case of this test.
     */
    public static void logDebug(Object... pObjects) {
        if(disabled)
            return;

        synchronized(lock) {
            logMessage(Integer.parseInt(StringCipher.decryptBytes7(-1242914776, -1750154633, 1241240985, new byte[] {})) <= LEVEL_VERBOSE ? LEVEL_VERBOSE : LEVEL_DEBUG, pObjects);
        }
    }

    /**
     * Read by logMessage and logThrowable each time they format, so a change applies from the next
     * message on; a null tag is passed on to the formatter as is.
     */
    public static void setTag(String pTag) {
        tag = pTag;
    }

    /**
     * Affects only later checks; a call already past its disabled test goes on formatting, though
     * write checks the flag again before touching the stream.
     */
    public static void setDisabled(boolean pDisabled) {
        disabled = pDisabled;
    }

    /**
     * Switches logMessage between its two format texts; logThrowable always includes tag whichever
     * value is set.
     */
    public static void setShowTag(boolean pShowTag) {
        showTag = pShowTag;
    }

    /**
     * When false, logMessage and logThrowable skip the reflective calls that read a String from
     * the current thread and build tagPrefix.
     */
    public static void setShowThread(boolean pShowThread) {
        showThread = pShowThread;
    }

    /**
     * Enables logDebugIfEnabled, which otherwise returns immediately.
     */
    public static void setDebugEnabled(boolean pDebug) {
        debugEnabled = pDebug;
    }

    /**
     * Opens a new log file once per open and close cycle: returns if disabled or a file is already
     * set, and otherwise requires the external storage state to equal a StringCipher text. The
     * path is the external storage directory, then pAppName as a directory, then a file name built
     * from pAppName and the month, hour, minute and second parts. Failures at mkdir, createNewFile
     * or canWrite end the call without an exception; reflective failures and those from
     * Integer.parseInt propagate.
     */
    public static void openFileLogger(String pAppName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Tested before lock, as a quick exit; logFile itself is set further down while lock is
        // held.
        if(disabled || logFile != null)
            return;

        synchronized(lock) {
            // Logging goes ahead only when the state string returned here equals the expected
            // text; otherwise the call returns with nothing set.
            String state = Environment.getExternalStorageState();

            if(!state.equals(StringCipher.decryptBytes9(-217258579, new byte[] {}, -1516522994, 1551126945, -239418722)))
                return;

            Calendar c = Calendar.getInstance();

            // The separator piece between the storage directory and pAppName comes from
            // StringCipher and is used again when the file name is built, so directory and file
            // share it.
            String app_dir = Environment.getExternalStorageDirectory() + StringCipher.decryptBytes5(-1504151260, new byte[] {}, 660754182, 405232062) + pAppName;
            File fAppDir = new File(app_dir);

            // Create a directory
            if(!fAppDir.isDirectory()) {
                // mkdir creates only the last directory of the path, so this returns with nothing
                // set if the parent does not exist or the create fails; an existing directory
                // skips the call.
                if(!fAppDir.mkdir())
                    return;
            }

            // Build path
            app_dir += StringCipher.decryptBytes5(-1504151260, new byte[] {}, 660754182, 405232062) + pAppName + StringCipher.decryptBytes6(-538969386, 1106832893, new byte[] {}, 347788978);

            // Each Object array here must have length 1 and be written at index 0 for the store to
            // work: the length is 1 when one parsed number exceeds 0, and the index is 0 when
            // another is at most 1. Any other outcome throws ArrayIndexOutOfBoundsException before
            // a file is created.
            Object[] monthArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1242914776, -1750154633, 1241240985, new byte[] {})) > 0 ? 1 : 0];
            // The Calendar field read is 3 or 2 by a third comparison; 2 is Calendar.MONTH, which
            // counts from 0, and 3 is Calendar.WEEK_OF_YEAR. The added term is 1 when the same
            // length test passes, so a March date read through MONTH gives 2 + 1 = 3.
            monthArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0] = c.get(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -569219239, -1967854421)) > 3 ? 3 : 2)
                    + (Integer.parseInt(StringCipher.decryptBytes7(-1242914776, -1750154633, 1241240985, new byte[] {})) > 0 ? 1 : 0);
            Object[] hourArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1242914776, -1750154633, 1241240985, new byte[] {})) > 0 ? 1 : 0];
            // HOUR_OF_DAY runs from 0 to 23, so a start at nine in the evening gives 21 rather
            // than 9.
            hourArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0] = c.get(Calendar.HOUR_OF_DAY);
            Object[] minuteArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1242914776, -1750154633, 1241240985, new byte[] {})) > 0 ? 1 : 0];
            minuteArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0] = c.get(Calendar.MINUTE);
            Object[] secondArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1242914776, -1750154633, 1241240985, new byte[] {})) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0] = c.get(Calendar.SECOND);

            // The same StringCipher format text is applied to each one-element array in turn and
            // the four results are joined with no separator of their own, then a final
            // StringCipher piece ends the name. Two starts with the same month, hour, minute and
            // second give the same path, and the second start replaces the first file.
            String logPath = app_dir + String.format(StringCipher.decryptBytes10(339935244, -1570887657, new byte[] {}, 1650206140, -998561357), monthArgs) + String
                    .format(StringCipher.decryptBytes10(339935244, -1570887657, new byte[] {}, 1650206140, -998561357), hourArgs) + String
                    .format(StringCipher.decryptBytes10(339935244, -1570887657, new byte[] {}, 1650206140, -998561357), minuteArgs) + String
                    .format(StringCipher.decryptBytes10(339935244, -1570887657, new byte[] {}, 1650206140, -998561357), secondArgs) + StringCipher
                    .decryptBytes11(-271244290, -1743262804, -1572893072, new byte[] {}, -1741419843);
            // logFile is set here, before creation succeeds; from now on openFileLogger's early
            // exit applies unless closeStream clears it.
            logFile = new File(logPath);

            // Recreate the log file; an existing file that cannot be deleted is kept
            boolean exists = logFile.exists();
            // Delete runs only if the file exists. If it exists and cannot be deleted,
            // createNewFile is skipped, but the FileOutputStream opened below still empties it,
            // because that constructor opens the file for overwriting rather than appending.
            if(!exists || logFile.delete()) {
                try {
                    logFile.createNewFile();
                }
                catch(IOException e) {
                    // A failed create clears logFile through closeStream, so a later
                    // openFileLogger call can try again.
                    closeStream();
                    return;
                }
            }

            //Set the log file header
            final String header;
            Date pDate = new Date();
            SimpleDateFormat ymd = new SimpleDateFormat(StringCipher.decryptBytes10(396623683, 362844024, new byte[] {}, 538854139, -483584258));
            SimpleDateFormat his = new SimpleDateFormat(StringCipher.decryptBytes4(new byte[] {}, 764044604, 202205681, -2024993879));
            // The header lists pAppName and the full logPath, each followed by the same
            // StringCipher piece, then the date and time with the separator writeFooter also uses,
            // and ends with the same three pieces as the footer.
            header = StringCipher.decryptBytes4(new byte[] {}, 1499505271, 569988081, 661119448) + pAppName + StringCipher.decryptBytes10(-102292832, -2131265111, new byte[] {}, 649969015, -533553716) + StringCipher
                    .decryptBytes9(-11578230, new byte[] {}, 164482588, -59642911, -1333400703) + logPath + StringCipher.decryptBytes10(-102292832, -2131265111, new byte[] {}, 649969015, -533553716) + StringCipher
                    .decryptBytes11(713934143, 258045136, 1586509168, new byte[] {}, -1980504616) + ymd.format(pDate) + StringCipher.decryptBytes8(new byte[] {23}, 1473631975, -868013933, 1706183460, 47089512) + his
                    .format(pDate) + StringCipher.decryptBytes10(-102292832, -2131265111, new byte[] {}, 649969015, -533553716) + StringCipher.decryptBytes7(1146526253, -9770090, -39189075, new byte[] {}) + StringCipher
                    .decryptBytes10(-102292832, -2131265111, new byte[] {}, 649969015, -533553716);

            //Enables writing
            try {
                // If the new file is not writable, returns with logFile set and logStream null,
                // which blocks later opens until closeStream runs.
                if(!logFile.canWrite())
                    return;

                // A FileNotFoundException from this constructor is an IOException, so it lands in
                // the catch below and clears both fields.
                logStream = new FileOutputStream(logFile);
                // The header goes through write, so it is subject to the disabled and canWrite
                // checks too; write takes the class monitor while lock is still held.
                write(header);
            }
            catch(IOException e) {
                closeStream();
            }
        }
    }

    /**
     * Unlike the other public log methods this tests debugEnabled, not disabled. Chooses
     * LEVEL_ERROR when the parsed number exceeds 3, else LEVEL_WARN, using the same StringCipher
     * call that, in logMessage, chooses between stack frames 5 and 4.
     */
    public static void logDebugIfEnabled(Object... pObjects) {
        if(!debugEnabled)
            return;

        synchronized(lock) {
            logMessage(Integer.parseInt(StringCipher.decryptBytes8(new byte[] {-24}, -1390597676, 102822286, -1160543179, -1100367578)) > 3 ? LEVEL_ERROR : LEVEL_WARN, pObjects);
        }
    }

    /**
     * Chooses LEVEL_CRITICAL when the parsed number is at most LEVEL_FATAL (6), else LEVEL_FATAL;
     * as with the other methods, logMessage writes the same text for either level.
     */
    public static void logError(Object... pObjects) {
        if(disabled)
            return;

        synchronized(lock) {
            logMessage(Integer.parseInt(StringCipher.decryptBytes6(-1279833266, -888663132, new byte[] {}, 298962633)) <= LEVEL_FATAL ? LEVEL_CRITICAL : LEVEL_FATAL, pObjects);
        }
    }

    /**
     * Chooses LEVEL_INFO when the parsed number is at most 3, else LEVEL_WARN; the text comes from
     * the same StringCipher call that picks the Calendar field for the month part of the file
     * name.
     */
    public static void logWarn(Object... pObjects) {
        if(disabled)
            return;

        synchronized(lock) {
            logMessage(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -569219239, -1967854421)) <= 3 ? LEVEL_INFO : LEVEL_WARN, pObjects);
        }
    }

    /**
     * Formats one entry and writes it. pObjects[0] becomes the format text, up to ten further
     * elements become its arguments, and the result is wrapped with the calling class name and a
     * line number read from the current thread's stack. Every library call is made by reflection
     * with names from StringCipher, so a name that does not resolve shows up as
     * NoSuchMethodException or ClassNotFoundException at log time, rethrown unchanged to the
     * caller.
     */
    private static void logMessage(int pLevel, Object[] pObjects) {
        final String formattedMessage;
        // Starting value for logger; the same StringCipher call also supplies the fallback class
        // name and the message used when there are too many arguments.
        String logger = StringCipher.decryptBytes7(1346320868, 2140449877, -578100641, new byte[0]);

        Class cls = null;
        try {
            // The class and static method named here are invoked with a null receiver, and the
            // result is cast to Thread; a result of another type throws ClassCastException, which
            // the catch rethrows.
            cls = Class.forName(
                    StringCipher.decryptBytes11(-1217915921, -1986987172, -230612175, new byte[] {}, -146184431));
            Method method = cls.getMethod(
                    StringCipher.decryptBytes2(-269173479, new byte[] {}, -711917281),
                    new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0]);
            Thread currentThread = (Thread) method
                    .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0]);
            // Only with showThread set is a String read from the thread into logger; otherwise
            // logger keeps its starting value.
            if(showThread) {
                logger = (String) currentThread.getClass()
                        .getMethod(
                                StringCipher.decryptBytes6(-1219531333, -1365537587, new byte[] {}, 872116213),
                                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0])
                        .invoke(currentThread, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0]);
            }
            // The class name comes from index 5 or 4, chosen by comparing a parsed number to 5,
            // while the line number below always comes from index 4, so the two can describe
            // different frames. Both indexes depend on how many calls sit between the public log
            // method and this fetch; adding a helper in between shifts them, and a shorter array
            // throws ArrayIndexOutOfBoundsException.
            StackTraceElement[] arrayOfStackTraceElement = (StackTraceElement[]) currentThread.getClass()
                    .getMethod(
                            StringCipher.decryptBytes11(10857777, -496435128, -1403671431, new byte[] {}, -1470535827),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0])
                    .invoke(currentThread, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0]);
            StackTraceElement stk = arrayOfStackTraceElement[Integer.parseInt(StringCipher.decryptBytes8(new byte[] {-24}, -1390597676, 102822286, -1160543179, -1100367578)) > 5 ? 5 : 4];

            String className = (String) stk.getClass()
                    .getMethod(
                            StringCipher.decryptBytes1(new byte[] {}, -1954959037, -1022594071),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0])
                    .invoke(stk, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0]);
            // Fetched again rather than reused, and indexed at 4 whatever index was chosen above.
            stk = ((StackTraceElement[]) currentThread.getClass()
                    .getMethod(
                            StringCipher.decryptBytes11(10857777, -496435128, -1403671431, new byte[] {}, -1470535827),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0])
                    .invoke(currentThread))[4];
            // The boxed Integer from the frame is unboxed into lineNumber, so a null result would
            // throw NullPointerException here.
            int lineNumber = (Integer) stk.getClass()
                    .getMethod(StringCipher.decryptBytes3(1430281678, -1210776624, new byte[] {}))
                    .invoke(stk);

            // A null name becomes the fallback text. Otherwise a String method returning an
            // Integer is compared with 20, and when it is larger a String method taking two ints
            // is called with 0 and 20 and its result replaces the name; a result of 21 triggers
            // the call, 20 does not.
            if(className == null) {
                className = StringCipher.decryptBytes7(1346320868, 2140449877, -578100641, new byte[0]);
            }
            else if((Integer) className.getClass()
                    .getMethod(StringCipher.decryptBytes6(2019400342, -1107901145, new byte[] {}, -466980678))
                    .invoke(className) > 20) {
                className = (String) className.getClass()
                        .getMethod(StringCipher.decryptBytes5(-1508594393, new byte[] {}, -89340375, 700903149), int.class, int.class)
                        .invoke(className, 0, 20);
            }

            // The first argument is the format string, turned into text through a StringBuilder
            String formatString = (String) StringBuilder.class
                    .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                    .invoke((StringBuilder) StringBuilder.class
                            .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                            .invoke(new StringBuilder(), pObjects[0]));

            // Apply the fixed replacements to the format string
            formatString = (String) formatString.getClass()
                    .getMethod(StringCipher.decryptBytes11(148234030, -1793762206, -1762350419, new byte[] {}, -2011607243), String.class, String.class)
                    .invoke(formatString, StringCipher.decryptBytes9(323764703, new byte[] {}, 107464933, 530669144, -228101337),
                            StringCipher.decryptBytes12(1700809486, -1436747812, 1314771277, -164116826, new byte[] {}));
            // Each of the six steps calls the same two-String method with the same replacement
            // text and a different target text, in a fixed order, so a target that can only appear
            // after an earlier step has run depends on that order.
            formatString = (String) formatString.getClass()
                    .getMethod(StringCipher.decryptBytes11(148234030, -1793762206, -1762350419, new byte[] {}, -2011607243), String.class, String.class)
                    .invoke(formatString, StringCipher.decryptBytes6(574286710, 1470418638, new byte[] {}, -292241640),
                            StringCipher.decryptBytes12(1700809486, -1436747812, 1314771277, -164116826, new byte[] {}));
            formatString = (String) formatString.getClass()
                    .getMethod(StringCipher.decryptBytes11(148234030, -1793762206, -1762350419, new byte[] {}, -2011607243), String.class, String.class)
                    .invoke(formatString, StringCipher.decryptBytes4(new byte[] {}, -64541177, -1273563940, -1489330348),
                            StringCipher.decryptBytes12(1700809486, -1436747812, 1314771277, -164116826, new byte[] {}));
            formatString = (String) formatString.getClass()
                    .getMethod(StringCipher.decryptBytes11(148234030, -1793762206, -1762350419, new byte[] {}, -2011607243), String.class, String.class)
                    .invoke(formatString, StringCipher.decryptBytes4(new byte[] {}, -9192046, -1029594956, 1016157853),
                            StringCipher.decryptBytes12(1700809486, -1436747812, 1314771277, -164116826, new byte[] {}));
            formatString = (String) formatString.getClass()
                    .getMethod(StringCipher.decryptBytes11(148234030, -1793762206, -1762350419, new byte[] {}, -2011607243), String.class, String.class)
                    .invoke(formatString, StringCipher.decryptBytes5(-422103956, new byte[] {}, 751519873, -1241188452),
                            StringCipher.decryptBytes12(1700809486, -1436747812, 1314771277, -164116826, new byte[] {}));
            formatString = (String) formatString.getClass()
                    .getMethod(StringCipher.decryptBytes11(148234030, -1793762206, -1762350419, new byte[] {}, -2011607243), String.class, String.class)
                    .invoke(formatString, StringCipher.decryptBytes7(-173318703, 68076858, -565067482, new byte[] {}),
                            StringCipher.decryptBytes12(1700809486, -1436747812, 1314771277, -164116826, new byte[] {}));

            // The case number is the count of format arguments after pObjects[0]: logInfo(fmt, a,
            // b) has length 3 and lands in case 2, passing pObjects[1] and pObjects[2]. Each
            // argument goes through a new StringBuilder and its String result, so the formatter
            // receives Strings, not the original objects. An empty pObjects has already failed at
            // pObjects[0] above, so the switch only sees 0 or more.
            switch(pObjects.length - 1) {
                case 0:
                    // With no arguments there is no formatting call, so whatever specifiers the
                    // text contains are written unchanged.
                    formattedMessage = formatString;
                    break;
                case 1:
                    // The class and static method are named by StringCipher and take a String and
                    // an Object array; the null receiver marks the method as static. Cases 1 to 10
                    // differ only in how many arguments they convert.
                    formattedMessage = (String) Class.forName(
                            StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                            .getMethod(
                                    StringCipher.decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                    String.class,
                                    Object[].class)
                            .invoke(null, formatString, new Object[] {
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[1])) });
                    break;
                case 2:
                    formattedMessage = (String) Class.forName(
                            StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                            .getMethod(
                                    StringCipher.decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                    String.class,
                                    Object[].class)
                            .invoke(null, formatString, new Object[] {
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[1])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[2])) });
                    break;
                case 3:
                    formattedMessage = (String) Class.forName(
                            StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                            .getMethod(
                                    StringCipher.decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                    String.class,
                                    Object[].class)
                            .invoke(null, formatString, new Object[] {
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[1])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[2])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[3])) });
                    break;
                case 4:
                    formattedMessage = (String) Class.forName(
                            StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                            .getMethod(
                                    StringCipher.decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                    String.class,
                                    Object[].class)
                            .invoke(null, formatString, new Object[] {
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[1])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[2])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[3])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[4])) });
                    break;
                case 5:
                    formattedMessage = (String) Class.forName(
                            StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                            .getMethod(
                                    StringCipher.decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                    String.class,
                                    Object[].class)
                            .invoke(null, formatString, new Object[] {
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[1])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[2])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[3])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[4])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[5])) });
                    break;
                case 6:
                    formattedMessage = (String) Class.forName(
                            StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                            .getMethod(
                                    StringCipher.decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                    String.class,
                                    Object[].class)
                            .invoke(null, formatString, new Object[] {
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[1])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[2])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[3])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[4])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[5])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[6])) });
                    break;
                case 7:
                    formattedMessage = (String) Class.forName(
                            StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                            .getMethod(
                                    StringCipher.decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                    String.class,
                                    Object[].class)
                            .invoke(null, formatString, new Object[] {
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[1])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[2])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[3])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[4])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[5])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[6])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[7])) });
                    break;
                case 8:
                    formattedMessage = (String) Class.forName(
                            StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                            .getMethod(
                                    StringCipher.decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                    String.class,
                                    Object[].class)
                            .invoke(null, formatString, new Object[] {
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[1])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[2])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[3])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[4])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[5])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[6])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[7])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[8])) });
                    break;
                case 9:
                    formattedMessage = (String) Class.forName(
                            StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                            .getMethod(
                                    StringCipher.decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                    String.class,
                                    Object[].class)
                            .invoke(null, formatString, new Object[] {
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[1])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[2])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[3])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[4])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[5])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[6])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[7])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[8])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[9])) });
                    break;
                case 10:
                    formattedMessage = (String) Class.forName(
                            StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                            .getMethod(
                                    StringCipher.decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                    String.class,
                                    Object[].class)
                            .invoke(null, formatString, new Object[] {
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[1])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[2])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[3])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[4])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[5])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[6])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[7])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[8])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[9])),
                                    (String) StringBuilder.class
                                            .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                                            .invoke((StringBuilder) StringBuilder.class
                                                    .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), Object.class)
                                                    .invoke(new StringBuilder(), pObjects[10])) });
                    break;
                default:
                    // More than ten arguments: the format text and every argument are dropped and
                    // the fallback text is written instead.
                    formattedMessage = StringCipher.decryptBytes7(1346320868, 2140449877, -578100641, new byte[0]);
            }

            StringCipher.decryptBytes7(1346320868, 2140449877, -578100641, new byte[0]);
            String outputMessage;

            // With showTag the pattern receives tag, className, the line number and the message,
            // in that order. The line number is passed through a static method on a class named by
            // StringCipher that takes an int and returns an Integer.
            if(showTag) {
                outputMessage = (String) Class.forName(
                        StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                        .getMethod(
                                StringCipher.decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                String.class,
                                Object[].class)
                        .invoke(null, StringCipher.decryptBytes4(new byte[] {}, -267019270, -164852033, -1922421973),
                                new Object[] { tag, className, (Integer) Class.forName(
                                        StringCipher
                                                .decryptBytes2(1496906470, new byte[] {}, -294760130))
                                        .getMethod(
                                                StringCipher
                                                        .decryptBytes7(-2071018983, 173782134, -184132790, new byte[] {}),
                                                int.class)
                                        .invoke(null, lineNumber), formattedMessage });
            }
            else {
                // Its pattern is a different StringCipher text, matched to the three-element list
                // that follows, which is the tagged list without tag.
                outputMessage = (String) Class.forName(
                        StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                        .getMethod(
                                StringCipher.decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                String.class,
                                Object[].class)
                        .invoke(null, StringCipher.decryptBytes1(new byte[] {}, -1733225520, -1613166333),
                                new Object[] { className, (Integer) Class.forName(
                                        StringCipher
                                                .decryptBytes2(1496906470, new byte[] {}, -294760130))
                                        .getMethod(
                                                StringCipher
                                                        .decryptBytes7(-2071018983, 173782134, -184132790, new byte[] {}),
                                                int.class)
                                        .invoke(null, lineNumber), formattedMessage });
            }

            String tagPrefix = tag;

            // The thread-qualified prefix is built but not written
            if(showThread) {
                StringBuilder prefixBuilder = new StringBuilder((String) Class.forName(
                        StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                        .getMethod(StringCipher.decryptBytes7(-2071018983, 173782134, -184132790, new byte[] {}),
                                Object.class)
                        .invoke(null, tagPrefix));
                prefixBuilder = (StringBuilder) prefixBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), String.class)
                        .invoke(prefixBuilder, StringCipher.decryptBytes10(-1869362573, 721743160, new byte[] {}, 1889963353, 1695628849));
                prefixBuilder = (StringBuilder) prefixBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), String.class)
                        .invoke(prefixBuilder, logger);
                tagPrefix = (String) prefixBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                        .invoke(prefixBuilder);
            }

            // The switch has only a default branch, so every level takes it and the level has no
            // effect on what is written. The stream check avoids calling write, and through it
            // closeStream, when nothing is open.
            switch(pLevel) {
                default:
                    if(logStream != null)
                        write(outputMessage);
            }
        }
        catch(Throwable t) {
            // Any throwable from the reflective chain, including InvocationTargetException
            // wrappers, NumberFormatException, ClassCastException and index errors, leaves
            // unchanged as an undeclared throw. sneakyThrow never returns, so the throw keyword
            // here only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes an exception as a header line followed by one line per frame of its stack trace. The
     * caller position uses frame 4 of the current thread's trace for both class name and line
     * number, and the class name is cut at 20 as in logMessage. Only whether pLevel equals
     * LEVEL_WARN changes the output. Like logMessage, it writes nothing when logStream is null and
     * rethrows any failure through sneakyThrow.
     */
    private static void logThrowable(int pLevel, Exception cause) {
        if(disabled)
            return;

        try {
            // The cause's frames are read once here and reused for the frame loop below; an
            // exception with an empty trace gets only the header.
            StackTraceElement[] causeTrace = (StackTraceElement[]) cause.getClass()
                    .getMethod(
                            StringCipher.decryptBytes11(10857777, -496435128, -1403671431, new byte[] {}, -1470535827),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0])
                    .invoke(cause, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0]);
            // Same reflective lookup as in logMessage, cast to Thread.
            Thread currentThread = (Thread) Class.forName(
                    StringCipher.decryptBytes11(-1217915921, -1986987172, -230612175, new byte[] {}, -146184431))
                    .getMethod(
                            StringCipher.decryptBytes2(-269173479, new byte[] {}, -711917281),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0])
                    .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0]);
            String logger = StringCipher.decryptBytes7(1346320868, 2140449877, -578100641, new byte[0]);
            if(showThread) {
                logger = (String) currentThread.getClass()
                        .getMethod(StringCipher.decryptBytes6(-1219531333, -1365537587, new byte[] {}, 872116213),
                                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0])
                        .invoke(currentThread, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0]);
            }

            String tagPrefix = tag;

            // The thread-qualified prefix is built but not written
            if(showThread) {
                Class<?> targetClass = Class.forName(
                        StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111));
                String methodName = StringCipher.decryptBytes7(-2071018983, 173782134, -184132790, new byte[] {});
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1242914776, -1750154633, 1241240985, new byte[] {})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0] = Object.class;
                Method method = targetClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1242914776, -1750154633, 1241240985, new byte[] {})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 753791268, -1032554665, -697936096)) > 1 ? 1 : 0] = tagPrefix;
                StringBuilder prefixBuilder = new StringBuilder((String) method.invoke(null, args));
                prefixBuilder = (StringBuilder) prefixBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), String.class)
                        .invoke(prefixBuilder, StringCipher.decryptBytes10(-1869362573, 721743160, new byte[] {}, 1889963353, 1695628849));
                prefixBuilder = (StringBuilder) prefixBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes12(-1137377247, -321629923, -148041964, -1975552304, new byte[] {}), String.class)
                        .invoke(prefixBuilder, logger);
                tagPrefix = (String) prefixBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes3(693388706, -1063211645, new byte[] {}))
                        .invoke(prefixBuilder);
            }

            // Both fetches use index 4, so class name and line number here come from one frame,
            // unlike logMessage, where the class name can come from index 5.
            StackTraceElement stk = ((StackTraceElement[]) currentThread.getClass()
                    .getMethod(
                            StringCipher.decryptBytes11(10857777, -496435128, -1403671431, new byte[] {}, -1470535827))
                    .invoke(currentThread))[4];
            String className = (String) stk.getClass()
                    .getMethod(
                            StringCipher.decryptBytes1(new byte[] {}, -1954959037, -1022594071))
                    .invoke(stk);
            stk = ((StackTraceElement[]) currentThread.getClass()
                    .getMethod(
                            StringCipher.decryptBytes11(10857777, -496435128, -1403671431, new byte[] {}, -1470535827))
                    .invoke(currentThread))[4];
            int lineNumber = (Integer) stk.getClass()
                    .getMethod(StringCipher.decryptBytes3(1430281678, -1210776624, new byte[] {}))
                    .invoke(stk);

            if(className == null) {
                className = StringCipher.decryptBytes7(1346320868, 2140449877, -578100641, new byte[0]);
            }
            else if((Integer) className.getClass()
                    .getMethod(StringCipher.decryptBytes6(2019400342, -1107901145, new byte[] {}, -466980678))
                    .invoke(className) > 20) {
                className = (String) className.getClass()
                        .getMethod(StringCipher.decryptBytes5(-1508594393, new byte[] {}, -89340375, 700903149), int.class, int.class)
                        .invoke(className, 0, 20);
            }

            String logHeader;
            // i is the frame count of the cause's trace and bounds the loop below.
            int i = causeTrace.length;
            String msg = StringCipher.decryptBytes7(1346320868, 2140449877, -578100641, new byte[0]);

            // At LEVEL_WARN the header uses a five-argument pattern: tag, className, the caller's
            // line number, a String obtained from the cause's Class object, and a String from the
            // cause itself. Any other level uses a four-argument pattern whose last argument is a
            // fixed StringCipher text, so nothing from the exception appears in that header.
            if(pLevel == LEVEL_WARN) {
                logHeader = StringCipher.decryptBytes5(1655202343, new byte[] {}, 1110963410, -1990273230);
                Object[] arrayOfObject = new Object[5];
                arrayOfObject[0] = tag;
                arrayOfObject[1] = className;
                arrayOfObject[2] = (Integer) Class.forName(
                        StringCipher.decryptBytes2(1496906470, new byte[] {}, -294760130))
                        .getMethod(
                                StringCipher.decryptBytes7(-2071018983, 173782134, -184132790, new byte[] {}),
                                int.class)
                        .invoke(null, lineNumber);
                Class causeClass = (Class) cause.getClass()
                        .getMethod(
                                StringCipher.decryptBytes5(-1696419200, new byte[] {}, -905123681, 100491606))
                        .invoke(cause);
                // causeClass.getClass() is Class itself, so the method named here is looked up on
                // Class and invoked on the cause's class object.
                arrayOfObject[3] = (String) causeClass.getClass()
                        .getMethod(
                                StringCipher.decryptBytes6(-1219531333, -1365537587, new byte[] {}, 872116213))
                        .invoke(causeClass);
                arrayOfObject[4] = (String) cause.getClass()
                        .getMethod(
                                StringCipher.decryptBytes9(43112593, new byte[] {}, -109805464, -271245036, 208341875))
                        .invoke(cause);
                msg = (String) Class.forName(
                        StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                        .getMethod(StringCipher.decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                String.class,
                                Object[].class)
                        .invoke(null, logHeader, arrayOfObject);
            }
            else {
                logHeader = StringCipher.decryptBytes7(347549720, 372759520, -1244532392, new byte[] {});
                Object[] arrayOfObject = new Object[] { tag, className, (Integer) Class.forName(
                        StringCipher
                                .decryptBytes2(1496906470, new byte[] {}, -294760130))
                        .getMethod(
                                StringCipher
                                        .decryptBytes7(-2071018983, 173782134, -184132790, new byte[] {}),
                                int.class)
                        .invoke(null, lineNumber), StringCipher
                        .decryptBytes2(949042929, new byte[] {}, -42892368) };
                msg = (String) Class.forName(
                        StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                        .getMethod(StringCipher.decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                String.class,
                                Object[].class)
                        .invoke(null, logHeader, arrayOfObject);
            }

            // The header is written only when a stream is open; the frame lines below repeat the
            // same test one by one.
            if(logStream != null)
                write(msg);

            // Frame 0 is written only at LEVEL_WARN. With a three-frame trace, LEVEL_WARN writes
            // frames 0, 1 and 2, while any other level writes 1 and 2; a one-frame trace at
            // another level writes no frame lines at all.
            for(int j = 0; j < i; j++) {
                if((j != 0) || (pLevel == LEVEL_WARN)) {
                    // Each frame line formats seven values: tag, className and the caller's line
                    // number repeated on every line, then three Strings read from the frame, the
                    // last through the same method that supplied className from the current
                    // thread's frame, and the frame's own line number boxed through the same
                    // int-to-Integer static method.
                    logHeader = StringCipher.decryptBytes3(-1929163300, 1828002790, new byte[] {});
                    String message = (String) Class.forName(
                            StringCipher.decryptBytes4(new byte[] {}, -1507994819, 2069350255, -1424364111))
                            .getMethod(
                                    StringCipher
                                            .decryptBytes7(1530698490, -1790225339, 1237616131, new byte[] {}),
                                    String.class,
                                    Object[].class)
                            .invoke(null, logHeader, new Object[] { tag, className, (Integer) Class.forName(
                                    StringCipher.decryptBytes2(1496906470, new byte[] {}, -294760130))
                                    .getMethod(StringCipher.decryptBytes7(-2071018983, 173782134, -184132790, new byte[] {}),
                                            int.class)
                                    .invoke(null, lineNumber), (String) causeTrace[j]
                                    .getClass()
                                    .getMethod(StringCipher.decryptBytes6(-1831953123, 2089682994, new byte[] {}, -1951522007))
                                    .invoke(causeTrace[j]), (String) causeTrace[j]
                                    .getClass()
                                    .getMethod(StringCipher.decryptBytes2(868424647, new byte[] {}, -696492688))
                                    .invoke(causeTrace[j]), (String) causeTrace[j]
                                    .getClass()
                                    .getMethod(StringCipher.decryptBytes1(new byte[] {}, -1954959037, -1022594071))
                                    .invoke(causeTrace[j]), (Integer) Class.forName(
                                    StringCipher.decryptBytes2(1496906470, new byte[] {}, -294760130))
                                    .getMethod(
                                            StringCipher
                                                    .decryptBytes7(-2071018983, 173782134, -184132790, new byte[] {}),
                                            int.class)
                                    .invoke(null, ((Integer) causeTrace[j]
                                            .getClass()
                                            .getMethod(StringCipher.decryptBytes3(1430281678, -1210776624, new byte[] {}))
                                            .invoke(causeTrace[j])).intValue()) });

                    // One write per frame, so a write that fails mid-trace closes the stream and
                    // this check skips the remaining frames.
                    if(logStream != null)
                        write(message);
                }
            }
        }
        catch(Throwable t) {
            // As in logMessage, every failure leaves unchanged as an unchecked throw, even though
            // the public callers declare none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable is thrown as is. At the call sites T is inferred as RuntimeException,
        // which is why callers need no throws clause; the RuntimeException return type lets them
        // write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
