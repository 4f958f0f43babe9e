/*
 * Contract for saving one event, declaring the checked reflection exceptions that implementations
 * may throw.
 */
package com.zenvitec.bi.domain;

import com.zenvitec.bi.entity.Event;

import java.lang.reflect.InvocationTargetException;

public interface EventsRepository {
    void saveEvent(Event event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
