/*
 * Clears cached files in a foreground-started IntentService. Each intent first clears the
 * ImageLoader disk cache. It then walks a directory tree under a parent File obtained by
 * reflection, deleting every plain file and leaving the directories in place. Before each
 * directory is walked, clearDirectory builds a log line through reflective StringBuilder calls and
 * writes it with ReflectiveLogger. onCreate starts the service in the foreground, and onDestroy
 * hands the service back to ForegroundHelper.
 */
package unnamed;

import android.app.IntentService;
import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * IntentService delivers intents to onHandleIntent on one worker thread, one at a time, so the
 * cache clears never overlap.
 */
public class CacheClearService extends IntentService {
    private final String tag  = CacheClearService.class.getSimpleName();
    private final int serviceCode   = 1847293931;

    public CacheClearService() {
        // The name passed to IntentService names its worker thread.
        super(CacheClearService.class.getSimpleName());
    }

    // Logs the directory, then deletes its files and clears its subdirectories recursively.
    private void clearDirectory(File dir) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A null argument falls back to the app's cache directory. The recursive calls always pass
        // a non-null entry.
        File directory = dir == null ? getCacheDir() : dir;
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        String firstPart = StringCipher.decryptBytes1(new byte[0], 605998872, 2075263553);
        Class builderClass = builder.getClass();
        String builderMethodName = StringCipher.decryptBytes3(936987692, 805648681, new byte[0]);
        byte[] sizeKey = new byte[1];
        sizeKey[0] = -13;
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(sizeKey, 298194265, 1974558428, -1667114134)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-240497339, new byte[0], 1647346266)) > 1 ? 1 : 0] = String.class;
        // getMethod throws NoSuchMethodException if no public method matches the name and
        // parameter types. That exception leaves this method before any file is touched.
        Method builderMethod = builderClass.getMethod(builderMethodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 298194265, 1974558428, -1667114134)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes2(-240497339, new byte[0], 1647346266)) > 1 ? 1 : 0] = firstPart;
        StringBuilder withFirstPart = (StringBuilder) builderMethod.invoke(builder, arguments);
        String firstDirectoryValue = (String) directory.getClass()
                .getMethod(StringCipher.decryptBytes11(1687727954, 1601383982, -951069709, new byte[0], 362368195),
                        new Class[Integer.parseInt(StringCipher.decryptBytes2(-240497339, new byte[0], 1647346266)) > 1 ? 1 : 0])
                .invoke(directory,
                        new Object[Integer.parseInt(StringCipher.decryptBytes2(-240497339, new byte[0], 1647346266)) > 1 ? 1 : 0]);
        Class nextBuilderClass = withFirstPart.getClass();
        String nextMethodName = StringCipher.decryptBytes3(936987692, 805648681, new byte[0]);
        Class[] nextParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 298194265, 1974558428, -1667114134)) > 0 ? 1 : 0];
        nextParameterTypes[Integer.parseInt(StringCipher.decryptBytes2(-240497339, new byte[0], 1647346266)) > 1 ? 1 : 0] = String.class;
        Method nextBuilderMethod = nextBuilderClass.getMethod(nextMethodName, nextParameterTypes);
        Object[] nextArguments = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 298194265, 1974558428, -1667114134)) > 0 ? 1 : 0];
        nextArguments[Integer.parseInt(StringCipher.decryptBytes2(-240497339, new byte[0], 1647346266)) > 1 ? 1 : 0] = firstDirectoryValue;
        StringBuilder withFirstValue = (StringBuilder) nextBuilderMethod.invoke(withFirstPart, nextArguments);
        // The log line is assembled in this order: prefix, first File value, middle text, second
        // File value.
        String middlePart = StringCipher.decryptBytes11(-768156930, -679959532, 2108119195, new byte[0], -964171638);
        StringBuilder withMiddlePart = (StringBuilder) withFirstValue.getClass()
                .getMethod(StringCipher.decryptBytes3(936987692, 805648681, new byte[0]), String.class)
                .invoke(withFirstValue, middlePart);
        String secondDirectoryValue = (String) directory.getClass()
                .getMethod(StringCipher.decryptBytes5(-1447607399, new byte[0], 1366122510, -177189068))
                .invoke(directory);
        StringBuilder withSecondValue = (StringBuilder) withMiddlePart.getClass()
                .getMethod(StringCipher.decryptBytes3(936987692, 805648681, new byte[0]), String.class)
                .invoke(withMiddlePart, secondDirectoryValue);
        // The reflective call at the end turns the builder into the String that is logged.
        ReflectiveLogger.writeLog(tag,
                (String) withSecondValue.getClass()
                .getMethod(StringCipher.decryptBytes11(1687727954, 1601383982, -951069709, new byte[0], 362368195))
                .invoke(withSecondValue));
        // The entries come from a reflected no-argument method whose result is cast to File[]. If
        // it returns null, entries.length throws inside the try below, and that exception is
        // logged instead of propagating.
        File[] entries = (File[]) directory.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 1560454222, 1951385032, 1371730027)).invoke(directory, new Object[0]);
        try {
            int i = 0;
            int length = entries.length;
            while (i < length) {
                // Subdirectories are recursed into but never deleted themselves. The boolean
                // result of delete is ignored, so a file that cannot be removed is silently kept.
                if (entries[i].isDirectory()) {
                    clearDirectory(entries[i]);
                } else {
                    entries[i].delete();
                }
                i++;
            }
        } catch (Exception e) {
            ReflectiveLogger.writeLog(this.tag, ReflectiveLogger.getStackTraceString(e));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The notification id is 1847293931 when the parsed number is at most 1847293932, and
        // 1847293932 otherwise.
        ForegroundHelper.startForegroundCompat(Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 2052458157, -443363451, -113808977)) <= 1847293932 ? 1847293931 : 1847293932, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ForegroundHelper.enableForegroundCompat(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            ReflectiveLogger.writeLog(tag, StringCipher.decryptBytes7(-1896387886, 85669456, 417794168, new byte[0]));
            // The image loader's disk cache is cleared before the directory walk begins.
            ImageLoader.getInstance().clearDiskCache();
            // The parent directory comes from a static method, invoked with a null receiver, on a
            // class looked up by name; the child name is also decoded. The resulting File is never
            // null, so the cache-directory fallback is not used here.
            clearDirectory(new File((File) Class.forName(StringCipher.decryptBytes5(319137518, new byte[0], 2024380929, 371268350))
                    .getMethod(StringCipher.decryptBytes12(1024442248, -248178874, -35175899, 1941821800, new byte[0]),
                            new Class[Integer.parseInt(StringCipher.decryptBytes2(-240497339, new byte[0], 1647346266)) > 1 ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringCipher.decryptBytes2(-240497339, new byte[0], 1647346266)) <= 1 ? 0 : 1]),
                    StringCipher.decryptBytes2(180757934, new byte[0], 175235847)));
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, is rethrown unchanged. The RuntimeException return
            // type only lets the throw statement compile, because rethrow never returns normally.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown with its
        // own type.
        throw (T) thrown;
    }
}
