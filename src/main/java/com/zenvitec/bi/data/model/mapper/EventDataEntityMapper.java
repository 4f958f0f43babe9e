/*
 * Turns Event entities into EventData, either one at a time or as a whole collection. A single
 * event is copied into an EventData builder, and its attribute map is stored as a Gson JSON
 * string. The collection form walks the input through methods found and invoked by reflection. It
 * passes each element to the single-event transform and hands each result to the output ArrayList.
 * A null event yields null. A Gson failure on the attributes also turns the whole event into null,
 * rather than keeping it without attributes.
 */
package com.zenvitec.bi.data.model.mapper;

import android.support.annotation.Nullable;

import com.zenvitec.bi.data.model.EventData;
import com.zenvitec.bi.entity.Event;
import com.google.gson.Gson;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class EventDataEntityMapper {
    @Nullable
    public EventData transform(Event entity) {
        if (entity == null) {
            return null;
        }

        EventData.Builder builder = new EventData.Builder()
                .type(entity.getType())
                .name(entity.getName())
                .createdAt(entity.getCreatedAt());
        final Map<String, Object> attributesMap = entity.getAttributes();
        // Attributes are optional: a null map leaves the builder's attributes unset, and the event
        // still builds.
        if (attributesMap != null) {
            try {
                final String attributesJson = new Gson().toJson(attributesMap);
                builder.attributes(attributesJson);
            } catch (IncompatibleClassChangeError e) {
                return null;
            }
        }

        return builder.build();
    }

    @Nullable
    public Collection<EventData> transform(Collection<Event> entities) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Collection calls go through reflection with encoded method names
        Class entitiesClass = entities.getClass();
        // Every reflective call below depends on this flag's parsed value: above 1 gives
        // parameter-type and argument arrays of length 1, otherwise length 0.
        String flag = const_.S1(444);
        Class[] sizeTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
        int size = (Integer) entitiesClass.getMethod(const_.S1(445), sizeTypes)
                .invoke(entities, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
        // The Integer returned by the first reflective call only sets this list's starting
        // capacity.
        ArrayList<EventData> data = new ArrayList<>(size);
        Class iterableClass = entities.getClass();
        Class[] iteratorTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
        Iterator iterator = (Iterator) iterableClass.getMethod(const_.S1(446), iteratorTypes)
                .invoke(entities, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]);
        while (true) {
            Class iteratorClass = iterator.getClass();
            Class[] hasNextTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            // The method returns the collected list once this reflectively obtained Boolean is
            // false.
            if (!(Boolean) iteratorClass.getMethod(const_.S1(447), hasNextTypes)
                    .invoke(iterator, new Object[Integer.parseInt(flag) > 1 ? 1 : 0])) {
                return data;
            }
            Class nextClass = iterator.getClass();
            Class[] nextTypes = new Class[Integer.parseInt(flag) > 1 ? 1 : 0];
            // Each element is cast to Event and converted by the single-event transform. A null
            // result is not filtered out; it is passed to the reflective call on the output list
            // like any other.
            final EventData eventData = transform((Event) nextClass.getMethod(const_.S1(448), nextTypes)
                    .invoke(iterator, new Object[Integer.parseInt(flag) > 1 ? 1 : 0]));
            Class dataClass = data.getClass();
            Class[] addTypes = new Class[Integer.parseInt(const_.S1(449)) > 0 ? 1 : 0];
            // The single parameter type is Object, so the lookup matches a one-argument method
            // that takes any object.
            addTypes[Integer.parseInt(flag) > 1 ? 1 : 0] = Object.class;
            ((Boolean) dataClass.getMethod(const_.S1(450), addTypes).invoke(data, eventData)).booleanValue();
        }
    }
}
