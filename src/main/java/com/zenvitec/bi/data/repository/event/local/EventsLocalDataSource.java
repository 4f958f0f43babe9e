/*
 * Local EventsDataSource that moves each request off the caller's thread. Each public method wraps
 * its work in a runnable (count loader, get, save or delete) and hands it to ioExecutor. Those
 * runnables call the DAO and post the listener notification to mainExecutor. The DAO and
 * mainExecutor fields are package-private because the runnables read them directly from this
 * instance, and each hand-off is a reflective call named by const_.S1 whose throwables are
 * rethrown unchecked.
 */
package com.zenvitec.bi.data.repository.event.local;

import android.support.annotation.NonNull;

import com.zenvitec.bi.data.model.EventData;
import com.zenvitec.bi.data.repository.event.EventsDataSource;
import com.cyvinix.const_;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class EventsLocalDataSource implements EventsDataSource {
    /**
     * Shared with the runnables, which call it on the ioExecutor thread.
     */
    final EventsDao eventsDao;
    final Executor mainExecutor;
    private final Executor ioExecutor;

    public EventsLocalDataSource(EventsDao eventDao) {
        // The default single-thread executor runs DAO work one task at a time in submission order,
        // and MainThreadExecutor delivers results on the main looper.
        this(eventDao, Executors.newSingleThreadExecutor(), new MainThreadExecutor());
    }

    public EventsLocalDataSource(EventsDao eventDao, Executor ioExecutor, Executor mainExecutor) {
        this.eventsDao = eventDao;
        this.ioExecutor = ioExecutor;
        this.mainExecutor = mainExecutor;
    }

    @Override
    public void getEventsCount(@NonNull OnEventsCountLoadedListener listener) {
        try {
            Executor executor = this.ioExecutor;
            EventsCountLoader loader = new EventsCountLoader(this, listener);
            // Reflective call whose method name and array bounds come from const_ lookups
            Class executorClass = executor.getClass();
            String lengthValue = const_.S1(525);
            // The type and argument arrays get one slot only when lengthValue parses above 0. That
            // slot is index 1 when indexValue exceeds 1, else 0, and holds Runnable.class and the
            // loader.
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            String indexValue = const_.S1(526);
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = Runnable.class;
            Method method = executorClass.getMethod(const_.S1(527), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = loader;
            // An exception thrown by the invoked method arrives wrapped in
            // InvocationTargetException and is rethrown without unwrapping.
            method.invoke(executor, arguments);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void getEvents(@NonNull OnEventsLoadedListener listener) {
        try {
            Executor executor = this.ioExecutor;
            GetEventsRunnable runnable = new GetEventsRunnable(this, listener);
            // Reflective call whose method name and array bounds come from const_ lookups
            Class executorClass = executor.getClass();
            String lengthValue = const_.S1(522);
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            String indexValue = const_.S1(523);
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = Runnable.class;
            Method method = executorClass.getMethod(const_.S1(524), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = runnable;
            method.invoke(executor, arguments);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void saveEvents(@NonNull Collection<EventData> eventDatas, @NonNull OnEventsSavedListener listener) {
        try {
            Executor executor = this.ioExecutor;
            SaveEventsRunnable runnable = new SaveEventsRunnable(this, eventDatas, listener);
            // Reflective call whose method name and array bounds come from const_ lookups
            Class executorClass = executor.getClass();
            String lengthValue = const_.S1(528);
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            String indexValue = const_.S1(529);
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = Runnable.class;
            Method method = executorClass.getMethod(const_.S1(530), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = runnable;
            method.invoke(executor, arguments);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void deleteEvents(@NonNull Collection<EventData> eventDatas, @NonNull OnEventsDeletedListener listener) {
        try {
            Executor executor = this.ioExecutor;
            DeleteEventsRunnable runnable = new DeleteEventsRunnable(this, eventDatas, listener);
            // Reflective call whose method name and array bounds come from const_ lookups
            Class executorClass = executor.getClass();
            String lengthValue = const_.S1(519);
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            String indexValue = const_.S1(520);
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = Runnable.class;
            Method method = executorClass.getMethod(const_.S1(521), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = runnable;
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
