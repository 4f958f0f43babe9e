/*
 * Issues HTTP GET and POST requests on an ExecutorService obtained through reflection and reports
 * results through OnResponse, handing callbacks to a Handler built on a Looper that is also
 * obtained through reflection. Each request method builds the Handler and the executor, wraps the
 * connection work in a Runnable and submits it, so the caller gets control back before any network
 * I/O starts. A 200 reply is read line by line into a StringBuilder and passed to
 * onResponse(String); any other code, and any Exception, goes to onResponse(Exception). The POST
 * paths share the static sessionid: setCookieHeader writes it into the request before the body is
 * sent, and getCookieHeader may replace it from the response headers after a 200. Nearly every
 * class name, method name, header and numeric choice is produced at runtime by StringCipher calls
 * and reached through reflection.
 */
package com.brivotro.zpframework.http;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import okhttp3.Cookie;

import unnamed.LogHelper;
import unnamed.StringCipher;

/**
 * Requests start through static methods, so state carried from one request to the next has to sit
 * in static fields such as sessionid.
 */
public class HttpHelper {

    private static final boolean LOG = true;

    /**
     * A request normally ends in one of these two overloads. In synchronous GET mode, an exception
     * thrown from onResponse(String) is caught by the request's own catch block, and
     * onResponse(Exception) is then called with that exception, so both overloads run.
     */
    public interface OnResponse {
        /**
         * Declares reflection exceptions so implementations may use reflection. When the callback
         * runs on the Handler, anything it throws is rethrown unchanged on that thread through
         * sneakyThrow; it is not routed to the other overload.
         */
        void onResponse(String response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        /**
         * Declares no checked exceptions, which is why the error-path Runnables can call it
         * directly inside run() without a try block.
         */
        void onResponse(Exception e);
    }

    /**
     * No-op implementation, so a subclass overrides only the overload it needs. Its
     * onResponse(String) drops the interface's throws clause, which Java allows for an override.
     */
    public static class OnSimpleResponse implements OnResponse {
        @Override
        public void onResponse(Exception e) {}

        @Override
        public void onResponse(String response) {}
    }

    public static CookieManager cookieManager;

    /**
     * Session value that setCookieHeader sends and getCookieHeader replaces. While it is null,
     * setCookieHeader adds nothing. Being static, it is shared by every request in the process.
     */
    public static String sessionid ;
    List<Cookie> cookies;

    /**
     * Convenience overload with no extra headers. The async flag is not chosen by the caller: it
     * is true when a parsed StringCipher value is positive.
     */
    public static synchronized void get(final String url, final OnResponse onResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        get(url, null, onResponse, Integer.parseInt(StringCipher.decryptIntBytesInt(-2065052484, new byte[]{}, 1116144542)) > 0);
    }

    /**
     * Same as the two-argument form, but passes the caller's header map through; null or empty
     * maps add no headers.
     */
    public static synchronized void get(final String url, Map<String, Object> header, final OnResponse onResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        get(url, header, onResponse, Integer.parseInt(StringCipher.decryptIntBytesInt(-2065052484, new byte[]{}, 1116144542)) > 0);
    }

    /**
     * Builds a Handler and an ExecutorService, then submits a task that performs the GET. The
     * synchronized lock covers only this setup and the submission. The request itself runs later
     * on the executor's thread, outside the lock, so concurrent callers are not serialised for the
     * network work. With isAsync true, callbacks are handed to the Handler; with false, they run
     * on the executor thread.
     */
    public static synchronized void get(final String url, final Map<String, Object> header, final OnResponse onResponse, final boolean isAsync) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Seventeen bytes passed together with four ints to StringCipher; the decoded result is
        // the class name given to Class.forName below.
        byte[] classNameBytes = new byte[17];
        // Fallback slot for the task in the submit argument array, used when the parsed comparison
        // there takes its 0 branch.
        int submitIndex = 0;
        classNameBytes[0] = -40;
        classNameBytes[1] = -96;
        classNameBytes[2] = 23;
        classNameBytes[3] = 56;
        classNameBytes[4] = -42;
        classNameBytes[5] = -89;
        classNameBytes[6] = 23;
        classNameBytes[7] = 100;
        classNameBytes[8] = -42;
        classNameBytes[9] = -67;
        classNameBytes[10] = 93;
        classNameBytes[11] = 6;
        classNameBytes[12] = -42;
        classNameBytes[13] = -95;
        classNameBytes[14] = 3;
        classNameBytes[15] = 47;
        classNameBytes[16] = -53;
        // Loads a class by decoded name and calls a static method on it (invoke with a null
        // receiver) whose name is also decoded. The lengths of the parameter and argument arrays
        // come from a parsed StringCipher value. The result must be a Looper, or the cast throws
        // ClassCastException out of get.
        Looper mo = (Looper) Class.forName(StringCipher.decryptTwoIntsBytesTwoInts(155869595, -1757820102, classNameBytes, 453678172, 1460952646))
                .getMethod(StringCipher.decryptBytesThenThreeInts(new byte[]{}, -1998750514, 1986689720, -617174164),
                        new Class[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0]);
        // Runnables posted to this Handler run on the thread that owns the Looper above, not on
        // the executor thread.
        final Handler mainExecutor = new Handler(mo);
        // Fetched the same reflective way on every call. Whether successive requests share threads
        // therefore depends on what that static method returns.
        ExecutorService bgExecutor = (ExecutorService) Class.forName(StringCipher.decryptBytesThenThreeInts(new byte[]{}, -1672076294, -1069405515, -1785962904))
                .getMethod(StringCipher.decryptFourIntsThenBytes(374185470, -1724874812, -2096570481, 1772047947, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0]);
        // The whole request. The inner catch turns every Exception into the error callback. The
        // outer catch rethrows anything else unchanged out of run(), including failures inside the
        // error path itself.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    // Fallback slot for mainTask in the reflective Handler call in the error path.
                    int callbackIndex = 0;
                    try {
                        // The URL is logged before it is parsed, so a malformed URL that makes the
                        // next line throw is still recorded.
                        LogHelper.writeDebug(StringCipher.decryptTwoIntsBytesInt(184866013, 793044990, new byte[]{}, -2110454445), url);
                        // A malformed url throws MalformedURLException here, and the catch below
                        // turns it into onResponse(Exception).
                        URL URL = new URL(url);
                        final HttpURLConnection con = (HttpURLConnection) URL.openConnection();
                        // Connect timeout is fixed at 5000 ms. The read timeout on the next line
                        // is one of two nearly equal values: 70000 ms when the parsed StringCipher
                        // number exceeds 69999, otherwise 69999 ms.
                        con.setConnectTimeout(5000);
                        con.setReadTimeout(Integer.parseInt(StringCipher.decryptThreeIntsThenBytes(-453993076, 1054244645, 882278860, new byte[]{})) > 69999 ? 70000 : 69999);
                        // Extra headers are applied in the map's iteration order. Each value is
                        // sent as its toString(), so a null value throws NullPointerException and
                        // the request ends in onResponse(Exception).
                        if (header != null && !header.isEmpty()) {
                            Iterator entries = header.entrySet().iterator();

                            while (entries.hasNext()) {
                                Map.Entry<String, Object> entry = (Map.Entry) entries.next();
                                con.setRequestProperty(entry.getKey(), entry.getValue().toString());
                            }
                        }

                        // getResponseCode() would also connect on its own; calling connect() first
                        // does not change the outcome.
                        con.connect();
                        final int responseCode = con.getResponseCode();
                        // Only 200 is logged as info. Every other code, including other 2xx codes
                        // such as 204, is logged as an error and then treated as a failure.
                        if (responseCode == 200) {
                            LogHelper.infoObject(responseCode);
                        } else {
                            LogHelper.errorObject(responseCode);
                        }

                        if (responseCode != 200) {
                            // Example: a 404 reply becomes an Exception whose message is the
                            // decoded prefix followed by 404. The catch below handles it exactly
                            // like an I/O failure.
                            throw new Exception(StringCipher.decryptThreeIntsThenBytes(1151366725, -1916097234, 1997721040, new byte[0]) + responseCode);
                        } else {
                            InputStream inputStream = con.getInputStream();
                            // An InputStreamReader built without a charset uses the platform
                            // default, so the body is decoded that way whatever charset the
                            // response declares.
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                            StringBuilder sb = new StringBuilder();
                            String line = null;

                            // readLine strips line terminators, so each line gets a decoded
                            // separator appended. A two-line body ends up as line1, sep, line2,
                            // sep, trailing separator included.
                            while ((line = bufferedReader.readLine()) != null) {
                                sb.append(line + StringCipher.decryptFourIntsThenBytes(-1973783667, -1398684794, 626721992, -114842290, new byte[]{}));
                            }

                            // With a null callback the request still runs and logs, but the body
                            // is thrown away.
                            if (onResponse != null) {
                                if (isAsync) {
                                    // The post happens only after the read loop finishes, so the
                                    // Looper thread reads sb only when it is complete. Both the
                                    // log call and the callback run on that thread.
                                    mainExecutor.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // This log call and the callback below both get the
                                                // body String from sb through a reflectively invoked
                                                // method with a decoded name. The cast requires that
                                                // method to return a String.
                                                LogHelper.info((String) sb.getClass()
                                                        .getMethod(StringCipher.decryptBytesThenThreeInts(new byte[]{}, -1819315910, -929401875, 2100638496),
                                                                new Class[Integer.parseInt(StringCipher.decryptIntBytesThreeInts(168555808, new byte[]{}, -511431419, -1925703241, -1154158159)) > 1 ? 1 : 0])
                                                        .invoke(sb, new Object[Integer.parseInt(StringCipher.decryptIntBytesThreeInts(168555808, new byte[]{}, -511431419, -1925703241, -1154158159)) > 1 ? 1 : 0]));
                                                onResponse.onResponse((String) sb.getClass()
                                                        .getMethod(StringCipher.decryptBytesThenThreeInts(new byte[]{}, -1819315910, -929401875, 2100638496),
                                                                new Class[Integer.parseInt(StringCipher.decryptIntBytesThreeInts(168555808, new byte[]{}, -511431419, -1925703241, -1154158159)) > 1 ? 1 : 0])
                                                        .invoke(sb, new Object[Integer.parseInt(StringCipher.decryptIntBytesThreeInts(168555808, new byte[]{}, -511431419, -1925703241, -1154158159)) <= 1 ? 0 : 1]));
                                            } catch (Throwable t) {
                                                // Rethrows on the Looper thread. In async mode, an
                                                // exception from the success callback therefore
                                                // never reaches onResponse(Exception), unlike in the
                                                // synchronous branch.
                                                throw sneakyThrow(t);
                                            }
                                        }

                                        // At the call site T is inferred as RuntimeException, so
                                        // checked throwables pass the compiler. The cast is
                                        // erased, never fails at runtime, and the original
                                        // throwable is thrown unchanged.
                                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                                            throw (T) t;
                                        }
                                    });
                                } else {
                                    // Runs on the executor thread. If it throws, the catch below
                                    // catches the exception and calls onResponse(Exception) with
                                    // it, so the caller sees both callbacks.
                                    onResponse.onResponse(sb.toString());
                                }
                            }

                        }
                    } catch (Exception e) {
                        // Reflective call on the caught exception, by decoded name; its return
                        // value is discarded.
                        e.getClass()
                                .getMethod(StringCipher.decryptTwoIntsBytesInt(-517729065, 2111623346, new byte[]{}, 716830393),
                                        new Class[Integer.parseInt(StringCipher.decryptThreeIntsThenBytes(-1566653540, 1907316517, -689003705, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringCipher.decryptThreeIntsThenBytes(-1566653540, 1907316517, -689003705, new byte[]{})) > 1 ? 1 : 0]);

                        // The String result of another decoded method on the exception is logged
                        // as a warning. A failure here skips the callback and leaves through the
                        // outer catch.
                        LogHelper.warn((String) e.getClass()
                                .getMethod(StringCipher.decryptBytesThenTwoInts(new byte[]{}, -1207540233, 2012443282),
                                        new Class[Integer.parseInt(StringCipher.decryptThreeIntsThenBytes(-1566653540, 1907316517, -689003705, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringCipher.decryptThreeIntsThenBytes(-1566653540, 1907316517, -689003705, new byte[]{})) > 1 ? 1 : 0]));
                        if (onResponse != null) {
                            if (isAsync) {
                                // Wraps the error callback so it can be handed to the Handler
                                // instead of running on the executor thread.
                                Runnable mainTask = new Runnable() {
                                    @Override
                                    public void run() {
                                        onResponse.onResponse(e);
                                    }
                                };
                                // The Handler method is looked up by decoded name with a single
                                // Runnable parameter type. The array length and the slot index
                                // each come from parsed StringCipher values, and writing a slot
                                // outside the length throws ArrayIndexOutOfBoundsException, which
                                // escapes through the outer catch.
                                String methodName = StringCipher.decryptBytesThenThreeInts(new byte[]{}, 1995059357, -947940671, -1071137844);
                                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptIntBytesTwoInts(532913516, new byte[]{}, 372943843, -1208670263)) > 0 ? 1 : 0];
                                parameterTypes[Integer.parseInt(StringCipher.decryptThreeIntsThenBytes(-1566653540, 1907316517, -689003705, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
                                // getMethod finds only public methods, inherited ones included.
                                // The result is then cast to Boolean, so the method must return
                                // boolean; a void method would yield null and a
                                // NullPointerException at booleanValue().
                                Method method = mainExecutor.getClass().getMethod(methodName, parameterTypes);
                                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptIntBytesTwoInts(532913516, new byte[]{}, 372943843, -1208670263)) > 0 ? 1 : 0];
                                arguments[Integer.parseInt(StringCipher.decryptThreeIntsThenBytes(-1566653540, 1907316517, -689003705, new byte[]{})) > 1 ? 1 : callbackIndex] = mainTask;
                                ((Boolean) method.invoke(mainExecutor, arguments)).booleanValue();
                            } else {
                                // Synchronous mode calls the error callback directly on the
                                // executor thread.
                                onResponse.onResponse(e);
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Anything thrown from the error path leaves run() unchanged; what happens to
                    // it then depends on how the executor method below runs the task.
                    throw sneakyThrow(t);
                }

            }

            // run() cannot declare checked exceptions; this erased cast lets it rethrow them
            // anyway.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                throw (T) t;
            }
        };
        // The task is submitted through an executor method with a decoded name and one Runnable
        // parameter. get returns once this call returns, before any request I/O has happened.
        String methodName = StringCipher.decryptBytesThenFourInts(new byte[]{}, -1459548368, -338201567, 454245906, -1901087368);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptIntBytesInt(-2065052484, new byte[]{}, 1116144542)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0] = Runnable.class;
        // The lookup uses the executor's runtime class, so the method must be public there or on a
        // supertype; otherwise NoSuchMethodException propagates to the caller of get.
        Method method = bgExecutor.getClass().getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptIntBytesInt(-2065052484, new byte[]{}, 1116144542)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : submitIndex] = task;
        // Exceptions thrown by the submit method itself arrive wrapped in
        // InvocationTargetException, which get declares.
        method.invoke(bgExecutor, arguments);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * POST with a caller-chosen timeout: TimeOut, in milliseconds, is used for both connect and
     * read, and under HttpURLConnection rules 0 means no timeout. There is no async flag, so both
     * callbacks are handed to Handler methods rather than called on the executor thread.
     */
    public static synchronized void post(final String url, final Map<String, Object> header, String jsonParam, final OnResponse onResponse, final int TimeOut) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same decoded class-name bytes as in get, producing the same Looper lookup.
        byte[] classNameBytes = new byte[17];
        int submitIndex = 0;
        classNameBytes[0] = -40;
        classNameBytes[1] = -96;
        classNameBytes[2] = 23;
        classNameBytes[3] = 56;
        classNameBytes[4] = -42;
        classNameBytes[5] = -89;
        classNameBytes[6] = 23;
        classNameBytes[7] = 100;
        classNameBytes[8] = -42;
        classNameBytes[9] = -67;
        classNameBytes[10] = 93;
        classNameBytes[11] = 6;
        classNameBytes[12] = -42;
        classNameBytes[13] = -95;
        classNameBytes[14] = 3;
        classNameBytes[15] = 47;
        classNameBytes[16] = -53;
        Looper mo = (Looper) Class.forName(StringCipher.decryptTwoIntsBytesTwoInts(155869595, -1757820102, classNameBytes, 453678172, 1460952646))
                .getMethod(StringCipher.decryptBytesThenThreeInts(new byte[]{}, -1998750514, 1986689720, -617174164),
                        new Class[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0]);
        final Handler mainExecutor = new Handler(mo);
        ExecutorService bgExecutor = (ExecutorService) Class.forName(StringCipher.decryptBytesThenThreeInts(new byte[]{}, -1672076294, -1069405515, -1785962904))
                .getMethod(StringCipher.decryptFourIntsThenBytes(374185470, -1724874812, -2096570481, 1772047947, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0]);
        // Same structure as get's task, plus a body write and session-value handling before and
        // after the exchange.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    int callbackIndex = 0;
                    try {
                        // Logged before the URL is parsed, as in get.
                        LogHelper.writeDebug(StringCipher.decryptBytesThenTwoInts(new byte[]{}, -1197528840, 1053779276), url);
                        URL URL = new URL(url);
                        final HttpURLConnection con = (HttpURLConnection) URL.openConnection();
                        // The request method string comes from StringCipher. setRequestMethod
                        // throws ProtocolException for an unknown method, and that lands in the
                        // catch below.
                        con.setRequestMethod(StringCipher.decryptTwoIntsBytesInt(-1647405564, -452383696, new byte[]{}, -1858174903));
                        con.setConnectTimeout(TimeOut);
                        con.setReadTimeout(TimeOut);
                        // doInput and doOutput both come from the same parsed comparison. doOutput
                        // must be true before getOutputStream below, or that call throws.
                        con.setDoInput(Integer.parseInt(StringCipher.decryptIntBytesTwoInts(2044506127, new byte[]{}, -698337407, 1738222682)) > 0);
                        con.setDoOutput(Integer.parseInt(StringCipher.decryptIntBytesTwoInts(2044506127, new byte[]{}, -698337407, 1738222682)) > 0);
                        // Fixed request property with a decoded key and value. It is set before
                        // the session value and the caller's map, so a caller entry with the same
                        // key replaces it, since setRequestProperty overwrites.
                        con.setRequestProperty(StringCipher.decryptTwoIntsThenBytes(-1978349896, 457680851, new byte[]{}),
                                StringCipher.decryptIntBytesTwoInts(-372279894, new byte[]{}, 119362842, 1238331915));
                        // Adds the stored session value, if any. It is only present after an
                        // earlier successful POST has run getCookieHeader.
                        HttpHelper.setCookieHeader(con);
                        if (header != null && !header.isEmpty()) {
                            Iterator entries = header.entrySet().iterator();

                            while (entries.hasNext()) {
                                Map.Entry<String, Object> entry = (Map.Entry) entries.next();
                                con.setRequestProperty(entry.getKey(), entry.getValue().toString());
                            }
                        }

                        // The encoding name is decoded; an unsupported name throws
                        // UnsupportedEncodingException into the catch. A null jsonParam throws
                        // NullPointerException the same way.
                        byte[] bypes = jsonParam.getBytes(StringCipher.decryptThreeIntsBytesInt(-1100063048, -1193546582, -474005875, new byte[]{}, 61248907));
                        // Writes the whole body. getResponseCode on the next line sends the
                        // request and waits for the reply.
                        con.getOutputStream().write(bypes);
                        final int responseCode = con.getResponseCode();
                        if (responseCode == 200) {
                            LogHelper.infoObject(responseCode);
                        } else {
                            LogHelper.errorObject(responseCode);
                        }

                        // As in get, only 200 counts as success.
                        if (responseCode != 200) {
                            throw new Exception(StringCipher.decryptTwoIntsBytesInt(1741207944, 1970878721, new byte[0], 324646920) + responseCode);
                        } else {
                            InputStream inputStream = con.getInputStream();
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                            StringBuilder sb = new StringBuilder();
                            String line = null;

                            while ((line = bufferedReader.readLine()) != null) {
                                sb.append(line + StringCipher.decryptBytesThenThreeInts(new byte[]{}, 738555927, -1613522854, 181362385));
                            }

                            // The session value is captured only after a 200 and after the body
                            // has been fully read, so a failed response never changes sessionid.
                            // If this call throws, the success callback is skipped and the error
                            // callback runs instead.
                            HttpHelper.getCookieHeader(con);
                            if (onResponse != null) {
                                // The success callback is always posted to the Handler here,
                                // whatever thread the caller was on.
                                mainExecutor.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            LogHelper.info((String) sb.getClass()
                                                    .getMethod(StringCipher.decryptIntBytesInt(2104276220, new byte[]{}, 2080602056),
                                                            new Class[Integer.parseInt(StringCipher.decryptTwoIntsThenBytes(-1594157527, 1582698031, new byte[]{})) > 1 ? 1 : 0])
                                                    .invoke(sb, new Object[Integer.parseInt(StringCipher.decryptTwoIntsThenBytes(-1594157527, 1582698031, new byte[]{})) > 1 ? 1 : 0]));
                                            onResponse.onResponse((String) sb.getClass()
                                                    .getMethod(StringCipher.decryptIntBytesInt(2104276220, new byte[]{}, 2080602056),
                                                            new Class[Integer.parseInt(StringCipher.decryptTwoIntsThenBytes(-1594157527, 1582698031, new byte[]{})) > 1 ? 1 : 0])
                                                    .invoke(sb, new Object[Integer.parseInt(StringCipher.decryptTwoIntsThenBytes(-1594157527, 1582698031, new byte[]{})) <= 1 ? 0 : 1]));
                                        } catch (Throwable t) {
                                            // Callback failures are rethrown on the Looper thread
                                            // and never reach onResponse(Exception).
                                            throw sneakyThrow(t);
                                        }
                                    }

                                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                                        throw (T) t;
                                    }
                                });
                            }

                        }
                    } catch (Exception e) {
                        // Same reflective calls on the caught exception as in get, with return
                        // values discarded or logged.
                        e.getClass()
                                .getMethod(StringCipher.decryptTwoIntsBytesInt(880127951, -1246485740, new byte[]{}, -1767618475),
                                        new Class[Integer.parseInt(StringCipher.decryptTwoIntsThenBytes(-1516288175, 1093219260, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringCipher.decryptTwoIntsThenBytes(-1516288175, 1093219260, new byte[]{})) > 1 ? 1 : 0]);

                        LogHelper.warn((String) e.getClass()
                                .getMethod(StringCipher.decryptTwoIntsThenBytes(1700140369, 2096612795, new byte[]{}),
                                        new Class[Integer.parseInt(StringCipher.decryptTwoIntsThenBytes(-1516288175, 1093219260, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringCipher.decryptTwoIntsThenBytes(-1516288175, 1093219260, new byte[]{})) > 1 ? 1 : 0]));
                        // The error callback is handed to the Handler through a reflective call,
                        // as in get's async branch.
                        if (onResponse != null) {
                            Runnable mainTask = new Runnable() {
                                @Override
                                public void run() {
                                    onResponse.onResponse(e);
                                }
                            };
                            // Mirrors get's error path. The lengths of the parameter and argument
                            // arrays come from a different StringCipher value than the one that
                            // picks the slot index.
                            String methodName = StringCipher.decryptThreeIntsBytesInt(-746117424, -1887166174, -1699490499, new byte[]{}, -1810877896);
                            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptIntBytesTwoInts(2044506127, new byte[]{}, -698337407, 1738222682)) > 0 ? 1 : 0];
                            parameterTypes[Integer.parseInt(StringCipher.decryptTwoIntsThenBytes(-1516288175, 1093219260, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
                            Method method = mainExecutor.getClass().getMethod(methodName, parameterTypes);
                            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptIntBytesTwoInts(2044506127, new byte[]{}, -698337407, 1738222682)) > 0 ? 1 : 0];
                            arguments[Integer.parseInt(StringCipher.decryptTwoIntsThenBytes(-1516288175, 1093219260, new byte[]{})) > 1 ? 1 : callbackIndex] = mainTask;
                            ((Boolean) method.invoke(mainExecutor, arguments)).booleanValue();
                        }
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }

            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                throw (T) t;
            }
        };
        // Submission is identical to get: a decoded one-argument executor method receives the
        // task.
        String methodName = StringCipher.decryptBytesThenFourInts(new byte[]{}, -1459548368, -338201567, 454245906, -1901087368);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptIntBytesInt(-2065052484, new byte[]{}, 1116144542)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0] = Runnable.class;
        Method method = bgExecutor.getClass().getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptIntBytesInt(-2065052484, new byte[]{}, 1116144542)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : submitIndex] = task;
        method.invoke(bgExecutor, arguments);
    }

    /**
     * Variant with default timeouts: connect 5000 ms, read 70001 ms when a parsed StringCipher
     * value exceeds 70001 and 70000 ms otherwise. All of it, reflective setup included, sits
     * inside a catch of Throwable that rethrows through sneakyThrow. The method therefore declares
     * no checked exceptions yet still throws them to the caller unchanged.
     */
    public static synchronized void post(final String url, final Map<String, Object> header, String jsonParam, final OnResponse onResponse) {
        try {
            // Same decoded class-name bytes as the other request methods.
            byte[] classNameBytes = new byte[17];
            int submitIndex = 0;
            classNameBytes[0] = -40;
            classNameBytes[1] = -96;
            classNameBytes[2] = 23;
            classNameBytes[3] = 56;
            classNameBytes[4] = -42;
            classNameBytes[5] = -89;
            classNameBytes[6] = 23;
            classNameBytes[7] = 100;
            classNameBytes[8] = -42;
            classNameBytes[9] = -67;
            classNameBytes[10] = 93;
            classNameBytes[11] = 6;
            classNameBytes[12] = -42;
            classNameBytes[13] = -95;
            classNameBytes[14] = 3;
            classNameBytes[15] = 47;
            classNameBytes[16] = -53;
            Looper mo = (Looper) Class.forName(StringCipher.decryptTwoIntsBytesTwoInts(155869595, -1757820102, classNameBytes, 453678172, 1460952646))
                    .getMethod(StringCipher.decryptBytesThenThreeInts(new byte[]{}, -1998750514, 1986689720, -617174164),
                            new Class[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0])
                    .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0]);
            final Handler mainExecutor = new Handler(mo);
            ExecutorService bgExecutor = (ExecutorService) Class.forName(StringCipher.decryptBytesThenThreeInts(new byte[]{}, -1672076294, -1069405515, -1785962904))
                    .getMethod(StringCipher.decryptFourIntsThenBytes(374185470, -1724874812, -2096570481, 1772047947, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0])
                    .invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0]);
            // Same flow as the timeout variant: decoded log, POST setup, session value, headers,
            // body, status check, then callback.
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Length of the error-callback argument array when the parsed comparison
                        // there is positive; otherwise the array has length 0.
                        int callbackArgCount = 1;
                        try {
                            LogHelper.writeDebug(StringCipher.decryptBytesThenTwoInts(new byte[]{}, -266574032, -557381758), url);
                            URL URL = new URL(url);
                            final HttpURLConnection con = (HttpURLConnection) URL.openConnection();
                            con.setRequestMethod(StringCipher.decryptThreeIntsThenBytes(403705896, -1563315370, -1326063528, new byte[]{}));
                            con.setConnectTimeout(5000);
                            // Example: a parsed value of 80000 gives 70001 ms, and any value up to
                            // 70001 gives 70000 ms.
                            con.setReadTimeout(Integer.parseInt(StringCipher.decryptIntBytesThreeInts(1805882318, new byte[]{}, 953099114, 72108909, -544646629)) > 70001 ? 70001 : 70000);
                            con.setDoInput(Integer.parseInt(StringCipher.decryptBytesThenTwoInts(new byte[]{}, -845423338, -1168254525)) > 0);
                            con.setDoOutput(Integer.parseInt(StringCipher.decryptBytesThenTwoInts(new byte[]{}, -845423338, -1168254525)) > 0);
                            con.setRequestProperty(StringCipher.decryptIntBytesInt(539917765, new byte[]{}, 1224327489),
                                    StringCipher.decryptThreeIntsThenBytes(371116913, -385729705, 1727732864, new byte[]{}));
                            // Session value first, caller headers after, the same order as in the
                            // other post variant.
                            HttpHelper.setCookieHeader(con);
                            if (header != null && !header.isEmpty()) {
                                Iterator entries = header.entrySet().iterator();

                                while (entries.hasNext()) {
                                    Map.Entry<String, Object> entry = (Map.Entry) entries.next();
                                    con.setRequestProperty(entry.getKey(), entry.getValue().toString());
                                }
                            }

                            // Encoding name decoded as elsewhere; failures go to the error
                            // callback.
                            byte[] bypes = jsonParam.getBytes(StringCipher.decryptBytesThenThreeInts(new byte[]{}, -815978764, -825314822, -1914803509));
                            con.getOutputStream().write(bypes);
                            final int responseCode = con.getResponseCode();
                            if (responseCode == 200) {
                                LogHelper.infoObject(responseCode);
                            } else {
                                LogHelper.errorObject(responseCode);
                            }

                            if (responseCode != 200) {
                                throw new Exception(StringCipher.decryptThreeIntsThenBytes(999483821, 1195833940, -566877581, new byte[0]) + responseCode);
                            } else {
                                InputStream inputStream = con.getInputStream();
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                                StringBuilder sb = new StringBuilder();
                                String line = null;

                                while ((line = bufferedReader.readLine()) != null) {
                                    sb.append(line + StringCipher.decryptIntBytesThreeInts(-2063779345, new byte[]{}, 47282622, 1473100371, -1363503287));
                                }

                                // Session value is captured only on a 200, after the body has been
                                // read.
                                HttpHelper.getCookieHeader(con);
                                if (onResponse != null) {
                                    // Success callback always goes through the Handler.
                                    mainExecutor.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                LogHelper.info((String) sb.getClass()
                                                        .getMethod(StringCipher.decryptThreeIntsBytesInt(-1058148935, -2101762536, -1385664176, new byte[]{}, -774065392),
                                                                new Class[Integer.parseInt(StringCipher.decryptThreeIntsBytesInt(1954854692, 1093967885, -1365185104, new byte[]{}, 270475630)) > 1 ? 1 : 0])
                                                        .invoke(sb, new Object[Integer.parseInt(StringCipher.decryptThreeIntsBytesInt(1954854692, 1093967885, -1365185104, new byte[]{}, 270475630)) > 1 ? 1 : 0]));
                                                onResponse.onResponse((String) sb.getClass()
                                                        .getMethod(StringCipher.decryptThreeIntsBytesInt(-1058148935, -2101762536, -1385664176, new byte[]{}, -774065392),
                                                                new Class[Integer.parseInt(StringCipher.decryptThreeIntsBytesInt(1954854692, 1093967885, -1365185104, new byte[]{}, 270475630)) > 1 ? 1 : 0])
                                                        .invoke(sb, new Object[Integer.parseInt(StringCipher.decryptThreeIntsBytesInt(1954854692, 1093967885, -1365185104, new byte[]{}, 270475630)) <= 1 ? 0 : 1]));
                                            } catch (Throwable t) {
                                                throw sneakyThrow(t);
                                            }
                                        }

                                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                                            throw (T) t;
                                        }
                                    });
                                }

                            }
                        } catch (Exception e) {
                            // Same reflective handling of the caught exception as in the other
                            // request methods.
                            e.getClass()
                                    .getMethod(StringCipher.decryptIntBytesInt(-46328574, new byte[]{}, -2028183739),
                                            new Class[Integer.parseInt(StringCipher.decryptBytesThenTwoInts(new byte[]{}, 253780225, -1387246746)) > 1 ? 1 : 0])
                                    .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytesThenTwoInts(new byte[]{}, 253780225, -1387246746)) > 1 ? 1 : 0]);

                            LogHelper.warn((String) e.getClass()
                                    .getMethod(StringCipher.decryptBytesThenThreeInts(new byte[]{}, -628198524, 56286234, -922714647),
                                            new Class[Integer.parseInt(StringCipher.decryptBytesThenTwoInts(new byte[]{}, 253780225, -1387246746)) > 1 ? 1 : 0])
                                    .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytesThenTwoInts(new byte[]{}, 253780225, -1387246746)) > 1 ? 1 : 0]));
                            if (onResponse != null) {
                                // Error callback wrapped for the Handler.
                                Runnable mainTask = new Runnable() {
                                    @Override
                                    public void run() {
                                        onResponse.onResponse(e);
                                    }
                                };
                                // Unlike the other error paths, the argument slot is fixed at 0,
                                // and the array's length is callbackArgCount when the parsed value
                                // is positive and 0 otherwise.
                                String methodName = StringCipher.decryptBytesThenThreeInts(new byte[]{}, -189951367, 2032126516, -1405098292);
                                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytesThenTwoInts(new byte[]{}, -845423338, -1168254525)) > 0 ? 1 : 0];
                                parameterTypes[Integer.parseInt(StringCipher.decryptBytesThenTwoInts(new byte[]{}, 253780225, -1387246746)) > 1 ? 1 : 0] = Runnable.class;
                                Method method = mainExecutor.getClass().getMethod(methodName, parameterTypes);
                                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytesThenTwoInts(new byte[]{}, -845423338, -1168254525)) <= 0 ? 0 : callbackArgCount];
                                arguments[0] = mainTask;
                                ((Boolean) method.invoke(mainExecutor, arguments)).booleanValue();
                            }
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }

                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                    throw (T) t;
                }
            };
            // Submission identical to get.
            String methodName = StringCipher.decryptBytesThenFourInts(new byte[]{}, -1459548368, -338201567, 454245906, -1901087368);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptIntBytesInt(-2065052484, new byte[]{}, 1116144542)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0] = Runnable.class;
            Method method = bgExecutor.getClass().getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptIntBytesInt(-2065052484, new byte[]{}, 1116144542)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : submitIndex] = task;
            method.invoke(bgExecutor, arguments);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the session value from a response: it fetches a header Map from the connection
     * reflectively, looks up one decoded key, and folds every value in that list into a new
     * string. sessionid is replaced when found is true after the loop. found starts from a parsed
     * comparison and turns true once any value's first piece passes the decoded marker test. A
     * null list leaves sessionid untouched.
     */
    public static void getCookieHeader(HttpURLConnection con) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The cast requires the reflectively called connection method to return a Map.
        Map headers = (Map) con.getClass()
                .getMethod(StringCipher.decryptIntBytesThreeInts(-883519034, new byte[]{}, -61213528, 1013448658, -615135363),
                        new Class[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0])
                .invoke(con, new Object[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0]);
        String keyValue = StringCipher.decryptBytesThenFourInts(new byte[]{}, -240931347, -1175796966, 1205160093, 574205152);
        String methodName = StringCipher.decryptThreeIntsThenBytes(1467509364, 1831512609, -1646280869, new byte[]{});
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptIntBytesInt(-2065052484, new byte[]{}, 1116144542)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0] = Object.class;
        // The lookup runs on the Map's runtime class with one Object parameter, and the decoded
        // key is passed as the single argument. A null result means the header is absent and
        // nothing changes.
        Method method = headers.getClass().getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptIntBytesInt(-2065052484, new byte[]{}, 1116144542)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0] = keyValue;
        List values = (List) method.invoke(headers, arguments);
        if (values != null) {
            // The starting value of found comes from a parsed comparison, not from the headers.
            boolean found = Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1;
            // Seed of the accumulated string. Each header value adds to it, so it grows with the
            // number of values.
            String sessionId = StringCipher.decryptIntBytesThreeInts(1840536271, new byte[0], 1429388952, -1217460647, -1893504453);
            // The iterator and the loop's test and fetch are all reached by decoded names. The
            // loop's test result is cast to Boolean, so that method must return boolean.
            Iterator iterator = (Iterator) values.getClass()
                    .getMethod(StringCipher.decryptIntBytesTwoInts(1315540483, new byte[]{}, 353275250, 127869090),
                            new Class[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0])
                    .invoke(values, new Object[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0]);

            while ((Boolean) iterator.getClass()
                    .getMethod(StringCipher.decryptTwoIntsThenBytes(2036635252, -1641804928, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0])
                    .invoke(iterator)) {
                String value = (String) iterator.getClass()
                        .getMethod(StringCipher.decryptIntBytesInt(753117035, new byte[]{}, -467799311)).invoke(iterator);
                String query = StringCipher.decryptIntBytesTwoInts(-173687319, new byte[]{}, -1472869344, -393180003);
                // The value and a decoded String go to a method returning String[]. Only element 0
                // is used, so anything after the first piece of each value is ignored, and an
                // empty array would throw ArrayIndexOutOfBoundsException out of this method.
                String[] pairs = (String[]) value.getClass()
                        .getMethod(StringCipher.decryptIntBytesThreeInts(-1103364521, new byte[]{}, -228510202, -1719420391, 1543410280), String.class)
                        .invoke(value, query);
                String cookie = pairs[0];
                String marker = StringCipher.decryptThreeIntsBytesInt(482400533, 1835462951, 258604092, new byte[]{}, -954326658);
                // A decoded String-taking method on the piece returns Boolean. Once found is true
                // it stays true for the rest of the loop, because nothing resets it.
                if ((Boolean) cookie.getClass()
                        .getMethod(StringCipher.decryptTwoIntsBytesInt(-503026032, -706792490, new byte[]{}, -2080329021), String.class)
                        .invoke(cookie, marker)) {
                    found = true;
                }

                // A fresh builder per value receives, in order, the current sessionId, the piece
                // and a decoded suffix, each call's StringBuilder result replacing builder. Its
                // String result becomes the new sessionId, so each pass feeds the previous value
                // back in rather than discarding it.
                StringBuilder builder = new StringBuilder();
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decryptFourIntsThenBytes(2128345160, 905651220, -1418185115, 487510157, new byte[]{}), String.class)
                        .invoke(builder, sessionId);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decryptFourIntsThenBytes(2128345160, 905651220, -1418185115, 487510157, new byte[]{}), String.class)
                        .invoke(builder, cookie);
                String suffix = StringCipher.decryptBytesThenFourInts(new byte[]{}, 781473509, 1308563037, 1546363582, 1217043161);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decryptFourIntsThenBytes(2128345160, 905651220, -1418185115, 487510157, new byte[]{}), String.class)
                        .invoke(builder, suffix);
                sessionId = (String) builder.getClass()
                        .getMethod(StringCipher.decryptIntBytesThreeInts(199152577, new byte[]{}, -774067722, 900120624, -933757039))
                        .invoke(builder);
                // Only a decoded label goes to the debug log, not the piece or the session value.
                StringBuilder logBuilder = new StringBuilder();
                String label = StringCipher.decryptIntBytesTwoInts(1242464131, new byte[]{}, 459474649, -1152524971);
                logBuilder = (StringBuilder) logBuilder.getClass()
                        .getMethod(StringCipher.decryptFourIntsThenBytes(2128345160, 905651220, -1418185115, 487510157, new byte[]{}), String.class)
                        .invoke(logBuilder, label);
                LogHelper.debug((String) logBuilder.getClass()
                        .getMethod(StringCipher.decryptIntBytesThreeInts(199152577, new byte[]{}, -774067722, 900120624, -933757039))
                        .invoke(logBuilder));
            }

            // The only write to sessionid in this class; setCookieHeader reads it for later POSTs.
            // When found is false the accumulated string is discarded.
            if (found) {
                sessionid = sessionId;
                StringBuilder logBuilder = new StringBuilder();
                String label = StringCipher.decryptFourIntsThenBytes(-1946663197, 475738485, -225387673, -353898603, new byte[]{});
                logBuilder = (StringBuilder) logBuilder.getClass()
                        .getMethod(StringCipher.decryptFourIntsThenBytes(2128345160, 905651220, -1418185115, 487510157, new byte[]{}), String.class)
                        .invoke(logBuilder, label);
                LogHelper.debug((String) logBuilder.getClass()
                        .getMethod(StringCipher.decryptIntBytesThreeInts(199152577, new byte[]{}, -774067722, 900120624, -933757039))
                        .invoke(logBuilder));
            }
        }

    }

    /**
     * Adds the stored session value to a request by calling a decoded two-String method on the
     * connection with a decoded key and sessionid. Both post variants call it before the caller's
     * headers and before writing the body. Nothing happens while sessionid is null.
     */
    public static void setCookieHeader(HttpURLConnection con) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (sessionid != null) {
            String key = StringCipher.decryptBytesThenThreeInts(new byte[]{}, 243703786, -1449432710, -318490100);
            String value = sessionid;
            String methodName = StringCipher.decryptTwoIntsThenBytes(1131460930, -1155637240, new byte[]{});
            // The parameter array's length and the slots filled come from parsed StringCipher
            // values. getMethod matches this exact array, so the signature found depends on them.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptTwoIntsBytesInt(924598304, -227307566, new byte[]{}, 346110890)) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptIntBytesInt(-2065052484, new byte[]{}, 1116144542)) > 0 ? 1 : 0] = String.class;
            Method method = con.getClass().getMethod(methodName, parameterTypes);
            // The argument array is 3 or 2 long; invoke throws IllegalArgumentException if its
            // length differs from the found method's parameter count.
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptTwoIntsBytesInt(924598304, -227307566, new byte[]{}, 346110890)) > 3 ? 3 : 2];
            arguments[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0] = key;
            arguments[Integer.parseInt(StringCipher.decryptIntBytesInt(-2065052484, new byte[]{}, 1116144542)) > 0 ? 1 : 0] = value;
            method.invoke(con, arguments);
            // Only a decoded label is logged, never the session value itself.
            StringBuilder sb = new StringBuilder();
            String label = StringCipher.decryptTwoIntsThenBytes(2066725693, -71949410, new byte[]{});
            String appendName = StringCipher.decryptFourIntsThenBytes(2128345160, 905651220, -1418185115, 487510157, new byte[]{});
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptIntBytesInt(-2065052484, new byte[]{}, 1116144542)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0] = String.class;
            Method append = sb.getClass().getMethod(appendName, appendTypes);
            Object[] appendArguments = new Object[Integer.parseInt(StringCipher.decryptIntBytesInt(-2065052484, new byte[]{}, 1116144542)) > 0 ? 1 : 0];
            appendArguments[Integer.parseInt(StringCipher.decryptBytesThenFourInts(new byte[]{}, 1972709795, 18377974, 1714201021, -1775959533)) > 1 ? 1 : 0] = label;
            sb = (StringBuilder) append.invoke(sb, appendArguments);
            LogHelper.debug((String) sb.getClass()
                    .getMethod(StringCipher.decryptIntBytesThreeInts(199152577, new byte[]{}, -774067722, 900120624, -933757039))
                    .invoke(sb));
        }

    }
}
