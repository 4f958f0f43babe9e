/*
 * Sends named events to a target package as Intents addressed to an EventReceiver component, and
 * hands incoming events to listeners kept in a static map keyed by event name. When CryptoContext
 * is available, one static BridgeSession registers its own listener and runs a key handshake,
 * encrypted delivery with sequence-numbered acks, and a pending map that holds outgoing events
 * until a shared key exists. post picks between plain postBundle and the session's encrypted path.
 * Incoming crypto bundles arrive as listener events and go to the session's handshake, payload and
 * ack handlers. Method and key names come from const_.S1 lookups and are invoked reflectively, and
 * checked failures are rethrown unwrapped.
 */
package com.zenvitec.buzzscreen.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.cyvinix.const_;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EventHandler {

    private static final String TAG = "EventHandler";

    /**
     * Shared by every EventHandler instance and created at most once. Because BridgeSession is an
     * inner class, its outgoing posts use the context and packageName of the instance that first
     * created it.
     */
    private static BridgeSession session;
    /**
     * Used by postBundle to deliver Intents and by post to read the meta flag through
     * BundleCompressor.
     */
    private Context context;
    /**
     * Target package: becomes the package half of each outgoing ComponentName and is also passed
     * to BundleCompressor.readMetaFlag.
     */
    private String packageName;

    public EventHandler(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
        // The session, and with it the encrypted path and the crypto listener, exists only if
        // CryptoContext reports availability when the first instance is built. Otherwise post
        // always falls back to plain delivery.
        if (CryptoContext.isAvailable()) {
            initSession();
        }
        LogHelper.d(TAG, const_.S1(2939) + packageName);

    }

    /**
     * Pulls a String event name and a Bundle out of the Intent through two reflected no-argument
     * calls and passes both to dispatchToListener. The length of each parameter array depends on a
     * parsed looked-up value, and Integer.parseInt throws NumberFormatException if that value is
     * not numeric.
     */
    static void dispatchIntent(Intent intent) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String sizeFlag = const_.S1(2940);
        String event = (String) intent.getClass().getMethod(const_.S1(2941), new Class[Integer.parseInt(sizeFlag) > 1 ? 1 : 0])
                .invoke(intent, new Object[Integer.parseInt(sizeFlag) > 1 ? 1 : 0]);
        dispatchToListener(event, (Bundle) intent.getClass().getMethod(const_.S1(2942), new Class[Integer.parseInt(sizeFlag) > 1 ? 1 : 0])
                .invoke(intent, new Object[Integer.parseInt(sizeFlag) > 1 ? 1 : 0]));
    }

    /**
     * Looks up a listener by event name with a reflected one-argument call on the listeners map. A
     * null result means nothing is registered, and the event is silently dropped. A null bundle is
     * replaced by an empty Bundle, so listeners never receive null.
     */
    static void dispatchToListener(String event, Bundle bundle) {
        try {
            String sizeFlag = const_.S1(2943);
            Class[] paramTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2944);
            paramTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Object.class;
            Method method = listeners.getClass().getMethod(const_.S1(2945), paramTypes);
            Object[] args = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            args[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = event;
            EventHandler.OnEventListener listener = (EventHandler.OnEventListener) method.invoke(listeners, args);
            if (listener != null) {
                listener.onEvent(bundle == null ? new Bundle() : bundle);
            }
        } catch (Throwable thrown) {
            // rethrow throws the original throwable, so an InvocationTargetException from the
            // reflected call reaches the caller as-is and is not unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * HashMap without synchronization, keyed by event name, so at most one listener is held per
     * name. addOnEventListener, removeOnEventListener and dispatch all reach it through reflected
     * calls.
     */
    private static final Map<String, OnEventListener> listeners = new HashMap<>();

    /**
     * Passes event and listener to a two-argument reflected method on the listeners map. The array
     * length (2 or 3) and both slot indexes (0 or 1) are chosen from parsed looked-up values.
     */
    public static void addOnEventListener(String event, OnEventListener listener) {
        try {
            String sizeFlag = const_.S1(2946);
            Class[] paramTypes = new Class[Integer.parseInt(sizeFlag) > 3 ? 3 : 2];
            String eventIndexFlag = const_.S1(2947);
            paramTypes[Integer.parseInt(eventIndexFlag) > 1 ? 1 : 0] = Object.class;
            String listenerIndexFlag = const_.S1(2948);
            paramTypes[Integer.parseInt(listenerIndexFlag) > 0 ? 1 : 0] = Object.class;
            Method method = listeners.getClass().getMethod(const_.S1(2949), paramTypes);
            Object[] args = new Object[Integer.parseInt(sizeFlag) > 3 ? 3 : 2];
            args[Integer.parseInt(eventIndexFlag) > 1 ? 1 : 0] = event;
            args[Integer.parseInt(listenerIndexFlag) > 0 ? 1 : 0] = listener;
            Object result = method.invoke(listeners, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded by the static null check, so building a second EventHandler does not replace the
     * session or register a second crypto listener.
     */
    private void initSession() {
        LogHelper.d(TAG, const_.S1(2950));
        if (session != null) {
            return;
        }

        session = new BridgeSession();
    }

    /**
     * The new instance is not kept. If a session is created here, it still holds a reference to
     * this instance, whose context is then used for every crypto post.
     */
    public static void init(Context context, String packageName) {
        new EventHandler(context, packageName);
    }

    /**
     * Passes the event name to a one-argument reflected method on the listeners map, and the
     * result is discarded.
     */
    public static void removeOnEventListener(String event) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String sizeFlag = const_.S1(2951);
        Class[] paramTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
        String indexFlag = const_.S1(2952);
        paramTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Object.class;
        Method method = listeners.getClass().getMethod(const_.S1(2953), paramTypes);
        Object[] args = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
        args[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = event;
        Object result = method.invoke(listeners, args);
    }

    public void post(String event) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        post(event, null);
    }

    public void post(String event, Bundle bundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The default for the secure flag is computed from a parsed looked-up value, not a
        // literal.
        post(event, bundle, Integer.parseInt(const_.S1(2954)) > 1);
    }

    public void post(String event, Bundle bundle, boolean isSecure) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Encryption needs all three conditions: the caller asks for it, the meta flag for
        // packageName is set, and a session exists. If any one fails, the event goes out as a
        // plain Intent with its bundle attached.
        if (isSecure && BundleCompressor.readMetaFlag(context, packageName) && session != null) {
            session.sendEncrypted(event, bundle);
        } else {
            postBundle(event, bundle);
        }
    }

    /**
     * Builds an Intent whose action is the event name and addresses it to packageName plus a
     * string taken from EventReceiver's Class object. It attaches the bundle when non-null, hands
     * the Intent to a reflected context method taking an Intent, then logs a message built from a
     * looked-up prefix and the event name.
     */
    public void postBundle(String event, Bundle bundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(event);
        String sizeFlag = const_.S1(2955);
        String receiverName = (String) EventReceiver.class.getClass()
                .getMethod(const_.S1(2956), new Class[Integer.parseInt(sizeFlag) > 1 ? 1 : 0])
                .invoke(EventReceiver.class, new Object[Integer.parseInt(sizeFlag) > 1 ? 1 : 0]);
        ComponentName cn = new ComponentName(packageName, receiverName);
        String countFlag = const_.S1(2957);
        Class[] componentTypes = new Class[Integer.parseInt(countFlag) > 0 ? 1 : 0];
        componentTypes[Integer.parseInt(sizeFlag) > 1 ? 1 : 0] = ComponentName.class;
        Object[] componentArgs = new Object[Integer.parseInt(countFlag) > 0 ? 1 : 0];
        componentArgs[Integer.parseInt(sizeFlag) > 1 ? 1 : 0] = cn;
        intent.getClass().getMethod(const_.S1(2958), componentTypes).invoke(intent, componentArgs);

        if (bundle != null) {
            Class[] extrasTypes = new Class[Integer.parseInt(countFlag) > 0 ? 1 : 0];
            extrasTypes[Integer.parseInt(sizeFlag) > 1 ? 1 : 0] = Bundle.class;
            Object[] extrasArgs = new Object[Integer.parseInt(countFlag) > 0 ? 1 : 0];
            extrasArgs[Integer.parseInt(sizeFlag) > 1 ? 1 : 0] = bundle;
            intent.getClass().getMethod(const_.S1(2959), extrasTypes).invoke(intent, extrasArgs);
        }

        // The Intent-taking method is resolved on the runtime class of context, so only a public
        // method is found. A missing one raises NoSuchMethodException to the caller.
        context.getClass().getMethod(const_.S1(2960), Intent.class).invoke(context, intent);

        String builderMethod = const_.S1(2961);
        StringBuilder builder = new StringBuilder();
        StringBuilder prefixed = (StringBuilder) builder.getClass().getMethod(builderMethod, String.class).invoke(builder, const_.S1(2962));
        StringBuilder message = (StringBuilder) prefixed.getClass().getMethod(builderMethod, String.class).invoke(prefixed, event);
        LogHelper.d(TAG, (String) message.getClass().getMethod(const_.S1(2963)).invoke(message));
    }

    // Rethrows any throwable without wrapping, bypassing checked-exception declarations
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(...) and satisfy
        // Java's reachability rules. The method itself never returns.
        throw (T) thrown;
    }

    /**
     * Holds the crypto protocol state for the shared session. The synchronized methods lock this
     * object, so sendEncrypted, onAckBundle, encryptAndPost and flushPending cannot interleave
     * their changes to pending.
     */
    private class BridgeSession {
        /**
         * Maps each outgoing (event, bundle) pair to the sequence number of its last encrypted
         * send, or to null while it waits for a key or after encryption failed. Android's Pair
         * compares its parts with equals, and Bundle does not override equals, so only the same
         * Bundle object under the same event collapses into one entry.
         */
        Map<Pair<String, Bundle>, Integer> pending = new HashMap<>();

        BridgeSession() {
            // Reads three values from each incoming crypto bundle under looked-up keys, in a fixed
            // order: handshake, then encrypted payload, then ack. A bundle carrying several values
            // therefore updates keys before it decrypts. Any value that is absent is skipped.
            OnEventListener listener = new EventHandler.OnEventListener() {
                @Override
                public void onEvent(Bundle bundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    String sizeFlag = const_.S1(2902);
                    Class[] paramTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                    String indexFlag = const_.S1(2903);
                    paramTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
                    String methodName = const_.S1(2904);

                    Object[] handshakeArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                    handshakeArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = const_.S1(2905);
                    HandshakeBundle handshake = (HandshakeBundle) bundle.getClass().getMethod(methodName, paramTypes).invoke(bundle, handshakeArgs);
                    if (handshake != null) {
                        // Uses the static field rather than this. That works because the listener
                        // runs only after the constructor returns and initSession has assigned
                        // session.
                        session.onHandshakeBundle(handshake);
                    }
                    Object[] encryptedArgs = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                    encryptedArgs[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = const_.S1(2906);
                    EncryptedBundle encrypted = (EncryptedBundle) bundle.getClass().getMethod(methodName, paramTypes).invoke(bundle, encryptedArgs);
                    if (encrypted != null) {
                        session.onEncryptedBundle(encrypted);
                    }
                    EncryptedAckBundle ackBundle = (EncryptedAckBundle) bundle.getClass().getMethod(methodName, paramTypes).invoke(bundle, const_.S1(2907));
                    if (ackBundle != null) {
                        session.onAckBundle(ackBundle);
                    }
                }
            };
            // Registering under a fixed event name means any Intent delivered with that name
            // reaches this handler. A later addOnEventListener with the same name would replace
            // it.
            EventHandler.addOnEventListener(const_.S1(2908), listener);
        }

        /**
         * Wraps the sequence number, the current epoch and the invalid flag in an
         * EncryptedAckBundle. It stores that as a Serializable under a looked-up key and posts it
         * as a plain Intent, so acks themselves are never queued in pending.
         */
        void sendAck(int seqNum, boolean isInvalid) {
            try {
                Bundle bundle = new Bundle();
                EncryptedAckBundle ackBundle = new EncryptedAckBundle(CryptoContext.getInstance().getEpoch(), seqNum, isInvalid);
                String sizeFlag = const_.S1(2909);
                Class[] paramTypes = new Class[Integer.parseInt(sizeFlag) > 3 ? 3 : 2];
                String keyIndexFlag = const_.S1(2910);
                paramTypes[Integer.parseInt(keyIndexFlag) > 1 ? 1 : 0] = String.class;
                String valueIndexFlag = const_.S1(2911);
                paramTypes[Integer.parseInt(valueIndexFlag) > 0 ? 1 : 0] = Serializable.class;
                Method method = bundle.getClass().getMethod(const_.S1(2912), paramTypes);
                Object[] args = new Object[Integer.parseInt(sizeFlag) > 3 ? 3 : 2];
                args[Integer.parseInt(keyIndexFlag) > 1 ? 1 : 0] = const_.S1(2913);
                args[Integer.parseInt(valueIndexFlag) > 0 ? 1 : 0] = ackBundle;
                method.invoke(bundle, args);
                postBundle(const_.S1(2914), bundle);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * A rejected ack discards the whole crypto session and leaves pending untouched. Otherwise
         * it scans pending for the first key whose stored number equals the acked one and passes
         * that key to another reflected one-argument call on pending.
         */
        synchronized void onAckBundle(EncryptedAckBundle bundle) {
            try {
                LogHelper.d(TAG, const_.S1(2915));
                if (bundle.isRejected()) {
                    CryptoContext.getInstance().clearSession();
                    return;
                }
                int seqNum = bundle.getSequenceNumber();
                Pair<String, Bundle> targetedPair = null;
                String sizeFlag = const_.S1(2916);
                Set keys = (Set) pending.getClass().getMethod(const_.S1(2917), new Class[Integer.parseInt(sizeFlag) > 1 ? 1 : 0])
                        .invoke(pending, new Object[Integer.parseInt(sizeFlag) > 1 ? 1 : 0]);
                Iterator iter0 = (Iterator) keys.getClass().getMethod(const_.S1(2918), new Class[Integer.parseInt(sizeFlag) > 1 ? 1 : 0])
                        .invoke(keys, new Object[Integer.parseInt(sizeFlag) > 1 ? 1 : 0]);
                while ((Boolean) iter0.getClass().getMethod(const_.S1(2919), new Class[Integer.parseInt(sizeFlag) > 1 ? 1 : 0])
                        .invoke(iter0, new Object[Integer.parseInt(sizeFlag) > 1 ? 1 : 0])) {
                    Pair<String, Bundle> pair = (Pair<String, Bundle>) iter0.getClass()
                            .getMethod(const_.S1(2920), new Class[Integer.parseInt(sizeFlag) > 1 ? 1 : 0])
                            .invoke(iter0, new Object[Integer.parseInt(sizeFlag) > 1 ? 1 : 0]);
                    Class[] paramTypes = new Class[Integer.parseInt(const_.S1(2921)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(sizeFlag) > 1 ? 1 : 0] = Object.class;
                    Integer dispatchResult = (Integer) pending.getClass().getMethod(const_.S1(2922), paramTypes).invoke(pending, pair);
                    // Entries that were never sent, or whose encryption failed, hold null and so
                    // can never match an ack.
                    if (dispatchResult == null) {
                        continue;
                    }
                    if (((Integer) dispatchResult.getClass().getMethod(const_.S1(2923)).invoke(dispatchResult)).intValue() == seqNum) {
                        targetedPair = pair;
                        // Stops at the first match, so if two entries share a sequence number,
                        // only one is handled per ack.
                        break;
                    }
                }
                if (targetedPair != null) {
                    Object result = pending.getClass().getMethod(const_.S1(2924), Object.class).invoke(pending, targetedPair);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Compares the payload's epoch with the local one. A negative delta means the payload is
         * stale and it is ignored. A positive delta moves the local epoch forward by that amount
         * plus 0 or 1, chosen by a parsed looked-up value, and answers with a new handshake
         * without trying to decrypt.
         */
        void onEncryptedBundle(EncryptedBundle bundle) {
            LogHelper.d(TAG, const_.S1(2925));
            int remoteEpoch = CryptoContext.getInstance().epochDelta(bundle);
            String stepFlag = const_.S1(2926);
            if (remoteEpoch != 0) {
                LogHelper.d(TAG, const_.S1(2927));
                if (remoteEpoch < 0) {
                    return;
                }

                CryptoContext.getInstance().advanceEpoch(remoteEpoch + (Integer.parseInt(stepFlag) > 0 ? 1 : 0));
                sendHandshake();
                return;
            }

            try {
                Pair<String, Bundle> eventAndExtra = CryptoContext.getInstance().decryptToString(bundle);
                // Dispatch runs before the ack. If the local listener throws, the exception
                // propagates and no ack is sent, so the sender's entry stays in pending.
                dispatchToListener(eventAndExtra.first, eventAndExtra.second);
                sendAck(bundle.getSequenceNumber(), false);
                LogHelper.d(TAG, "onReceivedEncrypted: successfully decrypted");
            } catch (CryptoContext.DecryptException e) {
                LogHelper.e(TAG, e.getLocalizedMessage());
                // On a failed decrypt, the ack's invalid flag comes from the same parsed step
                // value. A fresh handshake is started only if no remote key is already awaited,
                // which keeps repeated bad payloads from starting one handshake each.
                sendAck(bundle.getSequenceNumber(), Integer.parseInt(stepFlag) > 0);
                if (!CryptoContext.getInstance().isAwaitingRemoteKey()) {
                    CryptoContext.getInstance().rotateEpoch();
                    sendHandshake();
                }
                LogHelper.d(TAG, const_.S1(2928));
            }
        }

        /**
         * A handshake without a sender key is ignored. If the sender is at a later epoch, this
         * side catches up, adopts the sender's key and replies. A handshake from an earlier epoch
         * is dropped.
         */
        void onHandshakeBundle(HandshakeBundle bundle) {
            LogHelper.d(TAG, const_.S1(2929));
            PublicKey2 sharedKey = bundle.getSendersKey();

            if (sharedKey == null) {
                return;
            }

            PublicKey2 yourRemoteKey = bundle.getReceiversKey();
            int remoteEpoch = CryptoContext.getInstance().epochDelta(bundle);

            if (remoteEpoch != 0) {
                LogHelper.d(TAG, const_.S1(2930));
                if (remoteEpoch < 0) {
                    return;
                }
                CryptoContext.getInstance().advanceEpoch(remoteEpoch);
                CryptoContext.getInstance().setRemoteKey(sharedKey);
                sendHandshake();
                return;
            }
            boolean updatedKey = CryptoContext.getInstance().setRemoteKey(sharedKey);
            // When the peer's view of our key equals our current local key, a new key pair is
            // generated, the shared key is re-derived and a handshake is sent. Otherwise the
            // existing pair is kept.
            if (CryptoContext.getInstance().matchesLocalKey(yourRemoteKey)) {
                CryptoContext.getInstance().generateKeyPair();
                CryptoContext.getInstance().deriveSharedKey();
                sendHandshake();
            } else {
                if (!CryptoContext.getInstance().hasSharedKey()) {
                    CryptoContext.getInstance().deriveSharedKey();
                }
                // A reply handshake is sent only when setRemoteKey reports a change. This stops
                // two sides that already agree from answering each other forever.
                if (updatedKey) {
                    sendHandshake();
                }

                // Pending events are resent only when setEstablished returns true for the flag
                // derived from a parsed looked-up value.
                if (CryptoContext.getInstance().setEstablished(Integer.parseInt(const_.S1(2931)) > 0)) {
                    flushPending();
                }
            }
        }

        /**
         * With a shared key, it encrypts and posts at once and records the sequence number, or
         * null on EncryptException. Without one, it queues the pair with null. A handshake is
         * started only when no local secret exists yet, so events queued during an ongoing
         * exchange wait for flushPending.
         */
        synchronized void sendEncrypted(String event, Bundle bundle) {
            try {
                LogHelper.d(TAG, "sendBundleWithEncrypt");
                if (CryptoContext.getInstance().hasSharedKey()) {
                    Integer sequenceNumber = null;
                    try {
                        sequenceNumber = encryptAndPost(event, bundle);
                    } catch (CryptoContext.EncryptException e) {
                        LogHelper.e(TAG, new StringBuilder().append("FailToEncryptException: ").append(e.fillInStackTrace()).toString());
                    }
                    // The entry stays in pending even after a successful send, until a matching
                    // ack arrives, which lets flushPending resend it after a rekey.
                    pending.getClass().getMethod("put", Object.class, Object.class).invoke(pending, new Pair<>(event, bundle), sequenceNumber);

                } else {
                    pending.getClass().getMethod("put", Object.class, Object.class).invoke(pending, new Pair<>(event, bundle), null);

                    if (CryptoContext.getInstance().hasLocalSecret()) {
                        return;
                    }

                    CryptoContext.getInstance().rotateEpoch();
                    sendHandshake();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Encrypts the event and bundle into one EncryptedBundle, stores it under ENCRYPTED_BUNDLE
         * and posts it with the EVENT_ZENVITEC_BRIDGE_CRYPTO action. Because rethrow does not
         * wrap, callers' EncryptException handlers still see the original type.
         */
        synchronized int encryptAndPost(String event, Bundle bundle) throws CryptoContext.EncryptException {
            try {
                EncryptedBundle encryptedBundle = CryptoContext.getInstance().encryptText(event, bundle);
                Bundle mainBundle = new Bundle();
                mainBundle.getClass().getMethod("putSerializable", String.class, Serializable.class).invoke(mainBundle, "ENCRYPTED_BUNDLE", encryptedBundle);
                postBundle("EVENT_ZENVITEC_BRIDGE_CRYPTO", mainBundle);
                return encryptedBundle.getSequenceNumber();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Builds a HandshakeBundle from the current crypto state, stores it as a Serializable
         * under a looked-up key and posts it as a plain Intent.
         */
        void sendHandshake() {
            try {
                LogHelper.d(TAG, const_.S1(2932));
                HandshakeBundle handshake = CryptoContext.getInstance().createHandshake();
                Bundle b = new Bundle();
                String sizeFlag = const_.S1(2933);
                Class[] paramTypes = new Class[Integer.parseInt(sizeFlag) > 3 ? 3 : 2];
                String keyIndexFlag = const_.S1(2934);
                paramTypes[Integer.parseInt(keyIndexFlag) > 1 ? 1 : 0] = String.class;
                String valueIndexFlag = const_.S1(2935);
                paramTypes[Integer.parseInt(valueIndexFlag) > 0 ? 1 : 0] = Serializable.class;
                Method method = b.getClass().getMethod(const_.S1(2936), paramTypes);
                Object[] args = new Object[Integer.parseInt(sizeFlag) > 3 ? 3 : 2];
                args[Integer.parseInt(keyIndexFlag) > 1 ? 1 : 0] = const_.S1(2937);
                args[Integer.parseInt(valueIndexFlag) > 0 ? 1 : 0] = handshake;
                method.invoke(b, args);
                postBundle(const_.S1(2938), b);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Re-encrypts and reposts every pending entry, including ones already sent, and overwrites
         * each stored number with the new one, or with null if encryption fails. Replacing the
         * value of an existing HashMap key is not a structural change, so the put inside the
         * key-set loop does not break the iterator.
         */
        synchronized void flushPending() {
            try {
                Set keys = (Set) pending.getClass().getMethod("keySet").invoke(pending);
                Iterator iter = (Iterator) keys.getClass().getMethod("iterator").invoke(keys);

                while ((Boolean) iter.getClass().getMethod("hasNext").invoke(iter)) {
                    Pair<String, Bundle> key = (Pair<String, Bundle>) iter.getClass().getMethod("next").invoke(iter);

                    Integer seqnum = null;
                    try {
                        seqnum = encryptAndPost(key.first, key.second);
                    } catch (CryptoContext.EncryptException e) {
                        LogHelper.e(TAG, new StringBuilder().append("FailToEncryptException: ").append(e.fillInStackTrace()).toString());
                    }

                    pending.getClass().getMethod("put", Object.class, Object.class).invoke(pending, key, seqnum);

                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }

    /**
     * Callbacks may throw the reflection exceptions. dispatchToListener passes these through
     * rethrow unchanged, so they reach whoever delivered the event.
     */
    public interface OnEventListener {
        void onEvent(Bundle bundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }
}
