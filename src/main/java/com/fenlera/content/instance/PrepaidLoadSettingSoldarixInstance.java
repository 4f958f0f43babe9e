/*
 * Registers or unregisters a prepaid auto-load setting on a remote server under request id 6002,
 * then reports the outcome to a listener. regiAutoLoad or unRegiAutoLoad writes a request kind
 * into the caller's Bundle under GUBUN and passes it to execute, which logs it and sends it
 * through RemoteRequestClient. getBytes builds the outgoing frame from that bundle, and
 * handleBytes parses the reply. sendResult then runs an MBR0003 request, and processResponse
 * updates the shared TmoneyData registration flag and stored response before calling the listener.
 * Failures for id 6002 that reach sendError go straight to the listener's fail callback.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.os.Bundle;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AutoLoadPacketBuilder;
import unnamed.ChunkedBytes;
import unnamed.RemoteRequestClient;
import unnamed.RemoteResultHandler;
import com.soldarix.log.LogHelper;
import unnamed.PrepaidConstants;
import unnamed.PrepaidLoadSettingParser;
import unnamed.PrepaidLoadSettingResponse;
import unnamed.UrlConfig;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.fenlera.preferences.TmoneyData;
import unnamed.aael;

/**
 * Acts as its own RemoteResultHandler: the constructor registers this object as the listener of
 * the client it creates, so one object both starts requests and receives their callbacks. Every
 * callback switches on the instance id and acts only on 6002, the id execute sends with.
 */
public class PrepaidLoadSettingSoldarixInstance implements RemoteResultHandler {

    private final String TAG = PrepaidLoadSettingSoldarixInstance.class.getSimpleName();

    /**
     * Bundle key holding the request kind. getBytes reads the same aael expression back to fill
     * the packet, and sendError reads it to supply the from argument of the fail callback.
     */
    private final String GUBUN = aael.aaey(new byte[]{}, -1219831474, -1337627779);

    /**
     * Kind that regiAutoLoad writes under GUBUN before sending; getBytes then packs whatever kind
     * the bundle holds.
     */
    public static final String GUBUN_REGI_AUTO_LOAD = aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773);

    /**
     * Kind that unRegiAutoLoad writes under GUBUN. It reaches the server through the same execute
     * and getBytes path as the register kind.
     */
    public static final String GUBUN_UNREGI_AUTO_LOAD = aael.aafg(1099830821, new byte[]{}, 1371696342, -1185630606, -1417366301);

    public static final String GUBUN_UPDATE_AUTO_LOAD = aael.aaff(new byte[]{}, 85472624, -1996522752, -1240190281, 352008538);

    private Context mContext;

    private UrlConfig mServerConfig;

    /**
     * Sends the bundle built by execute and reports back through the RemoteResultHandler methods
     * of this class, because the constructor sets this as its listener.
     */
    private RemoteRequestClient mIOAsyncExecuter;

    /**
     * Used only in sendError, to supply the user-facing text passed to the fail callback.
     */
    private MessageManager mMessageManager;

    /**
     * Shared store that this class writes the MBR0003 response, the auto-load registered flag and
     * the last prepaid response into. getBytes also reads the info string placed first in the
     * packet body from it.
     */
    private TmoneyData mTmoneyData;

    /**
     * Null until setOnPrepaidLoadSettingSoldarixListener is called. Both notify methods check for
     * null, so an outcome that arrives before a listener is set is dropped without error.
     */
    private $OnPrepaidLoadSettingSoldarixListener mOnPrepaidLoadSettingSoldarixListener;


    /**
     * Outcome callback. On the fail path, from is a string taken from the request bundle: the
     * GUBUN value on transport errors, or the value under the processResponse key after a server
     * reply. message is the text to show.
     */
    public interface $OnPrepaidLoadSettingSoldarixListener {
        void onPrepaidLoadSettingSoldarixFail(String from, String message);

        void onPrepaidLoadSettingSoldarixSuccess(String message);
    }

    /**
     * Builds the collaborators once per instance. Setting this object as the client's listener is
     * what links the client's callbacks to the 6002 cases below, so it has to happen before any
     * request is sent.
     */
    public PrepaidLoadSettingSoldarixInstance(Context context) {
        mContext = context;
        mServerConfig = UrlConfig.getInstance(mContext);
        mTmoneyData = TmoneyData.getInstance(mContext);
        mMessageManager = new MessageManager(mContext);
        mIOAsyncExecuter = new RemoteRequestClient(mContext);
        mIOAsyncExecuter.setListener(this);
    }

    /**
     * Logs six bundle entries for tracing, then sends the bundle as id 6002 with the server URL,
     * port and delay taken from UrlConfig. Each callback below reads its bundle back out of the
     * args array it receives.
     */
    private void execute(Bundle bundle) {
        try {
            {
                // Each block builds one debug line. It passes a label string from aael to a
                // one-String method of StringBuilder that returns a StringBuilder, does the same
                // with the bundle value read under a key from aael, and hands the String returned
                // by a no-argument method to LogHelper.d.
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                String label = aael.aafj(1784078754, 713304022, -771831252, -1519640587, new byte[]{});
                Class<?> builderClass = builder.getClass();
                String methodName = aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830);
                // Array sizes and indexes here come from Integer.parseInt on aael strings, so each
                // ternary yields only 1 or 0 for a size and 0 or 1 for an index. The lookup needs
                // the outcome size 1 and index 0, because any index into an empty array, or index
                // 1 into a one-element array, throws ArrayIndexOutOfBoundsException.
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method method = builderClass.getMethod(methodName, paramTypes);
                Object[] invokeArgs = new Object[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                invokeArgs[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = label;
                StringBuilder labeled = (StringBuilder) method.invoke(builder, invokeArgs);
                String key = aael.aafh(1414876018, 1909665307, new byte[]{}, -221832920, 1555609709);
                Class<?> bundleClass = bundle.getClass();
                String bundleMethodName = aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583);
                Class<?>[] bundleParamTypes = new Class<?>[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                bundleParamTypes[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleParamTypes);
                Object[] bundleArgs = new Object[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                bundleArgs[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = key;
                // The bundle read uses a one-String method of the runtime Bundle class, and its
                // result is cast to String. An entry of another type would throw
                // ClassCastException, which the catch below rethrows.
                String value = (String) bundleMethod.invoke(bundle, bundleArgs);
                Class<?> labeledClass = labeled.getClass();
                String valueMethodName = aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830);
                Class<?>[] valueParamTypes = new Class<?>[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                valueParamTypes[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = String.class;
                // Passing value straight to invoke fills the varargs slot, which is the same as
                // the one-element array built by hand above.
                StringBuilder line = (StringBuilder) labeledClass.getMethod(valueMethodName, valueParamTypes).invoke(labeled, value);
                LogHelper.d(tag, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
            }
            {
                // The next five blocks repeat the same pattern, each with its own label and bundle
                // key. A missing entry's null value is passed on to the builder call as it is.
                StringBuilder builder = new StringBuilder();
                StringBuilder labeled = (StringBuilder) builder.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(builder, aael.aafa(-548237023, 1599845910, new byte[]{}));
                String value = (String) bundle.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(bundle, aael.aafe(1834639497, 1543664322, 490822699, new byte[]{}));
                StringBuilder line = (StringBuilder) labeled.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(labeled, value);
                LogHelper.d(TAG, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
            }
            {
                StringBuilder builder = new StringBuilder();
                StringBuilder labeled = (StringBuilder) builder.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(builder, aael.aafd(-1529988087, -2044824173, new byte[]{}, 297402089));
                String value = (String) bundle.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(bundle, aael.aafd(623743275, 332875692, new byte[]{}, 2043267208));
                StringBuilder line = (StringBuilder) labeled.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(labeled, value);
                LogHelper.d(TAG, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
            }
            {
                StringBuilder builder = new StringBuilder();
                StringBuilder labeled = (StringBuilder) builder.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(builder, aael.aafa(-1127264053, 322239069, new byte[]{}));
                String value = (String) bundle.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(bundle, aael.aafc(1367746171, new byte[]{}, -1531108467, 1221203314));
                StringBuilder line = (StringBuilder) labeled.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(labeled, value);
                LogHelper.d(TAG, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
            }
            {
                StringBuilder builder = new StringBuilder();
                StringBuilder labeled = (StringBuilder) builder.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(builder, aael.aafd(901438261, -2068309780, new byte[]{}, -647095625));
                String value = (String) bundle.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(bundle, aael.aafa(-942236804, -672091245, new byte[]{}));
                StringBuilder line = (StringBuilder) labeled.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(labeled, value);
                LogHelper.d(TAG, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
            }
            {
                StringBuilder builder = new StringBuilder();
                StringBuilder labeled = (StringBuilder) builder.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(builder, aael.aaff(new byte[]{}, -991500918, 1120974169, 339928811, 1976259551));
                String value = (String) bundle.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(bundle, aael.aafj(1928832119, -373564940, -1144504192, -2035664292, new byte[]{}));
                StringBuilder line = (StringBuilder) labeled.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(labeled, value);
                LogHelper.d(TAG, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
            }

            // 6002 is the id every callback switches on. Sending under any other id would make
            // getBytes return null and leave the reply unhandled by this class.
            mIOAsyncExecuter.sendRequest(6002, mServerConfig.getServerUrl(), mServerConfig.getPort(), mServerConfig.getDelay(), bundle);
        } catch (Throwable thrown) {
            // Reflection failures such as NoSuchMethodException, ClassCastException or
            // InvocationTargetException leave through rethrowUnchecked as they are, so a
            // maintainer must read the cause of an InvocationTargetException to find the real
            // error.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes GUBUN_REGI_AUTO_LOAD into the caller's own bundle under GUBUN, which changes the
     * caller's object, and then sends it. The bundle must already hold the other entries that
     * getBytes packs. A null bundle fails at getClass, and the catch rethrows the
     * NullPointerException.
     */
    public void regiAutoLoad(Bundle bundle) {
        try {
            String key = GUBUN;
            String value = GUBUN_REGI_AUTO_LOAD;
            Class<?> bundleClass = bundle.getClass();
            String methodName = aael.aafc(1582687868, new byte[]{}, 814396477, -2117914882);
            // Looks up a two-String method of the bundle under a name from aael. Both type slots
            // are String.class, so the order of the two parsed indexes does not matter for the
            // lookup, but it decides which argument comes first below.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(aael.aafg(1099830821, new byte[]{}, 1371696342, -1185630606, -1417366301)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] invokeArgs = new Object[Integer.parseInt(aael.aafg(1099830821, new byte[]{}, 1371696342, -1185630606, -1417366301)) > 1 ? 2 : 1];
            // The two index ternaries must differ. Otherwise key and value land in the same slot,
            // one overwrites the other, and the remaining slot stays null.
            invokeArgs[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = key;
            invokeArgs[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) <= 0 ? 0 : 1] = value;
            method.invoke(bundle, invokeArgs);
            // execute runs only after the kind is written, because its logging and the packet
            // built in getBytes both read the GUBUN entry.
            execute(bundle);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Same flow as regiAutoLoad with the unregister kind. processResponse later sets the
     * registered flag from the reply and the bundle, not from which of the two methods started the
     * request.
     */
    public void unRegiAutoLoad(Bundle bundle) {
        try {
            String key = GUBUN;
            String value = GUBUN_UNREGI_AUTO_LOAD;
            Class<?> bundleClass = bundle.getClass();
            String methodName = aael.aafc(1582687868, new byte[]{}, 814396477, -2117914882);
            // The type array here is sized by a different ternary, giving 2 or 3, while the
            // argument array gives 2 or 1. getMethod needs the type count to match the
            // two-parameter method, so the size must come out as 2.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(aael.aafg(1099830821, new byte[]{}, 1371696342, -1185630606, -1417366301)) <= 3 ? 2 : 3];
            paramTypes[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] invokeArgs = new Object[Integer.parseInt(aael.aafg(1099830821, new byte[]{}, 1371696342, -1185630606, -1417366301)) > 1 ? 2 : 1];
            invokeArgs[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = key;
            invokeArgs[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) <= 0 ? 0 : 1] = value;
            method.invoke(bundle, invokeArgs);
            execute(bundle);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Chains a second request after the prepaid reply. The prepaid response is held in the closure
     * and acted on only once MBR0003 finishes, so the listener hears nothing until both round
     * trips are done.
     */
    private void requestMBR0003(final Bundle requestBundle, final PrepaidLoadSettingResponse prePaidLoadSettingResponse) {

        MBR0003Instance instance = new MBR0003Instance(mContext, new APIInstance.$OnConnectionListener() {
            @Override
            public void onConnectionSuccess(String apiKey, ResponseDTO response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // Only the success path stores the MBR0003 response. After an error, whatever
                // TmoneyData held before stays in place.
                mTmoneyData.setMBR0003Response((MBR0003ResponseDTO) response);
                processResponse();
            }

            @Override
            public void onConnectionError(APIConstants.$EAPI_CONST errorType, String errorMessage, String status) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // An MBR0003 error does not fail the operation; the outcome still depends only on
                // the prepaid result code.
                processResponse();
            }

            private void processResponse() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // Compares an expected code with the reply's result code through a one-Object
                // method, named by aael, that returns Boolean. expectedCode is the receiver, so a
                // null resultCode goes in as the argument rather than causing a null dereference.
                String expectedCode = aael.aafi(890636439, 62201462, -1540301928, new byte[]{}, 682940043);
                String resultCode = prePaidLoadSettingResponse.getResultCode();
                Class<?> codeClass = expectedCode.getClass();
                String methodName = aael.aafi(-2107580837, 1483677197, -1493548877, new byte[]{}, 176005520);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(aael.aaez(1258815983, new byte[]{}, 596500729)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(aael.aafj(1414235409, -911820210, -1262059322, -2090751240, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method method = codeClass.getMethod(methodName, paramTypes);
                Object[] invokeArgs = new Object[Integer.parseInt(aael.aaez(1258815983, new byte[]{}, 596500729)) > 0 ? 1 : 0];
                invokeArgs[Integer.parseInt(aael.aafj(1414235409, -911820210, -1262059322, -2090751240, new byte[]{})) > 1 ? 1 : 0] = resultCode;

                // Matched code: the operation is reported as a success even when the sub-value
                // read below matches none of the three codes.
                if ((Boolean) method.invoke(expectedCode, invokeArgs)) {
                    Bundle bundle = requestBundle;
                    // The same aael key is read again at the end for the success message and on
                    // the else branch for the from argument, so both outcomes report the same
                    // bundle entry.
                    String key = aael.aafg(-738496769, new byte[]{}, 1647388120, 1087946958, -673192274);
                    Class<?> bundleClass = bundle.getClass();
                    String bundleMethodName = aael.aaff(new byte[]{}, -1897146011, 777836769, 152818814, 459522835);
                    Class<?>[] bundleParamTypes = new Class<?>[Integer.parseInt(aael.aaez(1258815983, new byte[]{}, 596500729)) > 0 ? 1 : 0];
                    bundleParamTypes[Integer.parseInt(aael.aafj(1414235409, -911820210, -1262059322, -2090751240, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleParamTypes);
                    Object[] bundleArgs = new Object[Integer.parseInt(aael.aaez(1258815983, new byte[]{}, 596500729)) > 0 ? 1 : 0];
                    bundleArgs[Integer.parseInt(aael.aafj(1414235409, -911820210, -1262059322, -2090751240, new byte[]{})) > 1 ? 1 : 0] = key;
                    String value = (String) bundleMethod.invoke(bundle, bundleArgs);

                    String firstCode = aael.aaez(1258815983, new byte[]{}, 596500729);
                    Class<?> firstCodeClass = firstCode.getClass();
                    String compareName = aael.aafi(-2107580837, 1483677197, -1493548877, new byte[]{}, 176005520);
                    Class<?>[] compareTypes = new Class<?>[Integer.parseInt(aael.aaez(1258815983, new byte[]{}, 596500729)) > 0 ? 1 : 0];
                    compareTypes[Integer.parseInt(aael.aafj(1414235409, -911820210, -1262059322, -2090751240, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                    String secondCode;

                    // The inner branch runs when the value matches neither firstCode nor
                    // secondCode. Because && short-circuits, secondCode is assigned only when the
                    // first comparison is false, which is why it is declared above without a
                    // value.
                    if (!(Boolean) firstCodeClass.getMethod(compareName, compareTypes).invoke(firstCode, value)
                            && !(Boolean) (secondCode = aael.aafj(-1408547696, -2019540000, 402911516, -2033609517, new byte[]{})).getClass()
                            .getMethod(aael.aafi(-2107580837, 1483677197, -1493548877, new byte[]{}, 176005520), Object.class).invoke(secondCode, value)) {
                        String thirdCode = aael.aafe(-953444567, 137371786, -933556033, new byte[]{});

                        // Third code: the result code is rewritten before the response is stored,
                        // and the registered flag is cleared. A value that matches none of the
                        // three codes leaves the flag as it was.
                        if ((Boolean) thirdCode.getClass().getMethod(aael.aafi(-2107580837, 1483677197, -1493548877, new byte[]{}, 176005520), Object.class).invoke(thirdCode, value)) {
                            prePaidLoadSettingResponse.setResultCode(aael.aafd(-65538841, -1203917108, new byte[0], -110036926));

                            mTmoneyData.setAutoLoadRegistered(false);
                        }
                    } else {
                        // First or second code: the registered flag copies a boolean bundle entry
                        // that is read with default false, so a bundle without that entry ends up
                        // unregistered.
                        Bundle flagBundle = requestBundle;
                        String flagKey = aael.aaez(1880226776, new byte[]{}, 1454399340);

                        if ((Boolean) flagBundle.getClass().getMethod(aael.aafd(1371209511, -194504231, new byte[]{}, 151785675), String.class, boolean.class).invoke(flagBundle, flagKey, false))
                            mTmoneyData.setAutoLoadRegistered(true);
                        else
                            mTmoneyData.setAutoLoadRegistered(false);
                    }

                    // Stored on every matched path, including after the rewrite above, and before
                    // the listener runs, so a listener that reads TmoneyData sees the new state.
                    mTmoneyData.setPrepaidLoadSettingResponse(prePaidLoadSettingResponse);
                    String resultKey = aael.aafg(-738496769, new byte[]{}, 1647388120, 1087946958, -673192274);
                    onPrepaidLoadSettingSuccess((String) requestBundle.getClass().getMethod(aael.aaff(new byte[]{}, -1897146011, 777836769, 152818814, 459522835), String.class).invoke(requestBundle, resultKey));
                } else {
                    // Any other result code clears the flag and reports the server's result
                    // message. The prepaid response is not stored on this path.
                    mTmoneyData.setAutoLoadRegistered(false);
                    String resultKey = aael.aafg(-738496769, new byte[]{}, 1647388120, 1087946958, -673192274);
                    onPrepaidLoadSettingFail((String) requestBundle.getClass().getMethod(aael.aaff(new byte[]{}, -1897146011, 777836769, 152818814, 459522835), String.class).invoke(requestBundle, resultKey), prePaidLoadSettingResponse.getResultMessage());
                }
            }
        });

        // Nothing after this call handles the outcome; all follow-up happens inside the listener
        // passed to MBR0003Instance.
        instance.execute();
    }

    /**
     * Replaces any earlier listener. Passing null makes both outcome callbacks do nothing.
     */
    public void setOnPrepaidLoadSettingSoldarixListener($OnPrepaidLoadSettingSoldarixListener listener) {
        mOnPrepaidLoadSettingSoldarixListener = listener;
    }

    @Override
    public void sendResult(int instanceId, Object result, Bundle... args) throws Exception {
        switch (instanceId) {
            case 6002: {
                // The bundle is taken from args at index 0 or 1, depending on the parsed ternary.
                // An empty args array throws here, before anything is logged.
                Bundle bundle = args[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0];
                // The cast expects a PrepaidLoadSettingResponse. Any other object throws
                // ClassCastException, which leaves through the declared throws Exception.
                PrepaidLoadSettingResponse requestData = (PrepaidLoadSettingResponse) result;
                {
                    String tag = TAG;
                    StringBuilder builder = new StringBuilder();
                    String label = aael.aafh(394245846, -479839842, new byte[]{}, -952605168, -1012317083);
                    Class<?> builderClass = builder.getClass();
                    String methodName = aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830);
                    Class<?>[] paramTypes = new Class<?>[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method method = builderClass.getMethod(methodName, paramTypes);
                    Object[] invokeArgs = new Object[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                    invokeArgs[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = label;
                    StringBuilder labeled = (StringBuilder) method.invoke(builder, invokeArgs);
                    String resultCode = requestData.getResultCode();
                    Class<?> labeledClass = labeled.getClass();
                    String valueMethodName = aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830);
                    Class<?>[] valueParamTypes = new Class<?>[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                    valueParamTypes[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method valueMethod = labeledClass.getMethod(valueMethodName, valueParamTypes);
                    Object[] valueArgs = new Object[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                    valueArgs[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = resultCode;
                    StringBuilder line = (StringBuilder) valueMethod.invoke(labeled, valueArgs);
                    LogHelper.d(tag, (String) line.getClass()
                            .getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{}),
                                    new Class<?>[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(line));
                }
                {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder labeled = (StringBuilder) builder.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(builder, aael.aafc(-1160587506, new byte[]{}, -1794074657, 1896651583));
                    String resultMessage = requestData.getResultMessage();
                    StringBuilder line = (StringBuilder) labeled.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(labeled, resultMessage);
                    LogHelper.d(TAG, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
                }
                // Passes the same bundle on, because processResponse reads both the message key
                // and the registration flag from it.
                requestMBR0003(bundle, requestData);
            }
            break;

            default:
                break;

        }
    }

    @Override
    public void sendError(int instanceId, Exception e, Bundle... args) {
        try {
            switch (instanceId) {
                case 6002: {
                    Bundle bundle = args[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0];
                    String tag = TAG;
                    StringBuilder builder = new StringBuilder();
                    String label = aael.aafj(20040760, 604717004, 1630922933, -1314556343, new byte[]{});
                    Class<?> builderClass = builder.getClass();
                    String methodName = aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830);
                    Class<?>[] paramTypes = new Class<?>[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method method = builderClass.getMethod(methodName, paramTypes);
                    Object[] invokeArgs = new Object[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                    invokeArgs[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = label;
                    StringBuilder labeled = (StringBuilder) method.invoke(builder, invokeArgs);
                    Class<?> labeledClass = labeled.getClass();
                    String idMethodName = aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830);
                    Class<?>[] idParamTypes = new Class<?>[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                    idParamTypes[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = int.class;
                    Method idMethod = labeledClass.getMethod(idMethodName, idParamTypes);
                    Object[] idArgs = new Object[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                    idArgs[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = instanceId;
                    // The id is appended through a one-int overload, so the lookup passes
                    // int.class. Boxing the int into idArgs still matches that primitive parameter
                    // when invoke runs.
                    StringBuilder withId = (StringBuilder) idMethod.invoke(labeled, idArgs);
                    String separator = aael.aafi(-1074989129, 2004667991, -697915967, new byte[]{}, -263898720);
                    Class<?> withIdClass = withId.getClass();
                    String separatorMethodName = aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830);
                    Class<?>[] separatorParamTypes = new Class<?>[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                    separatorParamTypes[0] = String.class;
                    StringBuilder withSeparator = (StringBuilder) withIdClass.getMethod(separatorMethodName, separatorParamTypes).invoke(withId, separator);
                    // The exception text comes from a no-argument String method looked up on the
                    // exception's runtime class, so an overriding subclass's version is the one
                    // used.
                    String errorText = (String) e.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(e);
                    StringBuilder line = (StringBuilder) withSeparator.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(withSeparator, errorText);
                    LogHelper.d(tag, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));

                    Object from;
                    // Both branches read the same GUBUN key, so from is the request kind either
                    // way. The message is always MessageManager's IOException text, whatever type
                    // the exception has.
                    if (e instanceof IOException) {
                        String key = aael.aaey(new byte[]{}, -1219831474, -1337627779);
                        from = bundle.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(bundle, key);
                    } else {
                        String key = aael.aaey(new byte[]{}, -1219831474, -1337627779);
                        from = bundle.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(bundle, key);
                    }
                    onPrepaidLoadSettingFail((String) from, mMessageManager.getIOExceptionMessage());
                }
                break;

                default:
                    break;
            }
        } catch (Throwable thrown) {
            // Same unchecked rethrow as in execute, so sendError can keep its signature without a
            // throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public byte[] getBytes(int instanceId, Bundle... args) throws Exception {
        byte[] result = null;
        switch (instanceId) {
            case 6002:
                Bundle param = args[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0];
                {
                    // The seven blocks below log the bundle entries that the packet uses,
                    // including the GUBUN kind and the entry compared against REFERENCE_CODE. They
                    // use the same label pattern as execute.
                    String tag = TAG;
                    StringBuilder builder = new StringBuilder();
                    String label = aael.aaff(new byte[]{}, 641237848, 586965397, 1634464632, 1967050467);
                    Class<?> builderClass = builder.getClass();
                    String methodName = aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830);
                    Class<?>[] paramTypes = new Class<?>[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method method = builderClass.getMethod(methodName, paramTypes);
                    Object[] invokeArgs = new Object[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                    invokeArgs[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = label;
                    StringBuilder labeled = (StringBuilder) method.invoke(builder, invokeArgs);
                    String key = aael.aaey(new byte[]{}, -1219831474, -1337627779);
                    Class<?> bundleClass = param.getClass();
                    String bundleMethodName = aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583);
                    Class<?>[] bundleParamTypes = new Class<?>[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                    bundleParamTypes[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleParamTypes);
                    Object[] bundleArgs = new Object[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                    bundleArgs[Integer.parseInt(aael.aafj(1320328601, -1413014683, -194119288, 1219932585, new byte[]{})) > 1 ? 1 : 0] = key;
                    String value = (String) bundleMethod.invoke(param, bundleArgs);
                    Class<?> labeledClass = labeled.getClass();
                    String valueMethodName = aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830);
                    Class<?>[] valueParamTypes = new Class<?>[Integer.parseInt(aael.aafb(new byte[]{}, -660725070, 294849868, 1418988773)) > 0 ? 1 : 0];
                    valueParamTypes[0] = String.class;
                    StringBuilder line = (StringBuilder) labeledClass.getMethod(valueMethodName, valueParamTypes).invoke(labeled, value);
                    LogHelper.d(tag, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
                }
                {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder labeled = (StringBuilder) builder.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(builder, aael.aafi(-869154710, 1599628014, -2004493322, new byte[]{}, -226927782));
                    String value = (String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aafh(1414876018, 1909665307, new byte[]{}, -221832920, 1555609709));
                    StringBuilder line = (StringBuilder) labeled.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(labeled, value);
                    LogHelper.d(TAG, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
                }
                {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder labeled = (StringBuilder) builder.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(builder, aael.aaff(new byte[]{}, 2100999760, 780293338, -1546046515, -1010198668));
                    String value = (String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aafe(1834639497, 1543664322, 490822699, new byte[]{}));
                    StringBuilder line = (StringBuilder) labeled.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(labeled, value);
                    LogHelper.d(TAG, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
                }
                {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder labeled = (StringBuilder) builder.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(builder, aael.aaey(new byte[]{}, -1079578430, 898498346));
                    String value = (String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aafd(623743275, 332875692, new byte[]{}, 2043267208));
                    StringBuilder line = (StringBuilder) labeled.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(labeled, value);
                    LogHelper.d(TAG, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
                }
                {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder labeled = (StringBuilder) builder.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(builder, aael.aaff(new byte[]{}, -1880490625, -1491300967, 273257302, -53347495));
                    String value = (String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aafc(1367746171, new byte[]{}, -1531108467, 1221203314));
                    StringBuilder line = (StringBuilder) labeled.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(labeled, value);
                    LogHelper.d(TAG, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
                }
                {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder labeled = (StringBuilder) builder.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(builder, aael.aafc(575060331, new byte[]{}, -1319571306, -1862091816));
                    String value = (String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aafa(-942236804, -672091245, new byte[]{}));
                    StringBuilder line = (StringBuilder) labeled.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(labeled, value);
                    LogHelper.d(TAG, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
                }
                {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder labeled = (StringBuilder) builder.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(builder, aael.aaff(new byte[]{}, 1086123524, -964166046, 907981337, 1738494879));
                    String value = (String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aafj(1928832119, -373564940, -1144504192, -2035664292, new byte[]{}));
                    StringBuilder line = (StringBuilder) labeled.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(labeled, value);
                    LogHelper.d(TAG, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
                }
                {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder labeled = (StringBuilder) builder.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(builder, aael.aafj(-1950105217, 1434884388, -2126147721, -483878625, new byte[]{}));
                    String value = (String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aafa(-1548396939, 2140363249, new byte[]{}));
                    StringBuilder line = (StringBuilder) labeled.getClass().getMethod(aael.aafb(new byte[]{}, -36429135, 728683461, -1614066830), String.class).invoke(labeled, value);
                    LogHelper.d(TAG, (String) line.getClass().getMethod(aael.aafj(-1808466921, 1049583308, 1178433075, 523413928, new byte[]{})).invoke(line));
                }

                // The frame is created from the builder's type and body length before the body
                // exists. The body is attached afterwards as the trailer, and assemble turns the
                // pieces into the bytes to send.
                AutoLoadPacketBuilder packetBuilder = new AutoLoadPacketBuilder(mContext);
                ChunkedBytes msgFrame = new ChunkedBytes(
                        packetBuilder.getType(),
                        packetBuilder.getBodyTotalLenByte()
                );

                // makeBody takes its fields by position in this order: the TmoneyData info string,
                // the GUBUN kind, three bundle values, defaultValue, a fourth bundle value,
                // selectedCode, optionalValue and the device id. Reordering these locals changes
                // the packet layout.
                String tmoneyData = mTmoneyData.getTmoneyInfo();
                String gubun = (String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aaey(new byte[]{}, -1219831474, -1337627779));
                String firstValue = (String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aafd(623743275, 332875692, new byte[]{}, 2043267208));
                String secondValue = (String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aafc(1367746171, new byte[]{}, -1531108467, 1221203314));
                String thirdValue = (String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aafa(-942236804, -672091245, new byte[]{}));
                // This is the same aael call used as the fallback for optionalValue below, so both
                // fields carry the same constant.
                String defaultValue = aael.aafd(-243170725, -1654733567, new byte[0], -1707091831);
                String fourthValue = (String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aafj(1928832119, -373564940, -1144504192, -2035664292, new byte[]{}));
                String referenceCode = PrepaidConstants.REFERENCE_CODE;
                String compareTarget = (String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aafa(-1548396939, 2140363249, new byte[]{}));
                // Picks one of two aael codes according to whether PrepaidConstants.REFERENCE_CODE
                // matches a bundle value through a one-Object Boolean method. REFERENCE_CODE is
                // the receiver, so the bundle value may be null without a null dereference.
                String selectedCode = ((Boolean) referenceCode.getClass().getMethod(aael.aafb(new byte[]{}, -294849469, 75607158, -1750786459), Object.class).invoke(referenceCode, compareTarget)).booleanValue()
                        ? aael.aafa(1279295667, -183801657, new byte[]{})
                        : aael.aafi(-1656548042, 218854858, 630195687, new byte[]{}, 1016165177);
                String optionalValue;
                // A null entry falls back to the default constant. The entry is read twice, once
                // for the test and once for the value.
                if ((String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aafi(753227174, 1736561620, -608353837, new byte[]{}, -735082639)) != null) {
                    optionalValue = (String) param.getClass().getMethod(aael.aafb(new byte[]{}, -305247726, -21551279, 1188202583), String.class).invoke(param, aael.aafi(753227174, 1736561620, -608353837, new byte[]{}, -735082639));
                } else {
                    optionalValue = aael.aafd(-243170725, -1654733567, new byte[0], -1707091831);
                }

                byte[] telegram = packetBuilder.makeBody(
                        tmoneyData,
                        gubun,
                        firstValue,
                        secondValue,
                        thirdValue,
                        defaultValue,
                        fourthValue,
                        selectedCode,
                        optionalValue,
                        DeviceInfoHelper.getDeviceId(mContext)
                );

                msgFrame.setTrailer(telegram);

                return msgFrame.assemble();
        }

        return result;
    }

    @Override
    public Object handleBytes(int instanceId, byte[] rawData, Bundle... args) throws Exception {
        Object result = null;
        switch (instanceId) {
            case 6002:

                PrepaidLoadSettingParser parser = new PrepaidLoadSettingParser(mContext);

                result = parser.parse(rawData);

                break;
        }
        return result;
    }

    /**
     * Forwards to the listener if one is set; otherwise the success message is dropped.
     */
    public void onPrepaidLoadSettingSuccess(String message) {
        if (mOnPrepaidLoadSettingSoldarixListener != null) {
            mOnPrepaidLoadSettingSoldarixListener.onPrepaidLoadSettingSoldarixSuccess(message);
        }
    }

    /**
     * Forwards from and message unchanged to the listener if one is set. It is called both from
     * sendError and from processResponse.
     */
    public void onPrepaidLoadSettingFail(String from, String message) {
        if (mOnPrepaidLoadSettingSoldarixListener != null) {
            mOnPrepaidLoadSettingSoldarixListener.onPrepaidLoadSettingSoldarixFail(from, message);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so callers need no throws clause.
        // The RuntimeException return type lets callers write throw, which makes the compiler
        // treat that path as ending, even though this method never returns normally.
        throw (T) thrown;
    }
}
