/*
 * Keeps a static, switchable crash and trace logger. init stores the detail flag and a filter
 * prefix, then sets enabled from the result of KeyVerifier.verify; enabled starts false, so init
 * must run before any output. reportCrash first scans a thread's frames for a location. It then
 * writes boundary lines, a location line, the exception's text and one line per exception frame.
 * Each logStackTrace, logWarning and logError pair sends its tagless call to the tagged one using
 * the shared static tag; those collect filtered thread frames, write the message and, if detailed
 * logging was requested, one formatted line per frame. All output passes through writeChunked to
 * writeLine, and most library calls are made by reflection on method names decoded at run time.
 */
package com.igaworks.ssp.common.crash;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.StringDecoder;

public class CrashLogger {
    /**
     * Shared tag used by reportCrash and by the tagless overloads. Its first value is decoded when
     * the class loads, and setLogTag replaces it for all later calls.
     */
    private static String tag = StringDecoder.decode(1023609027, new byte[]{}, 880903183);
    /**
     * Written only by init, from the result of the key check. Until init sets it, it keeps the
     * default false, so every public logging method returns at its first check.
     */
    private static boolean enabled;
    /**
     * Copied from init's requiredDetailedLog. When false, the log methods stop after the message
     * and never write the per-frame lines, although they have already collected the frames.
     */
    private static boolean includeFrames = false;
    /**
     * Set by init and used as the argument of the second frame check in collectStackFrames and
     * reportCrash. It stays null if neither runs after init.
     */
    private static String filterPrefix;

    static final int PREFIX_LENGTH = StringDecoder.decode(new byte[]{}, -1727081881, 2072702007).length();

    /**
     * Supplies the third argument of KeyVerifier.verify in init. The result is a decoded value in
     * lower case, or null when decoding or lowercasing throws any Exception or Error.
     */
    static String getLowerCaseKey() {
        try {
            return StringDecoder.decode(1840548801, 592936128, new byte[]{}).toLowerCase();
        } catch (Exception e) {
            return null;
        }
        catch (Error e) {
            // Errors such as NoClassDefFoundError are swallowed as well
            return null;
        }
    }

    /**
     * One filtered thread frame: the full class name, the part of it after the last separator, the
     * file name and the line number. A frame built here keeps the defaults (null and 0) for any
     * field not set.
     */
    private static class TraceFrame {
        public String className = null;
        public String simpleName = null;
        public String fileName = null;
        public int lineNumber = 0;
    }

    /**
     * Builds the frame list for the log methods. It reads a StackTraceElement array from the
     * thread through a reflective no-argument call. For each element it runs two checks on the
     * element's class name with the same one-argument CharSequence method: the first against the
     * decoded default tag, the second against filterPrefix. Only elements that fail the first
     * check and pass the second become TraceFrame entries, kept in array order. Any reflection
     * failure is thrown to the caller, and callers collect before writing, so a failure here means
     * nothing was written.
     */
    private static ArrayList<TraceFrame> collectStackFrames(Thread thread) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<TraceFrame> r = new ArrayList<>();

        // The lookup and call use argument arrays whose length comes from a decoded comparison.
        // The result must really be a StackTraceElement array, or the cast throws
        // ClassCastException.
        StackTraceElement[] stackTraceElements = (StackTraceElement[]) thread.getClass().getMethod(StringDecoder.decode(-1267751446, -1442793633, -1969656803, 1624364913, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(thread, new Object[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]);

        // The start index is a decoded comparison result rather than a literal, so it decides
        // whether the first array element is examined.
        for (int i = (Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0), s = stackTraceElements.length; i < s; i++) {
            StackTraceElement e = stackTraceElements[i];
            String elementClassName = (String) e.getClass().getMethod(StringDecoder.decode(1466070516, -1254469266, 1740801089, new byte[]{}, -1113195687), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]);
            String defaultTag = StringDecoder.decode(1023609027, new byte[]{}, 880903183);
            String checkName = StringDecoder.decode(-1097608382, -2055609947, -1941869277, new byte[]{}, 1851378955);
            // A one-element type array holding CharSequence, so the method found on String takes
            // one CharSequence argument; the argument array below holds the decoded default tag.
            Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decode(688794929, 1954598764, 355002899, -640179635, new byte[]{})) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = elementClassName.getClass().getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(688794929, 1954598764, 355002899, -640179635, new byte[]{})) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0] = defaultTag;
            // Frames matching the default tag are skipped; frames matching the filter prefix are collected
            if (!(Boolean) checkMethod.invoke(elementClassName, checkArgs)) {
                // The class name is read again for the second check; the second reflective lookup
                // passes its array as the varargs list of getMethod.
                String checkedClassName = (String) e.getClass().getMethod(StringDecoder.decode(1466070516, -1254469266, 1740801089, new byte[]{}, -1113195687), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(e);
                // The second check uses filterPrefix as its argument. Only a true result adds the
                // frame.
                if ((Boolean) checkedClassName.getClass().getMethod(StringDecoder.decode(-1097608382, -2055609947, -1941869277, new byte[]{}, 1851378955), CharSequence.class).invoke(checkedClassName, filterPrefix)) {
                    TraceFrame frame = new TraceFrame();

                    String compactClassName = (String) e.getClass().getMethod(StringDecoder.decode(1466070516, -1254469266, 1740801089, new byte[]{}, -1113195687)).invoke(e);
                    String fileName = (String) e.getClass().getMethod(StringDecoder.decode(new byte[]{}, 411816322, -530907864)).invoke(e);
                    int lineNumber = (int) e.getClass().getMethod(StringDecoder.decode(-75758492, 1976996922, -1983415926, -555558262, new byte[]{})).invoke(e);

                    String className;
                    try {
                        // Keeps the text after the last occurrence of the decoded separator. If
                        // the separator is absent, lastIndexOf gives -1, so substring(0) keeps the
                        // whole name; a null name throws, and the catch keeps the full (null)
                        // value.
                        className = compactClassName.substring(compactClassName.lastIndexOf(StringDecoder.decode(181987682, new byte[]{}, -71768897, 709750396)) + 1);
                    } catch (Exception ex) {
                        className = compactClassName;
                    }

                    frame.className = compactClassName;
                    frame.simpleName = className;
                    frame.fileName = fileName;
                    frame.lineNumber = lineNumber;

                    ((Boolean) r.getClass().getMethod(StringDecoder.decode(-428013640, 316620916, -791280452, 1088127984, new byte[]{}), Object.class).invoke(r, frame)).booleanValue();
                }
            }
        }

        return r;
    }

    /**
     * Configures the logger; it is enabled only when the key check passes.
     */
    public static void init(Context context, String key, boolean requiredDetailedLog) {
        // Stored before the key check, so the detail setting holds whether or not the logger is
        // enabled.
        includeFrames = requiredDetailedLog;
        filterPrefix = StringDecoder.decode(-703495026, -1627005549, -1424785513, new byte[]{});

        // The decoded key may be null when getLowerCaseKey failed; KeyVerifier.verify gets it
        // together with the caller's context and key.
        if (KeyVerifier.verify(context, key, getLowerCaseKey())) {
            enabled = Integer.parseInt(StringDecoder.decode(688794929, 1954598764, 355002899, -640179635, new byte[]{})) > 0;
            StringDecoder.decode(1023609027, new byte[]{}, 880903183);
            StringDecoder.decode(683953523, new byte[]{}, -1421621240, -593037627);
            Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{}));
        } else {
            enabled = Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1;
        }
    }

    /**
     * Sets the tag used by the overloads that take no tag.
     */
    public static void setLogTag(String tag) {
        // Read on each call, so a tag set here also applies to calls already waiting to run on
        // other threads when they reach it; the tagged overloads ignore it.
        CrashLogger.tag = tag;
    }

    /**
     * Lets a checked Throwable leave a method that declares no checked exceptions. The cast to T
     * is unchecked and erased, so t is rethrown as is. The RuntimeException return type lets
     * callers write throw sneakyThrow(t), so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Only severity values 0 through 4 reach the parse. Any other value, such as the negative
     * ones, returns at once, and a parse failure is ignored.
     */
    private static void writeLine(String tag, String message, int severity)
    {
        // The message is not written anywhere; only the level value is parsed
        String level;
        switch (severity) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                try {
                    level = StringDecoder.decode(843405203, 1825015418, new byte[]{});
                } catch (Exception e) {
                    return;
                }
                break;
            default:
                return;
        }
        try {
            Integer.parseInt(level);
        } catch (Exception e) {

        }
    }

    /**
     * The length is read by a reflective no-argument call each time it is needed. For a long
     * message, o runs up to length / 800 by integer division; for a length of 2000 that bound is
     * 2. Each piece starts at o * 800, and its end is capped at the length, so an end of 2400
     * becomes 2000. Reflection failures propagate as the declared checked exceptions.
     */
    private static void writeChunked(String tag, final String longMessage, int defaultSeverity) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Long messages are split into pieces of 800 characters
        if (longMessage != null && (int)longMessage.getClass().getMethod(StringDecoder.decode(-912885933, 1419758100, -1376908431, new byte[]{}, 450379375), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(longMessage, new Object[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]) >= 800) {
            for (int o = (Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0); o <= (int)longMessage.getClass().getMethod(StringDecoder.decode(-912885933, 1419758100, -1376908431, new byte[]{}, 450379375), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(longMessage, new Object[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]) / 800; ++o) {
                // The end index adds a decoded 0-or-1 term to o before multiplying by 800, and the
                // clamp below keeps it within the string.
                int start = o * 800;
                int end = ((Integer.parseInt(StringDecoder.decode(688794929, 1954598764, 355002899, -640179635, new byte[]{})) > 0 ? 1 : 0) + o) * 800;
                if (end > (int)longMessage.getClass().getMethod(StringDecoder.decode(-912885933, 1419758100, -1376908431, new byte[]{}, 450379375), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(longMessage, new Object[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0])) {
                    end = (int)longMessage.getClass().getMethod(StringDecoder.decode(-912885933, 1419758100, -1376908431, new byte[]{}, 450379375), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(longMessage, new Object[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]);
                }
                // The piece is cut with a reflective two-int method on the string and passed to
                // writeLine with the caller's severity unchanged.
                writeLine(tag, (String) longMessage.getClass().getMethod(StringDecoder.decode(1675430165, new byte[]{}, 1408173074, 1579780862), int.class, int.class).invoke(longMessage, start, end), defaultSeverity);
            }
        } else {
            // Messages shorter than 800 characters, and a null message, go to writeLine unchanged.
            writeLine(tag, longMessage, defaultSeverity);
        }
    }

    /**
     * Writes the location in the given thread, the exception's message and the exception's stack frames.
     * @param crashedThread thread whose frames are searched for the location
     * @param exception     exception to report
     */
    public static void reportCrash(Thread crashedThread, Exception exception) {
        // The whole report runs inside one try, so any reflection failure, checked or not, is
        // rethrown unchanged through sneakyThrow although the method declares no exceptions.
        try {
            if (!enabled) {
                return;
            }

            // If no thread frame passes the filter, lineNumber keeps this decoded start value and
            // fileName and compactClassName stay null, which the location line then shows.
            int lineNumber = Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0;
            String fileName = null;
            String compactClassName = null;

            // Find the first frame of the thread that passes the filter
            StackTraceElement[] threadFrames = (StackTraceElement[]) crashedThread.getClass().getMethod(StringDecoder.decode(-1267751446, -1442793633, -1969656803, 1624364913, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(crashedThread, new Object[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]);
            for (int i = (Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0), s = threadFrames.length; i < s; i++) {
                StackTraceElement e = threadFrames[i];
                String elementClassName = (String) e.getClass().getMethod(StringDecoder.decode(1466070516, -1254469266, 1740801089, new byte[]{}, -1113195687), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]);
                String defaultTag = StringDecoder.decode(1023609027, new byte[]{}, 880903183);
                String checkName = StringDecoder.decode(-1097608382, -2055609947, -1941869277, new byte[]{}, 1851378955);
                Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decode(688794929, 1954598764, 355002899, -640179635, new byte[]{})) > 0 ? 1 : 0];
                checkTypes[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
                Method checkMethod = elementClassName.getClass().getMethod(checkName, checkTypes);
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(688794929, 1954598764, 355002899, -640179635, new byte[]{})) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0] = defaultTag;
                if (!(Boolean) checkMethod.invoke(elementClassName, checkArgs)) {
                    String checkedClassName = (String) e.getClass().getMethod(StringDecoder.decode(1466070516, -1254469266, 1740801089, new byte[]{}, -1113195687)).invoke(e);
                    if ((Boolean) checkedClassName.getClass().getMethod(StringDecoder.decode(-1097608382, -2055609947, -1941869277, new byte[]{}, 1851378955), CharSequence.class).invoke(checkedClassName, filterPrefix)) {
                        compactClassName = (String) e.getClass().getMethod(StringDecoder.decode(1466070516, -1254469266, 1740801089, new byte[]{}, -1113195687)).invoke(e);
                        fileName = (String) e.getClass().getMethod(StringDecoder.decode(new byte[]{}, 411816322, -530907864)).invoke(e);
                        lineNumber = (int) e.getClass().getMethod(StringDecoder.decode(-75758492, 1976996922, -1983415926, -555558262, new byte[]{})).invoke(e);
                        break;
                    }
                }
            }

            // Starts as the full name so the catch can leave it unchanged. A null name from an
            // unmatched search throws inside the try and stays null.
            String className = compactClassName;
            try {
                className = compactClassName.substring(compactClassName.lastIndexOf(StringDecoder.decode(181987682, new byte[]{}, -71768897, 709750396)) + 1);
            } catch (Exception ex) {
            }

            // The exception's own frames are read reflectively and, unlike the thread's frames,
            // are never filtered.
            StackTraceElement[] stackTraceElements = (StackTraceElement[]) exception.getClass().getMethod(StringDecoder.decode(-1267751446, -1442793633, -1969656803, 1624364913, new byte[]{})).invoke(exception);

            // Opens the report at severity 0; the same decoded value is written again as the last
            // line, so the report is bracketed by it.
            writeChunked(tag, StringDecoder.decode(1141940910, 1045246527, 1359810936, new byte[]{}), 0);
            writeChunked(tag, StringDecoder.decode(new byte[]{}, 1773516528, -1516279052), 0);

            String crashTag = tag;
            StringBuilder logMessage = new StringBuilder();
            String locationPrefix = StringDecoder.decode(-349600502, -56966426, 798038450, 910004071, new byte[]{});
            // Each append is a reflective String-parameter call whose StringBuilder result is
            // assigned back, keeping the chain on the same builder.
            logMessage = (StringBuilder) logMessage.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), String.class).invoke(logMessage, locationPrefix);
            logMessage = (StringBuilder) logMessage.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), String.class).invoke(logMessage, className);
            // The same decoded value that split the class name above is reused here between the
            // class name and the file name.
            String classSeparator = StringDecoder.decode(181987682, new byte[]{}, -71768897, 709750396);
            logMessage = (StringBuilder) logMessage.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), String.class).invoke(logMessage, classSeparator);
            logMessage = (StringBuilder) logMessage.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), String.class).invoke(logMessage, fileName);
            String lineSeparator = StringDecoder.decode(1686413444, -244798104, new byte[]{});
            logMessage = (StringBuilder) logMessage.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), String.class).invoke(logMessage, lineSeparator);
            // The int.class overload is looked up so the line number is appended as an int.
            logMessage = (StringBuilder) logMessage.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), int.class).invoke(logMessage, lineNumber);
            String locationSuffix = StringDecoder.decode(-288545303, new byte[]{}, -2125857859, 930851623, 1429305979);
            logMessage = (StringBuilder) logMessage.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), String.class).invoke(logMessage, locationSuffix);
            // A reflective no-argument call on the builder gives the finished line, cast to
            // String, and it is written at severity 0.
            writeChunked(crashTag, (String) logMessage.getClass().getMethod(StringDecoder.decode(new byte[]{}, -1973890134, 2020984995)).invoke(logMessage), 0);

            String messageTag = tag;
            StringBuilder messageLine = new StringBuilder();
            String messagePrefix = StringDecoder.decode(-1696181592, 1483956778, 700313464, new byte[]{}, 1702841083);
            messageLine = (StringBuilder) messageLine.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), String.class).invoke(messageLine, messagePrefix);
            // The exception's text comes from a reflective no-argument call cast to String; a null
            // result is appended by StringBuilder as the text null.
            String exceptionText = (String) exception.getClass().getMethod(StringDecoder.decode(-1042611841, -1740610225, -1241738274, new byte[]{})).invoke(exception);
            messageLine = (StringBuilder) messageLine.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), String.class).invoke(messageLine, exceptionText);
            writeChunked(messageTag, (String) messageLine.getClass().getMethod(StringDecoder.decode(new byte[]{}, -1973890134, 2020984995)).invoke(messageLine), 0);
            // A further decoded line at severity 0 separates the message from the frame lines.
            writeChunked(tag, StringDecoder.decode(912558845, 270587524, 1198961458, new byte[]{}), 0);

            // One line per exception frame in array order: prefix, file name, separator, line
            // number, second separator, then the full class name rather than the short one.
            for (StackTraceElement e : stackTraceElements) {
                compactClassName = (String) e.getClass().getMethod(StringDecoder.decode(1466070516, -1254469266, 1740801089, new byte[]{}, -1113195687)).invoke(e);
                fileName = (String) e.getClass().getMethod(StringDecoder.decode(new byte[]{}, 411816322, -530907864)).invoke(e);
                lineNumber = (int) e.getClass().getMethod(StringDecoder.decode(-75758492, 1976996922, -1983415926, -555558262, new byte[]{})).invoke(e);
                String frameTag = tag;
                StringBuilder frameLine = new StringBuilder();
                String framePrefix = StringDecoder.decode(-1629000450, new byte[]{}, -1582307575, -633013810);
                frameLine = (StringBuilder) frameLine.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), String.class).invoke(frameLine, framePrefix);
                frameLine = (StringBuilder) frameLine.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), String.class).invoke(frameLine, fileName);
                String frameLineSeparator = StringDecoder.decode(-1632392168, 967732617, 1598728020, new byte[]{}, 265991494);
                frameLine = (StringBuilder) frameLine.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), String.class).invoke(frameLine, frameLineSeparator);
                frameLine = (StringBuilder) frameLine.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), int.class).invoke(frameLine, lineNumber);
                String frameClassSeparator = StringDecoder.decode(384220368, 576389577, new byte[]{}, -872247257, 1582733587);
                frameLine = (StringBuilder) frameLine.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), String.class).invoke(frameLine, frameClassSeparator);
                frameLine = (StringBuilder) frameLine.getClass().getMethod(StringDecoder.decode(new byte[]{}, 343726454, 189976018), String.class).invoke(frameLine, compactClassName);
                writeChunked(frameTag, (String) frameLine.getClass().getMethod(StringDecoder.decode(new byte[]{}, -1973890134, 2020984995)).invoke(frameLine), 0);
            }

            // Closing boundary, matching the line written first.
            writeChunked(tag, StringDecoder.decode(1141940910, 1045246527, 1359810936, new byte[]{}), 0);
        } catch (Throwable t) {
            // Errors from any step, including writeChunked's reflection, leave the method as the
            // original Throwable.
            throw sneakyThrow(t);
        }
    }

    /**
     * Logs a message with the current tag, followed by the collected frames of the thread
     * when detailed logging is on.
     */
    public static void logStackTrace(Thread thread, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reads the shared tag at call time and hands over to the tagged form, which does all the
        // work.
        logStackTraceWithTag(thread, CrashLogger.tag, message);
    }

    /**
     * Same as {@link #logStackTrace(Thread, String)}, with the given tag instead of the current one.
     */
    public static void logStackTraceWithTag(Thread thread, String tag, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Returns before any reflection, so a disabled logger never reads frames or decodes
        // strings.
        if (!enabled) {
            return;
        }

        // The message is compared with the decoded boundary through a reflective one-argument
        // Object method on the boundary string. On a true result only the boundary line is written
        // and no frames are collected.
        String boundary = StringDecoder.decode(1141940910, 1045246527, 1359810936, new byte[]{});
        String checkName = StringDecoder.decode(1937439026, 1369724286, -388494508, new byte[]{}, -319772035);
        Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decode(688794929, 1954598764, 355002899, -640179635, new byte[]{110})) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method checkMethod = boundary.getClass().getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(688794929, 1954598764, 355002899, -640179635, new byte[]{})) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0] = message;
        if ((Boolean) checkMethod.invoke(boundary, checkArgs)) {
            writeChunked(tag, StringDecoder.decode(1141940910, 1045246527, 1359810936, new byte[]{}), Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0);
            return;
        }

        // Frames are collected before anything is written, so if collection throws, no lines are
        // written; this method passes those checked exceptions on as declared.
        ArrayList<TraceFrame> frames = collectStackFrames(thread);

        writeChunked(tag, StringDecoder.decode(1141940910, 1045246527, 1359810936, new byte[]{}), Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0);
        // The message is written even when includeFrames is false; only the frame lines depend on
        // it.
        writeChunked(tag, message, Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0);
        if (!includeFrames) {
            return;
        }

        // The list is walked with its iterator through reflective no-argument calls; the loop
        // stops when the unboxed check returns false.
        Iterator iterator = (Iterator) frames.getClass().getMethod(StringDecoder.decode(new byte[]{}, 1922409794, -377465146, -1067946921), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(frames, new Object[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]);
        while ((Boolean) iterator.getClass().getMethod(StringDecoder.decode(1701370049, new byte[]{}, -1536223906, 1858231864, -45610369), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(iterator)) {
            TraceFrame frame = (TraceFrame) iterator.getClass().getMethod(StringDecoder.decode(new byte[]{}, 443756995, 467797708, 999619423)).invoke(iterator);

            String fmt = StringDecoder.decode(1895265459, -1859303788, 1245658545, new byte[]{}, -1591438203);
            // The line number is boxed through a reflective static int-parameter call on a class
            // loaded by name. The three values are given with a decoded format to a static String
            // and Object[] method, and its result is written at severity 0.
            Object[] val = { frame.simpleName, frame.fileName, (Integer) Class.forName(StringDecoder.decode(new byte[]{}, 476469718, -1541199134, 753014777, -466321541)).getMethod(StringDecoder.decode(-151934246, -2122951784, new byte[]{}), int.class).invoke(null, frame.lineNumber) };
            writeChunked(tag, (String) Class.forName(StringDecoder.decode(999286080, 1109096801, -1003378508, new byte[]{}, -1649837083)).getMethod(StringDecoder.decode(new byte[]{}, -1671373378, 1311564945, 1937520277), String.class, Object[].class).invoke(null, fmt, val), 0);
        }
    }

    /**
     * Same as {@link #logStackTrace(Thread, String)}, written with the warning levels.
     */
    public static void logWarning(Thread thread, String message) {
        // Same delegation as logStackTrace, with the shared tag read at call time.
        logWarningWithTag(thread, CrashLogger.tag, message);
    }

    /**
     * Same as {@link #logWarning(Thread, String)}, with the given tag instead of the current one.
     */
    public static void logWarningWithTag(Thread thread, String tag, String message) {
        // Follows logStackTraceWithTag, but every failure is rethrown through sneakyThrow, so no
        // checked exceptions are declared. The levels are higher: the boundary gets 4 or 3, the
        // message 3 or 2 (each chosen by a decoded comparison), and frame lines a fixed 3.
        try {
            if (!enabled) {
                return;
            }

            String boundary = StringDecoder.decode(1141940910, 1045246527, 1359810936, new byte[]{});
            String checkName = StringDecoder.decode(1937439026, 1369724286, -388494508, new byte[]{}, -319772035);
            Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decode(688794929, 1954598764, 355002899, -640179635, new byte[]{})) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method checkMethod = boundary.getClass().getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(688794929, 1954598764, 355002899, -640179635, new byte[]{})) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0] = message;
            if ((Boolean) checkMethod.invoke(boundary, checkArgs)) {
                // Early exit when the message matches the boundary; only the boundary is written,
                // at the level chosen here.
                writeChunked(tag, StringDecoder.decode(1141940910, 1045246527, 1359810936, new byte[]{}), Integer.parseInt(StringDecoder.decode(1941092513, new byte[]{}, -1748565377)) > 4 ? 4 : 3);
                return;
            }

            ArrayList<TraceFrame> frames = collectStackFrames(thread);

            writeChunked(tag, StringDecoder.decode(1141940910, 1045246527, 1359810936, new byte[]{}), Integer.parseInt(StringDecoder.decode(1941092513, new byte[]{}, -1748565377)) > 4 ? 4 : 3);
            // The message uses a different decoded comparison from the boundary line, so the two
            // can get different levels.
            writeChunked(tag, message, Integer.parseInt(StringDecoder.decode(1941092513, new byte[]{}, -1748565377)) > 2 ? 3 : 2);
            if (includeFrames) {
                Iterator iterator = (Iterator) frames.getClass().getMethod(StringDecoder.decode(new byte[]{}, 1922409794, -377465146, -1067946921), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(frames, new Object[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]);
                while ((Boolean) iterator.getClass().getMethod(StringDecoder.decode(1701370049, new byte[]{}, -1536223906, 1858231864, -45610369), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(iterator)) {
                    TraceFrame frame = (TraceFrame) iterator.getClass().getMethod(StringDecoder.decode(new byte[]{}, 443756995, 467797708, 999619423)).invoke(iterator);

                    String fmt = StringDecoder.decode(1895265459, -1859303788, 1245658545, new byte[]{}, -1591438203);
                    Object[] val = { frame.simpleName, frame.fileName, (Integer) Class.forName(StringDecoder.decode(new byte[]{}, 476469718, -1541199134, 753014777, -466321541)).getMethod(StringDecoder.decode(-151934246, -2122951784, new byte[]{}), int.class).invoke(null, frame.lineNumber) };
                    writeChunked(tag, (String) Class.forName(StringDecoder.decode(999286080, 1109096801, -1003378508, new byte[]{}, -1649837083)).getMethod(StringDecoder.decode(new byte[]{}, -1671373378, 1311564945, 1937520277), String.class, Object[].class).invoke(null, fmt, val), 3);
                }
            }
            // After writing, a no-argument method on the frame list is invoked reflectively and
            // its result discarded.
            if (frames != null) {
                frames.getClass().getMethod(StringDecoder.decode(-1768520435, new byte[]{}, -1367602110, 779385643, 430363360)).invoke(frames);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * @return whether the logger has been enabled
     */
    public static boolean isEnabled() {
        // When enabled is set, the result is a decoded comparison. When it is not set, or parsing
        // throws, control reaches the second return and another decoded comparison is the answer.
        try {
            if (enabled) {
                return Integer.parseInt(StringDecoder.decode(688794929, 1954598764, 355002899, -640179635, new byte[]{})) > 0;
            }
        } catch (Exception e) {

        }
        return Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1;
    }

    /**
     * Same as {@link #logStackTrace(Thread, String)}, written with the error levels.
     */
    public static void logError(Thread thread, String message) {
        // Same delegation as logStackTrace, with the shared tag read at call time.
        logErrorWithTag(thread, CrashLogger.tag, message);
    }

    /**
     * Same as {@link #logError(Thread, String)}, with the given tag instead of the current one.
     */
    public static void logErrorWithTag(Thread thread, String tag, String message) {
        // Same flow as logWarningWithTag, with lower levels: the early boundary gets 2 or 1, the
        // boundary before the frames 3 or 2, the message 2 or 1, and frame lines a fixed 2.
        // Failures are rethrown through sneakyThrow.
        try {
            if (!enabled) {
                return;
            }

            String boundary = StringDecoder.decode(1141940910, 1045246527, 1359810936, new byte[]{});
            String checkName = StringDecoder.decode(1937439026, 1369724286, -388494508, new byte[]{}, -319772035);
            Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decode(688794929, 1954598764, 355002899, -640179635, new byte[]{})) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method checkMethod = boundary.getClass().getMethod(checkName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(688794929, 1954598764, 355002899, -640179635, new byte[]{})) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0] = message;
            if ((Boolean) checkMethod.invoke(boundary, checkArgs)) {
                // This comparison uses a decoded value built with a one-byte array, unlike the
                // empty arrays used elsewhere.
                writeChunked(tag, StringDecoder.decode(1141940910, 1045246527, 1359810936, new byte[]{}), Integer.parseInt(StringDecoder.decode(1295606473, -1536969423, new byte[]{36}, 776342884)) > 1 ? 2 : 1);
                return;
            }

            ArrayList<TraceFrame> frames = collectStackFrames(thread);

            // This boundary line compares against 3, while the early-exit boundary compares
            // against 1, so the two boundary lines can get different levels.
            writeChunked(tag, StringDecoder.decode(1141940910, 1045246527, 1359810936, new byte[]{}), Integer.parseInt(StringDecoder.decode(1295606473, -1536969423, new byte[]{36}, 776342884)) > 3 ? 3 : 2);
            writeChunked(tag, message, Integer.parseInt(StringDecoder.decode(1295606473, -1536969423, new byte[]{36}, 776342884)) > 1 ? 2 : 1);
            if (includeFrames) {
                Iterator iterator = (Iterator) frames.getClass().getMethod(StringDecoder.decode(new byte[]{}, 1922409794, -377465146, -1067946921), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(frames, new Object[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]);
                while ((Boolean) iterator.getClass().getMethod(StringDecoder.decode(1701370049, new byte[]{}, -1536223906, 1858231864, -45610369), new Class[Integer.parseInt(StringDecoder.decode(843405203, 1825015418, new byte[]{})) > 1 ? 1 : 0]).invoke(iterator)) {
                    TraceFrame frame = (TraceFrame) iterator.getClass().getMethod(StringDecoder.decode(new byte[]{}, 443756995, 467797708, 999619423)).invoke(iterator);

                    String fmt = StringDecoder.decode(1895265459, -1859303788, 1245658545, new byte[]{}, -1591438203);
                    Object[] val = { frame.simpleName, frame.fileName, (Integer) Class.forName(StringDecoder.decode(new byte[]{}, 476469718, -1541199134, 753014777, -466321541)).getMethod(StringDecoder.decode(-151934246, -2122951784, new byte[]{}), int.class).invoke(null, frame.lineNumber) };
                    writeChunked(tag, (String) Class.forName(StringDecoder.decode(999286080, 1109096801, -1003378508, new byte[]{}, -1649837083)).getMethod(StringDecoder.decode(new byte[]{}, -1671373378, 1311564945, 1937520277), String.class, Object[].class).invoke(null, fmt, val), 2);
                }
            }
            if (frames != null) {
                // As in logWarningWithTag, the list gets a reflective no-argument call after
                // writing and the result is discarded.
                frames.getClass().getMethod(StringDecoder.decode(-1768520435, new byte[]{}, -1367602110, 779385643, 430363360)).invoke(frames);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
}
