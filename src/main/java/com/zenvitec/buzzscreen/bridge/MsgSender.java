/*
 * Sends Request objects to a service in another package over Android Messenger IPC. It binds on
 * demand and unbinds from ReplyHandler or flushPending when a check on pendingRequests returns
 * true. enqueue stores a request under its code, binds or flushes, and arms a 5000 ms main-thread
 * timeout; ReplyHandler matches each reply's what to a pending request and ends it through
 * deliverResponse or failRequest. EncryptedSender buffers requests until a key handshake gives
 * CryptoContext a shared key, then sends each as an encrypted bundle inside a plain code 500
 * request through enqueue, and answers the peer's code 500 traffic. Many calls go through
 * reflection, with names and array sizes built from const_.S2 calls.
 */
package com.zenvitec.buzzscreen.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Pair;

import com.cyvinix.const_;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MsgSender {
    private static final String TAG = "MsgSender";
    /**
     * Application context, so the binding and later unbindService calls are not tied to the
     * lifetime of whatever component passed the context in.
     */
    private final Context context;
    private final String packageName;
    /**
     * Requests awaiting a reply, keyed by request code. A second request with the same code
     * replaces the first, whose listener then gets no callback through this map. Writes take lock.
     */
    private final Map<Integer, Request> pendingRequests = new HashMap<>();
    private final Object lock = new Object();

    /**
     * Result of the last bindService call, reset in disconnect; it can be true while
     * serviceMessenger is still null because onServiceConnected has not run yet.
     */
    private boolean bound;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; sendMessage reads it without
     * a null check.
     */
    private Messenger serviceMessenger;
    private ServiceConnection serviceConnection;
    /**
     * Passed as replyTo on every outgoing Message, so answers land in ReplyHandler. ReplyHandler
     * uses Handler's no-argument constructor, which takes the constructing thread's Looper, so a
     * MsgSender must be built on a thread that has one.
     */
    private final Messenger replyMessenger = new Messenger(new ReplyHandler());
    /**
     * Timeout tasks posted here run on the main thread whatever thread called enqueue.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Static and created at most once by initEncryption, so every MsgSender shares the instance
     * made by the first one that found CryptoContext available; as an inner class it stays bound
     * to that first MsgSender and sends through its enqueue and pendingRequests.
     */
    private static EncryptedSender encryptedSender;

    public MsgSender(final Context context, final String packageName) {
        this.context = context.getApplicationContext();
        this.packageName = packageName;
        // The encrypted path is prepared only when CryptoContext.isAvailable() returns true; if no
        // MsgSender ever got true here, encryptedSender stays null and send always uses plain
        // enqueue.
        if (CryptoContext.isAvailable()) {
            initEncryption();
        }
    }

    /**
     * Arms the request timeout: a reflective one-argument call on mainHandler with a null argument
     * comes first, then timeoutTask is posted with a delay of timeoutMs through a second
     * reflective Handler method. With timeoutMs 5000 and three requests pending, all three
     * listeners get REQUEST_TIMEOUT about five seconds after the post. Any reflection failure is
     * rethrown unchecked by sneakyThrow.
     */
    private void scheduleTimeout(final int timeoutMs) {
        try {
            String countText = const_.S2(3108);
            String indexText = const_.S2(3109);
            // Array lengths, and the slot each parameter type goes in, are computed from numbers
            // parsed from countText and indexText, so the signature looked up depends on those
            // parsed values.
            Class[] clearTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
            clearTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
            Method clearMethod = mainHandler.getClass().getMethod(const_.S2(3110), clearTypes);
            Object[] clearArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
            clearArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = null;
            clearMethod.invoke(mainHandler, clearArgs);

            Runnable timeoutTask = new Runnable() {
                @Override
                public void run() {
                    // Unbinding happens before the requests are failed, so listeners run after the
                    // connection is already released.
                    if (bound) {
                        disconnect();
                    }

                    // Iterates over a copy because failRequest removes each entry from
                    // pendingRequests, and removing from the live entry set during the loop would
                    // throw ConcurrentModificationException. Java monitors are reentrant, so
                    // failRequest can take lock again; listeners run while it is held.
                    synchronized (lock) {
                        for (Map.Entry<Integer, Request> entry : new ArrayList<>(pendingRequests.entrySet())) {
                            Request request = entry.getValue();
                            failRequest(request, Request.FailReason.REQUEST_TIMEOUT);
                        }
                    }
                }
            };

            // The post method is looked up with Runnable and long slots placed by pairText,
            // indexText and countText; the delay passed is timeoutMs widened to long.
            String pairText = const_.S2(3111);
            Class[] postTypes = new Class[Integer.parseInt(pairText) > 1 ? 2 : 1];
            postTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Runnable.class;
            postTypes[Integer.parseInt(countText) > 0 ? 1 : 0] = long.class;
            Method postMethod = mainHandler.getClass().getMethod(const_.S2(3112), postTypes);
            Object[] postArgs = new Object[Integer.parseInt(pairText) <= 1 ? 1 : 2];
            postArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = timeoutTask;
            postArgs[Integer.parseInt(countText) > 0 ? 1 : 0] = (long) timeoutMs;
            postMethod.invoke(mainHandler, postArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Binds to the service named by packageName and a class name read from MessengerService.class,
     * and reports the outcome through callback. Success is reported only when onServiceConnected
     * runs, some time after bindService has returned true.
     */
    private void connect(final ConnectCallback callback) {
        try {
            LogHelper.d(TAG, const_.S2(3113));

            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(final ComponentName className, final IBinder service) {
                    LogHelper.d(TAG, const_.S2(3017));

                    // Wrapping the binder gives sendMessage its target; enqueue's
                    // callback.onConnected then sends everything pending.
                    serviceMessenger = new Messenger(service);
                    if (callback != null) {
                        callback.onConnected();
                    }
                }

                @Override
                public void onServiceDisconnected(final ComponentName className) {
                    LogHelper.d(TAG, const_.S2(3018));

                    // Only the messenger is cleared; bound keeps its value, so enqueue in this
                    // state fails new requests with TEMPORARILY_DISCONNECTED instead of binding
                    // again.
                    serviceMessenger = null;
                }
            };

            Intent intent = new Intent();
            String countText = const_.S2(3114);
            Class[] nameTypes = new Class[Integer.parseInt(countText) > 1 ? 1 : 0];
            // The class name comes from invoking a no-argument method, found by name on Class, on
            // MessengerService.class; the result becomes the component's class inside packageName.
            Method nameMethod = MessengerService.class.getClass().getMethod(const_.S2(3115), nameTypes);
            String serviceClassName = (String) nameMethod.invoke(MessengerService.class,
                    new Object[Integer.parseInt(countText) > 1 ? 1 : 0]);
            ComponentName componentName = new ComponentName(packageName, serviceClassName);
            String flagText = const_.S2(3116);
            Class[] componentTypes = new Class[Integer.parseInt(flagText) > 0 ? 1 : 0];
            componentTypes[Integer.parseInt(countText) > 1 ? 1 : 0] = ComponentName.class;
            // Sets the intent's component reflectively, making it an explicit intent for the
            // service in packageName.
            Method componentMethod = intent.getClass().getMethod(const_.S2(3117), componentTypes);
            Object[] componentArgs = new Object[Integer.parseInt(flagText) > 0 ? 1 : 0];
            componentArgs[Integer.parseInt(countText) > 1 ? 1 : 0] = componentName;
            componentMethod.invoke(intent, componentArgs);

            try {
                // bindService flags are 1 or 0 depending on flagText. A false result and a
                // SecurityException both report SERVICE_NOT_CONNECTED to the callback and then
                // call disconnect, which unregisters serviceConnection.
                bound = context.bindService(intent, serviceConnection, Integer.parseInt(flagText) > 0 ? 1 : 0);
                if (!bound) {
                    if (callback != null) {
                        callback.onFailed(Request.FailReason.SERVICE_NOT_CONNECTED);
                    }

                    disconnect();
                }
            } catch (SecurityException e) {
                // The SecurityException is passed to a no-argument method looked up by name on it
                // before the failure is reported.
                Class[] reportTypes = new Class[Integer.parseInt(countText) > 1 ? 1 : 0];
                e.getClass().getMethod(const_.S2(3118), reportTypes)
                        .invoke(e, new Object[Integer.parseInt(countText) > 1 ? 1 : 0]);

                if (callback != null) {
                    callback.onFailed(Request.FailReason.SERVICE_NOT_CONNECTED);
                }

                disconnect();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Calls the listener first, outside lock, then removes the entry by code; the request leaves
     * pendingRequests even when it has no listener.
     */
    private void deliverResponse(final Request request, final Bundle data) {
        if (request.getListener() != null) {
            request.getListener().onResponse(data);
        }

        synchronized (lock) {
            pendingRequests.remove(request.getCode());
        }
    }

    /**
     * Same order as deliverResponse. It is also called from the timeout task while lock is already
     * held, which the reentrant monitor allows.
     */
    private void failRequest(final Request request, final Request.FailReason failReason) {
        if (request.getListener() != null) {
            request.getListener().onFail(failReason);
        }

        synchronized (lock) {
            pendingRequests.remove(request.getCode());
        }
    }

    /**
     * Lets enqueue react to a bind result: onConnected flushes every pending request, onFailed
     * fails only the request whose enqueue started the bind; the others wait for the timeout.
     */
    private interface ConnectCallback {
        void onConnected();
        void onFailed(Request.FailReason failReason);
    }

    /**
     * Builds a Message whose what is the request code, attaches the request data, sets replyTo and
     * sends it to serviceMessenger, all by reflection. If serviceMessenger is null,
     * target.getClass() throws NullPointerException, which reaches the caller unchecked rather
     * than as RemoteException.
     */
    private void sendMessage(final Request request) throws RemoteException {
        try {
            final int what = request.getCode();
            Class<?> messageClass = Class.forName(const_.S2(3119));
            String sizeText = const_.S2(3120);
            String indexText = const_.S2(3121);
            String slotText = const_.S2(3122);
            Class[] obtainTypes = new Class[Integer.parseInt(sizeText) <= 3 ? 2 : 3];
            obtainTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Handler.class;
            obtainTypes[Integer.parseInt(slotText) > 0 ? 1 : 0] = int.class;
            Method obtainMethod = messageClass.getMethod(const_.S2(3123), obtainTypes);
            Object[] obtainArgs = new Object[Integer.parseInt(sizeText) <= 1 ? 1 : 2];
            obtainArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = null;
            obtainArgs[Integer.parseInt(slotText) > 0 ? 1 : 0] = what;
            // Invoked with a null receiver, so the looked-up method is static; it gets null in the
            // Handler slot and the request code in the int slot.
            final Message message = (Message) obtainMethod.invoke(null, obtainArgs);

            // Data is attached only when present; a request without data still goes out carrying
            // its code.
            if (request.getData() != null) {
                Class[] dataTypes = new Class[Integer.parseInt(slotText) > 0 ? 1 : 0];
                dataTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Bundle.class;
                Method dataMethod = message.getClass().getMethod(const_.S2(3124), dataTypes);
                Object[] dataArgs = new Object[Integer.parseInt(slotText) > 0 ? 1 : 0];
                dataArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = request.getData();
                dataMethod.invoke(message, dataArgs);
            }

            // replyTo carries replyMessenger so the receiving side has a Messenger to answer
            // through, and its answers are then handled by ReplyHandler.
            message.replyTo = replyMessenger;
            Messenger target = serviceMessenger;
            target.getClass().getMethod(const_.S2(3125), Message.class).invoke(target, message);
        } catch (Throwable t) {
            // Unwraps InvocationTargetException so a RemoteException thrown by the send reaches
            // flushPending's RemoteException handler instead of arriving wrapped.
            throw sneakyThrow(t instanceof InvocationTargetException && t.getCause() != null ? t.getCause() : t);
        }
    }

    /**
     * Unbinds if a connection is registered, resets bound, and makes a reflective one-argument
     * call on mainHandler with null. serviceMessenger is left as it is.
     */
    private void disconnect() {
        try {
            LogHelper.d(TAG, const_.S2(3126));

            String flagText = const_.S2(3127);
            if (serviceConnection != null) {
                try {
                    // Android's unbindService throws IllegalArgumentException for a connection it
                    // does not have registered; that exception is passed to a reflective
                    // no-argument method and disconnect carries on.
                    context.unbindService(serviceConnection);
                } catch (IllegalArgumentException e) {
                    Class[] reportTypes = new Class[Integer.parseInt(flagText) > 1 ? 1 : 0];
                    e.getClass().getMethod(const_.S2(3128), reportTypes)
                            .invoke(e, new Object[Integer.parseInt(flagText) > 1 ? 1 : 0]);
                }

                // Clearing the field makes later disconnect calls skip unbindService.
                serviceConnection = null;
            }

            // bound is reset from a value parsed from flagText, and the same text sizes the
            // reflective arrays that follow.
            bound = Integer.parseInt(flagText) > 1;
            String countText = const_.S2(3129);
            Class[] clearTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
            clearTypes[Integer.parseInt(flagText) > 1 ? 1 : 0] = Object.class;
            Method clearMethod = mainHandler.getClass().getMethod(const_.S2(3130), clearTypes);
            Object[] clearArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
            clearArgs[Integer.parseInt(flagText) > 1 ? 1 : 0] = null;
            clearMethod.invoke(mainHandler, clearArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends every pending request, including ones already sent and still unanswered, so a second
     * enqueue before a reply sends the first request again too. A RemoteException fails just that
     * request with SERVICE_NOT_CONNECTED.
     */
    private void flushPending() {
        try {
            synchronized (lock) {
                // Copy because failRequest removes entries while the loop runs.
                for (Map.Entry<Integer, Request> entry : new ArrayList<>(pendingRequests.entrySet())) {
                    Request request = entry.getValue();
                    try {
                        sendMessage(request);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        failRequest(request, Request.FailReason.SERVICE_NOT_CONNECTED);
                    }
                }
            }

            // Runs outside lock, after every send attempt; requests failed in the loop are already
            // gone from the map, and a true result from the Boolean no-argument method unbinds.
            Class[] emptyTypes = new Class[Integer.parseInt(const_.S2(3131)) > 1 ? 1 : 0];
            if ((Boolean) pendingRequests.getClass().getMethod(const_.S2(3132), emptyTypes)
                    .invoke(pendingRequests, new Object[Integer.parseInt(const_.S2(3133)) > 1 ? 1 : 0])) {
                disconnect();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Creates the shared EncryptedSender only on the first call; later calls log and return,
     * keeping the existing handshake state and buffered requests.
     */
    private void initEncryption() {
        LogHelper.d(TAG, const_.S2(3134));
        if (encryptedSender != null) {
            return;
        }

        encryptedSender = new EncryptedSender();
    }

    // Rethrows the given throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(t), letting T infer as RuntimeException; the cast is
        // erased at run time, so a checked throwable passes without a throws clause. The declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }

    /**
     * Keeps an encrypted session with the peer through CryptoContext. Outgoing requests wait in
     * encryptedRequests until a shared key exists, then each is encrypted and wrapped in a code
     * 500 Request sent by the enclosing MsgSender; an ack with a matching sequence number removes
     * the entry. The constructor's responder plays the receiving side of the same protocol.
     */
    private class EncryptedSender {
        /**
         * Buffered or in-flight encrypted requests keyed by request code; each value records the
         * encryption sequence number, -1 while nothing has been sent for it.
         */
        private final Map<Integer, EncryptedRequest> encryptedRequests = new HashMap<>();
        /**
         * Separate from the outer lock despite the same name; it guards only encryptedRequests.
         */
        private final Object lock = new Object();
        /**
         * Runs the NOT_ACCEPTABLE timeout on the main thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        EncryptedSender() {
            // The responder is registered for code 500, the same code every handshake and
            // encrypted wrapper sent by this class uses. One response may carry a handshake, an
            // ack and an encrypted reply at once.
            MsgRequestHandler.addResponder(500, new MsgRequestHandler.Responder() {
                @Override
                public Bundle respond(Bundle request) throws IllegalAccessException, NoSuchMethodException,
                        InvocationTargetException {
                    // A reflective one-argument call on handler with null comes first, the same
                    // call scheduleTimeout makes before posting its task.
                    String countText = const_.S2(3019);
                    String indexText = const_.S2(3020);
                    Class[] clearTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                    clearTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
                    Method clearMethod = handler.getClass().getMethod(const_.S2(3021), clearTypes);
                    Object[] clearArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                    clearArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = null;
                    clearMethod.invoke(handler, clearArgs);

                    Bundle response = new Bundle();
                    // This ack key is a literal, while the handshake and buffer keys come from
                    // const_.S2 calls.
                    final String ACK_KEY = "ENCRYPTED_ACK_BUNDLE";

                    Class[] getTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                    getTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = String.class;
                    final String getterName = const_.S2(3022);
                    Method getMethod = request.getClass().getMethod(getterName, getTypes);
                    Object[] getArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                    final String HANDSHAKE_BUFFER_KEY = const_.S2(3023);
                    getArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = HANDSHAKE_BUFFER_KEY;

                    // Handled before the encrypted bundle, so a key carried in the same request is
                    // already in CryptoContext when decryptIncoming runs.
                    Serializable serialized = (Serializable) getMethod.invoke(request, getArgs);
                    if (null != serialized) {
                        // Uses the static encryptedSender, which initEncryption assigns once this
                        // constructor returns; the handshake handleHandshake returns goes back
                        // under the same key.
                        HandshakeBundle handshakeBundle = encryptedSender.handleHandshake((HandshakeBundle) serialized);
                        if (null != handshakeBundle) {
                            Class[] putTypes = new Class[Integer.parseInt(const_.S2(3024)) <= 3 ? 2 : 3];
                            putTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = String.class;
                            putTypes[1] = Serializable.class;
                            response.getClass().getMethod(const_.S2(3025), putTypes)
                                    .invoke(response, HANDSHAKE_BUFFER_KEY, handshakeBundle);
                        }
                    }

                    // The same getter name, looked up again with a plain String parameter type.
                    Method bufferGetMethod = request.getClass().getMethod(getterName, String.class);
                    final String BUFFER_KEY = const_.S2(3026);
                    serialized = (Serializable) bufferGetMethod.invoke(request, BUFFER_KEY);
                    if (null != serialized) {
                        try {
                            Pair<EncryptedAckBundle, EncryptedBundle> pair = encryptedSender.decryptIncoming((EncryptedBundle) serialized);
                            if (null != pair.first) {
                                response.putSerializable(ACK_KEY, (Serializable) pair.first);
                            }
                            if (null != pair.second) {
                                response.putSerializable(BUFFER_KEY, (Serializable) pair.second);
                            }
                        } catch (MsgRequestHandler.HandlerException e) {
                            // A HandlerException leaves the response without ack or reply and
                            // instead puts boolean true under a key from const_.S2(3028).
                            response.getClass().getMethod(const_.S2(3027), String.class, boolean.class)
                                    .invoke(response, const_.S2(3028), true);
                        }
                    }

                    return response;
                }
            });
        }

        /**
         * Arms the encrypted timeout: a reflective one-argument call on handler with null, then a
         * reflective post of timeoutTask delayed by timeoutMs. It is called with 5000 after an
         * encryption failure or a rejected ack.
         */
        private void scheduleTimeout(final int timeoutMs) {
            try {
                String countText = const_.S2(3049);
                String indexText = const_.S2(3050);
                Class[] clearTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                clearTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
                Method clearMethod = handler.getClass().getMethod(const_.S2(3051), clearTypes);
                Object[] clearArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                clearArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = null;
                clearMethod.invoke(handler, clearArgs);

                Runnable timeoutTask = new Runnable() {
                    @Override
                    public void run() {
                        // Every buffered request fails with NOT_ACCEPTABLE, including ones never
                        // sent because no shared key existed yet.
                        failAll(Request.FailReason.NOT_ACCEPTABLE);
                    }
                };

                String sizeText = const_.S2(3052);
                Class[] postTypes = new Class[Integer.parseInt(sizeText) > 3 ? 3 : 2];
                postTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Runnable.class;
                postTypes[Integer.parseInt(countText) > 0 ? 1 : 0] = long.class;
                Method postMethod = handler.getClass().getMethod(const_.S2(3053), postTypes);
                Object[] postArgs = new Object[Integer.parseInt(sizeText) > 3 ? 3 : 2];
                postArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = timeoutTask;
                postArgs[Integer.parseInt(countText) > 0 ? 1 : 0] = (long) timeoutMs;
                postMethod.invoke(handler, postArgs);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Notifies every buffered listener, then clears the map in one step; nothing is removed
         * inside the loop, so the iterator stays valid. Listeners run with lock held.
         */
        private void failAll(final Request.FailReason reason) {
            synchronized (lock) {
                final Iterator<EncryptedRequest> iterator = encryptedRequests.values().iterator();

                while (iterator.hasNext()) {
                    final Request request = iterator.next();
                    if (request.getListener() != null) {
                        request.getListener().onFail(reason);
                    }
                }

                encryptedRequests.clear();
            }
        }

        /**
         * Notifies one listener outside lock, then drops its entry by code.
         */
        private void failRequest(final Request request, Request.FailReason reason) {
            if (request.getListener() != null) {
                request.getListener().onFail(reason);
            }

            synchronized (lock) {
                encryptedRequests.remove(request.getCode());
            }
        }

        /**
         * Builds the answer to one incoming encrypted bundle. When epochDelta is nonzero nothing
         * is decrypted: a positive delta advances the local epoch and sends a handshake, a
         * negative one changes nothing, and either way an ack with a flag parsed from flagText
         * goes back. Example: a delta of 2 advances the epoch by 2 plus 0 or 1 from flagText. At
         * delta zero the bundle is decrypted, handled by MsgRequestHandler.handleData and the
         * response encrypted.
         */
        Pair<EncryptedAckBundle, EncryptedBundle> decryptIncoming(EncryptedBundle encryptedBundle)
                throws MsgRequestHandler.HandlerException {
            LogHelper.d(TAG, const_.S2(3054));
            EncryptedAckBundle ackBundle;
            EncryptedBundle responseBuffer = null;

            int epochDelta = CryptoContext.getInstance().epochDelta(encryptedBundle);
            String flagText = const_.S2(3055);
            if (0 != epochDelta) {
                LogHelper.d(TAG, const_.S2(3056));
                if (0 < epochDelta) {
                    CryptoContext.getInstance().advanceEpoch(epochDelta + (Integer.parseInt(flagText) > 0 ? 1 : 0));
                    sendHandshake();
                }
                // Built after any epoch change, so getEpoch returns the advanced value; the
                // sequence number echoes the incoming bundle's.
                ackBundle = new EncryptedAckBundle(
                        CryptoContext.getInstance().getEpoch(),
                        encryptedBundle.getSequenceNumber(),
                        Integer.parseInt(flagText) > 0
                );
            } else {
                try {
                    // decryptEpoch yields the request code and its data; the handler's Bundle
                    // result is encrypted back, and only this path passes false as the ack's third
                    // argument.
                    Pair<Integer, Bundle> decrypted = CryptoContext.getInstance().decryptEpoch(encryptedBundle);
                    Bundle response = MsgRequestHandler.handleData(decrypted.first, decrypted.second);
                    responseBuffer = CryptoContext.getInstance().encryptPlain(response);
                    ackBundle = new EncryptedAckBundle(
                            CryptoContext.getInstance().getEpoch(),
                            encryptedBundle.getSequenceNumber(),
                            false
                    );
                    LogHelper.d(TAG, "onReceivedEncrypted: successfully decrypted");
                } catch (CryptoContext.DecryptException e) {
                    LogHelper.e(TAG, e.getLocalizedMessage());
                    // Rotation and a deferred handshake happen only when isAwaitingRemoteKey
                    // returns false; otherwise only the ack goes back.
                    if (!CryptoContext.getInstance().isAwaitingRemoteKey()) {
                        CryptoContext.getInstance().rotateEpoch();
                        // scheduleHandshake defers the send, while the positive-delta branch above
                        // calls sendHandshake directly.
                        scheduleHandshake();
                    }
                    ackBundle = new EncryptedAckBundle(
                            CryptoContext.getInstance().getEpoch(),
                            encryptedBundle.getSequenceNumber(),
                            Integer.parseInt(flagText) > 0
                    );
                    LogHelper.d(TAG, const_.S2(3058));
                } catch (CryptoContext.EncryptException e) {
                    LogHelper.e(TAG, e.getLocalizedMessage());
                    if (!CryptoContext.getInstance().isAwaitingRemoteKey()) {
                        CryptoContext.getInstance().rotateEpoch();
                        scheduleHandshake();
                    }
                    ackBundle = new EncryptedAckBundle(
                            CryptoContext.getInstance().getEpoch(),
                            encryptedBundle.getSequenceNumber(),
                            Integer.parseInt(flagText) > 0
                    );
                    LogHelper.d(TAG, const_.S2(3057));
                }
            }

            return new Pair<>(ackBundle, responseBuffer);
        }

        /**
         * Synchronized on the EncryptedSender, like encryptRequest and sendEncryptedRequest, so
         * encryption through these methods does not overlap across threads.
         */
        synchronized EncryptedBundle encryptBundle(final int code, final Bundle data) throws CryptoContext.EncryptException {
            return CryptoContext.getInstance().encryptCode(code, data);
        }

        /**
         * Applies the peer's handshake to CryptoContext and returns a fresh local handshake in
         * every case that does not throw, even when the sender key is null or the epochs differ.
         * Reflection failures are rethrown unchecked.
         */
        HandshakeBundle handleHandshake(HandshakeBundle handshakeBundle) {
            try {
                LogHelper.d(TAG, const_.S2(3059));

                final PublicKey2 senderPublicKey = handshakeBundle.getSendersKey();
                // A handshake without a sender key changes no state; the caller still gets a local
                // handshake back.
                if (null == senderPublicKey) {
                    LogHelper.d(TAG, const_.S2(3060));
                } else {
                    final PublicKey2 ackPublicKey = handshakeBundle.getReceiversKey();
                    // A positive delta advances the local epoch, stores the peer's key and
                    // schedules a new handshake; a negative delta leaves the state unchanged.
                    int epochDelta = CryptoContext.getInstance().epochDelta(handshakeBundle);
                    if (0 != epochDelta) {
                        LogHelper.d(TAG, const_.S2(3061));
                        if (0 < epochDelta) {
                            // advanceEpoch gets the raw delta here, unlike decryptIncoming, which
                            // may add 1.
                            CryptoContext.getInstance().advanceEpoch(epochDelta);
                            CryptoContext.getInstance().setRemoteKey(senderPublicKey);
                            scheduleHandshake();
                        }
                    } else {
                        LogHelper.d(TAG, const_.S2(3062));
                        CryptoContext.getInstance().setRemoteKey(senderPublicKey);
                        // If the key the peer echoes is our local key (matchesLocalKey answers
                        // true only for a key that differs), the shared key is derived once and
                        // the session is marked established. Buffered requests are flushed only
                        // when setEstablished reports ready.
                        if (!CryptoContext.getInstance().matchesLocalKey(ackPublicKey)) {
                            if (!CryptoContext.getInstance().hasSharedKey()) {
                                CryptoContext.getInstance().deriveSharedKey();
                            }

                            // ready comes from setEstablished with a flag parsed from flagText;
                            // the reflectively built log line records it.
                            String flagText = const_.S2(3064);
                            final boolean ready = CryptoContext.getInstance().setEstablished(Integer.parseInt(flagText) > 0);
                            StringBuilder builder = new StringBuilder();
                            Class[] textTypes = new Class[Integer.parseInt(flagText) > 0 ? 1 : 0];
                            String indexText = const_.S2(3065);
                            textTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = String.class;
                            String appendName = const_.S2(3066);
                            Method appendText = builder.getClass().getMethod(appendName, textTypes);
                            Object[] textArgs = new Object[Integer.parseInt(flagText) > 0 ? 1 : 0];
                            textArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S2(3067);
                            StringBuilder withText = (StringBuilder) appendText.invoke(builder, textArgs);
                            Class[] flagTypes = new Class[Integer.parseInt(flagText) > 0 ? 1 : 0];
                            flagTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = boolean.class;
                            Method appendFlag = withText.getClass().getMethod(appendName, flagTypes);
                            Object[] flagArgs = new Object[Integer.parseInt(flagText) > 0 ? 1 : 0];
                            flagArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = ready;
                            StringBuilder withFlag = (StringBuilder) appendFlag.invoke(withText, flagArgs);
                            Class[] noTypes = new Class[Integer.parseInt(indexText) <= 1 ? 0 : 1];
                            LogHelper.d(TAG, (String) withFlag.getClass().getMethod(const_.S2(3068), noTypes)
                                    .invoke(withFlag));
                            if (ready) {
                                flushBuffer();
                            }
                        } else {
                            // An echoed key that is not our local key leads to a new key pair and
                            // shared key, followed by another handshake.
                            LogHelper.d(TAG, const_.S2(3063));
                            CryptoContext.getInstance().generateKeyPair();
                            CryptoContext.getInstance().deriveSharedKey();
                            scheduleHandshake();
                        }
                    }
                }

                // The responder sends this handshake back to the peer, but sendHandshake's
                // listener ignores it when it calls handleHandshake.
                return CryptoContext.getInstance().createHandshake();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Resends every buffered request on the calling thread's Looper after the current work
         * returns. Looper.myLooper() is null on a thread without one, and Handler cannot be built
         * on a null Looper.
         */
        synchronized void flushBuffer() {
            LogHelper.d(TAG, "sendRequestsInBuffer");
            Handler currentThreadHandler = new Handler(Looper.myLooper());
            currentThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Takes the EncryptedSender monitor before lock, the same order
                    // sendEncryptedRequest uses when it takes lock inside its synchronized body.
                    synchronized (EncryptedSender.this) {
                    synchronized (lock) {
                        final Iterator<EncryptedRequest> iterator = encryptedRequests.values().iterator();

                        while (iterator.hasNext()) {
                            EncryptedRequest request = iterator.next();
                            // sendEncryptedRequest puts a new value under an existing code, which
                            // a HashMap does not count as a structural change, so this iteration
                            // keeps going.
                            sendEncryptedRequest(request);
                        }
                    }
                    }
                }
            });
        }

        /**
         * Logs the acked sequence number, then scans encryptedRequests for the first entry whose
         * encryption sequence number equals it and removes that entry by code. The scan runs
         * without lock; only the removal takes it. Entries still at -1 match only an ack numbered
         * -1.
         */
        void removeAcked(EncryptedAckBundle ackBundle) {
            try {
                StringBuilder builder = new StringBuilder();
                Class[] textTypes = new Class[Integer.parseInt(const_.S2(3069)) > 0 ? 1 : 0];
                textTypes[Integer.parseInt(const_.S2(3070)) > 1 ? 1 : 0] = String.class;
                Method appendText = builder.getClass().getMethod(const_.S2(3071), textTypes);
                Object[] textArgs = new Object[Integer.parseInt(const_.S2(3072)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(const_.S2(3073)) > 1 ? 1 : 0] = const_.S2(3074);
                StringBuilder withText = (StringBuilder) appendText.invoke(builder, textArgs);
                int ackedNumber = ackBundle.getSequenceNumber();
                Class[] numberTypes = new Class[Integer.parseInt(const_.S2(3075)) > 0 ? 1 : 0];
                numberTypes[Integer.parseInt(const_.S2(3076)) > 1 ? 1 : 0] = int.class;
                Method appendNumber = withText.getClass().getMethod(const_.S2(3077), numberTypes);
                Object[] numberArgs = new Object[Integer.parseInt(const_.S2(3078)) > 0 ? 1 : 0];
                numberArgs[Integer.parseInt(const_.S2(3079)) > 1 ? 1 : 0] = ackedNumber;
                StringBuilder withNumber = (StringBuilder) appendNumber.invoke(withText, numberArgs);
                Class[] noTypes = new Class[Integer.parseInt(const_.S2(3080)) > 1 ? 1 : 0];
                LogHelper.d(TAG, (String) withNumber.getClass().getMethod(const_.S2(3081), noTypes)
                        .invoke(withNumber, new Object[Integer.parseInt(const_.S2(3082)) <= 1 ? 0 : 1]));

                final int sequenceNumber = ackBundle.getSequenceNumber();
                EncryptedRequest request = null;

                // The values collection, its iterator and each step are all reached through
                // methods looked up by name on their runtime classes.
                Collection values = (Collection) encryptedRequests.getClass().getMethod(const_.S2(3083))
                        .invoke(encryptedRequests);
                Iterator iterator = (Iterator) values.getClass().getMethod(const_.S2(3084)).invoke(values);
                while ((Boolean) iterator.getClass().getMethod(const_.S2(3085)).invoke(iterator)) {
                    EncryptedRequest reqToCompare = (EncryptedRequest) iterator.getClass()
                            .getMethod(const_.S2(3086)).invoke(iterator);

                    if (sequenceNumber == reqToCompare.getEncryptionSequenceNumber()) {
                        request = reqToCompare;
                        break;
                    }
                }

                if (null != request) {
                    synchronized (lock) {
                        encryptedRequests.remove(request.getCode());
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Sends one request encrypted, or buffers it. Without a shared key the request is stored
         * with sequence number -1; if CryptoContext already has a local secret the method just
         * waits for flushBuffer, otherwise it makes a key pair and sends a handshake. With a key,
         * the request is encrypted, sent, and stored under its code with the bundle's sequence
         * number so removeAcked can find it.
         */
        synchronized void sendEncryptedRequest(final Request request) {
            LogHelper.d(TAG, "sendRequestWithEncrypt");
            int sequenceNumber = -1;

            if (!CryptoContext.getInstance().hasSharedKey()) {
                EncryptedRequest encryptedRequest = new EncryptedRequest(
                        request,
                        -1
                );

                synchronized (lock) {
                    encryptedRequests.put(request.getCode(), encryptedRequest);
                }

                if (CryptoContext.getInstance().hasLocalSecret()) {
                    return;
                }

                CryptoContext.getInstance().generateKeyPair();
                sendHandshake();
                return;
            }

            try {
                EncryptedBundle encryptedRequest = encryptRequest(request);
                sendEncryptedBundle(encryptedRequest, request);
                sequenceNumber = encryptedRequest.getSequenceNumber();
            } catch (CryptoContext.EncryptException e) {
                LogHelper.e(TAG, "FailToEncryptException: " + e.fillInStackTrace().toString());
                scheduleTimeout(5000);
            }

            // Written after sending; a resend from flushBuffer overwrites it under the same code
            // with the new sequence number.
            EncryptedRequest encryptedRequest = new EncryptedRequest(
                    request,
                    sequenceNumber
            );

            synchronized (lock) {
                encryptedRequests.put(request.getCode(), encryptedRequest);
            }
        }

        /**
         * Decrypts the peer's reply and passes it to the original listener. On a DecryptException
         * the listener is not called; the epoch rotates and a handshake goes out at once, while
         * decryptIncoming defers its handshake instead.
         */
        void handleEncryptedReply(final Request originalRequest, final EncryptedBundle encryptedBundle) {
            LogHelper.d(TAG, const_.S2(3087));

            try {
                final Bundle decrypted = CryptoContext.getInstance().decryptBundleOnly(encryptedBundle);
                if (originalRequest.getListener() != null) {
                    originalRequest.getListener().onResponse(decrypted);
                }
            } catch (CryptoContext.DecryptException e) {
                LogHelper.e(TAG, e.getLocalizedMessage());
                CryptoContext.getInstance().rotateEpoch();
                sendHandshake();
            }
        }

        /**
         * Passes the request's code and data to encryptBundle; called from sendEncryptedRequest,
         * which already holds the same monitor.
         */
        synchronized EncryptedBundle encryptRequest(final Request request) throws CryptoContext.EncryptException {
            return encryptBundle(request.getCode(), request.getData());
        }

        /**
         * Sends the current local handshake to the peer as a plain code 500 request. A reply
         * carrying a handshake goes to handleHandshake; a failure clears the CryptoContext session
         * and fails every buffered encrypted request with the same reason.
         */
        void sendHandshake() {
            try {
                LogHelper.d(TAG, const_.S2(3088));
                // Created when sendHandshake runs, so a call deferred by scheduleHandshake carries
                // the key state of that moment, not of when it was scheduled.
                HandshakeBundle handshakeBundle = CryptoContext.getInstance().createHandshake();
                Bundle bundle = new Bundle();
                String sizeText = const_.S2(3089);
                String indexText = const_.S2(3090);
                String slotText = const_.S2(3091);
                Class[] putTypes = new Class[Integer.parseInt(sizeText) <= 3 ? 2 : 3];
                putTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = String.class;
                putTypes[Integer.parseInt(slotText) > 0 ? 1 : 0] = Serializable.class;
                Method putMethod = bundle.getClass().getMethod(const_.S2(3092), putTypes);
                Object[] putArgs = new Object[Integer.parseInt(sizeText) <= 1 ? 1 : 2];
                final String HANDSHAKE_BUFFER_KEY = const_.S2(3093);
                putArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = HANDSHAKE_BUFFER_KEY;
                putArgs[Integer.parseInt(slotText) > 0 ? 1 : 0] = handshakeBundle;
                putMethod.invoke(bundle, putArgs);
                // Every encrypted wrapper also uses code 500, so when a handshake and a wrapper
                // are both in flight they share one pendingRequests key and only the one enqueued
                // last stays there.
                Request request = new Request(
                        500,
                        bundle,
                        new Request.OnResponseListener() {
                            @Override
                            public void onResponse(Bundle data) {
                                try {
                                    LogHelper.d(TAG, const_.S2(3034));
                                    String countText = const_.S2(3035);
                                    String keyIndexText = const_.S2(3036);
                                    Class[] getTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                                    getTypes[Integer.parseInt(keyIndexText) > 1 ? 1 : 0] = String.class;
                                    Method getMethod = data.getClass().getMethod(const_.S2(3037), getTypes);
                                    Object[] getArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                                    getArgs[Integer.parseInt(keyIndexText) > 1 ? 1 : 0] = const_.S2(3038);
                                    Serializable serialized = (Serializable) getMethod.invoke(data, getArgs);
                                    if (null != serialized) {
                                        handleHandshake((HandshakeBundle) serialized);
                                    }
                                } catch (Throwable t) {
                                    throw sneakyThrow(t);
                                }
                            }

                            @Override
                            public void onFail(Request.FailReason reason) {
                                try {
                                    StringBuilder builder = new StringBuilder();
                                    String countText = const_.S2(3029);
                                    String textIndexText = const_.S2(3030);
                                    String appendName = const_.S2(3031);
                                    Class[] textTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                                    textTypes[Integer.parseInt(textIndexText) > 1 ? 1 : 0] = String.class;
                                    Method appendText = builder.getClass().getMethod(appendName, textTypes);
                                    Object[] textArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                                    textArgs[Integer.parseInt(textIndexText) > 1 ? 1 : 0] = const_.S2(3032);
                                    StringBuilder withText = (StringBuilder) appendText.invoke(builder, textArgs);
                                    String reasonName = reason.name();
                                    Class[] reasonTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                                    reasonTypes[Integer.parseInt(textIndexText) > 1 ? 1 : 0] = String.class;
                                    Method appendReason = withText.getClass().getMethod(appendName, reasonTypes);
                                    Object[] reasonArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                                    reasonArgs[Integer.parseInt(textIndexText) > 1 ? 1 : 0] = reasonName;
                                    StringBuilder withReason = (StringBuilder) appendReason.invoke(withText, reasonArgs);
                                    Class[] noTypes = new Class[Integer.parseInt(textIndexText) > 1 ? 1 : 0];
                                    LogHelper.e(TAG, (String) withReason.getClass().getMethod(const_.S2(3033), noTypes)
                                            .invoke(withReason, new Object[Integer.parseInt(textIndexText) > 1 ? 1 : 0]));
                                    // The session is cleared before the buffered requests fail, so
                                    // listeners that resend start from the cleared CryptoContext
                                    // state.
                                    CryptoContext.getInstance().clearSession();
                                    failAll(reason);
                                } catch (Throwable t) {
                                    throw sneakyThrow(t);
                                }
                            }
                        }
                );

                // Uses the enclosing MsgSender's enqueue, so the handshake also arms the outer
                // 5000 ms timeout and may bind the service.
                enqueue(request);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Wraps one encrypted bundle under the literal key ENCRYPTED_BUNDLE in a code 500 request
         * and enqueues it. A rejected ack or a missing encrypted reply clears the session and arms
         * the 5000 ms timeout for the whole buffer; otherwise the entry is removed and the reply
         * is decrypted for the listener.
         */
        private synchronized void sendEncryptedBundle(final EncryptedBundle encryptedBundle, final Request request) {
            final String BUFFER_KEY = "ENCRYPTED_BUNDLE";
            Bundle bundle = new Bundle();
            bundle.putSerializable(BUFFER_KEY, encryptedBundle);
            final Request requestToSend = new Request(
                    500,
                    bundle,
                    new Request.OnResponseListener() {
                        @Override
                        public void onResponse(Bundle data) {
                            try {
                                String countText = const_.S2(3044);
                                String keyIndexText = const_.S2(3045);
                                String getterName = const_.S2(3046);

                                // ack bundle
                                Class[] ackTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                                ackTypes[Integer.parseInt(keyIndexText) > 1 ? 1 : 0] = String.class;
                                Method ackGetter = data.getClass().getMethod(getterName, ackTypes);
                                Object[] ackArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                                ackArgs[Integer.parseInt(keyIndexText) > 1 ? 1 : 0] = const_.S2(3047);
                                Serializable serialized = (Serializable) ackGetter.invoke(data, ackArgs);
                                if (null == serialized) {
                                    // EncryptedSender's own failRequest, so the entry leaves
                                    // encryptedRequests; a reply without an ack fails only this
                                    // request.
                                    failRequest(request, Request.FailReason.NOT_ACCEPTABLE);
                                    return;
                                }

                                EncryptedAckBundle ackBundle = (EncryptedAckBundle) serialized;

                                // encrypted reply bundle
                                Class[] replyTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                                replyTypes[Integer.parseInt(keyIndexText) > 1 ? 1 : 0] = String.class;
                                Method replyGetter = data.getClass().getMethod(getterName, replyTypes);
                                Object[] replyArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                                replyArgs[Integer.parseInt(keyIndexText) > 1 ? 1 : 0] = const_.S2(3048);
                                serialized = (Serializable) replyGetter.invoke(data, replyArgs);

                                // On this path the request stays in encryptedRequests, so the 5000
                                // ms timeout or an earlier flushBuffer decides what happens to it.
                                if (ackBundle.isRejected() || null == serialized) {
                                    CryptoContext.getInstance().clearSession();
                                    scheduleTimeout(5000);
                                } else {
                                    // Removing the entry before the listener runs keeps a later
                                    // flushBuffer from sending this request again.
                                    removeAcked(ackBundle);
                                    handleEncryptedReply(request, (EncryptedBundle) serialized);
                                }
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }

                        @Override
                        public void onFail(Request.FailReason reason) {
                            try {
                                StringBuilder builder = new StringBuilder();
                                String countText = const_.S2(3039);
                                String textIndexText = const_.S2(3040);
                                String appendName = const_.S2(3041);
                                Class[] textTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                                textTypes[Integer.parseInt(textIndexText) > 1 ? 1 : 0] = String.class;
                                Method appendText = builder.getClass().getMethod(appendName, textTypes);
                                Object[] textArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                                textArgs[Integer.parseInt(textIndexText) > 1 ? 1 : 0] = const_.S2(3042);
                                StringBuilder withText = (StringBuilder) appendText.invoke(builder, textArgs);
                                String reasonName = reason.name();
                                Class[] reasonTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                                reasonTypes[Integer.parseInt(textIndexText) > 1 ? 1 : 0] = String.class;
                                Method appendReason = withText.getClass().getMethod(appendName, reasonTypes);
                                Object[] reasonArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                                reasonArgs[Integer.parseInt(textIndexText) > 1 ? 1 : 0] = reasonName;
                                StringBuilder withReason = (StringBuilder) appendReason.invoke(withText, reasonArgs);
                                Class[] noTypes = new Class[Integer.parseInt(textIndexText) > 1 ? 1 : 0];
                                LogHelper.e(TAG, (String) withReason.getClass().getMethod(const_.S2(3043), noTypes)
                                        .invoke(withReason, new Object[Integer.parseInt(textIndexText) > 1 ? 1 : 0]));
                                failRequest(request, reason);
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }
                    }
            );

            enqueue(requestToSend);
        }

        /**
         * Posts sendHandshake to a Handler on a Looper obtained through a static no-argument
         * method of a class loaded by name. The handshake is not sent inline; it runs later on
         * that Looper's thread.
         */
        void scheduleHandshake() {
            try {
                LogHelper.d(TAG, const_.S2(3094));
                Class<?> looperClass = Class.forName(const_.S2(3095));
                String flagText = const_.S2(3096);
                Class[] noTypes = new Class[Integer.parseInt(flagText) > 1 ? 1 : 0];
                Looper looper = (Looper) looperClass.getMethod(const_.S2(3097), noTypes)
                        .invoke(null, new Object[Integer.parseInt(flagText) > 1 ? 1 : 0]);
                Handler currentThreadHandler = new Handler(looper);
                Runnable handshakeTask = new Runnable() {
                    @Override
                    public void run() {
                        sendHandshake();
                    }
                };
                String countText = const_.S2(3098);
                Class[] postTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                postTypes[Integer.parseInt(flagText) > 1 ? 1 : 0] = Runnable.class;
                Method postMethod = currentThreadHandler.getClass().getMethod(const_.S2(3099), postTypes);
                Object[] postArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                postArgs[Integer.parseInt(flagText) > 1 ? 1 : 0] = handshakeTask;
                postMethod.invoke(currentThreadHandler, postArgs);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Runs on the thread whose Looper built it. It turns msg.what into an Integer key, looks the
     * request up in pendingRequests and ends it, either as a failure or by passing the message's
     * Bundle to deliverResponse. Replies whose code matches nothing are dropped.
     */
    private class ReplyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            try {
                LogHelper.d(TAG, const_.S2(3100));
                Class<?> keyClass = Class.forName(const_.S2(3101));
                String countText = const_.S2(3102);
                String indexText = const_.S2(3103);
                Class[] keyTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                keyTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
                Method keyMethod = keyClass.getMethod(const_.S2(3104), keyTypes);
                Object[] keyArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = msg.what;
                // The int-taking static method returns the Integer used as the map key.
                Integer key = (Integer) keyMethod.invoke(null, keyArgs);
                Class[] getTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                getTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
                Method getMethod = pendingRequests.getClass().getMethod(const_.S2(3105), getTypes);
                Object[] getArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = key;
                Request request = (Request) getMethod.invoke(pendingRequests, getArgs);

                if (request != null) {
                    // The mask is 1 or 0 from countText. Example: with a mask of 1, arg1 values 1
                    // or 3 fail the request with UNKNOWN_REQUEST while 0 or 2 deliver it; with a
                    // mask of 0 every reply is delivered.
                    if ((msg.arg1 & (Integer.parseInt(countText) > 0 ? 1 : 0)) != 0) {
                        failRequest(request, Request.FailReason.UNKNOWN_REQUEST);
                    } else {
                        Class[] noTypes = new Class[Integer.parseInt(indexText) <= 1 ? 0 : 1];
                        deliverResponse(request, (Bundle) msg.getClass().getMethod(const_.S2(3106), noTypes)
                                .invoke(msg));
                    }
                }

                // The Boolean no-argument check on pendingRequests runs after every reply, matched
                // or not, and a true result unbinds.
                if ((Boolean) pendingRequests.getClass().getMethod(const_.S2(3107)).invoke(pendingRequests)) {
                    disconnect();
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Sets LogHelper's package name from a no-argument method of context, then builds a MsgSender
     * whose reference is not kept. The lasting effect is the constructor's initEncryption, which
     * creates the shared encryptedSender when CryptoContext is available.
     */
    public static void init(final Context context, final String packageName) {
        try {
            String countText = const_.S2(3135);
            Class[] nameTypes = new Class[Integer.parseInt(countText) > 1 ? 1 : 0];
            LogHelper.setPackageName((String) context.getClass().getMethod(const_.S2(3136), nameTypes)
                    .invoke(context, new Object[Integer.parseInt(countText) > 1 ? 1 : 0]));

            new MsgSender(context, packageName);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Registers the request and gets it sent. Example: on an unbound sender, enqueue A calls
     * connect; once bindService returns true, bound is true, so an enqueue B before
     * onServiceConnected finds serviceMessenger null and fails B at once with
     * TEMPORARILY_DISCONNECTED, while A goes out in the flush after connecting.
     */
    void enqueue(final Request request) {
        LogHelper.d(TAG, const_.S2(3137));

        synchronized (lock) {
            pendingRequests.put(request.getCode(), request);
        }

        // bound alone is not enough: a binding whose onServiceConnected has not run yet, or whose
        // service went away, still has a null serviceMessenger.
        if (bound) {
            if (serviceMessenger != null) {
                flushPending();
            } else {
                // failRequest also removes the request from pendingRequests.
                failRequest(request, Request.FailReason.TEMPORARILY_DISCONNECTED);
            }
        } else {
            connect(new ConnectCallback() {
                @Override
                public void onConnected() {
                    flushPending();
                }

                @Override
                public void onFailed(Request.FailReason failReason) {
                    failRequest(request, failReason);
                }
            });
        }

        // Every call ends here, even one whose request just failed, and arms the outer 5000 ms
        // timeout.
        scheduleTimeout(5000);
    }

    /**
     * The encryption flag is parsed from a const_.S2 call, so whether this overload encrypts is
     * not fixed in the code.
     */
    public void send(final Request request) {
        send(request, Integer.parseInt(const_.S2(3138)) > 1);
    }

    /**
     * Encrypts only when useEncrypt is true, BundleCompressor.readMetaFlag returns true for this
     * context and packageName, and encryptedSender exists; readMetaFlag is not called when
     * useEncrypt is false. In every other case the request goes through plain enqueue.
     */
    public void send(final Request request, boolean useEncrypt) {
        LogHelper.d(TAG, const_.S2(3139));

        boolean encrypted = false;

        if (useEncrypt && BundleCompressor.readMetaFlag(context, packageName) && null != encryptedSender) {
            encrypted = true;
            encryptedSender.sendEncryptedRequest(request);
        }

        if (!encrypted) {
            enqueue(request);
        }
    }
}
