/*
 * Static helpers for a push module: copying an asset tree into a directory built from the package
 * name, encoding JSON parameters into one string, formatting the current time, building a URL from
 * a Bundle, turning a string map into a Bundle, and checking connectivity and screen class. The
 * class has no fields, so calls share no state and need no order. Almost every call is made by
 * reflection, with method names, keys, separators and small numbers produced at run time by
 * StringCipher. Any Throwable from the public paths goes through rethrow unchanged. copyFileOrDir
 * recurses and hands leaf entries to copyFile, and mapToBundle prefixes some values with
 * getWebResourcePath.
 */
package com.galterio.brivotro_push;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import unnamed.StringCipher;

/**
 * Holds only static methods. The index expressions written as a parsed number compared against a
 * bound always yield 0 or 1, so each reflective argument array has zero or one slot.
 */
public class BrivoTro_FasUtil {

        /**
         * Copies one asset entry named by filename into a file whose path joins a decoded prefix,
         * the package name, a decoded separator and the same filename. Exceptions inside the copy
         * are handled locally, and anything thrown outside that block is rethrown unchecked.
         */
        private static void copyFile(Context context, String filename) {
            try {
                Class contextClass = context.getClass();
                // This decoded text names a method on the context's runtime class. The invoke
                // below must return an AssetManager, or the cast fails and rethrow passes the
                // ClassCastException up.
                String assetsGetter = StringCipher.decryptBytes8(new byte[] {}, -584821379, 1628778740, -159102644, -1008361258);
                int oneArg = 1;
                // The parameter-type and argument arrays are sized by a parsed value through the
                // 0-or-1 expression. The lookup only matches a method whose parameter count equals
                // that size.
                AssetManager assetManager = (AssetManager) contextClass.getMethod(assetsGetter,
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                        .invoke(context,
                        new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0]);
                try {
                    InputStream in = assetManager.open(filename);
                    // The target path is plain string concatenation with no escaping. A filename
                    // holding nested segments such as a/b.txt therefore needs its parent directory
                    // to exist already, which copyFileOrDir creates before it recurses.
                    String newFileName = StringCipher.decryptBytes7(-387820465, -2065148935, -1989567924, new byte[] {}) + context.getPackageName() + StringCipher.decryptBytes8(new byte[] {}, -2025723356, -886750316, 1554484605, -1356001775) + filename;
                    StringCipher.decryptBytes12(new byte[] {}, 295646948, -333169006, 96596450);
                    Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {}));
                    // FileOutputStream creates the file or truncates an existing one, and it
                    // throws if the parent directory is missing. That exception lands in the catch
                    // below.
                    OutputStream out = new FileOutputStream(newFileName);

                    // The 1024-byte buffer only sets the chunk size. A 2500-byte asset is read in
                    // about three passes of 1024, 1024 and 452 bytes, though read may return fewer
                    // bytes per call.
                    byte[] buffer = new byte[1024];
                    int read;
                    // The loop stops when read equals the sentinel chosen by the parsed value,
                    // either -1 or -2. InputStream.read signals end of stream with -1.
                    while ((read = in.read(buffer)) != (Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, -2093133586, 1810300489)) > -2 ? -1 : -2)) {
                        // Writes read bytes starting at an offset of 0 or 1 chosen by the parsed
                        // value. With offset 1, buffer[1..read] is written, so read must stay at
                        // most 1023 or write throws IndexOutOfBoundsException.
                        out.write(buffer, Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0, read);
                    }
                    in.close();
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    // Any exception from opening, reading or writing is handled by calling a
                    // no-argument method, looked up by decoded name, on the exception itself. The
                    // copy then ends without rethrowing.
                    e.getClass().getMethod(StringCipher.decryptBytes7(1347602334, 442830732, 646138681, new byte[] {}),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                            .invoke(e,
                            new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) <= 1 ? 0 : oneArg]);
                }
            } catch (Throwable t) {
                // Failures outside the inner try, such as the reflective AssetManager lookup,
                // reach the caller unchecked through rethrow.
                throw rethrow(t);
            }
        }

        /**
         * Walks the asset tree depth first from path. A path whose listing is empty is treated as
         * a file, and any other path becomes a directory whose children are copied recursively.
         */
        protected static void copyFileOrDir(Context context, String path) {
            try {
                Class contextClass = context.getClass();
                String assetsGetter = StringCipher.decryptBytes8(new byte[] {}, -584821379, 1628778740, -159102644, -1008361258);
                int oneArg = 1;
                AssetManager assetManager = (AssetManager) contextClass.getMethod(assetsGetter,
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                        .invoke(context,
                        new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0]);
                try {
                    // AssetManager.list gives the names of an entry's direct children only,
                    // without the parent path. Files and missing paths both give an empty array,
                    // so this case cannot tell them apart.
                    String assets[] = assetManager.list(path);
                    // Empty listing means leaf. A missing asset also goes this way, so copyFile's
                    // open fails and its own catch handles the error.
                    if (assets.length == 0) {
                        copyFile(context, path);
                    } else {
                        // The directory path joins the same decoded prefix and package name as
                        // copyFile, but with a separator from a different decoded literal.
                        String fullPath = StringCipher.decryptBytes7(-387820465, -2065148935, -1989567924, new byte[] {}) + context.getPackageName() + StringCipher.decryptBytes3(-1083242242, 312162569, new byte[] {}) + path;
                        File dir = new File(fullPath);
                        // File.mkdir creates only the last path segment and returns false instead
                        // of throwing. The recursion makes parents before children, so each level
                        // already has its parent when it is created.
                        if (!dir.exists())
                            dir.mkdir();
                        // The start index is 0 or 1, chosen by the parsed value. With a start of 1
                        // the first listed child is not copied.
                        for (int i = Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0; i < assets.length; ++i) {
                            // Child paths are built with the same separator copyFile uses in its
                            // target path. For path fonts and child a.ttf, the recursion receives
                            // fonts, then that separator, then a.ttf.
                            copyFileOrDir(context, path + StringCipher.decryptBytes8(new byte[] {}, -2025723356, -886750316, 1554484605, -1356001775) + assets[i]);
                        }
                    }
                } catch (IOException ex) {
                    // Only IOException from list is handled locally, by the same reflective
                    // no-argument call on the exception. Other failures fall to the outer catch
                    // and are rethrown.
                    ex.getClass().getMethod(StringCipher.decryptBytes7(1347602334, 442830732, 646138681, new byte[] {}),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                            .invoke(ex,
                            new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) <= 1 ? 0 : oneArg]);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Serializes every key and value of the JSON object into one string: each key and value is
         * run through a static two-String method of a class loaded by decoded name, a decoded
         * separator goes between key and value, and another goes between pairs. Reflective
         * failures propagate as declared checked exceptions. InvocationTargetException wraps
         * failures thrown inside the target.
         */
        protected static String encodeParams(JSONObject parameters) throws Exception {
            StringBuilder sb = new StringBuilder();
            // The flag marks whether the next pair is the first. Its starting value comes from a
            // parsed decoded number compared with 0.
            boolean first = Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0;
            // The iterator comes from a no-argument method on the JSON object's runtime class, and
            // the loop below drives it with two more no-argument reflective calls.
            Iterator it = (Iterator) parameters.getClass().getMethod(StringCipher.decryptBytes9(-2099311401, -1099815223, new byte[] {}, 119781686),
                    new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                    .invoke(parameters,
                    new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0]);
            // The loop condition casts the reflective result to Boolean. A null result would throw
            // NullPointerException on unboxing.
            while ((Boolean) it.getClass().getMethod(StringCipher.decryptBytes11(-221279584, -457320148, -636030263, new byte[] {}, -478592752),
                    new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                    .invoke(it,
                    new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])) {
                String key = (String) it.getClass().getMethod(StringCipher.decryptBytes4(-396822471, new byte[] {}, -114714534, 536741634, -1342565468),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                        .invoke(it,
                        new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0]);
                Class parametersClass = parameters.getClass();
                String valueGetter = StringCipher.decryptBytes9(1637830107, 703371713, new byte[] {}, 18627889);
                Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                getterTypes[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = String.class;
                Method getter = parametersClass.getMethod(valueGetter, getterTypes);
                Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                // The key is the only argument to the one-String value getter looked up above.
                getterArgs[0] = key;
                Object value = getter.invoke(parameters, getterArgs);

                // The between-pairs separator is skipped only while the flag is still true and
                // goes before every later pair. Keys a and b give a, sep1, valueA, sep2, b, sep1,
                // valueB, with each key and value encoded.
                if (first) {
                    first = false;
                } else {
                    // Every append here returns the same StringBuilder, so reassigning sb keeps
                    // the same object.
                    sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes6(-1980626377, new byte[] {}, -1044041839, -1479291478), String.class).invoke(sb, StringCipher.decryptBytes2(1621174239, -821639311, new byte[] {}, -1312561051, -1359064232));
                }
                String keyEncoding = StringCipher.decryptBytes10(-1262012581, -613071093, -1233930651, 1905622717, new byte[] {});
                // The same loaded class, method and second-argument literal are used for keys and
                // values, so both sides are encoded the same way. The call passes null as the
                // receiver, so the method must be static.
                String encodedKey = (String) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -2040977901, 1222940247, 334756043, 1860033272))
                        .getMethod(StringCipher.decryptBytes11(-2018497733, 1204493871, 1621374329, new byte[] {}, 1123018325), String.class, String.class).invoke(null, key, keyEncoding);
                sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes6(-1980626377, new byte[] {}, -1044041839, -1479291478), String.class).invoke(sb, encodedKey);
                sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes6(-1980626377, new byte[] {}, -1044041839, -1479291478), String.class).invoke(sb, StringCipher.decryptBytes3(318914188, 1627673141, new byte[] {}));
                // The value is turned into text by a no-argument method on its own runtime class.
                // A null value stops the loop with NullPointerException at getClass().
                String valueText = (String) value.getClass().getMethod(StringCipher.decryptBytes7(1099328748, 2055293895, 1705868774, new byte[] {})).invoke(value);
                String valueEncoding = StringCipher.decryptBytes10(-1262012581, -613071093, -1233930651, 1905622717, new byte[] {});
                String encodedValue = (String) Class.forName(StringCipher.decryptBytes8(new byte[] {}, -2040977901, 1222940247, 334756043, 1860033272))
                        .getMethod(StringCipher.decryptBytes11(-2018497733, 1204493871, 1621374329, new byte[] {}, 1123018325), String.class, String.class).invoke(null, valueText, valueEncoding);
                sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes6(-1980626377, new byte[] {}, -1044041839, -1479291478), String.class).invoke(sb, encodedValue);
            }
            // The final string comes from the same no-argument method name on the StringBuilder.
            // An object with no keys gives whatever that method returns for an empty builder.
            return (String) sb.getClass().getMethod(StringCipher.decryptBytes7(1099328748, 2055293895, 1705868774, new byte[] {})).invoke(sb);
        }

        /**
         * Returns the current time formatted with a decoded SimpleDateFormat pattern. An invalid
         * pattern throws IllegalArgumentException from the constructor, which is rethrown.
         */
        protected static String getDate() {
            try {
                // The formatter uses the default locale and time zone, because none is passed.
                SimpleDateFormat df = new SimpleDateFormat(StringCipher.decryptBytes1(new byte[] {}, 2023837475, 1450458655));
                Date date = new Date();
                Class formatClass = df.getClass();
                String formatName = StringCipher.decryptBytes4(-357713124, new byte[] {}, 1446704482, 799813342, 437496175);
                Class[] formatTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                formatTypes[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = Date.class;
                // The lookup finds a one-argument method taking Date on the formatter's class. A
                // fresh formatter is built on each call, so SimpleDateFormat's lack of thread
                // safety does not matter here.
                Method formatMethod = formatClass.getMethod(formatName, formatTypes);
                Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) <= 1 ? 0 : 1] = date;
                return (String) formatMethod.invoke(df, formatArgs);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Builds a URL string from a Bundle. It starts from the value stored under a decoded base
         * key, adds a decoded suffix, then appends each other key and its string value joined by
         * separators. A null bundle returns the decoded default.
         */
        public static String getURL(Bundle bundle) {
            try {
                // The default returned as-is when bundle is null.
                String url = StringCipher.decryptBytes7(491712664, 1387488532, -124048365, new byte[0]);
                // Inside this branch the key set is read first, and the base entry is fetched
                // through the Bundle's one-String getter.
                if (bundle != null) {
                    Set ks = (Set) bundle.getClass().getMethod(StringCipher.decryptBytes6(-1648699127, new byte[] {}, -1898001934, -1056166269),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                            .invoke(bundle,
                            new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0]);
                    StringBuilder qs = new StringBuilder();
                    // The same decoded literal serves as the base key here, as the key skipped in
                    // the loop below, and as the path key in mapToBundle.
                    String baseKey = StringCipher.decryptBytes10(1781202738, -1723638968, -1187989922, -960633928, new byte[] {});
                    Class bundleClass = bundle.getClass();
                    String valueGetter = StringCipher.decryptBytes10(723435927, -285085381, -1359447573, 542735598, new byte[] {});
                    Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                    getterTypes[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = String.class;
                    Method getter = bundleClass.getMethod(valueGetter, getterTypes);
                    Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                    getterArgs[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = baseKey;
                    // The base value is cast to String. A non-String value under the base key
                    // throws ClassCastException, and a missing key puts null into the builder.
                    String base = (String) getter.invoke(bundle, getterArgs);
                    Class builderClass = qs.getClass();
                    String appendName = StringCipher.decryptBytes6(-1980626377, new byte[] {}, -1044041839, -1479291478);
                    Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                    appendTypes[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = String.class;
                    Method append = builderClass.getMethod(appendName, appendTypes);
                    Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                    appendArgs[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = base;
                    qs = (StringBuilder) append.invoke(qs, appendArgs);
                    // After the base text and suffix are in place, url holds that prefix and each
                    // loop pass extends it.
                    qs = (StringBuilder) qs.getClass().getMethod(StringCipher.decryptBytes6(-1980626377, new byte[] {}, -1044041839, -1479291478), String.class).invoke(qs, StringCipher.decryptBytes4(643949283, new byte[] {}, 1152030075, -529130452, -1192366185));
                    url = (String) qs.getClass().getMethod(StringCipher.decryptBytes7(1099328748, 2055293895, 1705868774, new byte[] {})).invoke(qs);
                    // last is the key count minus 2, counted over all keys including the base key.
                    // With three keys, last is 1, so the entry met at position 1 gets no trailing
                    // separator and the others do.
                    int last = ((Integer) ks.getClass().getMethod(StringCipher.decryptBytes11(-1166024975, -2133273236, 394400096, new byte[] {}, -761435936)).invoke(ks)).intValue() - 2;
                    Iterator it = (Iterator) ks.getClass().getMethod(StringCipher.decryptBytes10(-1294770117, 902131272, 140638996, -1693148809, new byte[] {})).invoke(ks);
                    int i = 0;
                    while ((Boolean) it.getClass().getMethod(StringCipher.decryptBytes11(-221279584, -457320148, -636030263, new byte[] {}, -478592752)).invoke(it)) {
                        String string = (String) it.getClass().getMethod(StringCipher.decryptBytes4(-396822471, new byte[] {}, -114714534, 536741634, -1342565468)).invoke(it);
                        if (!(Boolean) string.getClass().getMethod(StringCipher.decryptBytes9(-401561082, -1856176157, new byte[] {}, 287728098), Object.class).invoke(string, StringCipher.decryptBytes10(1781202738, -1723638968, -1187989922, -960633928, new byte[] {}))) {
                            StringBuilder entry = new StringBuilder();
                            entry = (StringBuilder) entry.getClass().getMethod(StringCipher.decryptBytes6(-1980626377, new byte[] {}, -1044041839, -1479291478), String.class).invoke(entry, url);
                            entry = (StringBuilder) entry.getClass().getMethod(StringCipher.decryptBytes6(-1980626377, new byte[] {}, -1044041839, -1479291478), String.class).invoke(entry, string);
                            entry = (StringBuilder) entry.getClass().getMethod(StringCipher.decryptBytes6(-1980626377, new byte[] {}, -1044041839, -1479291478), String.class).invoke(entry, StringCipher.decryptBytes3(318914188, 1627673141, new byte[] {}));
                            // Each appended value comes from the same one-String getter used for
                            // the base. Non-String values throw ClassCastException, which rethrow
                            // passes up.
                            String val = (String) bundle.getClass().getMethod(StringCipher.decryptBytes10(723435927, -285085381, -1359447573, 542735598, new byte[] {}), String.class).invoke(bundle, string);
                            entry = (StringBuilder) entry.getClass().getMethod(StringCipher.decryptBytes6(-1980626377, new byte[] {}, -1044041839, -1479291478), String.class).invoke(entry, val);
                            url = (String) entry.getClass().getMethod(StringCipher.decryptBytes7(1099328748, 2055293895, 1705868774, new byte[] {})).invoke(entry);
                            // The key-value separator reused from encodeParams goes between key
                            // and value. The pair separator is added after every kept entry whose
                            // position differs from last.
                            if (i != last) {
                                StringBuilder joined = new StringBuilder();
                                joined = (StringBuilder) joined.getClass().getMethod(StringCipher.decryptBytes6(-1980626377, new byte[] {}, -1044041839, -1479291478), String.class).invoke(joined, url);
                                joined = (StringBuilder) joined.getClass().getMethod(StringCipher.decryptBytes6(-1980626377, new byte[] {}, -1044041839, -1479291478), String.class).invoke(joined, StringCipher.decryptBytes2(1621174239, -821639311, new byte[] {}, -1312561051, -1359064232));
                                url = (String) joined.getClass().getMethod(StringCipher.decryptBytes7(1099328748, 2055293895, 1705868774, new byte[] {})).invoke(joined);
                            }
                        }
                        i++;
                    }
                }
                // Each pass rebuilds url through a new StringBuilder, so the work grows with total
                // length times key count.
                return url;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Copies a string map into a new Bundle. The path key gets special handling, two other
         * decoded keys are dropped, and every other key is copied unchanged. Iteration order
         * follows the map's key set.
         */
        protected static Bundle mapToBundle(Map<String, String> params, Context context) {
            try {
                Bundle bundle = new Bundle();
                Set ks = (Set) params.getClass().getMethod(StringCipher.decryptBytes6(-1648699127, new byte[] {}, -1898001934, -1056166269),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                        .invoke(params,
                        new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0]);
                Iterator it = (Iterator) ks.getClass().getMethod(StringCipher.decryptBytes10(-1294770117, 902131272, 140638996, -1693148809, new byte[] {}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                        .invoke(ks,
                        new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0]);
                while ((Boolean) it.getClass().getMethod(StringCipher.decryptBytes11(-221279584, -457320148, -636030263, new byte[] {}, -478592752),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                        .invoke(it,
                        new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])) {
                    String key = (String) it.getClass().getMethod(StringCipher.decryptBytes4(-396822471, new byte[] {}, -114714534, 536741634, -1342565468),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                            .invoke(it,
                            new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0]);
                    // pathKey is the same decoded literal as getURL's base key, so a Bundle built
                    // here can feed getURL's base entry.
                    String pathKey = StringCipher.decryptBytes10(1781202738, -1723638968, -1187989922, -960633928, new byte[] {});
                    Class keyClass = key.getClass();
                    String equalsName = StringCipher.decryptBytes9(-401561082, -1856176157, new byte[] {}, 287728098);
                    Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                    equalsTypes[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = Object.class;
                    // Keys are compared with a one-Object boolean method found on the key's class.
                    // Map keys must be non-null, since getClass() on a null key throws
                    // NullPointerException.
                    if ((Boolean) keyClass.getMethod(equalsName, equalsTypes).invoke(key, pathKey)) {
                        String value = (String) params.getClass().getMethod(StringCipher.decryptBytes9(1637830107, 703371713, new byte[] {}, 18627889), Object.class).invoke(params, key);
                        String prefix = StringCipher.decryptBytes2(1351451925, 79818405, new byte[] {}, 1352666896, -452159177);
                        // When the path value passes a one-String boolean check against a decoded
                        // prefix, it is stored unchanged. Otherwise getWebResourcePath's text is
                        // put in front of it. A null value throws NullPointerException here.
                        if ((Boolean) value.getClass().getMethod(StringCipher.decryptBytes6(-1966540689, new byte[] {}, 2009516291, -290049191), String.class).invoke(value, prefix)) {
                            // The value is looked up again through the map's one-Object getter,
                            // not reused from the value local.
                            bundle.getClass().getMethod(StringCipher.decryptBytes2(-477792087, 1741354792, new byte[] {}, 685323164, 1636833990), String.class, String.class).invoke(bundle, key, (String) params.getClass().getMethod(StringCipher.decryptBytes9(1637830107, 703371713, new byte[] {}, 18627889), Object.class).invoke(params, key));
                        } else {
                            StringBuilder sb = new StringBuilder();
                            // The stored value is the resource-path text followed directly by the
                            // original value, with no separator added.
                            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes6(-1980626377, new byte[] {}, -1044041839, -1479291478), String.class).invoke(sb, getWebResourcePath(context));
                            sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes6(-1980626377, new byte[] {}, -1044041839, -1479291478), String.class).invoke(sb, (String) params.getClass().getMethod(StringCipher.decryptBytes9(1637830107, 703371713, new byte[] {}, 18627889), Object.class).invoke(params, key));
                            String fullValue = (String) sb.getClass().getMethod(StringCipher.decryptBytes7(1099328748, 2055293895, 1705868774, new byte[] {})).invoke(sb);
                            bundle.getClass().getMethod(StringCipher.decryptBytes2(-477792087, 1741354792, new byte[] {}, 685323164, 1636833990), String.class, String.class).invoke(bundle, key, fullValue);
                        }
                    } else if (!(Boolean) key.getClass().getMethod(StringCipher.decryptBytes9(-401561082, -1856176157, new byte[] {}, 287728098), Object.class).invoke(key, StringCipher.decryptBytes6(197138955, new byte[] {}, -912579483, 1244771367))
                            && !(Boolean) key.getClass().getMethod(StringCipher.decryptBytes9(-401561082, -1856176157, new byte[] {}, 287728098), Object.class).invoke(key, StringCipher.decryptBytes5(2100369704, new byte[] {}, -1821426205))) {
                        // Keys equal to either of the two decoded literals in the condition above
                        // are left out of the Bundle. All remaining keys are stored through the
                        // Bundle's two-String method with their map values.
                        bundle.getClass().getMethod(StringCipher.decryptBytes2(-477792087, 1741354792, new byte[] {}, 685323164, 1636833990), String.class, String.class).invoke(bundle, key, (String) params.getClass().getMethod(StringCipher.decryptBytes9(1637830107, 703371713, new byte[] {}, 18627889), Object.class).invoke(params, key));
                    }
                }
                // An empty map gives an empty Bundle.
                return bundle;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * The context argument is never read. The result is the same decoded text on every call.
         */
        public static String getWebResourcePath(Context context) {
            return StringCipher.decryptBytes1(new byte[] {}, -1270318881, 1507121582);
        }

        /**
         * Reports whether a string passes two one-String boolean checks, one against a decoded
         * prefix and one against a decoded suffix. It returns the flag set only when both pass,
         * and otherwise the starting value from the parsed number. A null string throws
         * NullPointerException through getClass(), which is rethrown.
         */
        @Deprecated
        protected static boolean isJSONString(String string) {
            try {
                boolean result = Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1;
                String prefix = StringCipher.decryptBytes5(-800613353, new byte[] {}, -1551279479);
                Class stringClass = string.getClass();
                String prefixCheck = StringCipher.decryptBytes6(-1966540689, new byte[] {}, 2009516291, -290049191);
                Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = String.class;
                Method prefixMethod = stringClass.getMethod(prefixCheck, prefixTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = prefix;
                if ((Boolean) prefixMethod.invoke(string, prefixArgs)) {
                    String suffix = StringCipher.decryptBytes3(-569901248, -1052517695, new byte[] {});
                    String suffixCheck = StringCipher.decryptBytes4(-598088219, new byte[] {}, 2015637519, -2096015050, 2049675161);
                    Class[] suffixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                    suffixTypes[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = String.class;
                    Method suffixMethod = string.getClass().getMethod(suffixCheck, suffixTypes);
                    Object[] suffixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                    suffixArgs[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = suffix;
                    if ((Boolean) suffixMethod.invoke(string, suffixArgs)) {
                        result = Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0;
                    }
                }
                return result;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Asks a system service, fetched by decoded name and cast to ConnectivityManager, for
         * network info of three types. It returns false only when every one is null or reports
         * false from a no-argument boolean method, and true otherwise.
         */
        protected static boolean isNetworkAvailable(Context context) {
            try {
                String serviceName = StringCipher.decryptBytes3(-1231797006, 294339073, new byte[] {});
                Class contextClass = context.getClass();
                String serviceGetter = StringCipher.decryptBytes11(1434946732, 120099565, -1873768083, new byte[] {}, -1043394926);
                // The variable is never reassigned, so the non-false branch of the return always
                // yields true.
                boolean available = true;
                Class[] serviceTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                serviceTypes[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = String.class;
                Method serviceMethod = contextClass.getMethod(serviceGetter, serviceTypes);
                Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                serviceArgs[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = serviceName;
                ConnectivityManager connectivityManager = (ConnectivityManager) serviceMethod.invoke(context, serviceArgs);

                // The two type numbers passed below are each 0 or 1 from the parsed expressions,
                // so they may refer to the same network type.
                int firstType = Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0;
                String infoGetter = StringCipher.decryptBytes1(new byte[] {}, -916399272, -943304299);
                Class[] infoTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                infoTypes[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = int.class;
                Method infoMethod = connectivityManager.getClass().getMethod(infoGetter, infoTypes);
                Object[] infoArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0];
                infoArgs[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0] = firstType;
                NetworkInfo firstInfo = (NetworkInfo) infoMethod.invoke(connectivityManager, infoArgs);
                // The info getter takes an int, so the lookup uses int.class. Integer.class would
                // not find the method, and the int argument autoboxes into the Object array.
                int secondType = Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0 ? 1 : 0;
                NetworkInfo secondInfo = (NetworkInfo) connectivityManager.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -916399272, -943304299), int.class).invoke(connectivityManager, secondType);
                // 7 is ConnectivityManager.TYPE_BLUETOOTH
                NetworkInfo bluetoothInfo = (NetworkInfo) connectivityManager.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -916399272, -943304299), int.class).invoke(connectivityManager, 7);

                // The ternary binds looser than the && chain, so this reads (all three absent or
                // off) ? false : available. For example, if only the Bluetooth info reports true,
                // the chain is false and the method returns true.
                return (firstInfo == null || !((Boolean) firstInfo.getClass().getMethod(StringCipher.decryptBytes6(-1018090039, new byte[] {}, -1014920809, 1765382044)).invoke(firstInfo)).booleanValue())
                        && (secondInfo == null || !((Boolean) secondInfo.getClass().getMethod(StringCipher.decryptBytes6(-1018090039, new byte[] {}, -1014920809, 1765382044)).invoke(secondInfo)).booleanValue())
                        && (bluetoothInfo == null || !((Boolean) bluetoothInfo.getClass().getMethod(StringCipher.decryptBytes6(-1018090039, new byte[] {}, -1014920809, 1765382044)).invoke(bluetoothInfo)).booleanValue()) ? false : available;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Decides whether the device counts as a tablet. It first tests the screen-size bits of
         * the resources' Configuration, then, for a large screen, reads the display's
         * DisplayMetrics and checks the density against a fixed set.
         */
        protected static boolean isTablet(Context context) {
            try {
                Resources resources = (Resources) context.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 1020072732, -1931592882),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                        .invoke(context,
                        new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0]);
                Configuration configuration = (Configuration) resources.getClass().getMethod(StringCipher.decryptBytes5(867013139, new byte[] {}, 1693734090),
                        new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                        .invoke(resources,
                        new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0]);
                // SCREENLAYOUT_SIZE_MASK keeps the low four bits. 3 is SCREENLAYOUT_SIZE_LARGE and
                // 4 is SCREENLAYOUT_SIZE_XLARGE, and the parsed value picks which one is compared;
                // screenLayout 0x14 gives 4. Each branch then takes its flag from another parsed
                // comparison.
                boolean largeScreen = (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == (Integer.parseInt(StringCipher.decryptBytes5(-867759617, new byte[] {}, -1379662705)) > 3 ? 4 : 3)
                        ? Integer.parseInt(StringCipher.decryptBytes6(-1022781273, new byte[] {}, 1112619242, 1317937390)) > 0
                        : Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1;
                if (largeScreen) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    // The context must be an Activity here. Any other Context throws
                    // ClassCastException, which rethrow passes up, but only when the screen test
                    // passes.
                    Activity activity = (Activity) context;
                    WindowManager windowManager = (WindowManager) activity.getClass().getMethod(StringCipher.decryptBytes9(-453380129, 848600756, new byte[] {}, 688587718),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                            .invoke(activity,
                            new Object[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0]);
                    Display display = (Display) windowManager.getClass().getMethod(StringCipher.decryptBytes2(1174967159, 187008026, new byte[] {}, -2026550839, 1556802795),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(-863955042, 791348777, new byte[] {})) > 1 ? 1 : 0])
                            .invoke(windowManager);
                    // A one-argument method taking DisplayMetrics fills the metrics object in
                    // place. No value is returned, so metrics is read directly afterwards.
                    display.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1226495349, -102507790, -1030744499, -213586818), DisplayMetrics.class).invoke(display, metrics);
                    // Matches medium (160), high (240), tv (213) or xhigh (320) densities. A large
                    // screen at 480 dpi returns false.
                    if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM
                            || metrics.densityDpi == DisplayMetrics.DENSITY_HIGH
                            || metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM
                            || metrics.densityDpi == DisplayMetrics.DENSITY_TV
                            || metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                        return true;
                    }
                }
                // Reached for screens outside the size test and for densities not in the list.
                return false;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Rethrows checked exceptions from the reflective calls without declaring them.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked because of type erasure, so no ClassCastException happens
            // and the original Throwable propagates unchanged. The RuntimeException return type
            // exists only so callers can write throw rethrow(t); the method never returns
            // normally.
            throw (T) thrown;
        }
    }
