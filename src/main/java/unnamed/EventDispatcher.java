/*
 * Delivers events to listeners that are held only weakly and grouped in a map keyed by a Class,
 * which each listener reports through getType. post queues an event and, depending on a check of
 * the queue, either leaves it for a call already draining or drains the queue itself, handing each
 * event to dispatchToListeners. Dispatch asks the event for its key Class, prunes cleared
 * references from that group, and calls accepts and then process on every live listener. register,
 * unregister and post are synchronized and share the map and the queue. Collection and reference
 * operations go through reflection with method names decoded at run time.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class EventDispatcher<T extends EventListener2, E extends SerializableModel> {

    /**
     * Maps an event Class to the references of its listeners; register creates each list on first
     * use, and no shown method removes a key.
     */
    private final Map<Class<E>, List<WeakReference<T>>> listenersByEvent;

    /**
     * ArrayDeque gives first-in, first-out order for events waiting to be delivered by the
     * draining call.
     */
    private final Queue<E> pendingEvents;
    public EventDispatcher() {
        this.listenersByEvent = new HashMap<Class<E>, List<WeakReference<T>>>();
        this.pendingEvents = new ArrayDeque<E>();
    }

    /**
     * Queues the event. Events posted while a dispatch is already running are delivered
     * in order by the outer call; each event stays at the head of the queue until its
     * listeners have been notified.
     */
    public synchronized void post(final E event) {
        try {
            // Branches on the Boolean result of a queue method named by decoded text; the Class
            // and Object arrays have length 0 or 1, depending on whether the parsed decoded text
            // exceeds 1.
            if ((Boolean) pendingEvents.getClass().getMethod(StringCipher.decryptBytes10(195253061, -1461047228, new byte[]{}, -668302823, 1676379051), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0]).invoke(pendingEvents, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0])) {
                // Both branches pass the event to the same one-argument queue method, but only
                // this branch goes on to drain; the else branch returns at once and leaves the
                // event queued.
                pendingEvents.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1862983528, 1764957077, 1304074325), Object.class).invoke(pendingEvents, event);
            } else {
                pendingEvents.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1862983528, 1764957077, 1304074325), Object.class).invoke(pendingEvents, event);
                return;
            }

            // The loop repeats the same Boolean check, negated; each pass passes the result of one
            // queue call to dispatch and only then makes a separate no-argument call on the queue.
            while (!(Boolean) pendingEvents.getClass().getMethod(StringCipher.decryptBytes10(195253061, -1461047228, new byte[]{}, -668302823, 1676379051), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0]).invoke(pendingEvents, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0])) {
                dispatchToListeners((E) pendingEvents.getClass().getMethod(StringCipher.decryptBytes7(503266594, -35149940, -604086212, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0]).invoke(pendingEvents, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0]));
                pendingEvents.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1562435159, -238851383, 1666540986)).invoke(pendingEvents);
            }
        } catch (Throwable thrown) {
            // Any Throwable leaves unchanged and unwrapped, so callers can receive checked
            // exceptions such as InvocationTargetException although post declares none; the
            // monitor is released as it propagates.
            throw sneakyRethrow(thrown);
        }
    }

    private void dispatchToListeners(final E event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final Map<Class<E>, List<WeakReference<T>>> listenersByEvent = this.listenersByEvent;
        if (listenersByEvent == null) {
            return;
        }

        // The lookup key is the Class returned by a method invoked on the event itself, not
        // event.getClass(), so the event decides which listener group receives it.
        final Class<E> eventClass = (Class<E>) event.getClass().getMethod(StringCipher.decryptBytes3(-1292635579, -1450049590, new byte[]{})).invoke(event);
        // If no listener was ever registered under that key, the map yields null and the event is
        // dropped without error.
        List<WeakReference<T>> listeners = (List<WeakReference<T>>) listenersByEvent.getClass().getMethod(StringCipher.decryptBytes10(1662829201, 1538572351, new byte[]{}, 786038444, 240417383), Object.class).invoke(listenersByEvent, eventClass);
        if (listeners == null) {
            return;
        }

        // Pruning mutates the shared list, so cleared references are dropped before the check on
        // whether any listener remains.
        pruneDeadListeners(listeners);
        if ((Boolean)listeners.getClass().getMethod(StringCipher.decryptBytes10(195253061, -1461047228, new byte[]{}, -668302823, 1676379051), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0]).invoke(listeners, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0])) {
            return;
        }

        // Iterating over a copy lets a listener call register or unregister from inside process on
        // this thread, since the monitor is reentrant, without disturbing the traversal.
        final List<WeakReference<T>> listenersCopy = new ArrayList<WeakReference<T>>(listeners);
        final Iterator<WeakReference<T>> iterator = (Iterator<WeakReference<T>>) listenersCopy.getClass().getMethod(StringCipher.decryptBytes6(-490787945, 1686026202, new byte[]{}, 246201150), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0]).invoke(listenersCopy, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0]);

        while ((Boolean)iterator.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1523309754, -2060822775)).invoke(iterator)) {
            final WeakReference<T> listenerRef = (WeakReference<T>) iterator.getClass().getMethod(StringCipher.decryptBytes5(-333930406, new byte[]{}, 331648312, 1599023025)).invoke(iterator);
            // A reference can be cleared between the prune and this read, so the referent is
            // checked for null again; accepts lets each listener filter events before process
            // runs.
            final T listener = (T) listenerRef.getClass().getMethod(StringCipher.decryptBytes10(1662829201, 1538572351, new byte[]{}, 786038444, 240417383)).invoke(listenerRef);
            if (listener != null && listener.accepts(event)) {
                listener.process(event);
            }
        }
    }

    /**
     * Registers the given listener for its event class. The listener is only held weakly, so it
     * receives events until it is garbage collected or removed with {@link #unregister}.
     *
     * @param t the {@link EventListener2} instance to register
     * @return {@code false} if the listener was already registered
     */
    public synchronized boolean register(final T t) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (t == null) {
            // A null listener is not registered; the result comes from comparing parsed decoded
            // text with 1, not from a literal.
            return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1;
        }

        // The group key is the listener's getType, which must equal the Class that dispatch
        // obtains from an event for that listener to be reached.
        final Class<E> eventClass = (Class<E>) t.getType();
        // Creates the list on the first registration for a class, through reflective one-argument
        // and two-argument map calls.
        if (listenersByEvent.getClass().getMethod(StringCipher.decryptBytes10(1662829201, 1538572351, new byte[]{}, 786038444, 240417383), Object.class).invoke(listenersByEvent, eventClass) == null) {
            listenersByEvent.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 1041941941, 2135518295, -1331484820), Object.class, Object.class).invoke(listenersByEvent, eventClass, new ArrayList<WeakReference<T>>());
        }

        final List<WeakReference<T>> listeners = (List<WeakReference<T>>) listenersByEvent.getClass().getMethod(StringCipher.decryptBytes10(1662829201, 1538572351, new byte[]{}, 786038444, 240417383), Object.class).invoke(listenersByEvent, eventClass);

        // Pruning first keeps the duplicate scan from visiting cleared references and stops dead
        // entries from accumulating.
        pruneDeadListeners(listeners);
        final int listenersSize = (Integer)listeners.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 705557101, 1642010958, 565812451)).invoke(listeners);
        // Duplicates are detected by identity (==) on the referent, so two equal but distinct
        // listener objects are both registered.
        for (int i = 0; i < listenersSize; i++) {
            final WeakReference<T> listenerRef = (WeakReference<T>)listeners.getClass().getMethod(StringCipher.decryptBytes10(1662829201, 1538572351, new byte[]{}, 786038444, 240417383), int.class).invoke(listeners, i);
            if (listenerRef.getClass().getMethod(StringCipher.decryptBytes10(1662829201, 1538572351, new byte[]{}, 786038444, 240417383)).invoke(listenerRef) == t) {
                return false;
            }
        }

        final WeakReference<T> newListener = new WeakReference<T>(t);
        // Returns the Boolean result of the same one-argument method that post uses to hand events
        // to the queue.
        return (Boolean)listeners.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1862983528, 1764957077, 1304074325), Object.class).invoke(listeners, newListener);
    }

    /**
     * Unregisters a given {@code listener} previously registered with {@link #register}.
     * Its weak reference is cleared and dropped from the list on the next prune.
     *
     * @param t the {@link EventListener2} instance to unregister
     * @return {@code true} if the listener was found; {@code false} otherwise
     */
    @SuppressWarnings("unchecked")
    public synchronized boolean unregister(@Nullable final T t) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (t == null) {
            return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1;
        }

        // The list is found through the listener's current getType, so a listener whose type
        // differs from when it registered is not found.
        final List<WeakReference<T>> listeners = (List<WeakReference<T>>)listenersByEvent.getClass().getMethod(StringCipher.decryptBytes10(1662829201, 1538572351, new byte[]{}, 786038444, 240417383), Object.class).invoke(listenersByEvent, t.getType());
        if (listeners == null) {
            return Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1;
        }

        // The start index is 0 or 1, decided by the same parsed-text comparison that post uses for
        // array lengths.
        int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0;
        // The size is read once; the loop below never changes the list's length, so the bound
        // stays valid.
        final int listenersSize = (Integer)listeners.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 705557101, 1642010958, 565812451), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0]).invoke(listeners, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0]);
        for (; i < listenersSize; i++) {
            final WeakReference<T> listenerRef = (WeakReference<T>)listeners.getClass().getMethod(StringCipher.decryptBytes10(1662829201, 1538572351, new byte[]{}, 786038444, 240417383), int.class).invoke(listeners, i);
            if (listenerRef.getClass().getMethod(StringCipher.decryptBytes10(1662829201, 1538572351, new byte[]{}, 786038444, 240417383)).invoke(listenerRef) == t) {
                // The entry is not taken out of the list here; only a no-argument method is
                // invoked on the reference, and a later prune compacts the list.
                final WeakReference<T> listener = (WeakReference<T>)listeners.getClass().getMethod(StringCipher.decryptBytes10(1662829201, 1538572351, new byte[]{}, 786038444, 240417383), int.class).invoke(listeners, i);
                listener.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1273472151, -908309098, 328998935, -2088259980)).invoke(listener);
                return true;
            }
        }

        return false;
    }

    /**
     * Compacts the list in place, keeping only references whose listener is still alive.
     */
    private void pruneDeadListeners(final List<WeakReference<T>> listeners) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (listeners == null) {
            return;
        }

        // newEndIndex is the write position and currentIndex the read position; both start at the
        // same value, 0 or 1 from the parsed decoded text.
        int newEndIndex = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0;
        int currentIndex = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0;
        // The size is re-read each pass but stays constant, because this loop only overwrites
        // slots. Starting at 0, [live A, cleared, live B] writes A to 0 and B to 1, leaving
        // newEndIndex at 2.
        for (; currentIndex < (Integer)listeners.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 705557101, 1642010958, 565812451), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0]).invoke(listeners, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -595084248, 837291975)) > 1 ? 1 : 0]); currentIndex++) {
            final WeakReference<T> listenerRef = (WeakReference<T>)listeners.getClass().getMethod(StringCipher.decryptBytes10(1662829201, 1538572351, new byte[]{}, 786038444, 240417383), int.class).invoke(listeners, currentIndex);
            if (listenerRef.getClass().getMethod(StringCipher.decryptBytes10(1662829201, 1538572351, new byte[]{}, 786038444, 240417383)).invoke(listenerRef) != null) {
                listeners.getClass().getMethod(StringCipher.decryptBytes6(456207117, -228091844, new byte[]{}, 1331298488), int.class, Object.class).invoke(listeners, newEndIndex++, listenerRef);
            }
        }
        // Trims the slots from the last index down to newEndIndex, working backwards so no index
        // still to visit shifts; in the example only index 2 goes, leaving [A, B].
        for (int j = (Integer)listeners.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 705557101, 1642010958, 565812451)).invoke(listeners) - 1; j >= newEndIndex; j--) {
            listeners.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1562435159, -238851383, 1666540986), int.class).invoke(listeners, j);
        }
    }

    /**
     * The cast to the inferred type X lets the compiler accept throwing a checked Throwable
     * without declaring it; at run time the same object is thrown, and the RuntimeException return
     * type only lets callers write throw.
     */
    private static <X extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws X {
        throw (X) thrown;
    }

}
