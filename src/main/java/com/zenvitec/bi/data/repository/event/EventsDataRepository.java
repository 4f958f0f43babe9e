/*
 * Stores analytics events locally and moves them to a remote source in passes. saveEvent saves a
 * mapped event locally, and the save callback calls syncIfNeeded, which either posts a delayed
 * PendingSyncRunnable or, while a task waits or a pass runs, checks whether the local count
 * exceeds 1000 to flush at once. A pass runs load, remote save, local delete, then
 * checkEventCount, which re-enters syncIfNeeded up to 10 times while events remain. The
 * package-private fields pendingTask, syncing and retryCount are shared state read and written by
 * the listener classes.
 */
package com.zenvitec.bi.data.repository.event;

import android.os.Handler;

import com.zenvitec.bi.data.model.EventData;
import com.zenvitec.bi.data.model.mapper.EventDataEntityMapper;
import com.zenvitec.bi.data.repository.app.AppInfoHolder;
import com.zenvitec.bi.domain.EventsRepository;
import com.zenvitec.bi.entity.AppInfo;
import com.zenvitec.bi.entity.Event;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

public class EventsDataRepository implements EventsRepository {
    /**
     * Tag read by the listeners' failure paths.
     */
    final static String LOG_TAG = EventsDataRepository.class.getSimpleName();

    /**
     * Store where events are saved, counted, loaded and deleted.
     */
    final EventsDataSource localSource;

    /**
     * Receives each loaded batch; only saveEvents is called on it.
     */
    final EventsDataSource remoteSource;
    private final EventDataEntityMapper entityMapper;
    private final AppInfoHolder appInfoHolder;
    /**
     * Number of consecutive re-syncs started by RetryCountListener, which resets it when no events
     * remain or 10 is reached.
     */
    int retryCount;
    /**
     * The posted PendingSyncRunnable, or null when none is waiting; cleared by the runnable itself
     * and by cancelPendingTask.
     */
    Runnable pendingTask;
    /**
     * Marks a running load, send and delete pass; loadEvents returns early while it is set, and
     * the pass listeners reset it.
     */
    boolean syncing;
    private Handler handler;

    public EventsDataRepository(
            EventsDataSource localSource,
            EventsDataSource remoteSource,
            EventDataEntityMapper entityMapper,
            AppInfoHolder appInfoHolder) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
        this.entityMapper = entityMapper;
        this.appInfoHolder = appInfoHolder;
        // A no-argument Handler binds to the Looper of the constructing thread, so the repository
        // must be created on a thread with a Looper, and posted tasks run there.
        this.handler = new Handler();
    }

    /**
     * Save an event to be synced later.
     */
    @Override
    public void saveEvent(Event event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        EventData eventEntity = entityMapper.transform(event);
        EventsDataSource localSource = this.localSource;
        // The event is wrapped into a set through a reflectively resolved factory method.
        Class<?> factoryClass = Class.forName(const_.S1(502));
        String sizeFlag = const_.S1(503);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
        String indexFlag = const_.S1(504);
        paramTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Object.class;
        Method factoryMethod = factoryClass.getMethod(const_.S1(505), paramTypes);
        Object[] args = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
        args[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = eventEntity;
        // EventsSavedCallback continues after the local save by calling syncIfNeeded.
        localSource.saveEvents((Set) factoryMethod.invoke(null, args),
                new EventsSavedCallback(this));
    }

    /**
     * Removes the waiting runnable through a Handler method named by a constant and then clears
     * pendingTask; it does nothing when no task is pending.
     */
    final void cancelPendingTask() {
        Runnable pendingTask = this.pendingTask;
        if (pendingTask != null) {
            try {
                Handler handler = this.handler;
                Class<?> handlerClass = handler.getClass();
                String sizeFlag = const_.S1(488);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                String indexFlag = const_.S1(489);
                paramTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Runnable.class;
                Method method = handlerClass.getMethod(const_.S1(490), paramTypes);
                Object[] args = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                args[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = pendingTask;
                method.invoke(handler, args);
                this.pendingTask = null;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }
    }

    /**
     * RetryCountListener uses the count to decide whether another pass should follow.
     */
    final void checkEventCount() {
        localSource.getEventsCount(new RetryCountListener(this));
    }

    /* Delay in milliseconds for the pending sync, derived from the app's period when
     * it is known and 10 seconds otherwise.
     */
    private long SafeLongParser() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppInfo appInfo = this.appInfoHolder.getAppInfo();
        if (appInfo != null) {
            // The period is in seconds, so 30 becomes 30000 ms; multiplying by a long literal
            // keeps large periods from overflowing int.
            long periodMillis = appInfo.getPeriod() * 1000L;
            Class<?> helperClass = Class.forName(const_.S1(491));
            String sizeFlag = const_.S1(492);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(sizeFlag) > 1 ? 2 : 1];
            String firstIndexFlag = const_.S1(493);
            paramTypes[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = long.class;
            String secondIndexFlag = const_.S1(494);
            paramTypes[Integer.parseInt(secondIndexFlag) > 0 ? 1 : 0] = long.class;
            Method method = helperClass.getMethod(const_.S1(495), paramTypes);
            Object[] args = new Object[Integer.parseInt(sizeFlag) > 3 ? 3 : 2];
            args[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = 10000L;
            args[Integer.parseInt(secondIndexFlag) <= 0 ? 0 : 1] = periodMillis;
            // A static helper resolved by name receives 10000 and the period, and its Long result
            // is used as the delay as is.
            return (Long) method.invoke(null, args);
        }
        return 10000L;
    }

    /**
     * Called after every local save and every retry. When a task is waiting or a pass is running,
     * nothing new is scheduled; instead FlushCountListener may cancel the wait and start a pass at
     * once.
     */
    final void syncIfNeeded() {
        if (pendingTask != null || syncing) {
            localSource.getEventsCount(new FlushCountListener(this));
            return;
        }
        schedulePendingTask();
    }

    private void schedulePendingTask() {
        try {
            // pendingTask is set before posting, so later syncIfNeeded calls take the flush-check
            // branch instead of scheduling again.
            pendingTask = new PendingSyncRunnable(this);
            Handler handler = this.handler;
            Runnable pendingTask = this.pendingTask;
            long delay = SafeLongParser();
            Class<?> handlerClass = handler.getClass();
            String sizeFlag = const_.S1(497);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(sizeFlag) > 1 ? 2 : 1];
            String firstIndexFlag = const_.S1(498);
            paramTypes[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = Runnable.class;
            String secondIndexFlag = const_.S1(499);
            paramTypes[Integer.parseInt(secondIndexFlag) > 0 ? 1 : 0] = long.class;
            // Posts the task with the computed delay through a Handler method resolved by name;
            // its boolean result is discarded.
            Method method = handlerClass.getMethod(const_.S1(500), paramTypes);
            Object[] args = new Object[Integer.parseInt(sizeFlag) <= 3 ? 2 : 3];
            args[Integer.parseInt(firstIndexFlag) > 1 ? 1 : 0] = pendingTask;
            args[Integer.parseInt(secondIndexFlag) <= 0 ? 0 : 1] = delay;
            ((Boolean) method.invoke(handler, args)).booleanValue();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    final void loadEvents() {
        // A call made during a running pass does nothing, so passes do not overlap.
        if (syncing) {
            return;
        }
        // The flag is set from a parsed constant, then LoadedEventsListener continues the pass
        // when the local load finishes.
        syncing = Integer.parseInt(const_.S1(501)) > 0;
        localSource.getEvents(new LoadedEventsListener(this));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
