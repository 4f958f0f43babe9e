/*
 * Holds a placement's JSON payload and groups trigger rule strings from an optional JSON array by
 * TriggerType. For a non-empty array, the constructor creates one list per TriggerType constant
 * and files each entry's rule under the type parsed from its upper-cased name. getRules reads a
 * list back through a map method resolved by a decoded name at runtime.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventTriggers {

    private final String placementId;
    private final JSONObject payload;
    /**
     * Stays empty when the constructor gets a null or empty array; otherwise it holds a list,
     * possibly empty, for every TriggerType.
     */
    private final Map<TriggerType, List<String>> rulesByType = new HashMap<>();

    public EventTriggers(String placementId, JSONObject payload, @Nullable JSONArray array) {
        this.placementId = placementId;
        this.payload = payload;
        if(array != null && array.length()!= 0) {

            TriggerType[] types = TriggerType.values();
            int typeCount = types.length;

            // Creating every list first lets the loop below add rules without null checks, and
            // gives types without rules an empty list.
            for(int i = 0; i < typeCount; ++i) {
                TriggerType type = types[i];
                this.rulesByType.put(type, new LinkedList<>());
            }

            for(int i = 0; i < array.length(); ++i) {
                try {
                    JSONObject entry = array.getJSONObject(i);
                    String typeName = entry.getString(StringCipher.decryptBytes5(499684068,
                            new byte[]{  },
                            -1835372706, 1901723423));
                    String rule = entry.getString(StringCipher.decryptBytes11(-81325059, 389988691,
                            -431076420,
                            new byte[]{  }, 1701642809));
                    // Locale.US keeps upper-casing independent of the device locale. An entry
                    // whose name gives a null type, or whose rule is empty, is dropped.
                    TriggerType type = TriggerType.fromName(typeName.toUpperCase(Locale.US));
                    if(type != null && !TextUtils.isEmpty(rule)) {
                        ((List)this.rulesByType.get(type)).add(rule);
                    }
                } catch (Exception ignored) {
                    // malformed entries are skipped
                }
            }
        }
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public JSONObject getPayload() {
        return this.payload;
    }

    public List<String> getRules(TriggerType type) {
        try {
            Map<TriggerType, List<String>> rulesByType = this.rulesByType;
            Class mapClass = rulesByType.getClass();
            // the lookup method is resolved reflectively by a name decoded at runtime
            String methodName = StringCipher.decryptBytes5(-665901974, new byte[]{}, 2084703766, -330675738);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-121},
                    512540117, -2130831154, -1685590091)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{61}, -2130451559, 926058301,
                    -921241863, -512353118)) > 1 ? 1 : 0] = Object.class;
            Method method = mapClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-121},
                    512540117, -2130831154, -1685590091)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{61}, -2130451559, 926058301,
                    -921241863, -512353118)) <= 1 ? 0 : 1] = type;
            // The reflective result is cast unchecked to List.
            return (List) (Object) method.invoke(rulesByType, arguments);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, including checked reflection exceptions, escape getRules
            // without being declared or wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
