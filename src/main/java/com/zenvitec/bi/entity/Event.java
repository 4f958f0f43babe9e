/*
 * Holds an event record of type, name, attribute map and creation time in final fields, built only
 * through the nested Builder. The Builder stamps the current time when it is constructed,
 * createdAt can override that stamp, and build passes the four values to the private constructor.
 */
package com.zenvitec.bi.entity;

import java.util.Map;

public class Event {
    private final String type;
    private final String name;
    /**
     * The map reference is stored and returned as given, so changes made through it by a caller
     * show up in this event.
     */
    private final Map<String, Object> attributes;
    private final long createdAt;

    private Event(String type, String name, Map<String, Object> attributes, long createdAt) {
        this.type = type;
        this.name = name;
        this.attributes = attributes;
        this.createdAt = createdAt;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public static class Builder {
        private String type;
        private String name;
        private Map<String, Object> attributes;
        private long createdAt;

        /**
         * Defaults the timestamp to milliseconds since the epoch at the moment the builder is
         * made, not when build is called.
         */
        public Builder() {
            createdAt = System.currentTimeMillis();
        }

        public Builder attributes(Map<String, Object> attributes) {
            this.attributes = attributes;
            return this;
        }

        /**
         * Fields never set stay null, and build does no validation.
         */
        public Event build() {
            return new Event(type, name, attributes, createdAt);
        }

        public Builder createdAt(long createdAt) {
            this.createdAt = createdAt;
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
