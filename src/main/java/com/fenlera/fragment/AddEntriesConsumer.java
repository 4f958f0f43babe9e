/*
 * Adapts an RxJava Consumer so that each emitted item is cast to ArrayList and handed to the
 * target's addEntries.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import unnamed.EntryListHandler;

public final class AddEntriesConsumer implements Consumer {
    private final EntryListHandler target;

    public AddEntriesConsumer(EntryListHandler target) {
        super();
        this.target = target;
    }

    @Override
    public final void accept(Object o) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // An item that is not an ArrayList throws ClassCastException here, and a null item passes
        // the cast unchanged.
        this.target.addEntries((ArrayList) o);
    }
}
