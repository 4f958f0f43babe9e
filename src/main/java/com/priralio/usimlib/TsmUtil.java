/*
 * Compares the version name of an installed package with a version reported by an HTTP service,
 * and reports the outcome to a caller-supplied listener. It also holds helpers for hex conversion,
 * package lookup, launching an Intent and level-filtered logging. requestVersionCheck packs the
 * Context and listener into an AsyncTask. Its background step builds the request URL from the
 * static server type and the installed version name, then fetches the body. Its main-thread step
 * parses that body into a JSONObject holding a status code and, on error, a message, then calls
 * the listener. Most strings, method names and some indices come from StringCipher at run time,
 * and many library calls go through reflection.
 */
package com.priralio.usimlib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

public class TsmUtil {

    /**
     * Package name looked up by getTsmProxyVersion; the same StringCipher call also names the
     * package whose version name goes into the request URL.
     */
    static final String TSM_PROXY_PKG_NAME = StringCipher.decryptBytes6(
            145376270, -1441612526, new byte[]{},
            -1641639615);

    /**
     * Tag handed to the platform log call in the Throwable variant of log; setLogTag can replace
     * it, and it is read again at each log call.
     */
    static String LOG_TAG = StringCipher.decryptBytes2(1504095475,
            new byte[]{}, -221413991);
    /**
     * Threshold for log: a message passes only when its level is at least this value. With the
     * default 7, even loge at level 6 is filtered out, so setLogLevel(6) or lower is needed before
     * any error text appears.
     */
    static int LOG_LEVEL = 7;

    /**
     * Result codes placed in the JSONObject handed to VersionCheckListener. NOT_INSTALLED is
     * chosen when the local version name is empty, and ERROR comes with a message entry. REQUIRE,
     * SELECTION and LATEST come from the part-by-part version comparison in onPostExecute.
     */
    public static final int VERSION_CODE_ERROR = 1000;
    public static final int VERSION_CODE_LATEST = 1001;
    public static final int VERSION_CODE_REQUIRE = 1002;
    public static final int VERSION_CODE_SELECTION = 1003;
    public static final int VERSION_CODE_NOT_INSTALLED = 1004;

    /**
     * Values accepted by setVersionCheckServerType; getServerVersionCheckUrl maps each to a
     * different host part, and any other number falls to the production branch.
     */
    public static final int SERVER_PRODUCTION = 0;
    public static final int SERVER_VERIFICATION = 1;
    public static final int SERVER_DEVELOPMENT = 2;

    /**
     * Read by getServerVersionCheckUrl when the background task runs, not when requestVersionCheck
     * is called; it starts at 0, which is SERVER_PRODUCTION.
     */
    private static int mServerType;

    /**
     * Callback for one version check, invoked on the main thread from onPostExecute with the
     * result object. The checked reflective exceptions it may throw are rethrown unchanged through
     * sneakyThrow.
     */
    public interface VersionCheckListener {
        void onVersionCheck(JSONObject response)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    /**
     * Single-use task. doInBackground stores the Context and listener in the fields below and
     * returns the raw response body. onPostExecute, which AsyncTask runs afterwards on the main
     * thread, reads those fields to interpret the body. Each check needs a new instance because an
     * AsyncTask can execute only once.
     */
    static class VersionCheckAsyncTask extends AsyncTask<Object, Void, Object> {

        /**
         * Both fields are filled from the params array in doInBackground and stay null until then;
         * onPostExecute depends on that step having run first.
         */
        VersionCheckListener mVersionCheckListener;
        Context mContext;

        @Override
        protected Object doInBackground(Object... params) {
            // The outer try only forwards any Throwable, including reflective checked exceptions
            // raised in the finally block, as an undeclared throw.
            try {
                URL url = null;
                HttpURLConnection urlConnection = null;
                InputStream is = null;
                BufferedReader rd = null;
                String sResponse = null;
                try {
                    // The slot indices chosen here must match those requestVersionCheck used when
                    // filling the array. Otherwise the casts throw ClassCastException, which the
                    // catch below only logs, leaving sResponse null.
                    mContext = (Context) params[Integer.parseInt(StringCipher.decryptBytes2(334617211, new byte[]{}, -1607396580)) > 1 ? 1 : 0];
                    mVersionCheckListener = (VersionCheckListener) params[Integer.parseInt(StringCipher.decryptBytes10(153073745, -89605589, new byte[]{}, 1772273995, 1937825947)) > 0 ? 1 : 0];

                    // The URL reflects mServerType and the installed version name at this moment,
                    // so setVersionCheckServerType must be called before the task runs to change
                    // it.
                    String urlString = getServerVersionCheckUrl(mContext);
                    logd(LOG_TAG, StringCipher.decryptBytes5(-1254870424, new byte[]{}, -583041017, -255353636) + urlString);

                    url = new URL(urlString);
                    // Opening the connection does not send anything yet; getResponseCode below
                    // performs the request and can throw on network errors, which the catch
                    // handles.
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod(StringCipher.decryptBytes9(-247464267, new byte[]{}, -1408163715, 1908565845, 919932675));
                    StringBuilder sb = new StringBuilder();
                    // Only a 200 status reads the body. Any other status leaves sb empty, so
                    // sResponse becomes an empty string, which onPostExecute cannot parse and
                    // reports as VERSION_CODE_ERROR.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        is = urlConnection.getInputStream();

                        // The body is decoded with a charset named by StringCipher; an unsupported
                        // name throws here and is handled by the catch.
                        rd = new BufferedReader(new InputStreamReader(is, StringCipher.decryptBytes8(new byte[]{}, 798335961, -1985515886, -466259808, -1273563621)));
                        String temp = null;
                        // Lines are concatenated without separators; the JSON parser does not need
                        // line breaks between tokens.
                        while ((temp = rd.readLine()) != null) {
                            sb.append(temp);
                        }
                    }
                    sResponse = sb.toString();
                } catch (Exception e) {
                    // Any failure while connecting or reading is logged and swallowed, so
                    // sResponse keeps its last value: null if the failure came before the body was
                    // assembled.
                    loge(LOG_TAG, StringCipher.decryptBytes8(new byte[]{}, -211415110, 809347092, -1139729428, 54936768) + e.getMessage(), e);
                } finally {
                    // A no-argument method of the connection, named by StringCipher, is invoked
                    // whenever a connection was opened. Reflective exceptions here are not caught
                    // locally and reach the outer catch.
                    if (urlConnection != null) {
                        urlConnection.getClass().getMethod(StringCipher.decryptBytes11(43696433, -1474965798, -599276792, new byte[]{}, 1619791570),
                                new Class[Integer.parseInt(StringCipher.decryptBytes2(334617211, new byte[]{}, -1607396580)) > 1 ? 1 : 0])
                                .invoke(urlConnection,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes2(334617211, new byte[]{}, -1607396580)) > 1 ? 1 : 0]);
                    }
                    // Each stream is closed in its own try so a failure closing one does not skip
                    // the other; close errors are ignored.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        if (rd != null) {
                            rd.close();
                        }
                    } catch (Exception ignored) {
                    }
                }
                // AsyncTask passes this Object to onPostExecute on the main thread.
                return sResponse;
            } catch (Throwable t) {
                // The original throwable leaves the worker thread unchanged, not wrapped.
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object response) {
            // Runs on the main thread: first logs the raw body at debug level, then builds the
            // result object, then calls the listener.
            try {
                super.onPostExecute(response);
                // The cast holds because doInBackground returns only a String or null.
                String resultString = (String) response;
                String tag = LOG_TAG;
                StringBuilder builder = new StringBuilder();
                String firstText = StringCipher.decryptBytes6(-1082919735, 903409585, new byte[]{}, 677454537);
                // Two calls of a one-String StringBuilder method named by StringCipher join
                // firstText and the body. A no-argument method then yields the String passed to
                // logd, and any reflective failure ends in sneakyThrow.
                Class clz = builder.getClass();
                String methodName = StringCipher.decryptBytes7(326778797, 1173405899, -929624568, new byte[]{});
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(153073745, -89605589, new byte[]{}, 1772273995,
                        1937825947)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(334617211, new byte[]{}, -1607396580)) > 1 ? 1 : 0] = String.class;
                Method method = clz.getMethod(methodName, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(153073745, -89605589, new byte[]{}, 1772273995,
                        1937825947)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes2(334617211, new byte[]{}, -1607396580)) > 1 ? 1 : 0] = firstText;
                StringBuilder logBuilder = (StringBuilder) method.invoke(builder, args);
                clz = logBuilder.getClass();
                methodName = StringCipher.decryptBytes7(326778797, 1173405899, -929624568, new byte[]{});
                parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(153073745, -89605589, new byte[]{}, 1772273995,
                        1937825947)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(334617211, new byte[]{}, -1607396580)) > 1 ? 1 : 0] = String.class;
                method = clz.getMethod(methodName, parameterTypes);
                args = new Object[Integer.parseInt(StringCipher.decryptBytes10(153073745, -89605589, new byte[]{}, 1772273995,
                        1937825947)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes2(334617211, new byte[]{}, -1607396580)) > 1 ? 1 : 0] = resultString;
                logBuilder = (StringBuilder) method.invoke(logBuilder, args);
                logd(tag, (String) logBuilder.getClass()
                        .getMethod(StringCipher.decryptBytes11(64475351, 130801724, -1340275726, new byte[]{}, -1544401246),
                                new Class[Integer.parseInt(StringCipher.decryptBytes2(334617211, new byte[]{}, -1607396580)) > 1 ? 1 : 0])
                        .invoke(logBuilder,
                                new Object[Integer.parseInt(StringCipher.decryptBytes2(334617211, new byte[]{}, -1607396580)) > 1 ? 1 : 0]));

                // Collects the outcome under StringCipher keys: one key carries a VERSION_CODE_*
                // value and a second key carries a message on errors.
                JSONObject result = new JSONObject();
                try {
                    // Throws JSONException for an empty or non-object body, which the catch below
                    // turns into VERSION_CODE_ERROR.
                    JSONObject responseJson = new JSONObject(resultString);

                    // The local version name comes from a package named by a StringCipher call
                    // with different arguments from the one behind TSM_PROXY_PKG_NAME.
                    // getPackageVersionName returns a fixed StringCipher value when the package is
                    // missing.
                    String installedVersion = getPackageVersionName(mContext,
                            StringCipher.decryptBytes7(-1588126046, -1391150847, -777818902, new byte[]{}));

                    // An empty version name decides NOT_INSTALLED without examining the server
                    // response at all.
                    if (installedVersion.isEmpty()) {
                        result.put(StringCipher.decryptBytes6(1367785916, 440580587, new byte[]{}, -1744833080), VERSION_CODE_NOT_INSTALLED);
                    } else {
                        // The body must hold two top-level entries under StringCipher keys; if
                        // either is missing, the result is VERSION_CODE_ERROR with a fixed
                        // message.
                        if (responseJson.has(StringCipher.decryptBytes8(new byte[]{}, -1534079444, -1939280873, 969845671, 1693455954))
                                && responseJson.has(StringCipher.decryptBytes12(-354148020, -1825758543, -1956204271, 790714472, new byte[]{}))) {
                            // The casts require both entries to be JSON objects. A string or
                            // number here throws ClassCastException, which the outer catch reports
                            // as VERSION_CODE_ERROR with the exception message.
                            JSONObject firstPart = (JSONObject) responseJson.get(StringCipher.decryptBytes8(new byte[]{}, -1534079444, -1939280873, 969845671, 1693455954));
                            JSONObject secondPart = (JSONObject) responseJson.get(StringCipher.decryptBytes12(-354148020, -1825758543, -1956204271, 790714472, new byte[]{}));
                            // The first object must carry the field read into responseValue, and
                            // the second the field holding the server version. Otherwise the same
                            // fixed error message as the missing-entry case is stored.
                            if (firstPart.has(StringCipher.decryptBytes6(-499549414, 1461364626, new byte[]{}, 1693759092))
                                    && secondPart.has(StringCipher.decryptBytes12(-1842618352, -998700510, -314608503, -1797158775, new byte[]{}))) {
                                String responseValue = firstPart.getString(StringCipher.decryptBytes6(-499549414, 1461364626, new byte[]{}, 1693759092));
                                // Only a responseValue equal to a StringCipher constant leads to
                                // the comparison. Any other value yields VERSION_CODE_ERROR with a
                                // message prefix followed by that value.
                                if (responseValue.equals(StringCipher.decryptBytes4(new byte[]{}, 1258418068, -818651143, -801020877))) {
                                    // compare the server version with the installed one part by part
                                    String serverVersion = secondPart.getString(StringCipher.decryptBytes12(-1842618352, -998700510, -314608503, -1797158775, new byte[]{}));
                                    // Both version strings are split on the same StringCipher
                                    // separator, and parts are parsed as integers in order; the
                                    // first part where the server is greater decides. Server parts
                                    // 2,0,0 against installed 1,9,9 give REQUIRE, 1,3,0 against
                                    // 1,2,7 give SELECTION, and equal parts give LATEST. A part
                                    // that has to be read but is missing or non-numeric throws,
                                    // ending as VERSION_CODE_ERROR in the catch.
                                    if (Integer.parseInt(serverVersion.split(StringCipher.decryptBytes4(new byte[]{}, 1665304028, -1591279487, -1525855827))[0])
                                            > Integer.parseInt(installedVersion.split(StringCipher.decryptBytes4(new byte[]{}, 1665304028, -1591279487, -1525855827))[0])) {
                                        result.put(StringCipher.decryptBytes6(1367785916, 440580587, new byte[]{}, -1744833080), VERSION_CODE_REQUIRE);
                                    } else if (Integer.parseInt(serverVersion.split(StringCipher.decryptBytes4(new byte[]{}, 1665304028, -1591279487, -1525855827))[1])
                                            > Integer.parseInt(installedVersion.split(StringCipher.decryptBytes4(new byte[]{}, 1665304028, -1591279487, -1525855827))[1])) {
                                        // The second and third parts both map to SELECTION; only a
                                        // greater first part maps to REQUIRE.
                                        result.put(StringCipher.decryptBytes6(1367785916, 440580587, new byte[]{}, -1744833080), VERSION_CODE_SELECTION);
                                    } else if (Integer.parseInt(serverVersion.split(StringCipher.decryptBytes4(new byte[]{}, 1665304028, -1591279487, -1525855827))[2])
                                            > Integer.parseInt(installedVersion.split(StringCipher.decryptBytes4(new byte[]{}, 1665304028, -1591279487, -1525855827))[2])) {
                                        result.put(StringCipher.decryptBytes6(1367785916, 440580587, new byte[]{}, -1744833080), VERSION_CODE_SELECTION);
                                    } else {
                                        result.put(StringCipher.decryptBytes6(1367785916, 440580587, new byte[]{}, -1744833080), VERSION_CODE_LATEST);
                                    }
                                } else {
                                    // The message is a StringCipher prefix plus the unexpected
                                    // responseValue, so the listener sees what the service sent.
                                    result.put(StringCipher.decryptBytes6(1367785916, 440580587, new byte[]{}, -1744833080), VERSION_CODE_ERROR);
                                    result.put(StringCipher.decryptBytes2(-593220, new byte[]{}, -1014009489),
                                            StringCipher.decryptBytes8(new byte[]{}, 1148493768, -811568656, 111818545, -603941955) + responseValue);
                                }
                            } else {
                                result.put(StringCipher.decryptBytes6(1367785916, 440580587, new byte[]{}, -1744833080), VERSION_CODE_ERROR);
                                result.put(StringCipher.decryptBytes2(-593220, new byte[]{}, -1014009489),
                                        StringCipher.decryptBytes2(-1351264545, new byte[]{}, -2091670684));
                            }
                        } else {
                            result.put(StringCipher.decryptBytes6(1367785916, 440580587, new byte[]{}, -1744833080), VERSION_CODE_ERROR);
                            result.put(StringCipher.decryptBytes2(-593220, new byte[]{}, -1014009489),
                                    StringCipher.decryptBytes2(-1351264545, new byte[]{}, -2091670684));
                        }
                    }
                } catch (Exception e) {
                    // Logs a StringCipher text followed by the exception detail through loge at
                    // level 6. The detail comes from a no-argument method of the exception's class
                    // named by StringCipher.
                    String errorTag = LOG_TAG;
                    StringBuilder errorBuilder = new StringBuilder();
                    String errorText = StringCipher.decryptBytes9(55678730, new byte[]{}, -1264543751, -601729655, 1479757009);
                    StringBuilder errorResult = (StringBuilder) errorBuilder.getClass()
                            .getMethod(StringCipher.decryptBytes7(326778797, 1173405899, -929624568, new byte[]{}), String.class)
                            .invoke(errorBuilder, errorText);
                    String detail = (String) e.getClass()
                            .getMethod(StringCipher.decryptBytes9(949575252, new byte[]{}, -1873594422, 1958088205, -1206399122))
                            .invoke(e);
                    errorResult = (StringBuilder) errorResult.getClass()
                            .getMethod(StringCipher.decryptBytes7(326778797, 1173405899, -929624568, new byte[]{}), String.class)
                            .invoke(errorResult, detail);
                    loge(errorTag, (String) errorResult.getClass()
                            .getMethod(StringCipher.decryptBytes11(64475351, 130801724, -1340275726, new byte[]{}, -1544401246))
                            .invoke(errorResult), e);
                    // The error code and the exception's message are stored so the listener still
                    // gets a result; if put itself throws, that is only logged and the result may
                    // lack these entries.
                    try {
                        result.put(StringCipher.decryptBytes6(1367785916, 440580587, new byte[]{}, -1744833080), VERSION_CODE_ERROR);
                        result.put(StringCipher.decryptBytes2(-593220, new byte[]{}, -1014009489), e.getMessage());
                    } catch (JSONException e1) {
                        String innerTag = LOG_TAG;
                        StringBuilder innerBuilder = new StringBuilder();
                        String innerText = StringCipher.decryptBytes9(55678730, new byte[]{}, -1264543751, -601729655, 1479757009);
                        StringBuilder innerResult = (StringBuilder) innerBuilder.getClass()
                                .getMethod(StringCipher.decryptBytes7(326778797, 1173405899, -929624568, new byte[]{}), String.class)
                                .invoke(innerBuilder, innerText);
                        String innerDetail = (String) e1.getClass()
                                .getMethod(StringCipher.decryptBytes9(949575252, new byte[]{}, -1873594422, 1958088205, -1206399122))
                                .invoke(e1);
                        innerResult = (StringBuilder) innerResult.getClass()
                                .getMethod(StringCipher.decryptBytes7(326778797, 1173405899, -929624568, new byte[]{}), String.class)
                                .invoke(innerResult, innerDetail);
                        // The outer exception e, not e1, is attached to this log call.
                        loge(innerTag, (String) innerResult.getClass()
                                .getMethod(StringCipher.decryptBytes11(64475351, 130801724, -1340275726, new byte[]{}, -1544401246))
                                .invoke(innerResult), e);
                    }
                }
                // Reached after every path of the parse block, so the listener gets one call per
                // task unless the logging or reflective steps above throw first.
                mVersionCheckListener.onVersionCheck(result);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Converts the whole array, starting at an offset of 0 or 1 picked by a StringCipher
     * comparison and running for in.length bytes.
     */
    static String bytesToHex(byte[] in) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return bytesToHex(in, Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) <= 1 ? 0 : 1, in.length);
    }

    /**
     * Writes two characters per byte from hexDigits into a StringBuilder sized at 2 or 1 times
     * len. The characters are added by a char-taking StringBuilder method looked up by a
     * StringCipher name. A null array returns a fixed StringCipher value instead, and a range past
     * the array end throws ArrayIndexOutOfBoundsException.
     */
    static String bytesToHex(byte[] in, int offset, int len) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (in == null) {
            return StringCipher.decryptBytes4(new byte[0], 2056570968, 108080236, 734415404);
        }
        StringBuilder sb = new StringBuilder((Integer.parseInt(StringCipher.decryptBytes6(-1553266840, -547049508, new byte[]{}, -2092119727)) > 1 ? 2 : 1) * len);
        for (int i = offset; i < (offset + len); i++) {
            byte b = in[i];
            int shift = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 803649218, -775474857, -121009886, 1463166803)) <= 5 ? 4 : 5;
            // Masking with 0xff turns the signed byte into 0..255 before shifting, so a byte of -1
            // indexes with 255 >>> shift rather than a negative value. If shift resolves to 4, the
            // byte 0x3C (60) gives index 3 here and 12 below, producing 3 and C.
            char high = hexDigits[(b & 0xff) >>> shift];

            Class clz = sb.getClass();
            String methodName = StringCipher.decryptBytes4(new byte[]{}, 1129047802, 638015768, -1299968772);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = char.class;
            Method method = clz.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = high;
            method.invoke(sb, args);

            // The low nibble needs no sign handling because & 0x0f already yields 0..15.
            char low = hexDigits[b & 0x0f];
            clz = sb.getClass();
            methodName = StringCipher.decryptBytes4(new byte[]{}, 1129047802, 638015768, -1299968772);
            parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = char.class;
            method = clz.getMethod(methodName, parameterTypes);
            args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = low;
            method.invoke(sb, args);
        }

        // A no-argument StringBuilder method named by StringCipher produces the returned String.
        Class clz = sb.getClass();
        Method method = clz.getMethod(StringCipher.decryptBytes10(638155060, -305911993, new byte[]{}, -1614312218, 1913769173));
        String ret = (String) method.invoke(sb);

        return ret;
    }

    /**
     * Uppercase digits, so bytesToHex emits only A to F for letters, while hexToBytes accepts
     * either case.
     */
    final static char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * Parses hex text two characters per byte, skipping spaces, tabs (9) and line feeds (10) where
     * a byte would start; any other non-hex character throws RuntimeException. Bytes are gathered
     * in buf, sized from the character count, and the filled prefix is copied into an exactly
     * sized result.
     */
    static byte[] hexToBytes(String in) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The characters come from a no-argument String method named by StringCipher, invoked with
        // an argument array whose size also comes from StringCipher.
        char[] chars = (char[]) in.getClass().getMethod(StringCipher.decryptBytes12(-1883057992, -1621182440, -298637954, -347571030, new byte[]{}),
                new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0])
                .invoke(in, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0]);
        final int n = chars.length;

        // The divisor is 2 or 1 by a StringCipher comparison. With 2, a 5-character input such as
        // 4a 3F gets a 2-byte buf; each stored byte consumes at least two characters, so len never
        // exceeds n / 2.
        byte[] buf = new byte[n / (Integer.parseInt(StringCipher.decryptBytes6(-1553266840, -547049508, new byte[]{}, -2092119727)) > 1 ? 2 : 1)];
        Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927));

        // len counts bytes written and i is the read position; each starts at 0 or 1 depending on
        // a StringCipher comparison.
        int len = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0;
        int i = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0;
        while (i < n) {
            int shift = 3;
            int high = chars[i++];
            // Whitespace is skipped only at the first position of a pair; i has already advanced,
            // so the next character starts a new pair.
            if (' ' == high || 9 == high || 10 == high) {
                continue;
            }
            // Maps a digit character to its value: '0'..'9' to 0..9 and 'a'..'f' or 'A'..'F' to
            // 10..15, so 'b' becomes 'b' - 'a' + 10 = 11.
            if ('0' <= high && high <= '9') {
                high -= '0';
            } else if ('a' <= high && high <= 'f') {
                high -= 'a';
                high += 10;
            } else if ('A' <= high && high <= 'F') {
                high -= 'A';
                high += 10;
            } else {
                throw new RuntimeException(StringCipher.decryptBytes9(-1177446778, new byte[]{}, -1944486494, -1938170568, -1611387508));
            }
            // shift starts at 3 and becomes 4 when the StringCipher integer exceeds 3; with 4, a
            // high digit of 4 becomes 64.
            if (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 803649218, -775474857, -121009886, 1463166803)) > 3) {
                shift = 4;
            }
            int shifted = high << shift;
            int low = chars[i++];
            // characters are read in pairs; a whitespace second character drops the pending first one
            if (' ' != low && 9 != low && 10 != low) {
                if ('0' <= low && low <= '9') {
                    low -= '0';
                } else if ('a' <= low && low <= 'f') {
                    low -= 'a';
                    low += 10;
                } else if ('A' <= low && low <= 'F') {
                    low -= 'A';
                    low += 10;
                } else {
                    throw new RuntimeException(StringCipher.decryptBytes9(-1177446778, new byte[]{}, -1944486494, -1938170568, -1611387508));
                }
                // Joins the shifted high digit with the low one. With shift 4, '4' then 'a' give
                // 64 | 10 = 74, and '3' then 'F' give 48 | 15 = 63.
                buf[len++] = (byte) (shifted | low);
            }
        }

        byte[] res = new byte[len];

        int srcPos = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0;
        int destPos = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0;
        int count = res.length;
        // A static five-argument method (Object, int, Object, int, int) of a class named by
        // StringCipher copies count bytes from buf into res. The size of the parameter array also
        // comes from StringCipher, and only its first five slots are filled.
        Class<?> clazz = Class.forName(StringCipher.decryptBytes4(new byte[]{}, -1231355425, 89585909, 1823053364));
        String methodName = StringCipher.decryptBytes4(new byte[]{}, -216443421, -1062521107, 703786301);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1602368855, -1399062282)) > 6 ? 6 : 5];
        parameterTypes[0] = Object.class;
        parameterTypes[1] = int.class;
        parameterTypes[2] = Object.class;
        parameterTypes[3] = int.class;
        parameterTypes[4] = int.class;
        clazz.getMethod(methodName, parameterTypes).invoke(null, buf, srcPos, res, destPos, count);

        return res;
    }

    /**
     * Looks up package info with flags of 0 or 1 chosen by a StringCipher comparison. A missing
     * package is logged through loge and turned into null, which both callers treat as not
     * installed.
     */
    private static PackageInfo getPackageInfo(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) <= 1 ? 0 : 1);

        } catch (PackageManager.NameNotFoundException e) {
            loge(LOG_TAG, StringCipher.decryptBytes7(-401189910, 198504439, -1432709166, new byte[]{}), e);
        }
        return packageInfo;
    }

    /** The installed TSM proxy's version code, -1 when it is not installed. */
    public static int getTsmProxyVersion(Context context) {
        PackageInfo packageInfo = getPackageInfo(context, TSM_PROXY_PKG_NAME);
        return packageInfo != null ? packageInfo.versionCode : -1;
    }

    /**
     * Returns the installed versionName, or a fixed StringCipher value when getPackageInfo yields
     * null; onPostExecute treats an empty result as not installed.
     */
    private static String getPackageVersionName(Context context, String packageName) {
        String versionName;
        PackageInfo packageInfo = getPackageInfo(context, packageName);
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        } else {
            versionName = StringCipher.decryptBytes4(new byte[0], 2056570968, 108080236, 734415404);
        }
        return versionName;
    }

    /**
     * Starts one asynchronous check and returns at once; the listener is called later on the main
     * thread. The Context and listener go into a params array whose size and slots come from
     * StringCipher comparisons, and these must line up with the reads in doInBackground.
     */
    public static void requestVersionCheck(Context context, VersionCheckListener listener) {
        VersionCheckAsyncTask versionCheckAsyncTask = new VersionCheckAsyncTask();
        Object[] params = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1553266840, -547049508, new byte[]{}, -2092119727)) > 1 ? 2 : 1];
        params[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = context;
        params[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) <= 0 ? 0 : 1] = listener;
        versionCheckAsyncTask.execute(params);
    }

    /**
     * Builds the request URL from five pieces in order: the host part chosen by mServerType, a
     * join string, a fixed path part, a version marker, and the transformed installed version
     * name. Every piece but the version name comes from StringCipher, and selectedUrl's initial
     * value is overwritten before the return.
     */
    private static String getServerVersionCheckUrl(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String selectedUrl = StringCipher.decryptBytes4(new byte[0], 2056570968, 108080236, 734415404);
        String serverPart;
        // The default label shares the production branch, so an unrecognised server type still
        // selects the production host part.
        switch (mServerType) {
            case SERVER_PRODUCTION:
            default:
                serverPart = StringCipher.decryptBytes5(-677561787, new byte[]{}, 32445090, 1688490089);
                break;
            case SERVER_VERIFICATION:
                serverPart = StringCipher.decryptBytes12(537417514, 583163653, -2026140704, 2068404838, new byte[]{});
                break;
            case SERVER_DEVELOPMENT:
                serverPart = StringCipher.decryptBytes1(new byte[]{}, -1366589683, -1084461018);
                break;
        }
        String fixedPart = StringCipher.decryptBytes1(new byte[]{}, 1982698128, 2028487979);

        // Same StringCipher call that initializes TSM_PROXY_PKG_NAME, so the URL carries that
        // package's version name, or the fallback value when it is missing.
        String version = getPackageVersionName(context, StringCipher.decryptBytes6(145376270, -1441612526, new byte[]{}, -1641639615));
        String firstArg = StringCipher.decryptBytes1(new byte[]{}, -1965994704, -883710982);
        String secondArg = StringCipher.decryptBytes4(new byte[0], 2056570968, 108080236, 734415404);
        // A String method taking two CharSequence arguments, named by StringCipher, is applied to
        // the version name with firstArg and secondArg; its returned String is then used as
        // version.
        Class versionClass = version.getClass();
        String methodName = StringCipher.decryptBytes5(-1615656699, new byte[]{}, -527897852, 102403404);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1553266840, -547049508, new byte[]{}, -2092119727)) > 3 ? 3 : 2];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = CharSequence.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0] = CharSequence.class;
        Method method = versionClass.getMethod(methodName, parameterTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1553266840, -547049508, new byte[]{}, -2092119727)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = firstArg;
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0] = secondArg;
        version = (String) method.invoke(version, args);

        // Each piece is added through a one-String StringBuilder method named by StringCipher,
        // reusing the returned builder for the next call.
        StringBuilder builder = new StringBuilder();
        Class builderClass = builder.getClass();
        String builderMethodName = StringCipher.decryptBytes4(new byte[]{}, 1129047802, 638015768, -1299968772);
        Class[] builderParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
        builderParameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = String.class;
        Method builderMethod = builderClass.getMethod(builderMethodName, builderParameterTypes);
        Object[] builderArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
        builderArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = serverPart;
        StringBuilder urlBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
        String joinPart = StringCipher.decryptBytes2(1141590523, new byte[]{}, 284808334);
        urlBuilder = (StringBuilder) urlBuilder.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1129047802, 638015768, -1299968772), String.class)
                .invoke(urlBuilder, joinPart);
        urlBuilder = (StringBuilder) urlBuilder.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1129047802, 638015768, -1299968772), String.class)
                .invoke(urlBuilder, fixedPart);
        String versionPart = StringCipher.decryptBytes7(-955065903, -1833980481, -1198116418, new byte[]{});
        urlBuilder = (StringBuilder) urlBuilder.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1129047802, 638015768, -1299968772), String.class)
                .invoke(urlBuilder, versionPart);
        urlBuilder = (StringBuilder) urlBuilder.getClass()
                .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1129047802, 638015768, -1299968772), String.class)
                .invoke(urlBuilder, version);

        // A no-argument StringBuilder method named by StringCipher turns the assembled pieces into
        // the final URL string.
        selectedUrl = (String) urlBuilder.getClass()
                .getMethod(StringCipher.decryptBytes10(638155060, -305911993, new byte[]{}, -1614312218, 1913769173))
                .invoke(urlBuilder);
        return selectedUrl;
    }

    /**
     * Builds an Intent from a StringCipher action and a Uri, then invokes a one-Intent method of
     * the given Context with it. The Uri comes from a static one-String factory method of a class
     * named by StringCipher, and the Context method is also named by StringCipher. Reflective
     * lookup failures surface as the declared checked exceptions.
     */
    public static void installUsimAgent(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String action = StringCipher.decryptBytes8(new byte[]{}, 1829628626, 356936272, 526555148, -645232813);
        String data = StringCipher.decryptBytes6(-38892495, 219099063, new byte[]{}, -1894159185);

        Class<?> clazz = Class.forName(StringCipher.decryptBytes3(1217187210, -605829961, new byte[]{}));
        String methodName = StringCipher.decryptBytes8(new byte[]{}, 1283655271, 1045120387, 1795434972, 2036522622);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = String.class;
        Method method = clazz.getMethod(methodName, parameterTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = data;
        Uri uri = (Uri) method.invoke(null, args);

        Intent intent = new Intent(action, uri);
        Class contextClass = context.getClass();
        String contextMethodName = StringCipher.decryptBytes1(new byte[]{}, -1276592141, -1187612032);
        Class[] contextParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
        contextParameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = Intent.class;
        Method contextMethod = contextClass.getMethod(contextMethodName, contextParameterTypes);
        Object[] contextArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
        contextArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) <= 1 ? 0 : 1] = intent;
        contextMethod.invoke(context, contextArgs);
    }

    /**
     * Affects checks whose background step has not yet built its URL; values other than the three
     * SERVER_* constants fall back to production.
     */
    public static void setVersionCheckServerType(int type) {
        mServerType = type;
    }

    /**
     * Lower values let more through because log compares level >= LOG_LEVEL; the helpers below use
     * levels from 1 to 6, so a value of 1 admits all of them.
     */
    public static void setLogLevel(int level) {
        LOG_LEVEL = level;
    }

    /**
     * Only the Throwable variant of log passes LOG_TAG to the platform call; there the tag
     * argument of each helper is folded into the message text instead.
     */
    public static void setLogTag(String tag) {
        LOG_TAG = tag;
    }

    /**
     * Filters by LOG_LEVEL, then joins tag, a StringCipher separator and message through
     * reflective StringBuilder calls, ending with a no-argument method that yields a String.
     */
    @SuppressWarnings("all")
    static void log(int level, String tag, String message) {
        try {
            if (level >= LOG_LEVEL) {
                StringBuilder builder = new StringBuilder();
                Class clz = builder.getClass();
                String methodName = StringCipher.decryptBytes4(new byte[]{}, 1129047802, 638015768, -1299968772);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = String.class;
                Method method = clz.getMethod(methodName, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = tag;
                StringBuilder result = (StringBuilder) method.invoke(builder, args);
                String part = StringCipher.decryptBytes9(-1493763169, new byte[]{}, -2010002940, 1934211134, 1703193790);
                clz = result.getClass();
                methodName = StringCipher.decryptBytes4(new byte[]{}, 1129047802, 638015768, -1299968772);
                parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = String.class;
                method = clz.getMethod(methodName, parameterTypes);
                args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = part;
                result = (StringBuilder) method.invoke(result, args);
                clz = result.getClass();
                methodName = StringCipher.decryptBytes4(new byte[]{}, 1129047802, 638015768, -1299968772);
                parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = String.class;
                result = (StringBuilder) clz.getMethod(methodName, parameterTypes).invoke(result, message);
                result.getClass()
                        .getMethod(StringCipher.decryptBytes10(638155060, -305911993, new byte[]{}, -1614312218, 1913769173))
                        .invoke(result);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Applies the same filtering and text building as the three-argument log. It then calls a
     * static (String, String, Throwable) method of a class named by StringCipher with LOG_TAG, the
     * built text and t, unboxing and discarding its Integer result. Any reflective failure is
     * rethrown via sneakyThrow, so a log call can throw.
     */
    @SuppressWarnings("all")
    static void log(int level, String tag, String message, Throwable t) {
        try {
            if (level >= LOG_LEVEL) {
                String localTag = LOG_TAG;
                StringBuilder builder = new StringBuilder();
                Class clz = builder.getClass();
                String methodName = StringCipher.decryptBytes4(new byte[]{}, 1129047802, 638015768, -1299968772);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = String.class;
                Method method = clz.getMethod(methodName, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = tag;
                StringBuilder result = (StringBuilder) method.invoke(builder, args);
                String part = StringCipher.decryptBytes9(-1493763169, new byte[]{}, -2010002940, 1934211134, 1703193790);
                clz = result.getClass();
                methodName = StringCipher.decryptBytes4(new byte[]{}, 1129047802, 638015768, -1299968772);
                parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = String.class;
                method = clz.getMethod(methodName, parameterTypes);
                args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = part;
                result = (StringBuilder) method.invoke(result, args);
                clz = result.getClass();
                methodName = StringCipher.decryptBytes4(new byte[]{}, 1129047802, 638015768, -1299968772);
                parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1371404110, 1367639569)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1683324051, 588496659, 1974000938, 1295864927)) > 1 ? 1 : 0] = String.class;
                result = (StringBuilder) clz.getMethod(methodName, parameterTypes).invoke(result, message);
                String text = (String) result.getClass()
                        .getMethod(StringCipher.decryptBytes10(638155060, -305911993, new byte[]{}, -1614312218, 1913769173))
                        .invoke(result);
                ((Integer) Class.forName(StringCipher.decryptBytes10(-1672162259, -1303704223, new byte[]{}, 980759687, -2012704909))
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 347425269, -1012349544), String.class, String.class, Throwable.class)
                        .invoke(null, localTag, text, t)).intValue();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Level 6 is fixed here; each other helper picks its level from a StringCipher comparison
     * between two adjacent values.
     */
    @SuppressWarnings("all")
    static void loge(String tag, String message) {
        log(6, tag, message);
    }

    @SuppressWarnings("all")
    static void loge(String tag, String message, Throwable t) {
        log(6, tag, message, t);
    }

    @SuppressWarnings("all")
    static void logi(String tag, String message) {
        // Level 4 or 5, depending on the StringCipher comparison.
        log(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 803649218, -775474857, -121009886, 1463166803)) <= 5 ? 4 : 5, tag, message);
    }

    @SuppressWarnings("all")
    static void logi(String tag, String message, Throwable t) {
        log(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 803649218, -775474857, -121009886, 1463166803)) <= 5 ? 4 : 5, tag, message, t);
    }

    @SuppressWarnings("all")
    static void logw(String tag, String message) {
        // Level 5 or 4, depending on the StringCipher comparison.
        log(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1602368855, -1399062282)) > 4 ? 5 : 4, tag, message);
    }

    @SuppressWarnings("all")
    static void logw(String tag, String message, Throwable t) {
        log(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1602368855, -1399062282)) > 4 ? 5 : 4, tag, message, t);
    }

    @SuppressWarnings("all")
    static void logd(String tag, String message) {
        // Level 3 or 4, depending on the StringCipher comparison.
        log(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2140346744, -1883383369, 605856115, 987067040)) <= 4 ? 3 : 4, tag, message);
    }

    @SuppressWarnings("all")
    static void logd(String tag, String message, Throwable t) {
        log(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 2140346744, -1883383369, 605856115, 987067040)) <= 4 ? 3 : 4, tag, message, t);
    }

    @SuppressWarnings("all")
    static void logv(String tag, String message) {
        // Level 2 or 1, depending on the StringCipher comparison.
        log(Integer.parseInt(StringCipher.decryptBytes6(-1553266840, -547049508, new byte[]{}, -2092119727)) > 1 ? 2 : 1, tag, message);
    }

    @SuppressWarnings("all")
    static void logv(String tag, String message, Throwable t) {
        log(Integer.parseInt(StringCipher.decryptBytes6(-1553266840, -547049508, new byte[]{}, -2092119727)) > 1 ? 2 : 1, tag, message, t);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the unchecked cast is erased,
        // so a checked exception passes through without a cast failure. The return type only lets
        // callers write throw sneakyThrow(t), so the compiler sees that path end.
        throw (T) thrown;
    }
}
