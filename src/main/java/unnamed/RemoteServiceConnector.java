/*
 * Lets an app reach a remote Android service by starting it if it isn't running, binding to it,
 * and then exchanging Messenger messages with it. When the binding connects, onServiceConnected
 * registers with the service and passes callbackStub. The service answers through callbackStub
 * with a RemoteInterface binder and a Messenger binder, and callbackStub reports success or errors
 * to the ConnectionListener. sendRequest tags each outgoing Message with a sequence number in arg2
 * and stores its callback in pendingCallbacks. ReplyHandler receives replies through
 * replyMessenger, finds the callback by that sequence number and calls it according to the result
 * code in arg1. One of the bind methods must run and the service must answer before sendRequest
 * can deliver anything.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.kt.ollehusimmanager.rcvdata.OTAResultData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps its connection state in mutable fields shared by the bind methods, the ServiceConnection,
 * the binder callback stub and the reply handler, so one instance serves one binding at a time.
 */
class RemoteServiceConnector {

    /**
     * Handles the service's replies to requests made by sendRequest, using the sequence number and
     * result code the reply carries.
     */
    protected class ReplyHandler extends Handler {

        /**
         * Looks up the callback from msg.arg2, makes the reply Bundle ready to read, then calls
         * one callback method chosen by msg.arg1. A reply with no callback found calls nothing.
         */
        @Override
        public void handleMessage(Message msg) {
            try {
                // The shared map is read here on the handler's thread and written in sendRequest,
                // so both sides work on the same instance.
                Map<Integer, ServiceRequest.Callback> callbacks = pendingCallbacks;
                int sequence = msg.arg2;
                // Turns the int sequence into the map key through a static one-argument method
                // found by name at runtime. The class and the method name come from StringCipher
                // strings.
                Class<?> keyClass = Class.forName(StringCipher.decryptBytes3(-1318866124, -976226824, new byte[0]));
                String keyMethodName = StringCipher.decryptBytes4(new byte[0], 1987120440, 1437525528, 1850825345);
                // The array length and the slot written just below are each picked by comparing a
                // parsed StringCipher string with a threshold. They must agree, or the write goes
                // out of bounds.
                Class[] keyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-517089522, 909101010, 777286362, -1580620169, new byte[0])) > 0 ? 1 : 0];
                keyTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 538711299, -1492785250, -1950366032)) > 1 ? 1 : 0] = int.class;
                Method keyMethod = keyClass.getMethod(keyMethodName, keyTypes);
                Object[] keyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-517089522, 909101010, 777286362, -1580620169, new byte[0])) > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 538711299, -1492785250, -1950366032)) > 1 ? 1 : 0] = sequence;
                Integer key = (Integer) keyMethod.invoke(null, keyArgs);

                // Finds the lookup method on the map's runtime class by a StringCipher name with
                // one Object parameter, and calls it with the key from above.
                Class lookupClass = callbacks.getClass();
                String lookupName = StringCipher.decryptBytes12(-864830198, -295881057, 494386468, -1696794087, new byte[0]);
                Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-517089522, 909101010, 777286362, -1580620169, new byte[0])) > 0 ? 1 : 0];
                lookupTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 538711299, -1492785250, -1950366032)) > 1 ? 1 : 0] = Object.class;
                Method lookupMethod = lookupClass.getMethod(lookupName, lookupTypes);
                Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(-517089522, 909101010, 777286362, -1580620169, new byte[0])) > 0 ? 1 : 0];
                lookupArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 538711299, -1492785250, -1950366032)) > 1 ? 1 : 0] = key;
                ServiceRequest.Callback callback = (ServiceRequest.Callback) lookupMethod.invoke(callbacks, lookupArgs);

                // No callback is stored under this sequence. The text built below is never passed
                // to any callback, so the reply is dropped.
                if (callback == null) {
                    StringCipher.decryptBytes7(-1699896239, 1745921120, 1402504114, new byte[0]);
                    StringBuilder builder = new StringBuilder(StringCipher.decryptBytes3(1242193769, -563422555, new byte[0]));
                    int missingSequence = msg.arg2;
                    Class builderClass = builder.getClass();
                    String appendName = StringCipher.decryptBytes5(-1890913009, new byte[0], 626440897, -851214337);
                    Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-517089522, 909101010, 777286362, -1580620169, new byte[0])) > 0 ? 1 : 0];
                    appendTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[0], 538711299, -1492785250, -1950366032)) > 1 ? 1 : 0] = int.class;
                    StringBuilder appended = (StringBuilder) builderClass.getMethod(appendName, appendTypes).invoke(builder, missingSequence);
                    String error = (String) appended.getClass().getMethod(StringCipher.decryptBytes2(-927244071, new byte[0], -1996119682)).invoke(appended);
                } else {
                    Bundle replyBundle = (Bundle) msg.obj;
                    if (replyBundle != null) {
                        // Hands the Bundle a ClassLoader taken from this handler's runtime class,
                        // before any of the cases below read values from it.
                        Class handlerClass = (Class) getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 1029236431, -1104626971, -132535949)).invoke(this);
                        ClassLoader loader = (ClassLoader) handlerClass.getClass().getMethod(StringCipher.decryptBytes6(48609903, 1446163001, new byte[0], -349607992)).invoke(handlerClass);
                        replyBundle.getClass().getMethod(StringCipher.decryptBytes7(-2008423780, 453899265, -213783594, new byte[0]), ClassLoader.class).invoke(replyBundle, loader);
                    }
                    // Result codes: 1000 and 2000 carry no payload, 3000 and 4000 carry a String
                    // under one shared key, and 5000 carries an OTAResultData under a second key.
                    // Any other code becomes an ERROR_UNKNOWN error.
                    switch (msg.arg1) {
                        case 1000:
                            callback.onSuccess();
                            break;
                        case 2000:
                            callback.onComplete();
                            break;
                        // Reads the String through a Bundle method with a single String key
                        // parameter and passes it to onStringResult.
                        case 3000: {
                            String resultKey = StringCipher.decryptBytes7(-1388330258, 1805885126, 834372693, new byte[0]);
                            callback.onStringResult((String) replyBundle.getClass().getMethod(StringCipher.decryptBytes5(-1481621118, new byte[0], 1666725087, -525126983), String.class).invoke(replyBundle, resultKey));
                            break;
                        }
                        // Uses the same key and reader as 3000, but the value goes to onError
                        // instead.
                        case 4000: {
                            String resultKey = StringCipher.decryptBytes7(-1388330258, 1805885126, 834372693, new byte[0]);
                            Object result = replyBundle.getClass().getMethod(StringCipher.decryptBytes5(-1481621118, new byte[0], 1666725087, -525126983), String.class).invoke(replyBundle, resultKey);
                            callback.onError((String) result);
                            break;
                        }
                        // Reads the OTAResultData with a different StringCipher getter name and
                        // key, then leaves handleMessage at once.
                        case 5000: {
                            String resultKey = StringCipher.decryptBytes7(1367671549, -1440038361, -971149096, new byte[0]);
                            callback.onResult((OTAResultData) replyBundle.getClass().getMethod(StringCipher.decryptBytes12(-2070682927, -55301905, 59583695, -1046623439, new byte[0]), String.class).invoke(replyBundle, resultKey));
                            return;
                        }
                        // Turns ERROR_UNKNOWN into error text through a static int method on a
                        // class found by name. The result is passed to onError.
                        default: {
                            Object result = Class.forName(StringCipher.decryptBytes8(new byte[0], -1751528906, 18095910, -1646455207, 2012894364)).getMethod(StringCipher.decryptBytes4(new byte[0], 1987120440, 1437525528, 1850825345), int.class).invoke(null, ERROR_UNKNOWN);
                            callback.onError((String) result);
                        }
                    }
                }
            } catch (Throwable t) {
                // Any failure, including reflection failures and exceptions thrown inside the
                // callbacks, propagates out of handleMessage on the handler's thread.
                throw sneakyThrow(t);
            }
        }

        // rethrows checked reflection exceptions without declaring them
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site and the cast is erased at
            // runtime, so the original Throwable is thrown unchanged. The declared return type
            // only lets callers write throw sneakyThrow(t).
            throw (T) thrown;
        }
    }

    static final long PROTOCOL_VERSION = 2L;

    static final int ERROR_SERVICE_UNAVAILABLE = 7004;
    /**
     * Passed to a static method found by name, in ReplyHandler's default case and in sendRequest's
     * RemoteException path, to produce error text for onError.
     */
    static final int ERROR_UNKNOWN = 7005;
    /**
     * Sent to the callback as the decimal text "7007" when sendRequest finds no messenger yet.
     */
    static final int ERROR_NOT_BOUND = 7007;
    static final long TIMEOUT_MS = 7008L;

    /**
     * Set by each bind method from a parsed StringCipher comparison. onServiceConnected reads it
     * to pick registerWithSession or register.
     */
    private boolean newProtocol;

    /**
     * Set in onServiceConnected and never cleared here. unbindService checks it only to decide
     * whether to drop remoteInterface and messenger.
     */
    protected RemoteService remoteService;

    protected Context context;
    /**
     * Present only between a service answer that carries binders and the next disconnect, binding
     * death, error answer or unbind.
     */
    protected RemoteInterface remoteInterface;
    protected String serviceAction;
    protected int sessionType;
    /**
     * Holds the result of the bind call. Both bind methods skip binding while it is true, and only
     * unbindService resets it, so a lost connection leaves it set.
     */
    protected boolean bound;
    /**
     * Stored by bindService and sent to the service by register in onServiceConnected.
     */
    protected boolean forceRebind;
    protected ConnectionListener listener;

    /**
     * Stored by bindWithSession and sent with sessionType to registerWithSession.
     */
    protected String token = null;

    /**
     * Maps each request's sequence number to its callback. Entries are added by sendRequest after
     * a send succeeds and read by ReplyHandler, and nothing shown removes them.
     */
    @SuppressLint("UseSparseArrays")
    protected Map<Integer, ServiceRequest.Callback> pendingCallbacks = new HashMap<>();

    /**
     * Requests go to the service through this Messenger. Its null value is the "not connected"
     * test in sendRequest.
     */
    protected Messenger messenger;
    /**
     * Its connect method starts registration with the service. Disconnect and binding death drop
     * the channels received from the service.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onBindingDied(ComponentName name) {
            remoteInterface = null;
            messenger = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The inner catch handles only RemoteException from registration. The outer catch
            // rethrows any reflection failure from the report call unchecked.
            try {
                try {
                    remoteService = RemoteService.Stub.asInterface(service);
                    String packageName = context.getPackageName();
                    // only the last 32 characters of the package name are sent
                    String callerId = packageName.length() > 32
                            ? packageName.substring(packageName.length() - 32, packageName.length()) : packageName;
                    // Whichever call runs, callbackStub goes to the service, which answers through
                    // one of its three transact methods. For example, a 40-character package name
                    // gives a callerId made of characters 8 to 39.
                    if (newProtocol) {
                        remoteService.registerWithSession(callerId, serviceAction, token, sessionType, callbackStub);
                    } else {
                        remoteService.register(callerId, serviceAction, forceRebind, callbackStub);
                    }
                } catch (RemoteException e) {
                    // Reports the failed registration through a static three-argument method
                    // (String, String, Throwable) on a class named by StringCipher. Its int result
                    // is discarded, and the listener is not told.
                    String label = StringCipher.decryptBytes6(-469890045, -320727178, new byte[0], 650169199);
                    String detail = StringCipher.decryptBytes6(-1358050316, 1390608099, new byte[0], -726276022);
                    Class<?> reporterClass = Class.forName(StringCipher.decryptBytes11(173978410, 799365020, -1346058309, new byte[0], -1246625130));
                    String reportName = StringCipher.decryptBytes10(-1517769498, -2100074563, new byte[0], -1797721419, 136521427);
                    Class[] reportTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-1926586687, new byte[0], -1188176634)) > 2 ? 3 : 2];
                    reportTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -1976084798, -633936922)) > 1 ? 1 : 0] = String.class;
                    reportTypes[Integer.parseInt(StringCipher.decryptBytes9(-851296021, new byte[] { 123 }, 313764908, 881911399, -523490902)) > 0 ? 1 : 0] = String.class;
                    reportTypes[Integer.parseInt(StringCipher.decryptBytes5(970998173, new byte[0], 1840490581, 1319589210)) > 1 ? 2 : 1] = Throwable.class;
                    Method reportMethod = reporterClass.getMethod(reportName, reportTypes);
                    Object[] reportArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1926586687, new byte[0], -1188176634)) > 4 ? 4 : 3];
                    reportArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -1976084798, -633936922)) > 1 ? 1 : 0] = label;
                    reportArgs[Integer.parseInt(StringCipher.decryptBytes9(-851296021, new byte[] { 123 }, 313764908, 881911399, -523490902)) > 0 ? 1 : 0] = detail;
                    reportArgs[Integer.parseInt(StringCipher.decryptBytes5(970998173, new byte[0], 1840490581, 1319589210)) > 1 ? 2 : 1] = e;
                    ((Integer) reportMethod.invoke(null, reportArgs)).intValue();
                }
            } catch (Throwable t) {
                // Rethrows the Throwable unchanged, so a failed report surfaces from
                // onServiceConnected.
                throw sneakyThrow(t);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Same effect as onBindingDied: channels are dropped and bound stays set.
            remoteInterface = null;
            messenger = null;
        }

        // rethrows checked reflection exceptions without declaring them
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * A Handler made with the no-argument constructor uses the Looper of the thread that
     * constructs this connector. Replies run on that thread, which must have a Looper.
     */
    protected ReplyHandler replyHandler = new ReplyHandler();
    /**
     * Set as replyTo on every request, so the service's answers reach replyHandler.
     */
    protected Messenger replyMessenger = new Messenger(replyHandler);

    /**
     * The binder passed to the service at registration, through which the service hands back its
     * interface and messenger or reports an error.
     */
    private IBinderBridge callbackStub = new IBinderBridge.Stub() {

        @Override
        public void transactBinders(IBinder binder, IBinder messengerBinder) throws RemoteException {
            // Both channels are set before onConnected, so a listener can call sendRequest right
            // away.
            remoteInterface = RemoteInterface.Stub.asInterface(binder);
            messenger = new Messenger(messengerBinder);
            listener.onConnected();
        }

        @Override
        public void transactString(String errMsg) throws RemoteException {
            // Error without binders: both channels are cleared, so requests fail with
            // ERROR_NOT_BOUND.
            remoteInterface = null;
            messenger = null;
            listener.onError(errMsg);
        }

        @Override
        public void transactBindersAndString(IBinder binder, IBinder messengerBinder, String errMsg) throws RemoteException {
            // The channels are kept even though an error is reported, so sendRequest can still
            // send after this onError.
            remoteInterface = RemoteInterface.Stub.asInterface(binder);
            messenger = new Messenger(messengerBinder);
            listener.onError(errMsg);
        }
    };

    public RemoteServiceConnector() {
    }

    /**
     * Starts the target service before binding. It builds an Intent from two StringCipher strings,
     * reads the installed version of the package named by the first string, and picks one of two
     * Context start methods.
     */
    private void startServiceCompat(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent bindIntent;
        bindIntent = new Intent();
        String s = StringCipher.decryptBytes10(-783192890, 1592725848, new byte[0], 420299689, 1974322224);
        String s1 = StringCipher.decryptBytes11(-435198082, -952162973, 1148095456, new byte[0], -363088499);

        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-248925708, new byte[0], -432658693, 1737544096)) > 1 ? 2 : 1];

        parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0] = String.class;
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0 ? 1 : 0] = String.class;

        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-248925708, new byte[0], -432658693, 1737544096)) > 1 ? 2 : 1];

        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0] = s;
        args[Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0 ? 1 : 0] = s1;

        // Calls a two-String Intent method, found by a StringCipher name, with s and s1. The
        // argument order depends on the same parsed comparisons as the array slots above.
        bindIntent.getClass().getMethod(StringCipher.decryptBytes11(636434955, -1585061555, -216085344, new byte[0], 219620525), parameterTypes).invoke(bindIntent, args);

        // Fallback version, 0 or 1 by a parsed comparison. It stays in use if the package lookup
        // fails.
        int iVersion = Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0;
        try {
            // Looks up the same package string s given to the intent. If the package is missing,
            // the exception is reported and iVersion keeps its fallback.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(StringCipher.decryptBytes10(-783192890, 1592725848, new byte[0], 420299689, 1974322224), Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0);
            if (packageInfo != null) {
                iVersion = packageInfo.versionCode;
            }
        } catch (Exception e) {
            // Same reporting path as in sendRequest: a static (String, String, Throwable) method
            // found by name, with its int result discarded.
            String label = StringCipher.decryptBytes5(526172584, new byte[0], 225165665, -1687361449);
            String detail = StringCipher.decryptBytes12(635664080, 1274196919, 2035819386, 357509906, new byte[0]);
            Class<?> reporterClass = Class.forName(StringCipher.decryptBytes1(new byte[0], 1102231640, -1040199892));
            String reportName = StringCipher.decryptBytes2(466327112, new byte[0], 116698988);
            Class[] reportTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(2075637563, -1261547650, -1406029674, new byte[0], 164373317)) > 2 ? 3 : 2];
            reportTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0] = String.class;
            reportTypes[1] = String.class;
            reportTypes[2] = Throwable.class;
            ((Integer) reporterClass.getMethod(reportName, reportTypes).invoke(null, label, detail, e)).intValue();
        }

        // Only a package version above 20 on API level 26 (Android 8.0) or higher takes the first
        // start method. Every other case uses the second.
        if (iVersion > 20) {
            if (Build.VERSION.SDK_INT >= 26) {
                context.getClass().getMethod(StringCipher.decryptBytes8(new byte[0], 238931716, 30029943, 23594589, -1654531774), Intent.class).invoke(context, bindIntent);
            } else {
                context.getClass().getMethod(StringCipher.decryptBytes7(836746399, -1139758337, -1010146960, new byte[0]), Intent.class).invoke(context, bindIntent);
            }
        } else {
            context.getClass().getMethod(StringCipher.decryptBytes7(836746399, -1139758337, -1010146960, new byte[0]), Intent.class).invoke(context, bindIntent);
        }
    }

    /**
     * Scans the running services for one whose package equals the same StringCipher package string
     * used when starting the service.
     */
    private boolean isServiceRunning() {
        boolean running = false;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(StringCipher.decryptBytes1(new byte[0], -1409076046, 1080859400));
            // The maximum number of entries requested is Integer.MAX_VALUE or Integer.MIN_VALUE,
            // chosen by a parsed comparison.
            List<ActivityManager.RunningServiceInfo> rsiList = am.getRunningServices(Integer.parseInt(StringCipher.decryptBytes3(-1837157380, -320049195, new byte[0])) > Integer.MIN_VALUE ? Integer.MAX_VALUE : Integer.MIN_VALUE);
            if (rsiList != null && rsiList.size() > 0) {
                for (ActivityManager.RunningServiceInfo rsi : rsiList) {
                    if (StringCipher.decryptBytes10(-783192890, 1592725848, new byte[0], 420299689, 1974322224).equals(rsi.service.getPackageName())) {
                        running = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // On any exception, and when nothing matches, the result is one parsed comparison. A
            // match returns a different comparison.
            return Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1;
        }
        if (running) {
            return Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0;
        }
        return Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1;
    }

    /**
     * Binds using a session token and a type. It stores the parameters that onServiceConnected
     * later reads, so they must be set before the bind call below.
     */
    protected void bindWithSession(Context context, String serviceAction, String token, int sessionType, ConnectionListener listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        newProtocol = Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0;
        this.context = context;
        this.serviceAction = serviceAction;
        this.listener = listener;
        this.token = token;
        this.sessionType = sessionType;

        // Starts the service first if it isn't running, so the bind below finds it.
        if (!isServiceRunning()) {
            startServiceCompat(context);
        }
        if (!bound) {
            Intent bindIntent;
            // The intent here is built from a single StringCipher action string, unlike
            // bindService, which sets two strings through a method.
            bindIntent = new Intent(StringCipher.decryptBytes4(new byte[0], -1843039051, 731658915, 933102451));
            ServiceConnection connection = this.connection;
            // The bind flag is 0 or 1, picked by a parsed comparison.
            int bindInfo = Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0 ? 1 : 0;

            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(2075637563, -1261547650, -1406029674, new byte[0], 164373317)) > 4 ? 4 : 3];

            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0] = Intent.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0 ? 1 : 0] = ServiceConnection.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(-248925708, new byte[0], -432658693, 1737544096)) > 3 ? 3 : 2] = int.class;

            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(2075637563, -1261547650, -1406029674, new byte[0], 164373317)) > 4 ? 4 : 3];

            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0] = bindIntent;
            args[Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0 ? 1 : 0] = connection;
            args[Integer.parseInt(StringCipher.decryptBytes5(-248925708, new byte[0], -432658693, 1737544096)) <= 3 ? 2 : 3] = bindInfo;

            // Calls the Context bind method (Intent, ServiceConnection, int) by a StringCipher
            // name, and its boolean result becomes bound.
            bound = (boolean) context.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 152024775, 1177403555, 1347962849), parameterTypes).invoke(context, args);

            // On failure, releases the connection through a one-argument Context method and
            // reports a StringCipher message to the listener. Success is reported later through
            // callbackStub.
            if (!bound) {
                context.getClass().getMethod(StringCipher.decryptBytes10(-571312097, -1659800233, new byte[0], -1529994313, 991918447), ServiceConnection.class).invoke(context, this.connection);
                listener.onError(StringCipher.decryptBytes5(-1601634554, new byte[0], -1474520062, 181115862));
            }
        }
    }

    /**
     * Same flow as bindWithSession, but stores forceRebind for register and targets the service
     * with the same two-string intent that startServiceCompat builds.
     */
    public void bindService(Context context, String serviceAction, boolean forceRebind, ConnectionListener listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        newProtocol = Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1;
        this.context = context;
        this.serviceAction = serviceAction;
        this.forceRebind = forceRebind;
        this.listener = listener;

        if (!isServiceRunning()) {
            startServiceCompat(context);
        }
        if (!bound) {
            Intent bindIntent;
            bindIntent = new Intent();

            String s = StringCipher.decryptBytes10(-783192890, 1592725848, new byte[0], 420299689, 1974322224);
            String s1 = StringCipher.decryptBytes11(-435198082, -952162973, 1148095456, new byte[0], -363088499);

            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-248925708, new byte[0], -432658693, 1737544096)) > 3 ? 3 : 2];

            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0 ? 1 : 0] = String.class;

            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-248925708, new byte[0], -432658693, 1737544096)) > 3 ? 3 : 2];

            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0] = s;
            args[Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0 ? 1 : 0] = s1;

            bindIntent.getClass().getMethod(StringCipher.decryptBytes11(636434955, -1585061555, -216085344, new byte[0], 219620525), parameterTypes).invoke(bindIntent, args);
            ServiceConnection connection = this.connection;
            int bindInfo = Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0 ? 1 : 0;

            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes11(2075637563, -1261547650, -1406029674, new byte[0], 164373317)) > 2 ? 3 : 2];

            types[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0] = Intent.class;
            types[1] = ServiceConnection.class;
            types[2] = int.class;

            // Passes the three arguments in fixed order, while the type array mixes computed and
            // fixed slots. Both must describe (Intent, ServiceConnection, int) for the lookup to
            // succeed.
            bound = (boolean) context.getClass().getMethod(StringCipher.decryptBytes4(new byte[0], 152024775, 1177403555, 1347962849), types).invoke(context, bindIntent, connection, bindInfo);

            if (!bound) {
                context.getClass().getMethod(StringCipher.decryptBytes10(-571312097, -1659800233, new byte[0], -1529994313, 991918447), ServiceConnection.class).invoke(context, this.connection);
                listener.onError(StringCipher.decryptBytes5(-1601634554, new byte[0], -1474520062, 181115862));
            }
        }
    }

    /**
     * Releases the binding. Pending callbacks and remoteService are kept.
     */
    public void unbindService() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The channels are dropped only if a connection was ever made. Before that they are
        // already null.
        if (remoteService != null) {
            remoteInterface = null;
            messenger = null;
        }
        if (bound) {
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0] = ServiceConnection.class;
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0] = connection;
            context.getClass().getMethod(StringCipher.decryptBytes10(-571312097, -1659800233, new byte[0], -1529994313, 991918447), parameterTypes).invoke(context, args);
        }
        // Resets bound from a parsed comparison, whether or not an unbind call was made.
        bound = Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1;
    }

    /**
     * Sends one request. It is synchronized so that numbering a message and storing its callback
     * don't interleave with another caller's.
     */
    protected synchronized void sendRequest(int what, Bundle msgData, ServiceRequest.Callback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            // Fails fast before the service has supplied a messenger, or after it was dropped.
            if (messenger == null) {
                callback.onError(String.valueOf(ERROR_NOT_BOUND));
            } else {
                // Message.obtain(Handler, int, Object) puts msgData in obj. The handler is null
                // because the message is only sent, not dispatched locally.
                Message message = Message.obtain(null, what, msgData);
                message.replyTo = replyMessenger;
                // This sequence number is the key that ReplyHandler reads back from the reply's
                // arg2.
                message.arg2 = nextSequence();

                messenger.send(message);

                // Stored only after send succeeds, so a RemoteException leaves no entry and the
                // caller hears through onError below.
                pendingCallbacks.put(message.arg2, callback);
            }
        } catch (RemoteException e) {
            // Reports the exception, then turns ERROR_UNKNOWN into error text through a second
            // static method found by name.
            String label = StringCipher.decryptBytes5(526172584, new byte[0], 225165665, -1687361449);
            String detail = StringCipher.decryptBytes12(635664080, 1274196919, 2035819386, 357509906, new byte[0]);
            Class<?> reporterClass = Class.forName(StringCipher.decryptBytes1(new byte[0], 1102231640, -1040199892));
            String reportName = StringCipher.decryptBytes2(466327112, new byte[0], 116698988);
            Class[] reportTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(2075637563, -1261547650, -1406029674, new byte[0], 164373317)) > 2 ? 3 : 2];
            reportTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0] = String.class;
            reportTypes[Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0 ? 1 : 0] = String.class;
            reportTypes[Integer.parseInt(StringCipher.decryptBytes5(-248925708, new byte[0], -432658693, 1737544096)) > 3 ? 3 : 2] = Throwable.class;
            Method reportMethod = reporterClass.getMethod(reportName, reportTypes);
            Object[] reportArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(2075637563, -1261547650, -1406029674, new byte[0], 164373317)) > 4 ? 4 : 3];
            reportArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0] = label;
            reportArgs[Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0 ? 1 : 0] = detail;
            reportArgs[Integer.parseInt(StringCipher.decryptBytes5(-248925708, new byte[0], -432658693, 1737544096)) > 1 ? 2 : 1] = e;
            ((Integer) reportMethod.invoke(null, reportArgs)).intValue();

            Class<?> codeClass = Class.forName(StringCipher.decryptBytes7(1339582263, 912287273, 1224493851, new byte[0]));
            String codeMethodName = StringCipher.decryptBytes11(2119564919, 1372075242, 182348556, new byte[0], 548684062);
            Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) > 0 ? 1 : 0];
            codeTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -966411409, 1485747069)) > 1 ? 1 : 0] = int.class;
            callback.onError((String) codeClass.getMethod(codeMethodName, codeTypes).invoke(null, ERROR_UNKNOWN));
        }
    }

    /**
     * Starts at 0 and is changed only by nextSequence, under the same instance lock when called
     * from sendRequest.
     */
    private int messageSequence;
    protected int nextSequence() {
        // Adds a step of 1 or 0, chosen by a parsed comparison, and returns the updated value, so
        // the first request never carries the starting 0 unless the step is 0. int overflow wraps
        // past Integer.MAX_VALUE to negative numbers.
        return messageSequence += Integer.parseInt(StringCipher.decryptBytes11(423013238, -1201679691, 439182186, new byte[0], -47002325)) <= 0 ? 0 : 1;
    }
}
