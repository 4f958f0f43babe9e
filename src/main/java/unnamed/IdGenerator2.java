/*
 * Hands out int identifiers from one shared static counter that starts at 1, using a retry loop in
 * nextId. Each pass reads the counter through a no-argument method found by reflection. It then
 * computes a successor that resets to a small value once it passes a fixed ceiling, and invokes a
 * two-int method on the same counter. The loop repeats until that call returns true, and the value
 * read in that last pass is returned.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator2 {

    /**
     * Shared by every caller of nextId; the first value read from it is 1.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(1);

    public static int nextId() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int newId, nextId;
        AtomicInteger targetCounter;
        Method updateMethod;
        Object[] updateArgs;
        do {
            AtomicInteger sourceCounter = idCounter;
            int index = 0;
            // Reads the current value through a method looked up by name on the counter's class;
            // the parameter and argument array sizes come from comparing parsed StringCipher
            // results, so a parse failure throws NumberFormatException out of nextId.
            newId = (Integer) sourceCounter.getClass().getMethod(StringCipher.decryptBytes5(1278653562, 1151854812, -2134486140, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes5(1637932162, -1310128937, 1304881898, new byte[]{63})) > 1 ? 1 : 0]).invoke(sourceCounter,
                    new Object[Integer.parseInt(StringCipher.decryptBytes5(1637932162, -1310128937, 1304881898, new byte[]{})) > 1 ? 1 : 0]);
            nextId = (Integer.parseInt(StringCipher.decryptBytes6(-1278435689, -3007874, new byte[]{32}, -1132285804)) > 0 ? 1 : 0) + newId;
            // Reset rule: the ceiling is 16777215 or 16777214 depending on the parsed value, so
            // with an increment of 1 and ceiling 16777214, a read of 16777214 gives 16777215,
            // which is replaced by 1 or 0.
            if (nextId > (Integer.parseInt(StringCipher.decryptBytes12(1919693456, -1780682869, 1991273137, -125428049, new byte[]{})) > 16777214 ? 16777215 : 16777214)) {
                nextId = Integer.parseInt(StringCipher.decryptBytes6(-1278435689, -3007874, new byte[]{32}, -1132285804)) > 0 ? 1 : 0;
            }
            targetCounter = idCounter;
            Class<?> counterClass = targetCounter.getClass();
            String updateName = StringCipher.decryptBytes3(-980859632, -1489031803, new byte[]{});
            Class<?>[] updateTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-970567631, new byte[]{102}, -1678947141, 283337052,
                    -1006128188)) > 1 ? 2 : 1];
            updateTypes[Integer.parseInt(StringCipher.decryptBytes5(1637932162, -1310128937, 1304881898, new byte[]{})) > 1 ? 1 : 0] = int.class;
            updateTypes[Integer.parseInt(StringCipher.decryptBytes6(-1278435689, -3007874, new byte[]{32}, -1132285804)) > 0 ? 1 : 0] = int.class;
            // The looked-up method must take two int parameters; if the counter class has none by
            // that name, NoSuchMethodException leaves nextId.
            updateMethod = counterClass.getMethod(updateName, updateTypes);
            updateArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-970567631, new byte[]{102}, -1678947141, 283337052, -1006128188))
                    > 1 ? 2 : 1];
            if (Integer.parseInt(StringCipher.decryptBytes5(1637932162, -1310128937, 1304881898, new byte[]{})) > 1) {
                index = 1;
            }
            updateArgs[index] = newId;
            // The value read (newId) and its successor (nextId) are passed as the arguments; slot
            // 1 is always written, so the array must have at least two elements.
            updateArgs[1] = nextId;
        } while (!(Boolean) updateMethod.invoke(targetCounter, updateArgs));
        // A false result from the update call repeats the whole lookup and read, so the returned
        // id comes from the pass whose update returned true.
        return newId;
    }
}
