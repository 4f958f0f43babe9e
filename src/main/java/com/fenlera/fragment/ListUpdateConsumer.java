/*
 * Takes each item it receives as an ArrayList and passes it to ListUpdater.updateList. The
 * reflection exceptions declared on accept come from that call.
 */
package com.fenlera.fragment;

import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import unnamed.ListUpdater;

public final class ListUpdateConsumer implements Consumer{
    private final ListUpdater listUpdater;

    public ListUpdateConsumer(ListUpdater listUpdater) {
        this.listUpdater = listUpdater;
    }

    @Override
    public final void accept(Object object) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The cast is to the raw ArrayList type, so element types are not checked here. A List
        // that is not an ArrayList still throws ClassCastException.
        ArrayList arrayList = (ArrayList)object;
        this.listUpdater.updateList(arrayList);
    }
}
