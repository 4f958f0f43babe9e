/*
 * Runs on the I/O executor to delete a batch of events. It walks the given collection, gathers
 * each EventData id into a list, deletes those rows through the DAO, and posts a
 * NotifyDeletedRunnable with the deleted row count to the main executor. Every collection,
 * iterator, list and executor call goes through reflection with names taken from const_.S1, and
 * any throwable is rethrown unchecked.
 */
package com.zenvitec.bi.data.repository.event.local;

import com.zenvitec.bi.data.model.EventData;
import com.zenvitec.bi.data.repository.event.EventsDataSource;
import com.cyvinix.const_;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Executor;

class DeleteEventsRunnable implements Runnable {
    /**
     * Holds the EventData objects passed in, not bare ids; each element is cast to EventData when
     * it is read.
     */
    final Collection ids;
    final EventsDataSource.OnEventsDeletedListener listener;
    final EventsLocalDataSource source;

    DeleteEventsRunnable(EventsLocalDataSource eventsLocalDataSource, Collection events, EventsDataSource.OnEventsDeletedListener listener) {
        this.source = eventsLocalDataSource;
        this.ids = events;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Reflective calls whose method names and array bounds come from const_ lookups
            Collection events = this.ids;
            Class collectionClass = events.getClass();
            String indexValue = const_.S1(537);
            // For these zero-argument lookups the type and argument arrays are empty unless the
            // parsed value exceeds 1, in which case they get one slot.
            Class[] capacityTypes = new Class[Integer.parseInt(indexValue) > 1 ? 1 : 0];
            // The returned int is used only to presize idList.
            int capacity = (Integer) collectionClass.getMethod(const_.S1(538), capacityTypes)
                    .invoke(events, new Object[Integer.parseInt(indexValue) > 1 ? 1 : 0]);
            ArrayList<Integer> idList = new ArrayList<>(capacity);
            Collection iterated = this.ids;
            Class iteratedClass = iterated.getClass();
            Class[] iteratorTypes = new Class[Integer.parseInt(indexValue) > 1 ? 1 : 0];
            Iterator iterator = (Iterator) iteratedClass.getMethod(const_.S1(539), iteratorTypes)
                    .invoke(iterated, new Object[Integer.parseInt(indexValue) > 1 ? 1 : 0]);
            // Loops until the reflective condition call on the iterator returns false. Each pass
            // reads one element as EventData and keeps its id.
            while (true) {
                Class iteratorClass = iterator.getClass();
                Class[] conditionTypes = new Class[Integer.parseInt(indexValue) > 1 ? 1 : 0];
                if (!(Boolean) iteratorClass.getMethod(const_.S1(540), conditionTypes)
                        .invoke(iterator, new Object[Integer.parseInt(indexValue) > 1 ? 1 : 0])) {
                    break;
                }
                Class elementIteratorClass = iterator.getClass();
                Class[] elementTypes = new Class[Integer.parseInt(indexValue) > 1 ? 1 : 0];
                int id = ((EventData) elementIteratorClass.getMethod(const_.S1(541), elementTypes)
                        .invoke(iterator, new Object[Integer.parseInt(indexValue) > 1 ? 1 : 0])).getId();
                Class<?> lookupClass = Class.forName(const_.S1(542));
                // The id goes to a static method with an int parameter, and its Integer result is
                // kept. The type array has one slot when S1(543) parses above 0, and that slot's
                // index is 1 only when indexValue exceeds 1.
                Class[] lookupTypes = new Class[Integer.parseInt(const_.S1(543)) > 0 ? 1 : 0];
                lookupTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = int.class;
                Integer boxedId = (Integer) lookupClass.getMethod(const_.S1(544), lookupTypes).invoke(null, id);
                Class listClass = idList.getClass();
                // The boxed id is passed to idList through a method that takes one Object; the
                // Boolean it returns is discarded.
                Class[] listTypes = {Object.class};
                ((Boolean) listClass.getMethod(const_.S1(545), listTypes).invoke(idList, boxedId)).booleanValue();
            }
            // The delete runs on this thread, so it finishes before the count is posted. An empty
            // idList binds no placeholders.
            int deletedCount = source.eventsDao.deleteEvents(idList);
            Executor executor = source.mainExecutor;
            NotifyDeletedRunnable notifyRunnable = new NotifyDeletedRunnable(this, deletedCount);
            Class executorClass = executor.getClass();
            Class[] executorTypes = {Runnable.class};
            // The listener receives deletedCount on whatever thread mainExecutor uses, which is
            // the main looper by default.
            executorClass.getMethod(const_.S1(546), executorTypes).invoke(executor, notifyRunnable);
        } catch (Throwable throwable) {
            // A failure inside the reflectively called method arrives as InvocationTargetException
            // and is rethrown as is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
