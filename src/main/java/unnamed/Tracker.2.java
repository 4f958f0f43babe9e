package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tracker implements RetryingUploader.Listener, EventSink2 {
  private static Tracker instance;
  private static double sessionNonce;
  private static String sessionTag;
  final RetryingUploader sync;
  private final Context context;
  private final DatabaseManager store;

  protected Tracker(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    this.store = new DatabaseManager(context);
    this.sync = new RetryingUploader(context, this);
    this.sync.scheduleOffline();
    this.context = context;
    CrashHandlerInstaller.getInstance(context).installHandler();
  }

  public static Tracker getInstance(Context context)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    if (instance == null) {
      Method method = context.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1986681249, -1289632347), new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0]);
      context = (Context) method
          .invoke((Object) context, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1]);
      synchronized (context) {
        if (instance == null) {
          instance = new Tracker(context);
          SessionInfo.ensureInitialized();
          sessionNonce = SessionInfo.getStartSeconds();
          sessionTag = SessionInfo.getSessionId();
        }
      }
    }
    return instance;
  }

  private static final String EMPTY = "";

  private void dispatch(final AnalyticsEvent event)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    if (!event.isRejected()) {
      // The message is built but not passed on
      StringBuilder builder = new StringBuilder();
      String prefix = StringCipher.decryptBytes10(-262707995, -1766353765, -849320788, -1300428679, new byte[]{});
      Class<?> builderClass = builder.getClass();
      String appendName = StringCipher.decryptBytes5(-701022246, new byte[]{}, 758850688, -1555354346);
      Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method append = builderClass.getMethod(appendName, appendTypes);
      Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = prefix;
      StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
      String eventName = event.getName();
      Class<?> withPrefixClass = withPrefix.getClass();
      String appendName1 = StringCipher.decryptBytes5(-701022246, new byte[]{}, 758850688, -1555354346);
      Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendTypes1[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method append1 = withPrefixClass.getMethod(appendName1, appendTypes1);
      Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendArgs1[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = eventName;
      StringBuilder withName = (StringBuilder) append1.invoke(withPrefix, appendArgs1);
      String suffix = StringCipher.decryptBytes1(new byte[]{}, -203665996, 2011837217);
      Class<?> withNameClass = withName.getClass();
      String appendName2 = StringCipher.decryptBytes5(-701022246, new byte[]{}, 758850688, -1555354346);
      Class[] appendTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendTypes2[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = String.class;
      StringBuilder withSuffix = (StringBuilder) withNameClass.getMethod(appendName2, appendTypes2).invoke(withName, suffix);
      String message = (String) withSuffix.getClass()
          .getMethod(StringCipher.decryptBytes11(-9812809, -656002305, 788684207, new byte[]{}, -1005575764)).invoke(withSuffix);
      return;
    }
    store.runTransaction(event, new EventAdapter<String>() {
      @Override
      public void onItem(String value) {
        super.onItem(value);
        if (event.isDeferred()) {
          sync.scheduleNext();
        } else {
          sync.scheduleOffline();
        }
      }

      @Override
      public void onNamedIndex(int unused, String name) {
        super.onNamedIndex(unused, name);
        if (!(event instanceof LocalEntry)) {
          wrapString(name);
        }
      }
    });
  }

  private JSONObject collectSnapshot()
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Cursor data = null, indexData = null;
    try {
      data = store.queryTable();
      indexData = store.queryIndex();
      JSONObject result = null;
      if (data.getCount() > 0 && indexData.getCount() > 0) {
        result = new JSONObject();
        result.put(StringCipher.decryptBytes10(-583759451, 1777770636, 108484753, 354862202, new byte[]{}), cursorToObject(data));
        result.put(StringCipher.decryptBytes11(-71531432, -1186680902, 1498641882, new byte[]{}, 459931910),
            cursorToArrayA(indexData));
      }
      if (AdEnvironmentUtil.isEnabled(context)) {
        JSONArray crashes = CrashReporter.collect(context);
        if (crashes != null && crashes.length() > 0) {
          if (result == null) {
            result = new JSONObject();
          }
          result.put(StringCipher.decryptBytes2(-1206768604, new byte[]{}, -72424652), crashes);
        }
      }
      return result;
    } catch (JSONException ex) {
      return null;
    } finally {
      if (data != null) {
        data.getClass().getMethod(StringCipher.decryptBytes6(1847441345, 496251702, new byte[]{}, -106048252, 111369164),
            new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
            .invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1
                : 0]);
      }
      if (indexData != null) {
        indexData
            .getClass().getMethod(StringCipher.decryptBytes6(1847441345, 496251702, new byte[]{}, -106048252, 111369164),
                new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1
                    : 0])
            .invoke(indexData, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{}))
                > 1 ? 1 : 0]);
      }
    }
  }

  private JSONObject collectSince(int batchSize)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Cursor data = null, indexData = null;
    try {
      data = store.queryAll();
      indexData = store.buildQuery(batchSize);
      JSONObject result = null;
      if (indexData.getCount() > 0) {
        result = new JSONObject();
        result.put(StringCipher.decryptBytes10(-583759451, 1777770636, 108484753, 354862202, new byte[]{}), cursorToObject(indexData));
        result.put(StringCipher.decryptBytes11(-71531432, -1186680902, 1498641882, new byte[]{}, 459931910),
            cursorToArrayB(indexData));
      }
      if (AdEnvironmentUtil.isEnabled(context)) {
        JSONArray crashes = CrashReporter.collect(context);
        if (crashes != null && crashes.length() > 0) {
          if (result == null) {
            result = new JSONObject();
          }
          result.put(StringCipher.decryptBytes2(-1206768604, new byte[]{}, -72424652), crashes);
        }
      }
      return result;
    } catch (JSONException ex) {
      return null;
    } finally {
      if (data != null) {
        data.getClass().getMethod(StringCipher.decryptBytes6(1847441345, 496251702, new byte[]{}, -106048252, 111369164),
            new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
            .invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1
                : 0]);
      }
      if (indexData != null) {
        indexData
            .getClass().getMethod(StringCipher.decryptBytes6(1847441345, 496251702, new byte[]{}, -106048252, 111369164),
                new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1
                    : 0])
            .invoke(indexData, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{}))
                > 1 ? 1 : 0]);
      }
    }
  }

  private JSONObject cursorToObject(Cursor data) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    JSONObject obj = new JSONObject();
    while ((Boolean) data.getClass().getMethod(StringCipher.decryptBytes7(-914043463, -396580859, -1471265048, new byte[]{}),
        new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
        .invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1
            : 0])) {
      int nameColumn = Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0;
      Class[] nameTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      nameTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = int.class;
      Object[] nameArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      nameArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = nameColumn;
      String name = (String) data
          .getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), nameTypes)
          .invoke(data, nameArgs);
      int valueColumn = Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191)) > 0 ? 1
          : 0;
      Class[] valueTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      valueTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = int.class;
      String value = (String) data.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), valueTypes)
          .invoke(data, valueColumn);
      obj = (JSONObject) obj.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(obj, name, value);
    }
    return obj;
  }

  private JSONArray cursorToArrayA(Cursor data)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, JSONException {
    JSONArray result = new JSONArray();
    int startPosition = Integer.parseInt(StringCipher.decryptBytes6(1193356199, 1200345651, new byte[]{}, -1063233165, -1549576834)) > -2
        ? -1 : -2;
    Class[] positionTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    positionTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = int.class;
    Object[] positionArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    positionArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = startPosition;
    ((Boolean) data.getClass()
        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1506716394, -1309888345), positionTypes)
        .invoke(data, positionArgs)).booleanValue();
    while ((Boolean) data.getClass().getMethod(StringCipher.decryptBytes7(-914043463, -396580859, -1471265048, new byte[]{}),
        new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
        .invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1
            : 0]
        )) {
      JSONObject item = new JSONObject();

      String idKey = StringCipher.decryptBytes4(new byte[]{}, -2130275265, -1870546253, 137290069, 1798491289);
      int idColumn = RecordTable.idColumn.columnIndex;
      Class[] idTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      idTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = int.class;
      Method getId = data.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), idTypes);
      Object[] idArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      idArgs[0] = idColumn;
      String id = (String) getId.invoke(data, idArgs);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, idKey, id);

      String uuidKey = StringCipher.decryptBytes8(new byte[]{}, 50160700, 926573590, -1218387414);
      int uuidColumn = RecordTable.uuidColumn.columnIndex;
      String uuid = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, uuidColumn);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, uuidKey, uuid);

      String textKey = StringCipher.decryptBytes9(118370657, new byte[]{}, -647708037, 252319127, -978529183);
      int textColumn = RecordTable.textColumn.columnIndex;
      String text = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, textColumn);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, textKey, text);

      String doubleKey = StringCipher.decryptBytes1(new byte[]{}, -1325505222, 688721321);
      int doubleColumn = RecordTable.doubleColumn.columnIndex;
      String doubleText = DoubleFormatter.formatDouble((Double) data.getClass()
          .getMethod(StringCipher.decryptBytes12(-230041184, -1002989908, new byte[]{}, 77796318), int.class)
          .invoke(data, doubleColumn));
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, doubleKey, doubleText);

      String doubleKey2 = StringCipher.decryptBytes2(2042944924, new byte[]{}, -1496899199);
      int doubleColumn2 = RecordTable.doubleColumn2.columnIndex;
      String doubleText2 = DoubleFormatter.formatDouble((Double) data.getClass()
          .getMethod(StringCipher.decryptBytes12(-230041184, -1002989908, new byte[]{}, 77796318), int.class)
          .invoke(data, doubleColumn2));
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, doubleKey2, doubleText2);

      String textKey2 = StringCipher.decryptBytes4(new byte[]{}, 1505140151, 1460757733, -1716406541, -1667180542);
      int textColumn2 = RecordTable.textColumn2.columnIndex;
      String text2 = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, textColumn2);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, textKey2, text2);

      int jsonColumn = RecordTable.jsonColumn.columnIndex;
      String json = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, jsonColumn);
      String jsonKey = StringCipher.decryptBytes3(-1679418840, 1667564605, new byte[]{});
      JSONObject jsonValue = json != null ? new JSONObject(json) : new JSONObject();
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, jsonKey, jsonValue);

      result = (JSONArray) result.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324), Object.class)
          .invoke(result, item);
    }
    return result;
  }

  private JSONArray cursorToArrayB(Cursor data)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, JSONException {
    JSONArray result = new JSONArray();
    int startPosition = Integer.parseInt(StringCipher.decryptBytes6(1193356199, 1200345651, new byte[]{}, -1063233165, -1549576834)) > -2
        ? -1 : -2;
    Class[] positionTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    positionTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = int.class;
    Object[] positionArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    positionArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = startPosition;
    ((Boolean) data.getClass()
        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1506716394, -1309888345), positionTypes)
        .invoke(data, positionArgs)).booleanValue();
    while ((Boolean) data.getClass().getMethod(StringCipher.decryptBytes7(-914043463, -396580859, -1471265048, new byte[]{}),
        new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
        .invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1
            : 0]
        )) {
      JSONObject item = new JSONObject();

      String idKey = StringCipher.decryptBytes4(new byte[]{}, -2130275265, -1870546253, 137290069, 1798491289);
      int idColumn = 2 + (Integer.parseInt(StringCipher.decryptBytes6(1840250258, 1482408071, new byte[]{}, 1382689614, -1375990483)) > 3 ? 1 : 0);
      Class[] idTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      idTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = int.class;
      String id = (String) data.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), idTypes)
          .invoke(data, idColumn);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, idKey, id);

      String uuidKey = StringCipher.decryptBytes8(new byte[]{}, 50160700, 926573590, -1218387414);
      String uuid = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, 0);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, uuidKey, uuid);

      String textKey = StringCipher.decryptBytes9(118370657, new byte[]{}, -647708037, 252319127, -978529183);
      String text = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, 4);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, textKey, text);

      String doubleKey = StringCipher.decryptBytes1(new byte[]{}, -1325505222, 688721321);
      String doubleText = DoubleFormatter.formatDouble((Double) data.getClass()
          .getMethod(StringCipher.decryptBytes12(-230041184, -1002989908, new byte[]{}, 77796318), int.class)
          .invoke(data, 5));
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, doubleKey, doubleText);

      String doubleKey2 = StringCipher.decryptBytes2(2042944924, new byte[]{}, -1496899199);
      String doubleText2 = DoubleFormatter.formatDouble((Double) data.getClass()
          .getMethod(StringCipher.decryptBytes12(-230041184, -1002989908, new byte[]{}, 77796318), int.class)
          .invoke(data, 6));
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, doubleKey2, doubleText2);

      String textKey2 = StringCipher.decryptBytes4(new byte[]{}, 1505140151, 1460757733, -1716406541, -1667180542);
      String text2 = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, 7);
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, textKey2, text2);

      String json = (String) data.getClass()
          .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1977575101, 337533093), int.class)
          .invoke(data, 8);
      String jsonKey = StringCipher.decryptBytes3(-1679418840, 1667564605, new byte[]{});
      JSONObject jsonValue = json != null ? new JSONObject(json) : new JSONObject();
      item = (JSONObject) item.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324),
              String.class, Object.class)
          .invoke(item, jsonKey, jsonValue);

      result = (JSONArray) result.getClass()
          .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1379111059, 950077753, -466208412, 651761324), Object.class)
          .invoke(result, item);
    }
    return result;
  }

  @Override
  public void setUserId(String userId) {
    RetryingRequestTask task = new RetryingRequestTask();
    String[] params = new String[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    params[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = userId;
    task.execute(params);
  }

  @Override
  public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    store.rebuildTable();
    store.close();
  }

  @Override
  public boolean isOutdated()
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    int limit = AdEnvironmentUtil.getLimit(context);
    if (limit < (Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191)) > 0 ? 1 : 0)) {
      return Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1;
    }

    Cursor data = null;
    try {
      data = store.queryAll();
      if (data.moveToFirst() && data.getInt(Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0) > limit) {
        return Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191)) > 0;
      }
      return Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1;
    } finally {
      if (data != null) {
        data.getClass().getMethod(StringCipher.decryptBytes6(1847441345, 496251702, new byte[]{}, -106048252, 111369164),
            new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
            .invoke(data, new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1]);
      }
    }
  }

  public void wrapString(String value) {
    try {
      // The message is built but not passed on
      StringBuilder builder = new StringBuilder();
      String prefix = StringCipher.decryptBytes10(-584288494, 1053714098, -538585132, 818427548, new byte[]{});
      Class<?> builderClass = builder.getClass();
      String appendName = StringCipher.decryptBytes5(-701022246, new byte[]{}, 758850688, -1555354346);
      Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method append = builderClass.getMethod(appendName, appendTypes);
      Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = prefix;
      StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
      Class<?> withPrefixClass = withPrefix.getClass();
      String appendName1 = StringCipher.decryptBytes5(-701022246, new byte[]{}, 758850688, -1555354346);
      Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendTypes1[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method append1 = withPrefixClass.getMethod(appendName1, appendTypes1);
      Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      appendArgs1[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = value;
      StringBuilder withValue = (StringBuilder) append1.invoke(withPrefix, appendArgs1);
      String message = (String) withValue.getClass()
          .getMethod(StringCipher.decryptBytes11(-9812809, -656002305, 788684207, new byte[]{}, -1005575764),
              new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
          .invoke(withValue,
              new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public JSONObject getPendingJson()
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    int limit = AdEnvironmentUtil.getLimit(context);
    return limit > 0 ? collectSince(limit) : collectSnapshot();
  }

  @Override
  public boolean processResponse(JSONArray response)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    boolean limit = Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191)) > 0;
    boolean enableCrashes = AdEnvironmentUtil.isEnabled(context);
    int flushCrashes = Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0;
    int i;
    if (Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1) {
      i = 1;
    } else {
      i = 0;
    }
    for (;
        i < ((Integer) response.getClass()
            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 225048657, 377846171, -1107667447),
                new Class[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0])
            .invoke(response,
                new Object[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0]))
            .intValue();
        i++) {
      try {
        JSONObject nextEvent = response.getJSONObject(i);
        String indexId = nextEvent.getString(StringCipher.decryptBytes4(new byte[]{}, -2130275265, -1870546253, 137290069,
            1798491289));
        int httpStatus = nextEvent.getInt(StringCipher.decryptBytes12(-1212602409, 584717588, new byte[]{}, -58624822));
        if (httpStatus == (Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191)) > 0 ? 1 : 0)) {
          if (enableCrashes && nextEvent.optInt(StringCipher.decryptBytes9(-1479472222, new byte[]{}, -1265375736, 1389574900, 39109062),
              Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0)
              == (Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191)) > 0 ? 1 : 0)) {
            flushCrashes = Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191))
                > 0 ? 1 : 0;
          } else {
            store.hasRecord(indexId);
          }
        } else if (httpStatus >= 1000 && httpStatus < 2000) {
          limit = Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1;
        } else if (httpStatus >= 2000 && httpStatus < 3000) {
          if (enableCrashes && nextEvent.optInt(StringCipher.decryptBytes9(-1479472222, new byte[]{}, -1265375736, 1389574900, 39109062), 0) == 1) {
            flushCrashes = 1;
          } else {
            store.hasRecord(indexId);
          }
        }
      } catch (JSONException ex) {
        // entries that cannot be read are skipped
      }
    }
    if (flushCrashes != 0) {
      CrashReporter.clear(context);
    }
    return limit;
  }

  @Override
  public void sendEvent(String eventName, Map<String, String> eventData)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1672342393, -716364147, new byte[]{}, -213236212, 1633614594));
    String checkName = StringCipher.decryptBytes1(new byte[]{}, 887825290, -1436635667);
    Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191))
        > 0 ? 1 : 0];
    checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
    Method check = checkClass.getMethod(checkName, checkTypes);
    Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = eventName;
    if ((Boolean) check.invoke(null, checkArgs)) {
      return;
    }
    dispatch(new ErrorReport(context, eventName, sessionNonce, sessionTag, eventData));
  }

  public void trackScreen(String screenName, Map<String, String> screenData)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1672342393, -716364147, new byte[]{}, -213236212, 1633614594));
    String checkName = StringCipher.decryptBytes1(new byte[]{}, 887825290, -1436635667);
    Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191))
        > 0 ? 1 : 0];
    checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
    Method check = checkClass.getMethod(checkName, checkTypes);
    Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = screenName;
    if ((Boolean) check.invoke(null, checkArgs)) {
      return;
    }
    dispatch(new LogReport(context, screenName, sessionNonce, sessionTag, screenData));
  }

  public void trackPurchase(String eventName, Map<String, String> eventData)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1672342393, -716364147, new byte[]{}, -213236212, 1633614594));
    String checkName = StringCipher.decryptBytes1(new byte[]{}, 887825290, -1436635667);
    Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191))
        > 0 ? 1 : 0];
    checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
    Method check = checkClass.getMethod(checkName, checkTypes);
    Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = eventName;
    if ((Boolean) check.invoke(null, checkArgs)) {
      return;
    }
    dispatch(new ConfigRequest2(context, eventName, sessionNonce, sessionTag, eventData));
  }

  public void trackError(String eventName, Map<String, String> eventData)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1672342393, -716364147, new byte[]{}, -213236212, 1633614594));
    String checkName = StringCipher.decryptBytes1(new byte[]{}, 887825290, -1436635667);
    Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191))
        > 0 ? 1 : 0];
    checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
    Method check = checkClass.getMethod(checkName, checkTypes);
    Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = eventName;
    if ((Boolean) check.invoke(null, checkArgs)) {
      return;
    }
    dispatch(new CrashReport(context, eventName, sessionNonce, sessionTag, eventData));
  }

  public void trackWithHandler(String eventName, ReportParams params)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    dispatch(new RemoteEntry(eventName, sessionNonce, sessionTag, params));
  }

  public void trackWithCallback(String eventName, Map<String, String> eventData, String dispatcherName, Category type)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    dispatch(new CustomRequest(context, eventName, sessionNonce, sessionTag, eventData, dispatcherName, type));
  }

  @Override
  public void recordEvent(String eventName, Map<String, String> eventData) {
    try {
      Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1672342393, -716364147, new byte[]{}, -213236212, 1633614594));
      String checkName = StringCipher.decryptBytes1(new byte[]{}, 887825290, -1436635667);
      Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
      Method check = checkClass.getMethod(checkName, checkTypes);
      Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
          212320191)) > 0 ? 1 : 0];
      checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = eventName;
      if ((Boolean) check.invoke(null, checkArgs)) {
        return;
      }
      dispatch(new ProfileReport(context, eventName, sessionNonce, sessionTag, eventData));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void reportEvent(String eventName, Map<String, String> eventData)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1672342393, -716364147, new byte[]{}, -213236212, 1633614594));
    String checkName = StringCipher.decryptBytes1(new byte[]{}, 887825290, -1436635667);
    Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191))
        > 0 ? 1 : 0];
    checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
    Method check = checkClass.getMethod(checkName, checkTypes);
    Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = eventName;
    if ((Boolean) check.invoke(null, checkArgs)) {
      return;
    }
    dispatch(new SessionReport(eventName, sessionNonce, sessionTag, eventData));
  }

  @Override
  public void flushEvent(String eventName, Map<String, String> eventData)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    Class<?> checkClass = Class.forName(StringCipher.decryptBytes6(-1672342393, -716364147, new byte[]{}, -213236212, 1633614594));
    String checkName = StringCipher.decryptBytes1(new byte[]{}, 887825290, -1436635667);
    Class[] checkTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404, 212320191))
        > 0 ? 1 : 0];
    checkTypes[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
    Method check = checkClass.getMethod(checkName, checkTypes);
    Object[] checkArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(2105485505, new byte[]{}, 1770060116, -620172404,
        212320191)) > 0 ? 1 : 0];
    checkArgs[Integer.parseInt(StringCipher.decryptBytes3(1603922738, -826558378, new byte[]{})) <= 1 ? 0 : 1] = eventName;
    if ((Boolean) check.invoke(null, checkArgs)) {
      return;
    }
    dispatch(new ContextEntry(context, eventName, sessionNonce, sessionTag, eventData));
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
