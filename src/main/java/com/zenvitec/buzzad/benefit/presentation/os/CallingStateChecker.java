/*
 * Watches the phone's call state and calls the registered listener's onStateCalling when
 * notifyCallingState accepts a state. start stores the listener, then registers phoneStateListener
 * by reflection on the context and on the manager that the context returns. If that registration
 * throws a RuntimeException, start passes callingStateRunnable to the handler instead. stop calls
 * the same registration with an events value built from a parsed constant, clears the handler's
 * pending work, then drops the listener. The listener field is shared by start, stop and both
 * callbacks, so nothing reaches a listener before start.
 */
package com.zenvitec.buzzad.benefit.presentation.os;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.cyvinix.const_;

import java.lang.reflect.Method;

public class CallingStateChecker {

    /**
     * Holds the application context of whatever context was passed, not the passed context itself.
     * listenForCallState does its reflective lookup on this.
     */
    final Context context;
    /**
     * Receives callingStateRunnable when registration fails in start. stop clears its pending
     * work.
     */
    final Handler handler;
    /**
     * Set in start and cleared at the end of stop. While it is null, accepted states are dropped.
     */
    private OnCallingStateChangedListener listener;

    public CallingStateChecker(@NonNull Context context) {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one.
        this(context, new Handler());
    }

    public CallingStateChecker(@NonNull Context context, Handler handler) {
        this.context = context.getApplicationContext();
        this.handler = handler;
    }

    /**
     * Passes a state on only when it is nonzero and equals one of two values, each picked by
     * comparing a parsed constant with a bound. The listener is told that a state was accepted,
     * not which state it was.
     */
    final void notifyCallingState(int state) {
        if (state != 0 &&
                (state == (Integer.parseInt(const_.S1(2306)) > 0 ? 1 : 0) ||
                        state == (Integer.parseInt(const_.S1(2307)) <= 3 ? 2 : 3))) {
            if (listener != null) {
                listener.onStateCalling();
            }
        }
    }

    /**
     * start posts this to the handler after registration fails, and it runs on the handler's
     * thread.
     */
    final Runnable callingStateRunnable = new Runnable() {
        @Override
        public void run() {
            notifyCallingState(TelephonyManager.CALL_STATE_IDLE);
        }
    };

    /**
     * Registered with the telephony manager by listenForCallState. Each call-state callback goes
     * through notifyCallingState, so filtering happens in one place, and incomingNumber is
     * ignored.
     */
    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            notifyCallingState(state);
        }
    };

    /**
     * Gets a TelephonyManager by invoking a public method, named by a constant, on the context's
     * runtime class with a constant String argument. It then invokes a method, named by a
     * constant, on the manager with phoneStateListener and the events value in the slots for
     * PhoneStateListener and int. Array lengths and the slot each value goes in are picked by
     * comparing parsed constants with fixed bounds. Any throwable is rethrown unchanged, including
     * checked reflection exceptions the method does not declare.
     */
    private void listenForCallState(Context context, int state) throws RuntimeException {
        try {
            Class<?> contextClass = context.getClass();
            String sizeFlag = const_.S1(2308);
            Class[] parameterTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2309);
            parameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
            Method serviceMethod = contextClass.getMethod(const_.S1(2310), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = const_.S1(2311);
            TelephonyManager telephonyManager = (TelephonyManager) serviceMethod.invoke(context, arguments);
            Class<?> managerClass = telephonyManager.getClass();
            String pairSizeFlag = const_.S1(2312);
            Class[] listenerParameterTypes = new Class[Integer.parseInt(pairSizeFlag) > 3 ? 3 : 2];
            listenerParameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = PhoneStateListener.class;
            listenerParameterTypes[Integer.parseInt(sizeFlag) > 0 ? 1 : 0] = int.class;
            Method listenerMethod = managerClass.getMethod(const_.S1(2313), listenerParameterTypes);
            Object[] listenerArguments = new Object[Integer.parseInt(pairSizeFlag) > 3 ? 3 : 2];
            listenerArguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = phoneStateListener;
            listenerArguments[Integer.parseInt(sizeFlag) > 0 ? 1 : 0] = state;
            listenerMethod.invoke(telephonyManager, listenerArguments);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void start(@NonNull OnCallingStateChangedListener listener) {
        try {
            // Stored before registration, so any callback delivered after registration finds it
            // set.
            this.listener = listener;
            try {
                // Only a RuntimeException reaches the fallback below. A checked exception such as
                // NoSuchMethodException or InvocationTargetException skips it and is rethrown by
                // the outer catch.
                listenForCallState(context, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (RuntimeException e) {
                // The listener could not be registered; hand the runnable to the handler instead
                Class<?> handlerClass = handler.getClass();
                // Invokes a handler method, named by a constant, with one Runnable slot holding
                // callingStateRunnable. Its Boolean result is unboxed and ignored.
                String sizeFlag = const_.S1(2314);
                Class[] parameterTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                String indexFlag = const_.S1(2315);
                parameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Runnable.class;
                Method method = handlerClass.getMethod(const_.S1(2316), parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                arguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = callingStateRunnable;
                ((Boolean) method.invoke(handler, arguments)).booleanValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void stop() {
        try {
            // events becomes 1 or 0 depending on a parsed constant. It replaces LISTEN_CALL_STATE
            // as the value passed to listenForCallState.
            String indexFlag = const_.S1(2317);
            int events = Integer.parseInt(indexFlag) > 1 ? 1 : 0;
            try {
                listenForCallState(context, events);
                // Runs only if listenForCallState returned normally.
                // removeCallbacksAndMessages(null) clears every pending callback and message on
                // this handler, including a posted callingStateRunnable.
                handler.removeCallbacksAndMessages(null);
            } catch (RuntimeException e) {
                // On a RuntimeException, invokes a handler method named by a constant, with one
                // Object slot holding null.
                Class<?> handlerClass = handler.getClass();
                String sizeFlag = const_.S1(2318);
                Class[] parameterTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Object.class;
                Method method = handlerClass.getMethod(const_.S1(2319), parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
                arguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = null;
                method.invoke(handler, arguments);
            }
            // Reached only when neither branch throws. A throwable leaves the listener set.
            listener = null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Implemented by callers of start. onStateCalling has no arguments, so a listener cannot tell
     * which accepted state arrived.
     */
    public interface OnCallingStateChangedListener {
        void onStateCalling();
    }
}
