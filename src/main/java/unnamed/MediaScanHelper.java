/*
 * Scans one stored path with a MediaScannerConnection and reports the finished path to a listener
 * on the handler's thread. startScan creates the connection with this object as its client and
 * invokes a no-argument method on it. onMediaScannerConnected then passes the path and a null to a
 * two-String method. onScanCompleted invokes another no-argument method, clears the connection,
 * and posts a Message holding the path to ResultHandler, which forwards it only when msg.what
 * matches a decrypted value. Connection calls use reflection with names from StringCipher.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.MediaScannerConnectionClient;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 경로에 대한 미디어 스캔을 도와주는 클래스
 * 
 */
public class MediaScanHelper implements MediaScannerConnectionClient {

    /**
     * Set by startScan and cleared in onScanCompleted; both callbacks skip their connection calls
     * while it is null.
     */
    private MediaScannerConnection scanner = null;
    private Context context = null;
    public String path = null;	// 스캔할 경로
    public ScanListener listener = null;
    /**
     * A Handler built with no Looper argument binds to the constructing thread's Looper, so the
     * constructor must run on a thread that has one, or construction throws.
     */
    public ResultHandler handler = null;

    public MediaScanHelper(Context context, String resPath, final ScanListener listener) {
        this.context = context;
        this.path = resPath;
        this.listener = listener;
        this.handler = new ResultHandler();
    }

    public void startScan() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A connection is reused until a completed scan clears it; calling startScan again before
        // then repeats the reflective call on the same object.
        if (scanner == null) {
            scanner = new MediaScannerConnection(context, this);
        }
        scanner.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -395835586, 2137760185, -735337821, -315108472),
                new Class[(Integer.parseInt(StringCipher.decryptBytes12(-2022198027, 1945842274, 1628014231, 1885053601, new byte[]{11}))) > 1 ? 1 : 0]).invoke(scanner, new Object[(
                Integer.parseInt(StringCipher.decryptBytes12(-2022198027, 1945842274, 1628014231, 1885053601, new byte[]{11}))) <= 1 ? 0 : 1]);
    }

    @Override
    public void onMediaScannerConnected() {
        try {
            if (scanner != null) {
                // The argument array holds the path in one slot and null in the other, with slot
                // indexes and array sizes chosen from decrypted values.
                String methodName = StringCipher.decryptBytes1(new byte[]{}, 394984938, 75909002);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1455789759, new byte[]{}, -1463032150)) <= 3 ? 2 : 3];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-2022198027, 1945842274, 1628014231, 1885053601, new byte[]{11})) > 1 ? 1 : 0] = String.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes10(-1633344132, new byte[]{-11}, 92909198, 1797903547, -2121437945)) > 0 ? 1 : 0] = String.class;
                Method method = scanner.getClass().getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1455789759, new byte[]{}, -1463032150)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringCipher.decryptBytes12(-2022198027, 1945842274, 1628014231, 1885053601, new byte[]{11})) > 1 ? 1 : 0] = path;
                args[Integer.parseInt(StringCipher.decryptBytes10(-1633344132, new byte[]{-11}, 92909198, 1797903547, -2121437945)) <= 0 ? 0 : 1] = null;
                method.invoke(scanner, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        try {
            if (scanner != null) {
                scanner.getClass().getMethod(StringCipher.decryptBytes6(-1390210101, -863244236, new byte[]{}, -1947980496),
                        new Class[(Integer.parseInt(StringCipher.decryptBytes12(-2022198027, 1945842274, 1628014231, 1885053601, new byte[]{11})) > 1 ? 1 : 0)]).invoke(scanner, new Object[(
                                Integer.parseInt(StringCipher.decryptBytes12(-2022198027, 1945842274, 1628014231, 1885053601, new byte[]{11})) > 1 ? 1 : 0)]);
                // Dropping the reference lets the next startScan build a fresh connection.
                scanner = null;
            }
            // The Message comes from a static no-argument method of a class loaded by name; obj is
            // the callback's own path parameter, which shadows the field.
            Message msg = (Message) Class.forName(StringCipher.decryptBytes2(1007309072, new byte[]{}, 1108253629)).getMethod(StringCipher.decryptBytes11(1293588646,
                                          -1381417941, -775289758, new byte[]{}, 1462550322),
                    new Class[(Integer.parseInt(StringCipher.decryptBytes12(-2022198027, 1945842274, 1628014231, 1885053601, new byte[]{11})) > 1 ? 1 : 0)]).invoke(null, new Object[(
                            Integer.parseInt(StringCipher.decryptBytes12(-2022198027, 1945842274, 1628014231, 1885053601, new byte[]{11})) > 1 ? 1 : 0)]);
            msg.what = (Integer.parseInt(StringCipher.decryptBytes10(-1633344132, new byte[]{-11}, 92909198,
                    1797903547, -2121437945)) <= 0 ? 0 : 1);
            msg.obj = path;
            handler.sendMessage(msg);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private class ResultHandler extends Handler {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // flag holds only when what equals the 0-or-1 value from a separate decrypted string;
            // other messages are ignored, as is a missing listener.
            boolean flag = msg.what == (Integer.parseInt(StringCipher.decryptBytes10(-857641589, new byte[]{-91},
                    1662981827, 1819714036, 618390251)) <= 0 ? 0 : 1);
            if (flag) {
                if (listener != null) {
                    listener.onPathScanned((String) msg.obj);
                }
            }
        }
    }

    /**
     * Runs on the handler's thread with the path as delivered to onScanCompleted.
     */
    public interface ScanListener {
        void onPathScanned(String path);
    }
}
