/*
 * Sends one HTTP request through HttpURLConnection and wraps the status code, status message and
 * body text in a Response2 object. sendRequest opens the connection, sets one request header and
 * the verb, and writes a request body on every call, using a fallback string when the given one is
 * empty. It then reads the reply line by line and hands the connection and text to
 * Response2.parseResponse. sendRequestWithCallback runs the same request on the caller's thread
 * and passes the result to Callback.onSuccess. Each catch block joins a prefix and the exception's
 * stack trace through reflective StringBuilder calls and passes the message with a tag to
 * ReflectiveLogger.writeLog.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {
    /**
     * Stays null until the first getInstance call creates the shared client.
     */
    private static HttpClient instance = null;
    /**
     * The four string constants are computed once at class load, so an exception thrown by
     * StringCipher here surfaces as an ExceptionInInitializerError on first use of HttpClient.
     */
    public static final String defaultHeader = StringCipher.decryptBytes5(1616393890,new byte[]{},1627794310,750313593);
    public static final String defaultValue = StringCipher.decryptBytes6(2068579817,2129704078,new byte[]{},-557017150);
    public static final String primaryKey = passThrough(StringCipher.decryptBytes3(-1280792635,1191541901,new byte[]{}));
    public static final String secondaryKey = passThrough(StringCipher.decryptBytes3(-55548447,-886306395,new byte[]{}));
    public static final int HTTP_OK = 200;
    public static final int HTTP_NOT_FOUND = 404;
    /**
     * Returns its argument unchanged, so primaryKey and secondaryKey hold exactly what
     * StringCipher returns.
     */
    private static String passThrough(String s) {
        return s;
    }
    
    /**
     * The method is synchronized on the class, so the null check and the creation run under one
     * lock and at most one instance is built; the inner block re-enters that same lock.
     */
    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                instance = new HttpClient();
            }
        }
        return instance;
    }

    /**
     * Returns a filled Response2, or null when anything in the request path throws, because the
     * exception is logged and not rethrown; callers must check for null. The declared reflection
     * exceptions can only come from the logging code in the catch block.
     */
    public Response2 sendRequest(String urlString, String requestBody, String httpVerb) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // The header value uses the same StringCipher arguments as the fallback body set
            // below.
            connection.setRequestProperty(StringCipher.decryptBytes2(-633551664,new byte[]{},1611053646), StringCipher.decryptBytes11(-1603439798,1397333916,1861606510,new byte[]{},-461100429));
            connection.setRequestMethod(httpVerb);
            // setDoInput gets true only when the parsed integer is greater than zero; a
            // non-numeric result throws NumberFormatException and ends in the catch block.
            connection.setDoInput(Integer.parseInt(StringCipher.decryptBytes6(-63320793,318746956,new byte[]{},-1761031450))>0?true:false);

            // TextUtils.isEmpty is true for both null and "", so either one is replaced and there
            // is always a body to write.
            if (TextUtils.isEmpty(requestBody)) requestBody = StringCipher.decryptBytes11(-1603439798,1397333916,1861606510,new byte[]{},-461100429);
            // The body is written and closed before getInputStream is called, because once the
            // response is read the connection no longer accepts request output.
            OutputStream outputStream = connection.getOutputStream();
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            outputStream.write(requestBody.getBytes());
            outputStream.flush();
            outputStream.close();

            // getInputStream throws for error statuses such as 404, so those replies go to the
            // catch block and the method returns null, not a Response2 carrying that code.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuffer response = new StringBuffer();
            String line;
            // readLine drops line terminators and lines are joined without them, so a body "a\nb"
            // is stored as "ab".
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            Response2 responseObject = new Response2();
            // The status code and message are read from the same connection after the body has
            // been consumed.
            responseObject.parseResponse(connection, response.toString());
            reader.close();
            return responseObject;
        } catch (Exception e) {
            String str = StringCipher.decryptBytes10(1243340256,1959314068,new byte[]{},-254395141,-2116509748);
            // log message is built reflectively: prefix + stack trace
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decryptBytes3(1218894272,-1715682999,new byte[]{});
            // The array length is 1 when the first parsed integer is positive, else 0; the index
            // below is 1 when the second is greater than 1, else 0. The code needs length 1 and
            // index 0, giving a single String parameter; any other pair throws here.
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(-63320793,318746956,new byte[]{},-1761031450))>0?1:0];
            types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},-349117148,-1994440956,1078396085,-1383447327))>1?1:0] = String.class;
            // getMethod finds a public StringBuilder method by the given name with one String
            // parameter; a missing name throws NoSuchMethodException, which leaves sendRequest
            // since nothing in this block catches it.
            Method append = builder.getClass().getMethod(StringCipher.decryptBytes5(569152451,new byte[]{},1293591538,-2144535231), types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-63320793,318746956,new byte[]{},-1761031450))>0?1:0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},-349117148,-1994440956,1078396085,-1383447327))>1?1:0] = prefix;
            // The cast needs the invoked method to return a StringBuilder, which is then used for
            // the second lookup.
            StringBuilder prefixed = (StringBuilder) append.invoke(builder, args);
            String trace = ReflectiveLogger.getStackTraceString(e);
            Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes6(-63320793,318746956,new byte[]{},-1761031450))>0?1:0];
            types1[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},-349117148,-1994440956,1078396085,-1383447327))>1?1:0] = String.class;
            Method append1 = prefixed.getClass().getMethod(StringCipher.decryptBytes5(569152451,new byte[]{},1293591538,-2144535231), types1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes6(-63320793,318746956,new byte[]{},-1761031450))>0?1:0];
            args1[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},-349117148,-1994440956,1078396085,-1383447327))>1?1:0] = trace;
            StringBuilder message = (StringBuilder) append1.invoke(prefixed, args1);
            // With the index test giving 0, the parameter array is empty, so this looks up a
            // no-argument method whose result is cast to String and logged under the tag.
            ReflectiveLogger.writeLog(str,(String)message.getClass().getMethod(StringCipher.decryptBytes3(-2143484964,-1894647906,new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},-349117148,-1994440956,1078396085,-1383447327))>1?1:0]).invoke(message));
        } return null;
    }

    /**
     * Calls sendRequest on the current thread; onSuccess receives whatever it returns, including
     * null after a logged failure. The catch here sees exceptions from the logging path inside
     * sendRequest or from onSuccess itself.
     */
    public void sendRequestWithCallback(String urlString, String requestBody, String httpVerb, Callback callback) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            Response2 response = sendRequest(urlString, requestBody, httpVerb);
            callback.onSuccess(response);
        } catch (Exception e) {
            String tag = StringCipher.decryptBytes1(new byte[]{},-1940253019,1934500356);
            // log message is built reflectively: prefix + stack trace
            StringBuilder sb = new StringBuilder();
            String prefix = StringCipher.decryptBytes3(1218894272,-1715682999,new byte[]{});
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(-63320793,318746956,new byte[]{20},-1761031450))>0?1:0];
            types[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},-349117148,-1994440956,1078396085,-1383447327))>1?1:0] = String.class;
            Method append = sb.getClass().getMethod(StringCipher.decryptBytes5(569152451,new byte[]{},1293591538,-2144535231), types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-63320793,318746956,new byte[]{},-1761031450))>0?1:0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},-349117148,-1994440956,1078396085,-1383447327))>1?1:0] = prefix;
            StringBuilder prefixed = (StringBuilder) append.invoke(sb, args);
            String trace = ReflectiveLogger.getStackTraceString(e);
            Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes6(-63320793,318746956,new byte[]{},-1761031450))>0?1:0];
            types1[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},-349117148,-1994440956,1078396085,-1383447327))>1?1:0] = String.class;
            Method append1 = prefixed.getClass().getMethod(StringCipher.decryptBytes5(569152451,new byte[]{},1293591538,-2144535231), types1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes6(-63320793,318746956,new byte[]{},-1761031450))>0?1:0];
            args1[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},-349117148,-1994440956,1078396085,-1383447327))>1?1:0] = trace;
            StringBuilder message = (StringBuilder) append1.invoke(prefixed, args1);
            // Here invoke gets an explicitly sized argument array built from the same index test,
            // which must come out empty for the no-argument lookup.
            ReflectiveLogger.writeLog(tag,(String)message.getClass().getMethod(StringCipher.decryptBytes3(-2143484964,-1894647906,new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},-349117148,-1994440956,1078396085,-1383447327))>1?1:0]).invoke(message, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},-349117148,-1994440956,1078396085,-1383447327))>1?1:0]));
        }
    }

    /**
     * sendRequestWithCallback calls onSuccess; nothing in this file calls onFailure.
     */
    public interface Callback {
        void onSuccess(Response2 response);
        void onFailure(Response2 response);
    }

    /**
     * An inner non-static class, so new Response2() needs an enclosing HttpClient; sendRequest
     * supplies its own instance. Fields keep 0 and null until parseResponse assigns them.
     */
    public class Response2 {
        private int responseCode = 0;
        private String responseMessage = null;
        private String body = null;
        private byte[] bodyBytes = null;

        /**
         * Fields are set in order, so a throw partway leaves earlier ones assigned and later ones
         * at their defaults; if getResponseCode throws, all four stay unset.
         */
        public void parseResponse(HttpURLConnection connection, String response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            try {
                this.responseCode = connection.getResponseCode();
                this.responseMessage = connection.getResponseMessage();
                this.body = response;
                // bodyBytes is the default-charset encoding of body, so getBody and getBodyBytes
                // describe the same text.
                this.bodyBytes = response.getBytes();
            } catch (Exception e) {
                String tag = StringCipher.decryptBytes9(-1411633384,new byte[]{},-1922778232,1404356199,-543024166);
                // log message is built reflectively: prefix + stack trace
                StringBuilder sb = new StringBuilder();
                String prefix = StringCipher.decryptBytes2(1255319237,new byte[]{},525115872);
                // The same length-1, index-0 rule holds, with decryptBytes12 and decryptBytes10
                // supplying the two integers.
                Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes12(330184359,72197921,-187390589,-1158072584,new byte[]{-112}))>0?1:0];
                types[Integer.parseInt(StringCipher.decryptBytes10(1359526998,-1235267627,new byte[]{},-1915009854,-359392211))>1?1:0] = String.class;
                Method append = sb.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},-790209191,1029558786), types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(330184359,72197921,-187390589,-1158072584,new byte[]{-112}))>0?1:0];
                args[Integer.parseInt(StringCipher.decryptBytes10(1359526998,-1235267627,new byte[]{},-1915009854,-359392211))>1?1:0] = prefix;
                StringBuilder prefixed = (StringBuilder) append.invoke(sb, args);
                String trace = ReflectiveLogger.getStackTraceString(e);
                Class[] types1 = new Class[Integer.parseInt(StringCipher.decryptBytes12(330184359,72197921,-187390589,-1158072584,new byte[]{-112}))>0?1:0];
                types1[Integer.parseInt(StringCipher.decryptBytes10(1359526998,-1235267627,new byte[]{},-1915009854,-359392211))>1?1:0] = String.class;
                Method append1 = prefixed.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{},-790209191,1029558786), types1);
                Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes12(330184359,72197921,-187390589,-1158072584,new byte[]{-112}))>0?1:0];
                args1[Integer.parseInt(StringCipher.decryptBytes10(1359526998,-1235267627,new byte[]{},-1915009854,-359392211))>1?1:0] = trace;
                StringBuilder message = (StringBuilder) append1.invoke(prefixed, args1);
                ReflectiveLogger.writeLog(tag,(String)message.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{},660004059,-303874734,-1176787321,-1876326403), new Class[Integer.parseInt(StringCipher.decryptBytes10(1359526998,-1235267627,new byte[]{},-1915009854,-359392211))>1?1:0]).invoke(message, new Object[Integer.parseInt(StringCipher.decryptBytes10(1359526998,-1235267627,new byte[]{},-1915009854,-359392211))>1?1:0]));
            }
        }

        /**
         * Returns 0 when parseResponse never reached the status code.
         */
        public int getResponseCode() {
            return responseCode;
        }

        public String getResponseMessage() {
            return responseMessage;
        }

        /**
         * Returns the stored array itself, so changes a caller makes to it show in later calls.
         */
        public byte[] getBodyBytes() {
            return bodyBytes;
        }

        public String getBody() {
            return body;
        }
    }
}
