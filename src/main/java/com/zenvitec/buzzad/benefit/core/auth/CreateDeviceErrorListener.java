/*
 * Volley error listener for CreateDeviceRequest. It first calls a static three-argument method,
 * whose class and name come from const_.S1, passing a const_.S1 string, the error's toString text
 * and the error itself. It then forwards the error, wrapped by Response.error, to the request
 * listener if there is one.
 */
package com.zenvitec.buzzad.benefit.core.auth;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvinix.const_;

import java.lang.reflect.Method;

final class CreateDeviceErrorListener implements Response.ErrorListener {

    final CreateDeviceRequest.CreateDeviceRequestListener listener;

    CreateDeviceErrorListener(CreateDeviceRequest.CreateDeviceRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            String errorText = error.toString();
            Class<?> targetClass = Class.forName(const_.S1(974));
            String sizeText = const_.S1(975);
            Class[] types = new Class[Integer.parseInt(sizeText) > 2 ? 3 : 2];
            String firstIndexText = const_.S1(976);
            types[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = String.class;
            String secondIndexText = const_.S1(977);
            types[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = String.class;
            String thirdIndexText = const_.S1(978);
            // The array has 2 or 3 slots, and the three writes must hit distinct indexes 0, 1 and
            // 2 for getMethod to match (String, String, Throwable).
            types[Integer.parseInt(thirdIndexText) > 3 ? 3 : 2] = Throwable.class;
            Method method = targetClass.getMethod(const_.S1(979), types);
            Object[] args = new Object[Integer.parseInt(sizeText) <= 4 ? 3 : 4];
            args[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S1(980);
            args[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = errorText;
            args[Integer.parseInt(thirdIndexText) > 3 ? 3 : 2] = error;
            ((Integer) method.invoke(null, args)).intValue();
            if (listener != null) {
                listener.onFailure(Response.error(error));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
