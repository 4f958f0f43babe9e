/*
 * Defines a Room row for the events table, holding an id, a type, a name, attribute text and a
 * creation time, with a Builder that assembles one. The Builder's id step also fills in the
 * creation time from a static no-argument method loaded by class name. getCreatedAtString formats
 * that time as text with a fresh SimpleDateFormat, reaching its time-zone and format methods by
 * reflection.
 */
package com.zenvitec.bi.data.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One row of the events table. Instances are immutable and are made either through the constructor
 * or through Builder.
 */
@Entity(tableName = "events")
public class EventData {
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new one on insert; 0 is the
     * value the Builder leaves when id is never called.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private final int id;

    @ColumnInfo(name = "type")
    private final String type;

    @ColumnInfo(name = "name")
    private final String name;

    @ColumnInfo(name = "attributes")
    private final String attributes;

    /**
     * getCreatedAtString reads this as milliseconds since the epoch, because it passes the value
     * to new Date(long).
     */
    @ColumnInfo(name = "created_at")
    private final long createdAt;

    public EventData(int id, String type, String name, String attributes, long createdAt) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.attributes = attributes;
        this.createdAt = createdAt;
    }

    public String getAttributes() {
        return attributes;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getCreatedAtString() {
        try {
            Locale locale = Locale.ENGLISH;
            String pattern = const_.S1(436);
            // A new formatter on each call means no SimpleDateFormat is shared between threads,
            // which matters because that class keeps mutable state.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
            // Reflective calls resolving a time zone and formatting; names, values and slots come from encoded strings
            Class<?> timeZoneSourceClass = Class.forName(const_.S1(437));
            String sizeText = const_.S1(438);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            String indexText = const_.S1(439);
            parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = String.class;
            Method timeZoneMethod = timeZoneSourceClass.getMethod(const_.S1(440), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S1(441);
            // Null is passed as the target, so the looked-up method must be static, and its result
            // must be a TimeZone for the cast to succeed.
            TimeZone timeZone = (TimeZone) timeZoneMethod.invoke(null, arguments);
            Class<?> formatClass = sdf.getClass();
            Class<?>[] zoneParameterTypes = new Class<?>[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            zoneParameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = TimeZone.class;
            Method zoneMethod = formatClass.getMethod(const_.S1(442), zoneParameterTypes);
            Object[] zoneArguments = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            zoneArguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = timeZone;
            zoneMethod.invoke(sdf, zoneArguments);
            long createdAt = this.createdAt;
            Date date = new Date(createdAt);
            Class<?> dateFormatClass = sdf.getClass();
            Class<?>[] dateParameterTypes = new Class<?>[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            dateParameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Date.class;
            // The Date is passed directly as the single varargs argument, and the method must
            // return a String for the cast to succeed.
            return (String) dateFormatClass.getMethod(const_.S1(443), dateParameterTypes).invoke(sdf, date);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fields left unset keep Java defaults: null for the strings and 0 for both id and createdAt.
     */
    public static class Builder {
        private int id;
        private String type;
        private String name;
        private String attributes;
        private long createdAt;

        public Builder attributes(String attributes) {
            this.attributes = attributes;
            return this;
        }

        public EventData build() {
            // build copies the current field values, so the same Builder can be used again to make
            // more rows.
            return new EventData(id, type, name, attributes, createdAt);
        }

        /**
         * Calling id afterwards overwrites this value, so createdAt must be called after id for an
         * explicit time to stick.
         */
        public Builder createdAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder id(int id) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            this.id = id;
            // Reflective static no-argument call supplying the creation time; class and method come from encoded strings
            Class<?> timeSourceClass = Class.forName(const_.S1(433));
            String sizeText = const_.S1(434);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeText) > 1 ? 1 : 0];
            // The result is cast to Long and unboxed into the long field, so a null return throws
            // NullPointerException. The arrays are empty, and the method takes no arguments, when
            // sizeText parses to 1 or less.
            this.createdAt = (Long) timeSourceClass.getMethod(const_.S1(435), parameterTypes)
                    .invoke(null, new Object[Integer.parseInt(sizeText) > 1 ? 1 : 0]);
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
