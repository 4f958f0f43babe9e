/*
 * Stores session events as JSON records in one app-private file and reads them back. createEvent
 * turns an exception into a SessionEvent and hands it to saveEvent, which serializes it with
 * buildEventJson and appends it to the file. loadEvents parses the file line by line into a
 * JSONArray, and clearEvents deletes the file. The three file methods lock on the shared LOCK, so
 * a save can't interleave with a read or a delete. saveEvent and loadEvents log failures under TAG
 * instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.WorkerThread;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrashReporter {
    
    private static final String TAG = "";
    /**
     * Shared monitor for every method that touches the event file.
     */
    private static final Object LOCK = new Object();
    
    /**
     * Does nothing when either argument is null. Any exception while serializing or writing is
     * logged and swallowed, including the reflection errors that buildEventJson declares, so the
     * caller never sees it.
     */
    public static void saveEvent(SessionEvent sessionEvent, Context context) {
        if (sessionEvent == null || context == null) return;
        synchronized (LOCK) {
            try {
                JSONObject json = buildEventJson(sessionEvent);
                // Both candidate modes, 32768 and 32769, include the Context.MODE_APPEND bit
                // (0x8000), so each save adds to the end of the file rather than replacing earlier
                // events.
                FileOutputStream fos = context.openFileOutput(
                        StringCipher.decryptBytes1(new byte[]{}, 514284313, -1013745128),
                        Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -100232645, 1858113182, -601081779)) > 32769 ? 32769 : 32768
                );
                fos.write((json.toString() + StringCipher.decryptBytes11(-715015734, -1076705949, -1392179092, new byte[]{}, 685736334)).getBytes());
                fos.close();
            } catch (Exception e) {
                Log.e(TAG, StringCipher.decryptBytes6(-807837297, -1401605479, new byte[]{}, 1620125119), e);
            }
        }
    }
    
    /**
     * Returns the file's records as a JSONArray in file order, and an empty array when the file
     * doesn't exist. A null context throws inside the try, so it also yields an empty array after
     * logging. A line that isn't valid JSON stops the read, but the records parsed before it are
     * still returned.
     */
    @WorkerThread
    public static JSONArray loadEvents(Context context) {
        JSONArray events = new JSONArray();
        synchronized (LOCK) {
            InputStreamReader streamReader = null;
            BufferedReader reader = null;
            FileInputStream fis = null;
            try {
                // The file name comes from the same decrypt call, with the same arguments, that
                // saveEvent uses; checking existence first keeps a never-written file from being
                // logged as an error.
                if (new File(context.getFilesDir(), StringCipher.decryptBytes1(new byte[]{}, 514284313, -1013745128)).exists()) {
                    fis = context.openFileInput(StringCipher.decryptBytes1(new byte[]{}, 514284313, -1013745128));
                    streamReader = new InputStreamReader(fis);
                    reader = new BufferedReader(streamReader);
                    String line;
                    while ((line = reader.readLine()) != null) {
                        events.put(new JSONObject(line));
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, StringCipher.decryptBytes11(-644587728, 909938243, 1895764266, new byte[]{}, 1371319611), e);
            } finally {
                // Each null check covers the case where the file was missing or opening failed
                // before that object was created.
                try {
                    if (reader != null) reader.close();
                    if (streamReader != null) streamReader.close();
                    if (fis != null) fis.close();
                } catch (IOException e) {
                    Log.e(TAG, StringCipher.decryptBytes11(-1986780023, 275964040, 2138530064, new byte[]{}, 538745749), e);
                }
            }
        }
        return events;
    }
    
    /**
     * Deletes the file while holding LOCK, so the delete can't overlap a save or a load; if the
     * file is missing, nothing happens.
     */
    @WorkerThread
    public static void clearEvents(Context context) {
        synchronized (LOCK) {
            File file = new File(context.getFilesDir(), StringCipher.decryptBytes1(new byte[]{}, 514284313, -1013745128));
            if (file.exists()) {
                file.delete();
            }
        }
    }
    
    /**
     * ConfigMapper gets the stack trace as text, the app version name, and a flag that is true
     * when a decrypted number is positive. The event is stamped with the current session's start
     * seconds and id, and it is saved before it is returned.
     */
    public static SessionEvent createEvent(Exception e, Context context) {
        ConfigMapper config = new ConfigMapper(TextUtils2.stackTraceToString(e), ConfigValues.versionName,
                Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 395255585, -1780174955, 1200016253, -541277235)) > 0);
        SessionEvent event = new SessionEvent(
                SessionInfo.getStartSeconds(),
                SessionInfo.getSessionId(),
                config
        );
        saveEvent(event, context);
        return event;
    }
    
    /**
     * Fills eventJson through reflective calls whose method names are decrypted at runtime.
     * Entries are keyed for a string taken from a UUID, the source name, the formatted timestamp
     * and value, the category and the params. Reflection failures propagate to saveEvent.
     */
    private static JSONObject buildEventJson(SessionEvent sessionEvent) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        
        JSONObject eventJson = new JSONObject();
        
        // UUID entry; array sizes and indexes come from encrypted constants
        String uuidKey = StringCipher.decryptBytes8(new byte[]{}, -997522764, -97743124, 1007247571, 362852666);
        
        // The class and its static method are both looked up by decrypted names, and any result
        // that is not a UUID fails the cast.
        UUID uuid = (UUID) Class.forName(StringCipher.decryptBytes4(new byte[]{}, 1185857153, 795485918, 1624635305))
                .getMethod(StringCipher.decryptBytes6(986056786, -1654135169, new byte[]{}, 51836854),
                        new Class[Integer.parseInt(StringCipher.decryptBytes7(-104861929, -1943211515, 1468723043, new byte[]{})) > 1 ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(StringCipher.decryptBytes7(-104861929, -1943211515, 1468723043, new byte[]{})) > 1 ? 1 : 0]);
        String uuidValue = (String) uuid.getClass()
                .getMethod(StringCipher.decryptBytes1(new byte[]{}, 436112362, 1420867053),
                        new Class[Integer.parseInt(StringCipher.decryptBytes7(-104861929, -1943211515, 1468723043, new byte[]{})) > 1 ? 1 : 0])
                .invoke(uuid,
                        new Object[Integer.parseInt(StringCipher.decryptBytes7(-104861929, -1943211515, 1468723043, new byte[]{})) > 1 ? 1 : 0]);
        // String and Object are placed at decrypted index positions, with the key and the UUID
        // string at the matching argument positions; the returned object is not used, and the
        // method returns eventJson itself.
        String jsonMethodName = StringCipher.decryptBytes7(-1950166948, -1391712179, 589292697, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 341991088, 1673524337, 1424959808, 331750587)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-104861929, -1943211515, 1468723043, new byte[]{})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 395255585, -1780174955, 1200016253, -541277235)) > 0 ? 1 : 0] = Object.class;
        Method jsonMethod = eventJson.getClass().getMethod(jsonMethodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 341991088, 1673524337, 1424959808, 331750587)) > 3 ? 3 : 2];
        args[Integer.parseInt(StringCipher.decryptBytes7(-104861929, -1943211515, 1468723043, new byte[]{})) > 1 ? 1 : 0] = uuidKey;
        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 395255585, -1780174955, 1200016253, -541277235)) > 0 ? 1 : 0] = uuidValue;
        JSONObject result = (JSONObject) jsonMethod.invoke(eventJson, args);
        
        String sourceNameKey = StringCipher.decryptBytes8(new byte[]{}, -2080285259, -697199066, 1695739793, -279725166);
        String sourceNameValue = sessionEvent.getSourceName();
        JSONObject result2 = (JSONObject) eventJson.getClass()
                .getMethod(StringCipher.decryptBytes7(-1950166948, -1391712179, 589292697, new byte[]{}), String.class, Object.class)
                .invoke(eventJson, sourceNameKey, sourceNameValue);
        
        String timestampKey = StringCipher.decryptBytes7(1235960332, 414768882, 1732154883, new byte[]{});
        // Timestamp and value are stored as strings produced by ReflectionUtils2.formatDouble, not
        // as JSON numbers.
        String timestampValue = ReflectionUtils2.formatDouble(sessionEvent.getTimestamp());
        JSONObject result3 = (JSONObject) eventJson.getClass()
                .getMethod(StringCipher.decryptBytes7(-1950166948, -1391712179, 589292697, new byte[]{}), String.class, Object.class)
                .invoke(eventJson, timestampKey, timestampValue);
        
        String valueKey = StringCipher.decryptBytes2(-1096038168, new byte[]{}, 1746272820);
        String valueValue = ReflectionUtils2.formatDouble(sessionEvent.getValue());
        JSONObject result4 = (JSONObject) eventJson.getClass()
                .getMethod(StringCipher.decryptBytes7(-1950166948, -1391712179, 589292697, new byte[]{}), String.class, Object.class)
                .invoke(eventJson, valueKey, valueValue);
        
        String categoryKey = StringCipher.decryptBytes9(1796379553, new byte[]{}, 1380164569, 1795612132, -616328703);
        String categoryValue = sessionEvent.getCategory();
        JSONObject result5 = (JSONObject) eventJson.getClass()
                .getMethod(StringCipher.decryptBytes7(-1950166948, -1391712179, 589292697, new byte[]{}), String.class, Object.class)
                .invoke(eventJson, categoryKey, categoryValue);
        
        String paramsKey = StringCipher.decryptBytes9(-1918727084, new byte[]{}, -1486399257, -948222387, 514933148);
        // A null params value becomes an empty JSONObject, so this entry's value is never null.
        JSONObject paramsValue = sessionEvent.getParams() != null
                ? new JSONObject(sessionEvent.getParams())
                : new JSONObject();
        JSONObject result6 = (JSONObject) eventJson.getClass()
                .getMethod(StringCipher.decryptBytes7(-1950166948, -1391712179, 589292697, new byte[]{}), String.class, Object.class)
                .invoke(eventJson, paramsKey, paramsValue);
        
        return eventJson;
    }
    
}
