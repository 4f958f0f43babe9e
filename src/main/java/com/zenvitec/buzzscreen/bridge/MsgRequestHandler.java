/*
 * Routes incoming Messages to Responder callbacks registered by action code in a static map.
 * handleMessage creates a reply Message through a reflective static factory, passes the request's
 * what and data to handleData, puts the returned Bundle on the reply and sends it to replyTo when
 * one is present. handleData finds the responder by boxed action code and throws HandlerException
 * when none is registered or when the responder's Bundle reports a true flag. handleMessage turns
 * that exception into a bit ORed into reply.arg1. addResponder writes, and handleData reads, the
 * same HashMap.
 */
package com.zenvitec.buzzscreen.bridge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class MsgRequestHandler extends Handler {
    private static final String TAG = "MsgRequestHandler";
    /**
     * Static, so every handler instance and every static caller shares one registry.
     */
    private static final Map<Integer, Responder> responders = new HashMap<Integer, Responder>();

    public static void addResponder(int action, Responder responder) {
        try {
            Map<Integer, Responder> map = responders;
            // The key comes from a static int-taking method on the class named by const_.S1(2992)
            // and is cast to Integer, so that method must return an Integer.
            Class<?> keyClass = Class.forName(const_.S1(2992));
            String lengthValue = const_.S1(2993);
            Class[] paramTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            String indexValue = const_.S1(2994);
            paramTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = int.class;
            Method keyMethod = keyClass.getMethod(const_.S1(2995), paramTypes);
            Object[] args = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            args[Integer.parseInt(indexValue) > 1 ? 1 : 0] = action;
            Integer key = (Integer) keyMethod.invoke(null, args);
            Class mapClass = map.getClass();
            String pairLengthValue = const_.S1(2996);
            // The two Object parameter slots, and the matching argument slots below, are placed by
            // parsed const_.S1 values; the key and the responder take those same positions.
            Class[] mapParamTypes = new Class[Integer.parseInt(pairLengthValue) > 1 ? 2 : 1];
            mapParamTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = Object.class;
            mapParamTypes[Integer.parseInt(lengthValue) > 0 ? 1 : 0] = Object.class;
            Method mapMethod = mapClass.getMethod(const_.S1(2997), mapParamTypes);
            Object[] mapArgs = new Object[Integer.parseInt(pairLengthValue) <= 1 ? 1 : 2];
            mapArgs[Integer.parseInt(indexValue) > 1 ? 1 : 0] = key;
            mapArgs[Integer.parseInt(lengthValue) > 0 ? 1 : 0] = responder;
            mapMethod.invoke(map, mapArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For example, action 7 with no registered responder yields a HandlerException whose message
     * is messageStart followed by 7.
     */
    public static Bundle handleData(int action, Bundle data) throws HandlerException {
        try {
            Map<Integer, Responder> map = responders;
            Class<?> keyClass = Class.forName(const_.S1(2998));
            String lengthValue = const_.S1(2999);
            Class[] paramTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            String indexValue = const_.S2(3000);
            paramTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = int.class;
            Method keyMethod = keyClass.getMethod(const_.S2(3001), paramTypes);
            Object[] args = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            args[Integer.parseInt(indexValue) > 1 ? 1 : 0] = action;
            Integer key = (Integer) keyMethod.invoke(null, args);
            Class mapClass = map.getClass();
            Class[] mapParamTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            mapParamTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = Object.class;
            Method mapMethod = mapClass.getMethod(const_.S2(3002), mapParamTypes);
            Object[] mapArgs = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            mapArgs[Integer.parseInt(indexValue) > 1 ? 1 : 0] = key;
            // The lookup method takes the key as one Object; a null result means no responder is
            // registered for the action.
            Responder responder = (Responder) mapMethod.invoke(map, mapArgs);
            String resultMethodName = const_.S2(3003);
            String messageStart = const_.S2(3004);
            String builderMethodName = const_.S2(3005);

            if (responder == null) {
                StringBuilder builder = new StringBuilder();
                Class builderClass = builder.getClass();
                Class[] builderParamTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
                builderParamTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = String.class;
                StringBuilder withStart = (StringBuilder) builderClass.getMethod(builderMethodName, builderParamTypes)
                        .invoke(builder, messageStart);
                StringBuilder withAction = (StringBuilder) withStart.getClass().getMethod(builderMethodName, int.class)
                        .invoke(withStart, action);
                String message = (String) withAction.getClass().getMethod(resultMethodName).invoke(withAction);
                // This HandlerException is caught by the Throwable handler below and rethrown
                // unchanged by sneakyThrow, so callers still receive it as the declared
                // HandlerException.
                throw new HandlerException(message);
            }
            Bundle result = responder.respond(data);
            if (result != null) {
                Class resultClass = result.getClass();
                Class[] flagParamTypes = {String.class, boolean.class};
                // Calls a method on the result's class with a String key from const_.S2 and a
                // default of false; a true answer raises the same message as the missing-responder
                // case. A null result skips this check and is returned as null.
                if ((Boolean) resultClass.getMethod(const_.S2(3006), flagParamTypes)
                        .invoke(result, const_.S2(3007), false)) {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder withStart = (StringBuilder) builder.getClass().getMethod(builderMethodName, String.class)
                            .invoke(builder, messageStart);
                    StringBuilder withAction = (StringBuilder) withStart.getClass().getMethod(builderMethodName, int.class)
                            .invoke(withStart, action);
                    String message = (String) withAction.getClass().getMethod(resultMethodName).invoke(withAction);
                    throw new HandlerException(message);
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            LogHelper.d(TAG, const_.S2(3008));

            // what serves both as the action code for handleData and as the int passed to the
            // reply factory.
            int what = msg.what;
            Class<?> replyClassForName = Class.forName(const_.S2(3009));
            String pairLengthValue = const_.S2(3010);
            Class[] paramTypes = new Class[Integer.parseInt(pairLengthValue) > 1 ? 2 : 1];
            String indexValue = const_.S2(3011);
            paramTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = Handler.class;
            String secondIndexValue = const_.S2(3012);
            paramTypes[Integer.parseInt(secondIndexValue) > 0 ? 1 : 0] = int.class;
            Method replyMethod = replyClassForName.getMethod(const_.S2(3013), paramTypes);
            Object[] args = new Object[Integer.parseInt(pairLengthValue) <= 1 ? 1 : 2];
            int handlerIndex = Integer.parseInt(indexValue) > 1 ? 1 : 0;
            Bundle replyData = null;
            args[handlerIndex] = null;
            args[Integer.parseInt(secondIndexValue) > 0 ? 1 : 0] = what;
            // The factory is a static method, on the class named by const_.S2(3009), taking a
            // Handler and an int and returning a Message; here the Handler argument is null.
            Message reply = (Message) replyMethod.invoke(null, args);

            try {
                // When handleData throws HandlerException, replyData stays null, so the reply
                // carries null data plus the arg1 marker.
                replyData = handleData(what, msg.getData());
            } catch (HandlerException e) {
                // ORs in 1 when the parsed const_.S2(3012) value is positive, and otherwise 0,
                // which leaves arg1 unchanged.
                reply.arg1 |= Integer.parseInt(secondIndexValue) > 0 ? 1 : 0;
            }
            Class replyClass = reply.getClass();
            Class[] dataParamTypes = new Class[Integer.parseInt(secondIndexValue) > 0 ? 1 : 0];
            dataParamTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = Bundle.class;
            Method dataMethod = replyClass.getMethod(const_.S2(3014), dataParamTypes);
            Object[] dataArgs = new Object[Integer.parseInt(secondIndexValue) <= 0 ? 0 : 1];
            dataArgs[0] = replyData;
            dataMethod.invoke(reply, dataArgs);
            try {
                // A message without replyTo is one-way, so no reply is sent for it.
                if (msg.replyTo != null) {
                    msg.replyTo.send(reply);
                }
            } catch (RemoteException e) {
                // After logging, a no-argument method named by const_.S2(3016) is invoked on the
                // exception, and handleMessage then returns normally.
                LogHelper.e(TAG, const_.S2(3015));
                Class exceptionClass = e.getClass();
                Class[] noParamTypes = new Class[0];
                exceptionClass.getMethod(const_.S2(3016), noParamTypes).invoke(e);
            }
        } catch (Throwable thrown) {
            // Reflection failures, and any exception from a Responder other than HandlerException,
            // leave handleMessage unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Checked exception raised by handleData; handleMessage catches it and marks the reply instead
     * of sending data.
     */
    static class HandlerException extends Exception {
        HandlerException(String msg) {
            super(msg);
        }
    }

    /**
     * Implementations may return null, which handleData passes on unchecked; the reflection
     * exceptions they declare propagate out of handleMessage unchecked.
     */
    public interface Responder {
        Bundle respond(Bundle data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }
}
