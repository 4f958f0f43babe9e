/*
 * Two reflective helpers: getVolumeFraction obtains an AudioManager from a Context and turns one
 * stream's current and maximum volume into a fraction, and storeBooleanFlags writes two flag
 * entries into a string map. Every method name, service name, key and value string comes from
 * StringCipher, and array sizes and slot indices are chosen by comparing parsed StringCipher
 * results with small constants. All lookups use getMethod on the runtime class, so each named
 * method must be public there.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class VolumeHelper {

    /**
     * Returns current volume divided by maximum volume for one stream, or 0 when no AudioManager
     * comes back or the maximum is 0 or less; for example 7 out of 15 gives about 0.467. Any
     * throwable, including reflection and parse failures, is rethrown unchanged through
     * sneakyThrow rather than wrapped.
     */
    public static float getVolumeFraction(Context context) {
        try {
            String audioServiceName = StringCipher.decryptBytes5(717576016, 1032115037, -1415806958, new byte[]{});
            Class<?> contextClass = context.getClass();
            String serviceMethodName = StringCipher.decryptBytes9(-1533579689, new byte[]{}, 1746312240, 216684116, 947632446);
            Class<?>[] serviceParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1230656816, -258037864, 1705964039, -707479417,
                    new byte[]{-29})) > 0 ? 1 : 0];
            serviceParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1282355029, -1879250696)) > 1 ? 1 : 0] = String.class;
            // Looks up a method taking String on the context's runtime class and calls it with the
            // service name; the result is cast to AudioManager, so any other return type throws
            // ClassCastException.
            Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceParamTypes);
            Object[] serviceArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1230656816, -258037864, 1705964039, -707479417,
                    new byte[]{-29})) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1282355029, -1879250696)) > 1 ? 1 : 0] = audioServiceName;
            AudioManager audioManager = (AudioManager) serviceMethod.invoke(context, serviceArgs);
            if (audioManager != null) {
                // The stream is 3 or 2 depending on the parsed value; maxStream repeats the same
                // rule so both volume calls use the same stream.
                int stream = Integer.parseInt(StringCipher.decryptBytes2(-901460064, new byte[]{}, -1158195861)) > 2 ? 3 : 2;
                Class<?> managerClass = audioManager.getClass();
                String currentMethodName = StringCipher.decryptBytes2(1708488053, new byte[]{}, 2023044819);
                Class<?>[] currentParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1230656816, -258037864, 1705964039, -707479417,
                        new byte[]{-29})) > 0 ? 1 : 0];
                currentParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1282355029, -1879250696)) > 1 ? 1 : 0] = int.class;
                Method currentMethod = managerClass.getMethod(currentMethodName, currentParamTypes);
                Object[] currentArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1230656816, -258037864, 1705964039, -707479417,
                        new byte[]{-29})) > 0 ? 1 : 0];
                currentArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1282355029, -1879250696)) > 1 ? 1 : 0] = stream;
                int currentVolume = (Integer) currentMethod.invoke(audioManager, currentArgs);
                int maxStream = Integer.parseInt(StringCipher.decryptBytes2(-901460064, new byte[]{}, -1158195861)) > 2 ? 3 : 2;
                // Unlike the current-volume lookup, this passes int.class and the stream directly
                // as varargs instead of building arrays.
                int maxVolume = (Integer) audioManager.getClass()
                        .getMethod(StringCipher.decryptBytes2(-1994211152, new byte[]{}, -570137394), int.class)
                        .invoke(audioManager, maxStream);
                // The check avoids division by zero; multiplying by 1f first forces float
                // division, since int division would give 0 for any volume below the maximum.
                if (maxVolume > 0) {
                    return currentVolume * 1f / maxVolume;
                }
            }
            return 0.0f;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores two entries into target, first one for mute and then one for voice, each value being
     * one of two StringCipher strings chosen by the boolean. Both writes go through a method
     * looked up on the map's runtime class with two Object parameters, and reflection failures
     * reach the caller as the declared checked exceptions.
     */
    public static void storeBooleanFlags(Map<String, String> target, boolean mute, boolean voice) throws IllegalAccessException,
        NoSuchMethodException, InvocationTargetException
    {
        String k = StringCipher.decryptBytes1(new byte[]{}, -318265037, -1948195681);
        String v = mute ? StringCipher.decryptBytes12(-1230656816, -258037864, 1705964039, -707479417, new byte[]{-29}) :
                StringCipher.decryptBytes1(new byte[]{}, 1282355029, -1879250696);
        String putName = StringCipher.decryptBytes4(new byte[]{}, -1281312508, -38504154, 920060787);
        Class<?>[] putTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-252795363, 120243067, new byte[]{-74}, -1240857128,
                -1045511708)) > 1 ? 2 : 1];
        putTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1282355029, -1879250696)) > 1 ? 1 : 0] = Object.class;
        putTypes[Integer.parseInt(StringCipher.decryptBytes12(-1230656816, -258037864, 1705964039, -707479417, new byte[]{-29})) > 0 ? 1 : 0] = Object.class;
        // The method must be public on target's concrete class, directly or by inheritance;
        // otherwise NoSuchMethodException is thrown to the caller.
        Method put = target.getClass().getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-252795363, 120243067, new byte[]{-74}, -1240857128,
                -1045511708)) > 3 ? 3 : 2];
        // Key and value slots are picked by the same parsed comparisons used for the type array,
        // so each argument lines up with its parameter type.
        putArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1282355029, -1879250696)) > 1 ? 1 : 0] = k;
        putArgs[Integer.parseInt(StringCipher.decryptBytes12(-1230656816, -258037864, 1705964039, -707479417, new byte[]{-29})) > 0 ? 1 : 0] = v;
        put.invoke(target, putArgs);
        k = StringCipher.decryptBytes9(-326921938, new byte[]{}, 520399527, 1690932008, -1227938928);
        v = voice ? StringCipher.decryptBytes12(-1230656816, -258037864, 1705964039, -707479417, new byte[]{-29}) :
                StringCipher.decryptBytes1(new byte[]{}, 1282355029, -1879250696);
        String secondPutName = StringCipher.decryptBytes4(new byte[]{}, -1281312508, -38504154, 920060787);
        Class<?>[] secondPutTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-252795363, 120243067, new byte[]{-74}, -1240857128,
                -1045511708)) > 1 ? 2 : 1];
        secondPutTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1282355029, -1879250696)) > 1 ? 1 : 0] = Object.class;
        secondPutTypes[Integer.parseInt(StringCipher.decryptBytes12(-1230656816, -258037864, 1705964039, -707479417, new byte[]{-29})) > 0 ? 1 : 0] = Object.class;
        Method secondPut = target.getClass().getMethod(secondPutName, secondPutTypes);
        Object[] secondPutArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-252795363, 120243067, new byte[]{-74}, -1240857128,
                -1045511708)) > 1 ? 2 : 1];
        // This second write uses fixed slots 0 and 1 for key and value instead of computed
        // indices.
        secondPutArgs[0] = k;
        secondPutArgs[1] = v;
        secondPut.invoke(target, secondPutArgs);
    }

    // Rethrows any throwable unchecked, bypassing the compiler's checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
