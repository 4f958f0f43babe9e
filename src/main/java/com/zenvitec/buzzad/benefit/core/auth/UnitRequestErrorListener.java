/*
 * Handles a failed Volley request in two steps: it first calls a static method, looked up by
 * reflection from strings taken from const_, passing a string from const_, the error's text and
 * the error itself, and then reports the failure to the stored listener. Any exception from the
 * lookup or the call escapes unchanged through rethrow, and the listener is then not notified.
 */
package com.zenvitec.buzzad.benefit.core.auth;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvinix.const_;

import java.lang.reflect.Method;

final class UnitRequestErrorListener implements Response.ErrorListener {
    /**
     * May be null, in which case onErrorResponse skips the callback.
     */
    final UnitRequest.UnitRequestListener listener;

    UnitRequestErrorListener(UnitRequest.UnitRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            String errorMessage = error.toString();
            Class<?> targetClass = Class.forName(const_.S1(981));
            // Opaque guards pick the array sizes and the slot of each argument.
            String sizeGuard = const_.S1(982);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeGuard) <= 4 ? 3 : 4];
            String firstSlotGuard = const_.S1(983);
            parameterTypes[Integer.parseInt(firstSlotGuard) > 1 ? 1 : 0] = String.class;
            String secondSlotGuard = const_.S1(984);
            parameterTypes[Integer.parseInt(secondSlotGuard) > 0 ? 1 : 0] = String.class;
            String thirdSlotGuard = const_.S1(985);
            parameterTypes[Integer.parseInt(thirdSlotGuard) > 3 ? 3 : 2] = Throwable.class;
            // getMethod finds only public methods and needs the exact parameter types; the null
            // receiver at invoke below means the method must be static.
            Method targetMethod = targetClass.getMethod(const_.S1(986), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeGuard) <= 2 ? 2 : 3];
            arguments[Integer.parseInt(firstSlotGuard) > 1 ? 1 : 0] = const_.S1(987);
            arguments[Integer.parseInt(secondSlotGuard) > 0 ? 1 : 0] = errorMessage;
            arguments[Integer.parseInt(thirdSlotGuard) > 1 ? 2 : 1] = error;
            ((Integer) targetMethod.invoke(null, arguments)).intValue();
            UnitRequest.UnitRequestListener listener = this.listener;
            if (listener != null) {
                // Response.error wraps the VolleyError in a Response, so the listener gets the
                // error inside a Response object.
                listener.onFailure(Response.error(error));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable, checked or not, propagates
     * unwrapped; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
