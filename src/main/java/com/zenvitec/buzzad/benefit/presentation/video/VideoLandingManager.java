/*
 * Keeps, per ad id, a weak reference to a video presenter and a weak reference to its view, so a
 * caller can later fetch the presenter registered for an id without the registry keeping either
 * object alive. Both maps are read and written only through methods resolved by name at run time.
 * Each key comes from a static int-taking method, also found by name, on a class loaded by name.
 * Registering and unregistering both sweep out entries whose referent is gone. Unregistering then
 * hands a still-live view to the given presenter and passes the id's keys to a method resolved on
 * each map.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.cyvinix.const_;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * No method locks anything, so both HashMaps must only be touched by one thread at a time.
 */
public class VideoLandingManager {

    /**
     * Weakly held presenters, keyed per registration.
     */
    private final Map<Integer, WeakReference<VideoAdContract.Presenter>> presenters = new HashMap<>();
    /**
     * Views are held the same way as presenters. In register both keys come from the same class,
     * method and adId, so each registration adds one entry to each map.
     */
    private final Map<Integer, WeakReference<VideoAdContract.View>> views = new HashMap<>();

    public VideoLandingManager() {
    }

    /**
     * Walks each map's element set and removes every element whose lookup in that map yields null
     * or a reference whose referent has been cleared.
     * Removal goes through the iterator itself, because removing from a HashMap directly while
     * iterating one of its views makes that iterator throw ConcurrentModificationException.
     */
    private void purgeClearedReferences() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Class presenterMapClass = presenters.getClass();
        String arityText = const_.S1(2563);
        // The array length comes from text returned by const_.S1: it is 1 when the parsed number
        // exceeds 1 and 0 otherwise. That text must parse as an int, or a NumberFormatException
        // escapes the method.
        Class[] parameterTypes = new Class[Integer.parseInt(arityText) > 1 ? 1 : 0];
        String setMethodName = const_.S1(2564);
        // The presenters map is asked for its element set through a reflective call whose result
        // must be a Set. The set's iterator is obtained the same way on the next lines.
        Set elementSet = (Set) presenterMapClass.getMethod(setMethodName, parameterTypes)
                .invoke(presenters, new Object[Integer.parseInt(arityText) > 1 ? 1 : 0]);
        Class elementSetClass = elementSet.getClass();
        Class[] iteratorParameterTypes = new Class[Integer.parseInt(arityText) > 1 ? 1 : 0];
        String iteratorMethodName = const_.S1(2565);
        Iterator iterator = (Iterator) elementSetClass.getMethod(iteratorMethodName, iteratorParameterTypes)
                .invoke(elementSet, new Object[Integer.parseInt(arityText) > 1 ? 1 : 0]);
        String conditionMethodName;
        String dropMethodName;
        String lookupMethodName;
        String elementMethodName;
        // Each pass resolves the loop methods again by name. The three names read before the exit
        // check are reused by the view loop, which is why they are assigned ahead of the break,
        // even on the pass that ends the loop when the presenters map is empty.
        while (true) {
            Class iteratorClass = iterator.getClass();
            Class[] conditionParameterTypes = new Class[Integer.parseInt(arityText) > 1 ? 1 : 0];
            conditionMethodName = const_.S1(2566);
            boolean proceed = (Boolean) iteratorClass.getMethod(conditionMethodName, conditionParameterTypes)
                    .invoke(iterator, new Object[Integer.parseInt(arityText) > 1 ? 1 : 0]);
            dropMethodName = const_.S1(2567);
            lookupMethodName = const_.S1(2568);
            elementMethodName = const_.S1(2569);
            if (!proceed) {
                break;
            }
            Object element = iterator.getClass()
                    .getMethod(elementMethodName, new Class[Integer.parseInt(arityText) > 1 ? 1 : 0])
                    .invoke(iterator, new Object[Integer.parseInt(arityText) > 1 ? 1 : 0]);
            Class mapClass = presenters.getClass();
            // This array's length and the slot written on the next line come from two different
            // parsed texts. Their values must agree, or the store throws
            // ArrayIndexOutOfBoundsException.
            Class[] lookupParameterTypes = new Class[Integer.parseInt(const_.S1(2570)) > 0 ? 1 : 0];
            lookupParameterTypes[Integer.parseInt(arityText) > 1 ? 1 : 0] = Object.class;
            WeakReference presenterReference = (WeakReference) mapClass
                    .getMethod(lookupMethodName, lookupParameterTypes).invoke(presenters, element);
            if (presenterReference == null || presenterReference.get() == null) {
                iterator.getClass().getMethod(dropMethodName).invoke(iterator);
            }
        }
        // The view map is swept with the names found above. This time each method is resolved
        // directly with no parameter or one Object parameter, instead of through arrays sized from
        // parsed text.
        Set viewElementSet = (Set) views.getClass().getMethod(setMethodName).invoke(views);
        Iterator viewIterator = (Iterator) viewElementSet.getClass().getMethod(iteratorMethodName)
                .invoke(viewElementSet);
        while ((Boolean) viewIterator.getClass().getMethod(conditionMethodName).invoke(viewIterator)) {
            Object element = viewIterator.getClass().getMethod(elementMethodName).invoke(viewIterator);
            WeakReference viewReference = (WeakReference) views.getClass()
                    .getMethod(lookupMethodName, Object.class).invoke(views, element);
            if (viewReference == null || viewReference.get() == null) {
                viewIterator.getClass().getMethod(dropMethodName).invoke(viewIterator);
            }
        }
    }

    /**
     * Computes a key for adId with a static method of a class loaded by name, then looks up the
     * weak reference stored under that key in the presenters map. The reference is then unwrapped
     * into the returned presenter.
     */
    public VideoAdContract.Presenter getRegisteredPresenter(int adId) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> keyClass = Class.forName(const_.S1(2571));
        String arityText = const_.S1(2572);
        Class[] parameterTypes = new Class[Integer.parseInt(arityText) > 0 ? 1 : 0];
        String indexText = const_.S1(2573);
        parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        // getMethod finds only public methods, and invoke with a null receiver works only for a
        // static one. The result must be an Integer, or the cast fails.
        Method keyMethod = keyClass.getMethod(const_.S1(2574), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(arityText) > 0 ? 1 : 0];
        arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = adId;
        Integer key = (Integer) keyMethod.invoke(null, arguments);
        Class mapClass = presenters.getClass();
        Class[] lookupParameterTypes = new Class[Integer.parseInt(arityText) > 0 ? 1 : 0];
        lookupParameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
        String lookupMethodName = const_.S1(2575);
        Method lookupMethod = mapClass.getMethod(lookupMethodName, lookupParameterTypes);
        Object[] lookupArguments = new Object[Integer.parseInt(arityText) > 0 ? 1 : 0];
        lookupArguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = key;
        WeakReference presenterWeakReference = (WeakReference) lookupMethod.invoke(presenters, lookupArguments);
        // With no entry the method returns null directly. Otherwise the reference is unwrapped
        // through a no-argument method resolved on its own class under the same name used for the
        // map lookup.
        return presenterWeakReference != null
                ? (VideoAdContract.Presenter) presenterWeakReference.getClass()
                .getMethod(lookupMethodName, new Class[Integer.parseInt(indexText) > 1 ? 1 : 0])
                .invoke(presenterWeakReference, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]) : null;
    }

    /**
     * Sweeps stale entries first so collected presenters and views do not pile up. It then stores
     * a weak reference to the presenter and one to the view under keys computed from adId, one
     * entry in each map.
     */
    public void register(int adId, VideoAdContract.Presenter presenter, final VideoAdContract.View view)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        purgeClearedReferences();

        String keyClassName = const_.S1(2576);
        Class<?> keyClass = Class.forName(keyClassName);
        String arityText = const_.S1(2577);
        Class[] parameterTypes = new Class[Integer.parseInt(arityText) > 0 ? 1 : 0];
        String indexText = const_.S1(2578);
        parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        String keyMethodName = const_.S1(2579);
        Method keyMethod = keyClass.getMethod(keyMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(arityText) > 0 ? 1 : 0];
        arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = adId;
        Integer presenterKey = (Integer) keyMethod.invoke(null, arguments);
        WeakReference<VideoAdContract.Presenter> presenterReference = new WeakReference<>(presenter);
        Class mapClass = presenters.getClass();
        String pairArityText = const_.S1(2580);
        // The store method is resolved with two Object parameters. The array length is 2 or 3
        // depending on the parsed text, and the two slots filled below are picked by two other
        // parsed values, which must differ so that both parameters get set.
        Class[] storeParameterTypes = new Class[Integer.parseInt(pairArityText) <= 3 ? 2 : 3];
        storeParameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
        storeParameterTypes[Integer.parseInt(arityText) > 0 ? 1 : 0] = Object.class;
        String storeMethodName = const_.S1(2581);
        Method storeMethod = mapClass.getMethod(storeMethodName, storeParameterTypes);
        Object[] storeArguments = new Object[Integer.parseInt(pairArityText) > 1 ? 2 : 1];
        storeArguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = presenterKey;
        storeArguments[Integer.parseInt(arityText) > 0 ? 1 : 0] = presenterReference;
        storeMethod.invoke(presenters, storeArguments);
        // The view key is computed with the same class and method name from the same adId as the
        // presenter key, so the view entry is stored under the matching key.
        Integer viewKey = (Integer) Class.forName(keyClassName).getMethod(keyMethodName, int.class)
                .invoke(null, adId);
        WeakReference<VideoAdContract.View> viewReference = new WeakReference<>(view);
        views.getClass().getMethod(storeMethodName, Object.class, Object.class).invoke(views, viewKey, viewReference);

        view.setPresenter(null);
    }

    /**
     * Unlike register, this declares no checked exceptions. Every failure, the reflective ones
     * included, is rethrown unchanged through sneakyThrow, so callers see an
     * InvocationTargetException itself rather than its cause.
     */
    public void unregister(int adId, VideoAdContract.Presenter presenter, VideoAdContract.View view) {
        try {
            purgeClearedReferences();

            // The view's presenter is cleared before the registry is read or changed.
            view.setPresenter(null);

            String keyClassName = const_.S1(2582);
            Class<?> keyClass = Class.forName(keyClassName);
            String arityText = const_.S1(2583);
            Class[] parameterTypes = new Class[Integer.parseInt(arityText) > 0 ? 1 : 0];
            String indexText = const_.S1(2584);
            parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
            String keyMethodName = const_.S1(2585);
            Method keyMethod = keyClass.getMethod(keyMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(arityText) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = adId;
            Integer viewKey = (Integer) keyMethod.invoke(null, arguments);
            Class mapClass = views.getClass();
            Class[] lookupParameterTypes = new Class[Integer.parseInt(arityText) > 0 ? 1 : 0];
            lookupParameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
            String lookupMethodName = const_.S1(2586);
            Method lookupMethod = mapClass.getMethod(lookupMethodName, lookupParameterTypes);
            Object[] lookupArguments = new Object[Integer.parseInt(arityText) > 0 ? 1 : 0];
            lookupArguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = viewKey;
            final WeakReference viewWeakReference = (WeakReference) lookupMethod.invoke(views, lookupArguments);
            // The view is handed to the given presenter only when an entry exists and its referent
            // is still present. The view is read through a no-argument method named like the map
            // lookup.
            if (viewWeakReference != null && viewWeakReference.getClass()
                    .getMethod(lookupMethodName, new Class[Integer.parseInt(indexText) > 1 ? 1 : 0])
                    .invoke(viewWeakReference, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]) != null) {
                presenter.setView((VideoAdContract.View) viewWeakReference.getClass()
                        .getMethod(lookupMethodName).invoke(viewWeakReference));
            }

            // For each map the key is recomputed from adId and passed to a method taking one
            // Object parameter, resolved under a single looked-up name.
            Integer presenterKey = (Integer) Class.forName(keyClassName).getMethod(keyMethodName, int.class)
                    .invoke(null, adId);
            Class presenterMapClass = presenters.getClass();
            Class[] discardParameterTypes = {Object.class};
            String discardMethodName = const_.S1(2587);
            presenterMapClass.getMethod(discardMethodName, discardParameterTypes).invoke(presenters, presenterKey);
            Integer viewDiscardKey = (Integer) Class.forName(keyClassName).getMethod(keyMethodName, int.class)
                    .invoke(null, adId);
            views.getClass().getMethod(discardMethodName, Object.class).invoke(views, viewDiscardKey);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only tells the compiler that
            // this path ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
