/*
 * Counts saved events newer than a cutoff set one day before a time value obtained by reflection.
 * It then hands the count to the data source's main executor through a one-argument method that is
 * also found by reflection. The count query runs on whichever thread calls run, while the
 * notification runnable is passed to the executor. Any failure, including a flag string that is
 * not a number, is rethrown unchanged.
 */
package com.zenvitec.bi.data.repository.event.local;

import com.zenvitec.bi.data.repository.event.EventsDataSource;
import com.cyvinix.const_;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

class EventsCountLoader implements Runnable {
    @Override
    public void run() {
        try {
            // The time source is looked up reflectively from encrypted names.
            Class<?> targetClass = Class.forName(const_.S1(552));
            String indexFlag = const_.S1(553);
            Class[] noParamTypes = new Class[Integer.parseInt(indexFlag) > 1 ? 1 : 0];
            long cutoff = (Long) targetClass.getMethod(const_.S1(554), noParamTypes)
                    .invoke(null, new Object[Integer.parseInt(indexFlag) > 1 ? 1 : 0]) - (1000 * 60 * 60 * 24);
            int savedEventsCount = dataSource.eventsDao.getEventsCount(cutoff);
            Executor executor = dataSource.mainExecutor;
            NotifyCountLoadedRunnable notifyRunnable = new NotifyCountLoadedRunnable(this, savedEventsCount);
            Class executorClass = executor.getClass();
            String sizeFlag = const_.S1(555);
            Class[] paramTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            // The slot written is index 0 when the flag parses to 1 or less, and index 1
            // otherwise. With sizeFlag at 1 and indexFlag at 1, the single slot holds
            // Runnable.class.
            paramTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Runnable.class;
            Method method = executorClass.getMethod(const_.S1(556), paramTypes);
            Object[] args = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            args[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = notifyRunnable;
            method.invoke(executor, args);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Supplies both the DAO for the count query and the executor that receives the result.
     */
    final EventsLocalDataSource dataSource;
    final EventsDataSource.OnEventsCountLoadedListener listener;

    EventsCountLoader(EventsLocalDataSource dataSource, EventsDataSource.OnEventsCountLoadedListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable leaves as it is;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
