/*
 * Repeatedly collects the active ad sessions from AdSessionRegistry and sorts each one into a
 * visible or a hidden set by checking its view and that view's parent chain for a visibility
 * issue. The results become JSON state, which is queued on a PublishDispatcher. start() builds a
 * background Handler and gives it flushTask and pollTask. While backgroundHandler is non-null,
 * pollTask hands flushTask and itself back with 200L, and stop() ends that cycle by nulling the
 * field. Each flushTask pass fills the shared ViewTrackingState, builds one SessionUpdateTask per
 * hidden session and one TreeUpdateTask for all visible sessions, then resets the state; the
 * visible tree comes from a ViewProcessor traversal that calls back into trackImpression. Most
 * collection, iterator and handler calls go through reflection, with class and method names
 * decoded by StringCipher at run time.
 */
package com.tapjoy.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.StringCipher;

/**
 * Serves as the ViewProcessor.Visitor for its own traversals: processView passes this instance, so
 * trackImpression receives each view the processor walks.
 */
public final class ImpressionTracker2 implements ViewProcessor.Visitor {
    /**
     * Eagerly created single instance; flushTask and the static entry points reach the tracker
     * state only through it.
     */
    private static ImpressionTracker2 instance = new ImpressionTracker2();

    /**
     * Handler bound to the main thread's Looper, built when the class is initialised.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null before start() and again after stop(). start() creates a handler only while it is null,
     * and pollTask stops handing work back once it is null.
     */
    private static Handler backgroundHandler = null;

    /**
     * Per-pass scratch state shared by flushTask and trackImpression. flushTask fills it, the
     * traversal reads and consumes parts of it, and the end of each pass resets it.
     */
    private ViewTrackingState trackingState = new ViewTrackingState();
    /**
     * Supplies the root processor used for every JSON root and the processor used to describe a
     * single hidden view.
     */
    private ViewProcessors adapters = new ViewProcessors();
    /**
     * Receives the update tasks built at the end of each pass through its task queue.
     */
    PublishDispatcher dispatcher = new PublishDispatcher(new TaskQueue());
    /**
     * Reset at the start of each flushTask pass and incremented once for every view that
     * trackImpression does not ignore.
     */
    private int counter;
    /**
     * Time-source reading taken at the start of a pass; sleepBetween receives a reading taken at
     * the end of the pass minus this value.
     */
    private long lastTimestamp;
    /**
     * Read by sleepBetween, which walks its items once per pass.
     */
    public List pending = new ArrayList();

    /**
     * Package-private, so other code uses getInstance rather than building a second tracker with
     * separate state.
     */
    ImpressionTracker2() {}

    public static ImpressionTracker2 getInstance() {
        return instance;
    }

    /**
     * One tracking pass. It rebuilds the visible and hidden session sets from the registry, queues
     * the resulting updates and then resets the tracking state.
     */
    private static final Runnable flushTask = new Runnable() {
        @Override
        public final void run() {
            ImpressionTracker2 tracker = ImpressionTracker2.getInstance();
            try {
                // The ternary yields 0 or 1, chosen by a decoded comparison, so the per-pass view
                // count restarts here.
                tracker.counter = Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0;
                // Stores the Long result of a static no-argument method of a class named at run
                // time. The same call is made again at the end of the pass to work out the delta
                // given to sleepBetween.
                tracker.lastTimestamp = (Long) Class.forName(StringCipher.decodeIntBytesInt(1606422080, new byte[]{}, 1780551921)).getMethod(StringCipher.decodeIntIntIntBytesInt(-512757316, -106101679, -2115336371, new byte[]{}, 900723537), new Class[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0]);

                ViewTrackingState state = tracker.trackingState;
                AdSessionRegistry registry = AdSessionRegistry.getInstance();
                // With no registry the session loop is skipped, both sets stay empty and the pass
                // ends in publishEmpty.
                if (registry != null) {
                    ArrayList sessions = registry.sessions;
                    Class<?> utilityClass = Class.forName(StringCipher.decodeIntBytesInt(-2008425807, new byte[]{}, -523037451));
                    String methodName = StringCipher.decodeIntIntIntIntBytes(-1905511507, 385181565, 1867137159, -1236270027, new byte[]{});
                    Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-2079066389, -1508399061, 328797079, new byte[]{}, -542834612)) > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0] = Collection.class;
                    Method method = utilityClass.getMethod(methodName, parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-2079066389, -1508399061, 328797079, new byte[]{}, -542834612)) > 0 ? 1 : 0];
                    arguments[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0] = sessions;
                    // The registry's session list is passed through a static utility method taking
                    // a Collection, and the loop walks the Collection that method returns rather
                    // than the list itself.
                    Collection collection = (Collection) method.invoke(null, arguments);
                    Iterator iterator = (Iterator) collection.getClass().getMethod(StringCipher.decodeIntBytesIntInt(-1180116548, new byte[]{}, -1663249828, -78339995), new Class[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0]).invoke(collection, new Object[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0]);
                    while ((Boolean) iterator.getClass().getMethod(StringCipher.decodeIntBytesIntInt(1076149829, new byte[]{}, 1047970740, -761385189), new Class[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0]).invoke(iterator)) {
                        AdSession session = (AdSession) iterator.getClass().getMethod(StringCipher.decodeIntIntBytesInt(398616350, 191635362, new byte[]{}, -2038670715)).invoke(iterator);
                        View view = session.getView();
                        // Inactive sessions are left out of every set, so they appear in neither
                        // kind of update task.
                        if (!session.isActive()) {
                            continue;
                        }
                        String sessionId = session.sessionId;

                        if (view != null) {
                            String reason;
                            // The view's own Boolean check comes first. Only when it is true is
                            // the parent chain walked; otherwise a fixed decoded reason marks the
                            // session hidden.
                            if ((Boolean) view.getClass().getMethod(StringCipher.decodeIntBytesIntInt(-102569101, new byte[]{}, -1801342293, -1215057894)).invoke(view)) {
                                // Collects this session's chain of views from the ad view upward.
                                // It is handed to rootPathViews only if the walk reaches the top
                                // without finding an issue, so a blocked chain adds nothing there.
                                HashSet path = new HashSet();
                                View current = view;
                                // Walk up the parent chain until a view reports a visibility issue or the root is reached
                                while (true) {
                                    // Reached after a parent that is not a View, meaning every
                                    // view in the chain passed the visibility check.
                                    if (current == null) {
                                        HashSet rootPathViews = state.rootPathViews;
                                        ((Boolean) rootPathViews.getClass().getMethod(StringCipher.decodeIntIntBytesInt(-1285131882, -1321259383, new byte[]{}, 312998660), Collection.class).invoke(rootPathViews, path)).booleanValue();
                                        reason = null;
                                        break;
                                    }
                                    // A non-null reason from any view in the chain, the ad view
                                    // included, stops the walk and marks the session hidden with
                                    // that reason.
                                    reason = ViewUtils.getVisibilityIssue(current);
                                    if (reason != null) {
                                        break;
                                    }
                                    ((Boolean) path.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(-109275230, 500333922, new byte[]{}, 814252858, -563080724), Object.class).invoke(path, current)).booleanValue();
                                    // A parent that is not a View ends the walk on the next
                                    // iteration through the null branch.
                                    ViewParent parent = (ViewParent) current.getClass().getMethod(StringCipher.decodeIntBytesIntIntInt(12293468, new byte[]{}, -786304435, 39271647, -857256884)).invoke(current);
                                    if (parent instanceof View) {
                                        current = (View) parent;
                                        continue;
                                    }
                                    current = null;
                                }
                            } else {
                                reason = StringCipher.decodeIntIntIntBytesInt(-77763651, -538149017, -650920896, new byte[]{}, 1331004499);
                            }

                            // Visible path: the session id is recorded and the view is mapped to
                            // it so trackImpression can tag that view. The session is then
                            // registered with the state.
                            if (reason == null) {
                                HashSet visibleSessionIds = state.visibleSessionIds;
                                ((Boolean) visibleSessionIds.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(-109275230, 500333922, new byte[]{}, 814252858, -563080724), Object.class).invoke(visibleSessionIds, sessionId)).booleanValue();
                                HashMap adViewToSessionId = state.adViewToSessionId;
                                adViewToSessionId.getClass().getMethod(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, -1534806168, -1010262973, -1297683724, -246353450), Object.class, Object.class).invoke(adViewToSessionId, view, sessionId);

                                state.registerSession(session);
                                // Skips the hidden-session bookkeeping below.
                                continue;
                            }
                            // Hidden path with a view: the id, the view and the reason are all
                            // recorded under the session id, so the hidden loop can build a child
                            // entry for it.
                            HashSet hiddenSessionIds = state.hiddenSessionIds;
                            ((Boolean) hiddenSessionIds.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(-109275230, 500333922, new byte[]{}, 814252858, -563080724), Object.class).invoke(hiddenSessionIds, sessionId)).booleanValue();

                            state.hiddenSessionIdToView.getClass().getMethod(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, -1534806168, -1010262973, -1297683724, -246353450), Object.class, Object.class).invoke(state.hiddenSessionIdToView, sessionId, view);

                            state.hiddenReasons.getClass().getMethod(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, -1534806168, -1010262973, -1297683724, -246353450), Object.class, Object.class).invoke(state.hiddenReasons, sessionId, reason);
                        } else {
                            ((Boolean) state.hiddenSessionIds.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(-109275230, 500333922, new byte[]{}, 814252858, -563080724), Object.class).invoke(state.hiddenSessionIds, sessionId)).booleanValue();

                            // A session with no view is still reported as hidden, with a decoded
                            // reason but no entry in hiddenSessionIdToView.
                            String reason = StringCipher.decodeIntIntIntBytes(1162984151, 1530943734, 769123517, new byte[]{});

                            state.hiddenReasons.getClass().getMethod(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, -1534806168, -1010262973, -1297683724, -246353450), Object.class, Object.class).invoke(state.hiddenReasons, sessionId, reason);
                        }
                    }
                }

                // Single timestamp shared by every task queued in this pass.
                long now = (Long) Class.forName(StringCipher.decodeIntBytesInt(1606422080, new byte[]{}, 1780551921)).getMethod(StringCipher.decodeIntIntIntBytesInt(-512757316, -106101679, -2115336371, new byte[]{}, 900723537)).invoke(null);

                ViewProcessor rootProcessor = tracker.adapters.rootProcessor;

                HashSet hidden = tracker.trackingState.hiddenSessionIds;
                // The Integer result of a no-argument method on the hidden set is compared with
                // zero, so the loop runs only when that result is positive.
                if (((Integer) hidden.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(235030452, -52229901, new byte[]{}, 1469431099, -2096505638)).invoke(hidden)).intValue() > 0) {
                    hidden = tracker.trackingState.hiddenSessionIds;
                    Iterator iterator = (Iterator) hidden.getClass().getMethod(StringCipher.decodeIntBytesIntInt(-1180116548, new byte[]{}, -1663249828, -78339995)).invoke(hidden);
                    while ((Boolean) iterator.getClass().getMethod(StringCipher.decodeIntBytesIntInt(1076149829, new byte[]{}, 1047970740, -761385189)).invoke(iterator)) {
                        String sessionId = (String) iterator.getClass().getMethod(StringCipher.decodeIntIntBytesInt(398616350, 191635362, new byte[]{}, -2038670715)).invoke(iterator);

                        // Each hidden session gets its own fresh root object, so one session's
                        // child entry never shows up in another session's task.
                        JSONObject object = rootProcessor.getState(null);

                        HashMap hiddenViews = tracker.trackingState.hiddenSessionIdToView;
                        View view = (View) hiddenViews.getClass().getMethod(StringCipher.decodeIntIntIntBytes(-1313844180, 448551030, -1997404394, new byte[]{}), Object.class).invoke(hiddenViews, sessionId);
                        ViewProcessor viewProcessor = tracker.adapters.viewProcessor;

                        HashMap reasons = tracker.trackingState.hiddenReasons;
                        String reason = (String) reasons.getClass().getMethod(StringCipher.decodeIntIntIntBytes(-1313844180, 448551030, -1997404394, new byte[]{}), Object.class).invoke(reasons, sessionId);
                        // A session with no recorded reason is sent with the bare root and no
                        // child entry.
                        if (reason != null) {
                            // view is null for a session that had no view; it is passed to
                            // getState as found.
                            JSONObject child = viewProcessor.getState(view);
                            JsonUtils.putAdSessionId(child, sessionId);
                            JsonUtils.putNotVisibleReason(child, reason);
                            JsonUtils.addChildView(object, child);
                        }
                        JsonUtils.normalize(object);

                        // Holds only this session id, so each SessionUpdateTask concerns exactly
                        // one hidden session.
                        HashSet set = new HashSet();

                        ((Boolean) set.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(-109275230, 500333922, new byte[]{}, 814252858, -563080724), Object.class).invoke(set, sessionId)).booleanValue();

                        PublishDispatcher dispatcher = tracker.dispatcher;
                        // Example: with two hidden sessions, two SessionUpdateTasks are queued,
                        // each with its own root and the same now.
                        dispatcher.taskQueue.enqueue(new SessionUpdateTask(dispatcher, set, object, now));
                    }
                }

                HashSet visible = tracker.trackingState.visibleSessionIds;
                // Same zero check as for the hidden set; with no visible session no tree is built.
                if (((Integer) visible.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(235030452, -52229901, new byte[]{}, 1469431099, -2096505638)).invoke(visible)).intValue() > 0) {
                    JSONObject root = rootProcessor.getState(null);
                    // Starts the traversal at the root in ANCESTOR state. Each view the processor
                    // visits comes back through trackImpression, which appends it under root.
                    tracker.processView(null, rootProcessor, root, ViewState.ANCESTOR);
                    JsonUtils.normalize(root);

                    PublishDispatcher dispatcher = tracker.dispatcher;
                    HashSet visibleIds = tracker.trackingState.visibleSessionIds;
                    // One task carries the whole visible tree together with the visible id set.
                    dispatcher.taskQueue.enqueue(new TreeUpdateTask(dispatcher, visibleIds, root, now));
                } else {
                    // Reached when no session was visible, including when the registry was
                    // missing.
                    tracker.dispatcher.publishEmpty();
                }

                // Reset for the next iteration
                ViewTrackingState current = tracker.trackingState;
                // Each map and set of the state is passed to the same decoded no-argument method,
                // and adViewFound is lowered. This way the next pass starts without this pass's
                // views, ids and reasons.
                current.adViewToSessionId.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(-1546298997, 1486966936, new byte[]{}, 2072949425, 213135427)).invoke(current.adViewToSessionId);
                current.hiddenSessionIdToView.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(-1546298997, 1486966936, new byte[]{}, 2072949425, 213135427)).invoke(current.hiddenSessionIdToView);
                current.viewToSessionIds.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(-1546298997, 1486966936, new byte[]{}, 2072949425, 213135427)).invoke(current.viewToSessionIds);
                current.rootPathViews.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(-1546298997, 1486966936, new byte[]{}, 2072949425, 213135427)).invoke(current.rootPathViews);
                current.visibleSessionIds.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(-1546298997, 1486966936, new byte[]{}, 2072949425, 213135427)).invoke(current.visibleSessionIds);
                current.hiddenSessionIds.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(-1546298997, 1486966936, new byte[]{}, 2072949425, 213135427)).invoke(current.hiddenSessionIds);
                current.hiddenReasons.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(-1546298997, 1486966936, new byte[]{}, 2072949425, 213135427)).invoke(current.hiddenReasons);
                current.adViewFound = false;

                // The argument is the end-of-pass reading minus the start-of-pass reading stored
                // in lastTimestamp.
                tracker.sleepBetween(((Long) Class.forName(StringCipher.decodeIntBytesInt(1606422080, new byte[]{}, 1780551921)).getMethod(StringCipher.decodeIntIntIntBytesInt(-512757316, -106101679, -2115336371, new byte[]{}, 900723537)).invoke(null)).longValue() - tracker.lastTimestamp);
            } catch (Throwable undeclared$) {
                // run() cannot declare the checked reflection exceptions, so rethrow$ throws the
                // original Throwable unchanged instead of wrapping it.
                throw rethrow$(undeclared$);
            }
        }
    };

    /**
     * Repeating driver: while backgroundHandler is set, it hands flushTask to the handler and then
     * hands itself back with 200L, so each run arranges the next.
     */
    private static final Runnable pollTask = new Runnable() {
        @Override
        public final void run() {
            try {
                // Once stop() has nulled the handler, a run of pollTask hands nothing over, which
                // ends the cycle.
                if (ImpressionTracker2.backgroundHandler != null) {
                    Handler handler = ImpressionTracker2.backgroundHandler;
                    Runnable task = ImpressionTracker2.flushTask;
                    Class handlerClass = handler.getClass();
                    String methodName = StringCipher.decodeIntIntBytes(-1408532607, 1047672183, new byte[]{});
                    byte[] bytes = new byte[1];
                    int fallbackIndex = 0;
                    bytes[0] = 115;
                    Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decodeIntBytesIntIntInt(-9341430, bytes, 2103145627, -1829326283, 1080559300)) > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 1705296854, 835628858, 1356405859, 932296555)) > 1 ? 1 : 0] = Runnable.class;
                    // Method taking a single Runnable, looked up on the handler's runtime class.
                    // It receives flushTask, and its Boolean result is not kept.
                    Method method = handlerClass.getMethod(methodName, parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeIntBytesIntIntInt(-9341430, new byte[]{}, 2103145627, -1829326283, 1080559300)) > 0 ? 1 : 0];
                    arguments[Integer.parseInt(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 1705296854, 835628858, 1356405859, 932296555)) > 1 ? 1 : 0] = task;
                    ((Boolean) method.invoke(handler, arguments)).booleanValue();

                    Handler delayedHandler = ImpressionTracker2.backgroundHandler;
                    Runnable delayedTask = ImpressionTracker2.pollTask;
                    Class delayedClass = delayedHandler.getClass();
                    String delayedName = StringCipher.decodeIntIntIntBytes(-366976247, 1001149686, -1716117971, new byte[]{});
                    Class[] delayedTypes = new Class[Integer.parseInt(StringCipher.decodeIntIntBytesIntInt(-1451559016, 1329963268, new byte[]{}, -1790988713, 1255953540)) > 3 ? 3 : 2];
                    delayedTypes[Integer.parseInt(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 1705296854, 835628858, 1356405859, 932296555)) > 1 ? 1 : 0] = Runnable.class;
                    delayedTypes[Integer.parseInt(StringCipher.decodeIntBytesIntIntInt(-9341430, new byte[]{}, 2103145627, -1829326283, 1080559300)) > 0 ? 1 : 0] = long.class;
                    // Method taking a Runnable and a long; it receives pollTask itself and 200L.
                    Method delayedMethod = delayedClass.getMethod(delayedName, delayedTypes);
                    Object[] delayedArguments = new Object[Integer.parseInt(StringCipher.decodeIntIntBytesIntInt(-1451559016, 1329963268, new byte[]{}, -1790988713, 1255953540)) > 1 ? 2 : 1];
                    delayedArguments[Integer.parseInt(StringCipher.decodeBytesIntIntIntInt(new byte[]{}, 1705296854, 835628858, 1356405859, 932296555)) > 1 ? 1 : 0] = delayedTask;
                    delayedArguments[Integer.parseInt(StringCipher.decodeIntBytesIntIntInt(-9341430, new byte[]{}, 2103145627, -1829326283, 1080559300)) > 0 ? 1 : fallbackIndex] = 200L;
                    ((Boolean) delayedMethod.invoke(delayedHandler, delayedArguments)).booleanValue();
                }
            } catch (Throwable undeclared$) {
                // Same unchecked rethrow as in flushTask.
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Rethrows the given {@code "throwable"} as though it was declared as a checked exception
         * of the given {@code "type"}.
         */
        private <T extends Throwable> RuntimeException rethrow$(Throwable object) throws T {
            // The cast to the type parameter T is unchecked, so the compiler accepts throwing any
            // Throwable from a method that declares only T. The return type only lets callers
            // write throw rethrow$(...).
            throw (T) object;
        }
    };

    /**
     * delta is the elapsed value between the two time-source readings of a flushTask pass.
     */
    private void sleepBetween(long delta) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List list = pending;
        // Runs only when the pending list's Integer result from a no-argument method is above
        // zero.
        if (((Integer) list.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(235030452, -52229901, new byte[]{}, 1469431099, -2096505638), new Class[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0]).invoke(list, new Object[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0])).intValue() > 0) {
            List items = pending;
            final Iterator it = (Iterator) items.getClass().getMethod(StringCipher.decodeIntBytesIntInt(-1180116548,
                    new byte[]{}, -1663249828, -78339995),
                    new Class[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772,
                            new byte[]{}, -1291486663)) > 1 ? 1 : 0])
                    .invoke(items, new
                            Object[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206,
                            763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0]);
            while ((Boolean) it.getClass().getMethod(StringCipher.decodeIntBytesIntInt(1076149829,
                    new byte[]{}, 1047970740, -761385189),
                    new Class[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206,
                            763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0]).
                    invoke(it, new Object[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206,
                            763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0])) {

                // The item taken from the iterator is held in task.
                Object task = it.getClass().getMethod(StringCipher.decodeIntIntBytesInt(398616350,
                        191635362, new byte[]{}, -2038670715),
                        new Class[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206,
                                763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0])
                        .invoke(it, new Object[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206,
                                763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0]);

                TimeUnit nanos = TimeUnit.NANOSECONDS;
                Class unitClass = nanos.getClass();
                String methodName = StringCipher.decodeIntBytesIntInt(-1062203582,
                        new byte[]{}, -1346268209, 1178246448);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-2079066389,
                        -1508399061, 328797079, new byte[]{},
                        -542834612)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0] = long.class;
                ((Long) unitClass.getMethod(methodName, parameterTypes).invoke(nanos, delta)).longValue();
            }
        }
    }

    /**
     * Runs the processor's traversal with this tracker as visitor. The boolean flag depends on
     * viewState: one decoded comparison for ANCESTOR and another for any other state.
     */
    private void processView(View view, ViewProcessor processor, JSONObject obj, int viewState) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        processor.traverse(view, obj, this, viewState == ViewState.ANCESTOR
                ? Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-2079066389, -1508399061, 328797079, new byte[]{}, -542834612)) > 0
                : Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1);
    }

    /**
     * Does nothing when a handler already exists, so repeated calls create neither a second
     * handler nor a second polling cycle.
     */
    public static void start() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (ImpressionTracker2.backgroundHandler == null) {
            // The Looper for the new handler is the result of a static no-argument method of a
            // class whose name is decoded at run time.
            Handler handler = new Handler((Looper) Class.forName(StringCipher.decodeIntIntIntBytes(-1486415328, 1437185737, 1126644347, new byte[]{})).getMethod(StringCipher.decodeIntBytesInt(2035636258, new byte[]{}, -1322477126), new Class[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0]));
            // Assigned before any task is handed over, because pollTask reads this field and stops
            // when it is null.
            ImpressionTracker2.backgroundHandler = handler;
            Runnable flushTask = ImpressionTracker2.flushTask;
            Class handlerClass = handler.getClass();
            String methodName = StringCipher.decodeBytesIntInt(new byte[]{}, 1264404482, -2048446735);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-2079066389, -1508399061, 328797079, new byte[]{}, -542834612)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0] = Runnable.class;
            Method method = handlerClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-2079066389, -1508399061, 328797079, new byte[]{}, -542834612)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0] = flushTask;
            ((Boolean) method.invoke(handler, arguments)).booleanValue();

            Handler backgroundHandler = ImpressionTracker2.backgroundHandler;
            Runnable pollTask = ImpressionTracker2.pollTask;
            Class delayedClass = backgroundHandler.getClass();
            String delayedName = StringCipher.decodeIntIntBytesInt(76881049, 588639541, new byte[]{}, -943098178);
            Class[] delayedTypes = new Class[Integer.parseInt(StringCipher.decodeIntBytesInt(-383602700, new byte[]{}, 917440354)) > 3 ? 3 : 2];
            delayedTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0] = Runnable.class;
            delayedTypes[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-2079066389, -1508399061, 328797079, new byte[]{}, -542834612)) > 0 ? 1 : 0] = long.class;
            Method delayedMethod = delayedClass.getMethod(delayedName, delayedTypes);
            // pollTask and 200L fill the first two slots of the argument array.
            Object[] delayedArguments = new Object[Integer.parseInt(StringCipher.decodeIntBytesInt(-383602700, new byte[]{}, 917440354)) <= 3 ? 2 : 3];
            delayedArguments[0] = pollTask;
            delayedArguments[1] = 200L;
            ((Boolean) delayedMethod.invoke(backgroundHandler, delayedArguments)).booleanValue();
        }
    }

    /**
     * Does nothing when no handler exists.
     */
    public static void stop() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Handler handler = ImpressionTracker2.backgroundHandler;
        if (handler != null) {
            Runnable pollTask = ImpressionTracker2.pollTask;
            Class handlerClass = handler.getClass();
            String methodName = StringCipher.decodeBytesIntInt(new byte[]{}, 735879642, -122489145);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-2079066389, -1508399061, 328797079, new byte[]{}, -542834612)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0] = Runnable.class;
            // Method taking a single Runnable; it receives pollTask.
            Method method = handlerClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-2079066389, -1508399061, 328797079, new byte[]{}, -542834612)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) <= 1 ? 0 : 1] = pollTask;
            method.invoke(handler, arguments);
            // Nulled after the call, so any later pollTask run finds null and does not hand itself
            // back. start() may then build a new handler.
            ImpressionTracker2.backgroundHandler = null;
        }
    }

    /**
     * Visitor callback for each view the processor traverses. It decides whether the view enters
     * the JSON tree and whether the traversal descends into it.
     */
    @Override
    public final void trackImpression(View view, ViewProcessor processor, JSONObject data) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The early return depends on whether the view reports a visibility issue: one decoded
        // comparison applies when it reports none, another when it reports one.
        if (!(ViewUtils.getVisibilityIssue(view) == null
                ? Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-2079066389, -1508399061, 328797079, new byte[]{}, -542834612)) > 0
                : Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1)) {
            return;
        }

        int i;
        ViewTrackingState state = trackingState;

        HashSet rootPathViews = state.rootPathViews;
        Class setClass = rootPathViews.getClass();
        String methodName = StringCipher.decodeIntBytesIntInt(-1382616565, new byte[]{}, -2119898742, 1135338818);
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-2079066389, -1508399061, 328797079, new byte[]{}, -542834612)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0] = Object.class;
        Method method = setClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-2079066389, -1508399061, 328797079, new byte[]{}, -542834612)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0] = view;
        boolean contains = (Boolean) method.invoke(rootPathViews, arguments);
        // A view on a visible ad's parent chain becomes ANCESTOR. Otherwise, while adViewFound is
        // set, it becomes CHILD; anything else is IGNORED and is neither recorded nor descended
        // into.
        if (contains) {
            i = ViewState.ANCESTOR;
        } else if (state.adViewFound) {
            i = ViewState.CHILD;
        } else {
            i = ViewState.IGNORED;
        }

        if (i == ViewState.IGNORED) {
            return;
        }

        // The view's state object is attached to the parent's data before any session tagging, so
        // it appears in the tree whether or not it is an ad view.
        JSONObject metadata = processor.getState(view);
        JsonUtils.addChildView(data, metadata);

        ViewTrackingState current = this.trackingState;
        HashMap adViews = current.adViewToSessionId;
        String sessionId;
        // An Integer result of zero from the map skips the lookup. Otherwise the view's session id
        // is fetched and, when found, a further map method is called with the view as key.
        if (((Integer) adViews.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(235030452, -52229901, new byte[]{}, 1469431099, -2096505638), new Class[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0]).invoke(adViews, new Object[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0])).intValue() == 0) {
            sessionId = null;
        } else {
            Class[] getTypes = new Class[Integer.parseInt(StringCipher.decodeIntIntIntBytesInt(-2079066389, -1508399061, 328797079, new byte[]{}, -542834612)) > 0 ? 1 : 0];
            getTypes[Integer.parseInt(StringCipher.decodeIntIntBytesInt(1686944206, 763974772, new byte[]{}, -1291486663)) > 1 ? 1 : 0] = Object.class;
            sessionId = (String) adViews.getClass().getMethod(StringCipher.decodeIntIntIntBytes(-1313844180, 448551030, -1997404394, new byte[]{}), getTypes).invoke(adViews, view);
            if (sessionId != null) {
                adViews.getClass().getMethod(StringCipher.decodeIntIntIntBytesInt(-1858344367, -1675341019, -1010389155, new byte[]{}, -180423676), Object.class).invoke(adViews, view);
            }
        }

        boolean tagged;
        // A tagged ad view sets adViewFound, which switches views that are not on a root path from
        // IGNORED to CHILD.
        if (sessionId != null) {
            JsonUtils.putAdSessionId(metadata, sessionId);
            this.trackingState.adViewFound = true;
            tagged = true;
        } else {
            tagged = false;
        }

        // Only untagged views are descended into; an ad view's own subtree is not traversed from
        // here.
        if (!tagged) {
            state = trackingState;
            HashMap viewToSessionIds = state.viewToSessionIds;
            ArrayList list;
            // Same pattern as for adViewToSessionId: the list is fetched only when the map reports
            // a non-zero Integer. If found, the view key is passed to another map method and the
            // list to a static utility method before use.
            if (((Integer) viewToSessionIds.getClass().getMethod(StringCipher.decodeIntIntBytesIntInt(235030452, -52229901, new byte[]{}, 1469431099, -2096505638)).invoke(viewToSessionIds)).intValue() == 0) {
                list = null;
            } else {
                list = (ArrayList) viewToSessionIds.getClass().getMethod(StringCipher.decodeIntIntIntBytes(-1313844180, 448551030, -1997404394, new byte[]{}), Object.class).invoke(viewToSessionIds, view);

                if (list != null) {
                    viewToSessionIds.getClass().getMethod(StringCipher.decodeIntIntIntBytesInt(-1858344367, -1675341019, -1010389155, new byte[]{}, -180423676), Object.class).invoke(viewToSessionIds, view);

                    Class.forName(StringCipher.decodeIntBytesInt(-2008425807, new byte[]{}, -523037451)).getMethod(StringCipher.decodeIntIntBytesInt(-1848489911, 1580672186, new byte[]{}, 1788444823), List.class).invoke(null, list);
                }
            }
            if (list != null) {
                // Attaches every session id listed for this view to its metadata.
                JsonUtils.putAdSessionIds(metadata, list);
            }

            // Recurses with the computed state, so ANCESTOR or CHILD picks the traversal flag for
            // this view's children.
            processView(view, processor, metadata, i);
        }

        // Counts views that were not ignored, whether tagged or not.
        counter++;
    }

    /**
     * Same unchecked rethrow as pollTask's own helper; used by flushTask.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable object) throws T {
        throw (T) object;
    }
}
