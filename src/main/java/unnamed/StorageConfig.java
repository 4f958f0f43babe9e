/*
 * Process-wide static settings: a storage directory, enabled and debug flags, a maximum size and a
 * key byte array. Every field is static and unsynchronized, so all callers share one copy, and
 * writes made on one thread carry no visibility guarantee for others. getDirectory chooses between
 * the custom directory given to setDebugWithDir and a default under the external storage root.
 */
package unnamed;

import android.os.Environment;

import java.lang.reflect.Method;

public class StorageConfig {

    /**
     * Computed once when the class initializes, by appending a decoded suffix to the external
     * storage root path; later storage changes are not picked up.
     */
    private static String defaultDir = Environment.getExternalStorageDirectory().getAbsolutePath() + StringCipher.decryptBytes7(1824794726 ,364218581 ,-1248843552 ,new byte[]{}); // 默认存储文件夹
    /**
     * Null until setDebugWithDir supplies a value; while it is null, getDirectory returns
     * defaultDir.
     */
    private static String customDir; // 自定义文件夹
    private static boolean enabled = false;
    private static boolean debug = false; // 是否为调试模式
    /**
     * Stays at 1000000 until setMaxSize replaces it; setMaxSize applies no range check.
     */
    private static int maxSize = 1000000;
    private static byte[] keyBytes;

    public static String getDirectory() {
        try {
            // Only a non-null custom directory is tested. The test calls a method, named by a
            // decoded string, on a decoded sentinel string and passes customDir as the single
            // argument.
            if (customDir != null) {
                String sentinel = StringCipher.decryptBytes8(new byte[0], -162464074, 52993507, -56674309, -474801139);
                String dir = customDir;
                Class stringClass = sentinel.getClass();
                String methodName = StringCipher.decryptBytes12(-1149860984, -978433088, 2114674594, 1420435170, new byte[]{});
                // The parsed array length and index must come out as 1 and 0. Length 0 or index 1
                // throws ArrayIndexOutOfBoundsException, which leaves through rethrow$.
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-18106692, -477089513, -1408510450, new byte[]{-60}, 12328157)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes12(2022016483, -678456374, 201349360, -722554228, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method method = stringClass.getMethod(methodName, paramTypes);
                Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-18106692, -477089513, -1408510450, new byte[]{-60}, 12328157)) > 0 ? 1 : 0];
                invokeArgs[Integer.parseInt(StringCipher.decryptBytes12(2022016483, -678456374, 201349360, -722554228, new byte[]{})) > 1 ? 1 : 0] = dir;
                // customDir is returned only when the reflective call answers false; a true answer
                // falls through to defaultDir. The cast assumes the method returns a Boolean.
                if (!(Boolean) method.invoke(sentinel, invokeArgs)) {
                    return customDir;
                }
            }
            return defaultDir;
        } catch (Throwable undeclared$) {
            // Any failure, including NumberFormatException from parsing or reflection errors,
            // leaves through rethrow$ without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    public static byte[] getKeyBytes() {
        // Returns the stored array itself, so writes a caller makes to it change the shared value.
        return keyBytes;
    }

    public static void setKeyBytes(byte[] keyBytes) {
        StorageConfig.keyBytes = keyBytes;
    }

    public static void setEnabled(boolean enabled) {
        StorageConfig.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setDebug(boolean debug) {
        StorageConfig.debug = debug;
    }

    public static void setDebugWithDir(boolean debug, String dir) {
        // Sets both fields together; passing null as dir sends getDirectory back to defaultDir.
        StorageConfig.debug = debug;
        StorageConfig.customDir = dir;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setMaxSize(int maxSize) {
        StorageConfig.maxSize = maxSize;
    }

    public static int getMaxSize() {
        return maxSize;
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow$(...) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
