/*
 * Loads recent events on the I/O executor and posts them to the main executor. A lower bound on
 * created_at comes from a reflectively called static method, and the DAO returns up to 900 rows
 * above it. A NotifyLoadedRunnable then hands the list to the listener.
 */
package com.zenvitec.bi.data.repository.event.local;

import com.zenvitec.bi.data.repository.event.EventsDataSource;
import com.cyvinix.const_;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

class GetEventsRunnable implements Runnable {
    final EventsDataSource.OnEventsLoadedListener listener;
    final EventsLocalDataSource source;

    GetEventsRunnable(EventsLocalDataSource eventsLocalDataSource, EventsDataSource.OnEventsLoadedListener listener) {
        this.source = eventsLocalDataSource;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Reflective calls whose class, method names and array bounds come from const_ lookups
            Class<?> lookupClass = Class.forName(const_.S1(547));
            String indexValue = const_.S1(548);
            Class[] lookupTypes = new Class[Integer.parseInt(indexValue) > 1 ? 1 : 0];
            // The static call takes no arguments when indexValue is at most 1. 86400000 is
            // subtracted from its long result, so a result of 1000000000 gives a from of
            // 913600000.
            long from = (Long) lookupClass.getMethod(const_.S1(549), lookupTypes)
                    .invoke(null, new Object[Integer.parseInt(indexValue) > 1 ? 1 : 0]) - 86400000L;
            // At most 900 rows are returned, newest id first, and only those with created_at above
            // from.
            List events = source.eventsDao.getEvents(from, 900);
            Executor executor = source.mainExecutor;
            NotifyLoadedRunnable notifyRunnable = new NotifyLoadedRunnable(this, events);
            Class executorClass = executor.getClass();
            String lengthValue = const_.S1(550);
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            // The type array is sized by lengthValue but indexed by indexValue, the same
            // indexValue used for the lookup above.
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = Runnable.class;
            Method method = executorClass.getMethod(const_.S1(551), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = notifyRunnable;
            method.invoke(executor, arguments);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
