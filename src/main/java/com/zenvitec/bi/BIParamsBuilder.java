/*
 * Collects device parameters into a new HashMap. The SDK level is turned into text by a static
 * int-taking method loaded by class name, and that text is stored together with the device model
 * under two keys, through a map method looked up by name. getVersion makes a similar static call
 * with a fixed int and returns its text. Errors leave unchecked through sneakyThrow.
 */
package com.zenvitec.bi;

import android.os.Build;

import com.zenvitec.bi.data.repository.event.remote.ParamsBuilder;
import com.cyvinix.const_;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BIParamsBuilder implements ParamsBuilder {

    @Override
    public Map<String, Object> build() {
        try {
            Map<String, Object> m = new HashMap<>();

            // Reflective static call turning the SDK level into text; class, method and slots come from encoded strings
            int sdkInt = Build.VERSION.SDK_INT;
            Class<?> targetClass = Class.forName(const_.S1(408));
            String sizeText = const_.S1(409);
            // Both writes use index 0, so sizeText must parse above 0 and indexText to 1 or less.
            // For example, sizeText 0 gives an empty array, and the write throws
            // ArrayIndexOutOfBoundsException.
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            String indexText = const_.S1(410);
            parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
            Method method = targetClass.getMethod(const_.S1(411), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = sdkInt;
            // Passing null as the target works only for a static method, and its result must be a
            // String or the cast throws ClassCastException.
            String sdkVersionText = (String) method.invoke(null, arguments);

            // Reflective calls on the map storing the values
            Class<?> mapClass = m.getClass();
            String mapSizeText = const_.S1(412);
            Class<?>[] mapParameterTypes = new Class<?>[Integer.parseInt(mapSizeText) > 1 ? 2 : 1];
            // The slot indices reuse indexText and sizeText from the first call, so those same
            // values also decide where the key and the value go here.
            mapParameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
            mapParameterTypes[Integer.parseInt(sizeText) > 0 ? 1 : 0] = Object.class;
            String methodName = const_.S1(413);
            Method mapMethod = mapClass.getMethod(methodName, mapParameterTypes);
            // If mapSizeText parses above 3, the array gets 3 slots, and invoking a two-parameter
            // method with three arguments throws IllegalArgumentException.
            Object[] mapArguments = new Object[Integer.parseInt(mapSizeText) <= 3 ? 2 : 3];
            mapArguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S1(414);
            mapArguments[Integer.parseInt(sizeText) > 0 ? 1 : 0] = sdkVersionText;
            mapMethod.invoke(m, mapArguments);
            String device = Build.MODEL;
            // The same method name is looked up again, this time with the Object, Object parameter
            // types written in the code.
            m.getClass().getMethod(methodName, Object.class, Object.class)
                    .invoke(m, const_.S1(415), device);

            return m;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getVersion() {
        try {
            // Reflective static call; class, method and argument slot come from encoded strings
            Class<?> targetClass = Class.forName(const_.S1(416));
            String sizeText = const_.S1(417);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            String indexText = const_.S1(418);
            parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
            Method method = targetClass.getMethod(const_.S1(419), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            // The int 7 is boxed into the array and unboxed again by invoke for the int parameter.
            arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = 7;
            return (String) method.invoke(null, arguments);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
