/*
 * Serializes EventData into org.json form. A single event becomes a JSONObject, a collection
 * becomes a JSONArray of those objects, and that array can be rendered as one string of object
 * texts joined by a separator. The string method builds on transform(Collection), which calls
 * transform(EventData) for each element. Both loops run through reflectively invoked methods. Flag
 * strings whose parsed values set array lengths and the starting index control those calls.
 * Checked exceptions from reflection leave through rethrow unchanged.
 */
package com.zenvitec.bi.data.model.mapper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenvitec.bi.data.model.EventData;
import com.cyvinix.const_;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventDataJsonMapper {
    @NonNull
    public JSONArray transform(Collection<EventData> events) {
        try {
            JSONArray jsonArray = new JSONArray();
            Class eventsClass = events.getClass();
            String flag = const_.S1(451);
            Class[] sizeTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            int size = (Integer) eventsClass.getMethod(const_.S1(452), sizeTypes)
                    .invoke(events, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
            ArrayList<JSONObject> jsonObjects = new ArrayList<>(size);
            Class iterableClass = events.getClass();
            Class[] iteratorTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            Iterator iterator = (Iterator) iterableClass.getMethod(const_.S1(453), iteratorTypes)
                    .invoke(events, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
            while (true) {
                Class iteratorClass = iterator.getClass();
                Class[] hasNextTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
                if (!(Boolean) iteratorClass.getMethod(const_.S1(454), hasNextTypes)
                        .invoke(iterator, new Object[Integer.parseInt(flag) > 1 ? 1 : 0])) {
                    // The array is returned once the reflectively obtained Boolean check is false.
                    return jsonArray;
                }
                Class nextClass = iterator.getClass();
                Class[] nextTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
                JSONObject object = transform((EventData) nextClass.getMethod(const_.S1(455), nextTypes)
                        .invoke(iterator, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]));
                // Events that convert to null, from null input or a JSONException, are left out,
                // so the array can be shorter than the input.
                if (object != null) {
                    Class arrayClass = jsonArray.getClass();
                    Class[] putTypes = new Class[Integer.parseInt(const_.S1(456)) > 0 ? 1 : 0];
                    putTypes[Integer.parseInt(flag) > 1 ? 1 : 0] = Object.class;
                    JSONArray returned = (JSONArray) arrayClass.getMethod(const_.S1(457), putTypes)
                            .invoke(jsonArray, object);
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the caught throwable itself, so callers see the original checked or
            // unchecked exception although this method declares none.
            throw rethrow(thrown);
        }
    }

    @Nullable
    public JSONObject transform(EventData event) {
        // Returning null here makes the collection transform skip the event.
        if (event == null) {
            return null;
        }

        JSONObject object = new JSONObject();
        try {
            // putOpt stores nothing when the value is null, so a missing type, name or timestamp
            // leaves its key absent instead of holding JSON null.
            object.putOpt(const_.S1(458), event.getType());
            object.putOpt(const_.S1(459), event.getName());
            object.putOpt(const_.S1(460), event.getCreatedAtString());
            if (event.getAttributes() != null) {
                object.putOpt(const_.S1(461), event.getAttributes());
            }
            return object;
        } catch (JSONException e) {
            return null;
        }
    }

    @NonNull
    public String transformToCommaSeparatedString(Collection<EventData> events) throws JSONException {
        try {
            // Events that converted to null were already dropped by transform(Collection), so each
            // index up to the length is visited.
            JSONArray array = transform(events);
            StringBuilder builder = new StringBuilder();
            Class arrayClass = array.getClass();
            String flag = const_.S1(462);
            Class[] lengthTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            int length = (Integer) arrayClass.getMethod(const_.S1(463), lengthTypes)
                    .invoke(array, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
            int i;
            // The start index follows the same flag: 1 when its parsed value exceeds 1, otherwise
            // 0.
            if (Integer.parseInt(flag) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            while (true) {
                String toStringName = const_.S1(464);
                // When the index reaches the length, the builder's text is returned through the
                // reflective call named by toStringName.
                if (i >= length) {
                    return (String) builder.getClass().getMethod(toStringName).invoke(builder);
                }
                Class elementArrayClass = array.getClass();
                String sizeFlag = const_.S1(465);
                Class[] getTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                getTypes[Integer.parseInt(flag) > 1 ? 1 : 0] = int.class;
                Method getMethod = elementArrayClass.getMethod(const_.S1(466), getTypes);
                Object[] getArguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                getArguments[Integer.parseInt(flag) > 1 ? 1 : 0] = i;
                JSONObject object = (JSONObject) getMethod.invoke(array, getArguments);
                // Each element's text comes from the same method name used on the builder, invoked
                // with no arguments when the flag is at most 1.
                String objectString = (String) object.getClass()
                        .getMethod(toStringName, new Class[Integer.parseInt(flag) > 1 ? 1 : 0])
                        .invoke(object, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
                Class builderClass = builder.getClass();
                Class[] appendTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                appendTypes[0] = String.class;
                String appendName = const_.S1(467);
                StringBuilder appended = (StringBuilder) builderClass.getMethod(appendName, appendTypes)
                        .invoke(builder, objectString);
                // The separator goes after every element except the last. For example, counting
                // from 0 with length 3, it follows elements 0 and 1 only, so no separator trails.
                if (i != length - 1) {
                    StringBuilder separated = (StringBuilder) builder.getClass()
                            .getMethod(appendName, String.class)
                            .invoke(builder, const_.S1(468));
                }
                i++;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
