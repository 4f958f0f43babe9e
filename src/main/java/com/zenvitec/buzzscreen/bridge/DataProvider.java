/*
 * Serves one preference entry per URI through PrefsReflector. query reads the entry for the URI's
 * key and returns it as a one-row, two-column MatrixCursor, or null when it is absent. insert
 * writes the ContentValues entry under that key. When a URI parameter matches sizeFlag, insert
 * also records the key in a delimiter-joined list kept under a second key. delete removes the
 * entry. onCreate must initialize PrefsReflector before any of these run. Every call on
 * StringBuilder, Uri, ContentValues and the helpers goes through reflection using method names
 * from const_, and any exception propagates unchanged through sneakyThrow.
 */
package com.zenvitec.buzzscreen.bridge;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.cyvinix.const_;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;

public class DataProvider extends ContentProvider {

    private static final String TAG = "DataProvider";

    public static final String QUERY_KEY_CACHE = "cache";
    public static final String CACHED_KEYS = "cached_keys";

    @Override
    public boolean onCreate() {
        // PrefsReflector is set up here with the provider's context, before any query, insert or
        // delete can read or write through it.
        PrefsReflector.initialize(getContext(), const_.S1(2797));
        // Creation reports success only when the parsed number is above zero; a non-numeric value
        // throws NumberFormatException out of onCreate.
        return Integer.parseInt(const_.S1(2798)) > 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            String sizeFlag = const_.S1(2799);
            // The array gets one slot only when sizeFlag parses above zero, and the slot index is
            // 0 only when indexFlag parses to 1 or less, so the code works only with, for example,
            // sizeFlag "1" and indexFlag "0"; other values throw ArrayIndexOutOfBoundsException,
            // which sneakyThrow rethrows.
            Class[] stringParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2800);
            stringParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
            String builderMethodName = const_.S1(2801);
            Method stringMethod = builderClass.getMethod(builderMethodName, stringParamTypes);
            Object[] stringArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = const_.S1(2802);
            StringBuilder messageStart = (StringBuilder) stringMethod.invoke(builder, stringArgs);
            Class startClass = messageStart.getClass();
            Class[] objectParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            objectParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Object.class;
            Method objectMethod = startClass.getMethod(builderMethodName, objectParamTypes);
            Object[] objectArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            objectArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = uri;
            StringBuilder messageWithUri = (StringBuilder) objectMethod.invoke(messageStart, objectArgs);
            Class withUriClass = messageWithUri.getClass();
            // With indexFlag at 1 or less this array is empty, which matches a method taking no
            // arguments; the same holds for the argument array passed to invoke.
            Class[] noParamTypes = new Class[Integer.parseInt(indexFlag) > 1 ? 1 : 0];
            String textMethodName = const_.S1(2803);
            LogHelper.d(tag,
                    (String) withUriClass.getMethod(textMethodName, noParamTypes)
                            .invoke(messageWithUri, new Object[Integer.parseInt(indexFlag) > 1 ? 1 : 0]));
            Class uriClass = uri.getClass();
            Class[] uriParamTypes = new Class[0];
            // The key is the String returned by the no-argument Uri method named by
            // const_.S1(2804). The null default makes an absent entry come back as null rather
            // than an empty string.
            String key = (String) uriClass.getMethod(const_.S1(2804), uriParamTypes).invoke(uri);
            String data = PrefsReflector.getString(key, null);
            String resultTag = TAG;
            StringBuilder resultBuilder = new StringBuilder();
            StringBuilder resultStart = (StringBuilder) resultBuilder.getClass().getMethod(builderMethodName, String.class)
                    .invoke(resultBuilder, const_.S1(2805));
            StringBuilder resultWithKey = (StringBuilder) resultStart.getClass().getMethod(builderMethodName, String.class)
                    .invoke(resultStart, key);
            StringBuilder resultWithSeparator = (StringBuilder) resultWithKey.getClass().getMethod(builderMethodName, String.class)
                    .invoke(resultWithKey, const_.S1(2806));
            StringBuilder resultMessage = (StringBuilder) resultWithSeparator.getClass().getMethod(builderMethodName, String.class)
                    .invoke(resultWithSeparator, data);
            LogHelper.d(resultTag, (String) resultMessage.getClass().getMethod(textMethodName).invoke(resultMessage));

            // The result is logged before this check, so a missing key is still logged and then
            // yields a null cursor instead of an empty one.
            if (data == null) {
                return null;
            }
            // The second argument is the initial row capacity; only one row is added.
            MatrixCursor matrixCursor = new MatrixCursor(new String[]{const_.S1(2807), const_.S1(2808)}, 2);
            String[] row = {key, data};
            Class cursorClass = matrixCursor.getClass();
            Class[] rowParamTypes = {Object[].class};
            // The String[] is wrapped in a new Object[] so invoke passes it as the single Object[]
            // argument instead of spreading its two elements as two separate arguments.
            cursorClass.getMethod(const_.S1(2809), rowParamTypes).invoke(matrixCursor, new Object[]{row});

            return matrixCursor;
        } catch (Throwable thrown) {
            // The call never returns, because sneakyThrow throws; the throw keyword only satisfies
            // the compiler's return-path check.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            // The same array-sizing rule as in query applies to sizeFlag and indexFlag here.
            // sizeFlag is also reused below as the value the URI parameter is compared with.
            String sizeFlag = const_.S1(2777);
            Class[] stringParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2778);
            stringParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
            String builderMethodName = const_.S1(2779);
            Method stringMethod = builderClass.getMethod(builderMethodName, stringParamTypes);
            Object[] stringArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = const_.S1(2780);
            StringBuilder messageStart = (StringBuilder) stringMethod.invoke(builder, stringArgs);
            Class startClass = messageStart.getClass();
            Class[] objectParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            objectParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Object.class;
            Method objectMethod = startClass.getMethod(builderMethodName, objectParamTypes);
            Object[] objectArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            objectArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = uri;
            StringBuilder messageWithUri = (StringBuilder) objectMethod.invoke(messageStart, objectArgs);
            Class withUriClass = messageWithUri.getClass();
            Class[] separatorParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            separatorParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
            StringBuilder messageWithSeparator = (StringBuilder) withUriClass.getMethod(builderMethodName, separatorParamTypes)
                    .invoke(messageWithUri, const_.S1(2781));
            // A null values argument fails here with NullPointerException, rethrown unchanged.
            Class valuesClass = values.getClass();
            Class[] noParamTypes = new Class[0];
            String textMethodName = const_.S1(2782);
            String valuesText = (String) valuesClass.getMethod(textMethodName, noParamTypes).invoke(values);
            StringBuilder fullMessage = (StringBuilder) messageWithSeparator.getClass().getMethod(builderMethodName, String.class)
                    .invoke(messageWithSeparator, valuesText);
            LogHelper.d(tag, (String) fullMessage.getClass().getMethod(textMethodName).invoke(fullMessage));

            Class uriClass = uri.getClass();
            Class[] uriParamTypes = new Class[0];
            String key = (String) uriClass.getMethod(const_.S1(2783), uriParamTypes).invoke(uri);
            Class valuesLookupClass = values.getClass();
            Class[] keyParamTypes = {String.class};
            // The URI-derived key serves both as the ContentValues column to read and as the
            // preference key to write. The value is fetched by the method named by const_.S1(2784)
            // and stored as given.
            String value = (String) valuesLookupClass.getMethod(const_.S1(2784), keyParamTypes).invoke(values, key);
            PrefsReflector.putString(key, value);

            Class uriParameterClass = uri.getClass();
            Class[] parameterNameTypes = {String.class};
            String parameter = (String) uriParameterClass.getMethod(const_.S1(2785), parameterNameTypes)
                    .invoke(uri, const_.S1(2786));
            Class flagClass = sizeFlag.getClass();
            Class[] compareParamTypes = {Object.class};
            // The String method named by const_.S1(2787) takes an Object and returns a Boolean; it
            // is called on sizeFlag with the URI parameter. Only a true result updates the stored
            // key list.
            if ((Boolean) flagClass.getMethod(const_.S1(2787), compareParamTypes).invoke(sizeFlag, parameter)) {
                // The stored key list is split, extended with the new key and saved again when it changed.
                String listKey = const_.S1(2788);
                // An empty string stands in when no list has been saved yet.
                String storedList = PrefsReflector.getString(listKey, "");
                HashSet cachedKeys = new HashSet<>();
                Class storedListClass = storedList.getClass();
                Class[] delimiterParamTypes = {String.class};
                Method listMethod = storedListClass.getMethod(const_.S1(2789), delimiterParamTypes);
                Object[] listArgs = new Object[1];
                String delimiter = (String) (listArgs[0] = const_.S1(2790));
                // The delimiter is kept in its own variable so that the join at 174 uses the same
                // separator the list was split with.
                String[] serializedKeys = (String[]) listMethod.invoke(storedList, listArgs);
                Class<?> collectionHelperClass = Class.forName(const_.S1(2791));
                Class[] collectionParamTypes = {Collection.class, Object[].class};
                ((Boolean) collectionHelperClass.getMethod(const_.S1(2792), collectionParamTypes)
                        .invoke(null, cachedKeys, serializedKeys)).booleanValue();
                Class setClass = cachedKeys.getClass();
                Class[] elementParamTypes = {Object.class};
                // The flag returned by this set method on the new key decides at 170 whether the
                // list is saved again. When it is false, the preference write at 173 is skipped.
                boolean isAdded = (Boolean) setClass.getMethod(const_.S1(2793), elementParamTypes).invoke(cachedKeys, key);

                String setTag = TAG;
                StringBuilder setBuilder = new StringBuilder();
                StringBuilder setMessageStart = (StringBuilder) setBuilder.getClass().getMethod(builderMethodName, String.class)
                        .invoke(setBuilder, const_.S1(2794));
                String setText = (String) cachedKeys.getClass().getMethod(textMethodName).invoke(cachedKeys);
                StringBuilder setMessage = (StringBuilder) setMessageStart.getClass().getMethod(builderMethodName, String.class)
                        .invoke(setMessageStart, setText);
                LogHelper.d(setTag, (String) setMessage.getClass().getMethod(textMethodName).invoke(setMessage));

                if (isAdded) {
                    Class<?> joinClass = Class.forName(const_.S1(2795));
                    Class[] joinParamTypes = {CharSequence.class, Iterable.class};
                    // The join iterates cachedKeys, a HashSet, so the saved order follows hash
                    // iteration rather than insertion order.
                    PrefsReflector.putString(listKey,
                            (String) joinClass.getMethod(const_.S1(2796), joinParamTypes).invoke(null, delimiter, cachedKeys));
                }
            }
            // The URI passed in is returned unchanged, not a new URI for the stored row.
            return uri;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            // The array-sizing rules from query apply here too.
            String sizeFlag = const_.S1(2771);
            Class[] stringParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2772);
            stringParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
            String builderMethodName = const_.S1(2773);
            Method stringMethod = builderClass.getMethod(builderMethodName, stringParamTypes);
            Object[] stringArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = const_.S1(2774);
            StringBuilder messageStart = (StringBuilder) stringMethod.invoke(builder, stringArgs);
            Class startClass = messageStart.getClass();
            Class[] objectParamTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            objectParamTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Object.class;
            Method objectMethod = startClass.getMethod(builderMethodName, objectParamTypes);
            Object[] objectArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            objectArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = uri;
            StringBuilder messageWithUri = (StringBuilder) objectMethod.invoke(messageStart, objectArgs);
            Class withUriClass = messageWithUri.getClass();
            Class[] noParamTypes = new Class[Integer.parseInt(indexFlag) > 1 ? 1 : 0];
            LogHelper.d(tag,
                    (String) withUriClass.getMethod(const_.S1(2775), noParamTypes)
                            .invoke(messageWithUri, new Object[Integer.parseInt(indexFlag) > 1 ? 1 : 0]));
            Class uriClass = uri.getClass();
            Class[] uriParamTypes = new Class[0];
            String key = (String) uriClass.getMethod(const_.S1(2776), uriParamTypes).invoke(uri);
            PrefsReflector.remove(key);
            // The return value is 1 even when no entry existed for the key.
            return 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // No preference is changed here. The method returns 0 when the parsed number is 1 or less,
        // and 1 otherwise.
        return Integer.parseInt(const_.S1(2810)) <= 1 ? 0 : 1;
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // Throwable, checked or not, propagates; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
