/*
 * Builds the header map for a request from the given app info. A fresh HashMap gets one fixed
 * entry, then one entry whose value is the app's API key, and each entry is stored through a
 * two-argument method found by reflection on the map. Any failure, from number parsing to the
 * reflective call, leaves through sneakyThrow unchanged.
 */
package com.zenvitec.bi;

import com.zenvitec.bi.data.repository.event.remote.HeadersBuilder;
import com.zenvitec.bi.entity.AppInfo;
import com.cyvinix.const_;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BIHeadersBuilder implements HeadersBuilder {

    @Override
    public Map<String, String> getHeaders(AppInfo appInfo) {
        try {
            // A null appInfo is allowed and gives a null key value, which a HashMap accepts.
            String apiKey = appInfo == null ? null : appInfo.getApiKey();
            Map<String, String> headers = new HashMap<>();
            // Reflective calls on the map; method name, values and argument slots come from encoded strings
            Class<?> headersClass = headers.getClass();
            String sizeText = const_.S1(401);
            // The parsed text decides which slots are used. For example, if sizeText parses to 2,
            // the array has 2 slots; firstIndexText parsing to 0 and secondIndexText parsing to 1
            // then fill slots 0 and 1, which a two-Object lookup needs.
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeText) <= 3 ? 2 : 3];
            String firstIndexText = const_.S1(402);
            parameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = Object.class;
            String secondIndexText = const_.S1(403);
            parameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = Object.class;
            String methodName = const_.S1(404);
            Method method = headersClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeText) > 1 ? 2 : 1];
            arguments[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = const_.S1(405);
            arguments[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = const_.S1(406);
            method.invoke(headers, arguments);
            Class<?> apiKeyHeadersClass = headers.getClass();
            Class<?>[] apiKeyParameterTypes = new Class<?>[Integer.parseInt(sizeText) > 1 ? 2 : 1];
            apiKeyParameterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = Object.class;
            apiKeyParameterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = Object.class;
            Method apiKeyMethod = apiKeyHeadersClass.getMethod(methodName, apiKeyParameterTypes);
            // The lines below write slots 0 and 1 directly, so sizeText must parse above 1 here,
            // or the second write throws ArrayIndexOutOfBoundsException.
            Object[] apiKeyArguments = new Object[Integer.parseInt(sizeText) <= 1 ? 1 : 2];
            apiKeyArguments[0] = const_.S1(407);
            apiKeyArguments[1] = apiKey;
            apiKeyMethod.invoke(headers, apiKeyArguments);
            return headers;
        } catch (Throwable throwable) {
            // invoke wraps an error from the called method in InvocationTargetException, and that
            // wrapper, not its cause, is what gets rethrown.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
