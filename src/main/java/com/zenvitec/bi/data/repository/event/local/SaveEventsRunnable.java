/*
 * Inserts a batch of events through the DAO on the I/O executor, then posts a NotifySavedRunnable
 * to the main executor so the listener gets the saved collection.
 */
package com.zenvitec.bi.data.repository.event.local;

import com.zenvitec.bi.data.repository.event.EventsDataSource;
import com.cyvinix.const_;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.concurrent.Executor;

class SaveEventsRunnable implements Runnable {
    /**
     * Read again by NotifySavedRunnable, which hands this same collection to the listener.
     */
    final Collection events;
    final EventsDataSource.OnEventsSavedListener listener;
    final EventsLocalDataSource source;

    SaveEventsRunnable(EventsLocalDataSource eventsLocalDataSource, Collection eventDatas, EventsDataSource.OnEventsSavedListener listener) {
        this.source = eventsLocalDataSource;
        this.events = eventDatas;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // The insert completes in one transaction before the notification is posted. If it
            // throws, nothing is posted and the throwable propagates.
            source.eventsDao.insertEvent(events);
            Executor executor = source.mainExecutor;
            NotifySavedRunnable notifyRunnable = new NotifySavedRunnable(this);
            // Reflective call whose method name and array bounds come from const_ lookups
            Class executorClass = executor.getClass();
            String lengthValue = const_.S1(534);
            // The arrays get one slot only when lengthValue parses above 0. That slot is index 1
            // when indexValue exceeds 1, else 0.
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            String indexValue = const_.S1(535);
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = Runnable.class;
            Method method = executorClass.getMethod(const_.S1(536), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = notifyRunnable;
            method.invoke(executor, arguments);
        } catch (Throwable throwable) {
            // Throwables are rethrown on the executor thread, not to the caller of saveEvents.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
