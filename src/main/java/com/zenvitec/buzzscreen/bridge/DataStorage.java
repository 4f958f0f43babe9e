/*
 * Stores string key-value pairs in two content providers: a local one at the authority that init
 * derives from the context, and one at prefix, which init builds from the package name it is
 * given. get reads from an array holding both authorities, while put writes locally. For keys that
 * pass isSyncKey, values are copied between the two providers through background inserts. getAsync
 * first tries the local provider on the calling thread and falls back to a background query at
 * prefix. The static authority, prefix and packageName fields are shared by every instance and by
 * the receiver, and only init sets them.
 */
package com.zenvitec.buzzscreen.bridge;

import android.content.AsyncQueryHandler;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Instances share the static configuration; each instance adds only its own ContentResolver.
 */
public class DataStorage {
  private static final String TAG = DataStorage.class.getSimpleName();

  public static final String LOCAL_ONLY_PREFIX = "ds_local_only_";
  public static final String LOCAL_SYNC_PREFIX = "ds_local_sync_";

  /**
   * Authority of the local provider. init builds it from a context-derived id, the infix and the
   * DataProvider-derived name; it is null until init runs.
   */
  private static String authority;
  /**
   * Authority of the provider of the package given to init. It goes through the same infix and
   * DataProvider-derived name calls as authority, but is led by that package name.
   */
  private static String prefix;
  /**
   * Package whose full removal or data clear makes DataStorageReceiver wipe the local keys.
   */
  private static String packageName;

  /**
   * Used by every instance query and insert; deleteAll instead takes a resolver from the Context
   * it is given.
   */
  private ContentResolver resolver;

  /**
   * Background handler that reads a single string from a finished query and passes it to an
   * optional listener; results of its inserts go nowhere.
   */
  private static class DataStorageAsyncQueryHandler extends AsyncQueryHandler {
    /**
     * Worker that runs the base AsyncQueryHandler work but turns an Exception from it into a
     * warning log.
     */
    protected class DataStorageWorkerHandler extends AsyncQueryHandler.WorkerHandler {
      DataStorageWorkerHandler(Looper looper) {
        super(looper);
      }

      @Override
      public void handleMessage(Message msg) {
        // The outer catch rethrows, unchecked via sneakyThrow, anything thrown by the reflective
        // logging itself or any Error from the base work.
        try {
          try {
            super.handleMessage(msg);
          } catch (Exception e) {
            // The warning text is a const_.S1 literal, fed through the chain method, followed by
            // the String that a static method of a class named by const_.S1 builds from the
            // exception.
            StringBuilder builder = new StringBuilder();
            String sizeText = const_.S1(2811);
            // Array sizes and slots here come from parsing const_.S1 texts; Integer.parseInt
            // throws NumberFormatException if a text is not an integer, and the outer catch then
            // rethrows it.
            Class[] paramTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            String slotText = const_.S1(2812);
            paramTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = String.class;
            String chainMethodName = const_.S1(2813);
            Method chainMethod = builder.getClass().getMethod(chainMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            args[Integer.parseInt(slotText) > 1 ? 1 : 0] = const_.S1(2814);
            StringBuilder builder1 = (StringBuilder) chainMethod.invoke(builder, args);
            Class<?> errorTextClass = Class.forName(const_.S1(2815));
            Class[] errorTextTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            errorTextTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = Throwable.class;
            Method errorTextMethod = errorTextClass.getMethod(const_.S1(2816), errorTextTypes);
            Object[] errorTextArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            errorTextArgs[Integer.parseInt(slotText) > 1 ? 1 : 0] = e;
            String errorText = (String) errorTextMethod.invoke(null, errorTextArgs);
            Class[] textTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            textTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = String.class;
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                .getMethod(chainMethodName, textTypes)
                .invoke(builder1, errorText);
            LogHelper.w(TAG, (String) builder2.getClass().getMethod(const_.S1(2817))
                .invoke(builder2));
          }
        } catch (Throwable throwable) {
          throw sneakyThrow(throwable);
        }
      }
    }

    @Override
    protected Handler createHandler(Looper looper) {
      return new DataStorageWorkerHandler(looper);
    }

    /**
     * Null unless setListener ran; getAsync always sets one, insertAsync never does.
     */
    private AsyncQueryListener listener;

    DataStorageAsyncQueryHandler(ContentResolver resolver) {
      super(resolver);
    }

    private void setListener(AsyncQueryListener listener) {
      this.listener = listener;
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
      String value = readValue(cursor);
      if (listener != null) {
        listener.onQueryComplete(value);
      }
    }
  }

  /**
   * BroadcastReceiver to receive package removed and data removed.
   */
  public static class DataStorageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      try {
        // Every received action is logged, including the ones ignored below.
        StringBuilder builder1 = new StringBuilder()
            .append("onReceive - ")
            .append(intent.getAction());
        LogHelper.d("DataStorageReceiver", builder1.toString());

        // Only a full package removal or a data clear goes further; any other action returns here.
        if (!(Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(intent.getAction())
            || Intent.ACTION_PACKAGE_DATA_CLEARED.equals(intent.getAction()))) {
          return;
        }

        Uri uri = intent.getData();
        // For these actions the data is a package: Uri, so the scheme-specific part is the bare
        // package name. packageName is null until init runs in this process, and equals(null) is
        // false, so nothing is deleted then.
        String packageNameRemoved = uri.getSchemeSpecificPart();
        if (packageNameRemoved.equals(packageName)) {
          deleteAll(context);
        }
      } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
      }
    }
  }

  /**
   * Constructor of this class.
   *
   * @param context context
   */
  public DataStorage(Context context) {
    // Keeps only the resolver; the static configuration comes from init.
    resolver = context.getContentResolver();
  }

  /**
   * Initialize DataStorage class.
   *
   * @throws IllegalAccessException if access to the definition of the method is denied
   * @throws NoSuchMethodException if the method can not be found
   * @throws InvocationTargetException if the underlying method throws an exception
   */
  public static void init(Context context, String packageName)
      throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // authority is built on one StringBuilder through the chain method from three parts: a String
    // from a no-arg method of the context's runtime class, the infix text, and a String from a
    // no-arg Class method called on DataProvider.class.
    StringBuilder builder = new StringBuilder();
    String slotText = const_.S1(2873);
    Class[] noTypes = new Class[Integer.parseInt(slotText) > 1 ? 1 : 0];
    String id = (String) context.getClass().getMethod(const_.S1(2874), noTypes)
        .invoke(context, new Object[Integer.parseInt(slotText) > 1 ? 1 : 0]);
    String sizeText = const_.S1(2875);
    Class[] paramTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
    paramTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = String.class;
    String chainMethodName = const_.S1(2876);
    Method chainMethod = builder.getClass().getMethod(chainMethodName, paramTypes);
    Object[] args = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
    args[Integer.parseInt(slotText) > 1 ? 1 : 0] = id;
    StringBuilder builder1 = (StringBuilder) chainMethod.invoke(builder, args);
    Class[] infixTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
    infixTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = String.class;
    Method infixMethod = builder1.getClass().getMethod(chainMethodName, infixTypes);
    Object[] infixArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
    String infix = const_.S1(2877);
    infixArgs[Integer.parseInt(slotText) > 1 ? 1 : 0] = infix;
    StringBuilder builder2 = (StringBuilder) infixMethod.invoke(builder1, infixArgs);
    // DataProvider.class.getClass() is Class itself, so the method is looked up on Class and
    // invoked with DataProvider.class as the receiver.
    String providerNameMethod = const_.S1(2878);
    String providerName = (String) DataProvider.class.getClass()
        .getMethod(providerNameMethod).invoke(DataProvider.class);
    StringBuilder builder3 = (StringBuilder) builder2.getClass()
        .getMethod(chainMethodName, String.class).invoke(builder2, providerName);
    String resultMethodName = const_.S1(2879);
    authority = (String) builder3.getClass().getMethod(resultMethodName).invoke(builder3);

    // prefix repeats the same chain, feeding packageName where authority was fed the
    // context-derived id, so the two differ only in that leading part.
    StringBuilder builder4 = new StringBuilder();
    StringBuilder builder5 = (StringBuilder) builder4.getClass()
        .getMethod(chainMethodName, String.class).invoke(builder4, packageName);
    StringBuilder builder6 = (StringBuilder) builder5.getClass()
        .getMethod(chainMethodName, String.class).invoke(builder5, infix);
    String remoteProviderName = (String) DataProvider.class.getClass()
        .getMethod(providerNameMethod).invoke(DataProvider.class);
    StringBuilder builder7 = (StringBuilder) builder6.getClass()
        .getMethod(chainMethodName, String.class).invoke(builder6, remoteProviderName);
    prefix = (String) builder7.getClass().getMethod(resultMethodName).invoke(builder7);

    // Set last, so a failure in the reflective steps above leaves packageName, and possibly
    // prefix, at their old values while authority may already be new.
    DataStorage.packageName = packageName;
  }

  /**
   * Get key-value pair from the storages.
   *
   * @param key key string
   * @return value value string
   * @throws NoSuchMethodException if no matching method is found
   * @throws IllegalAccessException if the method can not access
   * @throws ClassNotFoundException if class can not be loaded
   */
  public String get(String key)
      throws ClassNotFoundException, IllegalAccessException,
      NoSuchMethodException, InvocationTargetException {
    // An array of one or two slots, sized by a const_.S1 text, receives authority and prefix at
    // slots also chosen by const_.S1 texts; the loop below starts at a slot chosen the same way.
    String[] authorities = new String[Integer.parseInt(const_.S1(2880)) > 1 ? 2 : 1];
    String slotText = const_.S1(2881);
    authorities[Integer.parseInt(slotText) > 1 ? 1 : 0] = DataStorage.authority;
    String sizeText = const_.S1(2882);
    authorities[Integer.parseInt(sizeText) > 0 ? 1 : 0] = DataStorage.prefix;

    int length = authorities.length;
    int i = Integer.parseInt(slotText) > 1 ? 1 : 0;
    for (; i < length; i++) {
      String authority = authorities[i];
      // isLocalOnlyKey depends only on key but is evaluated again on each pass.
      boolean localOnly = isLocalOnlyKey(key);
      String compareMethodName = const_.S1(2883);
      // A local-only key skips any authority for which the compareMethodName check against prefix
      // returns true, so such a key is never queried at an authority that passes that check.
      if (localOnly) {
        Class[] paramTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = Object.class;
        Method compareMethod = authority.getClass().getMethod(compareMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
        args[Integer.parseInt(slotText) > 1 ? 1 : 0] = DataStorage.prefix;
        if ((Boolean) compareMethod.invoke(authority, args)) {
          continue;
        }
      }
      Uri uri = buildUri(authority, key);
      // The reflective query has parameter types Uri, String[], String, String[], String and is
      // invoked with the key Uri and four nulls; readValue turns the returned Cursor into a String
      // or null.
      Class[] queryTypes = new Class[Integer.parseInt(const_.S1(2884)) > 4 ? 5 : 4];
      queryTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = Uri.class;
      queryTypes[1] = String[].class;
      queryTypes[2] = String.class;
      queryTypes[3] = String[].class;
      queryTypes[4] = String.class;
      String value = readValue((Cursor) resolver.getClass()
          .getMethod(const_.S1(2885), queryTypes)
          .invoke(resolver, uri, null, null, null, null));
      // The first non-null value wins, and later authorities are not queried.
      if (value != null) {
        // A sync key found at an authority that passes the prefix check is copied into the local
        // authority in the background; the copy is not awaited, and the value is returned at once.
        if (isSyncKey(key)) {
          if ((Boolean) authority.getClass()
              .getMethod(compareMethodName, Object.class)
              .invoke(authority, DataStorage.prefix)) {
            insertAsync(DataStorage.authority, key, value);
          }
        }
        return value;
      }
    }

    // Reached when every queried authority gave null or was skipped; the warning is a const_.S1
    // text followed by the key.
    StringBuilder builder = new StringBuilder();
    String chainMethodName = const_.S1(2886);
    StringBuilder builder1 = (StringBuilder) builder.getClass()
        .getMethod(chainMethodName, String.class).invoke(builder, const_.S1(2887));
    StringBuilder builder2 = (StringBuilder) builder1.getClass()
        .getMethod(chainMethodName, String.class).invoke(builder1, key);
    LogHelper.w(TAG, (String) builder2.getClass().getMethod(const_.S1(2888)).invoke(builder2));

    return null;
  }

  /**
   * Get value from async query key-value pair of given key asynchronously.
   *
   * @param key key string
   * @throws NoSuchMethodException if no matching method is found
   * @throws IllegalAccessException if the method can not access
   * @throws ClassNotFoundException if class can not be loaded
   */
  public void getAsync(final String key, final AsyncQueryListener listener)
      throws ClassNotFoundException, IllegalAccessException,
      NoSuchMethodException, InvocationTargetException {
    // The local authority is queried synchronously on the calling thread first; only a miss leads
    // to a background query.
    Uri uri = buildUri(authority, key);
    String sizeText = const_.S1(2889);
    // Same five parameter types and Uri-plus-four-nulls call as in get, with slot indices chosen
    // by const_.S1 texts.
    Class[] queryTypes = new Class[Integer.parseInt(sizeText) > 6 ? 6 : 5];
    String firstSlotText = const_.S1(2890);
    queryTypes[Integer.parseInt(firstSlotText) > 1 ? 1 : 0] = Uri.class;
    String secondSlotText = const_.S1(2891);
    queryTypes[Integer.parseInt(secondSlotText) > 0 ? 1 : 0] = String[].class;
    String thirdSlotText = const_.S1(2892);
    queryTypes[Integer.parseInt(thirdSlotText) > 3 ? 3 : 2] = String.class;
    queryTypes[Integer.parseInt(const_.S1(2893)) > 2 ? 3 : 2] = String[].class;
    queryTypes[Integer.parseInt(const_.S1(2894)) > 5 ? 5 : 4] = String.class;
    Method queryMethod = resolver.getClass().getMethod(const_.S1(2895), queryTypes);
    Object[] queryArgs = new Object[Integer.parseInt(sizeText) > 6 ? 6 : 5];
    queryArgs[Integer.parseInt(firstSlotText) > 1 ? 1 : 0] = uri;
    queryArgs[Integer.parseInt(secondSlotText) > 0 ? 1 : 0] = null;
    queryArgs[Integer.parseInt(thirdSlotText) > 3 ? 3 : 2] = null;
    queryArgs[3] = null;
    queryArgs[4] = null;
    String value = readValue((Cursor) queryMethod.invoke(resolver, queryArgs));
    // On a local hit the listener is called directly, before getAsync returns, and nothing is
    // copied.
    if (value != null) {
      listener.onQueryComplete(value);
    } else {
      // A new handler is made for each miss. AsyncQueryHandler is a Handler bound to the creating
      // thread, so that thread needs a Looper, and the reply arrives there.
      DataStorageAsyncQueryHandler handler = new DataStorageAsyncQueryHandler(resolver);
      handler.setListener(new AsyncQueryListener() {
        @Override
        public void onQueryComplete(String value) {
          // A sync key found at prefix is copied into the local authority before the caller is
          // told; a null value is still passed on.
          if (value != null && isSyncKey(key)) {
            insertAsync(authority, key, value);
          }
          listener.onQueryComplete(value);
        }
      });
      // Token -1 and the null cookie are ignored by onQueryComplete, which uses only the cursor.
      handler.startQuery(-1, null, buildUri(prefix, key), null, null, null, null);
    }
  }

  /**
   * Set key-value pair to local storage.
   *
   * @param key key string
   * @param value value string
   * @return result of put()
   * @throws NoSuchMethodException if no matching method is found
   * @throws IllegalAccessException if the method can not access
   * @throws ClassNotFoundException if class can not be loaded
   */
  public boolean put(String key, String value)
      throws ClassNotFoundException, IllegalAccessException,
      NoSuchMethodException, InvocationTargetException {
    // The local authority is written first; the copy to prefix is started only after that insert
    // returns.
    Uri uri = buildUri(DataStorage.authority, key);
    ContentValues cv = new ContentValues();
    String sizeText = const_.S1(2896);
    // ContentValues receives key and value through a two-String method found by a const_.S1 name;
    // array sizes and slots come from const_.S1 texts.
    Class[] paramTypes = new Class[Integer.parseInt(sizeText) <= 3 ? 2 : 3];
    String firstSlotText = const_.S1(2897);
    paramTypes[Integer.parseInt(firstSlotText) > 1 ? 1 : 0] = String.class;
    String secondSlotText = const_.S1(2898);
    paramTypes[Integer.parseInt(secondSlotText) > 0 ? 1 : 0] = String.class;
    Method putMethod = cv.getClass().getMethod(const_.S1(2899), paramTypes);
    Object[] args = new Object[Integer.parseInt(sizeText) <= 1 ? 1 : 2];
    args[Integer.parseInt(firstSlotText) > 1 ? 1 : 0] = key;
    args[Integer.parseInt(secondSlotText) > 0 ? 1 : 0] = value;
    putMethod.invoke(cv, args);
    // Only an IllegalArgumentException from insert becomes a false result with a warning. Other
    // exceptions propagate, and a reflective failure above leaves before anything is written.
    try {
      resolver.insert(uri, cv);
    } catch (IllegalArgumentException e) {
      Class<?> errorTextClass = Class.forName(const_.S1(2900));
      Class[] errorTextTypes = new Class[Integer.parseInt(secondSlotText) > 0 ? 1 : 0];
      errorTextTypes[Integer.parseInt(firstSlotText) > 1 ? 1 : 0] = Throwable.class;
      Method errorTextMethod = errorTextClass.getMethod(const_.S1(2901), errorTextTypes);
      Object[] errorTextArgs = new Object[Integer.parseInt(secondSlotText) > 0 ? 1 : 0];
      errorTextArgs[Integer.parseInt(firstSlotText) > 1 ? 1 : 0] = e;
      LogHelper.w(TAG, (String) errorTextMethod.invoke(null, errorTextArgs));
      return false;
    }

    // For sync keys a background insert to prefix follows; its outcome is not checked, so true
    // reports only the local insert.
    if (isSyncKey(key)) {
      insertAsync(prefix, key, value);
    }
    return true;
  }

  /**
   * Starts a background insert of one key and value at the given authority and does not wait for
   * it. Callers use it in both directions: from local to prefix and from prefix to local.
   */
  private void insertAsync(String authority, String key, String value) {
    try {
      // The debug log text is const_.S1 literals interleaved with the key and the value.
      StringBuilder builder = new StringBuilder();
      String sizeText = const_.S1(2826);
      Class[] paramTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
      String slotText = const_.S1(2827);
      paramTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = String.class;
      String chainMethodName = const_.S1(2828);
      Method chainMethod = builder.getClass().getMethod(chainMethodName, paramTypes);
      Object[] args = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
      args[Integer.parseInt(slotText) > 1 ? 1 : 0] = const_.S1(2829);
      StringBuilder builder1 = (StringBuilder) chainMethod.invoke(builder, args);
      Class[] keyTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
      keyTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = String.class;
      Method keyMethod = builder1.getClass().getMethod(chainMethodName, keyTypes);
      Object[] keyArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
      keyArgs[Integer.parseInt(slotText) > 1 ? 1 : 0] = key;
      StringBuilder builder2 = (StringBuilder) keyMethod.invoke(builder1, keyArgs);
      Class[] textTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
      textTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = String.class;
      StringBuilder builder3 = (StringBuilder) builder2.getClass()
          .getMethod(chainMethodName, textTypes).invoke(builder2, const_.S1(2830));
      StringBuilder builder4 = (StringBuilder) builder3.getClass()
          .getMethod(chainMethodName, String.class).invoke(builder3, value);
      LogHelper.d(TAG, (String) builder4.getClass().getMethod(const_.S1(2831)).invoke(builder4));

      // The key Uri is extended: a no-arg Uri method yields a Uri.Builder, a two-String method
      // adds a const_.S1 name with the sizeText text as its value, and a no-arg method gives back
      // the target Uri.
      Uri uri = buildUri(authority, key);
      Uri.Builder uriBuilder = (Uri.Builder) uri.getClass().getMethod(const_.S1(2832))
          .invoke(uri);
      Uri.Builder uriBuilder1 = (Uri.Builder) uriBuilder.getClass()
          .getMethod(const_.S1(2833), String.class, String.class)
          .invoke(uriBuilder, const_.S1(2834), sizeText);
      Uri targetUri = (Uri) uriBuilder1.getClass().getMethod(const_.S1(2835))
          .invoke(uriBuilder1);
      // No listener is set and onInsertComplete is not overridden, so the insert result is
      // dropped; failures inside the worker reach only the warning log.
      DataStorageAsyncQueryHandler handler = new DataStorageAsyncQueryHandler(resolver);
      ContentValues values = new ContentValues();
      values.getClass().getMethod(const_.S1(2836), String.class, String.class)
          .invoke(values, key, value);

      handler.startInsert(-1, null, targetUri, values);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * True when a one-String Boolean method of key, named by const_.S1, accepts a const_.S1 text; a
   * null key fails at key.getClass().
   */
  private boolean isSyncKey(String key) {
    try {
      String sizeText = const_.S1(2837);
      Class[] paramTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
      String slotText = const_.S1(2838);
      paramTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = String.class;
      Method method = key.getClass().getMethod(const_.S1(2839), paramTypes);
      Object[] args = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
      args[Integer.parseInt(slotText) > 1 ? 1 : 0] = const_.S1(2840);
      return (Boolean) method.invoke(key, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Same kind of test as isSyncKey with other const_.S1 texts, but here the checked reflection
   * exceptions are declared rather than rethrown unchecked.
   */
  private boolean isLocalOnlyKey(String key)
      throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    String sizeText = const_.S1(2869);
    Class[] paramTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
    String slotText = const_.S1(2870);
    paramTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = String.class;
    Method method = key.getClass().getMethod(const_.S1(2871), paramTypes);
    Object[] args = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
    args[Integer.parseInt(slotText) > 1 ? 1 : 0] = const_.S1(2872);
    return (Boolean) method.invoke(key, args);
  }

  /**
   * The chain method is fed a const_.S1 literal and then authority. A static String-to-Uri method
   * of a class named by const_.S1 parses the resulting text, and a static method of that class
   * taking the Uri and the key returns the final Uri.
   */
  private static Uri buildUri(String authority, String key)
      throws ClassNotFoundException, IllegalAccessException,
      NoSuchMethodException, InvocationTargetException {
    StringBuilder builder = new StringBuilder();
    String sizeText = const_.S1(2818);
    Class[] paramTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
    String slotText = const_.S1(2819);
    paramTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = String.class;
    String chainMethodName = const_.S1(2820);
    Method chainMethod = builder.getClass().getMethod(chainMethodName, paramTypes);
    Object[] args = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
    args[Integer.parseInt(slotText) > 1 ? 1 : 0] = const_.S1(2821);
    StringBuilder builder1 = (StringBuilder) chainMethod.invoke(builder, args);
    Class[] authorityTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
    authorityTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = String.class;
    Method authorityMethod = builder1.getClass().getMethod(chainMethodName, authorityTypes);
    Object[] authorityArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
    authorityArgs[Integer.parseInt(slotText) > 1 ? 1 : 0] = authority;
    StringBuilder builder2 = (StringBuilder) authorityMethod.invoke(builder1, authorityArgs);
    // The no-arg call turns the builder into the base text; the sizes of noTypes and of its
    // argument array depend on the slot text.
    Class[] noTypes = new Class[Integer.parseInt(slotText) > 1 ? 1 : 0];
    String baseText = (String) builder2.getClass().getMethod(const_.S1(2822), noTypes)
        .invoke(builder2, new Object[Integer.parseInt(slotText) > 1 ? 1 : 0]);

    String uriClassName = const_.S1(2823);
    Uri baseUri = (Uri) Class.forName(uriClassName)
        .getMethod(const_.S1(2824), String.class)
        .invoke(null, baseText);
    return (Uri) Class.forName(uriClassName)
        .getMethod(const_.S1(2825), Uri.class, String.class)
        .invoke(null, baseUri, key);
  }

  /**
   * Returns null for a null cursor. Otherwise a no-arg Integer method of the cursor is compared
   * against 1 or 0, chosen by a const_.S1 text, and only on a match is one column read as a
   * String.
   */
  private static String readValue(Cursor cursor) {
    try {
      String value = null;
      if (cursor != null) {
        String slotText = const_.S1(2841);
        Class[] noTypes = new Class[Integer.parseInt(slotText) > 1 ? 1 : 0];
        int number = (Integer) cursor.getClass().getMethod(const_.S1(2842), noTypes)
            .invoke(cursor, new Object[Integer.parseInt(slotText) > 1 ? 1 : 0]);
        String sizeText = const_.S1(2843);
        if (number == (Integer.parseInt(sizeText) > 0 ? 1 : 0)) {
          Class[] moveTypes = new Class[Integer.parseInt(slotText) > 1 ? 1 : 0];
          ((Boolean) cursor.getClass().getMethod(const_.S1(2844), moveTypes)
              .invoke(cursor, new Object[Integer.parseInt(slotText) > 1 ? 1 : 0])).booleanValue();
          // The column index is chosen by the same sizeText that set the expected count, so it is
          // 1 or 0 too.
          int index = Integer.parseInt(sizeText) > 0 ? 1 : 0;
          Class[] readTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
          readTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = int.class;
          Method readMethod = cursor.getClass().getMethod(const_.S1(2845), readTypes);
          Object[] readArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
          readArgs[Integer.parseInt(slotText) > 1 ? 1 : 0] = index;
          value = (String) readMethod.invoke(cursor, readArgs);
        }
        // This no-arg call runs whether or not a value was read, unless an earlier step threw.
        cursor.getClass().getMethod(const_.S1(2846)).invoke(cursor);
      }
      return value;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Reads a listing stored at the local authority under a const_.S1 key and deletes every key it
   * names. The listing itself is deleted only if none of those deletes failed.
   */
  private static void deleteAll(Context context)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
    LogHelper.d(TAG, const_.S1(2847));
    Uri listingUri = buildUri(DataStorage.authority, const_.S1(2848));
    String slotText = const_.S1(2849);
    Class[] noTypes = new Class[Integer.parseInt(slotText) > 1 ? 1 : 0];
    // The resolver comes from the given Context through a no-arg method, so no DataStorage
    // instance is needed.
    ContentResolver contentResolver =
        (ContentResolver) context.getClass().getMethod(const_.S1(2850), noTypes)
            .invoke(context, new Object[Integer.parseInt(slotText) > 1 ? 1 : 0]);
    String sizeText = const_.S1(2851);
    Class[] queryTypes = new Class[Integer.parseInt(sizeText) > 6 ? 6 : 5];
    queryTypes[Integer.parseInt(slotText) > 1 ? 1 : 0] = Uri.class;
    queryTypes[Integer.parseInt(const_.S1(2852)) > 0 ? 1 : 0] = String[].class;
    queryTypes[Integer.parseInt(const_.S1(2853)) > 3 ? 3 : 2] = String.class;
    queryTypes[Integer.parseInt(const_.S1(2854)) > 4 ? 4 : 3] = String[].class;
    queryTypes[Integer.parseInt(const_.S1(2855)) > 3 ? 4 : 3] = String.class;
    Method queryMethod = contentResolver.getClass().getMethod(const_.S1(2856), queryTypes);
    Object[] queryArgs = new Object[Integer.parseInt(sizeText) > 6 ? 6 : 5];
    queryArgs[Integer.parseInt(slotText) > 1 ? 1 : 0] = listingUri;
    queryArgs[1] = null;
    queryArgs[2] = null;
    queryArgs[3] = null;
    queryArgs[4] = null;
    // readValue yields the listing text, or null when no cursor comes back or the count check
    // fails.
    String allKeys = readValue((Cursor) queryMethod.invoke(contentResolver, queryArgs));

    StringBuilder builder = new StringBuilder();
    String chainMethodName = const_.S1(2857);
    StringBuilder builder1 = (StringBuilder) builder.getClass()
        .getMethod(chainMethodName, String.class).invoke(builder, const_.S1(2858));
    StringBuilder builder2 = (StringBuilder) builder1.getClass()
        .getMethod(chainMethodName, String.class).invoke(builder1, allKeys);
    LogHelper.d(TAG, (String) builder2.getClass().getMethod(const_.S1(2859)).invoke(builder2));

    String errorTextMethodName = const_.S1(2860);
    String errorTextClassName = const_.S1(2861);
    boolean keysDeleted = true;
    // A null listing skips the per-key deletes, and keysDeleted stays true, so the listing Uri is
    // still deleted.
    if (allKeys != null) {
      // The listing is split into a String[] on a const_.S1 separator.
      String[] keys = (String[]) allKeys.getClass()
          .getMethod(const_.S1(2862), String.class)
          .invoke(allKeys, const_.S1(2863));
      // keys is wrapped in an Object[] so that reflection passes the array as the single Object[]
      // argument instead of spreading its elements as separate arguments.
      List<String> keyList = (List<String>) Class.forName(const_.S1(2864))
          .getMethod(const_.S1(2865), Object[].class)
          .invoke(null, new Object[] {keys});
      // The HashSet drops repeated keys so each is deleted once; iteration order need not follow
      // the listing.
      HashSet<String> uniqueKeySet = new HashSet<>(keyList);
      Iterator iterator = (Iterator) uniqueKeySet.getClass()
          .getMethod(const_.S1(2866))
          .invoke(uniqueKeySet);

      while ((Boolean) iterator.getClass()
          .getMethod(const_.S1(2867))
          .invoke(iterator)) {
        String key = (String) iterator.getClass()
            .getMethod(const_.S1(2868))
            .invoke(iterator);
        // A failing delete is logged and sets keysDeleted to false but does not stop the loop, so
        // later keys are still deleted.
        try {
          contentResolver.delete(buildUri(DataStorage.authority, key), null, null);
        } catch (IllegalArgumentException e) {
          LogHelper.w(TAG, (String) Class.forName(errorTextClassName)
              .getMethod(errorTextMethodName, Throwable.class).invoke(null, e));
          keysDeleted = false;
        }
      }
    }

    // If any key failed, the listing stays, so a later deleteAll reads it again and retries those
    // keys.
    if (keysDeleted) {
      try {
        contentResolver.delete(listingUri, null, null);
      } catch (IllegalArgumentException e) {
        LogHelper.w(TAG, (String) Class.forName(errorTextClassName)
            .getMethod(errorTextMethodName, Throwable.class).invoke(null, e));
      }
    }
  }

  /**
   * Rethrows the given throwable without declaring it.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown without
    // being declared. The RuntimeException return type only lets callers write throw
    // sneakyThrow(t); the method never returns normally.
    throw (T) thrown;
  }

  /**
   * interface for async query asynchronously.
   *
   */
  public interface AsyncQueryListener {
    /**
     * Receives the value found, or null when the background query in getAsync finds nothing.
     */
    void onQueryComplete(String value);
  }
}
