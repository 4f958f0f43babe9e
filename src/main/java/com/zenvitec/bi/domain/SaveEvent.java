/*
 * A use case that passes one event straight to the repository and lets its checked reflection
 * exceptions reach the caller unchanged.
 */
package com.zenvitec.bi.domain;

import com.zenvitec.bi.entity.Event;

import java.lang.reflect.InvocationTargetException;

public class SaveEvent {
    private final EventsRepository repository;

    public SaveEvent(EventsRepository repository) {
        this.repository = repository;
    }

    public void execute(Event event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.repository.saveEvent(event);
    }
}
