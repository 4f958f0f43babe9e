/*
 * Keeps an in-memory text log that only grows while recording is switched on, and returns it as
 * one string. Every entry point checks the shared static flag `_record` first, so `record(true)`
 * must come before any append for anything to be kept. The byte-array and key-usage variants each
 * build one formatted line and pass it to `append(String)`, the only writer to `_log`. All
 * `StringBuffer` and `String` operations are reached through reflection, with method names and
 * literal text taken from `StringCipher`. `_log` and `_record` are plain static fields with no
 * locking, shared by every caller in the process.
 */
package com.soltato.jcaos.util;

import com.soltato.jcaos.util.encoders.Hex;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * All state and behaviour are static, so the public constructor creates an instance that holds
 * nothing; each caller shares the same flag and buffer.
 */
public class LogUtil
{
    /**
     * Starts false, so every append returns at once until `record(true)` is called; switching it
     * off later does not clear `_log`.
     */
    static boolean _record = false;
    /**
     * Stays null until the first append that passes the recording check; `getLog` treats null as
     * "nothing recorded" and returns a fixed `StringCipher` value instead.
     */
    static StringBuffer _log = null;

    public LogUtil()
    {
    }

    /**
     * Builds one entry in a temporary buffer: first `log`, then the `lineEnd` value. It turns that
     * buffer into a String through a no-argument method looked up by name, and hands the String to
     * a one-String method on `_log`. Every failure, including the checked reflection exceptions,
     * is rethrown unchecked through `rethrow`, so this overload declares none of them.
     */
    public static void append(String log)
    {
        try
        {
            if (!_record)
                return;

            if (_log == null)
            {
                // Created lazily after the recording check, so a process that never records never
                // allocates the buffer.
                _log = new StringBuffer();
            }
            StringBuffer buffer = new StringBuffer();
            // The array sizes and indices here come from parsing `StringCipher` results;
            // `parseInt` throws `NumberFormatException` if a result is not a decimal integer, and
            // the catch below passes that on unchanged.
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1096468702, -860711860, -314455065)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0] = String.class;
            Method method = buffer.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1096468702, -860711860, -314455065)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0] = log;
            // The reflective result replaces `buffer`; if the named method returned something
            // other than a `StringBuffer`, the cast throws `ClassCastException`.
            buffer = (StringBuffer) method.invoke(buffer, args);

            String lineEnd = StringCipher.decryptBytes1(new byte[]{}, -2009331131, -726006982);
            Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1096468702, -860711860, -314455065)) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0] = String.class;
            Method method2 = buffer.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), paramTypes2);
            Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1096468702, -860711860, -314455065)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0] = lineEnd;
            buffer = (StringBuffer) method2.invoke(buffer, args2);

            String line = (String) buffer.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1290567848, 2036158400, -1490455578, new byte[]{}, -1608926850),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0])
                    .invoke(buffer,
                            new Object[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0]);
            // This call is the only place that writes to the shared `_log`; the other append
            // methods all reach it through this overload.
            _log.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), String.class)
                    .invoke(_log, line);
        }
        catch (Throwable t)
        {
            // `rethrow` never returns normally; the `throw` in front only satisfies the compiler's
            // flow analysis, which needs this branch to end abruptly.
            throw rethrow(t);
        }
    }

    /**
     * Logs `buf` as hex, at most 64 bytes per line, each line prefixed with `log`. For 150 bytes
     * the chunks are 64, 64 and 22 bytes, at offsets advancing by 64 each time; each full chunk
     * gives 128 hex characters. An empty array skips the loop and logs nothing. A null array
     * throws `NullPointerException`, but only while recording, because the flag is checked first.
     */
    public static void append(String log, byte[] buf) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if (!_record)
            return;

        int remain = buf.length;
        int pos = Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0;
        int diff = 64;
        int cnt = Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0;

        while (remain > 0)
        {
            // Caps the number of chunk lines at the limit computed here. The test runs at the top
            // of the loop, so it fires only while bytes remain. In that case one more line, `log`
            // followed by `moreText`, is logged and the rest of `buf` is dropped.
            if(cnt == (Integer.parseInt(StringCipher.decryptBytes5(-1208403509, new byte[]{}, 1862524896, -880427123)) > 4 ? 5 : 4)) {
                StringBuffer statusBuf = new StringBuffer();
                Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1096468702, -860711860, -314455065)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0] = String.class;
                Method method = statusBuf.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1096468702, -860711860, -314455065)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0] = log;
                statusBuf = (StringBuffer) method.invoke(statusBuf, args);

                String moreText = StringCipher.decryptBytes4(new byte[]{}, -2026290582, -359051698, 1156418471);
                Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1096468702, -860711860, -314455065)) > 0 ? 1 : 0];
                paramTypes2[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0] = String.class;
                Method method2 = statusBuf.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), paramTypes2);
                Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1096468702, -860711860, -314455065)) <= 0 ? 0 : 1];
                args2[0] = moreText;
                statusBuf = (StringBuffer) method2.invoke(statusBuf, args2);
                // Goes through `append(String)`, so the line is terminated and stored the same way
                // as every other entry.
                append((String) statusBuf.getClass()
                        .getMethod(StringCipher.decryptBytes11(-1290567848, 2036158400, -1490455578, new byte[]{}, -1608926850))
                        .invoke(statusBuf));
                break;
            }

            // Shrinks only the final chunk, so `Hex.encode` never reads past the end of `buf`. It
            // also makes `remain` land exactly on zero.
            if(remain < diff)
                diff = remain;

            StringBuffer buffer = new StringBuffer();
            buffer = (StringBuffer) buffer.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), String.class)
                    .invoke(buffer, log);
            // Hex encoding gives two characters per byte, so line length scales with `diff`, not
            // with the size of `buf`.
            String tmp = new String(Hex.encode(buf, pos, diff));
            buffer = (StringBuffer) buffer.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), String.class)
                    .invoke(buffer, tmp);
            append((String) buffer.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1290567848, 2036158400, -1490455578, new byte[]{}, -1608926850))
                    .invoke(buffer));
            pos += diff;
            remain -= diff;

            // Counts the chunk lines already written; the cap check reads it at the start of the
            // next pass.
            cnt++;
        }
    }

    /**
     * With a null array, logs `log` followed by the `noKeyUsage` value. Otherwise it reads exactly
     * indices 0 to 8, so an array shorter than nine throws `ArrayIndexOutOfBoundsException`, and
     * any entries past index 8 are ignored. Like the other overloads, it does nothing while
     * recording is off.
     */
    public static void appendKeyUsage(String log, boolean[] keyUsage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (!_record) {
            return;
        }

        if (keyUsage == null){
            StringBuffer buffer = new StringBuffer();
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1096468702, -860711860, -314455065)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0] = String.class;
            Method method = buffer.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1096468702, -860711860, -314455065)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0] = log;
            buffer = (StringBuffer) method.invoke(buffer, args);

            String noKeyUsage = StringCipher.decryptBytes9(120366357, new byte[]{}, 2077797790, -579142867, 1200857940);
            Class<?>[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1096468702, -860711860, -314455065)) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0] = String.class;
            Method method2 = buffer.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), paramTypes2);
            Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 1096468702, -860711860, -314455065)) > 0 ? 1 : 0];
            args2[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0] = noKeyUsage;
            buffer = (StringBuffer) method2.invoke(buffer, args2);

            append((String) buffer.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1290567848, 2036158400, -1490455578, new byte[]{}, -1608926850),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0])
                    .invoke(buffer,
                            new Object[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) <= 1 ? 0 : 1]));
        }else{
            // Each of the nine flags adds its own `StringCipher` value when true, or one shared
            // value when false. That shared value is the same one `getLog` returns for an empty
            // log. The appends run in index order, so the text follows the order of the flags.
            StringBuffer bufferKeyUsage = new StringBuffer();

            bufferKeyUsage = (StringBuffer) bufferKeyUsage.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), String.class)
                    .invoke(
                            bufferKeyUsage, (keyUsage[0]) ? StringCipher.decryptBytes5(-537460916, new byte[]{}, 987872964, 1531672277) : StringCipher.decryptBytes6(-583133173, 1597481849, new byte[0], 1011614149 ));
            bufferKeyUsage = (StringBuffer) bufferKeyUsage.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), String.class)
                    .invoke( bufferKeyUsage, (keyUsage[1]) ? StringCipher.decryptBytes8(new byte[]{}, -1502873635, -517413621, 1737685915, 591618296) : StringCipher.decryptBytes6(-583133173, 1597481849, new byte[0], 1011614149));
            bufferKeyUsage = (StringBuffer) bufferKeyUsage.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), String.class)
                    .invoke(bufferKeyUsage, (keyUsage[2]) ? StringCipher.decryptBytes11(-1679935554, -595404974, 1272011560, new byte[]{}, 2142355505) : StringCipher.decryptBytes6(-583133173, 1597481849, new byte[0], 1011614149));
            bufferKeyUsage = (StringBuffer) bufferKeyUsage.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), String.class)
                    .invoke(bufferKeyUsage, (keyUsage[3]) ? StringCipher.decryptBytes6(-1575800740, 782647194, new byte[]{}, 2116604371 ) : StringCipher.decryptBytes6(-583133173, 1597481849, new byte[0], 1011614149));
            bufferKeyUsage = (StringBuffer) bufferKeyUsage.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), String.class)
                    .invoke(bufferKeyUsage, (keyUsage[4]) ?  StringCipher.decryptBytes3(-1117351211, -2023890058, new byte[]{}) : StringCipher.decryptBytes6(-583133173, 1597481849, new byte[0], 1011614149));
            bufferKeyUsage = (StringBuffer) bufferKeyUsage.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), String.class)
                    .invoke(bufferKeyUsage, (keyUsage[5]) ? StringCipher.decryptBytes10(952284319, -1141370116, new byte[]{}, 2145461424, -1750760795 ) : StringCipher.decryptBytes6(-583133173, 1597481849, new byte[0], 1011614149));
            bufferKeyUsage = (StringBuffer) bufferKeyUsage.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), String.class)
                    .invoke(bufferKeyUsage, (keyUsage[6]) ? StringCipher.decryptBytes10(-1077516322, 1320026289, new byte[]{}, 910130594, -1826732202 ) : StringCipher.decryptBytes6(-583133173, 1597481849, new byte[0], 1011614149));
            bufferKeyUsage = (StringBuffer) bufferKeyUsage.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), String.class)
                    .invoke(bufferKeyUsage, (keyUsage[7]) ? StringCipher.decryptBytes10(-1707609801, -1950094372, new byte[]{}, 1397950783, -1738886866 ) : StringCipher.decryptBytes6(-583133173, 1597481849, new byte[0], 1011614149));
            bufferKeyUsage = (StringBuffer) bufferKeyUsage.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), String.class)
                    .invoke(bufferKeyUsage, (keyUsage[8]) ? StringCipher.decryptBytes1(new byte[]{}, 858259091, 726402787 ) : StringCipher.decryptBytes6(-583133173, 1597481849, new byte[0], 1011614149));

            // The final line is `log` followed by the trimmed flag text; `bufferKeyUsage` itself
            // is never stored.
            StringBuffer buffer = new StringBuffer();
            buffer = (StringBuffer) buffer.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), String.class)
                    .invoke(buffer, log);
            String keyUsageText = (String) bufferKeyUsage.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1290567848, 2036158400, -1490455578, new byte[]{}, -1608926850))
                    .invoke(bufferKeyUsage);
            // the last two characters of the collected text are cut off
            int end = ((Integer) bufferKeyUsage.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1367876210, 1994976039, 699281241, 315040572))
                    .invoke(bufferKeyUsage))
                    .intValue() - 2;
            // The two-int method chosen by name is called with 0 and `end`. If fewer than two
            // characters were collected, `end` is negative at this point.
            buffer = (StringBuffer) buffer.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 359590388, -464771234), String.class)
                    .invoke(buffer,
                            (String) keyUsageText.getClass()
                                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1383365651, -218653275, -930370736), int.class, int.class)
                                    .invoke(keyUsageText, 0, end)
                            );
            append((String) buffer.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1290567848, 2036158400, -1490455578, new byte[]{}, -1608926850))
                    .invoke(buffer));
        }
    }

    /**
     * Returns the whole accumulated log as one String, through a no-argument method looked up by
     * name. Reading does not clear `_log`, so repeated calls return everything recorded so far,
     * including entries made before recording was switched off.
     */
    public static String getLog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (_log == null)
        {
            // Reached only before the first recorded append; once `_log` exists this branch is
            // never taken again.
            return StringCipher.decryptBytes6(-583133173, 1597481849, new byte[0], 1011614149);
        }

        return (String) _log.getClass()
                .getMethod(StringCipher.decryptBytes11(-1290567848, 2036158400, -1490455578, new byte[]{}, -1608926850),
                        new Class[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0])
                .invoke(_log,
                        new Object[Integer.parseInt(StringCipher.decryptBytes9(15561734, new byte[]{}, -1640137603, -871589108, 137678733)) > 1 ? 1 : 0]);
    }

    /**
     * Reports the current flag only; it says nothing about whether `_log` holds any entries.
     */
    public static boolean isRecording()
    {
        return _record;
    }

    /**
     * Only switches recording on or off; existing entries in `_log` are kept either way.
     */
    public static void record(boolean doRecording)
    {
        _record = doRecording;
    }

    // Rethrows any exception, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to `T` is unchecked and erased at runtime, so the original throwable, checked
        // or not, propagates unchanged. At the call site `T` is inferred as a `RuntimeException`,
        // which is why callers need no `throws` clause.
        throw (T) thrown;
    }
}
